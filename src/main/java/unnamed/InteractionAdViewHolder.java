/*
 * Gives BannerRenderer the views of an interstitial ad layout. Each getter looks up a fixed
 * resource ID under the inherited bannerRoot, so the lookups only work once bannerRoot holds a
 * view inflated from the layout named by getLayoutId. A lookup returns null when that ID is absent
 * from the layout. getCtaView and getClickView resolve the same btn view, so the call-to-action
 * text and the click target are one widget. There is no logo view in this layout, and the style is
 * a fixed value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏广告展示在界面上的View持有者
 */
public class InteractionAdViewHolder extends BannerRenderer {

    public InteractionAdViewHolder(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getCountdownView() {
        long l1 = System.currentTimeMillis();
        // The countdown text shown on the interstitial comes from this layout ID.
        TextView countdownTextView = bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return countdownTextView;
    }

    @Override
    public ImageView getAdTagView() {
        long l1 = System.currentTimeMillis();
        // The small image that marks the content as an ad.
        ImageView adTagView = bannerRoot.findViewById(R.id.native_interction_ad_tag);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public ImageView getIconView() {
        long l1 = System.currentTimeMillis();
        // The little_icon image, used as the ad's icon.
        ImageView littleIconImageView = bannerRoot.findViewById(R.id.little_icon);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return littleIconImageView;
    }

    @Override
    public TextView getTitleView() {
        long l1 = System.currentTimeMillis();
        // The title and the description below are plain TextViews in the same layout.
        TextView titleTextView = bannerRoot.findViewById(R.id.title);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return titleTextView;
    }

    @Override
    public TextView getSubtitleView() {
        long l1 = System.currentTimeMillis();
        TextView descriptionTextView = bannerRoot.findViewById(R.id.des);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return descriptionTextView;
    }

    @Override
    public TextView getCtaView() {
        long l1 = System.currentTimeMillis();
        // The cast is needed because btn serves here as text; the same view is returned as the
        // click target below.
        TextView buttonTextView = (TextView) bannerRoot.findViewById(R.id.btn);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return buttonTextView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long l1 = System.currentTimeMillis();
        // The @NonNull contract holds only while the layout contains a view with ID btn.
        View buttonView = bannerRoot.findViewById(R.id.btn);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getLogoView() {
        long l1 = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // No logo view exists in this layout, so callers receive null and must handle it.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l1 = System.currentTimeMillis();
        // The inner container named banner_container_inner is returned, not the outer
        // bannerContainer passed to the constructor.
        ViewGroup bannerContainer = (ViewGroup) bannerRoot.findViewById(R.id.banner_container_inner);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public View getCloseButton() {
        long l1 = System.currentTimeMillis();
        // The close button for dismissing the interstitial.
        View findViewById = bannerRoot.findViewById(R.id.naive_interction_ad_close_btn);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        long l1 = System.currentTimeMillis();
        // The layout resource whose view IDs all the getters above expect.
        int styleBannerCloseBottomCenter = R.layout.yg_sdk_interction_style_2;
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return styleBannerCloseBottomCenter;
    }

    @Override
    public int getBannerStyle() {
        long l1 = System.currentTimeMillis();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400163L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        // A fixed style value of 1, whatever the holder's state.
        return 1;
    }

}
