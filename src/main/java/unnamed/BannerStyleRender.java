/*
 * Binds an ad banner's views and styles its call-to-action button. Most getters look up one child
 * of the inherited bannerRoot by id and return it. getCtaView also applies the gradient and text
 * color held in this object. The two setters only change that state, so they affect the next
 * getCtaView call, not a button already styled. initShakeListener builds a BannerImageLoader over
 * the container view and registers it as the native listener. Each method but the constructor
 * times its own body and prints the elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class BannerStyleRender extends AbstractNativeAdView {


    /**
     * Two opaque ARGB stops used as the default button gradient; getCtaView applies a gradient
     * only while this holds at least two entries.
     */
    private int[] gradientColors = {0xFFF5454D, 0xFFC835F4};
    /**
     * Parsed once when the object is built and read only by getCtaView.
     */
    private int buttonTextColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public BannerStyleRender(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);

    }

    /**
     * Returns null rather than a view; the banner's children are reached through the inherited
     * bannerRoot instead.
     */
    public View getRootView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Looks the click target up in bannerRoot on every call, so bannerRoot must already be set or
     * the lookup throws NullPointerException.
     */
    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        View clickView = bannerRoot.findViewById(R.id.click_view);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        // The cast assumes the view under this id is a TextView; any other view type there throws
        // ClassCastException.
        TextView descView = (TextView) bannerRoot.findViewById(R.id.ad_des);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // initShakeListener hands this same container to BannerImageLoader.
        ViewGroup bannerContainer = (ViewGroup) bannerRoot.findViewById(R.id.ad_view_container);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView titleView = (TextView) bannerRoot.findViewById(R.id.ad_title);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    /**
     * Holds the caller's array itself, not a copy, when it has two or more colors, so later edits
     * to that array change the next styled button. A single color is doubled, e.g. {0xFF000000}
     * becomes {0xFF000000, 0xFF000000}, giving a flat fill through the same gradient path. Null or
     * empty input leaves the previous colors in place.
     */
    public void setGradientColors(int[] gradientColors) {
        long start = System.currentTimeMillis();
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400175L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setButtonTextColor(int color) {
        long start = System.currentTimeMillis();
        buttonTextColor = color;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns 2, which initShakeListener forwards to BannerImageLoader.setImageStyle.
     */
    @ImageStyle
    public int getImageStyle() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    /**
     * Each call builds a fresh GradientDrawable, running bottom-left to top-right through the
     * colors in order, with a 22 dp corner radius converted by DensityUtil.dpToPx.
     */
    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView ctaButton = (TextView) bannerRoot.findViewById(R.id.ad_btn);
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.BL_TR, gradientColors);
            gradientDrawable.setCornerRadius(DensityUtil.dpToPx(22f));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            ctaButton.setBackground(gradientDrawable);
        }
        // Zero counts as unset, so the layout's own text color stays; fully transparent text
        // cannot be forced through this value.
        if (buttonTextColor != 0) {
            ctaButton.setTextColor(buttonTextColor);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaButton;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView tagView = (ImageView) bannerRoot.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView iconView = (ImageView) bannerRoot.findViewById(R.id.ad_icon);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * Must run after bannerRoot is set, since getBannerContainer looks the container up there; the
     * style is set on the loader before setNativeListener registers it.
     */
    @Override
    public void initShakeListener() {
        long start = System.currentTimeMillis();
        BannerImageLoader bannerImageLoader = new BannerImageLoader(getBannerContainer());
        bannerImageLoader.setImageStyle(getImageStyle());
        setNativeListener(bannerImageLoader);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400176L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
