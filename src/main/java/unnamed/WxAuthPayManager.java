package unnamed;

import android.content.Context;

/** The WeChat sign-in and pay module: sign-in and pay services are not rebuilt, so a pay answers "not paid". */
public class WxAuthPayManager extends ApplicationHolder implements AdConfigService {

    private WxLoginListener listener;

    @Override
    public void setListener(WxLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindListener(Context context, int type, WxLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void pay(Context context, String payToken, PayCallback callback) {
        if (callback != null) {
            callback.onError(-1, "not paid");
        }
    }
}
