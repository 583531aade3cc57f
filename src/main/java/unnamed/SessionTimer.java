/*
 * Measures a session from start() on the elapsedRealtime clock and treats a startTime of 0 as not
 * running.
 */
package unnamed;

import android.os.SystemClock;

public class SessionTimer {

    private long startTime;

    public long timeoutMillis = 30 * 60 * 1000;
    public boolean timeoutPending;

    public long getStartTime() {
        return startTime;
    }

    public void start() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void checkExpired() {
        // Resets only when a timeout is pending and has passed, clearing the flag so later checks
        // do nothing until it is set again.
        if (timeoutPending && isExpired()) {
            timeoutPending = false;
            reset();
        }
    }

    /**
     * 是否已过期
     */
    public boolean isExpired() {
        // With timeoutMillis of 1,800,000 (thirty minutes), a start at 1000 ms turns true once the
        // clock passes 1,801,000; never started or reset gives false.
        return startTime > 0 && SystemClock.elapsedRealtime() - startTime > timeoutMillis;
    }

    public void reset() {
        startTime = 0;
    }
}
