/*
 * Loads and shows a full-screen video ad from the TTAdSdk library as a bidding source. onFinish
 * builds an AdSlot through createAdSlot and starts an asynchronous load. The load callback stores
 * the returned ad in ttFullScreenVideoAd, attaches download and interaction listeners, and tells
 * the base class through onLoaded. showAd later attaches those listeners to the stored ad again
 * and displays it in the given Activity. The inner FullScreenInteractionListener forwards show,
 * click, close, complete and skip events to the inherited listener and base-class hooks, and the
 * static accessors read the loader's inherited fields on the callbacks' behalf.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * The class relies on fields inherited from CsjBiddingSource (context, adData, listener, logTag,
 * bidAdm) and on its hooks onLoaded, onLoadFailed, resetState, onAdClicked, onAdClosed,
 * applyNoticeParams and applyAdSlotParams.
 */
public class TtFullScreenVideoLoader extends CsjBiddingSource {

    /**
     * Null until onFullScreenVideoAdLoad assigns it. While it is null, showAd does nothing and
     * getAdInfo has nothing to read.
     */
    public TTFullScreenVideoAd ttFullScreenVideoAd;

    /**
     * Assigned in the same load callback as the ad, right after it, so it is set whenever showAd
     * finds a non-null ad. It is kept so showAd can attach the same instance again just before
     * display.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public TtFullScreenVideoLoader(Context context,
                                   AdLoaderBase adLoader,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdEventListener adListener,
                                   AdData2 adData,
                                   String tag) {
        // All arguments go unchanged to the base constructor, which owns the context, listener, ad
        // data and tag.
        super(context, adLoader, positionConfigItem, adListener, adData, tag);
    }

    @Override
    public void showAd(Activity activity) {
        // Every method here times its own body. It prints the elapsed milliseconds, with text from
        // StringDecoder, only when that value exceeds the fixed threshold in the comparison. This
        // does not change the method's result.
        long start = System.currentTimeMillis();
        // When the ad is not loaded yet or the activity is null, the call is silently skipped. No
        // failure callback reaches the listener, so callers cannot tell that nothing was shown.
        if (ttFullScreenVideoAd != null && activity != null) {
            // A fresh AppDownloadListener replaces the one attached at load time, and the stored
            // interaction listener is set again before showFullScreenVideoAd runs.
            ttFullScreenVideoAd.setDownloadListener(new AppDownloadListener());
            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Displays the ad with the GAME_GIFT_BONUS ritual scene constant and a null scene tag.
            ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        // The slot is built before the request, so it carries the current bidAdm. If bidAdm is
        // empty at this moment, the load is made without a bid payload.
        AdSlot adSlot = createAdSlot();

        // The load is asynchronous: this method returns at once, and the outcome arrives later
        // through exactly one of onError or onFullScreenVideoAdLoad in the anonymous listener
        // below.
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                // Inside this anonymous listener, the unqualified toString() belongs to the
                // listener object, not to the loader. The logged prefix therefore identifies the
                // callback instance. Code id and tag are read through the static accessors.
                Logger2.logError(getSlotKey(TtFullScreenVideoLoader.this),
                        toString() + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAdUnitTag(TtFullScreenVideoLoader.this) + StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                getCodeId(TtFullScreenVideoLoader.this) + StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                // resetAd runs before reportLoadError, so the base-class state is already reset
                // when onLoadFailed is called. The failure text has the form code, separator,
                // message; for example, code 40000 and message "no fill" become "40000" +
                // separator + "no fill".
                resetAd(TtFullScreenVideoLoader.this);
                reportLoadError(TtFullScreenVideoLoader.this, code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400292L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                Logger2.logInfo(getLoadTag(TtFullScreenVideoLoader.this),
                        toString() + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAdTagValue(TtFullScreenVideoLoader.this) + StringDecoder.decode(new byte[] {}, new byte[] {}) +
                                getCodeIdValue(TtFullScreenVideoLoader.this));

                // The parameter has the same name as the field, so the qualified this is needed to
                // store the ad on the loader. Without it, the assignment would only write the
                // parameter and showAd would keep seeing null.
                TtFullScreenVideoLoader.this.ttFullScreenVideoAd =
                        ttFullScreenVideoAd;
                // The ad's media extra info is handed to the base class before any listener is
                // notified, so the notice parameters are applied by the time onLoaded runs.
                applyNoticeParams(ttFullScreenVideoAd.getMediaExtraInfo());

                ttFullScreenVideoAd.setDownloadListener(new AppDownloadListener());

                // A new interaction listener is created on each successful load and saved in the
                // field. A later load therefore replaces both the stored ad and the listener that
                // showAd will attach.
                interactionListener = new FullScreenInteractionListener();
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);

                // onLoaded is called only when the inherited listener is non-null. Without a
                // listener the ad is still stored and could be shown, but the base class never
                // hears that loading finished.
                if (getAdLoadListener(TtFullScreenVideoLoader.this) != null) {
                    TtFullScreenVideoLoader.this.onLoaded();
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400292L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                // Only logs that the video was cached. No state changes and no listener is called,
                // so readiness is signalled by the load callback alone.
                Logger2.logInfo(getCachedSlotKey(TtFullScreenVideoLoader.this), toString() + StringDecoder.decode(new byte[] {}, new byte[] {}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400292L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400292L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Builds the slot shared by loading and bid-token requests. It uses getAdId as the code id, a
     * 500 by 500 express size, deep-link support and orientation value 1. applyAdSlotParams runs
     * last, so the base class can add to or override these settings before build.
     */
    public final AdSlot createAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getAdId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty treats null and "" alike. In both cases the slot is built without
        // withBid, which is the path when no bid response has been received.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyAdSlotParams(builder);
        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adSlot;
    }

    @Override
    public String getBidRequestId() {
        long start = System.currentTimeMillis();
        // A new slot is built on every call, so the token reflects the current code id and bidAdm.
        // The boolean and integer arguments are passed to the SDK's getBiddingToken exactly as
        // written.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return biddingToken;
    }

    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Always true, so this source always takes part as a bidding source and never as a plain
        // waterfall one.
        return true;
    }

    @Override
    public Object getAdInfo() {
        try {
        long start = System.currentTimeMillis();
        // Walks three steps by reflection: it reads a field of the stored ad, then a field of that
        // value, then calls a no-argument method on the result and casts it to JSONObject. The
        // member names come from StringDecoder.
        JSONObject rewardInfo = (JSONObject) ReflectUtils.reflect(
                (Object) ReflectUtils.reflect(
                        (Object) ReflectUtils.reflect(
                                ttFullScreenVideoAd
                        ).field(StringDecoder.decode(new byte[] {}, new byte[] {}))
                                .get()
                ).field(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .get()
        ).method(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return rewardInfo;
        } catch (Throwable e) {
            // Any failure in the chain lands here and yields null instead of propagating: a
            // missing member, a failed call, a wrong cast, or an ad not loaded yet. Callers must
            // handle a null result.
            return null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // This loader reports REWARD_VIDEO as its source type, and that value is what the rest of
        // the ad core sees for it.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return type;
    }

    public static Application getApplication(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // The cast requires the context's application context to be an Application. If it is not,
        // a ClassCastException is thrown. getAppContext below does the same thing.
        Application application = (Application) loader.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return application;
    }

    public static AdData2 getAdConfig(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // getAdConfig and getAdConfigHolder both return the inherited adData. onAdShow null-checks
        // through one and reads through the other, and both refer to the same field.
        AdData2 adData = loader.adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adData;
    }

    public static AdData2 getAdConfigHolder(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdData2 adData = loader.adData;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adData;
    }

    public static void reportLoadError(TtFullScreenVideoLoader loader, String error) {
        long start = System.currentTimeMillis();
        // Thin static wrapper so the anonymous load listener can reach the base onLoadFailed hook
        // with the loader passed in explicitly.
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void resetAd(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Static wrapper over the base resetState. In this class, only the load error path calls
        // it.
        loader.resetState();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static AdEventListener getAdLoadListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Every static AdEventListener getter in this class returns the same inherited listener
        // field. A null check through one getter followed by a call through another therefore
        // tests and uses the same object.
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdCloseListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdClickListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getSkipVideoListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getVideoCompleteListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static String getCodeIdValue(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // getCodeIdValue, getShowCodeId and getCodeId all return getAdId. That is the same value
        // createAdSlot uses as the slot code id.
        String codeId = loader.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return codeId;
    }

    public static String getAdTagValue(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Every static String tag getter here except the code-id ones returns the inherited
        // logTag. Log lines for load, show, click, close, skip, complete and cache all share one
        // tag.
        String adUnitTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adUnitTag;
    }

    public static String getAdUnitTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Same value as getAdTagValue. Used when the load error message is built.
        String adUnitTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adUnitTag;
    }

    public static Application getAppContext(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Identical to getApplication. onAdShow uses this one to obtain the AppHelper instance.
        Application application = (Application) loader.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return application;
    }

    public static AdEventListener getAdLoadNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Same field as getAdLoadListener. No code in this class calls it.
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdCloseHelper(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Same field as getAdCloseListener. onAdClose calls onAdDismissed through this accessor
        // after null-checking through the other.
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdCloseNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdShowListener(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdClickNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getAdShowNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getSkipVideoNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static AdEventListener getVideoCompleteNotifier(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Same field as getVideoCompleteListener. onVideoComplete null-checks through that one and
        // calls onAdComplete through this one.
        AdEventListener adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adListener;
    }

    public static String getLoadTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getShowTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // getShowTag and getShowAdUnitTag both return logTag. The show log line therefore repeats
        // the tag both as its log key and inside the message.
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getShowAdUnitTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String adUnitTag = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return adUnitTag;
    }

    public static String getShowCodeId(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Code id for the show log line; it equals the id the ad was requested with.
        String codeId = loader.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return codeId;
    }

    public static String getCloseTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getSkipTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getCompleteTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getClickTag(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getSlotKey(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Used as the log key on the load error path. Its value is logTag, the same as every other
        // tag getter's.
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    public static String getCodeId(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String codeId = loader.getAdId();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return codeId;
    }

    public static String getCachedSlotKey(TtFullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        // Log key for onFullScreenVideoCached; again the shared logTag.
        String slotKey = loader.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400304L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return slotKey;
    }

    /**
     * 广告的交互监听
     */
    private class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        @Override
        public void onAdShow() {
            // Runs when the ad becomes visible. It logs the tag and code id, then notifies the
            // listener through onAdStart, then tracks the show through AppHelper.
            long start = System.currentTimeMillis();
            Logger2.logInfo(getShowTag(TtFullScreenVideoLoader.this),
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + getShowAdUnitTag(TtFullScreenVideoLoader.this) +
                            StringDecoder.decode(new byte[] {}, new byte[] {}) + getShowCodeId(TtFullScreenVideoLoader.this));
            // onAdStart is skipped when no listener is set. The AppHelper track call after it
            // still runs and gets the adData tag, or an empty string when adData is null.
            if (getAdShowListener(TtFullScreenVideoLoader.this) != null) {
                getAdShowNotifier(TtFullScreenVideoLoader.this).onAdStart();
            }
            // Track ad show.
            AppHelper.getInstance(getAppContext(TtFullScreenVideoLoader.this))
                    .track(getAdConfig(TtFullScreenVideoLoader.this) != null ? getAdConfigHolder(TtFullScreenVideoLoader.this).getTag() : "");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400313L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        @Override
        public void onAdVideoBarClick() {
            long start = System.currentTimeMillis();
            // A bar click is only logged, then passed on to the base onAdClicked hook.
            Logger2.logInfo(getClickTag(TtFullScreenVideoLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            // When the listener is null, the base click hook is skipped too. The click is then
            // only logged, with no counting or forwarding.
            if (getAdClickListener(TtFullScreenVideoLoader.this) != null) {
                TtFullScreenVideoLoader.this.onAdClicked();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400313L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        @Override
        public void onAdClose() {
            long start = System.currentTimeMillis();
            // Close notifies the listener with onAdDismissed first and then calls the base
            // onAdClosed. Code that runs in onAdClosed can rely on the dismissal having been
            // delivered.
            Logger2.logInfo(getCloseTag(TtFullScreenVideoLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Both close steps depend on a non-null listener. Without one, the base onAdClosed
            // hook never runs for this ad.
            if (getAdCloseListener(TtFullScreenVideoLoader.this) != null) {
                getAdCloseHelper(TtFullScreenVideoLoader.this).onAdDismissed();
                TtFullScreenVideoLoader.this.onAdClosed();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400313L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        @Override
        public void onVideoComplete() {
            long start = System.currentTimeMillis();
            // Completion notifies the listener through onAdComplete when one is set, then releases
            // the AppHelper instance in any case.
            Logger2.logInfo(getCompleteTag(TtFullScreenVideoLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (getVideoCompleteListener(TtFullScreenVideoLoader.this) != null) {
                getVideoCompleteNotifier(TtFullScreenVideoLoader.this).onAdComplete();
            }
            // Release runs on completion only. A video that is skipped or closed early does not
            // reach this call in this class.
            AppHelper.getInstance(getApplication(TtFullScreenVideoLoader.this)).release();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400313L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

        @Override
        public void onSkippedVideo() {
            long start = System.currentTimeMillis();
            // A skip is logged and forwarded as onSkippedVideo to the listener when one is set. No
            // base-class hook is called and the stored ad is kept.
            Logger2.logInfo(getSkipTag(TtFullScreenVideoLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (getSkipVideoListener(TtFullScreenVideoLoader.this) != null) {
                getSkipVideoNotifier(TtFullScreenVideoLoader.this).onSkippedVideo();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400313L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }
}
