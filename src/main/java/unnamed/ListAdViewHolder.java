/*
 * Binds a list ad to a layout whose root holds a close button, a title and an image container, and
 * makes the whole root the click target. The icon, subtitle, image, call-to-action and logo
 * getters return null, so this layout supplies none of those views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 视频列表广告
 *
 */
public class ListAdViewHolder extends AbstractNativeAdView {


    public ListAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @Override
    public void initShakeListener() {
        ViewGroup container = getBannerContainer();
        // The container is looked up in bannerRoot on each call, so bannerRoot must already be
        // inflated when this runs.
        setNativeListener(new BannerImageLoader(container));
    }

    @Override
    public View getCloseButton() {
        return bannerRoot.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerRoot.findViewById(R.id.image_container);
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        return bannerRoot;
    }
}
