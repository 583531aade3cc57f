/*
 * Decides, from a cached flag or a server reply, whether to open LogoutTipActivity over an
 * activity. A lazily created singleton owns one AdConfigRequester built on the application
 * context. checkAndLogout first asks AppUsabilityManager and then checkLoginState. checkLoginState
 * answers true at once when the stored flag is set; otherwise it fetches config by GET, and
 * applyServerConfig stores three values from that reply and reports the allow flag.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

public class LogoutManager {

    /**
     * Built from the application context so the singleton keeps no reference to the activity or
     * context passed in.
     */
    private final AdConfigRequester client;
    private static final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private LogoutManager(Context context) {
        client = new AdConfigRequester(context.getApplicationContext());
    }

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile LogoutManager instance;

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static LogoutManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager(context);
                }
            }
        }
        return instance;
    }

    public interface ResultCallback{
        void onResult(boolean normal);
    }

    /**
     * Missing keys default to false and 0, and endTime is forced to 0 whenever allowUse is false,
     * so a nonzero timestamp is stored only when use is allowed.
     */
    private void applyServerConfig(ResultCallback callback, JSONObject json) {
        boolean allowUse = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean blockAcquireAll =
                json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long endTime = allowUse ? json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
        saveSettings(allowUse, blockAcquireAll, endTime);
        // The callback sees only allowUse; blockAcquireAll and endTime are only persisted.
        callback.onResult(allowUse);
    }

    /**
     * Opens a fresh store on each call and writes all three values, replacing any earlier ones
     * under the same keys.
     */
    public void saveSettings(boolean useApp, boolean disableConfig, long timestamp) {
        PreferenceStore store = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), useApp);
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), disableConfig);
        store.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
    }


    /**
     * Passes both listeners straight through; unlike checkLoginState, nothing from the reply is
     * stored.
     */
    public void fetchData(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        client.requestConfigPost(successListener, errorListener);
    }

    public void checkLoginState(ResultCallback callback) {
        PreferenceStore store = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isLogin = store.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A cached true skips the network request entirely.
        if (isLogin) {
            callback.onResult(true);
            return;
        }
        // The error listener is null, so the callback runs only on a successful response and a
        // failed request leaves it uncalled.
        client.requestConfigGet(json -> {
            applyServerConfig(callback, json);
        }, null);
    }

    public void checkAndLogout(Activity activity) {
        AppUsabilityManager.getInstance().checkAndRun(new LoginStateListener() {
            @Override
            public void onResult(boolean isLogout) {
                // When isLogout is true nothing more happens; otherwise the tip screen opens only
                // if checkLoginState reports true.
                if (isLogout) {
                    return;
                }
                checkLoginState(normal -> {
                    if (normal) {
                        LogoutTipActivity.start(activity);
                    }
                });
            }

            @Override
            public void onRelease() {

            }
        });
    }

    /**
     * Reads only the cached flag, defaulting to false, and never triggers a request.
     */
    public boolean isLoggedIn() {
        PreferenceStore store = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        boolean isLogin = store.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        return isLogin;
    }


}
