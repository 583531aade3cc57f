// Stand-in for the Kuaishou interstitial ad com.kwad.sdk.api.KsInterstitialAd: showing it fires show, click,
// video end, then close and dismiss.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;

public class KsInterstitialAd extends StubAd {
    private AdInteractionListener listener;

    KsInterstitialAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored, and a click is reported without any tap, whereas the SDK waits for
     * the user.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null || destroyed) {
            return;
        }
        listener.onAdShow();
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onAdClosed();
        listener.onPageDismiss();
    }
}
