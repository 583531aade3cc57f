/*
 * Loads one native express ad through the ad SDK, sized to the host container's width, and turns
 * the SDK's callbacks into this loader's state and events. onFinish builds the listener and starts
 * the request; onADLoaded keeps the first returned view, applies its price and extra data, marks
 * the load as done and calls onLoaded. onActivityAttached only works after that, because it
 * renders the stored view into the container and destroys it once it is removed. Bidding results
 * go back through the view's win and loss notifications, and getAdInfo reads extra JSON out of the
 * view. The static accessors give the anonymous listener access to the loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * Bidding loader for native express ads; adView is filled only by a successful onADLoaded.
 */
public class NativeExpressAdLoader extends GdtBiddingAdLoader {
    /**
     * The single loaded ad view, shared by rendering, bidding notifications and getAdInfo; it
     * stays null until an ad arrives.
     */
    private NativeExpressADView adView;

    public NativeExpressAdLoader(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String channelPosId) {
        super(context, loader, positionConfigItem, listener, adData, channelPosId);
    }

    /**
     * Always reports support, so no device or configuration check is done here.
     */
    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Builds the callback listener, works out the ad width and requests exactly one ad; the result
     * arrives later through the listener.
     */
    @Override
    public void onFinish() {
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Logger2.logInfo(getTagForLoad(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                // A null or empty list only resets state and, unlike onNoAD, passes no error
                // message to onLoadFailed.
                if (list == null || list.isEmpty()) {
                    notifyLoadFailed(NativeExpressAdLoader.this);
                } else {
                    // Only the first view is kept, matching the single ad requested by loadAD(1).
                    setAdView(NativeExpressAdLoader.this, list.get(0));
                    AdData data = getAdView(NativeExpressAdLoader.this).getBoundData();
                    if (data != null) {
                        // The price is applied before the loaded flag and onLoaded, so bidding
                        // code sees it as soon as the load is announced.
                        applyPrice(data.getECPM(), data.getECPMLevel());
                    }
                    handleExtras(getAdView(NativeExpressAdLoader.this).getExtraInfo());
                    setLoadedFlag(NativeExpressAdLoader.this, true);
                    // onLoaded runs only when a listener exists; otherwise the loaded flag is
                    // still set.
                    if (getLoadCallbackCheck(NativeExpressAdLoader.this) != null) {
                        NativeExpressAdLoader.this.onLoaded();
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForRenderSuccess(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForRenderFail(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForExposure(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                // Both accessors return the same listener field, so the null check guards the
                // onAdStart call.
                if (getExposureCheckListener(NativeExpressAdLoader.this) != null) {
                    getExposureListener(NativeExpressAdLoader.this).onAdStart();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForClick(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                if (getClickListener(NativeExpressAdLoader.this) != null) {
                    NativeExpressAdLoader.this.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForClose(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                if (getCloseCallback(NativeExpressAdLoader.this) != null) {
                    NativeExpressAdLoader.this.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Logger2.logInfo(getTagForLeave(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger2.logInfo(getTagForNoAd(NativeExpressAdLoader.this), StringDecoder.decode(new byte[] {}, new byte[] {}));

                sendRequest("", 0, 3);
                // State is reset first, then the SDK error code and message are joined into one
                // string for onLoadFailed.
                notifyNoAdFailed(NativeExpressAdLoader.this);
                reportNoAdError(NativeExpressAdLoader.this, adError.getErrorCode() + StringDecoder.decode(new byte[] {}, new byte[] {}) + adError.getErrorMsg());
            }
        };

        ContextWrapper activity = getActivity();
        // Prefers the current activity and falls back to the loader's own context.
        ContextWrapper contextWrapper = activity != null ? activity : (ContextWrapper) context;
        // Default width in dp, used when there is no container or it has not been laid out yet,
        // since its width is then 0.
        int nativeAdWidth = 320;

        if (adData != null && adData.getContainer() != null) {
            ViewGroup adViewParent = adData.getContainer();
            // Uses the usable inner width, for example a 1080 px container with 24 px padding on
            // each side gives 1032 px, which px2dp turns into 344 dp at density 3.
            int adViewParentWidth = adViewParent.getWidth() - adViewParent.getPaddingLeft() - adViewParent.getPaddingRight();
            if (adViewParentWidth > 0) {
                nativeAdWidth = SizeUtils.px2dp(adViewParentWidth);
            }
        }

        NativeExpressAD nativeExpressAD;
        // A non-empty adId is passed as an extra constructor argument; otherwise the shorter
        // constructor is used.
        if (TextUtils.isEmpty(adId)) {
            nativeExpressAD = new NativeExpressAD(contextWrapper, new ADSize(nativeAdWidth, ADSize.AUTO_HEIGHT), getAdId(), listener);
        } else {
            nativeExpressAD = new NativeExpressAD(contextWrapper, new ADSize(nativeAdWidth, ADSize.AUTO_HEIGHT), getAdId(), listener, adId);
        }
        // Video ads autoplay muted, with policy value 0.
        nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
        nativeExpressAD.loadAD(1);
    }

    /**
     * Called by the remove watcher when the wrapper is removed; adView itself is not cleared.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // Skips the call when no ad has loaded, the view is already attached somewhere, or there
        // is no ad data, so a second call does not add the view twice.
        if (adView == null || adView.getParent() != null || adData == null) {
            return;
        }
        ViewGroup container = adData.getContainer();
        if (container == null) {
            return;
        }
        // Renders before the view is added; the render result is only logged by onRenderSuccess
        // and onRenderFail.
        adView.render();
        FrameLayout.LayoutParams containerLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A wrapper frame spans the container's width and centres the ad view inside it.
        FrameLayout adViewParent = new FrameLayout(activity);
        containerLp.gravity = Gravity.CENTER;
        container.addView(adViewParent, containerLp);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        adViewParent.addView(adView, lp);
        //设置onDestroy监听
        ViewRemoveHelper.attachRemoveWatcher(adViewParent, adView, this::destroyAdView);
    }

    /**
     * Sends winPrice through the view's win notification, and only once an ad view exists.
     */
    @Override
    public void handleLoss() {
        if (adView != null) {
            adView.sendWinNotification(winPrice);
        }
    }

    /**
     * Once a view exists, logs the ad unit, ad id, name and price, then sends a loss notification
     * with the given price, reason 1 and name.
     */
    @Override
    public void loadWithPrice(String name, int price) {
        if (adView != null) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + getAdapter().getAdUnitId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + getAdId() + StringDecoder.decode(new byte[] {}, new byte[] {}) + name + StringDecoder.decode(new byte[] {}, new byte[] {}) + price);
            adView.sendLossNotification(price, 1, name);
        }
    }

    /**
     * Any failure in the reflective lookup, including a null adView, is caught here and gives
     * null.
     */
    @Override
    public Object getAdInfo() {
        try {
        return getNativeExtraJson();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Follows a chain of four private fields with FieldReader: the first two are looked up on each
     * object's own class, the last two on its superclass, and the final value is cast to
     * JSONObject.
     */
    public JSONObject getNativeExtraJson() throws Throwable {
        Object delegateImpl = FieldReader.getFieldValue(this.adView, this.adView.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object expressAdView = FieldReader.getFieldValue(delegateImpl, delegateImpl.getClass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Object nativeExpressADImpl = FieldReader.getFieldValue(expressAdView, expressAdView.getClass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        JSONObject rewardVideoExt = (JSONObject) FieldReader.getFieldValue(nativeExpressADImpl, nativeExpressADImpl.getClass().getSuperclass(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        return rewardVideoExt;
    }

    /**
     * Every getTagFor accessor returns the same logTag; they differ only in the callback that uses
     * them.
     */
    public static String getTagForClick(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getTagForClose(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getTagForExposure(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getTagForLeave(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static String getTagForLoad(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    /**
     * Both failure helpers, this one and notifyNoAdFailed, only call resetState.
     */
    public static void notifyLoadFailed(NativeExpressAdLoader loader) {
        loader.resetState();
    }

    /**
     * All listener accessors return the one listener field, so their null checks are the same
     * test.
     */
    public static AdEventListener getClickListener(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getCloseListener(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    /**
     * Writes loadSucceeded and returns the flag that was passed in.
     */
    public static boolean setLoadedFlag(NativeExpressAdLoader loader, boolean flag) {
        loader.loadSucceeded = flag;
        return flag;
    }

    public static String getTagForNoAd(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static void notifyNoAdFailed(NativeExpressAdLoader loader) {
        loader.resetState();
    }

    public static String getTagForRenderFail(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getLoadCallbackCheck(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getClickCallback(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getCloseCallback(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    /**
     * Stores the view that onADLoaded received and returns it, so getAdView reads it straight
     * back.
     */
    public static NativeExpressADView setAdView(NativeExpressAdLoader loader, NativeExpressADView view) {
        loader.adView = view;
        return view;
    }

    public static AdEventListener getLoadCallback(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getExposureCheckListener(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getExposureListener(NativeExpressAdLoader loader) {
        return loader.listener;
    }

    public static NativeExpressADView getAdView(NativeExpressAdLoader loader) {
        return loader.adView;
    }

    public static String getTagForRenderSuccess(NativeExpressAdLoader loader) {
        return loader.logTag;
    }

    /**
     * Forwards the combined error text to the base loader's onLoadFailed.
     */
    public static void reportNoAdError(NativeExpressAdLoader loader, String message) {
        loader.onLoadFailed(message);
    }
}
