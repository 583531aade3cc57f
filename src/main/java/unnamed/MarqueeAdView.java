/*
 * Binds a native ad layout with a marquee strip to the base native ad view. The constructor reads
 * bannerRoot right after super returns, so every lookup here depends on that field being filled by
 * then. It then finds the marquee, styles it by the given style number and hides it, and only
 * setCloseVisible shows it again. Each getter hands the base class one child of bannerRoot found
 * by resource id, or null for the logo, description and icon, which this layout does not supply.
 * getLayoutId names the layout whose ids the other getters look up.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeAdView extends AbstractNativeAdView {

    /**
     * Held as a plain View and cast to AdMarqueeView only where it is styled; it stays null when
     * the layout has no adMarqueeView id.
     */
    private final View marqueeView;

    public MarqueeAdView(Context context, ViewGroup rootView, int marqueeStyle) {
        super(context, rootView);
        marqueeView = this.bannerRoot.findViewById(R.id.adMarqueeView);
        // Without this guard a layout lacking the marquee id would fail on the cast and the style
        // calls below.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(marqueeStyle);
            // Style 2 passes one gold value in both slots of setColors; style 3 passes two
            // three-colour arrays to setMultiColors; any other style gets only
            // setAdMarqueeViewStyle and no colour call here.
            if (marqueeStyle == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (marqueeStyle == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{-40033, -569857, -7048707}, new int[]{-5966677, -786638, -22433});
            }
            // Hidden right after styling, so the marquee stays out of sight until setCloseVisible
            // runs.
            ViewUtils2.hideView(marqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        long loadTime = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.close_btn);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long loadTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long loadTime = System.currentTimeMillis();
        super.setCloseVisible(visible);
        ViewUtils2.showView(marqueeView);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns null when bannerRoot has no fl_shake_group, which the annotation tells callers to
     * expect.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long loadTime = System.currentTimeMillis();
        ViewGroup group = bannerRoot.findViewById(R.id.fl_shake_group);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @NonNull
    @Override
    public View getClickView() {
        long loadTime = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.tv_ad_btn);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long loadTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_11;
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long loadTime = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.tv_ad_title);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long loadTime = System.currentTimeMillis();
        ViewGroup group = bannerRoot.findViewById(R.id.fl_ad_img);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getDescriptionView() {
        long loadTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCtaView() {
        long loadTime = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.tv_ad_btn);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long loadTime = System.currentTimeMillis();
        ImageView view = bannerRoot.findViewById(R.id.iv_tag);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long loadTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initShakeListener() {
        long loadTime = System.currentTimeMillis();
        BannerImageLoader mImageLoader = new BannerImageLoader(getBannerContainer());
        setNativeListener(mImageLoader);
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400166L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
