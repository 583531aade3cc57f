/*
 * Loads one native ad from KsAdSDK and wraps it for display through the bidding loader base class.
 * onFinish defers requestAd until the SDK is ready; requestAd asks the SDK load manager for native
 * ads using a scene from createSceneBuilder. On success the listener keeps the first ad, reports
 * its media extras, wraps it in a KsNativeAdAdapter as the renderer and signals onLoaded; on
 * failure it resets state and reports the error. The static helpers read or write the inherited
 * listener, logTag and baseAd fields and the own nativeAd field, and the anonymous listener goes
 * through them for all of its state changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class NativeAdLoader extends KsBiddingRewardAd {
    /**
     * Set only through setNativeAd in onNativeAdLoad, so it stays null until a load succeeds;
     * getAdInfo then ends in its catch and returns null.
     */
    private KsNativeAd nativeAd;

    public NativeAdLoader(Context context, AdLoaderBase adBiddingManager, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdData2 adRawCallback, String slotId) {
        super(context, adBiddingManager, positionConfigItem, adListener, adRawCallback, slotId);
    }

    @Override

    public boolean isSupported() {
        long loadTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;

    }

    @Override

    public void onFinish() {
        long loadTime = System.currentTimeMillis();
        runWhenSdkReady(this::requestAd);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd() {
        long loadTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                long loadTime = System.currentTimeMillis();
                Logger2.logInfo(getSlotId(NativeAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishLoad(NativeAdLoader.this);
                showError(NativeAdLoader.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                final long elapsed = System.currentTimeMillis() - loadTime;
                if (elapsed > 1712140400394L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                long loadTime = System.currentTimeMillis();
                // A null list, an empty list and a null first element all count as a failed load;
                // when several ads arrive only index 0 is kept and the rest are dropped.
                if (list != null && !list.isEmpty() && list.get(0) != null) {
                    setNativeAd(NativeAdLoader.this, list.get(0));
                    // Reads the media extras from the ad just stored, so setNativeAd must come
                    // first or getNativeAd would still return null.
                    reportExtras(getNativeAd(NativeAdLoader.this).getMediaExtraInfo());

                    // The adapter gets the same listener that loading reports to, so display
                    // events and load events reach one listener.
                    setRenderer(NativeAdLoader.this, new KsNativeAdAdapter(getNativeAd(NativeAdLoader.this), getAdCallback(NativeAdLoader.this)));
                    // onLoaded is signalled only when a listener is set; with none, the ad and
                    // renderer stay stored but nothing is notified.
                    if (getLoadCallback(NativeAdLoader.this) != null) {
                        NativeAdLoader.this.onLoaded();
                    }
                } else {
                    // Resets state before onLoadFailed runs, matching the order in onError.
                    finishLoadFailed(NativeAdLoader.this);
                    handleLoadError(NativeAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                final long elapsed = System.currentTimeMillis() - loadTime;
                if (elapsed > 1712140400394L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same body as handleLoadError; both forward the message to the inherited
     * onLoadFailed.
     */
    public static void showError(NativeAdLoader adLoader, String error) {
        long loadTime = System.currentTimeMillis();
        adLoader.onLoadFailed(error);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * getAdCallback, getAdListener and getLoadCallback all return the same inherited listener
     * field.
     */
    public static AdEventListener getAdCallback(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        AdEventListener listener = adLoader.listener;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited logTag, which onError uses as the log tag.
     */
    public static String getSlotId(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        String slotId = adLoader.logTag;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns its argument so the caller can use the stored renderer in the same expression.
     */
    public static BaseAd setRenderer(NativeAdLoader adLoader, BaseAd renderer) {
        long loadTime = System.currentTimeMillis();
        adLoader.baseAd = renderer;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return renderer;
    }

    public static KsNativeAd getNativeAd(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        KsNativeAd ad = adLoader.nativeAd;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdEventListener getAdListener(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        AdEventListener listener = adLoader.listener;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener getLoadCallback(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        AdEventListener listener = adLoader.listener;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Has the same body as finishLoadFailed; both call resetState and differ only in which branch
     * uses them.
     */
    public static void finishLoad(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        adLoader.resetState();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the ad it stored, in the same pattern as setRenderer.
     */
    public static KsNativeAd setNativeAd(NativeAdLoader adLoader, KsNativeAd ad) {
        long loadTime = System.currentTimeMillis();
        adLoader.nativeAd = ad;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static void handleLoadError(NativeAdLoader adLoader, String error) {
        long loadTime = System.currentTimeMillis();
        adLoader.onLoadFailed(error);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishLoadFailed(NativeAdLoader adLoader) {
        long loadTime = System.currentTimeMillis();
        adLoader.resetState();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override

    public void onActivityAttached(Activity activity) {
        long loadTime = System.currentTimeMillis();
        showAd(activity);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override

    public Object getAdInfo() {
        try {
        long loadTime = System.currentTimeMillis();
        // The SDK keeps the ad info in a private field of the native ad
        Field declaredField = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdInfo info = (AdInfo) declaredField.get(this.nativeAd);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400394L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
        } catch (Throwable e) {
            return null;
        }
    }
}
