/*
 * Binds one native banner ad layout to the view slots that the abstract native ad view asks for.
 * Each getter looks up its view by id under the inherited bannerRoot, so bannerRoot must already
 * hold the layout named by getLayoutId before any getter runs. The icon, title and image slots
 * return null. This style fills only the ad tag, the close button, the call-to-action button and a
 * container for banner content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerAdView extends AbstractNativeAdView {
    public NativeBannerAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // Layout that holds the ids ad_tag, close_btn, advanced_view_container, default_btn and
        // sceneadsdk_default_ad_title, which the getters below look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        // This style has no icon, so callers of getIconView receive null and must handle it.
        ImageView findViewById = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        // Returns null even though the layout has a title view, which only getAdTitle reaches;
        // callers that need the title text must use that method.
        TextView findViewById = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView findViewById = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        // This style has no large image slot, so null is returned.
        ImageView findViewById = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    @NonNull
    public View getClickView() {
        long start = System.currentTimeMillis();
        // Clicks are taken on the call-to-action button, so this method and getCtaView return the
        // same default_btn view; the NonNull declaration holds only if the layout contains that
        // id.
        TextView defaultButton = getCtaView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultButton;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View findViewById = bannerRoot.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public void initShakeListener() {
        long start = System.currentTimeMillis();
        // Installs a BannerImageLoader built on the banner container as the native listener; it
        // must run after bannerRoot holds the layout, because getBannerContainer looks up the
        // container there.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup findViewById = bannerRoot.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView findViewById = bannerRoot.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Not an override: this is the only lookup of the title text view, which getTitleView does not
     * return.
     */
    public TextView getAdTitle() {
        long start = System.currentTimeMillis();
        TextView findViewById = bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400159L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }
}
