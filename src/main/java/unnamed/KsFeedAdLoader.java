/*
 * Loads one feed ad through the KsAdSDK load manager and adds its view to the ad data's container
 * once an activity is available. onFinish builds a scene for one ad, sized to the container's
 * width when known, and defers the load until the SDK is ready. The load callback stores the first
 * returned ad and an interaction listener in fields. onActivityAttached reads those fields to
 * attach the listener and add the view, so it does nothing before a successful load. Failures
 * reset state and report through onLoadFailed, while clicks, shows and dislikes are forwarded to
 * the base class or the event listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends KsBiddingRewardAd {

    /**
     * Set only by a successful load and null until then.
     */
    private KsFeedAd feedAd;
    /**
     * Kept in a field so the same listener can be set again when the view is added in
     * onActivityAttached.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdLoader(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdEventListener adListener, AdData2 adData, String tag) {
        super(context, adLoader, positionConfigItem, adListener, adData, tag);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public Object getAdInfo() {
        // Any failure is caught and yields null, including feedAd still being null or the field
        // lookup or cast failing.
        try {
        // the SDK keeps its ad info in a non-public field
        final Field adInfo = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        adInfo.setAccessible(true);
        AdInfo info = (AdInfo) adInfo.get(feedAd);
        return info;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // The parent check stops the view being added a second time, because Android refuses to
        // add a view that already has a parent.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (adData != null && adData.getContainer() != null) {
                feedAd.setAdInteractionListener(interactionListener);
                adData.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
    }

    @Override
    public void onFinish() {
        // One ad is requested, and the callback uses only the first list entry.
        final KsScene.Builder builder = createSceneBuilder().adNum(1);
        if (adData != null && adData.getContainer() != null) {
            int width = adData.getContainer().getWidth();
            // A width of 0, as in a container not yet laid out, leaves the builder's width unset.
            if (width != 0) {
                builder.width(width);
            }
        }
        // The width is read now, when onFinish runs, not later when the SDK becomes ready.
        runWhenSdkReady(() -> {
            loadFeedAd(builder);
        });
    }

    private void loadFeedAd(KsScene.Builder builder) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger2.logError(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + msg);
                // Both failure paths call resetState before onLoadFailed.
                resetState();
                onLoadFailed(code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                Logger2.logError(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // A null list, an empty list or a null first entry all count as a failed load.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    resetState();
                    onLoadFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }

                feedAd = list.get(0);
                reportExtras(feedAd.getMediaExtraInfo());
                // Sound is turned off before the ad can be shown.
                feedAd.setVideoSoundEnable(false);
                interactionListener = new KsFeedAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // Each callback is dropped when no event listener is set.
                        if (listener != null) {
                            KsFeedAdLoader.this.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (listener != null) {
                            listener.onAdStart();
                        }
                    }

                    @Override
                    public void onDislikeClicked() {
                        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        if (listener != null) {
                            KsFeedAdLoader.this.onAdClosed();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                };
                // onLoaded runs only when an event listener exists, so without one a successful
                // load is not reported.
                feedAd.setAdInteractionListener(interactionListener);
                if (listener != null) {
                    KsFeedAdLoader.this.onLoaded();
                }
            }
        });
    }

}
