/*
 * Keeps weak references to created activities and to the last resumed one, so the tracking itself
 * does not keep a page from being collected. Every method locks on the single shared instance.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The stack of the app's created activities and the last resumed one. */
public class ActivityTracker2 {

    private static final ActivityTracker2 INSTANCE = new ActivityTracker2();

    private final List<WeakReference<Activity>> created = new ArrayList<>();
    private WeakReference<Activity> resumed;

    public static ActivityTracker2 getInstance() {
        return INSTANCE;
    }

    public synchronized void recordCreated(Activity activity) {
        created.add(new WeakReference<>(activity));
    }

    public synchronized void recordDestroyed(Activity activity) {
        // Walks backwards so that removals don't shift indexes still to be visited. It also drops
        // entries whose activity was already collected.
        for (int i = created.size() - 1; i >= 0; i--) {
            Activity a = created.get(i).get();
            if (a == null || a == activity) {
                created.remove(i);
            }
        }
    }

    public synchronized void recordResumed(Activity activity) {
        // Replaced on each resume; nothing in this class clears it.
        resumed = new WeakReference<>(activity);
    }
}
