/*
 * Renders native ad style 17 on top of AbstractNativeAdView with layout yg_sdk_native_ad_style_17.
 * Title, subtitle, ad tag, banner container and shake container are resolved by id under
 * bannerRoot. The whole root serves as the click target. The close button, image, call-to-action
 * and icon slots return null. initShakeListener wraps the banner container in a BannerImageLoader
 * and registers it with setNativeListener. Each method times its own body and prints the elapsed
 * time only when it exceeds a fixed threshold.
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

/**
 *
 * 原生广告样式17
 */
public class NativeAdView2 extends AbstractNativeAdView {


    /**
     * Passes context and root to AbstractNativeAdView, which provides the bannerRoot field that
     * every lookup below uses.
     */
    public NativeAdView2(Context context,
                         ViewGroup bannerRoot) {
        super(context, bannerRoot);
    }

    @Override
    public View getCloseButton() {
        // This style has no close button: the method always returns null after an empty timing
        // span, so callers must handle null.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        // No image view is provided, so this always returns null and any image handling must go
        // through other slots.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) bannerRoot.findViewById(R.id.fl_shake_group);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return viewGroup;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // The root itself is the click view, so a tap anywhere in the ad counts as a click, and no
        // child lookup can fail here.
        View result=bannerRoot;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns a constant layout resource id. No view is looked up.
        int result=R.layout.yg_sdk_native_ad_style_17;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle is the view with id ad_subtitle, cast to TextView.
        TextView textView = (TextView) bannerRoot.findViewById(R.id.ad_subtitle);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container id is advanced_view_container. initShakeListener also reads it through
        // this method.
        ViewGroup viewGroup = (ViewGroup) bannerRoot.findViewById(R.id.advanced_view_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return viewGroup;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title view is the view with id sceneadsdk_default_ad_title. A missing view gives
        // null.
        TextView textView = (TextView) bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // This style has no call-to-action text view, so the method always returns null.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The ad tag image is found by id ad_tag. A missing view gives null.
        ImageView imageView = (ImageView) bannerRoot.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return imageView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This style has no icon, so the method always returns null.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return null;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Looks up the banner container again at call time and passes it to a new
        // BannerImageLoader, which setNativeListener then registers. Despite this method's name,
        // getShakeContainer is not used here.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400168L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
    }
}
