/*
 * Binds a banner renderer to the yg_sdk_interction_style_11 layout. The constructor finds the
 * bottom button and starts a pulsing animation on it. The view overrides look up views in
 * bannerRoot by id, and the title, logo and icon getters return null. setNativeDate lets the base
 * class take the ad first, then writes the ad's description onto the bottom button, which also
 * serves as the CTA view and the click view.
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

public class NativeInteractionStyle11View extends BannerRenderer {
    /**
     * Cached once in the constructor. It is found by the same R.id.bottom_btn that getCtaView
     * looks up.
     */
    private final TextView bottomButton;

    public NativeInteractionStyle11View(Context context, ViewGroup layout) {
        super(context, layout);
        // Relies on the BannerRenderer constructor having set bannerRoot. If the layout lacks
        // bottom_btn, findViewById returns null and the setAnimation call below throws.
        bottomButton = (bannerRoot.findViewById(R.id.bottom_btn));
        // Scales from 90% to 100% on both axes, pivoting on the view's own center (0.5 of its
        // width and height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // A repeat count of -1 (Animation.INFINITE) combined with REVERSE makes the button grow
        // and shrink forever. Each half takes 200 ms, so one full pulse lasts 400 ms.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start() begins it without waiting
        // for another trigger.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return layoutId;
    }

    @Override
    public int getBannerStyle() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return 1;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerRoot.findViewById(R.id.advanced_view_container);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return container;
    }

    /**
     * Returns null because this style exposes no title view, so callers must handle a null result.
     * The logo and icon getters below do the same.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long start = System.currentTimeMillis();
        // findViewById returns null when the inflated layout has no view with this id.
        TextView view = bannerRoot.findViewById(R.id.sceneadsdk_sub_title);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public TextView getCountdownView() {
        long start = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    /**
     * Looks up the same id as bottomButton, so it returns the same view as getClickView.
     */
    @Override
    public TextView getCtaView() {
        long start = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.bottom_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = bannerRoot.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        long start = System.currentTimeMillis();
        TextView view = bottomButton;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    /**
     * super runs first so the base class handles the ad before the button text is set here. Any
     * text the base class put on the button is therefore overwritten. A null ad skips the update
     * and leaves the button's earlier text in place.
     */
    @Override
    public void setNativeDate(BaseAd<?> nativeDate) {
        long start = System.currentTimeMillis();
        super.setNativeDate(nativeDate);
        if(nativeDate != null) {
            bottomButton.setText(nativeDate.getDescription());
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400161L) {
            System.out.println(cost + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
