/*
 * Loads one native feed ad through BaiduNativeManager and wraps the first response it gets in a
 * displayable sub-ad. loadAd starts an asynchronous request whose callback object writes the
 * shared fields nativeResponse and baseAd. showAd and onWin later read those fields to show the ad
 * and report the bidding result. Many static helpers take the loader as an argument and only read
 * or write one field or forward one call, and each is used from a single callback site. A
 * successful onNativeLoad must therefore run before showAd can attach a listener or onWin can
 * report a bidding loss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Prices come from the response's ECPM level string, which is turned into a number by parseRatio
 * and a display string by describeRatio, both inherited from RatioAdLoader.
 */
public class BaiduFeedAdLoader2 extends RatioAdLoader {

    /**
     * Created once in the constructor and reused by every loadAd call on this loader.
     */
    private BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, then holds only the list's first
     * element. showAd's listener, onWin and createAdObject all read it, and each of the first two
     * checks it for null first.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(Context context, AdLoaderBase loaderBase, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String slotId) {
        super(context, loaderBase, item, listener, adData, slotId);
        // getAdId() is read right after super() returns, so the manager is bound to whatever id
        // the base constructor set up from the slot and config arguments.
        nativeManager = new BaiduNativeManager(context, this.getAdId());
    }

    /**
     * Returns logTag, which is the same value getVideoSuccessTag, getLoadTag, getFeedTag,
     * getVideoFailTag, getNoAdTag, getVideoStyleTag, getFailTag and getBidTag return. These
     * helpers differ only in which callback calls them, so changing logTag changes the tag of
     * every log line here.
     */
    public static String getLpTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the loader's listener, the same object that getFeedCallback, getLoadListener and
     * getNoAdListener return. It is the callback handed to BaiduNativeMaterial on the video path.
     */
    public static AdEventListener getVideoCallback(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoSuccessTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the context passed at construction. BaiduNativeMaterial is built with it in
     * onNativeLoad, and showAd later replaces it with the showing Activity.
     */
    public static Context getContext(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = loader.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    /**
     * Supplies the listener handed to BaiduNativeAd on the non-video path.
     */
    public static AdEventListener getFeedCallback(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Writes baseAd and returns the same value. assignSubLoader does exactly the same thing; this
     * one is used on the video path and that one on the feed path.
     */
    public static BaseAd setSubLoader(BaiduFeedAdLoader2 loader, BaseAd subLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.baseAd = subLoader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subLoader;
    }

    /**
     * Calls resetState after an empty list. dispatchNativeFail and dispatchNoAd do the same, and
     * each call site records a fail message just before the reset.
     */
    public static void dispatchEmptyLoad(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null if the loader is read before a successful load. The onAdStart listener
     * checks for that case, while onNativeLoad calls it only after setNativeResponse has stored a
     * non-null list element.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = loader.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Forwards to setFailMessage, as do setNoAdError and setNativeFailError. The three are
     * interchangeable and differ only in the callback that uses them.
     */
    public static void setLoadError(BaiduFeedAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setFailMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void dispatchNativeFail(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setNoAdError(BaiduFeedAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setFailMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setNativeFailError(BaiduFeedAdLoader2 loader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setFailMessage(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getFeedTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getLoadListener(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getVideoFailTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdEventListener getNoAdListener(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener listener = loader.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getNoAdTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static void dispatchNoAd(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.resetState();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the response on the loader and returns it unchanged, so the caller could chain on it.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader2 loader, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Passes the parsed price straight to setEcpm. Whatever parseRatio returns for the response's
     * ECPM level string, including any value it yields for odd input, is stored as is.
     */
    public static void applyEcpm(BaiduFeedAdLoader2 loader, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoStyleTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static BaseAd assignSubLoader(BaiduFeedAdLoader2 loader, BaseAd subLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.baseAd = subLoader;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subLoader;
    }

    public static String getFailTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns getAdId(). The bid log in showAd therefore prints the same id twice, once directly
     * and once through this helper.
     */
    public static String getSlotId(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = loader.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    public static String getBidTag(BaiduFeedAdLoader2 loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = loader.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starts from the base class's request builder, so only the width below is changed per
        // call.
        RequestParameters.Builder params = buildRequestParameters();
        // The width is set only when a container exists and has been laid out with a positive
        // width. For example, a container 1080 px wide gives setWidth(1080). A null adData, a null
        // container or an unmeasured container (width 0) leaves the builder's own width untouched.
        ViewGroup container = adData != null ? adData.getContainer() : null;
        int width = container != null ? container.getWidth() : 0;
        if (width > 0) {
            params.setWidth(width);
        }
        // The app sid is re-read from AppCore config on every load and applied before loadFeedAd,
        // so the request goes out with the current value.
        nativeManager.setAppSid(AppCore.getConfig().getAppIdAlias());
        // The request is asynchronous, so loadAd returns before any callback below runs.
        // nativeResponse and baseAd are filled only later, from onNativeLoad.
        nativeManager.loadFeedAd(params.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNoAd(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(getNoAdTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                setNoAdError(BaiduFeedAdLoader2.this, errMsg);
                dispatchNoAd(BaiduFeedAdLoader2.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(getLoadTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure, with a fixed decoded message in
                // place of an SDK code. The early return keeps ads.get(0) below from ever running
                // on an empty list.
                if (ads == null || ads.size() == 0) {
                    setLoadError(BaiduFeedAdLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dispatchEmptyLoad(BaiduFeedAdLoader2.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400507L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept and any further responses in the list are
                // ignored.
                setNativeResponse(BaiduFeedAdLoader2.this, ads.get(0));
                // The price is applied only when isLoaded() is already true at this point, which
                // is checked before this method's own onLoaded call further down. Otherwise no
                // ECPM is set from this response.
                if (isLoaded()) {
                    applyEcpm(BaiduFeedAdLoader2.this, parseRatio(getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel()));
                }

                // Style type 37 is handled as a video ad whose material is preloaded
                if (getNativeResponse(BaiduFeedAdLoader2.this).getStyleType() == 37) {
                    // The response is cast to XAdNativeResponse to start the video preload.
                    // onVideoDownloadSuccess and onVideoDownloadFailed below only log, and
                    // onLoaded is called without waiting for either of them.
                    Logger2.logInfo(getVideoStyleTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The material is built with the construction context and the shared listener.
                    // showAd later swaps that context for the Activity.
                    setSubLoader(BaiduFeedAdLoader2.this, new BaiduNativeMaterial(getContext(BaiduFeedAdLoader2.this), getNativeResponse(BaiduFeedAdLoader2.this), getVideoCallback(BaiduFeedAdLoader2.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader2.this)).preloadVideoMaterial();
                } else {
                    // Every style type other than 37 takes this branch and is wrapped in a
                    // BaiduNativeAd.
                    Logger2.logInfo(getFeedTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Uses the same shared listener as the video path, obtained through
                    // getFeedCallback.
                    assignSubLoader(BaiduFeedAdLoader2.this, new BaiduNativeAd(getNativeResponse(BaiduFeedAdLoader2.this), getFeedCallback(BaiduFeedAdLoader2.this)));
                }

                // onLoaded is reached only when the loader has a listener. With a null listener
                // the response and sub-ad are still stored, but the loaded notification is
                // skipped.
                if (getNoAdListener(BaiduFeedAdLoader2.this) != null) {
                    BaiduFeedAdLoader2.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String errMsg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger2.logError(getFailTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                setNativeFailError(BaiduFeedAdLoader2.this, errMsg);
                dispatchNativeFail(BaiduFeedAdLoader2.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(getVideoSuccessTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(getLpTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(getVideoFailTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400507L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (baseAd != null) {
            if (baseAd instanceof BaiduNativeMaterial) {
                ((BaiduNativeMaterial) baseAd).setContext(activity);
            }
            // The wrapper is built with the loader's listener and a null second argument. Each
            // override calls super first so the wrapped listener still receives the event, and
            // onAdStart adds the bidding report on top.
            baseAd.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdStart();
                    // Bidding success is reported only when the loader counts as loaded and holds
                    // a response. The winning price it sends is the response's own ECPM level
                    // string, unchanged.
                    if (BaiduFeedAdLoader2.this.isLoaded() && getNativeResponse(BaiduFeedAdLoader2.this) != null) {
                        Logger2.logDebug(getBidTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAdLoader2.this.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(BaiduFeedAdLoader2.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAdLoader2.this).biddingSuccess(getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400510L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not baseAd was set, so a loader can be marked shown even when it has no
        // ad to display.
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onWin(AdLoader winnerAd) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onWin(winnerAd);
        if (nativeResponse != null) {
            // The loss report uses describeRatio() as the price string, with parameters built from
            // the winning loader.
            String ecpm = describeRatio();
            HashMap failParams = buildLoaderParams(winnerAd);
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + failParams.toString());
            // The same params map that was logged above is passed to biddingFail.
            nativeResponse.biddingFail(ecpm, failParams);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean valid = super.isValid();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object adObject = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400501L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adObject;
    }
}
