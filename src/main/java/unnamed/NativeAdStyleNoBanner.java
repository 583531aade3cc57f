/*
 * Binds the native ad template yg_sdk_native_ad_style_no_banner, which has no separate image area:
 * getBannerContainer returns bannerRoot itself. Views are looked up by id under bannerRoot, with a
 * title, subtitle, icon, ad tag, close button and call-to-action button, and no logo. The click
 * view is taken from getCtaView, so the btn view is where taps are handled. Unlike NativeAdStyle8,
 * initShakeListener installs no listener, and setNativeDate only delegates to the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyleNoBanner extends AbstractNativeAdView {
    /**
     * Adds no fields; every view is found on demand from bannerRoot.
     */
    public NativeAdStyleNoBanner(Context context, ViewGroup adView) {
        super(context, adView);
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls getCtaView instead of its own lookup, so a subclass that overrides getCtaView also
        // changes the click target.
        TextView view = getCtaView();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_no_banner;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only this template overrides getSubtitleView; the sub_title view holds the ad's
        // subtitle.
        TextView view = bannerRoot.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The whole root acts as the banner container, because the layout has no separate image
        // group.
        ViewGroup group = this.bannerRoot;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad tag uses the ad_tag id, while NativeAdStyle8 uses iv_tag for the same role.
        ImageView view = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = bannerRoot.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initShakeListener() {
        // Does nothing, so no native listener is set for this template.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void setNativeDate(BaseAd<?> adInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only delegates, so the ad data is bound exactly as in the superclass.
        super.setNativeDate(adInfo);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400174L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
