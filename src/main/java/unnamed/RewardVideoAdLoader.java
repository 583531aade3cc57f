/*
 * Wraps a rewarded-video ad from the mobads SDK as a RatioAdLoader subclass. load() builds the SDK
 * ad with an anonymous callback, configures it and starts the request. The SDK then drives the
 * loader through that callback, which logs each event, forwards it to the listener and reports
 * loaded, failed, eCPM and bidding results back to the base class. The rewardVideoAd field is the
 * shared state: it is set only in load() and read by showAd, onWin, createAdObject and the
 * callbacks, so load() has to run before any of them. The static helpers let the inner callback
 * reach the loader's fields and base methods through an explicit instance.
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
 * 激励视频
 * 各方法末尾的耗时判断阈值极大，正常情况下不会输出。
 **/
public class RewardVideoAdLoader extends RatioAdLoader {

    /**
     * SDK ad object for this loader. It is null from construction until load() runs, and each
     * later load() call replaces it with a fresh instance.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Creates and starts one SDK request. The constructor call is wrapped in an assignment, so the
     * field is already set when setAppSid and the later setters run on it, and when callbacks read
     * it through getRewardVideoAd. The trailing false argument is handed to the SDK constructor
     * unchanged.
     */
    @Override
    public void load() {
        long t = System.currentTimeMillis();
        // 加载激励视频广告
        (rewardVideoAd = new RewardVideoAd(context, getAdId(), new RewardVideoAd.RewardVideoAdListener() {

            // Logs the click, then forwards it to onAdClicked only when a listener is attached.
            // getClickListenerCheck returns the loader's listener field, so a null listener
            // suppresses the forward.
            @Override
            public void onAdClick() {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getClickTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListenerCheck(RewardVideoAdLoader.this) != null) {
                    RewardVideoAdLoader.this.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The float argument is not used. Closing is forwarded to onAdClosed only when the
            // listener field is non-null, the same guard the click path uses.
            @Override
            public void onAdClose(float v) {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getCloseTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseListenerRef(RewardVideoAdLoader.this) != null) {
                    RewardVideoAdLoader.this.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // SDK load-failure path. It logs the SDK message and passes it to onLoadFailed, then
            // calls resetState. Because of that order, the failure is reported while the loader's
            // state is still as it was before the reset.
            @Override
            public void onAdFailed(String s) {
                long t = System.currentTimeMillis();
                Logger2.logError(getFailTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                reportLoadFailure(RewardVideoAdLoader.this, s);
                notifyLoadFailed(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The loader does not signal readiness here: onLoaded and the eCPM are
            // delivered from onVideoDownloadSuccess, so callers hear about the ad only after its
            // video has downloaded.
            @Override
            public void onAdLoaded() {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getLoadedTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Tells the listener the ad started. Then, if the SDK ad exists, it logs the ad id,
            // the code id and the eCPM level, and reports a bidding success to the SDK.
            @Override
            public void onAdShow() {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getShowTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getShowListenerRef(RewardVideoAdLoader.this) != null) {
                    getShowListener(RewardVideoAdLoader.this).onAdStart();
                }
                if (getRewardVideoAd(RewardVideoAdLoader.this) != null) {
                    Logger2.logDebug(getShowEcpmTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    // The price passed to biddingSuccess is the ad's own getECPMLevel() value,
                    // read again from the SDK object rather than taken from the recorded eCPM.
                    getRewardVideoAd(RewardVideoAdLoader.this).biddingSuccess(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The float argument is ignored. A skip reaches the listener as onSkippedVideo, behind
            // the same listener-field null check.
            @Override
            public void onAdSkip(float v) {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getSkipTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getSkipListenerCheck(RewardVideoAdLoader.this) != null) {
                    getSkipListener(RewardVideoAdLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Treated like a load failure, except that the reason string is built locally because
            // this callback receives no message. As in onAdFailed, onLoadFailed runs before
            // resetState.
            @Override
            public void onVideoDownloadFailed() {
                long t = System.currentTimeMillis();
                Logger2.logError(getDownloadFailTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportDownloadFailure(RewardVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyDownloadFailed(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Point at which the ad counts as ready for the listener.
            @Override
            public void onVideoDownloadSuccess() {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getDownloadSuccessTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM is recorded only when isLoaded() is true. parseRatio turns the SDK's
                // eCPM level into a double, and reportEcpm boxes it into a Double for setEcpm.
                // After that, onLoaded runs whenever the listener field is non-null, whether or
                // not the eCPM was recorded.
                if (isLoaded()) {
                    double v = parseRatio(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    reportEcpm(RewardVideoAdLoader.this, v);
                }
                if (getLoadedListener(RewardVideoAdLoader.this) != null) {
                    RewardVideoAdLoader.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Completion of playback is passed on as onAdRendered. The null check and the call
            // read the same listener field through two different helpers.
            @Override
            public void playCompletion() {
                long t = System.currentTimeMillis();
                Logger2.logInfo(getCompletionTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCompletionListener(RewardVideoAdLoader.this) != null) {
                    getCompletionListenerRef(RewardVideoAdLoader.this).onAdRendered();
                }
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                long t = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400511L) {
                    java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false)).setAppSid(AppCore.getConfig().getAppIdAlias());
        // 设置下载确认弹窗的策略
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // User id, extra info and request parameters all come from the base class;
        // buildRequestParameters() yields a builder that is finished with build() here.
        rewardVideoAd.setUserId(getUserId());
        // 透传扩展字段
        rewardVideoAd.setExtraInfo(getMediaExtra());
        // 设置本次请求参数
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // 在调用load方法前先设置相关的参数，再调用load方法开始加载广告
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the inner callback. It returns null before load() has run, which is
     * why onAdShow checks it before use.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        RewardVideoAd result = r.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This helper and the other static listener helpers (the Check, Ref and plain variants) all
     * return the same listener field. So a null check through one helper and a call through
     * another see the same object, unless the field changes between the two reads.
     */
    public static AdEventListener getShowListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getAdId(), so the debug line in onAdShow prints the ad id twice, once under each
     * accessor.
     */
    public static String getCodeId(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.getAdId();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs the base win handling first. Then, if an SDK ad exists, it reports a bidding failure
     * for this ad to the SDK. The price sent is describeRatio(), and the extra map is built from
     * the AdLoader passed in; both are logged with the ad id before the call. If load() never ran,
     * the SDK step is skipped and only the base handling happens.
     */
    @Override
    public void onWin(AdLoader adLoader) {
        long t = System.currentTimeMillis();
        super.onWin(adLoader);
        if (rewardVideoAd != null) {
            String failEcpm = describeRatio();
            HashMap params = buildLoaderParams(adLoader);
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + failEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            rewardVideoAd.biddingFail(failEcpm, params);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the reason to onLoadFailed. Its body is the same as reportLoadFailure, so download
     * and load failures reach the base class the same way.
     */
    public static void reportDownloadFailure(RewardVideoAdLoader r, String failReason) {
        long t = System.currentTimeMillis();
        r.onLoadFailed(failReason);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every tag helper returns the loader's logTag, so all callback log lines share one tag.
     */
    public static String getCompletionTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getSkipListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCompletionListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCompletionListenerRef(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getClickTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getClickListenerCheck(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getClickListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getShowEcpmTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getShowTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getShowListenerRef(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getLoadedListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getFailTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getLoadedTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getLoadedListenerRef(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCloseTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDownloadSuccessTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getDownloadFailTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reportLoadFailure(RewardVideoAdLoader r, String failReason) {
        long t = System.currentTimeMillis();
        r.onLoadFailed(failReason);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getCloseListenerRef(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Takes a boxed Double. The primitive double from parseRatio is autoboxed at the call site, so
     * setEcpm never receives null from that path.
     */
    public static void reportEcpm(RewardVideoAdLoader r, Double ecpm) {
        long t = System.currentTimeMillis();
        r.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getCloseListener(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Calls resetState. It and notifyLoadFailed have the same body, and each failure callback
     * calls one of them after onLoadFailed.
     */
    public static void notifyDownloadFailed(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        r.resetState();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadFailed(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        r.resetState();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSkipTag(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        String result = r.logTag;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getSkipListenerCheck(RewardVideoAdLoader r) {
        long t = System.currentTimeMillis();
        AdEventListener result = r.listener;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds no condition of its own; the result is exactly super.isValid().
     */
    @Override
    public boolean isValid() {
        long t = System.currentTimeMillis();
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * Returns the constant FULL_VIDEO regardless of state, so any base logic keyed on source type
     * treats this loader as that type.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long t = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The Activity argument is not passed on. show() is called on the ad built in load(), so
     * load() must have run first, or the field is still null.
     */
    @Override
    public void showAd(Activity activity) {
        long t = System.currentTimeMillis();
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reaches two levels into the SDK ad with ReflectUtils. It reads one named field of
     * rewardVideoAd, then a named field of that object, and returns the result. If either field is
     * absent, or load() has not set rewardVideoAd, the reflection call fails and the Throwable
     * propagates to the caller.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long t = System.currentTimeMillis();
        Object aService = ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object result = ReflectUtils.reflect(aService).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400507L) {
            java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes every argument straight to RatioAdLoader. No SDK object is created here, only in
     * load(), so rewardVideoAd stays null until then.
     */
    public RewardVideoAdLoader(Context context, AdLoaderBase parent, PositionConfigBean.PositionConfigItem positionItem, AdEventListener listener, AdData2 data, String codeId) {
        super(context, parent, positionItem, listener, data, codeId);
    }
}
