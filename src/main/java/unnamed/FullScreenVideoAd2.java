/*
 * Wraps a full-screen video ad from the TTAdSdk library as a bidding ad source. onFinish starts an
 * asynchronous load for the slot from buildAdSlot(). On success the callback stores the ad, builds
 * an interaction listener that passes show, click, close, skip and completion events to the shared
 * AdEventListener and the base-class hooks, and then signals onLoaded. On error it resets state
 * and reports the failure. showAd only has something to display after that success callback has
 * run. The static accessors at the end read base-class fields such as logTag, listener, adId,
 * adData and context on behalf of the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Load, show and reflective lookup all go through the two public fields below, which are filled
 * only by the load callback in onFinish.
 */
public class FullScreenVideoAd2 extends CsjBiddingSource {

    /**
     * Null until onFullScreenVideoAdLoad runs and null again after destroy, so showAd and
     * getAdInfo must cope with it being absent.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created once per successful load and reused by showAd; destroy does not clear it, but showAd
     * still does nothing afterwards because it also checks fullScreenVideoAd.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Everything is handed to the base class; both fields above start as null here.
     */
    public FullScreenVideoAd2(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem data, AdEventListener adListener, AdData2 adData2, String oaid) {
        super(context, adLoaderBase, data, adListener, adData2, oaid);
    }

    /**
     * Always returns false, whatever the timing lines before the return compute.
     */
    @Override
    public boolean isBidding() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return false;
    }

    /**
     * The token is requested for a slot built by the same buildAdSlot() call that onFinish uses,
     * so the token and the later load describe the same placement.
     */
    @Override
    public String getBidRequestId() {
        long startTime = System.currentTimeMillis();
        // The SDK result is returned unchanged, with no null or empty check.
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
    }

    /**
     * Starts the load and returns at once; every outcome arrives later through the anonymous
     * FullScreenVideoAdListener, not through a return value.
     */
    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // A new native loader is created on every call, so calling onFinish twice starts two
        // independent loads that both write to fullScreenVideoAd.
        TTAdNative mTTAdNative = createAdNative2();
        mTTAdNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The unqualified toString() here resolves to the anonymous listener object, not
                // to FullScreenVideoAd2, because the inner class inherits its own toString.
                Logger2.logError(getErrorTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdType(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // resetAd calls resetState on the outer instance before the failure becomes
                // visible through reportLoadError.
                resetAd(FullScreenVideoAd2.this);
                // The reason string joins the numeric code, a decoded string and the SDK message,
                // in that order. For example, code 40001 comes first, followed by the separator
                // and then the message text.
                reportLoadError(FullScreenVideoAd2.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Success path: the ad is stored, configured and wired to a listener before
                // onLoaded is signalled, so anything reacting to onLoaded already finds a fully
                // set up ad.
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(getLoadTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdKey(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdName(FullScreenVideoAd2.this));
                // The field has to be assigned first, because the next two lines read the ad
                // through it.
                fullScreenVideoAd = ad;
                // The SDK's media extra info map is passed to the base class's applyNoticeParams.
                applyNoticeParams(fullScreenVideoAd.getMediaExtraInfo());
                // A fresh AppDownloadListener is attached at load time; showAd attaches another
                // one before displaying.
                fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                // Built inside the load callback so that every handler can reach the outer
                // instance through FullScreenVideoAd2.this.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // Show handler: it notifies the listener and then records a tracking tag.
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(getShowTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowId(FullScreenVideoAd2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowType(FullScreenVideoAd2.this));
                        // Both getShowCallbackCheck and getShowCallback return the same listener
                        // field, so this check guards the onAdStart call against a null listener.
                        if (getShowCallbackCheck(FullScreenVideoAd2.this) != null) {
                            getShowCallback(FullScreenVideoAd2.this).onAdStart();
                        }
                        // Both accessors return adData. If adData is non-null its tag is tracked;
                        // otherwise an empty string is tracked, so a missing adData never throws
                        // here.
                        AppHelper.getInstance(getHostApp(FullScreenVideoAd2.this)).track(getAdInfoForShow(FullScreenVideoAd2.this) != null ? getAdInfo(FullScreenVideoAd2.this).getTag() : "");
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400292L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Click handler: unlike show, it calls the base-class hook onAdClicked
                        // rather than a method on the listener.
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(getClickTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The base hook only runs when the listener is non-null, so clicks are not
                        // forwarded at all without a listener.
                        if (getClickCallbackCheck(FullScreenVideoAd2.this) != null) {
                            FullScreenVideoAd2.this.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400292L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // Close handler: dismissal is forwarded first to the listener and then to
                        // the base class.
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(getCloseTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The guard and the call both read the same listener field. When it is
                        // null, the base onAdClosed is skipped as well, not just the listener
                        // call.
                        if (getCloseCallbackGuard(FullScreenVideoAd2.this) != null) {
                            getCloseCallbackCheck(FullScreenVideoAd2.this).onAdDismissed();
                            // Runs after onAdDismissed, so base-class close handling sees the
                            // listener already notified.
                            FullScreenVideoAd2.this.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400292L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skip handler: it passes onSkippedVideo straight through to the listener
                        // when one is set.
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(getSkipTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getSkipCallbackCheck(FullScreenVideoAd2.this) != null) {
                            getSkipCallback(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400292L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion handler: it reports onAdRendered to the listener, then
                        // releases the AppHelper.
                        long startTime = System.currentTimeMillis();
                        Logger2.logInfo(getCompleteTag(FullScreenVideoAd2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getCompleteCallbackCheck and getCompleteCallback return the same
                        // listener field, so a null listener simply skips the notification.
                        if (getCompleteCallbackCheck(FullScreenVideoAd2.this) != null) {
                            getCompleteCallback(FullScreenVideoAd2.this).onAdRendered();
                        }
                        // The release happens whether or not a listener exists, because it sits
                        // outside the null check.
                        AppHelper.getInstance(getAppContext(FullScreenVideoAd2.this)).release();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1712140400292L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                };
                // The listener is attached here and again in showAd, so the same instance is
                // registered before and at display time.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onLoaded runs only when a listener is set. Without one, the ad is stored but the
                // base class is never told that loading succeeded.
                if (getLoadCallback(FullScreenVideoAd2.this) != null) {
                    FullScreenVideoAd2.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                // Logs that the video has been cached; no state changes and no callbacks are made.
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(getCachedTag(FullScreenVideoAd2.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // This overload receives the cached ad but neither stores nor uses it;
            // fullScreenVideoAd keeps the instance from the load callback.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400306L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        });
        // Measured from the start of onFinish, so it covers only issuing the asynchronous load and
        // not its completion.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400289L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the fixed AdSourceType.INTERACTION for this source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.INTERACTION;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return result;
    }

    /**
     * Walks into the loaded ad by reflection: it reads a field, then a field of that value, then
     * calls a method expected to return a JSONObject. The names come from StringDecoder.
     */
    @Override
    public Object getAdInfo() {
        // The try covers the whole chain, so a missing field, a null along the way, a failed
        // invocation or a result that is not a JSONObject all end in the catch.
        try {
        long startTime = System.currentTimeMillis();
        Object fieldValue = ReflectUtils.reflect(fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // The assignment to JSONObject is a cast; a different return type throws
        // ClassCastException, which the catch below also handles.
        JSONObject o = ReflectUtils.reflect(nestedValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return o;
        } catch (Throwable e) {
            // Any Throwable, including one caused by calling this before a load or after destroy,
            // is turned into a null result instead of being propagated.
            return null;
        }
    }

    /**
     * Shows the loaded ad in the given Activity; this does nothing unless a load has succeeded and
     * destroy has not run since.
     */
    @Override
    public void showAd(Activity activity) {
                long startTime = System.currentTimeMillis();
                // Both conditions must hold. A null ad (no successful load, or destroyed) or a
                // null activity makes the call a no-op, with no error reported.
                if (fullScreenVideoAd != null && activity != null) {
                    // Listeners are attached again right before display, with a new
                    // AppDownloadListener on each call, so the ad shows with the current listener
                    // instance.
                    fullScreenVideoAd.setDownloadListener(new AppDownloadListener());
                    fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                    // The GAME_GIFT_BONUS scene constant is passed along with a null scene name.
                    fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
                // The check makes no difference to the result, since the field ends up null in
                // both cases.
                if (fullScreenVideoAd != null) {
                    fullScreenVideoAd = null;
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400289L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
    }

    // Static accessors used by the listener callbacks.

    public static String getLoadTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // getLoadTag, getErrorTag, getSkipTag, getShowTag, getCompleteTag, getCloseTag,
        // getCachedTag and getClickTag each return the same logTag field, so all callbacks log
        // under one tag.
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getErrorTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getShowType(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // getShowType, getAdType and getAdName each delegate to the instance method getAdName.
        String result = receiver.getAdName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getSkipTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdData2 getAdInfo(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // getAdInfo and getAdInfoForShow both return adData; this static overload differs from the
        // instance getAdInfo(), which returns reflected JSON.
        AdData2 result = receiver.adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getShowTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCompleteCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Every AdEventListener accessor in this section returns the same listener field, so each
        // paired check-and-call in the callbacks tests and uses one object.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getSkipCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCloseCallbackGuard(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getCompleteTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getCloseTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static void resetAd(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Delegates to the base resetState; the error callback relies on this running before
        // onLoadFailed.
        receiver.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static AdEventListener getLoadCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getAdType(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.getAdName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getCachedTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static Application getAppContext(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the application context is not an Application
        // instance; getHostApp repeats the same lookup.
        Application result = (Application) receiver.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getClickTag(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getAdId(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // getAdId, getAdKey and getShowId each return adId, so load, error and show logs identify
        // the ad by the same value.
        String result = receiver.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getAdKey(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getAdName(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.getAdName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdData2 getAdInfoForShow(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdData2 result = receiver.adData;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static void reportLoadError(FullScreenVideoAd2 receiver, String reason) {
        long startTime = System.currentTimeMillis();
        // Passes the combined code and message string built in onError to the base onLoadFailed.
        receiver.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static Application getHostApp(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Same cast as getAppContext; the show handler uses this value for AppHelper tracking, and
        // the completion handler uses getAppContext for release.
        Application result = (Application) receiver.context.getApplicationContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getLoadCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Read by the load callback to decide whether onLoaded runs; getLoadCallbackCheck returns
        // the same field.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCompleteCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCloseCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Returns the same listener field as the other listener accessors; the close handler uses
        // getCloseCallbackGuard and getCloseCallbackCheck instead.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getClickCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getCloseCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getShowCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Paired with getShowCallback in the show handler; both return one field, so the null
        // check covers the following call.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static String getShowId(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        String result = receiver.adId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getSkipCallbackCheck(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Paired with getSkipCallback in the skip handler, with the same single listener field
        // behind both.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getClickCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Returns the same listener field as the others; the click handler tests
        // getClickCallbackCheck and then calls the base onAdClicked rather than using this value.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static AdEventListener getShowCallback(FullScreenVideoAd2 receiver) {
        long startTime = System.currentTimeMillis();
        // Supplies the listener on which the show handler calls onAdStart once
        // getShowCallbackCheck has confirmed it is non-null.
        AdEventListener result = receiver.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400288L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
