/*
 * Builds an interstitial ad layout on top of BannerRenderer, starting two looping animations in
 * the constructor: a steady rotation of a background view and a pulsing scale of the action
 * button. The overrides give the base class views looked up by id in bannerRoot, and return null
 * for the title, logo and CTA slots. When setupBannerListener is called, the countdown view is
 * wrapped in a CountdownTextUpdater, which rewrites the text on each tick and hides it once the
 * count goes negative.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView5 extends BannerRenderer {

    private TextView adButton;

    public InteractionAdView5(@NonNull Context context, ViewGroup adExtraBtn) {
        super(context, adExtraBtn);
        View lightBg = bannerRoot.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // A pivot of 0.5 relative to the view itself spins it around its own centre. It makes
            // one full turn every 3000 ms, and the linear interpolator keeps the speed constant,
            // so there is no easing at the point where the loop restarts.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            final  LinearInterpolator interpolator = new LinearInterpolator();
            rotateAnimation.setInterpolator(interpolator);
            lightBg.startAnimation(rotateAnimation);
        }
        adButton = (TextView) bannerRoot.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // Scales from 70% to 105% around the centre. With REVERSE and INFINITE, each 200 ms
            // grow is followed by a 200 ms shrink, so one full pulse takes 400 ms.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f,0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200);
            // The animation is attached to the button first and then started explicitly by the
            // next call.
            adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

    @Override
    public View getCloseButton() {
        return (View) bannerRoot.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        // Returns the same view the constructor animates, so the pulsing button is the click
        // target.
        return adButton;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_7;
    }

    @Override
    public TextView getSubtitleView() {
        return (TextView) bannerRoot.findViewById(R.id.ad_des);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerRoot.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getCountdownView() {
        return (TextView) bannerRoot.findViewById(R.id.countdown_tv);
    }

    @Override
    public void setupBannerListener() {
        setListener(new CountdownTextUpdater(getCountdownView()));
    }

    @Override
    public int getBannerStyle() {
        return 1;
    }

    public static class CountdownTextUpdater extends TextViewHolder{
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void updateCountdown(int secondsLeft) {
            TextView tv = getTextView();
            if (tv != null) {
                // The formatted string goes through Html.fromHtml, so it may carry markup. The
                // seconds value is boxed to fill the format argument.
                tv.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(secondsLeft))));
            }

            // The text is set before this check, so a negative value is still written once before
            // the view is hidden.
            if (secondsLeft<0) {
                ViewUtils2.hideView(tv);
            }
        }

    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        return (ImageView) bannerRoot.findViewById(R.id.native_interction_ad_tag);
    }
}
