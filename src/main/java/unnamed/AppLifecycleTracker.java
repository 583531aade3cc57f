/*
 * Tracks the app's foreground and background transitions by counting started activities in one
 * registered ActivityLifecycleCallbacks, and reacts to each transition. Create, resume and destroy
 * events go to ActivityTracker2 and TaskDispatcher, keyed by the activity's local class name. When
 * the started count goes from 0 to 1, the time spent in the background is checked against a
 * configured limit, which may route to another page, and then the foreground hooks run. When the
 * count drops back to 0, the stop time is recorded, delayed tasks may be posted and the background
 * hooks run. All of this state lives in the single instance, and registerLifecycleCallbacks should
 * be called once, since a second call would register another callback and count every start twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppLifecycleTracker {

    /**
     * Taken from InstanceHolder, so getInstance() and InstanceHolder.getInstance() hand out the
     * same object.
     */
    private static final AppLifecycleTracker instance = InstanceHolder.getInstance();

    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    private int startedCount;

    private long startTime = System.currentTimeMillis();// 启动开始时间
    /**
     * -1 means no background period is pending. It is set when the count reaches 0 and cleared on
     * return to the foreground or when MainActivity is created.
     */
    private long stopTime = -1;// 后台停止时间

    /**
     * Grows by 10 on each onTick run, which comes every 10000 ms.
     */
    private int timerTicks = 0;
    /**
     * Holds local class names, matched exactly in isExcludedActivity and filled once by the static
     * block below.
     */
    private static final List<String> excludedActivities = new ArrayList<>();

    static {
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        excludedActivities.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * SystemClock.elapsedRealtime() of the last accepted call, where 0 means never; each field
     * guards its own one-second throttle.
     */
    private long lastNavigateTime = 0L;
    private long lastActionTime = 0L;

    public static class InstanceHolder {
        private static final AppLifecycleTracker instance = new AppLifecycleTracker();

        private InstanceHolder() {

        }

        public static AppLifecycleTracker getInstance() {
            return instance;
        }
    }

    private Runnable idleTask = () -> {
    };

    /**
     * Kept as one Runnable object so that onTick can repost this same instance.
     */
    private Runnable tickTask = () -> onTick();

    public void registerLifecycleCallbacks(final Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                String className = activity.getLocalClassName();
                // Pages whose class name contains either marker are recorded in ActivityTracker2,
                // except the page named by the page provider. That page returns early, which also
                // skips the MainActivity handling and the TaskDispatcher created event.
                if (className.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || className.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String activityRoute = ComponentManager.Companion.getInstance().getPageProvider().getPageClassName();
                    if (TextUtils.equals(activityRoute, className)) {
                        return;
                    }

                    ActivityTracker2.getInstance().recordCreated(activity);
                }
                // Creating MainActivity clears stopTime, so the following start is not treated as
                // a return from the background.
                if (activity instanceof MainActivity) {
                    stopTime = -1;
                    if (!SettingsStore.getInstance().isPrivacyAllowed()){
                        AppInitializer.getInstance().onPrivacyAgreed();
                    }
                }
                // The key is the local class name, so activities of the same class share a source;
                // onActivityDestroyed builds the same key so the two events match.
                AdIdentity.SourceKey sourceKey = new AdIdentity.SourceKey();
                sourceKey.key = activity.getLocalClassName();
                AdIdentity source = AdIdentity.ofSource(sourceKey);
                TaskDispatcher.getInstance().dispatchCreated(source);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                ActivityTracker2.getInstance().recordDestroyed(activity);
                AdIdentity.SourceKey sourceKey = new AdIdentity.SourceKey();
                sourceKey.key = activity.getLocalClassName();
                AdIdentity source = AdIdentity.ofSource(sourceKey);
                TaskDispatcher.getInstance().dispatchDestroyed(source);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) +activity.getLocalClassName();
                ActivityTracker2.getInstance().recordResumed(activity);
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                // Android starts the next activity before it stops the previous one, so moving
                // between pages goes 1→2→1 and only leaving the app reaches 0.
                startedCount++;
                if (startedCount == 1) {
                    //后台变为前台时
                    UsageTimer.getInstance().resume();
                    startTime = System.currentTimeMillis();
                    // stopTime is -1 on first launch, so the interval check runs only after a
                    // recorded background period.
                    if (stopTime != -1) {
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + isExcludedActivity(activity);
                        if(!isExcludedActivity(activity)){
                            // The override is in seconds; a negative value falls back to
                            // Constants2.sdkExpireKey. For example, an override of 30 gives 30000
                            // ms, so after 45 s away the interval is 45000 > 30000, and navigation
                            // happens if the preference is enabled, privacy is allowed and the
                            // provider does not skip it.
                            long maxInterval = SettingsStore.getInstance().getLevelOverride() * 1000L;
                            if (maxInterval < 0) {
                                maxInterval = Constants2.sdkExpireKey;
                            }
                            long interval = startTime - stopTime;
                            if (interval > maxInterval && SettingsStore.getInstance().isPrefEnabled()) {
                                if (SettingsStore.getInstance().isPrivacyAllowed()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                    if(!ComponentManager.Companion.getInstance().getAppProvider().shouldSkipNavigation()){
                                        ARouter.getInstance()
                                                .build(StringDecoder.decode(new byte[]{}, new byte[]{})).withTransition(0, 0)
                                                .navigation(activity);
                                    }
                                }
                            }
                        }
                        // Cleared whatever the outcome, so each background period is measured only
                        // once.
                        stopTime = -1;
                    }

                    // Cancels the idle task that may have been posted on going to the background,
                    // then starts the tick chain at once.
                    ThreadDispatcher.removeMainCallbacks(idleTask);
                    ThreadDispatcher.postToMainThread(tickTask);

                    // Excluded pages get neither the foreground hook nor the throttled navigation.
                    if(!isExcludedActivity(activity)) {
                        ComponentManager.Companion.getInstance().getAppProvider().onAppForeground();
                        navigateToHome();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                startedCount--;
                if (startedCount == 0) {
                    //从前台切到后台时
                    // 停止用时统计
                    UsageTimer.getInstance().stop();
                    //记录切到后台的时间
                    stopTime = System.currentTimeMillis();

                    PrefsStore3 statsPreferences = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
                    final boolean onPauseScanComplete = statsPreferences.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    final int backgroundQuitIdleCheckInteval = statsPreferences.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + onPauseScanComplete + backgroundQuitIdleCheckInteval;
                    // Delayed tasks are posted only when the stored flag is false, privacy is not
                    // allowed and the stored interval is positive. The interval is in seconds, so
                    // 5 becomes a 5000 ms delay.
                    if(!onPauseScanComplete && !SettingsStore.getInstance().isPrivacyAllowed() && backgroundQuitIdleCheckInteval > 0){
                        ThreadDispatcher.postMainDelayed(idleTask,backgroundQuitIdleCheckInteval * 1000);
                        ThreadDispatcher.postMainDelayed(tickTask, 10000L);
                    }

                    ComponentManager.Companion.getInstance().getAppProvider().onAppBackground();

                    // Runs at most once per second, like navigateToHome on the way in.
                    runThrottledAction();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }
        });
    }

    // 排除列表中的页面，或由指定类判定需要排除的页面
    private boolean isExcludedActivity(Activity activity) {
        // First an exact match on the local class name. After that, classes whose full name
        // contains the vendor key defer to a static boolean method, loaded by reflection, that
        // takes the Activity. Any failure prints the stack trace and falls through to false.
        if (excludedActivities.contains(activity.getLocalClassName())) {
            return true;
        }
        String clsName = activity.getClass().getName();
        if(clsName.contains(Constants2.sdkVendorKey)){
            try {
                Class<?> adsUtils = Class.forName(Constants2.sdkChannelKey);
                Method method = adsUtils.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Activity.class);
                return (boolean)method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static AppLifecycleTracker getInstance() {
        return instance;
    }

    private AppLifecycleTracker() {

    }

    /**
     * Foreground hook with a throttle. A call within 1000 ms of the last accepted one is dropped
     * without updating the timestamp, so the window counts from the accepted call: accepted at
     * 5000, dropped at 5800, accepted at 6001. elapsedRealtime keeps wall-clock changes from
     * affecting this.
     */
    private void navigateToHome() {
        // 频率控制
        if (lastNavigateTime != 0 && SystemClock.elapsedRealtime() - lastNavigateTime < 1000L) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastNavigateTime = SystemClock.elapsedRealtime();
        ComponentManager.Companion.getInstance().getAppProvider().handleForeground();
    }

    /**
     * Same throttle as navigateToHome, but with its own timestamp. Pending TaskDispatcher work is
     * flushed before the background hook runs.
     */
    private void runThrottledAction() {
        // 频率控制
        if (lastActionTime != 0 && SystemClock.elapsedRealtime() - lastActionTime < 1000L) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        lastActionTime = SystemClock.elapsedRealtime();
        TaskDispatcher.getInstance().flush();
        ComponentManager.Companion.getInstance().getAppProvider().handleBackground();
    }

    /**
     * Each run adds 10 and reposts itself 10000 ms later, so one chain raises timerTicks by 10
     * every ten seconds.
     */
    private void onTick() {
        timerTicks += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + timerTicks;
        ThreadDispatcher.postMainDelayed(tickTask, 10000L);
    }
}
