/*
 * Alipay authorization login: starts a one-key login or cancels one, reporting through an
 * AlipayAuthListener.
 */
package unnamed;

import android.content.Context;

/**
 * 支付宝授权登录
 */
public interface LoginProvider {
    void cancelLogin(Context context, AlipayAuthListener alipayAuthListener);

    void loginOneKey(Context context, AlipayAuthListener alipayAuthListener);
}
