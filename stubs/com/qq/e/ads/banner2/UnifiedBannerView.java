// Stand-in for the GDT (Tencent) banner com.qq.e.ads.banner2.UnifiedBannerView: a placeholder view; loadAD answers
// at once (received or 'no fill'); it reports exposure once attached and click on click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Price ad;
    int refresh = 30;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener,
                             Map<String, Object> map, String token) {
        super(activity);
        this.listener = listener;
        this.ad = new Price(posId, token);
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        setContentDescription("ad");
        setOnClickListener(v -> listener.onADClicked());
    }

    private static final class Price extends LiteAbstractAD {
        Price(String posId, String token) {
            super(posId, token);
        }
    }

    /**
     * Only stored here and nothing reloads, unlike the GDT banner, which rotates ads at this
     * interval.
     */
    public void setRefresh(int seconds) {
        refresh = seconds;
    }

    /**
     * Answers before returning, while the GDT SDK fetches over the network and calls back later.
     */
    public void loadAD() {
        AdError error = ad.fill();
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        listener.onADReceive();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure();
    }

    public int getECPM() {
        return ad.getECPM();
    }

    public String getECPMLevel() {
        return ad.getECPMLevel();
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
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
