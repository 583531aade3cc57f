/*
 * Splash-type ad adapter built on NativeAdAdapter: it reports AdSourceType.SPLASH, and when the ad
 * data supplies a container it wraps that container in a SplashAdView instead of using the
 * parent's decoration. It keeps at most one SplashAdView, cancelling the old view's animation when
 * a new one replaces it and again on destroy.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd2 extends NativeAdAdapter {

    /**
     * The latest view made by decorateView; null before the first container-based decoration and
     * after destroy.
     */
    private SplashAdView splashAdView;

    public SplashAd2(Context context,AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem,
                     AdEventListener adEventListener, AdData2 adData,String sourceId) {
        super(context, adLoaderBase, positionConfigItem, adEventListener, adData,sourceId);
    }

    @Override
    public AdResult decorateView(AdResult adResult) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup container = null;
        if (this.adData != null) {
            container = this.adData.getContainer();
        }
        // With no adData or a null container, the parent's decoration is returned unchanged and
        // the stored view is left as it was.
        if (container == null) {
            AdResult wrapBiddingListener = super.decorateView(adResult);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400459L) {
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                System.out.println(sb.toString());
            }
            return wrapBiddingListener;
        }
        // In this branch the incoming adResult is not used; the returned SplashAdView is built
        // only from the context and the container.
        SplashAdView splashAdView2 = new SplashAdView(this.context, container);
        // A repeated decorateView call stops the earlier view's animation before the reference to
        // it is replaced.
        if (this.splashAdView != null) {
            this.splashAdView.cancelAnimation();
        }
        this.splashAdView = splashAdView2;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400459L) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentTimeMillis3);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb2.toString());
        }
        return splashAdView2;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400459L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return adSourceType;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Parent cleanup runs first; then the animation is stopped and the reference is cleared,
        // so a second destroy skips this block.
        super.destroy();
        if (this.splashAdView != null) {
            this.splashAdView.cancelAnimation();
            this.splashAdView = null;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400459L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }
}
