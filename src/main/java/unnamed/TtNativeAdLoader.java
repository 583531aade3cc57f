/*
 * Loads one native ad from the ByteDance open ad SDK for a configured slot, as a bidding source
 * built on CsjBiddingSource. onFinish builds an AdSlot with buildAdSlot5, gets a TTAdNative from
 * createAdNative2 and starts an asynchronous load. The SDK listener then either resets state and
 * reports a failure, or keeps the first returned ad in nativeAd, wraps it in a NativeAdItem stored
 * as baseAd, and calls onLoaded. getBidRequestId builds its bidding token from the same slot
 * builder, so the token and the load request share slot parameters. The static helpers give the
 * anonymous listener access to inherited state and methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * The loader keeps only the ad from its latest successful load; the rest of its state (listener,
 * baseAd, bidAdm) is inherited.
 */
public class TtNativeAdLoader extends CsjBiddingSource {
    /**
     * Null until onNativeAdLoad succeeds; destroy checks for null before releasing it, and
     * getAdInfo reads through it by reflection.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context,
                            AdLoaderBase bridge,
                            PositionConfigBean.PositionConfigItem model,
                            AdEventListener listener,
                            AdData2 adData, String parallelId) {
        // All arguments go unchanged to the superclass, which owns the listener and slot
        // configuration.
        super(context, bridge, model, listener, adData, parallelId);
    }

    /**
     * Returns the slot code id from getAdId; onNativeAdLoad uses it as the log tag.
     */
    public static String getSlotId(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        String item = loader.getAdId();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }

    public static void reportErrorWithCode(TtNativeAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        // On the error path the message is the SDK error code joined with the SDK message.
        loader.onLoadFailed(message);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetLoadState(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        // The listener calls this before reporting an error, so state is reset before onLoadFailed
        // runs.
        loader.resetState();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEmptyResult(TtNativeAdLoader loader, String message) {
        long start = System.currentTimeMillis();
        // Same forwarding as reportErrorWithCode, but used when the SDK returns no ads.
        loader.onLoadFailed(message);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishLoadState(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        // Does the same as resetLoadState; the empty-result path calls it before
        // reportEmptyResult.
        loader.resetState();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getAdListener(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        // getAdCallback and getEventListener below return this same listener field.
        AdEventListener result = loader.listener;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getAdCallback(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener result = loader.listener;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getEventListener(TtNativeAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener result = loader.listener;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static BaseAd setAdContainer(TtNativeAdLoader loader, BaseAd ad) {
        long start = System.currentTimeMillis();
        // Stores the wrapped ad as the inherited baseAd and returns the same reference.
        loader.baseAd = ad;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public void onActivityAttached(Activity activity) {
        long start = System.currentTimeMillis();
        // The Activity argument is not used; attaching only marks the ad as shown.
        markShown();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The SDK ad is released first, then the superclass cleans up its own state.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        // The slot is built fresh on each call, so a bidAdm set since the last call is picked up.
        AdSlot slot = buildAdSlot5();
        TTAdNative adNative = createAdNative2();
        // This call returns at once; the result arrives later in exactly one of the two callbacks
        // below.
        adNative.loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // Reset comes before the failure report, matching the order on the empty-result
                // path.
                resetLoadState(TtNativeAdLoader.this);
                reportErrorWithCode(TtNativeAdLoader.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long end = System.currentTimeMillis();
                if (end - start > 1712140400277L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long start = System.currentTimeMillis();
                // A null or empty list counts as a failure, and the return keeps list.get(0) from
                // throwing on an empty list.
                if (list == null || list.isEmpty()) {
                    finishLoadState(TtNativeAdLoader.this);
                    reportEmptyResult(TtNativeAdLoader.this,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long end = System.currentTimeMillis();
                    if (end - start > 1712140400277L) {
                        System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is used; buildAdSlot5 asks for one with setAdCount(1).
                nativeAd = list.get(0);
                // The ad's media extra info is applied before it is wrapped and reported as
                // loaded.
                applyNoticeParams(nativeAd.getMediaExtraInfo());

                // The wrapper gets the SDK ad, the loader's listener and this loader itself.
                BaseAd ad = new NativeAdItem(nativeAd, getEventListener(TtNativeAdLoader.this), TtNativeAdLoader.this);
                setAdContainer(TtNativeAdLoader.this, ad);

                Logger2.logInfo(getSlotId(TtNativeAdLoader.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no listener the ad is still stored in baseAd, but onLoaded is skipped.
                if (getAdListener(TtNativeAdLoader.this) != null) TtNativeAdLoader.this.onLoaded();

                long end = System.currentTimeMillis();
                if (end - start > 1712140400277L) {
                    System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestId() {
        long start = System.currentTimeMillis();
        // The token comes from the same slot builder that onFinish uses, so both carry the same
        // code id, size and ad count.
        TTAdManager manager = TTAdSdk.getAdManager();
        String token = manager.getBiddingToken(buildAdSlot5(), false, 1);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    public final AdSlot buildAdSlot5() {
        long start = System.currentTimeMillis();
        // Requests a single native ad with deep links enabled and an accepted image size of 600 by
        // 257 pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // TextUtils.isEmpty is true for null as well as for an empty string, so the bid is
        // attached only when a bid response is present.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // Runs after the fixed settings and the optional bid, just before build.
        applyAdSlotParams(builder);
        AdSlot result = builder.build();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Reads a JSON object from the SDK's internal ad objects by reflection.
    @Override
    public Object getAdInfo() {
        // Any failure, whether a missing field, a null link in the chain or a result that is not a
        // JSONObject, is caught and yields null.
        try {
        long start = System.currentTimeMillis();
        // The chain reads a field of nativeAd, then a field of that object, then invokes a method
        // on the result and casts its return value.
        JSONObject info = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400299L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
        } catch (Throwable e) {
            return null;
        }
    }

}
