/*
 * Loads one feed ad through the ad SDK, wraps it for the shared ad pipeline and reports the result
 * through base-class hooks. onFinish builds a slot with buildAdSlot2 and starts an asynchronous
 * loadFeedAd call. Its callback either keeps the first returned ad in feedAd, wraps it in a
 * NativeAdItem stored as baseAd, applies notice parameters and calls onLoaded, or resets state and
 * calls onLoadFailed. getBidRequestId uses the same slot builder to fetch a bidding token, and
 * destroy releases the SDK ad. The static helpers give the anonymous callback access to the
 * loader's listener, ids and state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Feed-ad variant of CsjBiddingSource; the base class supplies the listener, ids, bid string and
 * lifecycle hooks used here.
 */
public class TTFeedAdLoader extends CsjBiddingSource {
    /**
     * First ad from the latest successful load. It is null before a load and after destroy, and
     * getAdInfo reads it by reflection.
     */
    public TTFeedAd feedAd;

    /**
     * Passes every argument to the superclass unchanged; only the render-control flag is set here.
     */
    public TTFeedAdLoader(
            Context context,
            AdLoaderBase adLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener rewardListener,
            AdData2 biddingParam,
            String slotId
    ) {
        super(context, adLoader, positionConfigItem, rewardListener, biddingParam, slotId);
        // buildAdSlot2 reads this flag, so every slot this loader builds requests render control
        // unless the flag is cleared later.
        renderControlEnabled = true;
    }

    /**
     * Returns the loader's listener field as is, which may be null; accessWrapperListener and
     * accessCheckedListener read the same field.
     */
    public static AdEventListener accessListener(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to onLoadFailed; both failure paths in onFinish call a reset helper
     * before this.
     */
    public static void dispatchLoadFailed(TTFeedAdLoader loader, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(s);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the source name for the success log line in onFeedAdLoad.
     */
    public static String loadedAdSourceName(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceName = loader.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceName;
    }

    /**
     * Same value as loadedAdSourceName, used for the error log line in onError.
     */
    public static String errorAdSourceName(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String adSourceName = loader.getSourceName();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceName;
    }

    /**
     * Returns getAdId, the same id that buildAdSlot2 sets as the slot's code id.
     */
    public static String loadedCodeId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.getAdId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static AdEventListener accessWrapperListener(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns getAdId for the error log line; errorCodeId returns the same value.
     */
    public static String errorSlotId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.getAdId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public static String errorCodeId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = loader.getAdId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    public static String loadedSlotId(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = loader.getAdId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Clears loader state through resetState before onError reports the failure.
     */
    public static void resetOnError(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only as a null check that decides whether onFeedAdLoad calls onLoaded.
     */
    public static AdEventListener accessCheckedListener(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Stores the wrapper as baseAd and returns it; the caller in onFeedAdLoad ignores the return
     * value.
     */
    public static BaseAd assignAdWrapper(TTFeedAdLoader loader, BaseAd wrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.baseAd = wrapper;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Same reset as resetOnError, used when the SDK reports success with a null or empty list.
     */
    public static void resetOnEmpty(TTFeedAdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot for one ad using the id from getAdId, a 640x320 accepted image size,
     * user id and media extra. Base-class parameters are applied before the optional
     * render-control and bid settings.
     */
    public final AdSlot buildAdSlot2() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // The superclass adds its own slot parameters here, before build freezes the slot.
        applyAdSlotParams(builder);
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }
        // TextUtils.isEmpty is true for both null and an empty string, so withBid runs only when a
        // bid string is present. If bidAdm holds text, the slot carries that bid. Otherwise it is
        // a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        AdSlot slot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdInfo() {
        // Every Throwable is caught, so a null feedAd, a missing field or method, or a result that
        // is not a JSONObject all yield null instead of an exception.
        try {
        long currentTimeMillis = System.currentTimeMillis();
        // Walks the SDK's internal wrapper chain by reflection to reach the media extension JSON
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(feedAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Only marks the ad as shown; the activity argument is not used.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        markShown();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass is torn down first, then the SDK ad is destroyed and cleared, so a second
        // destroy call skips the feedAd branch.
        super.destroy();
        TTNativeAd nativeAd = this.feedAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.feedAd = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the load and returns at once; the outcome arrives later on the FeedAdListener
     * callbacks below.
     */
    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        // The slot is built at call time, so it reflects the bidAdm value held when onFinish runs.
        createAdNative2().loadFeedAd(buildAdSlot2(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(TTFeedAdLoader.errorAdSourceName(TTFeedAdLoader.this),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + TTFeedAdLoader.errorSlotId(TTFeedAdLoader.this)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + TTFeedAdLoader.errorCodeId(TTFeedAdLoader.this)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // State is reset before onLoadFailed runs, so the failure handler sees a cleared
                // loader.
                TTFeedAdLoader.resetOnError(TTFeedAdLoader.this);
                TTFeedAdLoader.dispatchLoadFailed(TTFeedAdLoader.this,
                        i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400279L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(TTFeedAdLoader.loadedAdSourceName(TTFeedAdLoader.this),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + TTFeedAdLoader.loadedSlotId(TTFeedAdLoader.this)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + TTFeedAdLoader.loadedCodeId(TTFeedAdLoader.this));
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is kept; the slot asks for one ad with setAdCount(1), and
                    // any extra entries are ignored.
                    TTFeedAdLoader.this.feedAd = list.get(0);
                    TTFeedAdLoader loader = TTFeedAdLoader.this;
                    // The wrapper holds the ad just stored, the loader's listener and this loader,
                    // and is saved as baseAd before any load notification.
                    TTFeedAdLoader.assignAdWrapper(loader, new NativeAdItem(loader.feedAd, TTFeedAdLoader.accessWrapperListener(loader), TTFeedAdLoader.this));
                    // Notice parameters come from the media extra info of that same first ad.
                    TTFeedAdLoader.this.applyNoticeParams(list.get(0).getMediaExtraInfo());
                    // With no listener the ad stays in feedAd and baseAd, but onLoaded is not
                    // called.
                    if (TTFeedAdLoader.accessCheckedListener(TTFeedAdLoader.this) != null) {
                        TTFeedAdLoader.this.onLoaded();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712140400279L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // Returning here keeps the success path from falling through to the empty-list
                    // failure below.
                    return;
                }
                // Reached only for a null or empty list; the loader is reset and onLoadFailed
                // receives a fixed message.
                TTFeedAdLoader.resetOnEmpty(TTFeedAdLoader.this);
                TTFeedAdLoader.dispatchLoadFailed(TTFeedAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400279L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK ad manager for a bidding token for a slot built exactly as a load would build
     * it. If bidAdm is already set, that slot also carries the bid. The false and 5 arguments are
     * passed through unchanged.
     */
    @Override
    public String getBidRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), false, 5);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400315L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

}
