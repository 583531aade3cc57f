package unnamed;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Adds up the time the app spends on screen, for the session named by the config's description.
 * ActivityTracker calls onActivityStopped when an activity is created, onActivityResumed when one resumes and
 * onActivityStarted when one stops (with the count of activities still started).
 */
public class ScreenTimeTracker {
    private final String sessionName;
    private long shownSince = -1;
    private long totalMillis;

    public ScreenTimeTracker(String sessionName) {
        this.sessionName = sessionName;
    }

    public void onActivityStopped(Activity activity) {
    }

    public void onActivityResumed(Activity activity, int startedCount) {
        if (shownSince < 0) {
            shownSince = SystemClock.elapsedRealtime();
        }
    }

    public void onActivityStarted(Activity activity, int startedCount) {
        if (startedCount == 0 && shownSince >= 0) {
            totalMillis += SystemClock.elapsedRealtime() - shownSince;
            shownSince = -1;
        }
    }
}
