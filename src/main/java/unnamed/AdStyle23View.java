/*
 * Native ad view that inflates yg_sdk_native_ad_style_23 and exposes its close button, title and
 * image container, each found by id under bannerRoot. The subtitle, CTA and image accessors return
 * null, so callers must handle their absence. The whole root acts as the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdStyle23View extends AbstractNativeAdView {
    public AdStyle23View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public View getCloseButton() {
        return bannerRoot.findViewById(R.id.close_btn);
    }

    public ImageView getAdImage() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the root itself, so a tap anywhere in the layout counts as a click, not only on
        // one child view.
        return bannerRoot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.news_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerRoot.findViewById(R.id.news_single_img);
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public void initShakeListener() {
        // Each call fetches the container again by id and wraps it in a new BannerImageLoader,
        // which replaces the current native listener.
        setNativeListener(new BannerImageLoader(getBannerContainer(), true));
    }
}
