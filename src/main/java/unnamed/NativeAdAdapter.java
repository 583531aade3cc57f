/*
 * Loads one native ad through the unified native ad SDK as a bidding participant and hands it to
 * the shared ad pipeline. onFinish starts the request. The listener's success path stores the
 * first returned ad in nativeAd, applies its price and extras, wraps it in a NativeUnifiedAdView
 * kept in baseAd, and marks the load as succeeded; the failure path logs the SDK error and reports
 * it. nativeAd is the state the other methods share: styling, bidding notifications, resume and
 * release act on it only when it is non-null, so they have an effect only after a successful load.
 * The static helpers give the anonymous listener access to the adapter's fields and callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

/**
 * 原生广告 API：非模版 /优量汇
 */
public class NativeAdAdapter extends GdtBiddingAdLoader {

    /**
     * Set only when a load returns at least one ad, or through setNativeAd; it stays null after a
     * failed or empty load.
     */
    private NativeUnifiedADData nativeAd;

    /**
     * Passes every argument to GdtBiddingAdLoader unchanged; this class requests an ad only in
     * onFinish.
     */
    public NativeAdAdapter(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem configItem, AdEventListener adCallback, AdData2 adData, String channel) {
        super(context, loader, configItem, adCallback, adData, channel);
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reports true with no condition; isSupported below does the same.
        return true;
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass release runs first, then the SDK ad object is destroyed if one was
        // loaded.
        super.release();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            nativeAd.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resume() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            // Forwards to the SDK ad's resume and does nothing before a successful load.
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadWithPrice(String winnerSource, int winnerECPM) {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            // The debug line joins the bid request id, the ad id, the winning source and the
            // winning eCPM.
            Logger2.logDebug(getAdId(), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getBidRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + winnerSource + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + winnerECPM);
            // Tells the SDK this ad lost, passing the winning bidder's eCPM and source with a
            // fixed second argument of 1.
            nativeAd.sendLossNotification(winnerECPM, 1, winnerSource);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fillStyle(NativeAdStyle29 adStyle) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both the loaded ad and its app info must be non-null; otherwise the style keeps whatever
        // values it already had. getAppMiitInfo is called again for each of the four setters.
        if (nativeAd != null && nativeAd.getAppMiitInfo() != null) {
            adStyle.setVersionName(nativeAd.getAppMiitInfo().getVersionName());
            adStyle.setAuthorName(nativeAd.getAppMiitInfo().getAuthorName());
            adStyle.setPrivacyAgreement(nativeAd.getAppMiitInfo().getPrivacyAgreement());
            adStyle.setPermissionsUrl(nativeAd.getAppMiitInfo().getPermissionsUrl());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdResult decorateView(AdResult adBase) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only NativeAdStyle29 views get the app info fields. Every view, styled or not, still
        // goes through the superclass decoration afterward, so that decoration sees the filled
        // fields.
        if (adBase instanceof NativeAdStyle29) {
            fillStyle((NativeAdStyle29) adBase);
        }
        AdResult result = super.decorateView(adBase);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    @Override
    public Object getAdInfo() {
        // Any Throwable from the reflective read, including a null nativeAd or a missing field,
        // yields null instead of propagating.
        try {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject adInfo = buildAdInfoJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * Each link in the chain is read from the runtime class of the object found at the previous
     * step. A null nativeAd, or a null value at either step, throws NullPointerException at the
     * next getClass call. A final value that is not a JSONObject throws ClassCastException.
     * getAdInfo catches both.
     */
    public JSONObject buildAdInfoJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Follows two nested fields by reflection, then reads the JSON field declared on the superclass
        Object ref0 = FieldReader.getFieldValue(nativeAd, nativeAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Object ref1 = FieldReader.getFieldValue(ref0, ref0.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject adInfo = (JSONObject) FieldReader.getFieldValue(ref1, ref1.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a loaded view nothing is rewired, but markShown below still runs, so the adapter
        // is marked shown either way.
        if (baseAd != null) {
            // The adapter's listener is wrapped in a CompositeAdListener with null as the second
            // argument; the override only delegates onAdStart to the wrapper.
            baseAd.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdStart();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400462L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });

        }
        markShown();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long currentTimeMillis = System.currentTimeMillis();
        // The listener is built before the SDK object so that it can be handed to the
        // NativeUnifiedAD constructor below.
        NativeADUnifiedListener NativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list still calls onLoaded through invokeNotifyLoaded. It then
                // returns before nativeAd, baseAd or the loaded flag are set, so the adapter stays
                // in its unloaded state.
                if (adList == null || adList.isEmpty()) {
                    NativeAdAdapter.invokeNotifyLoaded(NativeAdAdapter.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1712140400462L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; loadData(1) below asks the SDK for a single ad.
                nativeAd = adList.get(0);
                // The price and extras are applied before the view is built and before onLoaded is
                // called, so they are already in place when the callback runs.
                applyPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                handleExtras(nativeAd.getExtraInfo());
                // getSlotId and getPosId both return getAdId, so the same ad id is passed twice;
                // the adapter's listener becomes the view's event listener.
                baseAd = new NativeUnifiedAdView(nativeAd, getSlotId(NativeAdAdapter.this), getBidRequestId(), getPosId(NativeAdAdapter.this), getListener(NativeAdAdapter.this));
                // The loaded flag is set before onLoaded. onLoaded is called only when the adapter
                // has a non-null listener.
                setLoaded(NativeAdAdapter.this,true);

                if (getAdCallback(NativeAdAdapter.this) != null) {
                    NativeAdAdapter.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400462L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                sendRequest("", 0, 3);
                // The error log is tagged with getCodeId, which is the ad id, and records the SDK
                // error code and message.
                Logger2.logError(NativeAdAdapter.getCodeId(NativeAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                NativeAdAdapter.invokeRelease(NativeAdAdapter.this);
                // onLoadFailed receives the error code joined to the SDK message.
                NativeAdAdapter.invokeOnError(NativeAdAdapter.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400462L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // TextUtils.isEmpty is true for both null and an empty adId, and then the three-argument
        // constructor is used; otherwise adId is passed as the extra fourth argument.
        boolean ttt = TextUtils.isEmpty(adId);
        NativeUnifiedAD downloadInteractionAD = ttt ? new NativeUnifiedAD(context, getAdId(), NativeADUnifiedListener) : new NativeUnifiedAD(context, getAdId(), NativeADUnifiedListener, adId);
        // Requests one ad; the result arrives through onADLoaded or onNoAD above.
        downloadInteractionAD.loadData(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns getAdId; getPosId and getCodeId return the same value.
     */
    public static String getSlotId(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotId = adapter.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Calls onLoaded on the adapter; the empty-result path of onADLoaded uses it.
     */
    public static void invokeNotifyLoaded(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoaded();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes loadSucceeded and returns the value passed in, not the previous value.
     */
    public static boolean setLoaded(NativeAdAdapter adapter, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Hands the message to onLoadFailed.
     */
    public static void invokeOnError(NativeAdAdapter adapter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the adapter's listener field; getListener and getAdHandler read the same field.
     */
    public static AdEventListener getAdCallback(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Replaces nativeAd and returns the argument; onADLoaded assigns the field directly instead.
     */
    public static NativeUnifiedADData setNativeAd(NativeAdAdapter adapter, NativeUnifiedADData ad) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.nativeAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Reads nativeAd, which is null until a load returns at least one ad.
     */
    public static NativeUnifiedADData getNativeAd(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData ad = adapter.nativeAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static String getPosId(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = adapter.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdEventListener getListener(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Replaces baseAd, the view that showAd rewires, and returns the argument.
     */
    public static BaseAd setRenderer(NativeAdAdapter adapter, BaseAd renderer) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.baseAd = renderer;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return renderer;
    }

    public static AdEventListener getAdHandler(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener callback = adapter.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static void invokeRelease(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoaded();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getCodeId(NativeAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String codeId = adapter.getAdId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400463L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }
}
