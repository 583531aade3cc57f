// Stand-in for the Baidu full-screen video com.baidu.mobads.sdk.api.FullScreenVideoAd: load answers at once (loaded,
// video cached, or 'no fill'); show plays through (show, click, close).
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class FullScreenVideoAd extends StubAd {
    private final FullScreenVideoAdListener listener;
    RequestParameters params;
    private boolean ready;

    public interface FullScreenVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void playCompletion();
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters params) {
        this.params = params;
    }

    public void load() {
        if (BDAdConfig.stubNoFill) {
            listener.onAdFailed("no fill");
            return;
        }
        ready = true;
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onAdShow();
        listener.onAdClick();
        listener.playCompletion();
        // playScale is fixed at 1, a full play, whereas the SDK reports the share of the video
        // actually watched.
        listener.onAdClose(1f);
    }
}
