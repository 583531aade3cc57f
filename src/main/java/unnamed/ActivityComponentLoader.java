/*
 * Caches ad components per placement id for one Activity, builds each with a callback that reports
 * lifecycle events to the caller as JSON text, and shows, closes or prepares them on request.
 * loadComponent must run first for an id, since handleShow, handleClose, runWhenReady and
 * showLoadedComponent only act on a component already stored under that id. The callback drives
 * the shared state: loadedFlags gates showLoadedComponent, pendingRunnables holds tasks that run
 * when the window state reports success, and the static blocked flag and last-shown time are
 * shared by every instance. destroy stops main-thread work that is queued but has not yet run.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityComponentLoader {

    /**
     * Used as the context when building components and as the fallback when there is no top
     * activity to show on.
     */
    private Activity activity;
    /**
     * One component per placement id, kept for the loader's lifetime; nothing here removes
     * entries.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    /**
     * Checked only inside the main-thread tasks, so work posted before destroy() but run after it
     * is skipped.
     */
    private boolean destroyed;

    private static final String sLookupKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set to false at each loadComponent call and to true in onAdLoaded; showLoadedComponent shows
     * only when the value is true.
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * At most one task per id: a later runWhenReady for the same id replaces the earlier task.
     */
    private HashMap<String, Runnable> pendingRunnables = new HashMap<>();
    /**
     * Static, so every loader sees the same value: set on show, cleared on close or on a failed
     * window state.
     */
    private static boolean sBlocked;
    private static long lastShownTime = 0;

    public ActivityComponentLoader(Activity activity) {
        this.activity = activity;
    }

    public AdComponent loadComponent(JSONObject config, Callback4<String> callback) throws JSONException {
        if (config == null) {
            return null;
        }
        if (components == null) {
            return null;
        }
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);

        // A cached component is reused as is, so its adCallback (with the callback and result
        // object from its first load) stays attached; the callback passed in this call is not
        // wired in for an id that is already cached.
        AdComponent component = components.get(id);
        // Reset before loading so showLoadedComponent cannot show a stale load until onAdLoaded
        // fires again.
        loadedFlags.put(id, false);

        if (component == null) {
            AdRequestBuilder builder = new AdRequestBuilder();
            builder.setActivity(activity);
            builder.setPlacement(id);
            // Every event handler writes its own event code into the shared result object and
            // hands its full JSON text to callback; because result is reused, fields written by
            // earlier events, such as the state name, stay in later reports.
            AdCallback2 adCallback = new AdCallback2() {
                @Override
                public void onAdClosed() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        // Reports code 6; the blocked flag is cleared and the close time recorded
                        // only if a show had set it.
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isBlocked()) {
                        setBlocked(false);
                        setLastShownTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onAdShown() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A shown component no longer needs the task queued by runWhenReady, so it is
                    // dropped without being run.
                    if (pendingRunnables.get(id) != null) {
                        pendingRunnables.remove(id);
                    }

                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Marks a component as on screen for all loaders until onAdClosed or a failed
                    // window state clears it.
                    setBlocked(true);

                    // Show, exposure and position reports are sent only when the app channel
                    // starts with the decoded prefix.
                    if (Constants2.APP_CHANNEL.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion.getInstance().reportShow(components.get(id));
                        SensorsMustangAD.Companion.getInstance().reportExposure(components.get(id));
                        SensorsMustangAD.Companion.getInstance().reportShowPosition(components.get(id), id);
                    }
                }

                @Override
                public void onAdClicked() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailed(String reason) {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewardFinished() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});

                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStateChanged(ActivityStateInfo stateInfo) {
                    super.onStateChanged(stateInfo);
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // On the success state the queued task runs once and is removed; any other
                    // state reports code 5 with the state name and clears the blocked flag,
                    // leaving any queued task in place.
                    if (stateInfo.getStateValue() == ComponentManager.Companion.getInstance().getStateConstants().getSuccessState()) {
                        // 成功时执行暂存的任务
                        Runnable task = pendingRunnables.get(id);
                        if (task != null) {
                            task.run();
                            pendingRunnables.remove(id);
                        }
                    } else {
                        try {
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stateInfo.getStateName());
                            callback.onResult(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setBlocked(false);
                    }
                }

                @Override
                public void onAdRewarded() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onVideoFinished() {
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Set before reporting code 1 so a show request made from inside the callback
                    // already sees the component as loaded.
                    loadedFlags.put(id, true);
                    String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        callback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // Sized mode needs showMode 1 and both scale keys; a missing scale key reads back as
            // -1, which sends the request down the default createComponent path.
            int showMode = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            if (showMode == 1) {
                double widthScale = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                double heightScale = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                if (widthScale != -1 && heightScale != -1) {
                    FrameLayout frameLayout = new FrameLayout(activity);
                    frameLayout.setLeft(0);
                    // Scales are fractions of the screen size: on a 1080 by 1920 screen,
                    // widthScale 0.5 and heightScale 0.25 give a 540 by 480 frame.
                    frameLayout.setRight((int) (ScreenUtils.getScreenWidth() * widthScale));
                    frameLayout.setTop(0);
                    frameLayout.setBottom((int) (ScreenUtils.getScreenHeight() * heightScale));
                    builder.setContainer(frameLayout);
                    // The sized component is built from the activity, config and callback, not
                    // from the builder that was just given the frame.
                    component = ComponentManager.Companion.getInstance().getAdProvider().createSizedComponent(activity, config, adCallback);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;

                    components.put(id, component);
                    // This branch returns before component.load(), so the caller gets the stored
                    // component without a load being started here.
                    return component;
                }
            }

            // Default path: the builder carries the activity and placement id to the provider.
            component = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder, adCallback);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;

            components.put(id, component);
        }
        // Runs for both new and cached components, so calling loadComponent again for an id
        // reloads the same component.
        component.load();
        return component;
    }

    /**
     * Returns true only when config has a non-empty id with a stored component, after telling that
     * component to close.
     */
    public boolean handleClose(JSONObject config) {
        if (config == null) {
            return false;
        }
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            AdComponent component = components.get(id);
            if (component != null) {
                component.onClose();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as handleClose; returns true only after onShow reached a stored component.
     */
    public boolean handleShow(JSONObject config) {
        if (config == null) {
            return false;
        }
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(id)) {
            AdComponent component = components.get(id);
            if (component != null) {
                component.onShow();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * 暂存任务，在窗口状态回调成功后执行
     */
    public void runWhenReady(JSONObject config, Runnable runnable) {
        // Nothing is queued when config is null or no component is stored for the id.
        if (config == null) {
            return;
        }
        if (components == null) {
            return;
        }
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdComponent component = components.get(id);
        if (component != null) {
            // The queueing and window request run on the main thread, so the destroyed check
            // happens there and not at call time.
            ThreadDispatcher.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    queueRunnable(id, runnable, component);
                }
            }, false);
        }
    }

    /**
     * Stores the task before requesting the window so that a success state reported during
     * requestWindow can already find and run it.
     */
    private void queueRunnable(String id, Runnable runnable, AdComponent component) {
        if (destroyed) {
            return;
        }
        pendingRunnables.put(id, runnable);
        component.requestWindow(activity);
    }

    /**
     * Only sets the flag; cached components, flags and tasks stay in their maps.
     */
    public void destroy() {
        destroyed = true;
    }

    /**
     * Shows only after onAdLoaded has set the loaded flag for this id; otherwise, or with no
     * stored component, the call does nothing.
     */
    public void showLoadedComponent(JSONObject config) throws JSONException {
        if (components == null) {
            return;
        }
        String id = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing ad type reads back as 0, which takes the plain component.show path.
        int adType = config.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdComponent component = components.get(id);
        if (component != null) {
            Boolean loaded = loadedFlags.get(id);
            if (Boolean.TRUE.equals(loaded)) {
                ThreadDispatcher.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        showComponent(adType, config, component);
                    }
                }, false);
            }
        }
    }

    /**
     * Prefers the current top activity so the component is shown over whatever screen is in front,
     * falling back to the loader's own activity.
     */
    private void showComponent(int adType, JSONObject config, AdComponent component) {
        if (destroyed) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = activity;
        }
        // Type 1 is shown through the provider with the config; every other value calls the
        // component directly.
        if (adType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showWithConfig(topActivity, config, component);
        } else {
            component.show(topActivity);
        }

    }

    public static long getLastShownTime() {
        return lastShownTime;
    }

    /**
     * Returns the value it was given, so callers can set and test in one expression.
     */
    public static boolean setBlocked(boolean blocked) {
        sBlocked = blocked;
        return blocked;
    }

    public static boolean isBlocked() {
        return sBlocked;
    }

    /**
     * Returns the live map of the given loader, not a copy, so changes through it affect that
     * loader.
     */
    public static HashMap getComponents(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.components;
    }

    public static HashMap getLoadedFlags(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.loadedFlags;
    }

    public static HashMap getPendingRunnables(ActivityComponentLoader activityComponentLoader) {
        return activityComponentLoader.pendingRunnables;
    }

    /**
     * Returns the stored time, which onAdClosed sets to the current clock when it clears the
     * blocked flag.
     */
    public static long setLastShownTime(long lastShownTime2) {
        lastShownTime = lastShownTime2;
        return lastShownTime2;
    }
}
