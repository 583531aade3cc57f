/*
 * Renders one interaction-ad style as a BannerRenderer subclass, using layout
 * yg_sdk_interction_style_10. Each getter looks up a child of bannerRoot by id, so bannerRoot must
 * already hold a view tree with those ids once the superclass constructor returns. The constructor
 * caches the bottom button and starts an endless pulse on it. That button is both the click target
 * and the place where setNativeDate shows the ad description. getImageView returns null, so
 * callers must handle a missing main image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView extends BannerRenderer {

    /**
     * Found once in the constructor and reused by getClickView and setNativeDate, so every call
     * hands back the same animated view.
     */
    private final TextView bottomButton;

    public NativeInteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
        // bannerRoot is read straight after super(context, parent), so the superclass must set it.
        // If bottom_btn is missing, findViewById returns null and setAnimation below throws
        // NullPointerException.
        bottomButton = bannerRoot.findViewById(R.id.bottom_btn);
        // Scales from 90% to 105% of the view's size about its centre, since both pivots are 0.5
        // relative to the view itself.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE makes each 200 ms leg run 0.9→1.05, then 1.05→0.9, and so on
        // without end: one full pulse takes 400 ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        bottomButton.setAnimation(scaleAnimation);
        // start() sets the animation to begin on the next drawn frame instead of waiting for an
        // explicit start time.
        scaleAnimation.start();
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The lookup runs on every call with no caching, and returns null if the layout has no
        // close_btn.
        View ads = bannerRoot.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }


    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no main image view, so the result is always null.
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the cached button, so clicks are bound to the pulsing view. The @NonNull promise
        // holds only if the constructor's lookup found it.
        TextView ads = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Every id looked up by the getters in this class must exist in this layout, or that
        // getter returns null.
        return R.layout.yg_sdk_interction_style_10;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView ads = bannerRoot.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup ads = bannerRoot.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView ads = bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView ads = bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // The call-to-action view is default_btn, which is a different view from bottom_btn, the
        // one used as the click target.
        TextView ads = bannerRoot.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView ads = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView ads = bannerRoot.findViewById(R.id.ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ads;
    }

    @Override
    public void setNativeDate(BaseAd<?> nativeResponse) {
        long startTime = System.currentTimeMillis();
        // The superclass binds its fields first, and only then is the bottom button's text set
        // from the same response.
        super.setNativeDate(nativeResponse);
        // With a null response the button keeps whatever text it already had.
        if (nativeResponse != null) {
            // The button shows the ad's description as its label.
            bottomButton.setText(nativeResponse.getDescription());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
