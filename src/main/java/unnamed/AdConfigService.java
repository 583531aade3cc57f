package unnamed;

import android.content.Context;

/** The WeChat sign-in and pay module (ModuleRegistry key), implemented by WxAuthPayManager. */
public interface AdConfigService extends AppContextHolder {

    void setListener(WxLoginListener listener);

    void bindListener(Context context, int type, WxLoginListener listener);

    void pay(Context context, String payToken, PayCallback callback);
}
