/*
 * Supplies a native ad view built from the style-22 layout to the shared ad-view base class,
 * reporting which parts of the ad that layout provides. Every lookup goes through bannerRoot, the
 * root view inherited from AbstractNativeAdView, so it must already hold the inflated layout
 * before any getter runs. The icon and close button are found by id, and the root itself serves as
 * both container and click target. The title, description, image, call-to-action and logo getters
 * return null, and shake handling does nothing.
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
 * yg_sdk_native_ad_style_22.xml 对应的广告 View
 */
public class NativeAdStyle22View extends AbstractNativeAdView {


    /**
     * Passes the context and root view straight to the base class and keeps no state of its own.
     */
    public NativeAdStyle22View(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * The resource returned here must contain the iv_ad_icon and close_btn ids that the getters
     * below look up.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_22;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Searched by id on every call rather than cached, so it yields null when bannerRoot lacks
     * iv_ad_icon, and the cast assumes that id names an ImageView.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = (ImageView) bannerRoot.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * Always null, so any code that binds a title must skip a missing view.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null, like the title, so description text has nowhere to go in this style.
     */
    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The root is the container, so this returns the same object as getClickView.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerRoot;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Always null, so no main image is bound for this style.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Found by id on each call and typed as a plain View, so the layout may use any view kind for
     * close_btn.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = bannerRoot.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * Always null, so this style shows no call-to-action text.
     */
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Always null, so no logo is shown for this style.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Registers nothing, so this style reacts to no shake.
     */
    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        ViewGroup adView = bannerRoot;
        long endTime = System.currentTimeMillis();
        if(endTime - startTime>1712140400169L){
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adView;
    }
}
