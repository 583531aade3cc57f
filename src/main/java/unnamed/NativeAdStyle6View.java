/*
 * Supplies a native ad layout by mapping each role the base class asks for (close button, image
 * container, title, description, call-to-action button, ad tag and icon) to a view id found in
 * bannerRoot, and returns no logo. The class caches nothing, so every getter does a fresh
 * findViewById. initShakeListener passes a BannerImageLoader built on the image container to
 * setNativeListener, and getClickView reuses the call-to-action button as the click target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6View extends AbstractNativeAdView {

    /**
     * Only forwards to the base class, since views are looked up on demand, not held in fields.
     */
    public NativeAdStyle6View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View findViewById = this.bannerRoot.findViewById(R.id.close_btn);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout whose ids (close_btn, fl_ad_img, ad_title, des_tv, btn, ad_tag, icon_img) the
        // getters below resolve.
        int i = R.layout.yg_sdk_native_ad_style_6;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The image area doubles as the container handed to BannerImageLoader in
        // initShakeListener.
        ViewGroup viewGroup = (ViewGroup) this.bannerRoot.findViewById(R.id.fl_ad_img);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.ad_title);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.des_tv);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.btn);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.bannerRoot.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.bannerRoot.findViewById(R.id.icon_img);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Returns null because this style has no logo view.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Whatever its name says, the only thing this method does is register a BannerImageLoader for
     * the image container; a layout without fl_ad_img would give the loader null.
     */
    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Same view as getCtaView, so a tap on the call-to-action button counts as the ad click;
        // @NonNull holds only if the layout has a btn id.
        TextView button = getCtaView();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400173L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }
}
