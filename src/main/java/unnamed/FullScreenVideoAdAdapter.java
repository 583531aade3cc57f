/*
 * Loads and shows a full-screen video ad through the KsAdSDK load manager, connecting it to the
 * parent bidding ad class's load, show and event flow. onFinish defers requestFullScreenAd until
 * the SDK is ready. The load callback keeps the first non-null ad in fullScreenAd, reports its
 * media extras and signals onLoaded; otherwise it resets state and reports a failure. showAd later
 * plays that stored ad in portrait, after attaching an interaction listener that forwards click,
 * dismiss, skip, end and start events to the shared listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手-全屏视频广告
 */
public class FullScreenVideoAdAdapter extends KsBiddingRewardAd {

    /**
     * Set only by a successful load callback and read by showAd and getAdInfo. Before a load,
     * showAd does nothing and getAdInfo returns null, because the resulting NullPointerException
     * is caught.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdAdapter(Context context, AdLoaderBase adLoaderBase,
                                    PositionConfigBean.PositionConfigItem positionConfigItem,
                                    AdEventListener adListener, AdData2 adStrategy, String tag) {
        super(context, adLoaderBase, positionConfigItem, adListener, adStrategy, tag);
    }

    /**
     * Nothing is returned here; the loaded ad or the error arrives only through the listener
     * passed below.
     */
    private void requestFullScreenAd() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(),
                new KsLoadManager.FullScreenVideoAdListener() {

                    @Override
                    public void onError(int code, String msg) {
                        Logger2.logError(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // Parent state is reset before the failure is passed on, and the error
                        // code and message are joined into one string.
                        FullScreenVideoAdAdapter.this.resetState();
                        FullScreenVideoAdAdapter.this.onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {

                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> ksFullScreenVideoAds) {
                        Logger2.logError(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Only index 0 is used, so a list of three ads keeps the first and drops
                        // the other two. A null list, an empty list or a null first element takes
                        // the failure branch.
                        if (ksFullScreenVideoAds != null && ksFullScreenVideoAds.size() > 0 && ksFullScreenVideoAds.get(0) != null) {
                            fullScreenAd = ksFullScreenVideoAds.get(0);
                            reportExtras(fullScreenAd.getMediaExtraInfo());
                            // With no listener attached the ad is still stored and its extras
                            // reported, but onLoaded is not called.
                            if (FullScreenVideoAdAdapter.this.listener != null) {
                                FullScreenVideoAdAdapter.this.onLoaded();
                            }
                        } else {
                            FullScreenVideoAdAdapter.this.resetState();
                            FullScreenVideoAdAdapter.this.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
    }

    @Override
    public boolean isCacheValid() {
        // Reports the cached ad as valid whether or not fullScreenAd is set or has already been
        // shown.
        return true;
    }

    @Override
    public Object getAdInfo() {
        try {
        // Reads a declared field of the ad's runtime class by reflection. A null ad, a missing
        // field, denied access or a value that is not an AdInfo is caught, and the method returns
        // null.
        Field adBaseInfo = this.fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adBaseInfo.setAccessible(true);
        return (AdInfo) adBaseInfo.get(this.fullScreenAd);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void showAd(Activity activityContext) {
        // Needs a loaded ad that still reports isAdEnable and a non-null activity. Otherwise the
        // method returns without playing and sends no event.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activityContext != null) {
            // showLandscape(false) asks for portrait playback.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();
            // The listener is attached before showFullScreenVideoAd is called, so events from the
            // start of playback reach it.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (FullScreenVideoAdAdapter.this.listener != null) {
                        FullScreenVideoAdAdapter.this.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (FullScreenVideoAdAdapter.this.listener != null) {
                        // On dismissal the listener is told first, then the parent's onAdClosed
                        // runs. Both happen only when a listener exists.
                        FullScreenVideoAdAdapter.this.listener.onAdDismissed();
                        FullScreenVideoAdAdapter.this.onAdClosed();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (FullScreenVideoAdAdapter.this.listener != null) {
                        // Skips are forwarded as their own event, separate from play end.
                        FullScreenVideoAdAdapter.this.listener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (FullScreenVideoAdAdapter.this.listener != null) {
                        // The end of playback is reported to the listener as onAdComplete.
                        FullScreenVideoAdAdapter.this.listener.onAdComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + what + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                }

                @Override
                public void onVideoPlayStart() {
                    Logger2.logInfo(FullScreenVideoAdAdapter.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (FullScreenVideoAdAdapter.this.listener != null) {
                        FullScreenVideoAdAdapter.this.listener.onAdStart();
                    }
                }
            });
            fullScreenAd.showFullScreenVideoAd(activityContext, videoPlayConfig);
        }
    }

    @Override
    public void onFinish() {
        // The request goes through runWhenSdkReady rather than being made directly from onFinish.
        runWhenSdkReady(this::requestFullScreenAd);
    }

    @Override
    public boolean isSupported() {
        // Always reports this ad type as supported.
        return true;
    }

}
