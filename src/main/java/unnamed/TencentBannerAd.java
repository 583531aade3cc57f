/*
 * Loads a Tencent GDT unified banner through the bidding loader base class. onFinish builds an SDK
 * listener and a UnifiedBannerView, then starts a single load. The SDK callbacks pass price and
 * extras to the base class and forward load, click, exposure and close events. A no-ad error is
 * reported at most once, through the adFailed flag. Once an activity is attached, the loaded view
 * is placed in the ad data's container and destroyed when it is removed from there. Bid info is
 * read by reflection from the view's private fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 腾讯广点通横幅广告加载器
 */
public class TencentBannerAd extends GdtBiddingAdLoader {

    /**
     * Created only in onFinish, so it is null before then. Most methods check it for null first;
     * getExtraJson does not, and its failure surfaces as null through getAdInfo.
     */
    private UnifiedBannerView bannerView;

    public TencentBannerAd(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener listener, AdData2 adData, String adId) {
        super(context, loader, positionConfigItem, listener, adData, adId);
    }

    /**
     * Set by the first no-ad callback so that later ones neither resend the request nor report
     * failure again. Nothing in this class clears it.
     */
    private boolean adFailed;

    @Override
    public void handleLoss() {
        // Every method wraps its body in the same timing check. It prints the elapsed time only
        // past a fixed threshold and never changes the method's result.
        long __startTime__ = System.currentTimeMillis();
        // Skipped when no view exists, because onFinish never ran or returned early for lack of an
        // activity.
        if (null != bannerView) {
            bannerView.sendWinNotification(reducedPrice);
        }
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithPrice(String price, int secondPrice) {
        long __startTime__ = System.currentTimeMillis();
        // Logs the unit id, ad id and both prices. It then passes secondPrice, the constant 1 and
        // price, in that order, to the SDK's loss notification.
        if (null != bannerView) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice);
            bannerView.sendLossNotification(secondPrice, 1, price);
        }
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Walks the SDK's private fields down to the bid response JSON
    public JSONObject getExtraJson() throws Throwable {
        long __startTime__ = System.currentTimeMillis();
        // Each step reads one named field and feeds the value to the next step. The field is
        // looked up on the object's own class or one or two superclasses up. A missing field or a
        // null link throws.
        Object obj = FieldReader.getFieldValue(bannerView, bannerView.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This field is declared two levels up the hierarchy, so a lookup on the runtime class
        // alone would not find it.
        obj = FieldReader.getFieldValue(obj, obj.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object obj2 = FieldReader.getFieldValue(obj, obj.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        obj2 = FieldReader.getFieldValue(obj2, obj2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last hop is cast to JSONObject; a value of any other type throws ClassCastException.
        JSONObject value = (JSONObject) FieldReader.getFieldValue(obj2, obj2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public Object getAdInfo() {
        // Catches Throwable, so any reflection failure, including a null bannerView, yields null
        // instead of reaching the caller.
        try {
        long __startTime__ = System.currentTimeMillis();
        JSONObject value = getExtraJson();
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public void onActivityAttached(Activity activity) {
        long __startTime__ = System.currentTimeMillis();
        // Adds the view only if it exists, a container is present and the view has no parent. This
        // means repeated attach calls do not add it twice.
        if (null != bannerView && null != adData && null != adData.getContainer() && bannerView.getParent() == null) {
            adData.getContainer().addView(bannerView);
            // When the view leaves the container, destroy runs, tying the SDK view's lifetime to
            // its place in the layout.
            ViewRemoveHelper.attachRemoveWatcher(adData.getContainer(), bannerView, this::destroy);
        }
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long __startTime__ = System.currentTimeMillis();
        // Base cleanup runs before the SDK view is released.
        super.destroy();
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != bannerView) {
            bannerView.destroy();
        }
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long __startTime__ = System.currentTimeMillis();
        // Without an activity no view can be built. The load is failed at once with state reset,
        // and debug builds also show a toast with the loader tag.
        if (null == getActivity()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logInfo(logTag, msg);
            resetState();
            onLoadFailed(msg);
            if (AppCore.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long duration = System.currentTimeMillis() - __startTime__;
            if (duration > 1712140400457L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                long __startTime__ = System.currentTimeMillis();
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adError.getErrorCode());
                // Only the first no-ad callback sends the request with arguments "", 0 and 3,
                // resets state and reports failure built from the error code and message.
                if (!adFailed) {
                    sendRequest("", 0, 3);
                    resetState();
                    onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adError.getErrorMsg());
                    adFailed = true;
                }
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long __startTime__ = System.currentTimeMillis();
                // The check is on listener, but the event goes through the outer class's
                // onAdClicked rather than to the listener directly.
                if (null != listener) {
                    TencentBannerAd.this.onAdClicked();
                }
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADReceive() {
                long __startTime__ = System.currentTimeMillis();
                // Price, price level and extras are handed over before onLoaded, so the base class
                // has them when success is announced.
                applyPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                handleExtras(bannerView.getExtraInfo());
                if (null != listener) {
                    TencentBannerAd.this.onLoaded();
                }
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long __startTime__ = System.currentTimeMillis();
                if (null != listener) {
                    // Exposure goes straight to the listener, not through an outer-class method.
                    listener.onAdStart();
                }
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long __startTime__ = System.currentTimeMillis();
                if (null != listener) {
                    TencentBannerAd.this.onAdClosed();
                }
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long __startTime__ = System.currentTimeMillis();
                // Leaving the application is not forwarded anywhere; only the timing check runs.
                long duration = System.currentTimeMillis() - __startTime__;
                if (duration > 1712140400456L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        };
        Activity act = getActivity();
        // With an empty or null adId the plain constructor is used. Otherwise adId is passed as
        // the last argument, with null before it.
        if (TextUtils.isEmpty(adId)) {
            bannerView = new UnifiedBannerView(act, getAdId(), bannerListener);
        } else {
            bannerView = new UnifiedBannerView(act, getAdId(), bannerListener, null, adId);
        }
        // Refresh is set to 0 before loadAD, so the setting is in place for this load.
        bannerView.setRefresh(0);
        bannerView.loadAD();
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long __startTime__ = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - __startTime__;
        if (duration > 1712140400457L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports support; no device or SDK check is made here.
        return true;
    }
}
