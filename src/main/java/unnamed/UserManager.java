package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The user module (ModuleRegistry key), implemented by UserManager2. */
public interface UserManager extends AppContextHolder {

    void setUpdateInterval(long interval);

    void login(ServiceConfig serviceConfig, ResponseCallbacks.SuccessCallback<UserInfo> listener, ResponseCallbacks.ErrorListener errorlistener);

    void setConfigListener(AccountListener accountListener);

    void logout();

    boolean isLoggedIn();

    boolean isRegistered();

    long getElapsedTime();

    void setSessionId(String sessionId);

    void fetchJson(String s, ResponseCallbacks.SuccessCallback<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener);

    void postJson(String s, ResponseCallbacks.SuccessCallback<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener);

    void loadUserInfo(ResponseCallbacks.SuccessCallback<UserInfo> listener, ResponseCallbacks.ErrorListener errorlistener);

    long getCachedTime();

    UserInfo getUserInfo();

    void saveAccount(String username, String userId, String accessToken, String expireAt);
}
