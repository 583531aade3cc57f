/*
 * Counts elapsed time toward a fixed duration on an Android Handler, calling onTick at interval
 * steps and onFinish once the counted time reaches duration. start records
 * SystemClock.elapsedRealtime and posts an immediate tick message. Each handled tick adds the time
 * since the previous tick to elapsedTime, then either finishes or schedules the next message. The
 * public methods and the handler all synchronize on the timer, so a tick never interleaves with
 * them. The static accessors give the inner handler access to the private fields.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class TickingTimer {
    /**
     * Message code for a tick; the obtainMessage and removeMessages calls below use the literal 1,
     * which equals it.
     */
    private static final int WHAT_TICK = 1;
    private final long duration;
    private final long interval;
    /**
     * Milliseconds counted so far; it grows in tick handling and resume, and reset sets it back to
     * zero.
     */
    private long elapsedTime;
    /**
     * SystemClock.elapsedRealtime at the last tick, start or resume, so wall-clock changes do not
     * affect it.
     */
    private long lastTickTime;
    private boolean paused;
    private Handler handler;

    public TickingTimer(long duration, long interval) {
        this.elapsedTime = 0L;
        this.paused = false;
        // Handler() binds to the Looper of the constructing thread, so the timer must be built on
        // a Looper thread, and its callbacks run there.
        this.handler = new TickingTimer.InnerHandler();
        this.duration = duration;
        this.interval = interval;
    }

    public static long getInterval(TickingTimer tickingTimer) {
        long start = System.currentTimeMillis();
        long interval = tickingTimer.interval;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return interval;
    }

    public static long getLastTickTime(TickingTimer tickingTimer) {
        long start = System.currentTimeMillis();
        long lastTickTime = tickingTimer.lastTickTime;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lastTickTime;
    }

    public static long getElapsedTime(TickingTimer tickingTimer) {
        long start = System.currentTimeMillis();
        long elapsedTime = tickingTimer.elapsedTime;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return elapsedTime;
    }

    public static boolean isPaused(TickingTimer tickingTimer) {
        long start = System.currentTimeMillis();
        boolean paused = tickingTimer.paused;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return paused;
    }

    public static long getDuration(TickingTimer tickingTimer) {
        long start = System.currentTimeMillis();
        long duration = tickingTimer.duration;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return duration;
    }

    public static long setLastTickTime(TickingTimer tickingTimer, long lastTickTime) {
        long start = System.currentTimeMillis();
        tickingTimer.lastTickTime = lastTickTime;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return lastTickTime;
    }

    public static long addElapsedTime(TickingTimer tickingTimer, long elapsedTime) {
        long start = System.currentTimeMillis();
        long total = tickingTimer.elapsedTime += elapsedTime;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return total;
    }

    /**
     * Only stops delivery: the time between the last tick and the pause is not added to
     * elapsedTime.
     */
    public synchronized void pause() {
        long start = System.currentTimeMillis();
        this.paused = true;
        this.handler.removeMessages(1);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public final synchronized long getTotalElapsed() {
        long start = System.currentTimeMillis();
        // Live value between ticks: counted time plus time since the last tick, e.g. 3000 counted
        // and 400 ms since the last tick gives 3400. It keeps growing while paused, because pause
        // leaves lastTickTime unchanged.
        long value = this.elapsedTime + SystemClock.elapsedRealtime() - this.lastTickTime;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public synchronized TickingTimer resume() {
        long start = System.currentTimeMillis();
        // The whole gap since the previous lastTickTime, paused time included, is added to
        // elapsedTime and reported through onTick. paused is not changed and no tick is queued, so
        // periodic ticking continues only after start.
        this.handler.removeMessages(1);
        long oldLastTick = this.lastTickTime;
        this.lastTickTime = SystemClock.elapsedRealtime();
        long oldTickTimeDiff = this.lastTickTime - oldLastTick;
        this.onTick(this.elapsedTime += oldTickTimeDiff);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return this;
    }

    public synchronized void reset() {
        long start = System.currentTimeMillis();
        // Queued tick messages and lastTickTime are kept, so a running timer carries on counting
        // from zero plus the time since its last tick.
        this.elapsedTime = 0L;
        this.paused = false;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public synchronized TickingTimer start() {
        long start = System.currentTimeMillis();
        this.paused = false;
        // If duration is already reached, e.g. after resume pushed elapsedTime past it, onFinish
        // fires at once and nothing is queued.
        if (this.duration <= this.elapsedTime) {
            this.onFinish(this.elapsedTime);
        } else {
            // Resetting lastTickTime here means time spent stopped before start is not counted;
            // the immediate first tick adds only the few milliseconds since this line.
            this.lastTickTime = SystemClock.elapsedRealtime();
            this.handler.sendMessage(this.handler.obtainMessage(1));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1712140399841L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return this;
    }

    public abstract void onTick(long elapsed);

    public abstract void onFinish(long elapsed);

    private class InnerHandler extends Handler {
        private InnerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            long start = System.currentTimeMillis();
            try {
                synchronized(TickingTimer.this) {
                    // Skips a tick that was already dispatched when pause ran on another thread.
                    if (!TickingTimer.isPaused(TickingTimer.this)) {
                        long lastTime = TickingTimer.getLastTickTime(TickingTimer.this);
                        TickingTimer.setLastTickTime(TickingTimer.this, SystemClock.elapsedRealtime());
                        long oldTickTimeDiff = TickingTimer.getLastTickTime(TickingTimer.this) - lastTime;
                        TickingTimer.addElapsedTime(TickingTimer.this, oldTickTimeDiff);
                        if (TickingTimer.getDuration(TickingTimer.this) <= TickingTimer.getElapsedTime(TickingTimer.this)) {
                            // onFinish is called and no further message is queued, so ticking
                            // stops here.
                            TickingTimer.this.onFinish(TickingTimer.getElapsedTime(TickingTimer.this));
                        } else {
                            TickingTimer.this.onTick(TickingTimer.getElapsedTime(TickingTimer.this));
                            // This is the remaining time. When it is at most interval, the next
                            // tick lands exactly at duration, e.g. duration 10000 and elapsedTime
                            // 9400 give 600.
                            long delay = TickingTimer.getDuration(TickingTimer.this) - TickingTimer.getElapsedTime(TickingTimer.this);
                            if (delay > TickingTimer.getInterval(TickingTimer.this)) {
                                // Aligns ticks to multiples of interval. With interval 1000,
                                // elapsedTime 2300 and no time spent since lastTickTime, delay =
                                // 1000 - 300 = 700, so the next tick comes near 3000. interval
                                // must be above zero, or the modulo throws ArithmeticException.
                                delay = TickingTimer.getLastTickTime(TickingTimer.this) + TickingTimer.getInterval(TickingTimer.this) - SystemClock.elapsedRealtime() - TickingTimer.getElapsedTime(TickingTimer.this) % TickingTimer.getInterval(TickingTimer.this);
                            }

                            // A slow onTick can make delay negative. Whole intervals are then
                            // added back, e.g. -150 with interval 1000 becomes 850, which skips
                            // the missed step rather than firing late.
                            while(delay < 0L) {
                                delay += TickingTimer.getInterval(TickingTimer.this);
                            }

                            TickingTimer.InnerHandler.this.sendMessageDelayed(TickingTimer.InnerHandler.this.obtainMessage(1), delay);
                        }
                    }
                }
            } finally {
                long elapsed = System.currentTimeMillis() - start;
                if (1712140399841L < elapsed) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
    }
}
