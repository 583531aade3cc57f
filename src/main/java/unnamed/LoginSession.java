/*
 * Login entry that takes the caller's origin tag, a context and a LoginCallback.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * 带回调的登录
 */
public interface LoginSession {
    void loginWithCallback(String from, Context context, LoginCallback loginCallback);
}
