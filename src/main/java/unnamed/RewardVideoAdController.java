/*
 * Loads and shows a rewarded video ad through the TTAdNative SDK and relays the SDK's playback
 * events to one shared event listener and stats object inherited from the parent class. onFinish
 * starts the load; on success the SDK ad and a freshly built interaction listener are stored in
 * fields, and showAd later uses them to display the ad in a given Activity. Every interaction
 * callback reaches the controller's inherited state only through the static one-line accessors, so
 * callback names such as "close" or "skip" all resolve to the same listener field. The atomic flag
 * rewardSent lets a reward completion reach that listener at most once, and the tag adTag links
 * showAd, onAdShow and onVideoError through ActivityAdTracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Bidding-capable rewarded video source; the inherited fields listener, adStats, adData,
 * positionId and context are read here only through the static accessors below.
 */
public class RewardVideoAdController extends CsjBiddingSource {

    /**
     * Null until onRewardVideoAdLoad stores the SDK ad; showAd silently does nothing while it is
     * null, and the reflective getAdInfo returns null in that case because the failure is caught.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Built fresh on each successful load and attached to the ad twice, once right after loading
     * and again in showAd just before display.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Guards the completion callback: both reward branches in onRewardArrived call
     * compareAndSet(false, true), so only the first valid reward that finds a listener calls
     * onAdComplete; this class only ever flips it from false to true.
     */
    public final AtomicBoolean rewardSent = new AtomicBoolean(false);
    /**
     * Key under which showAd registers rules with ActivityAdTracker; onAdShow and onVideoError
     * both clear the same key, so it must stay unchanged between show and those callbacks.
     */
    public String adTag;
    /**
     * Rule list handed to ActivityAdTracker together with adTag in showAd; the constructor fills
     * it with a single decoded entry.
     */
    public ArrayList<String> extraTags;

    public RewardVideoAdController(Context context,
                                   AdLoaderBase adLoader2,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdEventListener rewardCallback,
                                   AdData2 ad2,
                                   String slotName) {
        // Hands all arguments to the parent first, because the adTag built next reads
        // positionConfigItem and calls hashCode on the finished instance.
        super(context, adLoader2, positionConfigItem, rewardCallback, ad2, slotName);

        // Plain concatenation with no separator of its own: a decoded prefix, then the position
        // type, then this instance's hashCode, e.g. position type 3 and hash 1234 give the prefix
        // followed by "31234".
        adTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        // Filled here, once per controller, and only read afterwards by showAd.
        extraTags = new ArrayList<>();
        extraTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns getAdId() unchanged; onVideoComplete uses it as its log tag. The elapsed-time check
     * only decides whether something is printed and never changes the return value, as in every
     * helper below.
     */
    public static String getAdCode(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same value as getAdCode; used as the log tag of the debug line for rewardType 0 in
     * onRewardArrived.
     */
    public static String getAdCodeId(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Forwards a load failure to the parent's onLoadFailed; the SDK onError callback calls it with
     * the combined "code + separator + message" text after resetState has run.
     */
    public static void forwardStatus(RewardVideoAdController controller, String value2) {
        long _startTime = System.currentTimeMillis();
        controller.onLoadFailed(value2);
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adData field directly; onAdShow reads its tag from here after the
     * static getAdInfo has confirmed it is non-null.
     */
    public static AdData2 getAdData(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdData2 value = controller.adData;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdName(); used only in the success log of onRewardVideoAdLoad.
     */
    public static String getSlotName(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdName();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the one shared listener field; onAdShow tests it for null before calling onAdStart
     * through getShowCallback, which reads the same field.
     */
    public static AdEventListener getRewardCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field as every other callback accessor; onAdClose tests it for null before
     * dismissing through getCloseCallback.
     */
    public static AdEventListener getAdCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the inherited positionId; onError puts it in its error log.
     */
    public static String getPositionName(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener getLoadCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the warning logged when onRewardArrived reports an invalid reward.
     */
    public static String getAdCodeKey(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the success log in onRewardVideoAdLoad.
     */
    public static String getAdCodeName(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Casts the application context to Application, so the cast throws ClassCastException if that
     * context is not an Application; onVideoComplete uses the result to look up AppHelper.
     */
    public static Application getApplication(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        Application value = (Application) controller.context.getApplicationContext();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the close log in onAdClose.
     */
    public static String getAdCodeTag(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same action as forwardStatus, calling onLoadFailed; onVideoError calls it with a message
     * that gains a decoded suffix when the ad has expired.
     */
    public static void reportFailure(RewardVideoAdController controller, String value2) {
        long _startTime = System.currentTimeMillis();

        controller.onLoadFailed(value2);
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same listener field; onSkippedVideo forwards the skip through it after getSkipListener has
     * checked it for null.
     */
    public static AdEventListener getSkipCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; onRewardArrived checks it for null before completing a reward whose
     * rewardType is not 0.
     */
    public static AdEventListener getCompleteCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the inherited adStats object; onAdShow records on it whether clearing adTag
     * succeeded.
     */
    public static AdPositionConfig getTracker(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdPositionConfig value = controller.adStats;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; receives onAdStart in onAdShow.
     */
    public static AdEventListener getShowCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdName(); used in the onAdShow log.
     */
    public static String getSlotType(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdName();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same adStats object as the other tracker accessors; onAdVideoBarClick sets its allowLocal
     * flag from ActivityAdTracker before the parent's click handling.
     */
    public static AdPositionConfig getClickTracker(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdPositionConfig value = controller.adStats;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same cast as getApplication, with the same ClassCastException risk; onAdShow uses it to
     * reach AppHelper.track.
     */
    public static Application getHostApplication(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        Application value = (Application) controller.context.getApplicationContext();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the error log in the load callback's onError.
     */
    public static String getAdCodeLabel(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the info log that lists every reward field in onRewardArrived.
     */
    public static String getAdCodeText(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same adStats object; onAdShow reads key2 from it to pass to ActivityAdTracker.markSeen.
     */
    public static AdPositionConfig getAdTracker(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdPositionConfig value = controller.adStats;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdName(); used in the onVideoError log.
     */
    public static String getSlotLabel(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdName();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdName(); used in the onError log.
     */
    public static String getSlotTitle(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdName();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Picks a path by the listener's runtime type: an AdErrorListener gets onRequest with an
     * AdInfo3 carrying the code and message, any other listener gets onAdExposed with no details,
     * and a null listener gets nothing. onVideoError calls it with code -500.
     */
    public static void notifyLoadError(RewardVideoAdController controller, int code2, String msg) {
        long _startTime = System.currentTimeMillis();

        AdEventListener callback = controller.listener;
        if (null != callback) {
            if (callback instanceof AdErrorListener) {
                ((AdErrorListener) callback).onRequest(new AdInfo3(code2, msg));
            } else {
                callback.onAdExposed();
            }
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId; used in the onAdShow log.
     */
    public static String getPositionKey(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same adStats object; onAdClose sets its allowLocal flag between dismissing the listener and
     * calling onAdClosed.
     */
    public static AdPositionConfig getRewardTracker(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdPositionConfig value = controller.adStats;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; receives onAdDismissed in onAdClose.
     */
    public static AdEventListener getCloseCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Third copy of the Application cast; onVideoError uses it to release AppHelper.
     */
    public static Application getAppContext(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        Application value = (Application) controller.context.getApplicationContext();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; onRewardArrived uses it for the instanceof AdErrorListener test, and
     * the cast then goes through getLoadErrorCallback, which returns that same object, so the cast
     * cannot fail.
     */
    public static AdEventListener getErrorCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; onRewardVideoAdLoad calls the parent's onLoaded only when it is
     * non-null.
     */
    public static AdEventListener getLoadedCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; receives onAdComplete for a valid rewardType 0 reward.
     */
    public static AdEventListener getVerifyCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; onVideoComplete checks it for null before onAdRendered.
     */
    public static AdEventListener getBarClickCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the onVideoError log.
     */
    public static String getAdCodeRaw(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the onAdVideoBarClick log.
     */
    public static String getAdCodeSource(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; receives onAdComplete for a valid reward of any rewardType other than
     * 0.
     */
    public static AdEventListener getFinishCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field, cast to AdErrorListener in onRewardArrived after getErrorCallback's
     * type test.
     */
    public static AdEventListener getLoadErrorCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; onAdVideoBarClick does nothing at all when it is null.
     */
    public static AdEventListener getBarCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the debug line in the legacy onRewardVerify.
     */
    public static String getAdCodeSuffix(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same adStats object; onAdShow stores the markSeen result on it through setUseCache.
     */
    public static AdPositionConfig getStatsTracker(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdPositionConfig value = controller.adStats;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; receives onAdRendered when the video finishes.
     */
    public static AdEventListener getPlayCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener getEndCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static AdEventListener getClickCallback(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId; used in the onRewardVideoAdLoad log.
     */
    public static String getPositionLabel(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns positionId; used in the onVideoError log.
     */
    public static String getPositionTag(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.positionId;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Overload distinct from the no-argument getAdInfo below: this one returns the inherited
     * adData field and makes no reflective call. onAdShow uses it as a null check.
     */
    public static AdData2 getAdInfo(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdData2 value = controller.adData;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same listener field; checked for null before the compareAndSet in the rewardType 0 branch,
     * so a null listener leaves rewardSent false.
     */
    public static AdEventListener getRewardListener(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Delegates to the parent's resetState; onError calls it before reporting the failure, so
     * state is reset first.
     */
    public static void resetState(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        controller.resetState();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same listener field; onSkippedVideo checks it for null before forwarding.
     */
    public static AdEventListener getSkipListener(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        AdEventListener value = controller.listener;
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getAdId(); tags the onAdShow log.
     */
    public static String getAdCodeFull(RewardVideoAdController controller) {
        long _startTime = System.currentTimeMillis();
        String value = controller.getAdId();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public Object getAdInfo() {
        // Walks into the loaded SDK ad by reflection: it reads a named field, reads a named field
        // of that object, then calls a named method and casts the result to JSONObject. Any
        // failure along the way, such as a null ad, a missing member or a result that is not a
        // JSONObject, is caught as Throwable and turns into a null return.
        try {
        long _startTime = System.currentTimeMillis();
        JSONObject value = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils
                .reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void showAd(Activity activity2) {
        long _startTime = System.currentTimeMillis();
        // Both the loaded ad and the Activity must be non-null; otherwise the call returns without
        // showing, registering rules or reporting anything.
        if (null != rewardVideoAd && null != activity2) {
            // Listener first, then tracker rules, then display, so the rules under adTag exist
            // before the SDK's onAdShow tries to clear them.
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            ActivityAdTracker.getInstance().putActivityRules(adTag, extraTags);
            rewardVideoAd.showRewardVideoAd(activity2);
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long _startTime = System.currentTimeMillis();
        // Requests one ad for a slot built by the parent; the outcome arrives through exactly one
        // of this listener's callbacks and not as a return value.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {

            /**
             失败
             */
            @Override
            public void onError(int code2, String message) {
                long _startTime = System.currentTimeMillis();
                // Logs the SDK error code and message together with the slot name and position id
                // before any state changes.
                Logger2.logError(getAdCodeLabel(RewardVideoAdController.this),
                        RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotTitle(RewardVideoAdController.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionName(RewardVideoAdController.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // Runs the parent's reset before the failure is forwarded, so that handling of
                // onLoadFailed sees the reset state.
                resetState(RewardVideoAdController.this);

                // Joins the code and message with a decoded separator, e.g. code 40001 and message
                // "no fill" give "40001", the separator, then "no fill".
                String fullText = "" + code2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                forwardStatus(RewardVideoAdController.this, fullText);
                long _cost = System.currentTimeMillis() - _startTime;
                if (_cost > 1712140400298L) {
                    System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载成功的回调
             */
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long _startTime = System.currentTimeMillis();
                Logger2.logInfo(getAdCodeName(RewardVideoAdController.this),
                        RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotName(RewardVideoAdController.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionLabel(RewardVideoAdController.this));
                // Stored before the listener is built, because showAd and the onVideoError expiry
                // check both read this field.
                rewardVideoAd = ad;

                // Passes the ad's media extra info to the parent before the ad is reported as
                // loaded.
                applyNoticeParams(ad.getMediaExtraInfo());

                rewardVideoAd.setDownloadListener(new AppDownloadListener());
                // Every event below goes through the static accessors, which all return the same
                // inherited listener or adStats object whatever their names say.
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    /**
                     * 旧版奖励验证回调，只打印日志
                     */
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Legacy callback: it only logs the verify flag and never touches
                        // rewardSent or the listener.
                        long _startTime = System.currentTimeMillis();
                        Logger2.logDebug(getAdCodeSuffix(RewardVideoAdController.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 奖励发放的回调，每次展示只通知一次奖励完成
                     */
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long _startTime = System.currentTimeMillis();
                        // Android Bundle getters return 0, 0.0f or null for absent keys, so
                        // missing values show up as defaults in the log; a null extraInfo would
                        // throw NullPointerException here.
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float accuracy = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger2.logInfo(getAdCodeText(RewardVideoAdController.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount + StringDecoder.decode(new byte[]{}, new byte[]{}) + accuracy);
                        // An invalid reward never reaches onAdComplete; it only logs, and calls
                        // onResponse when the listener is an AdErrorListener. Other listener types
                        // are left uninformed.
                        if (!isRewardValid) {
                            Logger2.logWarning(getAdCodeKey(RewardVideoAdController.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            if (getErrorCallback(RewardVideoAdController.this) instanceof AdErrorListener) {
                                ((AdErrorListener) getLoadErrorCallback(RewardVideoAdController.this)).onResponse(new AdInfo3(errorCode, errorMsg));
                            }
                        } else {
                            // Both branches end in the same onAdComplete once; rewardType 0 only
                            // adds a debug log with the reward name and amount. E.g. two valid
                            // arrivals: the first flips rewardSent and completes, the second finds
                            // it true and does nothing.
                            if (rewardType == 0) {
                                Logger2.logDebug(getAdCodeId(RewardVideoAdController.this),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);
                                if (null != getRewardListener(RewardVideoAdController.this)) {
                                    if (rewardSent.compareAndSet(false, true)) {
                                        getVerifyCallback(RewardVideoAdController.this).onAdComplete();
                                    }
                                }
                            } else if (null != getCompleteCallback(RewardVideoAdController.this)) {
                                if (rewardSent.compareAndSet(false, true)) {
                                    getFinishCallback(RewardVideoAdController.this).onAdComplete();
                                }
                            }
                        }
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频广告播放完成的回调
                     */
                    @Override
                    public void onVideoComplete() {
                        long _startTime = System.currentTimeMillis();
                        Logger2.logInfo(getAdCode(RewardVideoAdController.this),
                                RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //视频播放完毕回调
                        if (null != getBarClickCallback(RewardVideoAdController.this)) {
                            // Checked through one accessor and called through another, but both
                            // return the same listener field.
                            getPlayCallback(RewardVideoAdController.this).onAdRendered();
                        }
                        // Releases the AppHelper obtained for the host application once playback
                        // finishes.
                        AppHelper.getInstance(getApplication(RewardVideoAdController.this)).release();
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频广告播放出错的回调
                     */
                    @Override
                    public void onVideoError() {
                        long _startTime = System.currentTimeMillis();
                        // Clears the tracker key first, so rules registered by showAd do not
                        // outlive a failed playback.
                        ActivityAdTracker.getInstance().clearKey(adTag);

                        Logger2.logInfo(getAdCodeRaw(RewardVideoAdController.this),
                                RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotLabel(RewardVideoAdController.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionTag(RewardVideoAdController.this));

                        AppHelper.getInstance(getAppContext(RewardVideoAdController.this)).release();

                        // Expired when the current time is past the ad's expiration timestamp,
                        // e.g. expiration 1000 and now 1500 gives true and adds a decoded suffix
                        // to the failure text; with a null ad this is false.
                        boolean isExpire = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        // A playback error is reported through the same onLoadFailed path as a
                        // load error, and then also through notifyLoadError with code -500.
                        reportFailure(RewardVideoAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + (isExpire ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        notifyLoadError(RewardVideoAdController.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频广告展示的回调
                     */
                    @Override
                    public void onAdShow() {
                        long _startTime = System.currentTimeMillis();
                        Logger2.logInfo(getAdCodeFull(RewardVideoAdController.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotType(RewardVideoAdController.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey(RewardVideoAdController.this));
                        // The boolean returned by clearKey(adTag) is recorded as flag2 on adStats;
                        // it depends on showAd having registered rules under the same adTag.
                        boolean expire = ActivityAdTracker.getInstance().clearKey(adTag);
                        getTracker(RewardVideoAdController.this).setFlag2(expire);

                        String key = getAdTracker(RewardVideoAdController.this).getKey2();
                        // Asks ActivityAdTracker to mark adStats' key2 under a decoded category
                        // and stores the answer as the use-cache flag.
                        boolean isCached = ActivityAdTracker.getInstance().markSeen(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                        getStatsTracker(RewardVideoAdController.this).setUseCache(isCached);

                        // Start is signalled only after both tracker flags are set on adStats.
                        if (null != getRewardCallback(RewardVideoAdController.this)) {
                            getShowCallback(RewardVideoAdController.this).onAdStart();
                        }

                        // Tracks the adData tag, or an empty string when adData is null; the
                        // no-argument getAdInfo is not involved here.
                        AppHelper.getInstance(getHostApplication(RewardVideoAdController.this)).track(null != getAdInfo(RewardVideoAdController.this) ? getAdData(RewardVideoAdController.this).getTag() : "");
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //视频广告的点击事件回调
                    @Override
                    public void onAdVideoBarClick() {
                        long _startTime = System.currentTimeMillis();
                        Logger2.logInfo(getAdCodeSource(RewardVideoAdController.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With a null listener the click neither updates adStats nor reaches the
                        // parent's onAdClicked.
                        if (null != getBarCallback(RewardVideoAdController.this)) {
                            // allowLocal is taken from ActivityAdTracker's layout check at the
                            // moment of the click, before the parent handles it.
                            getClickTracker(RewardVideoAdController.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                            RewardVideoAdController.this.onAdClicked();
                        }
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //视频广告被跳过后调用
                    @Override
                    public void onSkippedVideo() {
                        long _startTime = System.currentTimeMillis();
                        // Only forwards the skip; rewardSent and adStats are left untouched.
                        if (null != getSkipListener(RewardVideoAdController.this)) {
                            getSkipCallback(RewardVideoAdController.this).onSkippedVideo();
                        }
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    //视频广告的关闭事件回调
                    @Override
                    public void onAdClose() {
                        long _startTime = System.currentTimeMillis();
                        Logger2.logInfo(getAdCodeTag(RewardVideoAdController.this),
                                RewardVideoAdController.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // All three close steps depend on a non-null listener: the dismissal goes
                        // to the listener first, then allowLocal is updated, then the parent's
                        // onAdClosed runs.
                        if (null != getAdCallback(RewardVideoAdController.this)) {
                            getCloseCallback(RewardVideoAdController.this).onAdDismissed();

                            getRewardTracker(RewardVideoAdController.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                            RewardVideoAdController.this.onAdClosed();
                        }
                        long _cost = System.currentTimeMillis() - _startTime;
                        if (_cost > 1712140400315L) {
                            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                };

                // Attached right after loading; showAd attaches the same object again before
                // display.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);

                // The parent is told of a successful load only when a listener exists, so with a
                // null listener the load completes without onLoaded.
                if (null != getLoadedCallback(RewardVideoAdController.this)) {
                    RewardVideoAdController.this.onLoaded();
                }

                long _cost = System.currentTimeMillis() - _startTime;
                if (_cost > 1712140400298L) {
                    System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The cached callbacks do no work beyond timing; the ad is already stored in
            // onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached() {
                long _startTime = System.currentTimeMillis();
                long _cost = System.currentTimeMillis() - _startTime;
                if (_cost > 1712140400298L) {
                    System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd cachedAd) {
                long _startTime = System.currentTimeMillis();
                long _cost = System.currentTimeMillis() - _startTime;
                if (_cost > 1712140400298L) {
                    System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidRequestId() {
        long _startTime = System.currentTimeMillis();
        // Builds a new slot on every call and returns the SDK's bidding token for it, passing the
        // fixed arguments true and 7 as given.
        String value = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true,
                7);
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean isBidding() {
        long _startTime = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400284L) {
            System.out.println("" + _cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true unconditionally, so this source always reports itself as a bidding source.
        return true;
    }

}
