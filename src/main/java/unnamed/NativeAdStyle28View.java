/*
 * Supplies the views of native ad style 28 to AbstractNativeAdView by looking up ids in
 * bannerRoot. The constructor styles an optional marquee view, and setCloseVisible shows that
 * marquee on every close-state change. Each getter returns whatever findViewById yields, so a
 * missing id gives null. getLogoView always returns null, and initShakeListener does nothing
 * beyond the timing check. Each method reads currentTimeMillis before and after its work and
 * prints only when the difference passes a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 信息流广告样式 28
 **/
public class NativeAdStyle28View extends AbstractNativeAdView {

    /**
     * Kept as a plain View and cast to AdMarqueeView only after the null check, so a layout
     * without R.id.adMarqueeView still constructs. setCloseVisible passes this field to
     * ViewUtils2.showView whether or not it is null.
     */
    private final View adMarqueeView;

    public NativeAdStyle28View(Context context, ViewGroup container) {
        super(context, container);
        adMarqueeView = bannerRoot.findViewById(R.id.adMarqueeView);
        // Style 3 and the two three-color arrays are applied only when the layout has the marquee
        // id. The casts throw ClassCastException if that id belongs to some other view type.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
        }
    }

    @Override
    public View getCloseButton() {
        // The elapsed time is the gap between two clock readings around the lookup. For example, a
        // 2 ms lookup gives wasteSeconds 2, far below 1712140400171, so nothing is printed. Every
        // method of this class repeats this pattern.
        long millis = System.currentTimeMillis();
        View returnView = bannerRoot.findViewById(R.id.close_btn);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public ImageView getLogoView() {
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so this style offers callers no logo view.
        return null;
    }

    @Override
    public void setCloseVisible(boolean visible) {
        long millis = System.currentTimeMillis();
        // The base close handling runs before the marquee is shown. The marquee is then shown for
        // both true and false, so hiding the close button never hides it.
        super.setCloseVisible(visible);
        ViewUtils2.showView(adMarqueeView);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long millis = System.currentTimeMillis();
        // Uses the same id as getCtaView, so the click target and the call-to-action text are one
        // view.
        View returnView = bannerRoot.findViewById(R.id.tv_ad_btn);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public int getLayoutId() {
        long millis = System.currentTimeMillis();
        // A fixed resource that does not depend on any instance state.
        int returnInt = R.layout.yg_sdk_native_ad_style_28;
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnInt;
    }

    @Override
    public TextView getSubtitleView() {
        long millis = System.currentTimeMillis();
        // A missing id yields null without error. An id that exists but is not a TextView makes
        // the cast throw ClassCastException.
        TextView returnView = (TextView) bannerRoot.findViewById(R.id.tv_ad_desc);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long millis = System.currentTimeMillis();
        // The layout must declare R.id.fl_ad_img as a ViewGroup, or this cast throws.
        ViewGroup returnView = (ViewGroup) bannerRoot.findViewById(R.id.fl_ad_img);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public TextView getTitleView() {
        long millis = System.currentTimeMillis();
        TextView returnView = (TextView) bannerRoot.findViewById(R.id.tv_ad_title);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public TextView getCtaView() {
        long millis = System.currentTimeMillis();
        TextView returnView = (TextView) bannerRoot.findViewById(R.id.tv_ad_btn);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public ImageView getAdTagView() {
        long millis = System.currentTimeMillis();
        // Casting null is allowed, so an absent tag id returns null instead of failing.
        ImageView returnView = (ImageView) bannerRoot.findViewById(R.id.iv_tag);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public ImageView getIconView() {
        long millis = System.currentTimeMillis();
        // R.id.tv_ad_icon is cast to ImageView, so the layout must declare that id as an ImageView
        // or a subclass of it.
        ImageView returnView = (ImageView) bannerRoot.findViewById(R.id.tv_ad_icon);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnView;
    }

    @Override
    public void initShakeListener() {
        // No listener is registered. The method only performs the timing check.
        long millis = System.currentTimeMillis();
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140400171L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
