/*
 * Singleton that tracks total usage time and saves it under TOTAL_TIME_KEY in the stats prefs.
 * start records an uptime stamp and schedules run one interval later on a private handler thread.
 * Each run adds a full interval and restarts the timer, while stop adds only the partial time
 * since the last stamp.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 用户使用时间的统计.
 * 将偶发的使用时间均{@link #accumulate(long)}到{@link #totalElapsed};
 * 持续的使用时间会以1分钟为单位进行累计。
 */
public class UsageTimer implements TimerControl, Runnable {

    /**
     * One minute, which is 60000 ms.
     */
    private static final int INTERVAL_MS = 1 * 60 * 1000; // 计时间隔

    // 用于统计的键
    private static final String TOTAL_TIME_KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    private TimerHandler handler; // 计时器
    private long totalElapsed; // 总计启用时间
    private long startTime; // 开启时的时间戳

    public static UsageTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final UsageTimer INSTANCE = new UsageTimer();

        private InstanceHolder() {
        }

        public static UsageTimer getInstance() {
            return INSTANCE;
        }
    }

    private UsageTimer() {
        // Restores the saved total so that counting continues after a process restart.
        totalElapsed = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication()).getLong(StringDecoder.decode(new byte[]{},new byte[]{}), 0);

        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(new byte[]{},new byte[]{}));
        handlerThread.start();
        handler = new TimerHandler(handlerThread.getLooper());
    }

    // 累计开启的时间
    private void accumulate(long i) {
        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        totalElapsed += i;
        prefs.putLong(TOTAL_TIME_KEY, totalElapsed);
        prefs.commit2();
    }

    @Override
    public void start() {
        // uptimeMillis does not advance during deep sleep, so time spent asleep is not counted.
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, INTERVAL_MS);
    }

    @Override
    public void pause() {
        stop();
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void stop() {
        // A startTime of 0 means the timer is not running, so a second stop adds nothing. Example:
        // a stop 25000 ms after start adds 25000, while a span of 60000 ms or more adds nothing
        // here because run counts full minutes.
        if (startTime != 0) {
            final long usageInterval = SystemClock.uptimeMillis() - startTime;
            startTime = 0;

            if (usageInterval < INTERVAL_MS) {
                accumulate(usageInterval);
            }
        }

        handler.removeCallbacks(this);
    }

    public long getTotalTime() {
        // Example: 20000 ms into a running span, with 120000 stored, this returns 140000.
        long l = startTime == 0 ? 0 : SystemClock.uptimeMillis() - startTime;

        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());

        return l + prefs.getLong(TOTAL_TIME_KEY, 0);
    }

    @Override
    public void run() {
        // The stamp is cleared before accumulating so that start sets a fresh one and the next
        // minute is timed from now.
        startTime = 0;

        accumulate(INTERVAL_MS);

        start();
    }

    public static class TimerHandler extends Handler {
        public TimerHandler(Looper looper) {
            super(looper);
        }
    }
}
