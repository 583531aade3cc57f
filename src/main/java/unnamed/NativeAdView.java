/*
 * Native ad view over the layout yg_sdk_native_ad_style_4, where the whole root is the click
 * target and the logo, ad tag, call-to-action and banner container getters return null. After the
 * base class binds the ad, setNativeDate fills an optional row of image views from the ad's image
 * URLs using Universal Image Loader.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdView extends AbstractNativeAdView {
    public NativeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return bannerRoot.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.news_info);
    }


    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return null;
    }



    @Override
    public TextView getCtaView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // The whole ad root takes clicks, since there is no call-to-action view.
        return bannerRoot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public TextView getSubtitleView() {
        return bannerRoot.findViewById(R.id.news_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    /**
     * The image row is bound after super.setNativeDate and only when the layout has
     * multiple_img_container.
     */
    @Override
    public void setNativeDate(BaseAd<?> ad) {
        super.setNativeDate(ad);
        LinearLayout multipleImgContainer = bannerRoot.findViewById(R.id.multiple_img_container);
        if (multipleImgContainer != null) {
            bindImageList(multipleImgContainer, ad.getImageUrls());
        }
    }

    /**
     * Hides the container when the list is null or empty; otherwise fills the first min(URL count,
     * child count) children and shows the container.
     */
    private void bindImageList(LinearLayout container, List<String> imageUrls) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            ViewUtils2.hideView(container);
            return;
        }
        // For example 5 URLs and 3 children fill 3 images, while 2 URLs and 3 children fill the
        // first 2 and leave the third child untouched.
        int maxCount = Math.min(imageUrls.size(), container.getChildCount());
        for (int i = 0; i < maxCount; i++) {
            // Every child in that range must be an ImageView, or the cast throws.
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                ViewUtils2.showView(imageView);
                ImageLoader.getInstance()
                    .displayImage(imageUrls.get(i), imageView, ImageLoaderHelper.getDefaultOptions());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        ViewUtils2.showView(container);
    }
}
