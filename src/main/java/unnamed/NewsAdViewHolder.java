/*
 * Supplies a fixed native ad layout to AbstractNativeAdView and resolves its parts by id inside
 * bannerRoot, so bannerRoot must already hold the inflated layout before any getter runs. The
 * title, ad tag, close button and banner container come from that layout, and bannerRoot itself is
 * the click target. The subtitle, logo and advertiser getters return null. initShakeListener wraps
 * the banner container in a BannerImageLoader with a corner radius from a dimension resource and
 * registers it through setNativeListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdViewHolder extends AbstractNativeAdView {
    public NewsAdViewHolder(Context mContext, ViewGroup parentView) {
        super(mContext, parentView);
    }

    @Override
    public int getLayoutId() {
        // Each method reads the clock before and after its work and prints the elapsed
        // milliseconds with a decoded suffix only when the difference exceeds the fixed threshold.
        // The returned value is not affected.
        long time_tag_4 = System.currentTimeMillis();
        int res_identifier = R.layout.yg_sdk_native_ad_style_25;
        long time_tag_5 = System.currentTimeMillis();
        if (time_tag_5 - time_tag_4 > 1712140400170L) {
            System.out.println(time_tag_5 - time_tag_4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long time_tag_6 = System.currentTimeMillis();
        // The result is assigned to ViewGroup, so the view with this id must be a ViewGroup or the
        // cast fails at runtime.
        ViewGroup res_identifier = bannerRoot.findViewById(R.id.news_single_img);
        long time_tag_7 = System.currentTimeMillis();
        if (time_tag_7 - time_tag_6 > 1712140400170L) {
            System.out.println(time_tag_7 - time_tag_6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }

    @Override
    public @NonNull
    View getClickView() {
        long time_tag_2 = System.currentTimeMillis();
        // Returning the whole root makes a tap anywhere in the ad count as a click. The @NonNull
        // promise holds only once bannerRoot is set.
        ViewGroup res_identifier = bannerRoot;
        long time_tag_3 = System.currentTimeMillis();
        if (time_tag_3 - time_tag_2 > 1712140400170L) {
            System.out.println(time_tag_3 - time_tag_2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }

    @Override
    public ImageView getAdTagView() {
        long time_tag_16 = System.currentTimeMillis();
        ImageView res_identifier = bannerRoot.findViewById(R.id.ad_tag);
        long time_tag_17 = System.currentTimeMillis();
        if (time_tag_17 - time_tag_16 > 1712140400170L) {
            System.out.println(time_tag_17 - time_tag_16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }


    @Override
    public View getCloseButton() {
        long time_tag_8 = System.currentTimeMillis();
        View res_identifier = bannerRoot.findViewById(R.id.iv_btn);
        long time_tag_9 = System.currentTimeMillis();
        if (time_tag_9 - time_tag_8 > 1712140400170L) {
            System.out.println(time_tag_9 - time_tag_8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }

    @Override
    public TextView getSubtitleView() {
        long time_tag_12 = System.currentTimeMillis();
        long time_tag_13 = System.currentTimeMillis();
        if (time_tag_13 - time_tag_12 > 1712140400170L) {
            System.out.println(time_tag_13 - time_tag_12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no subtitle view, so callers of getSubtitleView must handle null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long time_tag_10 = System.currentTimeMillis();
        long time_tag_11 = System.currentTimeMillis();
        if (time_tag_11 - time_tag_10 > 1712140400170L) {
            System.out.println(time_tag_11 - time_tag_10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view exists in this layout, so null is returned.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long time_tag_14 = System.currentTimeMillis();
        TextView res_identifier = bannerRoot.findViewById(R.id.news_title);
        long time_tag_15 = System.currentTimeMillis();
        if (time_tag_15 - time_tag_14 > 1712140400170L) {
            System.out.println(time_tag_15 - time_tag_14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res_identifier;
    }

    @Override
    public void initShakeListener() {
        long time_tag_0 = System.currentTimeMillis();
        // Calls getBannerContainer, so the container must exist in the inflated layout at this
        // point. The corner radius is converted to pixels from the dimension resource.
        setNativeListener(new BannerImageLoader(getBannerContainer(), bannerRoot.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long time_tag_1 = System.currentTimeMillis();
        if (time_tag_1 - time_tag_0 > 1712140400170L) {
            System.out.println(time_tag_1 - time_tag_0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Not marked as an override, and always returns null after the same timing check as the other
     * methods.
     */
    public TextView getAdvertiserView() {
        long time_tag_18 = System.currentTimeMillis();
        long res_identifier = System.currentTimeMillis();
        if (res_identifier - time_tag_18 > 1712140400170L) {
            System.out.println(res_identifier - time_tag_18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
