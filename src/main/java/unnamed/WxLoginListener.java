/*
 * Callback interface that delivers a user info result, a raw SDK response and a service config.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface WxLoginListener {
    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp baseResp);

    void onAdEvent(ServiceConfig serviceConfig);
}
