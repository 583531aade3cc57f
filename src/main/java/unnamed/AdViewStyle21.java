/*
 * Binds the views of the style-21 native ad layout for AbstractNativeAdView. Each getter looks up
 * one child of bannerRoot by id, and the close, icon, image, logo and title getters return null.
 * The CTA button also serves as the click target. initShakeListener attaches a BannerImageLoader
 * built on the banner container. getLayoutId supplies the layout in which these ids have to exist.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdViewStyle21 extends AbstractNativeAdView {

    public AdViewStyle21(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * No close view is bound for this style; nothing in bannerRoot is looked up.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The news_single_img view is returned as the banner container; if the layout declares it as a
     * non-group view, the cast throws ClassCastException.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerRoot.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * The icon, image, logo and title getters all return null, so this style gives callers none of
     * those views to fill.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * default_btn is looked up again on every call rather than cached; getClickView reuses this
     * lookup.
     */
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.default_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * sceneadsdk_default_ad_title holds the subtitle text; it is the only text view this style
     * binds besides the CTA.
     */
    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * getBannerContainer is called first, so the loader receives whatever news_single_img resolves
     * to, including null when findViewById finds no such id in bannerRoot.
     */
    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Layout resource for this style; the getters' lookups succeed only if their ids exist in it.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int ident = R.layout.yg_sdk_native_ad_style_21;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400169L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ident;
    }

    /**
     * Clicks are taken on the CTA button alone, not on the whole banner.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView view = getCtaView();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400169L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
