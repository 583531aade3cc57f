// Stand-in for the Kuaishou ad loader com.kwad.sdk.api.KsLoadManager: each load answers at once with plain ads
// priced from the scene, or 'no fill' when KsAdSDK.stubNoFill is set.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    public static final int NO_FILL = 40003;
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    /**
     * Each load here calls its listener synchronously before returning, with no network request,
     * whereas the SDK's loads reply asynchronously after requesting ads.
     */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        listener.onRequestResult(1);
        listener.onSplashScreenAdLoad(new KsSplashScreenAd(context, scene));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        List<KsDrawAd> ads = new ArrayList<>();
        // Exactly max(1, adNum) ads come back, so adNum 0 still gives one ad and adNum 3 gives
        // three, whereas the SDK may return fewer than asked.
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(new KsDrawAd(context, scene));
        }
        listener.onDrawAdLoad(ads);
    }

    /** A plain token naming the position; the server-bid request carries it. */
    public String getBidRequestToken(KsScene scene) {
        return "ks-token-" + scene.posId;
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        // One ad is returned whatever adNum says.
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd(context, scene));
        listener.onRewardVideoResult(ads);
        listener.onRewardVideoAdLoad(ads);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd(context, scene));
        listener.onFullScreenVideoResult(ads);
        listener.onFullScreenVideoAdLoad(ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        listener.onRequestResult(1);
        listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd(context, scene)));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        List<KsFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(new KsFeedAd(context, scene));
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        if (KsAdSDK.stubNoFill) {
            listener.onError(NO_FILL, "no fill");
            return;
        }
        List<KsNativeAd> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            ads.add(new KsNativeAd(context, scene));
        }
        listener.onNativeAdLoad(ads);
    }
}
