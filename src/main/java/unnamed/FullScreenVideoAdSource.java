/*
 * Adapts a full-screen video ad from the bytedance open ad SDK into a bidding ad source. onFinish
 * starts an asynchronous load, and the SDK answers through an anonymous listener. On success that
 * listener stores the ad in fullScreenAd, builds interactionListener and calls onLoaded; on error
 * it resets state and reports the failure through onLoadFailed. showAd depends on that load having
 * succeeded, because it only reattaches interactionListener and plays the stored ad. The static
 * helpers let the anonymous callbacks read inherited fields (context, listener, adData) and
 * getters; several of them return the same value under different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class FullScreenVideoAdSource extends CsjBiddingSource {
    /**
     * Assigned in this class only by onFullScreenVideoAdLoad and null before that, so showAd does
     * nothing until a load succeeds; getAdInfo also reads through it.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * A fresh instance is built in each successful load callback, and it is attached to the ad
     * both at load time and again in showAd. Its callbacks forward close, show, click, skip and
     * completion events to the shared listener and the source's own hooks.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the base class and adds no setup, so fullScreenAd and
     * interactionListener start out null.
     */
    public FullScreenVideoAdSource(
            Context context,
            AdLoaderBase loader,
            PositionConfigBean.PositionConfigItem configItem,
            AdEventListener listener,
            AdData2 cb,
            String adSlotId
    ) {
        super(context, loader, configItem, listener, cb, adSlotId);
    }

    @Override
    public void showAd(Activity activity) {
        long a = System.currentTimeMillis();

        // Both checks must pass. If a show is requested before any load has succeeded, or with a
        // null activity, the call returns silently and no listener callback fires. Setting
        // interactionListener again right before showing makes the ad use the listener built by
        // the latest load.
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Reads the extra info through reflection on the SDK's internal objects.
    @Override
    public Object getAdInfo() {
        // Reads one field of fullScreenAd, then a field of that object, then invokes a no-argument
        // method on the result and casts it to JSONObject, with the member names supplied by
        // StringDecoder. Any failure along that chain is caught as Throwable and returns null,
        // such as a null fullScreenAd before loading, a member the SDK object lacks, or a result
        // of another type.
        try {
        long a = System.currentTimeMillis();

        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) this.fullScreenAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return jSONObject;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public String getBidRequestId() {
        long a = System.currentTimeMillis();

        // Asks the SDK's ad manager for a bidding token, built from the same buildAdSlot
        // description that onFinish passes to the load, and returns that token as the bid request
        // id. The true flag and the 8 are passed through exactly as written.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return biddingToken;
    }

    @Override
    public boolean isBidding() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The return is unconditional, so this source always reports that it takes part in
        // bidding.
        return true;
    }

    @Override
    public void onFinish() {
        long a = System.currentTimeMillis();

        // The load is asynchronous, so this method returns once the request is issued. The result
        // arrives later through onError or onFullScreenVideoAdLoad, and cache notices come through
        // the onFullScreenVideoCached overloads.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long a2 = System.currentTimeMillis();

                // Inside this anonymous listener an unqualified toString() resolves to the
                // listener object's own toString, not the ad source's. The error line therefore
                // starts with the listener's identity, followed by the source name, ad name, error
                // code and message, tagged with the ad id.
                Logger2.logError(
                        FullScreenVideoAdSource.getAdSlotIdForError(FullScreenVideoAdSource.this),
                        toString()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FullScreenVideoAdSource.getAdTypeForError(FullScreenVideoAdSource.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FullScreenVideoAdSource.getAdNameForError(FullScreenVideoAdSource.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + message
                );
                // State is reset first, and only then is the failure reported. Whatever resetState
                // changes is therefore done before onLoadFailed runs with the code and message
                // joined into one string.
                FullScreenVideoAdSource.resetAd(FullScreenVideoAdSource.this);
                FullScreenVideoAdSource.logError(FullScreenVideoAdSource.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                long b2 = System.currentTimeMillis();
                if (b2 - a2 > 1712140400309L) System.out.println((b2 - a2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long a3 = System.currentTimeMillis();

                // Logs the listener's toString, the source name and, via getAdTypeForClose, the ad
                // name, tagged with the ad id.
                Logger2.logInfo(
                        FullScreenVideoAdSource.getAdSlotIdForLoad(FullScreenVideoAdSource.this),
                        toString()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FullScreenVideoAdSource.getAdTypeForLoad(FullScreenVideoAdSource.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + FullScreenVideoAdSource.getAdTypeForClose(FullScreenVideoAdSource.this)
                );
                // The ad is stored first so that showAd and getAdInfo can reach it. Its media
                // extra info is then handed to applyNoticeParams, and a new AppDownloadListener is
                // attached to it.
                fullScreenAd = ad;
                applyNoticeParams(ad.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AppDownloadListener());
                FullScreenVideoAdSource fullScreenVideoAdSource = FullScreenVideoAdSource.this;
                // Each successful load builds a new interaction listener that replaces the field's
                // previous value, so the source holds only the listener tied to the most recent
                // ad.
                fullScreenVideoAdSource.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long a6 = System.currentTimeMillis();

                        Logger2.logInfo(
                                FullScreenVideoAdSource.getAdSlotIdForClose(FullScreenVideoAdSource.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        // The null check and the calls read the same listener field. When it is
                        // null, neither onAdDismissed nor the source's own onAdClosed runs, and
                        // the close is only logged.
                        if (FullScreenVideoAdSource.getCloseListenerOrNull(FullScreenVideoAdSource.this) != null) {
                            FullScreenVideoAdSource.getCloseListener(FullScreenVideoAdSource.this).onAdDismissed();
                            FullScreenVideoAdSource.this.onAdClosed();
                        }

                        long b6 = System.currentTimeMillis();
                        if (b6 - a6 > 1712140400292L) System.out.println((b6 - a6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow() {
                        long a7 = System.currentTimeMillis();

                        Logger2.logInfo(
                                FullScreenVideoAdSource.getAdSlotIdForShow(FullScreenVideoAdSource.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + FullScreenVideoAdSource.getAdTypeForShow(FullScreenVideoAdSource.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + FullScreenVideoAdSource.getAdNameForShow(FullScreenVideoAdSource.this)
                        );
                        // Notifying the listener is optional, but tracking always runs. AppHelper
                        // for the application context receives the ad data's tag, or an empty
                        // string when adData is null.
                        if (FullScreenVideoAdSource.getShowListenerOrNull(FullScreenVideoAdSource.this) != null) {
                            FullScreenVideoAdSource.getShowListener(FullScreenVideoAdSource.this).onAdStart();
                        }
                        AppHelper.getInstance(FullScreenVideoAdSource.getAppContext(FullScreenVideoAdSource.this))
                                .track(FullScreenVideoAdSource.getCallbackOrNull(FullScreenVideoAdSource.this) != null
                                        ? FullScreenVideoAdSource.getCallback(FullScreenVideoAdSource.this).getTag() : "");

                        long b7 = System.currentTimeMillis();
                        if (b7 - a7 > 1712140400292L) System.out.println((b7 - a7) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long a8 = System.currentTimeMillis();

                        Logger2.logInfo(
                                FullScreenVideoAdSource.getAdSlotIdForBarClick(FullScreenVideoAdSource.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        // A click reaches the source only through its own onAdClicked, and only
                        // when a listener is registered; this callback does not call the listener
                        // directly.
                        if (FullScreenVideoAdSource.getClickListenerOrNull(FullScreenVideoAdSource.this) != null) {
                            FullScreenVideoAdSource.this.onAdClicked();
                        }

                        long b8 = System.currentTimeMillis();
                        if (b8 - a8 > 1712140400292L) System.out.println((b8 - a8) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedVideo() {
                        long a9 = System.currentTimeMillis();

                        Logger2.logInfo(
                                FullScreenVideoAdSource.getAdSlotIdForSkip(FullScreenVideoAdSource.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        // A skip goes straight to the listener's onSkippedVideo when one is set;
                        // no state on this source changes.
                        if (FullScreenVideoAdSource.getSkipListenerOrNull(FullScreenVideoAdSource.this) != null) {
                            FullScreenVideoAdSource.getSkipListener(FullScreenVideoAdSource.this).onSkippedVideo();
                        }

                        long b9 = System.currentTimeMillis();
                        if (b9 - a9 > 1712140400292L) System.out.println((b9 - a9) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        long a10 = System.currentTimeMillis();

                        Logger2.logInfo(
                                FullScreenVideoAdSource.getAdSlotIdForComplete(FullScreenVideoAdSource.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        if (FullScreenVideoAdSource.getCompleteListenerOrNull(FullScreenVideoAdSource.this) != null) {
                            // After the optional completion callback, AppHelper for the
                            // application is released. In this class that release runs only on
                            // completion, so a skip or close alone never triggers it.
                            FullScreenVideoAdSource.getCompleteListener(FullScreenVideoAdSource.this).onAdComplete();
                        }
                        AppHelper.getInstance(FullScreenVideoAdSource.getApplication(FullScreenVideoAdSource.this)).release();

                        long b10 = System.currentTimeMillis();
                        if (b10 - a10 > 1712140400292L) System.out.println((b10 - a10) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // Attaching the listener here as well as in showAd means the ad holds the new
                // listener from the moment it is loaded.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // getLoadListener returns the shared listener field, so onLoaded runs only when a
                // listener is registered. Without one, the load still succeeds silently and
                // fullScreenAd stays set.
                if (FullScreenVideoAdSource.getLoadListener(FullScreenVideoAdSource.this) != null) {
                    FullScreenVideoAdSource.this.onLoaded();
                }

                long b3 = System.currentTimeMillis();
                if (b3 - a3 > 1712140400309L) System.out.println((b3 - a3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached() {
                long a4 = System.currentTimeMillis();

                // Caching is only logged, with the listener's toString in the message; no callback
                // or state change follows.
                Logger2.logInfo(
                        FullScreenVideoAdSource.getAdSlotIdForCached(FullScreenVideoAdSource.this),
                        toString()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                long b4 = System.currentTimeMillis();
                if (b4 - a4 > 1712140400309L) System.out.println((b4 - a4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long a5 = System.currentTimeMillis();

                long b5 = System.currentTimeMillis();
                if (b5 - a5 > 1712140400309L) System.out.println((b5 - a5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Casts the context's application context to Application. For an ordinary app context that
     * object is the Application itself; otherwise the cast throws ClassCastException.
     * onVideoComplete uses this to reach AppHelper for its release.
     */
    public static Application getApplication(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        Application application = (Application) source.context.getApplicationContext();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return application;
    }

    /**
     * Returns the inherited adData field unchanged and has the same body as getCallbackOrNull. In
     * onAdShow, the null check and the later getTag call therefore read the same value.
     */
    public static AdData2 getCallback(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdData2 adData = source.adData;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adData;
    }

    /**
     * Same body as getApplication. onAdShow uses this one for tracking, so show and completion
     * pass the same Application object to AppHelper.getInstance.
     */
    public static Application getAppContext(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        Application application = (Application) source.context.getApplicationContext();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return application;
    }

    /**
     * Like every listener accessor in this class, this returns the single inherited listener
     * field; the different names never select different listeners.
     */
    public static AdEventListener getSkipListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * One more accessor for the same shared listener field, with no null handling.
     */
    public static AdEventListener getAdListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Every getAdSlotIdFor accessor returns getAdId(), which serves as the log tag for each SDK
     * event.
     */
    public static String getAdSlotIdForBarClick(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Returns getSourceName(), the same value as getAdTypeForLoad and getAdTypeForShow; it fills
     * the source-name part of the error log line.
     */
    public static String getAdTypeForError(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getSourceName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * No null handling despite the name: adData is returned as is, and onAdShow does its own null
     * check before using getCallback.
     */
    public static AdData2 getCallbackOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdData2 adData = source.adData;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adData;
    }

    /**
     * Returns the listener without checking it; onSkippedVideo compares the result with null
     * before calling getSkipListener.
     */
    public static AdEventListener getSkipListenerOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Used by onVideoComplete after getCompleteListenerOrNull has confirmed the same field is
     * non-null.
     */
    public static AdEventListener getCompleteListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * The only gate on onLoaded: a null result makes a successful load skip that hook.
     */
    public static AdEventListener getLoadListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Returns the same shared listener field; the close path itself uses getCloseListener and
     * getCloseListenerOrNull.
     */
    public static AdEventListener getCloseCallback(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Does not log anything: it forwards the message to onLoadFailed. onError calls it after
     * resetAd, with the code and message already joined.
     */
    public static void logError(FullScreenVideoAdSource source, String message) {
        long a = System.currentTimeMillis();

        source.onLoadFailed(message);

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns getAdName(), not a type; the load log uses it as the last part of its message.
     */
    public static String getAdTypeForClose(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Tag for the show log entry written before the start callback and tracking.
     */
    public static String getAdSlotIdForShow(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Tag for the load-error log line written before the reset and the failure report.
     */
    public static String getAdSlotIdForError(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Null check used by onVideoComplete; a null result skips onAdComplete, but the AppHelper
     * release still runs.
     */
    public static AdEventListener getCompleteListenerOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * A null result here also suppresses the source's own onAdClicked in onAdVideoBarClick.
     */
    public static AdEventListener getClickListenerOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Supplies the source name in the load-success log, the same value getAdTypeForError and
     * getAdTypeForShow return.
     */
    public static String getAdTypeForLoad(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getSourceName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Delegates to resetState; onError calls it before logError so the reset comes ahead of the
     * failure report.
     */
    public static void resetAd(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        source.resetState();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Supplies the ad name as the third part of the error log, after the listener identity and the
     * source name.
     */
    public static String getAdNameForError(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Checked by onAdShow before onAdStart; a null result skips only that call, and tracking still
     * follows.
     */
    public static AdEventListener getShowListenerOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Tag for the cache log; only the no-argument cache callback logs with it.
     */
    public static String getAdSlotIdForCached(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Supplies the ad name after the source name in the show log line.
     */
    public static String getAdNameForShow(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Tag for the skip log, written whether or not a listener receives onSkippedVideo.
     */
    public static String getAdSlotIdForSkip(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Tag for the completion log, written before the optional completion callback and the
     * AppHelper release.
     */
    public static String getAdSlotIdForComplete(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Returns the same shared listener field; the click path only uses getClickListenerOrNull and
     * then calls onAdClicked on the source.
     */
    public static AdEventListener getClickListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Called only after getShowListenerOrNull has returned non-null, so in onAdShow both read the
     * same field value.
     */
    public static AdEventListener getShowListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * Tag for the load-success log written before fullScreenAd is assigned.
     */
    public static String getAdSlotIdForLoad(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Supplies the source name in the show log line, between its two decoded separators.
     */
    public static String getAdTypeForShow(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getSourceName();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Tag for the close log, which is written even when no listener is registered.
     */
    public static String getAdSlotIdForClose(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        String value = source.getAdId();

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Called in onAdClose only after the null check on the same field, so onAdDismissed is never
     * invoked on a null listener there.
     */
    public static AdEventListener getCloseListener(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * The null check that decides whether a close also runs onAdDismissed and the source's
     * onAdClosed.
     */
    public static AdEventListener getCloseListenerOrNull(FullScreenVideoAdSource source) {
        long a = System.currentTimeMillis();

        AdEventListener listener = source.listener;

        long b = System.currentTimeMillis();
        if (b - a > 1712140400311L) System.out.println((b - a) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }
}
