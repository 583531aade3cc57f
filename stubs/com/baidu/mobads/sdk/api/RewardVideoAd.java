// Stand-in for the Baidu reward video com.baidu.mobads.sdk.api.RewardVideoAd: load answers at once (loaded, video
// cached, or 'no fill'); show plays through (show, click, reward, close).
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class RewardVideoAd extends StubAd {
    private final RewardVideoAdListener listener;
    RequestParameters params;
    String userId;
    String extraInfo;
    int confirmPolicy;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdSkip(float playScale);

        void onAdLoaded();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);
    }

    /**
     * The context, placement id and surface-view flag are ignored in this stub, whereas the SDK
     * requests ads for that placement.
     */
    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setDownloadAppConfirmPolicy(int policy) {
        confirmPolicy = policy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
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
        listener.onRewardVerify(true);
        listener.onAdClose(1f);
    }
}
