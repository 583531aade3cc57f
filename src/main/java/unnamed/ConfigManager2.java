/*
 * Keeps one shared instance that supplies remote app config and per-user config, each cached in
 * memory and persisted in MMKV as fastjson text. Config requests from addConfigListener are
 * merged: requestConfig queues listeners and the requesting flag lets only one network call run at
 * a time. Replies are posted to the main thread, where onConfigResponse saves the result and then
 * notifies and clears the queue. A separate fetchConfig/loadConfig path reads one stored string
 * from the ad prefs, retrying once after two seconds if it is empty, and hands it to a one-shot
 * callback. reportUserId and the login methods send analytics events or forward results to
 * LoginManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigManager2 {

    /**
     * volatile lets the double-checked locking in getInstance hand out only a fully constructed
     * instance.
     */
    private static volatile ConfigManager2 instance;
    /**
     * Set by saveConfig or loaded lazily by getConfig; once it is non-null, requestConfig answers
     * from it without any network call.
     */
    private ConfigBean cachedConfig;
    private UserConfig cachedUserConfig;
    /**
     * Listeners waiting on the in-flight config request. Every completion path (success, parse
     * failure, network error) notifies all of them and then clears the list.
     */
    private List<ConfigListener> pendingCallbacks = new ArrayList<>();
    /**
     * Stays true while a config request is in flight; compareAndSet in requestConfig starts at
     * most one request, and each completion path sets it back to false.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * One-shot target for fetchConfig; onConfigLoaded(String) calls it once and then nulls it, so
     * a later load with no new fetchConfig reaches nobody.
     */
    private Callback2<String> configCallback;

    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private ConfigManager2() {
    }

    /**
     * Runs on the main thread because onConfigLoaded(JSONObject) posts it there. saveConfig runs
     * before any listener is called, so a listener that queries the cache already sees the new
     * config.
     */
    private void onConfigResponse(JSONObject response) {
        String configJson = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigBean config = JSON.parseObject(configJson, ConfigBean.class);
        if (config == null) {
            notifyConfigFailed();
            return;
        }
        // An absent field yields "", which makes saveConfig key the entry by the source name.
        String sign = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        saveConfig(sign, config);
        requesting.set(false);
        for (ConfigListener callback : pendingCallbacks) {
            if (callback != null) callback.onSuccess(config);
        }
        pendingCallbacks.clear();
    }

    private void notifyConfigFailed() {
        requesting.set(false);
        for (ConfigListener callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        pendingCallbacks.clear();
    }

    private void clearCache() {
        SensorsAnalyticsHelper.preInit();
        ComponentManager.Companion.getInstance().getUserService().clearUserData();
    }

    /**
     * The next getInstance builds a fresh instance with empty caches and no queued listeners;
     * callers that still hold the old instance keep using it.
     */
    public static synchronized void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    public static ConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Tries the key built from the md5 of the source name first, then the key built from its
     * hashCode. If both are missing, it returns null and does not cache that, so the next call
     * reads storage again.
     */
    public ConfigBean getConfig() {
        if (cachedConfig == null) {
            String source = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
            MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedConfig = JSON.parseObject(
                    mmkv.getString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(source), null),
                    ConfigBean.class);
            if (cachedConfig == null) {
                cachedConfig = JSON.parseObject(
                        mmkv.getString(
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + source.hashCode(), null),
                        ConfigBean.class);
            }
        }
        return cachedConfig;
    }

    /**
     * Reads the key built from a prefix plus source.hashCode(), the same scheme saveUserConfig
     * writes with; a null result is not cached.
     */
    public UserConfig getUserConfig() {
        if (cachedUserConfig == null) {
            String source = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
            cachedUserConfig = JSON.parseObject(
                    MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getString(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + source.hashCode(), null),
                    UserConfig.class);
        }
        return cachedUserConfig;
    }

    /**
     * The memory copy is updated first, so getConfig returns this config even when the storage key
     * differs from the one it reads. Example: with sign "" the key uses the md5 of the source
     * name, and with sign "abc" it uses the md5 of "abc".
     */
    private void saveConfig(String sign, ConfigBean config) {
        cachedConfig = config;
        SensorsAnalyticsHelper.setUserProperty(config.userProperty);

        MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = JSON.toJSON(config).toString();

        String md5Key = TextUtils.isEmpty(sign) ? DeviceParamsBuilder.getSourceName(DebugConfig.isDebug()) : sign;
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + Md5Utils.md5(md5Key), value);
    }

    private void saveUserConfig(UserConfig config) {
        cachedUserConfig = config;
        MMKV mmkv = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String value = JSON.toJSON(cachedUserConfig).toString();
        String source = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
        mmkv.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + source.hashCode(), value);
    }

    /**
     * The hop to the main thread keeps pendingCallbacks and the cache touched from one thread.
     */
    private void onConfigLoaded(JSONObject response) {
        ThreadDispatcher.postToMainThread(() -> onConfigResponse(response));
    }

    /**
     * Network success and error are both delivered to the callback on the main thread, but if
     * requestPlain throws, onError runs at once on the caller's thread. The requesting flag is not
     * used here, so every call sends its own request.
     */
    public void fetchUserConfig(ConfigCallback callback) {
        try {
            AlipayApiService.getInstance().requestPlain(
                    response -> onUserConfigResponse(callback, response),
                    error -> {
                        if (callback != null) {
                            ThreadDispatcher.postToMainThread(() -> callback.onError(error.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * saveUserConfig runs on whatever thread the request delivers on; only the callback is posted
     * to the main thread.
     */
    private void onUserConfigResponse(ConfigCallback callback, JSONObject response) {
        String configJson = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UserConfig config = JSON.parseObject(configJson, UserConfig.class);
        if (config == null) {
            if (callback != null) {
                ThreadDispatcher.postToMainThread(() -> callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        saveUserConfig(config);
        if (callback != null) {
            ThreadDispatcher.postToMainThread(() -> callback.onSuccess(config));
        }
    }

    /**
     * Example: three listeners arrive before any reply. The first is queued and starts the
     * request, the next two are only queued, and one reply notifies all three. A null listener can
     * still start a request. If requestWithSession throws, the failure is posted so the queue is
     * drained and the flag reset later.
     */
    private void requestConfig(ConfigListener listener) {
        ConfigBean config = cachedConfig;
        if (config != null) {
            if (listener != null) listener.onSuccess(config);
            return;
        }

        if (listener != null) {
            pendingCallbacks.add(listener);
        }

        if (requesting.compareAndSet(false, true)) {
            try {
                AlipayApiService.getInstance().requestWithSession(
                        obj -> onConfigLoaded(obj),
                        error -> onRequestError(error)
                );
            } catch (Exception e) {
                ThreadDispatcher.postToMainThread(() -> notifyConfigFailed());
            }
        }
    }

    public void addConfigListener(ConfigListener listener) {
        // Goes through ThreadDispatcher.runOnMainThread, so queueing happens on the same thread as
        // the notify paths, which post to the main thread.
        ThreadDispatcher.runOnMainThread(() -> requestConfig(listener), false);
    }

    private void onRequestError(VolleyError error) {
        ThreadDispatcher.postToMainThread(() -> notifyRequestError(error));
    }

    /**
     * Same flow as notifyConfigFailed, but each listener gets the Volley message, which may be
     * null.
     */
    private void notifyRequestError(VolleyError error) {
        requesting.set(false);
        for (ConfigListener callback : pendingCallbacks) {
            if (callback != null) {
                callback.onError(error.getMessage());
            }
        }
        pendingCallbacks.clear();
    }

    public void fetchConfig(Context context, Callback2<String> callback) {
        // A second fetchConfig made before delivery replaces the first callback, and the first is
        // never called.
        configCallback = callback;
        loadConfig();
    }

    /**
     * If the stored value is empty, it waits 2000 ms and retries once, passing whatever it then
     * finds, even null. An exception thrown while reading is only printed, and the callback is not
     * called.
     */
    public void loadConfig() {
        try {
            String cached = PrefsStore3.getAdPrefs(AppCommonUtils.getApplication())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

            if (TextUtils.isEmpty(cached)) {
                // Retry once after a delay when nothing is stored yet
                ThreadDispatcher.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String data = PrefsStore3.getAdPrefs(AppCommonUtils.getApplication())
                                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        onConfigLoaded(data);
                    }
                }, 2000L);
            } else {
                onConfigLoaded(cached);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not the same method as the JSONObject overload; this one only delivers the string to the
     * one-shot callback.
     */
    public void onConfigLoaded(String configData) {
        if (configCallback != null) configCallback.accept(configData);
        configCallback = null;
    }

    /**
     * A null id returns before anything is stored. An empty id skips tracking but is still stored.
     * The analytics event is sent only when the id differs from the bound account, and commit2
     * writes the prefs after putString.
     */
    public void reportUserId(String userId) {
        if (userId == null) {
            return;
        }
        String boundAlipayAccount = ComponentManager.Companion.getInstance().getAccountService().getAlipayAccount();

        if (!TextUtils.isEmpty(userId) && !userId.equals(boundAlipayAccount)) {
            try {
                JSONObject data = new JSONObject();
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
                SensorsDataAPI.sharedInstance().track(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        data
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PrefsStore3 prefs = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        prefs.commit2();
    }

    public void loginAlipay(Context context, final AlipayAuthListener listener) {
        // Relays each outcome unchanged; listener must be non-null because it is called without a
        // check.
        LoginManager.getInstance().loginOneKey(context, new AlipayAuthListener() {
            @Override
            public void onSuccess(AlipayAuthBean authResult) {
                listener.onSuccess(authResult);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    public void bindAlipay(Context context, final ResultListener listener) {
        // Forwards each of the three outcomes straight to listener, which must be non-null.
        LoginManager.getInstance().loginWeChat(context, new ResultListener() {
            @Override
            public void onResult(AuthResult result) {
                listener.onResult(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }
}
