/*
 * Wraps the SDK's RewardVideoAd as a bidding ad loader built on RatioAdLoader. loadAd creates the
 * SDK ad with an anonymous listener that turns each SDK callback into calls on the shared
 * AdEventListener and on the loader's own state hooks (onLoaded, onAdClicked, onAdClosed,
 * onLoadFailed, resetState). The eCPM level from the SDK is parsed into a ratio and stored with
 * setEcpm. It is reported back as a bidding success when the ad shows, and as a bidding failure in
 * onWin. loadAd must run before showAd or createAdObject, because only loadAd assigns the SDK ad.
 * The static accessors let the inner listener read the loader's listener field and ad id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Supplies a reward-video ad source whose price comes from the SDK's eCPM level. Because isBidding
 * returns true, the loader takes part in the bidding flow handled by onWin and biddingSuccess.
 */
public class RewardVideoLoader extends RatioAdLoader {

    /**
     * The SDK ad instance. It is null until loadAd runs and is replaced on every loadAd call.
     * showAd and createAdObject dereference it without a null check, while onWin and onAdShow
     * check it first.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Adds no state of its own. Every argument, including the listener that receives the
     * translated ad events, is passed unchanged to RatioAdLoader.
     */
    public RewardVideoLoader(Context context, AdLoaderBase baseLoader,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdEventListener listener,
                             AdData2 data,
                             String id) {
        super(context, baseLoader, positionConfigItem, listener, data, id);
    }

    /**
     * Builds a new SDK ad for getAdId(), configures it and starts the request. The result arrives
     * later through the listener callbacks, not as a return value. The SDK ad is assigned to the
     * field before any setter or load() runs, so callbacks that read it through getRewardVideoAd
     * can find it.
     */
    @Override
    public void loadAd() {
        // Each method in this class measures the time around its own body. It prints the elapsed
        // milliseconds only when they exceed the fixed threshold constant, so the body's result
        // does not depend on this timing.
        long beginTime = System.currentTimeMillis();
        rewardVideoAd = new RewardVideoAd(context, getAdId(), new RewardVideoAd.RewardVideoAdListener() {
            // Runs when the SDK starts showing the ad. It notifies the listener with onAdStart and
            // then confirms the winning bid to the SDK.
            @Override
            public void onAdShow() {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getShowAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // getShowListener and getPlayTarget both return the same listener field, so this
                // check keeps onAdStart from being called on a null listener.
                if (getShowListener(RewardVideoLoader.this) != null) {
                    getPlayTarget(RewardVideoLoader.this).onAdStart();
                }
                // The loader's own eCPM level is passed to biddingSuccess as the winning price.
                // This happens only at show time and only if the SDK ad exists.
                if (getRewardVideoAd(RewardVideoLoader.this) != null) {
                    Logger2.logDebug(getShowAdTag(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdData().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getBiddingAdId(RewardVideoLoader.this)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardVideoAd(RewardVideoLoader.this).getECPMLevel());
                    getRewardVideoAd(RewardVideoLoader.this).biddingSuccess(getRewardVideoAd(RewardVideoLoader.this).getECPMLevel());
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A click goes through the loader's own onAdClicked rather than straight to the
            // listener. The superclass can then act on the click, but only when a listener is set.
            @Override
            public void onAdClick() {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getClickAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickTarget(RewardVideoLoader.this) != null) {
                    RewardVideoLoader.this.onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK reports whether the reward was verified. Nothing happens when no listener is
            // set.
            @Override
            public void onRewardVerify(boolean b) {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getRewardVerifyAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                if (getRewardListener(RewardVideoLoader.this) != null) {
                    // A verified reward calls onAdComplete. An unverified one is reported only if
                    // the listener also implements AdErrorListener: it receives an AdInfo3 with
                    // code -500. Any other listener type gets no notice.
                    if (b) {
                        Logger2.logInfo(getRewardAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getRewardTarget(RewardVideoLoader.this).onAdComplete();
                    } else if (getRewardCallback(RewardVideoLoader.this) instanceof AdErrorListener) {
                        ((AdErrorListener) getRewardCallback(RewardVideoLoader.this)).onRequest(new AdInfo3(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed load first records the SDK message through onLoadFailed and then calls
            // resetState. Keeping this order means the error is stored before the loader state is
            // cleared.
            @Override
            public void onAdFailed(String s) {
                long beginTime = System.currentTimeMillis();
                Logger2.logError(getFailureAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                setLoadError(RewardVideoLoader.this, s);
                handleLoadFailure(RewardVideoLoader.this);
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // On close, the listener gets onAdDismissed before the loader's own onAdClosed hook
            // runs. Both are skipped when the listener is null. The float argument is not used.
            @Override
            public void onAdClose(float v) {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getCloseAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseTargetCheck(RewardVideoLoader.this) != null) {
                    getCloseListener(RewardVideoLoader.this).onAdDismissed();
                    RewardVideoLoader.this.onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A successful video download is only logged. Readiness is signalled by onAdLoaded,
            // not here.
            @Override
            public void onVideoDownloadSuccess() {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getDownloadAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed video download is treated like a load failure. A decoded message goes to
            // onLoadFailed, and then resetState runs, the same pair used in onAdFailed.
            @Override
            public void onVideoDownloadFailed() {
                long beginTime = System.currentTimeMillis();
                Logger2.logError(getFailAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                setErrorMessage(RewardVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishAd(RewardVideoLoader.this);
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // When playback completes, the listener receives onAdRendered. This is skipped if no
            // listener is set.
            @Override
            public void playCompletion() {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getCompletionAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getPlayListener(RewardVideoLoader.this) != null) {
                    getPlayCompletionListener(RewardVideoLoader.this).onAdRendered();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Runs when the SDK reports the ad as loaded. The price is stored first so that it is
            // already set when onLoaded notifies the superclass.
            @Override
            public void onAdLoaded() {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getLoadedAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM level is read only if isLoaded() is true. Otherwise the previous eCPM
                // value stays as it was, yet onLoaded below still runs whenever a listener is set.
                if (isLoaded()) {
                    // The SDK's eCPM level string is turned into a double by parseRatio. The
                    // static setEcpm takes a Double, so the value is autoboxed on the way in.
                    double ratio = parseRatio(getRewardVideoAd(RewardVideoLoader.this).getECPMLevel());
                    setEcpm(RewardVideoLoader.this, ratio);
                }
                if (getLoadListener(RewardVideoLoader.this) != null) {
                    RewardVideoLoader.this.onLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A skipped video is passed to the listener as onSkippedVideo. The float argument is
            // not used.
            @Override
            public void onAdSkip(float v) {
                long beginTime = System.currentTimeMillis();
                Logger2.logInfo(getSkipAdCode(RewardVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipTarget(RewardVideoLoader.this) != null) {
                    getSkipListener(RewardVideoLoader.this).onSkippedVideo();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - beginTime > 1712140400513L) {
                    System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }, false);

        // All request settings are applied before load(), because load() sends the request with
        // whatever has been set up to that point. The app id comes from the global AppCore
        // configuration.
        rewardVideoAd.setAppSid(AppCore.getConfig().getAppIdAlias());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        // The user id and media extra come from the superclass and go to the SDK with the request.
        // buildRequestParameters() returns a builder, which is built here.
        rewardVideoAd.setExtraInfo(getMediaExtra());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the superclass check. It only wraps super.isValid() in the timing block and
     * returns that value.
     */
    @Override
    public boolean isValid() {
        long beginTime = System.currentTimeMillis();
        boolean valid = super.isValid();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * Runs the superclass win handling first. It then tells the SDK that this ad's bid lost,
     * passing the label from describeRatio and a parameter map built from the given loader.
     */
    @Override
    public void onWin(AdLoader loader) {
        long beginTime = System.currentTimeMillis();
        super.onWin(loader);
        // Nothing is reported to the SDK when loadAd has never run, because there is then no ad to
        // report on.
        if (rewardVideoAd != null) {
            String scoreLabel = describeRatio();
            HashMap extra = buildLoaderParams(loader);
            Logger2.logDebug(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdData().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + scoreLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra.toString());
            rewardVideoAd.biddingFail(scoreLabel, extra);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the fixed REWARD_VIDEO type, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long beginTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }


    /**
     * Returns true unconditionally, so this loader is always handled as a bidding source.
     */
    @Override
    public boolean isBidding() {
        long beginTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // Reads the SDK's internal ad object through two reflected fields
    @Override
    public Object createAdObject() throws Throwable {
        // Calling this before loadAd means reflecting on a null ad, and the error is rethrown to
        // the caller. A field name the SDK object does not have also surfaces here as a Throwable
        // from ReflectUtils.
        long beginTime = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }

    /**
     * The activity argument is ignored, because the SDK ad shows itself. loadAd must have run
     * first, or the field is null.
     */
    @Override
    public void showAd(Activity activity) {
        long beginTime = System.currentTimeMillis();
        rewardVideoAd.show();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * The inner listener reads the SDK ad through this method. It returns null until loadAd has
     * assigned the field.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        RewardVideoAd rewardVideoAdA = rewardVideoLoader.rewardVideoAd;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAdA;
    }

    /**
     * Forwards the parsed ratio to the loader's setEcpm. The inner listener in onAdLoaded uses
     * this to store the price.
     */
    public static void setEcpm(RewardVideoLoader rewardVideoLoader, Double ratio) {
        long beginTime = System.currentTimeMillis();
        rewardVideoLoader.setEcpm(ratio);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader's ad id, which the download-success callback uses as its log tag.
     */
    public static String getDownloadAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the loader's listener field. onAdShow uses it to call onAdStart after
     * getShowListener has checked it for null.
     */
    public static AdEventListener getPlayTarget(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the same listener field as getPlayTarget. Its only role is the null check in
     * onAdShow.
     */
    public static AdEventListener getShowListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the ad id, used as the log tag for click events.
     */
    public static String getClickAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the ad id, used as the log tag for close events.
     */
    public static String getCloseAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Records a load failure with the given message through onLoadFailed. onVideoDownloadFailed
     * calls it before finishAd.
     */
    public static void setErrorMessage(RewardVideoLoader rewardVideoLoader, String message) {
        long beginTime = System.currentTimeMillis();
        rewardVideoLoader.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls resetState on the loader. It runs right after setErrorMessage so that the failure is
     * recorded before the state is cleared.
     */
    public static void finishAd(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        rewardVideoLoader.resetState();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ad id, used as the log tag for load-failure events.
     */
    public static String getFailureAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the listener field. onRewardVerify tests it for AdErrorListener before casting.
     */
    public static AdEventListener getRewardCallback(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onAdClick checks it for null before calling onAdClicked.
     */
    public static AdEventListener getClickTarget(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field, the same value as every other listener accessor in this class.
     */
    public static AdEventListener getClickListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field, the same value that getCloseTargetCheck and getCloseListener
     * return.
     */
    public static AdEventListener getCloseTarget(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onAdClose uses it as the null check before the dismiss calls.
     */
    public static AdEventListener getCloseTargetCheck(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onAdClose calls onAdDismissed on it once the check has passed.
     */
    public static AdEventListener getCloseListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onRewardVerify calls onAdComplete on it after a verified reward.
     */
    public static AdEventListener getRewardTarget(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onRewardVerify checks it for null before handling the verify
     * result.
     */
    public static AdEventListener getRewardListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the ad id, used as the debug log tag when the bid is confirmed in onAdShow.
     */
    public static String getShowAdTag(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the ad id, used as the log tag for skip events.
     */
    public static String getSkipAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the listener field. onAdSkip checks it for null before forwarding the skip.
     */
    public static AdEventListener getSkipTarget(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onAdSkip calls onSkippedVideo on it.
     */
    public static AdEventListener getSkipListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the ad id, used as the log tag when a verified reward is passed on.
     */
    public static String getRewardAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the ad id, used as the log tag for every reward-verify callback, whether verified or
     * not.
     */
    public static String getRewardVerifyAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the listener field. playCompletion checks it for null.
     */
    public static AdEventListener getPlayListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the ad id, used as the log tag for playback completion.
     */
    public static String getCompletionAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the listener field. playCompletion calls onAdRendered on it.
     */
    public static AdEventListener getPlayCompletionListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field, the same value as getLoadListener.
     */
    public static AdEventListener getLoadedListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the listener field. onAdLoaded checks it for null before calling onLoaded.
     */
    public static AdEventListener getLoadListener(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        AdEventListener listenerA = rewardVideoLoader.listener;
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listenerA;
    }

    /**
     * Returns the ad id, used as the log tag for the loaded callback.
     */
    public static String getLoadedAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the ad id, used as the log tag for the show callback.
     */
    public static String getShowAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Records the SDK's failure text through onLoadFailed. onAdFailed calls it before
     * handleLoadFailure, so the message is kept before the state is reset.
     */
    public static void setLoadError(RewardVideoLoader rewardVideoLoader, String s) {
        long beginTime = System.currentTimeMillis();
        rewardVideoLoader.onLoadFailed(s);
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls resetState. This is the second step of the failure pair in onAdFailed and does the
     * same as finishAd.
     */
    public static void handleLoadFailure(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        rewardVideoLoader.resetState();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ad id, used as the log tag when a video download fails.
     */
    public static String getFailAdCode(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adCodeA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeA;
    }

    /**
     * Returns the ad id, which onAdShow includes in the debug line logged alongside the eCPM
     * level.
     */
    public static String getBiddingAdId(RewardVideoLoader rewardVideoLoader) {
        long beginTime = System.currentTimeMillis();
        String adUnitIdA = rewardVideoLoader.getAdId();
        long endTime = System.currentTimeMillis();
        if (endTime - beginTime > 1712140400503L) {
            System.out.println((endTime - beginTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitIdA;
    }

}
