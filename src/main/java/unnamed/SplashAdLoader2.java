/*
 * Specializes TTFeedAdLoader for splash placements. When the ad data supplies a container,
 * decorateView returns a new SplashAdView built on it in place of the parent's result, and stores
 * it in adView. The stored view lets a later decorate or destroy cancel its animation.
 * getAdSourceType always reports SPLASH.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader2 extends TTFeedAdLoader {

    /**
     * Holds the most recent SplashAdView; it stays null until a decorate with a container, and
     * destroy resets it to null.
     */
    public SplashAdView adView;

    public SplashAdLoader2(Context context, AdLoaderBase adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener adEventListener, AdData2 adData, String positionId) {
        super(context, adLoader, positionConfig, adEventListener, adData, positionId);
    }

    @Override
    public AdResult decorateView(AdResult adResult) {
        long start = System.currentTimeMillis();
        // A null adData counts as a missing container, so the parent's decoration is used and
        // adView is left untouched.
        ViewGroup container = adData == null ? null : adData.getContainer();
        if (container == null) {
            AdResult adResult2 = super.decorateView(adResult);
            long time = System.currentTimeMillis() - start;
            if (time > 1712140400279L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adResult2;
        } else {
            // The incoming adResult is ignored on this branch. The previous view's animation is
            // cancelled before replacing it, so only the newest view keeps animating.
            SplashAdView splashAdView = new SplashAdView(context, container);
            if (adView != null) {
                adView.cancelAnimation();
            }
            adView = splashAdView;
            long time = System.currentTimeMillis() - start;
            if (time > 1712140400279L) {
                System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return splashAdView;
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.SPLASH;
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400279L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        // The parent cleanup runs first. Nulling adView afterwards lets a repeated destroy skip
        // cancelAnimation.
        super.destroy();
        if (adView != null) {
            adView.cancelAnimation();
            adView = null;
        }
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400279L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
