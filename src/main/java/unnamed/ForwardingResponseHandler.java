/*
 * Passes login response and ad callbacks on to a single replaceable delegate, so the listener
 * handed to other code can stay fixed while the real receiver changes. setDelegate stores the
 * target, and onAdEvent and onResp forward to it only when one is set, dropping the event
 * otherwise.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class ForwardingResponseHandler implements WxLoginListener {
    /**
     * Null until setDelegate is called, and while it is null, forwarded callbacks are dropped
     * without notice.
     */
    private WxLoginListener delegate;

    @Override
    public void onAdEvent(ServiceConfig serviceConfig) {
        long startTime = System.currentTimeMillis();
        // The field is read once into a local so the null check and the call use the same
        // reference.
        WxLoginListener wxLoginListener = this.delegate;
        if (wxLoginListener != null) {
            wxLoginListener.onAdEvent(serviceConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces any earlier delegate, and passing null stops forwarding.
     */
    public void setDelegate(WxLoginListener wxLoginListener) {
        long startTime = System.currentTimeMillis();
        this.delegate = wxLoginListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        long startTime = System.currentTimeMillis();
        // Same single read as in onAdEvent, and a null delegate means the response is discarded.
        WxLoginListener wxLoginListener = this.delegate;
        if (wxLoginListener != null) {
            wxLoginListener.onResp(baseResp);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400442L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
