/*
 * Binds the views of native ad layout style 10 for the AbstractNativeAdView base, which calls
 * these overrides to find the title, call-to-action, close button, tag and banner container inside
 * bannerRoot. The constructor configures an optional marquee view from showType and hides it.
 * setCloseVisible later reveals it, so the marquee appears only once close visibility has been
 * set. The template has no subtitle, icon or image views, so those getters return null, and the
 * call-to-action button doubles as the click target.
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

/**
 * Desc: 原生广告模板10
 */
public class AdMarqueeBanner extends AbstractNativeAdView {

    /**
     * Held as a plain View because the layout may lack it; it is null when R.id.adMarqueeView is
     * absent and is only cast to AdMarqueeView inside the null check.
     */
    private final View adMarqueeView;

    public AdMarqueeBanner(Context context, ViewGroup container, int showType) {
        super(context, container);
        // bannerRoot must already hold the inflated layout when the super constructor returns,
        // since this lookup runs right after it.
        adMarqueeView = bannerRoot.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            AdMarqueeView marqueeView = (AdMarqueeView) adMarqueeView;
            // The style is applied for every showType, but only 2 and 3 add colours, so any other
            // value keeps the view's own colours.
            marqueeView.setAdMarqueeViewStyle(showType);
            if (showType == 2) {
                // Both entries are the same colour, giving style 2 a single solid tint.
                marqueeView.setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (showType == 3) {
                // Style 3 gets two three-colour sets, passed to AdMarqueeView in this order.
                marqueeView.setMultiColors(
                        new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                        new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC}
                );
            }
            // Starts hidden until setCloseVisible shows it.
            ViewUtils2.hideView(adMarqueeView);
        }
    }

    @Override
    public View getCloseButton() {
        long time = System.currentTimeMillis();
        View ret = bannerRoot.findViewById(R.id.close_btn);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView ret = bannerRoot.findViewById(R.id.tv_ad_title);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public TextView getCtaView() {
        long time = System.currentTimeMillis();
        TextView ret = bannerRoot.findViewById(R.id.tv_ad_btn);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        ImageView ret = bannerRoot.findViewById(R.id.iv_tag);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public TextView getSubtitleView() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long time = System.currentTimeMillis();
        View ret = bannerRoot.findViewById(R.id.tv_ad_btn);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public ImageView getImageView() {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup ret = bannerRoot.findViewById(R.id.fl_ad_img);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long time = System.currentTimeMillis();
        ViewGroup ret = bannerRoot.findViewById(R.id.fl_shake_group);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public void initShakeListener() {
        long time = System.currentTimeMillis();
        // getBannerContainer is looked up at call time, so the fl_ad_img container must already
        // exist in bannerRoot when this runs; the loader is bound to that container.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
    }

    @Override
    public int getLayoutId() {
        long time = System.currentTimeMillis();
        // Layout resource for style 10; every id the getters look up must exist in it.
        int ret = R.layout.yg_sdk_native_ad_style_10;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long time = System.currentTimeMillis();
        // The superclass handles the close button first. The marquee is then shown whatever value
        // visible has, so hiding the close button still reveals the marquee.
        super.setCloseVisible(visible);
        ViewUtils2.showView(adMarqueeView);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400166L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
    }
}
