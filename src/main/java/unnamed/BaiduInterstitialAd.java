/*
 * Adapts the Baidu express interstitial SDK ad to the RatioAdLoader lifecycle: loadAd creates and
 * configures the SDK object, showAd displays it, and an anonymous ExpressInterstitialListener
 * turns SDK callbacks into this loader's onLoaded, onLoadError, onAdClicked, onAdClosed and
 * onAdStart events. The single shared state is the expressAd field, which loadAd sets and showAd,
 * onWin, the video-success callback and createAdObject read. So loadAd must run before any of
 * those can act on a real ad. The static helpers each read one field or forward one call on an
 * explicit instance, and the listener goes through them rather than touching fields directly.
 * Every method except the constructor also times its own body and prints the elapsed milliseconds
 * with a decoded message only when that value exceeds a fixed large threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Extends RatioAdLoader, which supplies context, listener, logTag, the ad id, the ECPM and ratio
 * helpers and the load, click and close event methods used below.
 */
public class BaiduInterstitialAd
        extends RatioAdLoader {

    /**
     * Null until loadAd runs, then replaced with a fresh SDK object on every loadAd call, so only
     * the latest request's ad can be shown, bid on or reflected into.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Passes every argument straight to the superclass and creates no SDK object; nothing is
     * requested until loadAd is called.
     */
    public BaiduInterstitialAd(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String str) {
        super(context, adLoaderBase, positionConfigItem, listener, adData, str);
    }

    @Override
    public void showAd(final Activity activity) {
        // Start of the timing wrapper; the same start, elapsed and threshold pattern ends each
        // method below and does not change the result.
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = this.expressAd;
        // The field is copied to a local so the null test and isReady test run on one reference;
        // an ad that was never loaded or is not ready is reported as a load error instead of being
        // shown.
        if (expressInterstitialAd == null || !expressInterstitialAd.isReady()) {
            // Uses the fixed code -100, the same code onADExposureFailed reports, so callers see
            // one error code for "cannot display".
            onLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Display is handed to the SDK with the caller's Activity; exposure, click and close
            // then arrive through the listener set in loadAd.
            this.expressAd.show(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Only an elapsed time above this threshold is printed, so a normal fast call prints
        // nothing.
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs when the auction result names a winning loader; the argument is that winner, and this
     * SDK ad is told it lost.
     */
    @Override
    public void onWin(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass bookkeeping runs first, before the SDK is notified, so the base state is
        // updated even when no SDK ad exists.
        super.onWin(adLoader);
        // With no SDK object, because loadAd never ran, only the superclass step happens and
        // nothing is sent to the SDK.
        if (this.expressAd != null) {
            // The price ratio string from describeRatio is both logged and passed to biddingFail,
            // so the log shows exactly what the SDK received.
            String parseRatioFromBD = describeRatio();
            // The loss parameters are built from the winning loader, not from this one.
            HashMap buildBDLoseParam = this.buildLoaderParams(adLoader);
            // One debug line joins the callback from getAdData, the ad id, the ratio and the
            // parameter map, separated by decoded labels.
            Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdData().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseRatioFromBD + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildBDLoseParam.toString());
            // Reports the bidding loss to the SDK with the ratio and the winner-derived
            // parameters.
            this.expressAd.biddingFail(parseRatioFromBD, buildBDLoseParam);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always returns INTERACTION; no state is consulted.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a new SDK ad for the current context and ad id and discards any earlier
        // one without further calls on it.
        this.expressAd = new ExpressInterstitialAd(this.context, this.getAdId());
        // The app id comes from the global AppCore config alias, so the config must be available
        // before loading.
        this.expressAd.setAppSid(AppCore.getConfig().getAppIdAlias());
        // The listener is registered before setRequestParameters and load, so no SDK callback from
        // this request can fire before a handler exists.
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {

            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForClick(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The click event is forwarded only when a listener exists; with a null listener
                // the click is logged and dropped.
                if (BaiduInterstitialAd.getListenerForClickCheck(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.this.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load failure reported by the SDK; its code and message go to onLoadError unchanged.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdFailed(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForFailure(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The error is reported before resetState, so handlers of the error still see the
                // loader's state as it was when the failure came in.
                BaiduInterstitialAd.reportAdFailure(BaiduInterstitialAd.this, i, str);
                // Clears loader state after the failure has been reported.
                BaiduInterstitialAd.runFailureCleanup(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache failure is only logged; it does not raise a load error or change state.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForCacheFailure(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Cache success is only logged; readiness is signalled from onVideoDownloadSuccess
            // instead.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForCacheSuccess(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK close event becomes onAdClosed, guarded by the same null-listener check used
            // for clicks.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdClose() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForClose(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduInterstitialAd.getListenerForClosed(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.this.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Landing-page close is logged and nothing else.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForLpClose(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // "No ad" is handled exactly like onAdFailed: report the SDK code and message, then
            // reset state.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onNoAd(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForNoAd(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                BaiduInterstitialAd.reportNoAdError(BaiduInterstitialAd.this, i, str);
                BaiduInterstitialAd.runNoAdCleanup(BaiduInterstitialAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Deprecated in the SDK interface and only logged here.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForVideoFailure(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This callback, not onADLoaded, is where the loader signals success, setting the
            // price first and then calling onLoaded.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // The price is set only when isLoaded reports true; otherwise onLoaded can still
                // run with no ECPM set.
                if (BaiduInterstitialAd.this.isLoaded()) {
                    BaiduInterstitialAd baiduInterstitialAd = BaiduInterstitialAd.this;
                    // The SDK ECPM level goes through parseRatio and is boxed to Double for
                    // setEcpm; it is read through getExpressAd from the field loadAd assigned.
                    BaiduInterstitialAd.reportEcpm(BaiduInterstitialAd.this, Double.valueOf(baiduInterstitialAd.parseRatio(BaiduInterstitialAd.getExpressAd(baiduInterstitialAd).getECPMLevel())));
                }
                // The success log and onLoaded both sit behind the null-listener check, so a
                // loader without a listener never reports loaded.
                if (BaiduInterstitialAd.getListenerForVideoSuccess(BaiduInterstitialAd.this) != null) {
                    Logger2.logInfo(BaiduInterstitialAd.getTagForVideoSuccess(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Runs after reportEcpm, so anything reacting to the loaded event can already
                    // read the price.
                    BaiduInterstitialAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure is passed to the listener as onAdStart.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForExposure(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The check and the call fetch the listener through two separate accessors that
                // read the same field.
                if (BaiduInterstitialAd.getListenerForExposure(BaiduInterstitialAd.this) != null) {
                    BaiduInterstitialAd.getListenerForExposureCall(BaiduInterstitialAd.this).onAdStart();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // SDK "loaded" is only logged; material readiness is awaited in
            // onVideoDownloadSuccess.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(BaiduInterstitialAd.getTagForLoaded(BaiduInterstitialAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed exposure is reported as a load error with code -100 and no state reset,
            // unlike onAdFailed and onNoAd.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADExposureFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                BaiduInterstitialAd.this.onLoadError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Request parameters come from the superclass builder and must be set before load for this
        // request to use them.
        this.expressAd.setRequestParameters(this.buildRequestParameters().build());
        // Starts the asynchronous request; results come back only through the listener registered
        // above.
        this.expressAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Validity is entirely the superclass's; this override adds only the timing wrapper.
        boolean isValid = super.isValid();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }

    /**
     * Returns an object held two fields deep inside the SDK ad, each field name decoded at run
     * time; it needs loadAd to have set expressAd, and any reflection failure propagates out as
     * the declared Throwable.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a nested private field of the SDK ad object through reflection
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Timing covers both reflection steps.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Returns logTag for the click log; the other getTagFor methods below are identical apart from
     * which callback uses them.
     */
    public static String getTagForClick(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag used by onAdFailed's log line.
     */
    public static String getTagForFailure(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag used by onVideoDownloadFailed's log line.
     */
    public static String getTagForVideoFailure(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the listener field as is, which may be null.
     */
    public static AdEventListener getListenerForClose(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Tag used by onNoAd's log line.
     */
    public static String getTagForNoAd(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Wraps resetState for the onAdFailed path; runNoAdCleanup does the same for onNoAd.
     */
    public static void runFailureCleanup(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduInterstitialAd.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener field as is, which may be null.
     */
    public static AdEventListener getListenerForLoaded(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Tag used by onAdClose's log line.
     */
    public static String getTagForClose(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Forwards the SDK no-ad code and message to onLoadError unchanged.
     */
    public static void reportNoAdError(BaiduInterstitialAd baiduInterstitialAd, int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduInterstitialAd.onLoadError(i, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the parsed ECPM on the instance through setEcpm; called only from
     * onVideoDownloadSuccess when isLoaded is true.
     */
    public static void reportEcpm(BaiduInterstitialAd baiduInterstitialAd, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduInterstitialAd.setEcpm(d);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tag used by onADLoaded's log line.
     */
    public static String getTagForLoaded(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Used by onADExposed only for the null check; the call itself goes through
     * getListenerForExposureCall.
     */
    public static AdEventListener getListenerForExposure(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Same reset as runFailureCleanup, kept separate for the onNoAd path.
     */
    public static void runNoAdCleanup(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduInterstitialAd.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same listener field already checked through getListenerForExposure, then used
     * for onAdStart.
     */
    public static AdEventListener getListenerForExposureCall(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Tag used by onLpClosed's log line.
     */
    public static String getTagForLpClose(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag used by onADExposed's log line.
     */
    public static String getTagForExposure(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null check that gates both the success log and onLoaded in onVideoDownloadSuccess.
     */
    public static AdEventListener getListenerForVideoSuccess(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Tag used by the success log in onVideoDownloadSuccess.
     */
    public static String getTagForVideoSuccess(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400504L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag used by onAdCacheSuccess's log line.
     */
    public static String getTagForCacheSuccess(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Tag used by onAdCacheFailed's log line.
     */
    public static String getTagForCacheFailure(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduInterstitialAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Null check guarding onAdClosed in onAdClose.
     */
    public static AdEventListener getListenerForClosed(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Forwards the SDK failure code and message to onLoadError; the same body as reportNoAdError,
     * used from onAdFailed.
     */
    public static void reportAdFailure(BaiduInterstitialAd baiduInterstitialAd, int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduInterstitialAd.onLoadError(i, str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the listener the current SDK ad, read at call time, so it is whichever object the
     * latest loadAd created.
     */
    public static ExpressInterstitialAd getExpressAd(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd expressInterstitialAd = baiduInterstitialAd.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressInterstitialAd;
    }

    /**
     * Returns the listener field as is, which may be null.
     */
    public static AdEventListener getListenerForClick(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Null check guarding onAdClicked in onAdClick.
     */
    public static AdEventListener getListenerForClickCheck(BaiduInterstitialAd baiduInterstitialAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adEventListener = baiduInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400503L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }
}
