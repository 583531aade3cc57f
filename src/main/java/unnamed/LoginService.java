/*
 * WeChat login entry points, each reporting its outcome to a ResultListener.
 */
package unnamed;

import android.content.Context;

/**
 * 微信登录
 */
public interface LoginService {
    void login(Context context, ResultListener listener);

    void loginWeChat(Context context, ResultListener listener);
}
