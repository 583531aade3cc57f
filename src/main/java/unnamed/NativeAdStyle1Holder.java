/*
 * Binds the native ad layout R.layout.yg_sdk_native_ad_style_1 to the view slots that
 * AbstractNativeAdView asks for. Each getter looks up a child of the inherited bannerRoot by id
 * and casts it to the expected type. A getter therefore returns null if the id is absent, and
 * throws ClassCastException if the view has another type. The click target is the call-to-action
 * text view, there is no logo slot, and initShakeListener wraps the banner container in a
 * BannerImageLoader.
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

public class NativeAdStyle1Holder extends AbstractNativeAdView {

    public NativeAdStyle1Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long current = System.currentTimeMillis();
        // Found only once bannerRoot holds a view tree containing close_btn; otherwise null is
        // returned.
        View findViewById = bannerRoot.findViewById(R.id.close_btn);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getLogoView() {
        long current = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo image, so callers always receive null here and must handle it.
        return null;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long current = System.currentTimeMillis();
        // Marked @Nullable because findViewById returns null when the layout lacks fl_shake_group;
        // callers are expected to check.
        ViewGroup viewGroup = (ViewGroup) bannerRoot.findViewById(R.id.fl_shake_group);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }


    @NonNull
    @Override
    public View getClickView() {
        long current = System.currentTimeMillis();
        // Clicks go to the same view that getCtaView returns, so changing the CTA id also changes
        // the clickable area.
        TextView actionButton = getCtaView();
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    }

    @Override
    public int getLayoutId() {
        long current = System.currentTimeMillis();
        // Every id looked up below must exist in this layout with the matching type; removing or
        // retyping one breaks its getter.
        int ygSdkNativeAdStyle1 = R.layout.yg_sdk_native_ad_style_1;
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ygSdkNativeAdStyle1;
    }

    @Override
    public TextView getSubtitleView() {
        long current = System.currentTimeMillis();
        TextView textView = (TextView) bannerRoot.findViewById(R.id.ad_subtitle);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long current = System.currentTimeMillis();
        // Also used by initShakeListener as the view handed to BannerImageLoader.
        ViewGroup viewGroup = (ViewGroup) bannerRoot.findViewById(R.id.advanced_view_container);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getDescriptionView() {
        long current = System.currentTimeMillis();
        // The description slot is served by the discount_tag view rather than a separate
        // description id.
        TextView textView = (TextView) bannerRoot.findViewById(R.id.discount_tag);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long current = System.currentTimeMillis();
        TextView textView = (TextView) bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long current = System.currentTimeMillis();
        // Must be a TextView in the layout, since both getCtaView and getClickView go through this
        // cast.
        TextView textView = (TextView) bannerRoot.findViewById(R.id.default_btn);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long current = System.currentTimeMillis();
        // Cast to ImageView; any other view type under ad_tag throws when this getter runs.
        ImageView imageView = (ImageView) bannerRoot.findViewById(R.id.ad_tag);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView() {
        long current = System.currentTimeMillis();
        // Icon slot, looked up under ad_icon with the same cast rule as the other image getters.
        ImageView imageView = (ImageView) bannerRoot.findViewById(R.id.ad_icon);
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void initShakeListener() {
        long current = System.currentTimeMillis();
        // Calls getBannerContainer again, so a layout without advanced_view_container hands null
        // to BannerImageLoader.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140400166L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
