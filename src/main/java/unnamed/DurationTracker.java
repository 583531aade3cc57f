/*
 * Keeps one shared tracker that measures elapsed time with SystemClock.elapsedRealtime and reports
 * the running total of seconds through ApiClient2. resume and stop each cancel pending handler
 * work and then tally the time since the last mark. While a session runs, the handler calls tick
 * 60 seconds after each tally, and tick tallies again and re-arms. A report subtracts the seconds
 * it sent only when it succeeds, so seconds from failed reports are sent again later. The Handler
 * is created without a Looper argument, so the first getInstance call must be made on a thread
 * that has one.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class DurationTracker {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static  final int REPORT_INTERVAL_SECONDS = 60;
    final private Handler handler;
    /**
     * 0 means no session is running; any other value is the elapsedRealtime millisecond mark of
     * the last tally.
     */
    private long sessionStartMillis = 0;
    private long accumulatedSeconds = 0;
    /**
     * The first call after idle only sets the mark and arms the timer. Later calls add the whole
     * seconds since the mark. For example, a gap of 61,500 ms adds 61 seconds; the mark is then
     * moved to now and the timer re-armed, or cleared when finish is true.
     */
    private void tallySession(boolean finish) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.sessionStartMillis == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.sessionStartMillis = SystemClock.elapsedRealtime();
            startRunnable();
            return;
        }
        long elapsedMillis = elapsedRealtime-this.sessionStartMillis;

        // The cast applies to elapsedMillis before the division, so the millisecond gap is
        // narrowed to int and then divided by 1000.
        int elapsedSeconds= (int)elapsedMillis/1000;
        // A negative gap or one longer than five minutes restarts (or, when finishing, ends) the session without counting it
        if (elapsedSeconds < 0 || elapsedSeconds > 5 * REPORT_INTERVAL_SECONDS) {
            this.sessionStartMillis = finish ? 0 : SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!finish) {
                startRunnable();
            }
        } else {
            this.accumulatedSeconds+=elapsedSeconds;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSeconds;
            if (finish) {
                this.sessionStartMillis = 0;
            } else {
                this.sessionStartMillis = SystemClock.elapsedRealtime();
                startRunnable();
            }
            // Seconds are still added to the total when this check fails; they are just not
            // reported yet.
            if (!SettingsStore.getInstance().hasPrefKey()) {
                return;
            }
            reportSkyline(finish);
        }
    }

    public static class InstanceHolder {
        /**
         * Built the first time InstanceHolder is used, which happens through getInstance.
         */
        private static final DurationTracker INSTANCE = new DurationTracker();

        private InstanceHolder() {
        }

        public static DurationTracker getInstance() {
            return INSTANCE;
        }
    }

    public static DurationTracker getInstance() {
        return  InstanceHolder.getInstance();
    }

    private DurationTracker() {
        this.runnable = () -> tick();

        this.handler = new Handler();
    }

    /**
     * Clearing everything first leaves at most one pending tick.
     */
    private void startRunnable() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this.runnable, (long) (REPORT_INTERVAL_SECONDS * 1000));
    }
    final private Runnable runnable;

    /**
     * Returns true only when user info exists and its lastLoginTime falls on today's date; returns
     * false when there is no user info.
     */
    private boolean hasReportedToday() {
        ConfigBean userInfo = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
        return userInfo != null && DateUtils.isToday(userInfo.lastLoginTime);
    }

    private void tick() {
        tallySession(false);
    }

    /**
     * Reports that are not final wait until at least 59 seconds have built up; for example, 40
     * seconds with finish false returns without sending. A final report sends whatever total there
     * is.
     */
    private void reportSkyline(boolean finish) {
        if (!finish) {
            if (!(this.accumulatedSeconds >= ((long) (REPORT_INTERVAL_SECONDS-1)))) {
                return;
            }
        }
        try {
            // Keeps the exact number sent, so a success subtracts only that amount even if more
            // seconds were added in the meantime.
            int skyline = (int) this.accumulatedSeconds;
            ApiClient2.getInstance().postFlags(hasReportedToday(), skyline,  response -> {
                        onReportSuccess(skyline, response);
                    }, error -> {
                        onReportError(skyline, error);
                    }
            );
        } catch (Exception ignored) {}
    }

    private void onReportSuccess(int time, JSONObject response) {
        // Removes the reported seconds; anything added after the send stays for the next report.
        this.accumulatedSeconds -= (long) time;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSeconds;
    }

    /**
     * Leaves the total untouched, so these seconds are included in a later report.
     */
    private void onReportError(int time, VolleyError volleyError) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.accumulatedSeconds;
    }

    /**
     * Starts a session if none is running; otherwise counts the time since the last mark and
     * re-arms the timer.
     */
    public void resume() {
        this.handler.removeCallbacksAndMessages(null);
        tallySession(false);
    }

    /**
     * Counts the final gap, ends the session, and arms no further tick.
     */
    public void stop() {
        this.handler.removeCallbacksAndMessages(null);
        tallySession(true);
    }
}
