/*
 * Loads one Baidu native feed ad and adapts it to the loader framework inherited from
 * RatioAdLoader. loadAd sends a request through a BaiduNativeManager that is bound to this
 * loader's ad id. When the request succeeds, the callback keeps the first NativeResponse, records
 * its eCPM, and wraps it in a BaiduNativeAd that becomes baseAd. showAd then rebinds that holder
 * to the showing activity and reports a bidding success when the ad starts. onWin reports a
 * bidding loss on the same response, and each failure path calls onLoadFailed followed by
 * resetState. The static accessors take the instance explicitly and are how the anonymous
 * callbacks read and write this object's state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * The loader's bid price comes from the response's ECPM level, converted by the inherited
 * parseRatio and describeRatio.
 */
public class BaiduFeedAd extends RatioAdLoader {

    /**
     * Created once in the constructor with the ad id current at that moment, and reused by every
     * loadAd call on this instance.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Holds the first response of the latest non-empty load and stays null until such a load
     * arrives. onWin, the onAdStart wrapper in showAd and createAdObject all read it and check it
     * against null, except createAdObject.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener adEventListener, AdData2 adData, String str) {
        super(context, adLoaderBase, positionConfigItem, adEventListener, adData, str);
        // getAdId is called after super(...) has run, so the id comes from whatever state the
        // superclass constructor set up.
        this.baiduNativeManager = new BaiduNativeManager(context, getAdId());
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // The request parameters come from the inherited builder; only the built object is passed
        // to the SDK.
        RequestParameters parameters = buildRequestParameters().build();
        // The app sid is set again before every request from the global config, so a config change
        // takes effect on the next loadAd.
        this.baiduNativeManager.setAppSid(AppCore.getConfig().getAppIdAlias());
        // Results arrive later through this listener, so loadAd returns before success or failure
        // is known and callers must wait for the callbacks.
        this.baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                Logger2.logInfo(BaiduFeedAd.getSuccessSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                Logger2.logError(BaiduFeedAd.getVideoSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                // Success and failure are both decided here: a null or empty list counts as a
                // failure, anything else as a load.
                Logger2.logInfo(BaiduFeedAd.getLoadSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    // An empty result follows the same sequence as onNoAd and onNativeFail:
                    // onLoadFailed with a message first, then resetState.
                    BaiduFeedAd.reportLoadError(BaiduFeedAd.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.notifyLoadEmpty(BaiduFeedAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400503L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Only element 0 is kept; for a list of three responses, the other two are
                    // dropped.
                    BaiduFeedAd.setNativeResponse(BaiduFeedAd.this, list.get(0));
                    if (BaiduFeedAd.this.isLoaded()) {
                        // The eCPM is set only when isLoaded() is true, and it is read from the
                        // response stored just above, so the assignment must come first.
                        BaiduFeedAd.reportEcpm(BaiduFeedAd.this, Double.valueOf(BaiduFeedAd.this.parseRatio(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel())));
                    }
                    // The holder is built with the loader's construction-time context and the
                    // current listener; showAd later swaps the context for the showing activity.
                    BaiduFeedAd.setAdHolder(BaiduFeedAd.this, new BaiduNativeAd(BaiduFeedAd.getContext(BaiduFeedAd.this), BaiduFeedAd.getNativeResponse(BaiduFeedAd.this), BaiduFeedAd.getNativeListener(BaiduFeedAd.this)));
                    // If no listener is attached, the ad is still stored as baseAd, but onLoaded
                    // is not called.
                    if (BaiduFeedAd.getLoadedListener(BaiduFeedAd.this) != null) {
                        BaiduFeedAd.this.onLoaded();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400503L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                // The error text is the numeric code, a separator and the SDK message, so a code
                // of 0 with message "x" begins with "0" and ends with "x".
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(BaiduFeedAd.getNoAdSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The failure is reported with the message before resetState runs, so the failure
                // handler sees the state the loader had during the load.
                BaiduFeedAd.reportNoAdMessage(BaiduFeedAd.this, error);
                BaiduFeedAd.notifyNoAd(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long startTime = System.currentTimeMillis();
                // onNativeFail builds its error text the same way as onNoAd and then takes the
                // same report-then-reset path.
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(BaiduFeedAd.getRequestId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                BaiduFeedAd.reportFailure(BaiduFeedAd.this, error);
                BaiduFeedAd.notifyAdFailed(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // onLpClosed is forwarded as onAdClosed only when a listener is attached;
                // otherwise it is only logged.
                Logger2.logInfo(BaiduFeedAd.getClickSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (BaiduFeedAd.getClosedListener(BaiduFeedAd.this) != null) {
                    BaiduFeedAd.this.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400503L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWin(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onWin(adLoader);
        // If no load ever succeeded, there is no response to notify and only the superclass
        // handling runs.
        if (this.nativeResponse != null) {
            String describeRatio = describeRatio();
            HashMap buildLoaderParams = buildLoaderParams(adLoader);
            Logger2.logDebug(this.getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + describeRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildLoaderParams.toString());
            // The loss report carries this loader's price from describeRatio and parameters built
            // from the winning loader.
            this.nativeResponse.biddingFail(describeRatio, buildLoaderParams);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports itself as a FEED source.
        AdSourceType adSourceType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (this.baseAd != null) {
            // Only a BaiduNativeAd holder gets the activity as its context; any other BaseAd keeps
            // the context it was built with.
            if (this.baseAd instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.baseAd).setContext(activity);
            }
            // The composite wraps this.listener, so the outer listener keeps receiving events
            // while onAdStart is extended below.
            this.baseAd.setListener(new CompositeAdListener(this.listener, null) {
                @Override
                public void onAdStart() {
                    long startTime = System.currentTimeMillis();
                    // super.onAdStart runs first, so the wrapped listener sees the start before
                    // the bidding result goes to the SDK.
                    super.onAdStart();
                    // report the winning bid once the ad is actually shown
                    if (BaiduFeedAd.this.isLoaded() && BaiduFeedAd.getNativeResponse(BaiduFeedAd.this) != null) {
                        Logger2.logDebug(BaiduFeedAd.getBiddingSlotId(BaiduFeedAd.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getPlacementId(BaiduFeedAd.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                        // The winning price sent to the SDK is the response's own ECPM level, not
                        // a value from another loader.
                        BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).biddingSuccess(BaiduFeedAd.getNativeResponse(BaiduFeedAd.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400508L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Both calls run whether or not baseAd was present, so a show on an unloaded loader is
        // still recorded.
        setStatus(2);
        markShown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        // Validity is left entirely to the superclass; nothing about the stored response is
        // checked here.
        boolean isValid = super.isValid();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isValid;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a named field from the stored response by reflection through ReflectUtils. Any
        // reflection error, or a missing response, surfaces to the caller through the declared
        // Throwable.
        Object obj = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return obj;
    }

    /**
     * Returns the ad id and is used in the debug line logged when the shown ad reports its bidding
     * success.
     */
    public static String getPlacementId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the loader's current listener field without any wrapping.
     */
    public static AdEventListener getAdListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Also returns the same listener field as the other listener accessors.
     */
    public static AdEventListener getFeedListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Used on the onNativeFail path to pass the formatted error text to onLoadFailed.
     */
    public static void reportFailure(BaiduFeedAd baiduFeedAd, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the ad id used when logging an onNativeFail result.
     */
    public static String getRequestId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Runs after reportLoadError when the SDK returns a null or empty list, resetting the loader
     * through resetState.
     */
    public static void notifyLoadEmpty(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the listener handed to each new BaiduNativeAd at load time; the holder gets the
     * value current at that moment.
     */
    public static AdEventListener getNativeListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reports the empty-list case to onLoadFailed before notifyLoadEmpty resets the state.
     */
    public static void reportLoadError(BaiduFeedAd baiduFeedAd, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the ad id logged when onNativeLoad starts, before the list is checked.
     */
    public static String getLoadSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the ad id logged when a video download fails.
     */
    public static String getVideoSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Second step of the onNativeFail path, after reportFailure; it calls resetState.
     */
    public static void notifyAdFailed(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Second step of the onNoAd path, after reportNoAdMessage; it calls resetState.
     */
    public static void notifyNoAd(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.resetState();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the ad id for the bidding-success log inside the onAdStart wrapper.
     */
    public static String getBiddingSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the code-and-message text from onNoAd to onLoadFailed.
     */
    public static void reportNoAdMessage(BaiduFeedAd baiduFeedAd, String str) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.onLoadFailed(str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the ad id logged when onLpClosed fires.
     */
    public static String getClickSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Checked for null in onLpClosed; a null result means onAdClosed is skipped.
     */
    public static AdEventListener getClosedListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Writes the response field and returns the same value, so a caller could assign and use it in
     * one expression.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Passes the parsed ECPM level, boxed as a Double, to setEcpm. It is reached only when
     * isLoaded() is true during onNativeLoad.
     */
    public static void reportEcpm(BaiduFeedAd baiduFeedAd, Double d) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.setEcpm(d);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checked for null after a successful load; a null result means onLoaded is not called.
     */
    public static AdEventListener getLoadedListener(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        AdEventListener adEventListener = baiduFeedAd.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Replaces baseAd with the new holder and returns it; any earlier holder is dropped, not
     * closed, in this method.
     */
    public static BaseAd setAdHolder(BaiduFeedAd baiduFeedAd, BaseAd baseAd) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd.baseAd = baseAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseAd;
    }

    /**
     * Supplies the ad id logged when a video download succeeds.
     */
    public static String getSuccessSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies the ad id logged in onNoAd together with the formatted error.
     */
    public static String getNoAdSlotId(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        String str = baiduFeedAd.getAdId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the context given at construction; it is used to build the holder before showAd
     * replaces it with an activity.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Returns the stored response, which is null before the first non-empty load. Callers in
     * showAd and onWin check for that before use.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = baiduFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400502L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }
}
