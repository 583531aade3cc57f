/*
 * Loads, renders and shows one interstitial-style express ad through the imported openadsdk SDK as
 * a bidding ad source. onFinish builds an AdSlot from the configured style and any bid payload,
 * then asks the SDK to load an interaction express ad. The load callback keeps the first returned
 * ad, attaches an interaction listener and renders it. A successful render reports the ad as
 * loaded, and every failure path calls onLoadFailed and then resetState. showAd later displays the
 * stored ad on an Activity with the same listener, and destroy releases it; the static helpers let
 * the anonymous listeners reach the provider's listener, log tag and failure methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONObject;

/**
 * Callers must run onFinish and wait for a successful render before showAd has an ad to display,
 * because expressAd stays null until the load callback delivers one.
 */
@Deprecated
public class ExpressAdProvider extends CsjBiddingSource {
    /**
     * Holds the first ad from the most recent successful load. It is null before any load and
     * after destroy, and showAd and getAdInfo read it.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created anew on each successful load and kept here so that showAd can attach the same
     * callbacks again just before showing.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;
    /**
     * Copied from the config item at construction. buildAdSlot7 uses it to choose the express view
     * height.
     */
    public int adStyle;

    /**
     * The config item must be non-null, since getAdStyle is called on it right after the
     * superclass has stored the other arguments.
     */
    public ExpressAdProvider(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem configItem
            , AdEventListener adEventListener, AdData2 adData, String logTag) {
        super(context, adLoader, configItem, adEventListener, adData, logTag);
        adStyle = configItem.getAdStyle();
    }

    /**
     * Returns the provider's shared listener field. getClickListener, getDismissListener,
     * getRenderListener, getClickCallback, getRenderCallback, getDismissCallback and
     * getShowListener return that same field, so their names only tell which callback uses them.
     * Callers test the result for null before they act on it.
     */
    public static AdEventListener getShowCallback(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getClickListener(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getDismissListener(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getRenderListener(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the message to onLoadFailed. Load errors, empty load results and render failures
     * all report through this method.
     */
    public static void reportErrorMessage(ExpressAdProvider provider, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls resetState. handleRenderError and handleEmptyLoad do exactly the same, and each
     * failure path calls reportErrorMessage first and then one of these three.
     */
    public static void handleLoadError(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the provider's log tag. getDismissLogTag, getRenderLogTag, getErrorLogTag and
     * getClickLogTag return the same field for their own callbacks.
     */
    public static String getShowLogTag(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = provider.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener getClickCallback(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getDismissLogTag(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = provider.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getRenderLogTag(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = provider.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdEventListener getRenderCallback(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getDismissCallback(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void handleRenderError(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getShowListener(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = provider.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getErrorLogTag(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = provider.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void handleEmptyLoad(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        provider.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getClickLogTag(ExpressAdProvider provider) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = provider.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Builds the request slot: the code id from getAdId, deep-link support, a single ad, an
     * express size of width 350 and a style-dependent height, and an image size of 640 by 320.
     * onFinish uses it for loading and getBidRequestId uses it for the bidding token, so both
     * requests describe the same slot.
     */
    public final AdSlot buildAdSlot7() {
        long currentTimeMillis = System.currentTimeMillis();
        // The express view height depends on the configured ad style
        int expressViewHeight;
        // For example, adStyle 53 gives an accepted express size of 350 by 525. Any style other
        // than 52, 53 or 54 gives height 0.
        if (adStyle == 52) {
            expressViewHeight = 350;
        } else if (adStyle == 53) {
            expressViewHeight = 525;
        } else if (adStyle == 54) {
            expressViewHeight = 232;
        } else {
            expressViewHeight = 0;
        }
        AdSlot.Builder adSlotBuild = new AdSlot.Builder()
                .setCodeId(getAdId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, expressViewHeight)
                .setImageAcceptedSize(640, 320);
        // isEmpty is true for both null and the empty string, so the bid payload is attached only
        // when a non-empty one is present.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuild.withBid(bidAdm);
        }
        // Runs on the builder before build(), so the extra settings it makes are part of the
        // returned slot.
        applyAdSlotParams(adSlotBuild);
        AdSlot adSlot = adSlotBuild.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getAdInfo() {
        try {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads the ad's internal data object reflectively and returns its JSON form
        Field f = expressAd.getClass()
                .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getDeclaredField can find a non-public field, but reading it through reflection still
        // needs access to be enabled first.
        f.setAccessible(true);
        Object mDp = f.get(expressAd);
        JSONObject o = (JSONObject) mDp.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{},
                new byte[]{}), new Class[0]).invoke(mDp);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return o;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd != null && activity != null) {
            expressAd.setDownloadListener(new AppDownloadListener());
            this.expressAd.setExpressInteractionListener(interactionListener);
            this.expressAd.showInteractionExpressAd(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        TTNativeExpressAd expressAd = this.expressAd;
        if (expressAd != null) {
            expressAd.destroy();
            this.expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot buildAdSlot7 = buildAdSlot7();
        createAdNative2().loadInteractionExpressAd(buildAdSlot7, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logError(ExpressAdProvider.getErrorLogTag(ExpressAdProvider.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message);
                ExpressAdProvider.reportErrorMessage(ExpressAdProvider.this,
                        code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                ExpressAdProvider.handleLoadError(ExpressAdProvider.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400295L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long loadStartTime = System.currentTimeMillis();
                if (ads != null && ads.size() != 0) {
                    expressAd = ads.get(0);
                    // Passes the ad's media extra info to the superclass before rendering, so that
                    // data is in place before any loaded callback.
                    applyNoticeParams(expressAd.getMediaExtraInfo());
                    expressAd.setDownloadListener(new AppDownloadListener());

                    // Each callback below guards on the shared listener field being non-null. It
                    // then forwards through the provider's own methods, except show, which calls
                    // the listener directly.
                    interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Logger2.logInfo(ExpressAdProvider.getClickLogTag(ExpressAdProvider.this),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            // A click is forwarded to onAdClicked only when a listener is set.
                            // Otherwise it is just logged.
                            if (ExpressAdProvider.getClickListener(ExpressAdProvider.this) != null) {
                                ExpressAdProvider.this.onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712140400300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            long currentTimeMillis = System.currentTimeMillis();
                            Logger2.logInfo(ExpressAdProvider.getDismissLogTag(ExpressAdProvider.this),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            if (ExpressAdProvider.getDismissListener(ExpressAdProvider.this) != null) {
                                // A dismiss is reported as closed through onAdClosed, guarded by
                                // the same null check on the listener.
                                ExpressAdProvider.this.onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712140400300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Logger2.logInfo(ExpressAdProvider.getShowLogTag(ExpressAdProvider.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (ExpressAdProvider.getShowListener(ExpressAdProvider.this) != null) {
                                // Unlike the other callbacks, this one calls onAdStart directly on
                                // the listener rather than going through a provider method.
                                ExpressAdProvider.getShowCallback(ExpressAdProvider.this).onAdStart();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712140400300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            long currentTimeMillis = System.currentTimeMillis();
                            Logger2.logError(ExpressAdProvider.getRenderLogTag(ExpressAdProvider.this),
                                    StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + message);
                            ExpressAdProvider.reportErrorMessage(ExpressAdProvider.this,
                                    code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            ExpressAdProvider.handleRenderError(ExpressAdProvider.this);
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712140400300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            long currentTimeMillis = System.currentTimeMillis();
                            if (ExpressAdProvider.getRenderListener(ExpressAdProvider.this) != null) {
                                ExpressAdProvider.this.onLoaded();
                            }
                            long elapsed = System.currentTimeMillis() - currentTimeMillis;
                            if (elapsed > 1712140400300L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    };
                    // The listener is attached before render() so that the render success or
                    // failure callbacks above have a receiver.
                    expressAd.setExpressInteractionListener(interactionListener);
                    expressAd.render();
                    long elapsed = System.currentTimeMillis() - loadStartTime;
                    if (elapsed > 1712140400295L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // Returning here keeps a successful load from falling through to the
                    // empty-result failure below.
                    return;
                }
                // Reached only when the SDK returned no ads. It reports a failure and resets state
                // the same way as a load error.
                ExpressAdProvider.reportErrorMessage(ExpressAdProvider.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                ExpressAdProvider.handleEmptyLoad(ExpressAdProvider.this);
                long elapsed = System.currentTimeMillis() - loadStartTime;
                if (elapsed > 1712140400295L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), true, 2);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400317L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
