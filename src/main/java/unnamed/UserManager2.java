/*
 * Implements UserManager by forwarding each call to a single UserAccountManager, which holds the
 * account state, issues the Volley requests and keeps the listeners. setApplication creates that
 * repository, so it must run before any other method; until then every call dereferences a null
 * field. Several interface methods map onto repository methods with unrelated names, and this
 * class is where that mapping is defined. Every method except setUserId times its call and prints
 * the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserManager2 extends ApplicationHolder implements unnamed.UserManager {

    /**
     * This is only assigned in setApplication. Calling setApplication again replaces it with a
     * fresh instance built from the new application.
     */
    private UserAccountManager repository;
    @Override
    public void setUpdateInterval(long interval) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        // The interval is stored as the repository's refresh time, which getCachedTime reads back
        // through getRefreshTime.
        repository.setRefreshTime(interval);
        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void setApplication(Application application) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        // The superclass is called first, so ApplicationHolder records the application before the
        // repository is built from it.
        super.setApplication(application);
        repository = new UserAccountManager(application);
        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void login(ServiceConfig serviceConfig, Response.Listener<UserInfo> listener, Response.ErrorListener errorlistener) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The UserInfo result or the error is delivered through the two Volley listeners passed on
        // here, not through a return value.
        repository.loginWithRequest(serviceConfig, listener, errorlistener);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setConfigListener(AccountListener accountListener) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        // The listener is registered on the current repository instance only. If setApplication
        // runs again later, it builds a new repository without it.
        repository.addListener(accountListener);
        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void logout() {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // logout only calls refreshIfPending on the repository. No state is cleared in this class.
        repository.refreshIfPending();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoggedIn() {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The logged-in status is whatever isWeixinBound reports.
        boolean returnVal = repository.isWeixinBound();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    @Override
    public boolean isRegistered() {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The registered status comes from isAliBound and is independent of isLoggedIn.
        boolean returnVal = repository.isAliBound();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    @Override
    public long getElapsedTime() {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The repository's getCtime value is returned unchanged.
        long returnVal = repository.getCtime();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }


    @Override
    public void setSessionId(String sessionId) {

        long startSystemCurrentMillis = System.currentTimeMillis();

        // The session id is passed straight to bindAliAccount.
        repository.bindAliAccount(sessionId);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String userId) {
        // Unlike the other methods, this one is not timed. It does nothing when the repository has
        // no UserInfo or userId is null; otherwise it sets the id on the object getUserInfo
        // returns.
        UserInfo info = repository.getUserInfo();
        if (info != null && userId != null) info.setUserId(userId);
    }

    @Override
    public void fetchJson(String s, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // fetchJson forwards to submitCode and postJson forwards to verifyCode. In both cases the
        // JSON response goes to listener and failures go to errorListener.
        repository.submitCode(s, listener, errorListener);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void postJson(String s, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        repository.verifyCode(s, listener, errorListener);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorlistener) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The fetched UserInfo arrives through listener, and failures arrive through
        // errorlistener.
        repository.fetchUserInfo(listener, errorlistener);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public long getCachedTime() {

        long startSystemCurrentMillis = System.currentTimeMillis();

        // Returns the refresh time that setUpdateInterval writes.
        long returnVal = repository.getRefreshTime();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    @Override
    public UserInfo getUserInfo() {

        long startSystemCurrentMillis = System.currentTimeMillis();

        // The repository's UserInfo object is returned as is, the same object setUserId modifies.
        UserInfo returnVal = repository.getUserInfo();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnVal;
    }

    @Override
    public void saveAccount(String username, String userId, String accessToken, String expireAt) {

        long startSystemCurrentMillis = System.currentTimeMillis();

        // username, userId, accessToken and expireAt are forwarded in that order to bindWeixin.
        repository.bindWeixin(username, userId, accessToken, expireAt);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400147L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
