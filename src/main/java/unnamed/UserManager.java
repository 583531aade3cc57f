/*
 * Declares the user module's contract: login and loadUserInfo answer with a UserInfo, and
 * fetchJson and postJson answer with a JSONObject. Each of these takes a Volley success listener
 * and error listener with the call. Session id, user id and account details are set through
 * separate setters and saveAccount.
 */
package unnamed;

import com.android.volley.Response;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/** The user module (ModuleRegistry key), implemented by UserManager2. */
public interface UserManager extends AppContextHolder {

    void setUpdateInterval(long interval);

    void login(ServiceConfig serviceConfig, Response.Listener<UserInfo> listener, Response.ErrorListener errorlistener);

    void setConfigListener(AccountListener accountListener);

    void logout();

    boolean isLoggedIn();

    boolean isRegistered();

    long getElapsedTime();

    void setSessionId(String sessionId);

    void setUserId(String userId);

    void fetchJson(String s, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void postJson(String s, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    void loadUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorlistener);

    long getCachedTime();

    UserInfo getUserInfo();

    void saveAccount(String username, String userId, String accessToken, String expireAt);
}
