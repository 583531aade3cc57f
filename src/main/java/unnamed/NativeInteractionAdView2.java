/*
 * Renders an interaction-style native ad by answering the view lookups BannerRenderer asks for,
 * each resolved by id against the inherited bannerRoot. Its constructor reads bannerRoot only
 * after the BannerRenderer constructor has run, then starts two endless animations, a slow spin on
 * the light background and a fast pulse on the action button, and keeps that button for both the
 * click and call-to-action roles. setNativeDate lets the base class bind the ad first, then
 * replaces the button text with a cleaned-up description. setupBannerListener hooks a
 * CountdownTextUpdater onto the countdown TextView so each updateCountdown call writes the
 * formatted seconds there.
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

public class NativeInteractionAdView2 extends BannerRenderer {

    private TextView actionButton;

    public NativeInteractionAdView2(Context context, ViewGroup adContainer) {

        super(context, adContainer);

        // Each decoration is optional: a layout without this id yields null and the spin is
        // skipped.
        View lightView = bannerRoot.findViewById(R.id.light_bg);

        if (lightView != null) {

            // Pivots at 0.5 of the view's own width and height, so the background turns about its
            // centre.
            final RotateAnimation anim = new RotateAnimation(0, 360,

                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            anim.setDuration(3000);

            // A repeat count of -1 is the same value as Animation.INFINITE, so the spin never
            // stops, one full turn every 3000 ms at a constant rate because of the linear
            // interpolator.
            anim.setRepeatCount(-1);

            anim.setInterpolator(new LinearInterpolator());

            lightView.startAnimation(anim);

        }

        // Kept in a field because getClickView and getCtaView both return this one view, and
        // setNativeDate writes its label.
        actionButton = bannerRoot.findViewById(R.id.ad_btn);

        if (actionButton != null) {

            // Scales from 70% to 105% about the centre; with REVERSE and 200 ms per pass the
            // button grows and shrinks once every 400 ms, indefinitely.
            final ScaleAnimation anim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f

                    , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            anim.setRepeatMode(Animation.REVERSE);

            anim.setRepeatCount(Animation.INFINITE);

            anim.setInterpolator(new AccelerateDecelerateInterpolator());

            anim.setDuration(200);

            actionButton.setAnimation(anim);

            anim.start();

        }

    }

    @Override
    public View getCloseButton() {

        long startTime = System.currentTimeMillis();

        // Looked up on every call rather than cached.
        View closeButton = bannerRoot.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400163L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return closeButton;

    }

    /**
     * This layout has no logo or title view, so getLogoView and getTitleView both return null to
     * the base class.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {

        long startTime = System.currentTimeMillis();

        // Returns whatever the constructor found for the ad_btn id, so the whole action button is
        // the clickable area.
        TextView adButton = actionButton;

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return adButton;

    }

    @Override
    public int getLayoutId() {

        long startTime = System.currentTimeMillis();

        int layoutId = R.layout.yg_sdk_interction_style_5;

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return layoutId;

    }

    @Override
    public TextView getSubtitleView() {

        long startTime = System.currentTimeMillis();

        TextView descView = bannerRoot.findViewById(R.id.ad_des);

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return descView;

    }

    @Override
    public ViewGroup getBannerContainer() {

        long startTime = System.currentTimeMillis();

        ViewGroup bannerContainer = bannerRoot.findViewById(R.id.banner_container);

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return bannerContainer;

    }

    @Override
    public TextView getTitleView() {

        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400163L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return null;

    }

    @Override
    public TextView getCountdownView() {

        long startTime = System.currentTimeMillis();

        TextView countdownView = bannerRoot.findViewById(R.id.countdown_tv);

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400163L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return countdownView;

    }

    @Override
    public void setupBannerListener() {

        long startTime = System.currentTimeMillis();

        // getCountdownView performs a fresh lookup here, so the updater holds whatever view
        // currently has the countdown_tv id.
        setListener(new CountdownTextUpdater(getCountdownView()));

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400163L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    @Override
    public int getBannerStyle() {

        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return 1;

    }

    @Override
    public TextView getCtaView() {

        long startTime = System.currentTimeMillis();

        TextView actionView = actionButton;

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return actionView;

    }

    @Override
    public ImageView getAdTagView() {

        long startTime = System.currentTimeMillis();

        ImageView adTagView = bannerRoot.findViewById(R.id.native_interction_ad_tag);

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        return adTagView;

    }

    @Override
    public void setNativeDate(BaseAd<?> baseAd) {

        long startTime = System.currentTimeMillis();

        // The base class binds the ad first; the button text set below then overrides anything it
        // wrote there.
        super.setNativeDate(baseAd);

        String btnText = baseAd.getDescription();

        // Descriptions of two characters or fewer, or a null one, leave the button text untouched.
        if (actionButton!=null && (btnText != null && btnText.length() > 2)) {

            // replaceAll treats its first argument as a regular expression, so every match in the
            // description is rewritten before display.
            btnText = baseAd.getDescription().replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));

            // drop a single trailing line break
            if (btnText.lastIndexOf("\n") == btnText.length() - 1) {

                // For example, "Open now\n" becomes "Open now"; only one trailing break is
                // removed, so "Go\n\n" keeps one.
                btnText = btnText.substring(0, btnText.length() - 1);

            }

            actionButton.setText(btnText);

        }

        long elapsed = System.currentTimeMillis() - startTime;

        if(elapsed > 1712140400164L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

    }

    /**
     * Wraps the countdown TextView so a countdown value can be rendered into it and the view
     * hidden when the count drops below zero.
     */
    public static class CountdownTextUpdater extends TextViewHolder {

        public CountdownTextUpdater(TextView textView) {

            super(textView);

        }

        @Override
        public void updateCountdown(int seconds) {
            long startTime = System.currentTimeMillis();

            TextView countdownView = getTextView();

            if (countdownView != null) {

                // The seconds value is formatted into a pattern and rendered through
                // Html.fromHtml, so the pattern may carry markup such as styling around the
                // number.
                String text = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), seconds);

                countdownView.setText(Html.fromHtml(text));

            }

            // Negative values still get written first and are then hidden; for example seconds =
            // -1 sets the text and then hides the view, while 0 stays visible.
            if(seconds < 0){

                ViewUtils2.hideView(countdownView);

            }

            long elapsed = System.currentTimeMillis() - startTime;

            if(elapsed > 1712140400163L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));

        }

    }

}
