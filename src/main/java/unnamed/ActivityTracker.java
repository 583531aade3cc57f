/*
 * Keeps a process-wide weak reference to the activity most recently created, started or resumed,
 * and counts started activities to detect foreground and background transitions. When the count
 * rises from zero it schedules the controller's daily refresh, posts AppStateEvent(1) on the
 * default EventBus and logs out the registered UserManager. When the count falls back to zero it
 * posts AppStateEvent(2). An optional ScreenTimeTracker receives created, started and stopped
 * activities along with the current count. Calls arrive only once an instance is registered as the
 * application's lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static so getCurrentActivity works without an instance; weak so a tracked activity can still
     * be garbage collected after it finishes.
     */
    private static WeakReference<Activity> currentActivityRef;
    private final ScreenTimeTracker sessionListener;
    /**
     * Activities between onActivityStarted and onActivityStopped; e.g. A starts (1), B starts (2),
     * A stops (1), B stops (0, background event).
     */
    private int startedCount;
    private boolean firstLaunch = true;

    /**
     * A null config, or a null or empty description, leaves sessionListener null, and every
     * forwarding call below is then skipped.
     */
    public ActivityTracker(AdConfig4 config) {
        String descriptionText = config == null ? null : config.getDescription();
        if (TextUtils.isEmpty(descriptionText)) {
            sessionListener = null;
        } else {
            sessionListener = new ScreenTimeTracker(descriptionText);
        }
    }

    /**
     * Clearing first matters: if A is tracked and B arrives, A's reference is cleared so get()
     * returns null and the next check replaces it with B. Without the clear, the old reference
     * would keep A. The same activity arriving again keeps the existing reference.
     */
    private void trackActivity(Activity activity) {
        long _startTime = System.currentTimeMillis();
        if (currentActivityRef != null && currentActivityRef.get() != activity) {
            currentActivityRef.clear();
        }

        if (currentActivityRef == null || currentActivityRef.get() == null) {
            currentActivityRef = new WeakReference<>(activity);
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when nothing was tracked yet, or the tracked activity was destroyed or
     * collected, so callers must handle null.
     */
    public static Activity getCurrentActivity() {
        long _startTime = System.currentTimeMillis();
        Activity adErrorInfoCallbackResult = currentActivityRef == null ? null : currentActivityRef.get();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adErrorInfoCallbackResult;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long _startTime = System.currentTimeMillis();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());

        trackActivity(activity);
        if (sessionListener != null) {
            sessionListener.onActivityStopped(activity);
        }
        if (firstLaunch) {
            firstLaunch = false;
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long _startTime = System.currentTimeMillis();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());

        trackActivity(activity);
        startedCount += 1;
        // first started activity: the app has come to the foreground
        if (startedCount == 1) {
            AppController.getInstance().scheduleDailyRefresh();
            EventBus.getDefault().post(new AppStateEvent(1));

            // Requires a UserManager to be registered, since the result is dereferenced without a
            // null check.
            UserManager userManager = ModuleRegistry.get(UserManager.class);
            userManager.logout();
        }
        // Forwarded after the increment, so the listener sees 1 for the first started activity.
        if (sessionListener != null) {
            sessionListener.onActivityResumed(activity, startedCount);
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long _startTime = System.currentTimeMillis();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName());

        trackActivity(activity);
        // Runs on each resume of any activity, not only the first.
        AgreementManager.showIfNeeded(activity);
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long _startTime = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long _startTime = System.currentTimeMillis();
        // Relies on the framework pairing each stop with an earlier start; reaching 0 marks the
        // background transition.
        startedCount -= 1;

        // no started activity left: the app has gone to the background
        if (startedCount == 0) {
            EventBus.getDefault().post(new AppStateEvent(2));
        }
        if (sessionListener != null) {
            // The listener receives the already decremented count, so 0 means no started activity
            // remains.
            sessionListener.onActivityStarted(activity, startedCount);
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long _startTime = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long _startTime = System.currentTimeMillis();
        // Clears the reference only when it points at the destroyed activity, so destroying a
        // background activity does not drop the one in front.
        if (currentActivityRef != null && currentActivityRef.get() == activity) {
            currentActivityRef.clear();
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400059L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
