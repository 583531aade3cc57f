// Stand-in for the GDT (Tencent) interstitial com.qq.e.ads.interstitial2.UnifiedInterstitialAD: loadAD /
// loadFullScreenAD answer at once (received, rendered, cached, or 'no fill'); show / showFullScreenAD fire
// opened, exposure, click, video complete, closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    VideoOption videoOption;
    private boolean loaded;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener, null, null);
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
                                 Map<String, Object> map, String token) {
        super(posId, token);
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        videoOption = option;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    /**
     * Answers before returning, unlike the network-bound GDT SDK.
     */
    public void loadAD() {
        AdError error = fill();
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        loaded = true;
        listener.onADReceive();
        listener.onRenderSuccess();
        listener.onVideoCached();
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /**
     * Fires the whole ad life, click included, at once within the call, while the GDT SDK shows
     * the ad and reports as the user acts.
     */
    public void show(Activity activity) {
        if (!loaded || destroyed) {
            return;
        }
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
        listener.onADClicked();
        if (mediaListener != null) {
            mediaListener.onVideoComplete();
        }
        listener.onADClosed();
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
        destroyed = true;
    }
}
