/*
 * Loads one non-template native feed ad through the TT ad SDK as a bidding ad source. onFinish
 * builds an AdSlot and requests the ad; the anonymous callback either resets state and reports
 * failure, or keeps the first ad, wraps it in a NativeAdItem stored as baseAd and calls onLoaded
 * when a listener exists. getBidRequestId asks the SDK for a bidding token from an identically
 * built slot, getAdInfo reads extra JSON from the loaded ad by reflection, and release destroys
 * it. The static helpers let the callback reach inherited members, and every method wraps its work
 * in the same elapsed-time measurement.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲 - 非模板渲染的信息流广告
 */
@Deprecated
public class NativeAdLoader2 extends CsjBiddingSource {

    /**
     * Set only by a successful load to the first returned ad; it stays null until then, and
     * getAdInfo and release read it.
     */
    public TTNativeAd nativeAd;

    public NativeAdLoader2(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String requestId) {
        super(context, adLoaderBase, positionConfigItem, adEventListener, adData, requestId);
    }

    public static String getLogTag(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; the same
        // timing wrapper recurs in each method below.
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * reportLoadFailure and reportLoadError both forward to onLoadFailed; the first serves the SDK
     * error callback, the second an empty result list.
     */
    public static void reportLoadFailure(NativeAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * releaseLoadState and resetLoadState both call resetState, and each failure path calls one of
     * them before reporting the failure.
     */
    public static void releaseLoadState(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(NativeAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetLoadState(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getListener, getCallback and getAdListener all return the same inherited listener field.
     */
    public static AdEventListener getListener(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getCallback(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getAdListener(NativeAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the wrapper as the loader's baseAd and returns that same object.
     */
    public static BaseAd setNativeAdHolder(NativeAdLoader2 loader, BaseAd holder) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.baseAd = holder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return holder;
    }

    /**
     * Requests a single native ad of type 2 with deep links allowed and an accepted image size of
     * 600x257. The winning bid's adm is attached only when present, then applyAdSlotParams adds
     * further settings before build. A new slot is built on each call, so the token request and
     * the load each use their own.
     */
    public final AdSlot buildAdSlot4() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.getAdId()).setSupportDeepLink(true).setImageAcceptedSize(600, 257).setNativeAdType(2).setAdCount(1);
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        applyAdSlotParams(builder);
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdInfo() {
        try {
        long currentTimeMillis = System.currentTimeMillis();
        // Walks two fields from nativeAd and then calls a method whose result is cast to
        // JSONObject; any Throwable along the chain, including a failed cast, makes the method
        // return null.
        JSONObject extraJson = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Attaching an activity only marks the ad as shown; no rendering happens here.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        markShown();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check covers release before any load succeeded, and the SDK ad is destroyed
        // before the base class cleanup runs.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token comes from the same slot settings the real load uses.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.buildAdSlot4(), false, 2);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        // The load is asynchronous; this method returns right after the request and the outcome
        // arrives in one of the two callbacks.
        createAdNative2().loadNativeAd(buildAdSlot4(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                // State is reset before the failure is reported, so listeners see a cleared
                // loader; the message joins the SDK error code and its text around a separator.
                releaseLoadState(NativeAdLoader2.this);
                reportLoadFailure(NativeAdLoader2.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400297L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list is handled as a failure, so onLoaded is reached only with a
                // real ad.
                if (list == null || list.isEmpty()) {
                    resetLoadState(NativeAdLoader2.this);
                    reportLoadError(NativeAdLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712140400297L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept, matching the ad count of one in the slot.
                nativeAd = list.get(0);
                // The ad's media extra info is applied before it is wrapped, so the wrapper is
                // built after those parameters are set.
                applyNoticeParams(nativeAd.getMediaExtraInfo());
                setNativeAdHolder(NativeAdLoader2.this, new NativeAdItem(nativeAd, getAdListener(NativeAdLoader2.this), NativeAdLoader2.this));

                Logger2.logInfo(getLogTag(NativeAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without a listener the ad is still kept in baseAd, but onLoaded is not called.
                if (getListener(NativeAdLoader2.this) != null) {
                    NativeAdLoader2.this.onLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400297L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400307L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
