// Stand-in for the Kuaishou full-screen video ad com.kwad.sdk.api.KsFullScreenVideoAd: showing it plays through
// at once (click, end, dismiss).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;

public class KsFullScreenVideoAd extends StubAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored, and onAdClicked fires without any tap, whereas the SDK reports a
     * click only when the user taps.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null || destroyed) {
            return;
        }
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }
}
