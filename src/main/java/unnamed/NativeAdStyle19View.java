/*
 * Supplies the layout and child views for one native ad style, all looked up under the inherited
 * bannerRoot. The style exposes a banner container, a title, an ad tag image and the whole root as
 * the click target. Its icon, logo, subtitle, description and media getters return null.
 * initShakeListener installs a BannerImageLoader over the banner container as the native listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle19View extends AbstractNativeAdView {
    public NativeAdStyle19View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void initShakeListener() {
        long start = System.currentTimeMillis();
        // The corner size is read with getDimensionPixelSize, which converts the dimension to
        // whole pixels. getBannerContainer is called here, so bannerRoot must already hold the
        // inflated layout.
        setNativeListener(
                new BannerImageLoader(
                        getBannerContainer(),
                        getContext()
                                .getResources()
                                .getDimensionPixelSize(
                                        R.dimen
                                                .yg_sdk_ad_style_15_corner
                                )
                )
        );
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup result = (ViewGroup) bannerRoot.findViewById(R.id.fl_ad_img);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400169L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Title and tag views come from the ids tv_ad_title and iv_tag in the same layout.
        TextView result = (TextView) bannerRoot.findViewById(R.id.tv_ad_title);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView result = (ImageView) bannerRoot.findViewById(R.id.iv_tag);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null, so this style offers no media view.
     */
    public View getMediaView() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400169L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        ViewGroup result = this.bannerRoot;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_19;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400168L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
