// Stand-in for the GDT (Tencent) express ad view com.qq.e.ads.nativ.NativeExpressADView: a placeholder view;
// render() answers render success, it reports exposure once attached and click on click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    final Price ad;
    private boolean destroyed;

    NativeExpressADView(Context context, String posId, String token, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        this.ad = new Price(posId, token);
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        setContentDescription("ad");
        setOnClickListener(v -> listener.onADClicked(this));
    }

    static final class Price extends LiteAbstractAD implements AdData {
        Price(String posId, String token) {
            super(posId, token);
        }
    }

    public AdData getBoundData() {
        return ad;
    }

    /**
     * Answers at once, with success unless destroyed, while the GDT SDK renders the ad's layout
     * first and answers later.
     */
    public void render() {
        if (destroyed) {
            listener.onRenderFail(this);
        } else {
            listener.onRenderSuccess(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }

    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String winner) {
        ad.sendLossNotification(price, reason, winner);
    }

    public void destroy() {
        destroyed = true;
    }
}
