/*
 * Holds the signed-in user's profile in memory. It loads that profile from the server or from a
 * local MMKV cache and passes the result to waiting callbacks and listeners. fetchUserInfo is the
 * main entry: it answers at once when a user is loaded; otherwise it queues the caller's callbacks
 * and either applies a recent cached user or sends a base request, whose outcome goes through
 * onLoginSuccess or onLoginError into applyUser. Login, WeChat binding and refresh requests parse
 * the JSON reply into UserInfo and update the shared userInfo, binding flags, server clock and
 * stored ctime. Both callback lists are cleared after every load outcome, while pendingListeners
 * is only ever appended to.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserAccountManager {
    /**
     * Name of the MMKV store that holds the cached user, the login time, ctime and refresh time;
     * userInfoKey, loginTimeKey, ctimeKey and timestampKey are looked up in this store.
     */
    private static final String userStoreName = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private static final String ctimeKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private static final String timestampKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private static final String userInfoKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private static final String loginTimeKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private final ApiRequest apiClient;
    /**
     * Callbacks of callers waiting on the load started by fetchUserInfo. While either list is
     * non-empty a load is pending, so later callers are queued instead of starting another
     * request. Copy-on-write lists iterate over a snapshot, so a callback that adds entries during
     * delivery does not disturb the loop.
     */
    private final List<Response.Listener<UserInfo>> successCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;

    private UserInfo userInfo;
    private long ctime;
    /**
     * Refresh timestamp, 0 when never set; getRefreshTime falls back to ctime while it is not
     * positive.
     */
    private long refreshTime;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Set when a load fails with no cached user to fall back on, so addListener reports failure at
     * once; fetchUserInfo resets it before each network load.
     */
    private boolean loadFailed = false;
    /**
     * Set when fetchUserInfo serves a cached user, so that a later refreshIfPending call fetches
     * fresh data once.
     */
    private boolean refreshPending = false;

    /**
     * Listeners added while no user is loaded; they are told each outcome of fetchUserInfo's load
     * and are not removed afterwards.
     */
    private List<AccountListener> pendingListeners;

    /**
     * Restores the stored ctime and refresh time so getCtime and getRefreshTime have values before
     * any network call; MMKV returns 0 for absent keys.
     */
    public UserAccountManager(Context context) {
        apiClient = new ApiRequest(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV mmkv = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Completes loginWithRequest by parsing the reply, persisting it and recording its ctime, then
     * handing the parsed user to the caller. Unlike applyUser, it only ever turns weixinBound on,
     * leaves aliBound and the server clock alone, and does not notify the queued callbacks or
     * listeners.
     */
    private void handleUserInfoResult(Response.Listener<UserInfo> callback, JSONObject response) {
        long start = System.currentTimeMillis();
        Logger2.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + response
        );

        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        // persistUserAsync stamps the device id before storing, so the cache written here passes
        // the device check in loadCachedUser.
        persistUserAsync(userInfo);
        // saveCtime ignores 0, so a reply without a ctime keeps the earlier value.
        saveCtime(userInfo.getCtime());

        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (callback != null) {
            callback.onResponse(userInfo);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isWeixinBound() {
        long start = System.currentTimeMillis();
        boolean bound =  weixinBound;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bound ;
    }

    public long getCtime() {
        long start = System.currentTimeMillis();
        long result =  ctime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result ;
    }

    /**
     * Returns the stored user only when it parses and its device id is empty or equals the current
     * channel code. An empty store, a mismatch or any exception, such as malformed JSON, yields
     * null.
     */
    private UserInfo loadCachedUser() {
        long start = System.currentTimeMillis();
        try {
            String json = MmkvHelper2.getMmkv(userStoreName).decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400191L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            UserInfo cacheUser = JSON.parseObject(json, UserInfo.class);
            // A cache saved under a different channel code is rejected rather than reused.
            if (!TextUtils.isEmpty(cacheUser.getDeviceId()) &&
                !cacheUser.getDeviceId().equals(AppCore.getChannelCode(AppCore.getApp()))) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400191L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Overwrites the stored timestamp with now; applyUser skips ServerClock for cached
            // users, so this value is not pushed to the clock.
            cacheUser.setCurrentTimeStamp(System.currentTimeMillis());
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cacheUser;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Handles the reply to refreshIfPending's request: it replaces the user and both binding flags
     * and syncs the server clock. Unlike applyUser, it neither persists the user nor notifies any
     * callback or listener. A null parse leaves everything unchanged.
     */
    private void applyRefreshedUser(JSONObject response) {
        long start = System.currentTimeMillis();
        UserInfo refreshed = JSON.parseObject(response.toString(), UserInfo.class);
        if (refreshed != null) {
            userInfo = refreshed;
            weixinBound = refreshed.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            ServerClock.setServerTime(userInfo.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success path of bindWeixin. It takes the same steps as handleUserInfoResult, except that
     * there is no caller callback to notify.
     */
    private void saveUserFromJson(JSONObject response) {
        long start = System.currentTimeMillis();
        Logger2.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + response
        );

        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        persistUserAsync(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public UserInfo getUserInfo() {
        long start = System.currentTimeMillis();
        UserInfo result =  userInfo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result ;
    }

    /**
     * Delivers at once when the outcome is already known: a loaded user gives onSuccess, and a
     * failed load with no cache gives onFailure. Otherwise the listener waits in pendingListeners
     * until applyUser or onLoginError runs. Adding a listener does not start a load, so
     * fetchUserInfo must be called for it to fire.
     */
    public void addListener(AccountListener listener) {
        long start = System.currentTimeMillis();
        if (userInfo != null) {
            listener.onSuccess(userInfo);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadFailed) {
            listener.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (pendingListeners != null) {
            pendingListeners.add(listener);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the bind request only while weixinBound is false. This path never clears the flag, so
     * calls after a successful bind just log and return. Failures are only logged, and no caller
     * is told.
     */
    public void bindWeixin(String jscb, String actionUrl, String param, String method) {
        long start = System.currentTimeMillis();
        if (weixinBound) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Arguments are passed through in the order received; the reply goes to saveUserFromJson,
        // which replaces userInfo and persists it.
        apiClient.requestWithParams(jscb, actionUrl, param, method,
            response -> saveUserFromJson(response),
            error -> {
                long lambdaStart = System.currentTimeMillis();
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712140400191L){
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches config and hands the parsed UserInfo straight to onSuccess without storing it, so
     * userInfo, the flags and the cache stay unchanged. The warning is logged only when onError is
     * set.
     */
    public void refreshUserInfo(Response.Listener<UserInfo> onSuccess, Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        apiClient.requestConfig(
            response -> {
                long lambdaStart = System.currentTimeMillis();
                if (onSuccess != null) {
                    onSuccess.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712140400191L){
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            },
            error -> {
                long lambdaStart = System.currentTimeMillis();
                if (onError != null) {
                    Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    onError.onErrorResponse(error);
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712140400191L){
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to ctime while no positive refresh time is known. Example: refreshTime 0 with
     * ctime 1500 returns 1500, while refreshTime 2000 returns 2000 whatever ctime is.
     */
    public long getRefreshTime() {
        long start = System.currentTimeMillis();
        if (refreshTime > 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return refreshTime;
        }
        long result =  ctime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result ;
    }

    /**
     * Ignores 0 so that a missing value does not wipe the stored one. Any other value, negative
     * included, is kept in memory and written to the store; a negative value then makes
     * getRefreshTime fall back to ctime.
     */
    public void setRefreshTime(long refreshTime) {
        long start = System.currentTimeMillis();
        if (refreshTime == 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.refreshTime = refreshTime;
        MmkvHelper2.getMmkv(userStoreName).encode(timestampKey, this.refreshTime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs in with the region and code of loginReq. A null request fails at once with a
     * VolleyError instead of calling the server, and onSuccess receives the parsed user through
     * handleUserInfoResult.
     */
    public void loginWithRequest(
        ServiceConfig loginReq,
        Response.Listener<UserInfo> onSuccess,
        Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if (loginReq == null) {
            if (onError != null) {
                onError.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ServiceConfig.Endpoint cfg = loginReq.getConfig();
        // A missing endpoint sends empty strings for key and path rather than failing; the path
        // goes in the first argument and the key in the second.
        String param = cfg != null ? cfg.getKey() : "";
        String method = cfg != null ? cfg.getPath() : "";
        apiClient.requestWithParams(
            method,
            param,
            loginReq.getRegion(),
            loginReq.getCode(),
            responseJson -> handleUserInfoResult(onSuccess, responseJson),
            error -> {
                long lambdaStart = System.currentTimeMillis();
                Logger2.logError(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()
                );
                if (onError != null) {
                    onError.onErrorResponse(error);
                }
                long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                if (lambdaElapsed > 1712140400191L){
                    System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Falls back to any cached user, whatever its age, and treats the load as successful. Only
     * when there is no cache does it set loadFailed, report the network as unavailable, and fail
     * every waiting callback and listener.
     */
    private void onLoginError(VolleyError err) {
        long start = System.currentTimeMillis();
        UserInfo existing = loadCachedUser();
        if (existing != null) {
            applyUser(existing, true);
        } else {
            loadFailed = true;
            AppController.getInstance().setNetworkAvailable(false);
            for (Response.ErrorListener errorListener : errorCallbacks) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(err);
                }
            }
            if (pendingListeners != null) {
                for (AccountListener listener : pendingListeners) {
                    listener.onFailure(err.getMessage());
                }
            }
        }
        // Clearing both lists marks the load finished, so the next fetchUserInfo starts a new
        // request instead of queuing.
        successCallbacks.clear();
        errorCallbacks.clear();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passing fromCache false makes applyUser also sync the server clock, save ctime and persist
     * the user.
     */
    private void onLoginSuccess(JSONObject response) {
        long start = System.currentTimeMillis();
        UserInfo authenticatedUser = JSON.parseObject(response.toString(), UserInfo.class);
        applyUser(authenticatedUser, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Installs user as the current user and releases everyone waiting on fetchUserInfo. With a
     * non-null user it marks the network available, copies both binding flags, resumes the
     * session's pending work and calls each success callback; a user not taken from the cache is
     * also persisted. The callback lists are cleared either way, and pending listeners get
     * onSuccess even when user is null.
     */
    private void applyUser(UserInfo user, boolean fromCache) {
        long start = System.currentTimeMillis();
        userInfo = user;
        if (userInfo != null) {
            AppController.getInstance().setNetworkAvailable(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                ServerClock.setServerTime(userInfo.getCurrentTimeStamp());
                saveCtime(userInfo.getCtime());
                persistUserAsync(userInfo);
            }
            SdkUserSession.getInstance().resumePending();
            for (Response.Listener<UserInfo> successCallback : successCallbacks) {
                if (successCallback != null) {
                    successCallback.onResponse(userInfo);
                }
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();

        if (pendingListeners != null) {
            for (AccountListener accountListener : pendingListeners) {
                accountListener.onSuccess(userInfo);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless fetchUserInfo last served a cached user. The flag is cleared before the
     * request, so the refresh runs once per cached load. A failed request, whose handler only
     * times itself, is not retried.
     */
    public void refreshIfPending() {
        long start = System.currentTimeMillis();
        if (refreshPending) {
            refreshPending = false;
            apiClient.requestBase(response -> applyRefreshedUser(response), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400190L){
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves the loaded user at once. Otherwise the first caller starts a load, and callers
     * arriving while one is pending are only queued. Outside debug mode, a cached user whose login
     * time is under 30 minutes old is applied without a network request, and a refresh is left
     * pending. When both callbacks are null nothing is queued, so the next call starts another
     * load.
     */
    public void fetchUserInfo(
        Response.Listener<UserInfo> onSuccess,
        Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if (userInfo != null) {
            if (onSuccess != null) {
                onSuccess.onResponse(userInfo);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Empty lists mean no load is pending, so this call starts one.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if (onError != null) {
                errorCallbacks.add(onError);
            }
            if (!AppCore.isDebugMode()) {
                UserInfo cached = loadCachedUser();
                // MMKV returns 0 for a missing key; the difference from now then far exceeds
                // 1800000, so the cache is skipped.
                long loginTime = MmkvHelper2.getMmkv(userStoreName).decodeLong(loginTimeKey);
                // Reuse the cached user if it was stored less than 30 minutes ago
                if (cached != null && System.currentTimeMillis() - loginTime < 1800000L) {
                    Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Set before applyUser so that a caller reacting to the cached result can
                    // already trigger refreshIfPending.
                    refreshPending = true;
                    applyUser(cached, true);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712140400191L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Reset so that addListener queues new listeners during this load instead of reporting
            // an earlier failure.
            loadFailed = false;
            apiClient.requestBase(res -> onLoginSuccess(res), err -> onLoginError(err));
        } else {
            // A load is already pending; these callbacks are served when it finishes.
            if (onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if (onError != null) {
                errorCallbacks.add(onError);
            }
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAliBound() {
        long start = System.currentTimeMillis();
        boolean bound = aliBound;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bound;
    }

    /**
     * Marks the Ali binding in memory only, without persisting it. The call is ignored when the id
     * is empty or no user is loaded.
     */
    public void bindAliAccount(String aliUserId) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requires a loaded user. onError is called without a null check, so it must not be null while
     * userInfo is null. The user id is sent as the only map parameter.
     */
    public void verifyCode(String userId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            onError.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        apiClient.requestWithMap(requestParams, onSuccess, onError);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes the same steps as verifyCode: a loaded user is required, onError must be non-null for
     * the failure path, and the user id is the single map parameter.
     */
    public void submitCode(String userId, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long start = System.currentTimeMillis();
        if (userInfo == null) {
            onError.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        apiClient.requestWithMap(requestParams, onSuccess, onError);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps ctime in memory and in the store. A value of 0 is treated as absent and ignored, so
     * the last known value survives replies without one.
     */
    private void saveCtime(long ctime) {
        long start = System.currentTimeMillis();
        if (ctime == 0L) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400191L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.ctime = ctime;
        MmkvHelper2.getMmkv(userStoreName).encode(ctimeKey, this.ctime);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stamps the current channel code on info as its device id, then passes
     * ThreadDispatcher.cancelPending a task that writes info as JSON plus the current time; when
     * that task runs is up to ThreadDispatcher. info must not be null.
     */
    private void persistUserAsync(UserInfo info) {
        long start = System.currentTimeMillis();
        // The device id is set before the task serializes info, which is what lets loadCachedUser
        // accept this cache later.
        info.setDeviceId(AppCore.getChannelCode(AppCore.getApp()));
        ThreadDispatcher.cancelPending(new Runnable() {
            @Override
            public void run() {
                long taskStart = System.currentTimeMillis();
                MMKV prefs = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                prefs.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                prefs.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                long taskElapsed = System.currentTimeMillis() - taskStart;
                if (taskElapsed > 1712140400190L){
                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400191L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
