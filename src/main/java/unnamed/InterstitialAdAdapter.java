/*
 * Loads one interstitial ad through the SDK load manager, keeps the first ad returned and turns
 * the SDK's ad events into calls on the adapter and its inherited listener. onFinish hands
 * requestAd to runWhenSdkReady. requestAd's load callback either stores the ad, builds and
 * attaches an interaction listener and signals onLoaded, or resets state and reports failure
 * through onLoadFailed. showAd needs the stored ad and listener from that callback, and it applies
 * the configured mute mode before showing. The anonymous callbacks reach the adapter's fields and
 * the inherited listener and logTag through the static accessors, and getAdInfo reads the ad's
 * info by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Specialises the inherited bidding base for interstitial ads: it reports
 * AdSourceType.INTERACTION, says it is always supported, and owns only the loaded ad and the
 * listener wired to it.
 */
public class InterstitialAdAdapter extends KsBiddingRewardAd {
    /**
     * Built afresh by each non-empty load callback and attached to the ad at load time and again
     * in showAd; it stays null until a load succeeds.
     */
    private KsInterstitialAd.AdInteractionListener adInteractionListener;
    /**
     * Holds element 0 of the most recent non-empty load result; null before that. While it is
     * null, showAd does nothing and getAdInfo returns null.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Passes every argument straight to the superclass; neither field is set here, so both start
     * as null until requestAd's callback fills them.
     */
    public InterstitialAdAdapter(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData2, String str) {
        super(context, adLoaderBase, positionConfigItem, adEventListener, adData2, str);
    }

    // The accessors below wrap a timing check whose threshold is never reached in practice.
    public static void reportRequestError(InterstitialAdAdapter interstitialAdAdapter, String str) {
        // onError calls this after markFailedOnError, so the inherited onLoadFailed receives the
        // code-and-message text only after state has been reset.
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns the inherited listener field unchanged. The click callback uses it only as a null
     * test and then calls the adapter's own onAdClicked, so a null listener suppresses the
     * forward.
     */
    public static AdEventListener clickCheckListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    /**
     * Returns the listener created in onInterstitialAdLoad, which the load callback then attaches
     * to the stored ad; before a non-empty load it returns null.
     */
    public static KsInterstitialAd.AdInteractionListener getInteractionListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        KsInterstitialAd.AdInteractionListener adInteractionListener = interstitialAdAdapter.adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adInteractionListener;
    }

    /**
     * Every log-tag getter in this class returns the same inherited logTag, and only the call
     * sites differ, so changing logTag changes the tag of every callback's log line.
     */
    public static String pageDismissLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String errorLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Stores the ad and returns the same reference. Passing null clears the ad, which makes showAd
     * a no-op and makes getAdInfo fall into its catch and return null.
     */
    public static KsInterstitialAd setInterstitialAd(InterstitialAdAdapter interstitialAdAdapter, KsInterstitialAd ksInterstitialAd) {
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.interstitialAd = ksInterstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksInterstitialAd;
    }

    public static String requestResultLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String skippedLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String closedLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Same hand-off to onLoadFailed as reportRequestError, but the empty-list path uses it with a
     * fixed message instead of an SDK code and message.
     */
    public static void reportEmptyResult(InterstitialAdAdapter interstitialAdAdapter, String str) {
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Null test for the show event. When it passes, the event reads the listener a second time
     * through showListener and calls onAdStart on it.
     */
    public static AdEventListener showCheckListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    public static String clickLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Read after skipCheckListener has passed; the skip event calls onSkippedVideo on the listener
     * this returns.
     */
    public static AdEventListener skipListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    /**
     * Returns the inherited listener field unchanged, as every listener getter in this class does;
     * the getters differ only by name.
     */
    public static AdEventListener dismissListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    public static AdEventListener dismissCheckListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    public static AdEventListener loadListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    /**
     * The load callback calls this right after setInterstitialAd, so the ad it returns there is
     * the one just stored and is not null.
     */
    public static KsInterstitialAd getInterstitialAd(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        KsInterstitialAd ksInterstitialAd = interstitialAdAdapter.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksInterstitialAd;
    }

    /**
     * onError calls this before reportRequestError, so the inherited resetState runs before the
     * failure reaches onLoadFailed.
     */
    public static void markFailedOnError(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String playEndLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Null test for the skip event. With no listener, a skipped ad is only logged.
     */
    public static AdEventListener skipCheckListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    public static String loadLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String playStartLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String playErrorLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdEventListener showListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    /**
     * Stores the listener and returns it, following the same set-and-return pattern as
     * setInterstitialAd.
     */
    public static KsInterstitialAd.AdInteractionListener setInteractionListener(InterstitialAdAdapter interstitialAdAdapter, KsInterstitialAd.AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.adInteractionListener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return listener;
    }

    /**
     * Gate for onLoaded. If the listener is null when a load succeeds, the ad and interaction
     * listener are still stored, but no load success is signalled.
     */
    public static AdEventListener loadCheckListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400398L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    public static String showLogTag(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        String str = interstitialAdAdapter.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdEventListener clickListener(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = interstitialAdAdapter.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adEventListener;
    }

    /**
     * The empty-result path calls this reset before reportEmptyResult, which mirrors the order
     * used on the error path.
     */
    public static void markFailedOnEmpty(InterstitialAdAdapter interstitialAdAdapter) {
        long startTime = System.currentTimeMillis();
        interstitialAdAdapter.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Starts one load with the scene from createSceneBuilder. The outcome arrives only through the
     * listener callbacks below: onError, onInterstitialAdLoad and onRequestResult.
     */
    private void requestAd() {
        long startTime = System.currentTimeMillis();
        // The anonymous listener captures InterstitialAdAdapter.this, so every callback acts on
        // the adapter that issued this request and keeps it reachable while the SDK holds the
        // listener.
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String str) {
                long callbackStart = System.currentTimeMillis();
                // Logs the code and message joined by fixed strings, then resets state, then
                // reports a failure text built as code, separator, message; a code i and message
                // str become i + separator + str.
                Logger2.logError(InterstitialAdAdapter.errorLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                InterstitialAdAdapter.markFailedOnError(InterstitialAdAdapter.this);
                InterstitialAdAdapter.reportRequestError(InterstitialAdAdapter.this, i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712140400397L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                long callbackStart = System.currentTimeMillis();
                // Logs the whole list through its string form before any check, so a null or empty
                // result is logged as well.
                Logger2.logInfo(InterstitialAdAdapter.loadLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + list);
                // A null or empty list counts as a failure, not a load. The success branch is
                // skipped, and control falls through to the reset and empty-result report at the
                // end.
                if (list != null && list.size() != 0) {
                    // Only the first ad is kept; for a list of three ads, element 0 is stored and
                    // the other two are dropped.
                    InterstitialAdAdapter.setInterstitialAd(InterstitialAdAdapter.this, list.get(0));
                    InterstitialAdAdapter interstitialAdAdapter = InterstitialAdAdapter.this;
                    // Passes the stored ad's media extra info to the inherited reportExtras as
                    // soon as the ad is kept, before any listener is attached.
                    interstitialAdAdapter.reportExtras(InterstitialAdAdapter.getInterstitialAd(interstitialAdAdapter).getMediaExtraInfo());
                    // One interaction listener is built for each successful load and saved on the
                    // adapter, so showAd can attach the same instance again before showing.
                    InterstitialAdAdapter.setInteractionListener(InterstitialAdAdapter.this, new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // Forwards a click to the adapter's own onAdClicked, not to the
                            // listener directly; the listener is checked only for null.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.clickLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            if (InterstitialAdAdapter.clickCheckListener(InterstitialAdAdapter.this) != null) {
                                InterstitialAdAdapter.this.onAdClicked();
                            }
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            // Close is only logged here. The adapter's close handling is triggered
                            // from onPageDismiss instead.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.closedLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            // Unlike click and dismiss, a show goes straight to the listener's
                            // onAdStart rather than through an adapter method.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.showLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            if (InterstitialAdAdapter.showCheckListener(InterstitialAdAdapter.this) != null) {
                                InterstitialAdAdapter.showListener(InterstitialAdAdapter.this).onAdStart();
                            }
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            // Page dismissal is the event that ends the ad for the adapter: it
                            // calls the adapter's onAdClosed when a listener is present.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.pageDismissLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            if (InterstitialAdAdapter.dismissCheckListener(InterstitialAdAdapter.this) != null) {
                                InterstitialAdAdapter.this.onAdClosed();
                            }
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            // Maps the SDK's skip event to the listener's onSkippedVideo.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.skippedLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            if (InterstitialAdAdapter.skipCheckListener(InterstitialAdAdapter.this) != null) {
                                InterstitialAdAdapter.skipListener(InterstitialAdAdapter.this).onSkippedVideo();
                            }
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            // Play end is only logged; no listener or adapter method is called.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.playEndLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onVideoPlayError(int i, int i2) {
                            // Logs the two error integers joined by fixed strings. No failure or
                            // close is reported, so a play error never reaches the listener.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.playErrorLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + i2);
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            // Play start is only logged; the listener is told that the ad started
                            // from onAdShow instead.
                            long eventStart = System.currentTimeMillis();
                            Logger2.logInfo(InterstitialAdAdapter.playStartLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]));
                            long eventElapsed = System.currentTimeMillis() - eventStart;
                            if (eventElapsed > 1712140400397L) {
                                System.out.println(eventElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                            }
                        }
                    });
                    // Attaches the listener as soon as it is built. showAd attaches the same
                    // stored instance again before showing.
                    InterstitialAdAdapter.getInterstitialAd(InterstitialAdAdapter.this).setAdInteractionListener(InterstitialAdAdapter.getInteractionListener(InterstitialAdAdapter.this));
                    // onLoaded runs only after the ad, extras and listener are all in place, so
                    // code reacting to it can call showAd immediately.
                    if (InterstitialAdAdapter.loadCheckListener(InterstitialAdAdapter.this) != null) {
                        InterstitialAdAdapter.this.onLoaded();
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400397L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                        return;
                    }
                    // This return keeps the empty-list failure below from running after a success.
                    return;
                }
                // The empty-result path resets state and then reports a fixed message, in the same
                // reset-then-report order as onError.
                InterstitialAdAdapter.markFailedOnEmpty(InterstitialAdAdapter.this);
                InterstitialAdAdapter.reportEmptyResult(InterstitialAdAdapter.this, StringDecoder.decode(new byte[0], new byte[0]));
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712140400397L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onRequestResult(int i) {
                long callbackStart = System.currentTimeMillis();
                // Logs the integer it receives and changes no state; loading outcomes are handled
                // only by the other two callbacks.
                Logger2.logInfo(InterstitialAdAdapter.requestResultLogTag(InterstitialAdAdapter.this), StringDecoder.decode(new byte[0], new byte[0]) + i);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712140400397L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object getAdInfo() {
        // Any Throwable, whether from a null ad, a missing field, a wrong type or a null list, is
        // turned into a null return, so callers must accept null.
        try {
        long startTime = System.currentTimeMillis();
        // Read the ad template from a private field of the SDK's ad object
        Field declaredField = this.interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
        // Without this, get on a non-public field throws IllegalAccessException, which the catch
        // would turn into null.
        declaredField.setAccessible(true);
        // If the field holds something other than an AdTemplate, the cast throws
        // ClassCastException, which is also caught and gives null.
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.interstitialAd);
        // Returns the first AdInfo. A null template or an empty adInfoList gives null; a template
        // with two entries yields entry 0.
        AdInfo adInfo = adTemplate != null ? adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adInfo;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always INTERACTION for this adapter, whatever the position config says.
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        // Returns true unconditionally; no SDK, config or activity check happens here.
        return true;
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // The load does not start here. It starts when the inherited runWhenSdkReady invokes the
        // lambda, which then calls requestAd on this adapter.
        runWhenSdkReady(() -> requestAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Does nothing when no ad has been stored or the activity is null; no failure is reported
        // to the listener in that case.
        if (this.interstitialAd != null && activity != null) {
            // The config is built with defaults first, and the mute decision below then changes
            // that built object.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().build();
            // Attaches the stored interaction listener again so the shown ad reports to the
            // listener built at load time.
            this.interstitialAd.setAdInteractionListener(this.adInteractionListener);
            // 0 leaves the SDK default; 1 turns the sound off, anything else on
            int mode = configItem.getMuted();
            // A negative value such as -1 is neither 0 nor 1, so it enables sound; only exactly 1
            // disables it.
            if (mode != 0) {
                config.setVideoSoundEnable(mode != 1);
            }
            // The stored ad is kept after showing, so a second showAd call shows the same ad
            // object again rather than loading a new one.
            this.interstitialAd.showInterstitialAd(activity, config);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400397L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                return;
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400397L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
