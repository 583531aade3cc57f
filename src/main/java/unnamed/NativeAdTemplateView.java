/*
 * Supplies the view hooks that AbstractNativeAdView asks for, for one native ad template. Each
 * getter looks up its view by id inside the inherited bannerRoot on every call, so it returns null
 * when that hierarchy lacks the id. The icon, logo and ad view are not provided and return null.
 * getLayoutId names the template layout, the whole bannerRoot serves as the click view, and
 * initShakeListener wraps the banner image container in a BannerImageLoader that it registers as
 * the native listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdTemplateView extends AbstractNativeAdView {


    public NativeAdTemplateView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Looked up again on each call rather than cached; findViewById searches bannerRoot and
        // its descendants.
        TextView titleView = bannerRoot.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return titleView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = bannerRoot.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return bannerContainer;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle hook is answered with the icon-name text view from the template.
        TextView iconNameView = bannerRoot.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return iconNameView;
    }

    /**
     * Returns the same view as getTitleView because it only delegates, so changing the title
     * lookup changes both.
     */
    public TextView getHeadlineView() {
        long startTime = System.currentTimeMillis();
        TextView headlineView = getTitleView();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return headlineView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = bannerRoot.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return tagView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This template has no icon view, so the method returns null.
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource that holds the ids the getters above look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_18;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return layoutId;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the root container itself under a NonNull contract, which holds only if
        // bannerRoot has been set before this call.
        ViewGroup containerView = bannerRoot;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return containerView;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Looks up the banner container at call time, so bannerRoot must already contain fl_ad_img
        // or the loader receives null.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * Not an override of the base class; it always returns null.
     */
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400168L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return null;
    }
}
