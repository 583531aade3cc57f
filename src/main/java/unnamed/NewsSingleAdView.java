/*
 * Maps the news single-image native ad layout onto the view slots that AbstractNativeAdView asks
 * for. It names the layout resource and finds the title, info text, call-to-action button and
 * image container inside bannerRoot. The image, logo and ad-view slots return null, and the
 * call-to-action button also serves as the click target. initShakeListener attaches a
 * BannerImageLoader to the image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleAdView extends AbstractNativeAdView {

    public NewsSingleAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up below must exist in this layout, or the lookup returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Each getter searches bannerRoot on every call with nothing cached, so bannerRoot must
        // already hold the inflated layout.
        TextView titleView = bannerRoot.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The news_single_img view is cast to ViewGroup, so the layout must declare it as a
        // container type or the cast throws ClassCastException.
        ViewGroup container = (ViewGroup) bannerRoot.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Supplies the subtitle slot from the layout's news_info text.
        TextView infoView = bannerRoot.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // The same button is returned by getClickView, so taps on it count as ad clicks.
        TextView actionButton = bannerRoot.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells the base class that this layout has no separate image view; images go into
        // the banner container instead.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout provides no logo view.
        return null;
    }

    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Not an override; it gives no view.
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The NonNull promise holds only while the layout contains tv_btn.
        TextView actionButton = getCtaView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Looks up the container again, so this must run after the layout has been inflated into
        // bannerRoot.
        setNativeListener(new BannerImageLoader(getBannerContainer(), true));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400167L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
