/*
 * Loads one express draw-feed ad through the openadsdk SDK, renders it, and passes its load,
 * render, show and click events to the base class and its listener. onFinish builds a slot with
 * buildAdSlot3, requests the ad, keeps the first result in expressAd, attaches the interaction
 * listener and calls render. Success is reported only from onRenderSuccess. The static helpers let
 * the anonymous callbacks reach listener, load, onLoadFailed and getAdId. destroy releases
 * expressAd, and onActivityAttached puts the ad's view into the container when the view has no
 * parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressFeedAd extends CsjBiddingSource {

    /**
     * Set in onNativeExpressAdLoad and cleared by destroy, so it is null before the first load and
     * after destroy; getAdInfo catches that case instead of checking.
     */
    public TTNativeExpressAd expressAd;

    public ExpressFeedAd(Context ctx, AdLoaderBase base, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 data, String key) {
        super(ctx, base, item, listener, data, key);
    }

    /**
     * retryLoad, reloadAd and resetAd each just call load; the callbacks use them on the
     * empty-list, error and render-fail paths.
     */
    public static void retryLoad(ExpressFeedAd instance) {
        instance.load();
    }

    /**
     * All the get...Listener and get...Callback helpers return the same listener field; the
     * callbacks use them as null checks, or in one case to call onAdStart.
     */
    public static AdEventListener getRenderListener(ExpressFeedAd instance) {
        return instance.listener;
    }

    public static AdEventListener getShowListener(ExpressFeedAd instance) {
        return instance.listener;
    }

    /**
     * notifyError and notifyRenderFail both forward a code-plus-message string to onLoadFailed.
     */
    public static void notifyError(ExpressFeedAd instance, String info) {
        instance.onLoadFailed(info);
    }

    /**
     * getCacheKey and getPlacementKey both return getAdId, which the callbacks use as the log tag.
     */
    public static String getCacheKey(ExpressFeedAd instance) {
        return instance.getAdId();
    }

    public static AdEventListener getLoadedListener(ExpressFeedAd instance) {
        return instance.listener;
    }

    public static void notifyRenderFail(ExpressFeedAd instance, String info) {
        instance.onLoadFailed(info);
    }

    public static AdEventListener getClickListener(ExpressFeedAd instance) {
        return instance.listener;
    }

    public static AdEventListener getShowCallback(ExpressFeedAd instance) {
        return instance.listener;
    }

    public static AdEventListener getClickCallback(ExpressFeedAd instance) {
        return instance.listener;
    }

    public static void reloadAd(ExpressFeedAd instance) {
        instance.load();
    }

    public static String getPlacementKey(ExpressFeedAd instance) {
        return instance.getAdId();
    }

    public static void resetAd(ExpressFeedAd instance) {
        instance.load();
    }

    /**
     * Builds the ad slot, sized to the container when it has a size, otherwise to the screen.
     */
    public final AdSlot buildAdSlot3() {
        // The screen size is the fallback. A 1080x600 container replaces it, but a container not
        // yet laid out, with width or height 0, keeps the screen size.
        final int screenWidth = ScreenUtils.getAppScreenWidth();
        final int screenHeight = ScreenUtils.getAppScreenHeight();
        int w = screenWidth;
        int h = screenHeight;
        if (adData != null) {
            ViewGroup c = adData.getContainer();
            if (c != null) {
                int tw = c.getWidth();
                int th = c.getHeight();
                if (tw > 0 && th > 0) {
                    w = tw;
                    h = th;
                }
            }
        }
        // The express view size is passed in dp through pxToDp while the image size stays in
        // pixels, and exactly one ad is requested.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtil.pxToDp(w), DensityUtil.pxToDp(h))
                .setImageAcceptedSize(w, h)
                .setOrientation(1);

        // The bid uses the inherited adId field, separate from the code id from getAdId; a null or
        // empty adId builds a slot with no bid attached.
        if (!TextUtils.isEmpty(adId)) builder.withBid(adId);
        // applyAdSlotParams runs after every field above is set, so it can change or add to the
        // builder just before build.
        applyAdSlotParams(builder);

        return builder.build();
    }

    // Reads a JSON object out of the ad's internal fields via reflection.
    @Override
    public Object getAdInfo() {
        // Reads two fields in turn, then calls a method on the result; a missing member, a null
        // along the way or a result that is not a JSONObject is caught and returns null.
        try {
        JSONObject obj = (JSONObject) ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object)
                        ReflectUtils.reflect(expressAd).field(StringDecoder.decode(new byte[]{},
                                new byte[]{})).get()).field(StringDecoder.decode(new byte[]{},
                        new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{},
                        new byte[]{})).get();
        return obj;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // Adds the ad view to the container if it is not attached yet.
        if (expressAd != null) {
            // The parent check keeps a view that already has a parent out of addView, which would
            // throw for such a child.
            if (expressAd.getExpressAdView().getParent() == null && adData != null && adData.getContainer() != null) {
                adData.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public void destroy() {
        // The base class is destroyed first; nulling expressAd afterwards makes onActivityAttached
        // and a second destroy skip the released ad.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void onFinish() {
        // The slot is built at request time, so the container size at that moment decides the
        // accepted size.
        AdSlot adSlot = buildAdSlot3();
        TTAdNative nativeAd = createAdNative2();
        nativeAd.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            // Loading failed.
            @Override
            public void onError(final int code, final String message) {
                // Logs the failure, reports it through onLoadFailed, then starts another load.
                Logger2.logError(getPlacementKey(ExpressFeedAd.this),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyError(ExpressFeedAd.this, code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message);
                reloadAd(ExpressFeedAd.this);
            }

            // Loading succeeded.
            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                // A null or empty list is not reported as a failure; it only starts another load.
                if (list == null || list.size() == 0) {
                    retryLoad(ExpressFeedAd.this);
                    return;
                }
                // Only the first ad is kept, which matches the slot's ad count of 1.
                expressAd = list.get(0);
                // The ad's media extra info goes to applyNoticeParams before any listener is
                // attached.
                applyNoticeParams(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                // Add APP download monitoring.
                expressAd.setDownloadListener(new AppDownloadListener());
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    // Rendering failed.
                    @Override
                    public void onRenderFail(final View view, final String message, final int code) {
                        Logger2.logError(getCacheKey(ExpressFeedAd.this),
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + message);
                        // Here load is called before onLoadFailed reports the render failure.
                        resetAd(ExpressFeedAd.this);
                        notifyRenderFail(ExpressFeedAd.this, code
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    }

                    // Ad shown.
                    @Override
                    public void onAdShow(final View adView, int type) {
                        // A show is passed on as the listener's onAdStart, and only when a
                        // listener is set.
                        if (getShowListener(ExpressFeedAd.this) != null) {
                            getShowCallback(ExpressFeedAd.this).onAdStart();
                        }
                    }

                    // Ad clicked.
                    @Override
                    public void onAdClicked(final View adView, int type) {
                        if (getClickListener(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.this.onAdClicked();
                        }
                    }

                    // Advertising rendering success.
                    @Override
                    public void onRenderSuccess(final View adView, final float width, final float height) {
                        // In this class onLoaded is reached only here, after rendering succeeds,
                        // not when the ad list arrives.
                        if (getRenderListener(ExpressFeedAd.this) != null) {
                            ExpressFeedAd.this.onLoaded();
                        }
                    }
                });
                // Then call the render method.
                expressAd.render();
            }
        });
    }

    @Override
    public String getBidRequestId() {
        // Builds a fresh slot, so the bidding token reflects the current container size.
        final TTAdManager adManager = TTAdSdk.getAdManager();
        // Bidding token for this ad slot.
        String requestId = adManager.getBiddingToken(buildAdSlot3(), true, 9);
        return requestId;
    }
}
