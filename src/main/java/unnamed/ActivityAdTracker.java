package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Watches the activities an ad network opens for a shown ad: before a show the loader puts the names its ad pages
 * carry under its key; an activity whose class name holds one of them marks the key as opened.
 */
public class ActivityAdTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityAdTracker INSTANCE = new ActivityAdTracker();
    private final Map<String, List<String>> rules = new HashMap<>();
    private final Set<String> opened = new HashSet<>();
    private final Set<String> seen = new HashSet<>();
    private boolean adOnTop;

    public static ActivityAdTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void putActivityRules(String key, List<String> names) {
        rules.put(key, names);
        opened.remove(key);
    }

    /** Drops the key's rules; true when an ad page they name opened since they were put. */
    public synchronized boolean clearKey(String key) {
        rules.remove(key);
        return opened.remove(key);
    }

    /** Records that the ad with this key was shown at this point; true when it had been shown there before. */
    public synchronized boolean markSeen(String point, String key) {
        return !seen.add(point + "|" + key);
    }

    /** True while no ad page opened under a rule is in front. */
    public synchronized boolean isLayoutStable() {
        return !adOnTop;
    }

    private boolean matches(Activity activity) {
        String name = activity.getClass().getName();
        boolean match = false;
        for (Map.Entry<String, List<String>> rule : rules.entrySet()) {
            for (String part : rule.getValue()) {
                if (part != null && !part.isEmpty() && name.contains(part)) {
                    opened.add(rule.getKey());
                    match = true;
                }
            }
        }
        return match;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        matches(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        adOnTop = matches(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
