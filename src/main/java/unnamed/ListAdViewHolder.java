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
    public int getLayoutRes() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @Override
    public void initShakeListener() {
        ViewGroup container = getBannerContainer();
        setImageLoader(new BannerImageLoader(container));
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.image_container);
    }

    @Override
    public TextView getDescriptionView8() {
        return null;
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getAdLogo() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }
}
