/*
 * Native ad template that uses its own layout resource and finds the title, banner container, ad
 * tag and button views in it by id. It has no description, subtitle or image view, and the whole
 * root is the click target. Each method times its own body and prints only when that time passes a
 * fixed bound.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class AdStyle38View extends AbstractNativeAdView {

    public AdStyle38View(Context context, ViewGroup container) {
        super(context, container);

    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This layout resource backs the template, and every id lookup below searches within it.
        int layoutResId = R.layout.yg_sdk_native_ad_style_16;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout lacks the id, so callers must be ready for a
        // null title view.
        TextView titleView = bannerRoot.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style has no description view, so binding code has to skip it.
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style has no subtitle view either.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up again on each call rather than cached.
        ViewGroup bannerContainer = bannerRoot.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Builds a banner image loader over the banner container, using a corner radius read in
        // pixels from a dimension resource, and registers it as the native listener. Both lookups
        // read bannerRoot, so this must run after the root exists.
        setNativeListener(new BannerImageLoader(getBannerContainer(), bannerRoot.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    /**
     * Not an override, so only callers holding this exact type can reach the button view.
     */
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        View buttonView = bannerRoot.findViewById(R.id.iv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this style shows its picture in the banner container, not in a
        // separate image view.
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the whole root, so a tap anywhere on the template counts as a click.
        ViewGroup root = this.bannerRoot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400168L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }


}
