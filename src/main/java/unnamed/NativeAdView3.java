/*
 * Binds a native ad layout by mapping each role (title, subtitle, description, icon, tag,
 * call-to-action, close button, shake area, banner container) to a view found in the inherited
 * bannerRoot. Every method wraps its work in the same timing block, which does not change the
 * returned value. The click target is the call-to-action view, and the shake listener wraps the
 * banner container. Lookups need bannerRoot to be set before they are called.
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

public class NativeAdView3 extends AbstractNativeAdView {

    public NativeAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        // Elapsed time around the lookup is measured and printed with a decoded suffix only when
        // it exceeds the fixed threshold; each method below repeats this pattern unchanged.
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the id is absent from the layout, and the cast throws
        // ClassCastException if the view there is not a ViewGroup.
        ViewGroup retValue = (ViewGroup) bannerRoot.findViewById(R.id.fl_shake_group);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    public ImageView getMainImage() {
        long startTime = System.currentTimeMillis();
        // No view is looked up here, so this method always returns null.
        ImageView retValue = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Delegates to getCtaView, so clicks register on the call-to-action button and it carries
        // the same null risk as that lookup.
        TextView retValue = getCtaView();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View retValue = bannerRoot.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    /**
     * 获取布局路径
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose ids every lookup in this class refers to.
        int retValue = R.layout.yg_sdk_native_ad_style_2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer, so the container must already be present in bannerRoot.
        // Otherwise BannerImageLoader receives null.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Subtitle text comes from the ad_subtitle view in this layout.
        TextView retValue = (TextView) bannerRoot.findViewById(R.id.ad_subtitle);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Also used by initShakeListener, which depends on this lookup.
        ViewGroup retValue = (ViewGroup) bannerRoot.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        // The description role is mapped to the discount_tag view rather than to a dedicated
        // description view.
        TextView retValue = (TextView) bannerRoot.findViewById(R.id.discount_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title is read from the sceneadsdk_default_ad_title view of this layout.
        TextView retValue = (TextView) bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // Shared by getCtaView and getClickView, so changing this id moves the click target as
        // well.
        TextView retValue = (TextView) bannerRoot.findViewById(R.id.default_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The cast requires the ad_tag view to be an ImageView.
        ImageView retValue = (ImageView) bannerRoot.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The icon role uses the ad_icon view, unlike getMainImage, which returns nothing.
        ImageView retValue = (ImageView) bannerRoot.findViewById(R.id.ad_icon);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

}
