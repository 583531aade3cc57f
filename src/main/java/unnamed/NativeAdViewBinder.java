/*
 * Supplies the layout and view lookups that AbstractNativeAdView uses to show a native ad in one
 * fixed style. Only the image container and the click target resolve to real views, both through
 * the superclass's bannerRoot. The title, subtitle, CTA, image, icon and close-button getters
 * return null, so the superclass receives no view for those elements. initShakeListener reads the
 * container from bannerRoot, so it must run only after bannerRoot has been set.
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
 * @description: 原生广告视图
 */
public class NativeAdViewBinder extends AbstractNativeAdView {

    /**
     * backupImageAdView is passed straight to the superclass; this class never reads it.
     */
    public NativeAdViewBinder(Context context, ViewGroup backupImageAdView) {
        super(context, backupImageAdView);
    }

    @Override
    public View getCloseButton() {
        long currentTime = System.currentTimeMillis();
        View view = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();
        // Fixed layout for this style; getBannerContainer looks up news_single_img inside the view
        // built from it.
        int result = R.layout.yg_sdk_native_ad_style_26;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getImageView() {
        long currentTime = System.currentTimeMillis();
        ImageView imageView = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long currentTime = System.currentTimeMillis();
        TextView textView = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Not an override; like the other element getters, it returns null.
     */
    public ImageView getIconView8() {
        long currentTime = System.currentTimeMillis();
        ImageView imageView = null;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * 图片的容器
      * @return ViewGroup
     */
    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup in this layout. If the ID is absent,
        // findViewById returns null, and that null is passed back as is.
        ViewGroup viewGroup = (ViewGroup) bannerRoot.findViewById(R.id.news_single_img);
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }
    @NonNull
    @Override
    public View getClickView() {
        long currentTime = System.currentTimeMillis();
        // The whole root is the click target, so a tap anywhere on the ad counts. @NonNull holds
        // only once bannerRoot has been set.
        ViewGroup result = bannerRoot;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void initShakeListener() {
        long currentTime = System.currentTimeMillis();
        // Despite the method's name, this sets a BannerImageLoader as the native listener. It
        // calls getBannerContainer, so the container must already exist when this runs. The corner
        // dimension is converted to whole pixels before being passed to the loader.
        setNativeListener(new BannerImageLoader(getBannerContainer(), bannerRoot.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400170L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
