/*
 * Wraps a GDT UnifiedInterstitialAD as a bidding ad source that reports itself as a reward video.
 * Loading starts in onFinish: it checks for an activity, builds the SDK ad with an inline
 * listener, applies the mute setting and requests a full-screen ad. SDK callbacks then record
 * price and extras, set the loaded flag and forward click, exposure, close and video-complete
 * events to the inherited listener and base-class hooks. showAd, destroy, getAdInfo and the
 * bidding notifications all act on the shared interstitialAd field, which stays null until
 * onFinish gets past its activity check, so each of them either null-checks it or fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Subclass of GdtBiddingAdLoader that supplies the SDK-specific load, show, destroy and
 * price-reporting steps, while the base class keeps the listener, configuration, price and
 * load-state fields used here.
 */
public class GdtRewardInterstitialAd extends GdtBiddingAdLoader {
    /**
     * Created only in onFinish after an activity is found; every later SDK call goes through this
     * field, so it is null before a load attempt and after a failed activity check.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes all arguments straight to the base class; no SDK object is created here, so nothing
     * is requested until onFinish runs.
     */
    public GdtRewardInterstitialAd(Context context, AdLoaderBase adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener listener, AdData2 params, String positionId) {
        super(context, adSource, positionConfigItem, listener, params, positionId);
    }

    /**
     * Returns the inherited listener so the anonymous SDK listener can null-check it before
     * forwarding the load event. The start/elapsed pair brackets only the field read, and the
     * print branch runs only when that gap exceeds the fixed constant; the returned value is the
     * same either way.
     */
    public static AdEventListener getLoadListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Same inherited listener as the other accessors; onADClosed uses it to call onAdDismissed.
     */
    public static AdEventListener getCloseListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the inherited listener that onVideoComplete uses to call onAdRendered.
     */
    public static AdEventListener getVideoListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the listener used only as the null guard in onADClosed, so a null listener skips
     * both the dismiss callback and onAdClosed.
     */
    public static AdEventListener getCloseCheckListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the listener used as the null guard in onADClicked; the click itself goes to the
     * base-class onAdClicked hook, not to this listener.
     */
    public static AdEventListener getClickCheckListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the listener that onADExposure uses to call onAdStart.
     */
    public static AdEventListener getExposureListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Exposes the SDK ad object so onADReceive can read eCPM, eCPM level and extra info and can
     * attach the media listener; it returns null if no load has started.
     */
    public static UnifiedInterstitialAD getAd(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = gdtRewardInterstitialAd.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unifiedInterstitialAD;
    }

    /**
     * Another accessor for the same inherited listener; no code in this class calls it.
     */
    public static AdEventListener getCloseCallback(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Another accessor for the same inherited listener; no code in this class calls it.
     */
    public static AdEventListener getLoadCallback(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the listener used as the null guard in onADExposure.
     */
    public static AdEventListener getExposureCheckListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Returns the listener used as the null guard in onVideoComplete.
     */
    public static AdEventListener getVideoCheckListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Writes the inherited loadSucceeded flag and echoes the argument back, so a caller can set
     * and test the flag in one expression; onADReceive passes true.
     */
    public static boolean setAdLoaded(GdtRewardInterstitialAd gdtRewardInterstitialAd, boolean loaded) {
        long startTime = System.currentTimeMillis();
        gdtRewardInterstitialAd.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    public static AdEventListener getClickListener(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener gardenia = gdtRewardInterstitialAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gardenia;
    }

    /**
     * Turns the configured mute mode into an SDK VideoOption. Mode 0 leaves the SDK default
     * untouched, mode 1 mutes and any other value unmutes. For example, getMuted() returning 2
     * skips the first check, then sets muted to false, so both autoplay and the detail page play
     * with sound.
     */
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // Nothing is applied before the SDK ad exists, which is why onFinish calls this only after
        // it constructs interstitialAd.
        if (this.interstitialAd != null) {
            int mode = this.configItem.getMuted();
            if (mode != 0) {
                boolean muted = true;
                if (mode != 1) {
                    muted = false;
                }
                // The same flag drives both autoplay and the detail page, so the two cannot be
                // muted separately through this path.
                VideoOption build = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                this.interstitialAd.setVideoOption(build);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous listener reach the base-class onLoadFailed with a message assembled from
     * the SDK error.
     */
    public static void invokeReportFailure(GdtRewardInterstitialAd gdtRewardInterstitialAd, String message) {
        long startTime = System.currentTimeMillis();
        gdtRewardInterstitialAd.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous listener call resetState; onNoAD calls this before reporting the failure,
     * so the state is reset first.
     */
    public static void invokeReportNoAd(GdtRewardInterstitialAd gdtRewardInterstitialAd) {
        long startTime = System.currentTimeMillis();
        gdtRewardInterstitialAd.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the inherited reducedPrice to the SDK through sendWinNotification. It does nothing
     * if no SDK ad was created.
     */
    @Override
    public void handleLoss() {
        long startTime = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.reducedPrice);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports the cache as valid, so any expiry check by callers never discards this ad.
     */
    @Override
    public boolean isCacheValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Logs the ad id, the competing adnId and the price, then passes price and adnId to
     * sendLossNotification. It does nothing when no SDK ad exists.
     */
    @Override
    public void loadWithPrice(String adnId, int price) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            Logger2.logDebug(this.logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getAdData().getCallback()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            this.interstitialAd.sendLossNotification(price, 1, adnId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the bidding JSON read by fetchEcpmJson, or null when any step of that read throws.
     * This covers a null interstitialAd, a missing field or a value that is not a JSONObject.
     */
    @Override
    public Object getAdInfo() {
        try {
        long startTime = System.currentTimeMillis();
        JSONObject fetchEcpmJson = fetchEcpmJson();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchEcpmJson;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Reads five nested fields one after another, each from the object returned by the step
     * before. It throws on the first null along the chain, because each next step calls getClass
     * on that value, and interstitialAd itself must be non-null. Callers should go through
     * getAdInfo, which turns any of these failures into null.
     */
    public JSONObject fetchEcpmJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        // Walks private SDK fields by reflection down to the bidding JSON.
        Object fieldValue = FieldReader.getFieldValue(unifiedInterstitialAD, unifiedInterstitialAD.getClass().getSuperclass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The middle steps look each field up on the value's own runtime class.
        Object fieldValue2 = FieldReader.getFieldValue(fieldValue, fieldValue.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue3 = FieldReader.getFieldValue(fieldValue2, fieldValue2.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue4 = FieldReader.getFieldValue(fieldValue3, fieldValue3.getClass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is declared on the superclass of the fourth value's class. The cast fails
        // with ClassCastException if that value is not a JSONObject.
        JSONObject jSONObject = (JSONObject) FieldReader.getFieldValue(fieldValue4, fieldValue4.getClass().getSuperclass(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Reports REWARD_VIDEO even though the SDK object is an interstitial, so callers that route by
     * source type treat this as a reward-video source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Shows the loaded full-screen ad in the given activity. If onFinish never created the SDK ad,
     * the call silently does nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base-class teardown runs first, then the SDK ad is destroyed. The field is not cleared, so
     * later calls still reach the destroyed SDK object.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point for loading. Without an activity it fails at once; otherwise it creates the SDK
     * ad bound to that activity and starts loading it. The outcome arrives later through the
     * listener below, as onADReceive or onNoAD.
     */
    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // The SDK ad is built from the activity, so without one the load is abandoned before any
        // SDK object exists.
        if (getActivity() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logInfo(this.logTag, message);
            // State is reset before the failure is reported, the same order onNoAD uses.
            resetState();
            onLoadFailed(message);
            // A toast with the log tag and the failure message is shown only in debug mode.
            if (AppCore.isDebugMode()) {
                Toast.makeText(this.context,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + this.logTag + " " + message, 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400460L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Inline SDK listener. It maps SDK events onto the inherited listener and base-class
        // hooks, using the static accessors to reach the outer instance's fields.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A click reaches onAdClicked only while a listener is set.
                if (GdtRewardInterstitialAd.getClickCheckListener(GdtRewardInterstitialAd.this) != null) {
                    GdtRewardInterstitialAd.this.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On close the listener's onAdDismissed runs before the base-class onAdClosed. A
                // null listener skips both.
                if (GdtRewardInterstitialAd.getCloseCheckListener(GdtRewardInterstitialAd.this) != null) {
                    GdtRewardInterstitialAd.getCloseListener(GdtRewardInterstitialAd.this).onAdDismissed();
                    GdtRewardInterstitialAd.this.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is reported to the listener as onAdStart.
                if (GdtRewardInterstitialAd.getExposureCheckListener(GdtRewardInterstitialAd.this) != null) {
                    GdtRewardInterstitialAd.getExposureListener(GdtRewardInterstitialAd.this).onAdStart();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400459L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Successful load. Price and extras are stored first, then the loaded flag is set,
            // then onLoaded runs. Code reacting to onLoaded therefore sees the price and extras
            // already recorded.
            @Override
            public void onADReceive() {
                long receiveStartTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                GdtRewardInterstitialAd gdtRewardInterstitialAd2 = GdtRewardInterstitialAd.this;
                // Passes the SDK's eCPM and its eCPM level to the base-class applyPrice for
                // bidding.
                gdtRewardInterstitialAd2.applyPrice(GdtRewardInterstitialAd.getAd(gdtRewardInterstitialAd2).getECPM(), GdtRewardInterstitialAd.getAd(GdtRewardInterstitialAd.this).getECPMLevel());
                GdtRewardInterstitialAd gdtRewardInterstitialAd3 = GdtRewardInterstitialAd.this;
                // Hands the SDK's extra-info object to handleExtras.
                gdtRewardInterstitialAd3.handleExtras(GdtRewardInterstitialAd.getAd(gdtRewardInterstitialAd3).getExtraInfo());
                // The loaded flag is set even when no listener is present; only the onLoaded call
                // is guarded.
                GdtRewardInterstitialAd.setAdLoaded(GdtRewardInterstitialAd.this, true);
                if (GdtRewardInterstitialAd.getLoadListener(GdtRewardInterstitialAd.this) != null) {
                    GdtRewardInterstitialAd.this.onLoaded();
                }
                // The media listener is attached only after a successful receive, so video events
                // before this point are not observed.
                GdtRewardInterstitialAd.getAd(GdtRewardInterstitialAd.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // Video completion is reported to the listener as onAdRendered, guarded by
                        // the same null check as the other events.
                        if (GdtRewardInterstitialAd.getVideoCheckListener(GdtRewardInterstitialAd.this) != null) {
                            GdtRewardInterstitialAd.getVideoListener(GdtRewardInterstitialAd.this).onAdRendered();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{})
                                + (adError != null
                                ? StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adError.getErrorMsg()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + adError.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(null,
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400459L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long receiveElapsed = System.currentTimeMillis() - receiveStartTime;
                if (receiveElapsed > 1712140400459L) {
                    System.out.println(receiveElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load failure path. It calls sendRequest, logs the message, resets state, then
            // reports a failure whose text starts with the SDK error code and ends with the error
            // message.
            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // Calls sendRequest with an empty string, 0 and 3 before anything else in this
                // callback.
                GdtRewardInterstitialAd.this.sendRequest("", 0, 3);
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // The reset comes before the failure report, matching the no-activity path in
                // onFinish.
                GdtRewardInterstitialAd.invokeReportNoAd(GdtRewardInterstitialAd.this);
                GdtRewardInterstitialAd.invokeReportFailure(GdtRewardInterstitialAd.this,
                        adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400459L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Render success and failure are ignored, so loading completes on onADReceive alone.
            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Video caching is only logged; readiness is signalled earlier by onADReceive.
            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400460L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // Reads the activity a second time after the earlier null check and uses it to construct
        // the SDK ad.
        Activity activity = getActivity();
        // An empty adId uses the three-argument constructor. Otherwise the five-argument form
        // passes null and this.adId along with the position id from getAdId().
        if (TextUtils.isEmpty(this.adId)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.getAdId(), unifiedInterstitialADListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.getAdId(), unifiedInterstitialADListener, null, this.adId);
        }
        // Must follow construction, because applyVideoOption does nothing while interstitialAd is
        // null; it also runs before the load request starts.
        applyVideoOption();
        // Starts the asynchronous full-screen load. Results arrive through the listener built
        // above.
        this.interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports support, so callers never filter this source out through this check.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400460L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
