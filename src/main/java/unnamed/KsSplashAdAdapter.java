/*
 * Loads and shows a Kuaishou splash ad through the bidding adapter base. onFinish waits until the
 * SDK is ready, then requests a splash ad. A load error is logged and reported as a failure. A
 * loaded ad is kept in splashAd, its media extras are reported, and onLoaded is called. showAd
 * later asks that ad for its view, routes the SDK's click, show, skip and end events to the base
 * callbacks, and puts the view into the ad data's container, so it needs a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 快手-开屏广告
 */
public class KsSplashAdAdapter extends KsBiddingRewardAd {

    private KsSplashScreenAd splashAd;

    public KsSplashAdAdapter(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener adListener, AdData2 adData, String tag) {
        super(context, adLoaderBase, positionConfigItem, adListener, adData, tag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void onFinish() {
        runWhenSdkReady(() -> KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(),
                new KsLoadManager.SplashScreenAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Logger2.logError(logTag, code + " " + msg);
                        onLoadFailed(code + " " + msg);
                    }

                    // The count of returned ads is ignored; only onSplashScreenAdLoad marks
                    // success.
                    @Override
                    public void onRequestResult(int adNumber) {
                    }

                    @Override
                    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                        splashAd = ad;
                        reportExtras(ad.getMediaExtraInfo());
                        onLoaded();
                    }
                }));
    }

    @Override
    protected void showAd(Activity activity) {
        // Without a loaded ad, ad data or a container there is nothing to show into, so the call
        // returns without any callback.
        if (splashAd == null || adData == null || adData.getContainer() == null) {
            return;
        }
        View view = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                KsSplashAdAdapter.this.onAdClicked();
            }

            @Override
            public void onAdShowError(int code, String extra) {
                // A show error only records the reason; it does not close the ad.
                setShowFailReason(code + " " + extra);
            }

            @Override
            public void onAdShowEnd() {
                // The natural end and a skip both close the ad the same way.
                onAdClosed();
            }

            @Override
            public void onAdShowStart() {
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public void onSkippedAd() {
                onAdClosed();
            }
        });
        // Earlier views are removed first, so the container holds only this splash view.
        adData.getContainer().removeAllViews();
        adData.getContainer().addView(view);
    }
}
