/*
 * Loads one native unified ad through the ad SDK and wraps it for display and bid reporting.
 * onFinish builds a listener and asks for a single ad. On success the listener stores the first ad
 * in nativeAd, applies its eCPM and extra info, and sets a NativeUnifiedAdView as baseAd with
 * optional video muting; it then marks the loader loaded and calls onLoaded. On an SDK error or an
 * empty result it reports through onLoadFailed instead. Later calls such as destroy, resume, the
 * bid notifications and getAdInfo act on the stored nativeAd, and the static helpers let the
 * anonymous listener read and write this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdLoader3 extends GdtBiddingAdLoader {

    /**
     * Holds the first ad from the last successful load and stays null until onADLoaded stores one;
     * every method here that uses it checks for null first, except extractRawData.
     */
    private NativeUnifiedADData nativeAd;

    public NativeAdLoader3(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener adEventListener, AdData2 req, String placementId) {
        super(context, adLoader, positionConfig, adEventListener, req, placementId);
    }

    /**
     * Returns true in every case; the timing check above the return never changes the result.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Base cleanup runs first, then the SDK ad is destroyed if one was loaded; before any load
     * only the base cleanup happens.
     */
    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes winPrice, a field inherited from the base loader, to the loaded ad's
     * sendWinNotification; nothing is sent if no ad has loaded.
     */
    @Override
    public void handleLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.nativeAd != null) {
            this.nativeAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards resume to the loaded SDK ad and does nothing before a load has stored one.
     */
    public void resume() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the source type, ad id, winning placement and winning eCPM, then reports them to the
     * loaded ad through sendLossNotification. It passes winnerEcpm as the price, the fixed code 1
     * as the reason, and winnerPlacementId as the winner. Nothing is logged or sent when no ad is
     * loaded.
     */
    @Override
    public void loadWithPrice(String winnerPlacementId, int winnerEcpm) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            Logger2.logDebug(
                    logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerPlacementId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerEcpm
            );
            nativeAd.sendLossNotification(
                    winnerEcpm,
                    1,
                    winnerPlacementId
            );
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the raw JSON read by extractRawData, or null on any throwable. This includes the
     * no-ad case, because extractRawData then dereferences a null nativeAd.
     */
    @Override
    public Object getAdInfo() {
        try {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject data = extractRawData();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Always reports support, with no check of device or configuration.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * The activity argument is not used. If a load has set baseAd, its listener is replaced with a
     * CompositeAdListener around this loader's listener. markShown runs whether or not baseAd is
     * set.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (baseAd != null) {
            baseAd.setListener(new CompositeAdListener(listener, null) {

                // Only delegates to the composite listener's own onAdStart; the timing check adds
                // no behaviour.
                @Override
                public void onAdStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdStart();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400457L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts an asynchronous request; the load outcome reaches the caller only through the
     * listener built here, not through a return value.
     */
    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {

            // Handles the SDK reporting an error. In order, it calls sendRequest with an empty
            // string, 0 and 3, logs the error code and message, resets state, and reports
            // onLoadFailed with the code and message joined.
            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                sendRequest(
                        "",
                        0,
                        3
                );
                Logger2.logError(
                        getLogTag(NativeAdLoader3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adError.getErrorCode()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adError.getErrorMsg()
                );
                onNoAdError(NativeAdLoader3.this);
                reportLoadError(NativeAdLoader3.this, adError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorMsg()
                );
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Receives the load result; only the first element is used even if the list holds
            // more.
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    setNativeAd(NativeAdLoader3.this, list.get(0));
                    // The bid price comes from the ad's own eCPM and eCPM level, so it must run
                    // after setNativeAd has stored the ad.
                    applyPrice(getNativeAd(NativeAdLoader3.this).getECPM(), getNativeAd(NativeAdLoader3.this).getECPMLevel());
                    handleExtras(
                            getNativeAd(NativeAdLoader3.this).getExtraInfo()
                    );
                    VideoOption videoOption = null;
                    // getAdPattern and getMuteFlag both read configItem.getMuted(). A value of 0
                    // leaves videoOption null. A value of 1 builds an option that mutes both
                    // auto-play and the detail page. Any other value, for example 2, builds an
                    // option with both set to unmuted, because isMute is true only for 1.
                    if (getAdPattern(NativeAdLoader3.this) != 0) {
                        boolean isMute = getMuteFlag(NativeAdLoader3.this) == 1;
                        videoOption = new VideoOption.Builder()
                                .setAutoPlayMuted(isMute)
                                .setDetailPageMuted(isMute)
                                .build();
                    }
                    // The view gets the ad, the video option, the ad id twice (as code string and
                    // as placement id), the bid request id and the listener; showAd later reads it
                    // back from baseAd.
                    setShowCallback(
                            NativeAdLoader3.this,
                            new NativeUnifiedAdView(
                                    getNativeAd(NativeAdLoader3.this),
                                    videoOption,
                                    getAdCodeString(NativeAdLoader3.this),
                                    NativeAdLoader3.this.getBidRequestId(),
                                    getPlacementId(NativeAdLoader3.this),
                                    getAdCallbackForError(NativeAdLoader3.this)
                            )
                    );
                    // The loaded flag is set even when no listener is attached, in which case
                    // onLoaded is skipped.
                    setLoaded(NativeAdLoader3.this, true);
                    if (getAdCallbackForLoad(NativeAdLoader3.this) != null) {
                        NativeAdLoader3.this.onLoaded();
                    }
                } else {
                    // A null or empty list is reported as onLoadFailed(null), without the
                    // sendRequest call or state reset that onNoAD performs.
                    onEmptyAd(NativeAdLoader3.this);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400457L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // getAdId() supplies the placement in both branches. The adId field is passed as the extra
        // fourth argument only when it is non-empty; a null or empty adId selects the
        // three-argument constructor.
        NativeUnifiedAD adTask = TextUtils.isEmpty(this.adId)
                ? new NativeUnifiedAD(context, this.getAdId(), listener)
                : new NativeUnifiedAD(context, this.getAdId(), listener, this.adId);
        // Asks for exactly one ad, which matches onADLoaded using only the first element.
        adTask.loadData(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the raw JSON behind the loaded ad through three levels of reflected fields.
     */
    public JSONObject extractRawData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Each step reads a named field from the object found by the step before. The third read
        // looks in the superclass of the second object's class rather than its own class. The
        // method throws if nativeAd is null or a field is missing, and throws ClassCastException
        // if the final value is not a JSONObject.
        Object field1Object = FieldReader.getFieldValue(
                nativeAd
                , nativeAd.getClass()
                , StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        Object field2Object = FieldReader.getFieldValue(field1Object, field1Object.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject result = (JSONObject) FieldReader.getFieldValue(field2Object, field2Object.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes nativeAd for the anonymous listener and returns the same ad so the call can be
     * chained.
     */
    public static NativeUnifiedADData setNativeAd(NativeAdLoader3 loader, NativeUnifiedADData data) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeAd = data;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return data;
    }

    /**
     * Returns the same listener field as getAdCallbackForLoad and getAdCallbackForError.
     */
    public static AdEventListener getAdCallback(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the view as baseAd, the field that showAd later checks and rewires.
     */
    public static BaseAd setShowCallback(NativeAdLoader3 loader, BaseAd callback) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.baseAd = callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * onADLoaded uses this null check to decide whether onLoaded runs.
     */
    public static AdEventListener getAdCallbackForLoad(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the listener handed to NativeUnifiedAdView.
     */
    public static AdEventListener getAdCallbackForError(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener result = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getAdId(), the same value as getAdCodeString.
     */
    public static String getPlacementId(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = loader.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Used for a null or empty result list and reports a failure with a null message.
     */
    public static void onEmptyAd(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(null);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used by onNoAD; the error string is the SDK code and message joined.
     */
    public static void reportLoadError(NativeAdLoader3 loader, String error) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(error);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the same muted setting as getMuteFlag; onADLoaded uses it to decide whether to build a
     * VideoOption at all.
     */
    public static int getAdPattern(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = loader.configItem.getMuted();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns getAdId(), the same value as getPlacementId.
     */
    public static String getAdCodeString(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = loader.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * onADLoaded compares this with 1 to choose muted or unmuted playback.
     */
    public static int getMuteFlag(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        int result = loader.configItem.getMuted();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The listener reads nativeAd back through this after setNativeAd, so it returns the ad just
     * stored.
     */
    public static NativeUnifiedADData getNativeAd(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData result = loader.nativeAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes loadSucceeded and returns the value passed in.
     */
    public static boolean setLoaded(NativeAdLoader3 loader, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Calls resetState; onNoAD runs it after logging and before reporting the failure.
     */
    public static void onNoAdError(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the anonymous listener the loader's logTag for error logging.
     */
    public static String getLogTag(NativeAdLoader3 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400458L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
