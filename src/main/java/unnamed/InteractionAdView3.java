/*
 * Supplies one interstitial ad layout by looking up its views in bannerRoot, a view held by the
 * base class, and returning them from overridden getters. The constructor caches the bottom
 * button, the countdown title row and the scene title image, and starts an endless pulsing scale
 * on the button. setupBannerListener attaches a CountdownTickListener to the countdown text. While
 * ticks are positive it rewrites that text, and at zero or below it swaps the countdown row for
 * the scene title image. setNativeDate lets the base class bind the ad, then puts the ad's
 * description on the bottom button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BannerRenderer {
    /**
     * Cached once in the constructor and used both as the click target and for the description
     * text; getCtaView looks the same id up again and so returns this same view.
     */
    private TextView bottomButton;
    /**
     * Shown while the countdown runs; the tick listener sets it to GONE when the count is no
     * longer positive.
     */
    private LinearLayout countdownTitleLayout;
    /**
     * Takes the countdown row's place when the count ends; the listener sets it to VISIBLE at that
     * point.
     */
    private ImageView sceneTitleImage;

    /**
     * Inner class so each tick can reach the enclosing view's private fields through the static
     * accessors below.
     */
    public class CountdownTickListener extends TextViewHolder {

        public CountdownTickListener(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int i) {
            // Formats the remaining count into the countdown text, or ends the countdown display;
            // if the text view is null, neither step runs.
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                // A count of 3 is written into the text through the format string, while 0 or a
                // negative count takes the else branch.
                if (i > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), Integer.valueOf(i)));
                } else {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the row vanishes without keeping
                    // its space and the image appears in its place.
                    InteractionAdView3.getCountdownTitleLayout(InteractionAdView3.this).setVisibility(8);
                    InteractionAdView3.getSceneTitleImage(InteractionAdView3.this).setVisibility(0);
                }
            }
            long currentTimeMillis = System.currentTimeMillis() - startTime;
            if (currentTimeMillis > 1712140400161L) {
                System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The layout must contain bottom_btn, because a null result from findViewById would make
     * setAnimation throw a NullPointerException.
     */
    public InteractionAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        this.bottomButton = (TextView) this.bannerRoot.findViewById(R.id.bottom_btn);
        this.countdownTitleLayout = (LinearLayout) this.bannerRoot.findViewById(R.id.ll_countdown_title);
        this.sceneTitleImage = (ImageView) this.bannerRoot.findViewById(R.id.scene_title_iv);
        // Scales from 90% to 100% on both axes; pivot type 1 is RELATIVE_TO_SELF, so 0.5 and 0.5
        // keep the button's centre fixed.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        // Repeat mode 2 is REVERSE and count -1 is INFINITE, so with a 200 ms duration the button
        // grows for 200 ms and then shrinks for 200 ms, a 400 ms pulse that never stops.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // setAnimation attaches the animation to the button, and start() marks it to begin on the
        // next frame the button is drawn.
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Static accessor that lets CountdownTickListener read the private countdown row of the given
     * view.
     */
    public static LinearLayout getCountdownTitleLayout(InteractionAdView3 adView) {
        long startTime = System.currentTimeMillis();
        LinearLayout linearLayout = adView.countdownTitleLayout;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return linearLayout;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout whose ids every getter in this class looks up through bannerRoot.
        int i = R.layout.yg_sdk_interction_style_12;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View findViewById = this.bannerRoot.findViewById(R.id.close_btn);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * Returns null because this style has no title view.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.sceneadsdk_sub_title);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) this.bannerRoot.findViewById(R.id.advanced_view_container);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    /**
     * Static accessor used by CountdownTickListener to reach the private scene title image.
     */
    public static ImageView getSceneTitleImage(InteractionAdView3 adView) {
        long startTime = System.currentTimeMillis();
        ImageView imageView = adView.sceneTitleImage;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = (ImageView) this.bannerRoot.findViewById(R.id.ad_tag);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    /**
     * Reports the fixed style code 1 to the base class.
     */
    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns null because this style has no icon.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null because this style has no logo.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView textView = this.bottomButton;
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView textView = (TextView) this.bannerRoot.findViewById(R.id.bottom_btn);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Each call builds a new listener around the countdown view found at that moment; if the
     * layout has no countdown text, the listener gets null and its ticks do nothing.
     */
    @Override
    public void setupBannerListener() {
        long startTime = System.currentTimeMillis();
        setListener(new CountdownTickListener(getCountdownView()));
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseAd<?> baseAd) {
        long startTime = System.currentTimeMillis();
        // The base class binds first, so the description set on the button afterwards is the text
        // that stays; a null ad still reaches super and only skips the button text.
        super.setNativeDate(baseAd);
        if (baseAd != null) {
            this.bottomButton.setText(baseAd.getDescription());
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400162L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
