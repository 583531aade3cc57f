/*
 * Adapts a Kuaishou rewarded-video ad to the ad base class. onFinish hands the load to
 * runWhenSdkReady, which runs loadRewardVideoAd2 to request an ad from KsAdSDK's load manager. On
 * success the first non-null ad in the result list is stored in rewardVideoAd and onLoaded fires;
 * on an error or an empty result the state is reset and a load failure is reported. showAd
 * attaches an interaction listener to the stored ad, builds a play config from the position's mute
 * setting, registers slotKey and tags with ActivityAdTracker and starts playback. The interaction
 * callbacks pass click, start, end, skip, reward, dismiss and error events to the shared listener
 * and the adStats tracker, mostly through static accessors that take the adapter as an argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励广告
 */

public class KsRewardVideoAdAdapter extends KsBiddingRewardAd {

    /**
     * Key for this adapter's ActivityAdTracker entry. It is built once in the constructor,
     * registered in showAd, and cleared when playback starts or fails. Because it includes the
     * instance hashCode, two adapters for the same position type normally get different keys.
     */
    private String slotKey;
    /**
     * Holds exactly one decoded entry, added in the constructor. It is passed together with
     * slotKey to putActivityRules in showAd.
     */
    private ArrayList<String> tags;
    /**
     * Stays null until onRewardVideoAdLoad receives a usable ad, and is written only through
     * setRewardVideoAd. showAd does nothing, and getAdInfo returns null, while it is still null.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Passes every argument to the base constructor unchanged, then derives slotKey and tags.
     * positionConfigItem must not be null, because getAdPositionType is called on it here.
     */
    public KsRewardVideoAdAdapter(Context ctx, AdLoaderBase loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String sdkKey) {
        super(ctx, loader, positionConfigItem, listener, adData, sdkKey);
        // The key is a decoded prefix followed by the position type and hashCode as decimal text.
        // For example, position type 3 and hashCode 12345 append "312345" to the prefix.
        this.slotKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.tags = new ArrayList<>();
        this.tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always returns true, whether or not an ad has loaded. It therefore cannot tell a caller
     * whether showAd will actually show anything.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads a non-public field of the SDK ad object through reflection and casts it to AdInfo.
     * Every failure is caught as Throwable and turned into null: rewardVideoAd still null
     * (getClass throws), the field not found, or a cast mismatch. Callers must handle null,
     * including whenever they call this before a load succeeds.
     */
    @Override
    public Object getAdInfo() {
        try {
        long currentTimeMillis = System.currentTimeMillis();

        // getDeclaredField searches only the runtime class of the ad object, not its superclasses.
        // The field must therefore be declared directly on that concrete class.
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required before get, because the field is not public. Without it, get throws
        // IllegalAccessException, which the catch turns into a null result.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardVideoAd);

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Always returns true; no condition on the device or on the SDK is checked.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    /**
     * Returns the base class's logTag for the play-start log line. The other getLogTagFor… helpers
     * return the same field, so changing logTag changes the tag of every log line in this adapter.
     */
    public static String getLogTagForStart(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the shared listener; onRewardVerify uses it only as a null check. Every
     * getAdCallbackFor… helper in this class returns the same listener field.
     */
    public static AdEventListener getAdCallbackForRewardVerify(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Used only for the warning logged when onExtraRewardVerify receives a type other than 1.
     */
    public static String getLogTagForExtraReward(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the tag for the load-error log line written in onError.
     */
    public static String getLogTagForError(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reports a failed load through the base onLoadFailed with the given message. onError calls it
     * after handleLoadError, so the adapter state is reset before the failure is announced.
     */
    public static void reportLoadError(KsRewardVideoAdAdapter ksRewardVideoAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request from createSceneBuilder and hands it to the SDK load manager. The outcome
     * arrives later through the listener below, not as a return value, and this method reports
     * nothing itself.
     */
    private void loadRewardVideoAd2() {
        long currentTimeMillis = System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();

                Logger2.logError(getLogTagForError(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // The reset runs before the failure report, so any listener reacting to the
                // failure sees the reset state.
                handleLoadError(KsRewardVideoAdAdapter.this);
                reportLoadError(KsRewardVideoAdAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400390L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();

                Logger2.logError(getLogTagForLoaded(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all take the same path. The
                // short-circuit order keeps list.get(0) from running on a null or empty list.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    // As on the error path, state is reset first and the failure is reported
                    // second, here with a decoded message instead of an SDK code.
                    handleEmptyResult(KsRewardVideoAdAdapter.this);
                    reportEmptyResult(KsRewardVideoAdAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Stores the ad before anything else reads it. Both reportExtras and the later
                    // showAd and getAdInfo calls fetch it from the field.
                    KsRewardVideoAdAdapter.setRewardVideoAd(KsRewardVideoAdAdapter.this, list.get(0));
                    KsRewardVideoAdAdapter ksRewardVideoAdAdapter = KsRewardVideoAdAdapter.this;
                    // Passes the SDK's media extra info for the newly stored ad to the base
                    // reportExtras.
                    ksRewardVideoAdAdapter.reportExtras(getRewardVideoAd(ksRewardVideoAdAdapter).getMediaExtraInfo());
                    // onLoaded is called only when a listener is set. With a null listener the ad
                    // is still stored, and a later showAd can still play it.
                    if (getAdCallbackForLoad(KsRewardVideoAdAdapter.this) != null) {
                        KsRewardVideoAdAdapter.this.onLoaded();
                    }
                }

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400390L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();

                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140400390L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the tag for the log line written in onExtraRewardVerify.
     */
    public static String getLogTagForReward(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Resets adapter state through resetState, exactly as handleLoadError does. An empty result
     * and an SDK error therefore leave the adapter in the same state.
     */
    public static void handleEmptyResult(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.resetState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onVideoPlayStart uses this listener to deliver onAdStart.
     */
    public static AdEventListener getAdCallbackForPlay(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Gives the anonymous listener the tracker key. onVideoPlayStart and onVideoPlayError both
     * clear this key in ActivityAdTracker.
     */
    public static String getSlotKey(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.slotKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the base adStats object. Each getPlayTracker… helper returns this same object, so
     * flags set through any of them land on one shared instance.
     */
    public static AdPositionConfig getPlayTrackerForResult(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = ksRewardVideoAdAdapter.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Called from onError before reportLoadError, so state is reset before the failure is
     * reported.
     */
    public static void handleLoadError(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.resetState();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onVideoPlayStart reads key2 from this tracker to pass to markSeen.
     */
    public static AdPositionConfig getPlayTrackerForPlay(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = ksRewardVideoAdAdapter.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Supplies the tag for the log line written when the user skips to the end of the video.
     */
    public static String getLogTagForSkip(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the same shared listener as the other getAdCallbackFor… helpers.
     */
    public static AdEventListener getAdCallbackForLoaded(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onVideoPlayEnd uses this listener to deliver onAdRendered.
     */
    public static AdEventListener getAdCallbackForEnd(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * This is the only writer of rewardVideoAd. It returns the ad it was given unchanged, so a
     * call can be chained.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoAdAdapter ksRewardVideoAdAdapter, KsRewardVideoAd ksRewardVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.rewardVideoAd = ksRewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Records the failure text through setShowFailReason only. Telling the listener is left to
     * notifyError, which onVideoPlayError calls right afterwards.
     */
    public static void reportPlayError(KsRewardVideoAdAdapter ksRewardVideoAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.setShowFailReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onExtraRewardVerify uses this as its null check before testing whether the listener is an
     * AdErrorListener.
     */
    public static AdEventListener getAdCallbackForExtraCheck(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Supplies the tag for the log line written on a playback error.
     */
    public static String getLogTagForPlayError(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the tag for the click log line.
     */
    public static String getLogTagForClick(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the tag for the log line written as soon as the SDK returns a load result, before
     * the list is inspected.
     */
    public static String getLogTagForLoaded(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onPageDismiss sets allowLocal on this tracker before notifying the listener.
     */
    public static AdPositionConfig getPlayTrackerForDismiss(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = ksRewardVideoAdAdapter.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Supplies the tag for the log line written when the ad page is dismissed.
     */
    public static String getLogTagForClose(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onExtraRewardVerify casts this listener to AdErrorListener after the instanceof check has
     * passed.
     */
    public static AdEventListener getAdCallbackForExtra(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Supplies the tag for the log line written when the SDK confirms the reward.
     */
    public static String getLogTagForRewardVerify(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reports the empty-result failure through onLoadFailed. It is called after handleEmptyResult
     * has reset state.
     */
    public static void reportEmptyResult(KsRewardVideoAdAdapter ksRewardVideoAdAdapter, String str) {
        long currentTimeMillis = System.currentTimeMillis();

        ksRewardVideoAdAdapter.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onPageDismiss uses this only to decide whether to notify at all; the actual dismiss call
     * goes through getAdCallbackForDismissClose.
     */
    public static AdEventListener getAdCallbackForDismiss(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Sends a playback error to the listener in one of two forms. An AdErrorListener receives
     * onRequest with an AdInfo3 holding both the code and the message. Any other listener gets
     * onAdFailed with the message only, so the code is lost. With a null listener nothing is sent.
     */
    public void notifyError(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();

        if (this.listener != null) {
            if (this.listener instanceof AdErrorListener) {
                ((AdErrorListener) this.listener).onRequest(new AdInfo3(i, str));
            } else {
                this.listener.onAdFailed(str);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the load by handing loadRewardVideoAd2 to runWhenSdkReady. The request is sent
     * whenever that helper runs the lambda, so a load can be started here before the SDK has
     * finished setting up.
     */
    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();

        runWhenSdkReady(() -> loadRewardVideoAd2());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns quietly unless three conditions hold: an ad is stored, the SDK reports it as
     * enabled, and activity is not null. No failure is reported when the call does nothing. The
     * interaction listener is attached before showRewardVideoAd, so callbacks fired during
     * playback reach it.
     */
    @Override
    public void showAd(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();

        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForClick(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdAdapter.getAdCallbackForClickCheck(KsRewardVideoAdAdapter.this) != null) {
                        // allowLocal reflects ActivityAdTracker's layout-stability check at the
                        // moment of the click.
                        getPlayTracker(KsRewardVideoAdAdapter.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                        KsRewardVideoAdAdapter.this.onAdClicked();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForReward(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    if (i == 1) {
                        // The null check and the instanceof test read the same listener field
                        // through two helpers. instanceof is already false for null, so the first
                        // check never changes the outcome.
                        if (KsRewardVideoAdAdapter.getAdCallbackForExtraCheck(KsRewardVideoAdAdapter.this) != null && (getAdCallbackForExtra2(KsRewardVideoAdAdapter.this) instanceof AdErrorListener)) {
                            ((AdErrorListener) getAdCallbackForExtra(KsRewardVideoAdAdapter.this)).onEvent(new AdData3());
                        }
                    } else {
                        Logger2.logWarning(getLogTagForExtraReward(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForClose(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdAdapter.getAdCallbackForDismiss(KsRewardVideoAdAdapter.this) != null) {
                        getPlayTrackerForDismiss(KsRewardVideoAdAdapter.this).setAllowLocal(ActivityAdTracker.getInstance().isLayoutStable());
                        getAdCallbackForDismissClose(KsRewardVideoAdAdapter.this).onAdDismissed();
                        KsRewardVideoAdAdapter.this.onAdClosed();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForRewardVerify(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdAdapter.getAdCallbackForRewardVerify(KsRewardVideoAdAdapter.this) != null) {
                        getAdCallbackForReward(KsRewardVideoAdAdapter.this).onAdComplete();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForPlayEnd(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdAdapter.getAdCallbackForPlayEnd(KsRewardVideoAdAdapter.this) != null) {
                        getAdCallbackForEnd(KsRewardVideoAdAdapter.this).onAdRendered();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();

                    // The key is cleared before anything is reported, so the tracker entry does
                    // not outlive a failed play.
                    ActivityAdTracker.getInstance().clearKey(KsRewardVideoAdAdapter.getSlotKey(KsRewardVideoAdAdapter.this));
                    Logger2.logInfo(getLogTagForPlayError(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    KsRewardVideoAdAdapter.reportPlayError(KsRewardVideoAdAdapter.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    KsRewardVideoAdAdapter.this.notifyError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForStart(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // clearKey needs the entry that showAd registered through putActivityRules.
                    // That registration must therefore happen before playback starts.
                    boolean clearKey = ActivityAdTracker.getInstance().clearKey(KsRewardVideoAdAdapter.getSlotKey(KsRewardVideoAdAdapter.this));
                    getPlayTrackerForResult(KsRewardVideoAdAdapter.this).setFlag2(clearKey);
                    boolean markSeen = ActivityAdTracker.getInstance().markSeen(StringDecoder.decode(new byte[]{}, new byte[]{}), getPlayTrackerForPlay(KsRewardVideoAdAdapter.this).getKey2());
                    getPlayTrackerForClick(KsRewardVideoAdAdapter.this).setUseCache(markSeen);
                    if (KsRewardVideoAdAdapter.getAdCallbackForStart(KsRewardVideoAdAdapter.this) != null) {
                        getAdCallbackForPlay(KsRewardVideoAdAdapter.this).onAdStart();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long j) {
                    long currentTimeMillis = System.currentTimeMillis();

                    Logger2.logInfo(getLogTagForSkip(KsRewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (KsRewardVideoAdAdapter.getAdCallbackForSkip(KsRewardVideoAdAdapter.this) != null) {
                        getAdCallbackForSkipped(KsRewardVideoAdAdapter.this).onSkippedVideo();
                    }

                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1712140400391L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Playback is always configured for portrait, because showLandscape is set to false.
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            boolean z = false;
            KsVideoPlayConfig build = builder.showLandscape(false).build();
            // Sound depends on the position's mute value. With 0, setVideoSoundEnable is not
            // called and the SDK default applies. With 1, z becomes true and sound is disabled.
            // Any other nonzero value leaves z false and enables sound.
            int i = configItem.getMuted();
            if (i != 0) {
                if (i == 1) {
                    z = true;
                }
                build.setVideoSoundEnable(!z);
            }
            // Registers slotKey and tags before showing, so the onVideoPlayStart and
            // onVideoPlayError callbacks can find this entry to clear.
            ActivityAdTracker.getInstance().putActivityRules(this.slotKey, this.tags);
            this.rewardVideoAd.showRewardVideoAd(activity, build);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener getAdCallbackForClick(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onVideoPlayStart uses this as its null check before onAdStart is sent.
     */
    public static AdEventListener getAdCallbackForStart(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onVideoSkipToEnd uses this as its null check before onSkippedVideo is sent.
     */
    public static AdEventListener getAdCallbackForSkip(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onVideoPlayStart stores the markSeen result on this tracker as useCache.
     */
    public static AdPositionConfig getPlayTrackerForClick(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = ksRewardVideoAdAdapter.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * onVideoPlayEnd uses this as its null check before onAdRendered is sent.
     */
    public static AdEventListener getAdCallbackForPlayEnd(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    public static AdEventListener getAdCallbackForClose(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onPageDismiss calls onAdDismissed on the listener returned here.
     */
    public static AdEventListener getAdCallbackForDismissClose(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onAdClicked sets allowLocal on the tracker returned here.
     */
    public static AdPositionConfig getPlayTracker(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdPositionConfig adPositionConfig = ksRewardVideoAdAdapter.adStats;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * onAdClicked uses this as its null check before recording the click.
     */
    public static AdEventListener getAdCallbackForClickCheck(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onExtraRewardVerify uses this for the instanceof AdErrorListener test.
     */
    public static AdEventListener getAdCallbackForExtra2(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Lets the load listener read the ad it has just stored, so it can pass the ad's media extra
     * info to reportExtras.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        KsRewardVideoAd ksRewardVideoAd = ksRewardVideoAdAdapter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * The load listener calls onLoaded only when this returns a listener that is not null.
     */
    public static AdEventListener getAdCallbackForLoad(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * onRewardVerify delivers onAdComplete to the listener returned here.
     */
    public static AdEventListener getAdCallbackForReward(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Supplies the tag for the log line written when playback ends.
     */
    public static String getLogTagForPlayEnd(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        String str = ksRewardVideoAdAdapter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * onVideoSkipToEnd delivers onSkippedVideo to the listener returned here.
     */
    public static AdEventListener getAdCallbackForSkipped(KsRewardVideoAdAdapter ksRewardVideoAdAdapter) {
        long currentTimeMillis = System.currentTimeMillis();

        AdEventListener adEventListener = ksRewardVideoAdAdapter.listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400391L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }
}
