// Stand-in for the Baidu interstitial com.baidu.mobads.sdk.api.ExpressInterstitialAd: load answers at once (loaded,
// cached, video downloaded, or 'no fill'); show fires exposure, click, close.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends StubAd {
    private ExpressInterstitialListener listener;
    RequestParameters params;
    private boolean ready;

    /**
     * Context and ad place id are dropped here; the SDK uses the place id to choose which ad to
     * request.
     */
    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters params) {
        this.params = params;
    }

    public void load() {
        if (BDAdConfig.stubNoFill) {
            listener.onNoAd(BaiduNativeManager.NO_FILL, "no fill");
            return;
        }
        ready = true;
        listener.onADLoaded();
        listener.onAdCacheSuccess();
        listener.onVideoDownloadSuccess();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onADExposed();
        listener.onAdClick();
        listener.onAdClose();
    }
}
