/*
 * Supplies one native ad layout and its child views to AbstractNativeAdView. getLayoutId names the
 * layout resource, getClickView returns the whole bannerRoot, and getIconView looks up the icon
 * inside it. Every other view getter returns null, and initShakeListener does nothing. bannerRoot
 * is inherited and must be set before the click or icon getters run. Each method times its own
 * body and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder3 extends AbstractNativeAdView {
    public NativeAdViewHolder3(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // getIconView relies on this layout containing a view with id iv_ad_icon; if the layout
        // lacks it, the icon lookup yields null.
        int layer = R.layout.yg_sdk_native_ad_style_24;
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layer;
    }

    /**
     * Null means this style has no title view, and callers must cope with it, as with the other
     * getters here that return null.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * There is no separate banner container; the clickable area is bannerRoot itself, as
     * getClickView returns it.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long start = System.currentTimeMillis();
        ViewGroup bannerRoot = this.bannerRoot;
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerRoot;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * This layout provides no close button, so any close handling cannot attach to a view from
     * here.
     */
    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // Looks the icon up again on every call instead of caching it. A null bannerRoot throws
        // NullPointerException, and a view with this id that is not an ImageView throws
        // ClassCastException.
        ImageView iconView = (ImageView) bannerRoot.findViewById(R.id.iv_ad_icon);
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * There is no main image in this style, so the icon is the only image the layout exposes.
     */
    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Left empty, so this style registers no shake interaction.
     */
    @Override
    public void initShakeListener() {
        long start = System.currentTimeMillis();
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400170L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
