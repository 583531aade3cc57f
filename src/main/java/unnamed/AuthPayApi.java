/*
 * Alipay sign-in and payment answer through callbacks, and openUrl needs only a plain context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 支付宝授权登录与支付
 */
public interface AuthPayApi extends AppContextHolder {

    void login(Activity activity, boolean useStatic, AuthCallback callback);

    void pay(Activity activity, String orderInfo, String transcriptId, PayCallback callback);

    void openUrl(Context context, String url);
}
