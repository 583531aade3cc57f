/*
 * Supplies the views for native ad style 15: getLayoutId names the layout, and the getters look up
 * the title, subtitle, banner container and call-to-action button inside bannerRoot on every call,
 * with no caching. The click view is the call-to-action button itself. initShakeListener hands
 * setNativeListener a rounded-corner image loader built on the banner container. The close button,
 * image and logo getters return null, so this style offers none of them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle15AdView extends AbstractNativeAdView {

    public NewsStyle15AdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only past the fixed threshold; every method here ends
        // with this check.
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId =  R.layout.yg_sdk_native_ad_style_15;
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // bannerRoot must be non-null before any of these lookups runs, and an id absent from its
        // layout yields null.
        TextView infoView =  (TextView)bannerRoot.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return infoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // initShakeListener passes this same container to BannerImageLoader.
        ViewGroup bannerContainer =  (ViewGroup)bannerRoot.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return bannerContainer;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView titleView =  (TextView)bannerRoot.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return titleView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The click target is the same view getCtaView finds, so each call repeats that lookup.
        TextView callToActionView = getCtaView();
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return callToActionView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView infoView =  (TextView)bannerRoot.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return infoView;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension resource into a whole pixel count,
        // which is passed along with a freshly looked-up banner container.
        setNativeListener(new BannerImageLoader(getBannerContainer(),  getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }


    @Override
    public ImageView getImageView() {
        // This style has no image or logo view, so both of these getters return null.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return null;
    }


    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400167L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return null;
    }
}
