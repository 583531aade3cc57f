/*
 * Supplies the views for one native ad layout style on top of AbstractNativeAdView. getLayoutId
 * names the layout. The title, banner container and ad tag getters look up their views by id under
 * bannerRoot on every call, while the media, logo, subtitle and CTA getters return null. The whole
 * bannerRoot serves as the click target, and initShakeListener sets a BannerImageLoader built
 * around the banner container as the native listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdViewHolder2 extends AbstractNativeAdView {

    public NativeAdViewHolder2(Context context, ViewGroup rootContainer) {
        super(context, rootContainer);
    }

    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        View result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // This style provides no logo view, so callers get null here, as they do from the media,
        // subtitle and CTA getters.
        ImageView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returning the root makes a tap anywhere inside the ad count as a click. The @NonNull
        // contract holds only if bannerRoot is set before this is called.
        ViewGroup result = bannerRoot;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // If this layout changes, it must still contain the ids news_title, news_single_img and
        // ad_tag, because findViewById returns null for an id missing from the hierarchy.
        int result = R.layout.yg_sdk_native_ad_style_27;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Nothing is cached, so each call searches the view tree again.
        TextView titleView = bannerRoot.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = bannerRoot.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView result = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagView = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTagView;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer is called at this point, so the layout must already be under
        // bannerRoot when this runs, or the loader receives null.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400171L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
