/*
 * Singleton that sends login requests to WeChat and Alipay helper classes. login, loginWeChat and
 * loginOneKey first resolve an Activity from the Context, falling back to the top activity, and
 * return silently when neither exists. loginWeChat and loginOneKey also check a permission gate
 * and report a refusal through the listener's onError. loginWithCallback wraps a LoginCallback in
 * a LoginListener, so cancellations and errors from the WeChat flow reach that callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginService, LoginProvider, LoginSession {

    /**
     * Private, so the only instance is the one held by Holder.
     */
    private LoginManager() {

    }

    /**
     * 利用静态内部类实现的单例
     */
    public static class Holder {
        /**
         * The JVM initializes Holder on its first use, so the instance is created on the first
         * getInstance call, and class initialization makes that thread-safe.
         */
        private static final LoginManager INSTANCE = new LoginManager();

        private Holder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public static LoginManager getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void login(Context context, ResultListener listener) {
        // A null context ends the call without notifying the listener.
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            // Used when the context does not belong to an Activity, for example an application
            // context.
            activity = AppCore.getTopActivity();
            if (activity == null) {
                return;
            }
        }
        WeixinAuthHelper.deleteWeixinAuth(activity, listener);
    }


    @Override
    public void loginWeChat(Context context, ResultListener listener) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = AppCore.getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // When this gate fails, the refusal goes to listener.onError before returning.
        if (!AppCommonUtils.isAllowed(activity)) {
            listener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        WeixinAuthHelper.getWeixinUserInfo(activity, listener);
    }

    @Override
    public void cancelLogin(Context context, AlipayAuthListener alipayAuthListener) {
    }

    @Override
    public void loginOneKey(Context context, AlipayAuthListener alipayAuthListener) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = AppCore.getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // This gate calls isAllowedNow with no arguments, unlike the activity-based check in
        // loginWeChat.
        if (!AppCommonUtils.isAllowedNow()) {
            alipayAuthListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AlipayAuthHelper.authenticate(activity, alipayAuthListener);
    }

    @Override
    public void loginWithCallback(String from, Context context, @Nullable LoginCallback loginCallback) {
        // When not allowed, nothing happens and loginCallback receives no call at all.
        boolean allowed = AppCommonUtils.isAllowed(context);
        if (allowed) {
            if (loginCallback != null) {
                loginCallback.onStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }

            LoginListener loginListener = new LoginListener() {
                @Override
                public void onResult(AuthResult result) {
                    // A result is handed only to the base LoginListener; loginCallback is not told
                    // of it here.
                    super.onResult(result);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    // A cancellation reaches the callback through onError, the same as a failure.
                    if (null != loginCallback) {
                        loginCallback.onError();
                    }
                }

                @Override
                public void onError(String message) {
                    super.onError(message);
                    if (null != loginCallback) {
                        loginCallback.onError();
                    }
                }

            };
            // Goes through loginWeChat, so its null-context, activity and isAllowed checks apply
            // again.
            this.loginWeChat(context, loginListener);
        }
    }

}
