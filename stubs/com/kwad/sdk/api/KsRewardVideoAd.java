// Stand-in for the Kuaishou reward video ad com.kwad.sdk.api.KsRewardVideoAd: showing it plays through at once
// (start, click, end, reward, dismiss).
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;

public class KsRewardVideoAd extends StubAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(Context context, KsScene scene) {
        super(context, scene);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The config is ignored and the reward is verified without any video being watched, and no
     * step or extra reward callback fires.
     */
    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null || destroyed) {
            return;
        }
        listener.onVideoPlayStart();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onRewardVerify();
        listener.onPageDismiss();
    }
}
