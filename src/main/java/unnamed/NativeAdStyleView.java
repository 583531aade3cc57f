/*
 * Supplies one native-ad layout and the views inside it to AbstractNativeAdView. The base class
 * provides bannerRoot and the context. The layout has only a close button, a banner container and
 * an icon, so the logo, title, subtitle, sponsor and image getters return null, and the whole root
 * serves as the click target. initShakeListener attaches a BannerImageLoader to the banner
 * container. Each method reads the clock before and after taking its value and prints the
 * difference only when it exceeds a fixed constant; the returned value does not depend on that
 * check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleView extends AbstractNativeAdView {

    public NativeAdStyleView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Looks the close button up by id in bannerRoot, so it can only be called after the layout has
     * been inflated into the root.
     */
    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        Object obj = bannerRoot.findViewById(R.id.close_btn);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return (View) obj;
    }

    /**
     * This layout has no logo view, so the result is always null.
     */
    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        Object obj = null;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ImageView) obj;
    }

    /**
     * The whole inflated root is the click area, so a tap anywhere on the ad counts.
     */
    @Override
    @NonNull
    public View getClickView() {
        long l = System.currentTimeMillis();
        Object obj = bannerRoot;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (View) obj;
    }

    /**
     * The layout resource that the base class inflates; the ids looked up by the other getters
     * must exist in it.
     */
    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        Object obj = R.layout.yg_sdk_native_ad_style_20;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (int) obj;
    }

    /**
     * This layout has no title view, so the result is always null.
     */
    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        Object obj = null;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) obj;
    }

    /**
     * The view with id news_single_img, cast to ViewGroup, holds the banner image and is passed to
     * the loader in initShakeListener.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        Object obj = (ViewGroup) bannerRoot.findViewById(R.id.news_single_img);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ViewGroup) obj;
    }

    /**
     * This layout has no subtitle view, so the result is always null.
     */
    @Override
    public TextView getSubtitleView() {
        long l = System.currentTimeMillis();
        Object obj = null;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) obj;
    }

    /**
     * Not an override; it always returns null.
     */
    public TextView getSponsorView() {
        long l = System.currentTimeMillis();
        Object obj = null;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (TextView) obj;
    }

    /**
     * This layout has no separate image view; the banner container is used instead.
     */
    @Override
    public ImageView getImageView() {
        long l = System.currentTimeMillis();
        Object obj = null;
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ImageView) obj;
    }

    /**
     * Returns the icon view found by id in bannerRoot.
     */
    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        Object obj = (ImageView) bannerRoot.findViewById(R.id.iv_ad_icon);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (ImageView) obj;
    }

    /**
     * Builds a BannerImageLoader from the banner container and the corner size in pixels, and
     * registers it through setNativeListener. getBannerContainer is resolved at call time, so the
     * layout must already be inflated.
     */
    @Override
    public void initShakeListener() {
        long l = System.currentTimeMillis();
        setNativeListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1712140400169L) {
            System.out.println(l2 - l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
