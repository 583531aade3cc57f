/*
 * Renders one banner layout on top of BannerRenderer: it supplies the layout id and returns views
 * looked up in bannerRoot, with null for the logo and title slots. The constructor starts two
 * endless animations, a slow rotation on a light view and a pulsing scale on the bottom button.
 * That button is returned as both the click view and the call-to-action view. setNativeDate lets
 * the base class bind the ad first and then replaces the button text with the ad description. A
 * nested TextViewHolder writes countdown text once setupBannerListener installs it.
 */
package unnamed;

import android.content.Context;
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

/**
 * Interaction banner view implementation
 */
public class BannerInteractionView extends BannerRenderer {

    /**
     * Looked up once in the constructor and reused by getClickView, getCtaView and setNativeDate.
     */
    private final TextView bottomButton;

    public BannerInteractionView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
        // bannerRoot must already be set when super() returns. If the layout has no bottom_btn,
        // this is null and setAnimation below throws.
        bottomButton = bannerRoot.findViewById(R.id.bottom_btn);

        View foLight = bannerRoot.findViewById(R.id.fo_light);
        // The 0.5/0.5 pivots relative to the view make it spin about its own centre. At 6000 ms
        // per turn with a linear interpolator, it turns at a steady 60 degrees per second.
        RotateAnimation rotaAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotaAnim.setDuration(6000);
        rotaAnim.setRepeatCount(Animation.INFINITE);
        rotaAnim.setInterpolator(new LinearInterpolator());
        // Repeats without end; nothing in this class cancels it.
        foLight.startAnimation(rotaAnim);
        
        // Scales from 90% to 105% about the centre. With REVERSE and 200 ms per leg, one full
        // grow-and-shrink pulse takes 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        // setAnimation attaches the animation to the button, and start() then marks it to begin on
        // the next drawn frame.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * Looked up by id on every call rather than cached.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = bannerRoot.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * This layout has no logo slot, so null is returned; callers must handle that.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        TextView button = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    /**
     * Every id looked up elsewhere in this class is expected to exist in this layout resource.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_9;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView subTitle = bannerRoot.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subTitle;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = bannerRoot.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Returns null because this layout has no separate title view.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView countdownText = bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownText;
    }

    /**
     * Installs a CountdownTextUpdater bound to the countdown view. If that view is missing, the
     * updater holds null and its updateCountdown changes nothing.
     */
    @Override
    public void setupBannerListener() {
        long startTime = System.currentTimeMillis();
        setListener(new CountdownTextUpdater(getCountdownView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fixed style value of 1 for this layout.
     */
    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView button = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTag = bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adTag;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView icon = bannerRoot.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    /**
     * super runs first so that the base binding is finished before the button text is replaced.
     */
    @Override
    public void setNativeDate(BaseAd<?> bannerAd) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(bannerAd);
        String adDescript = bannerAd.getDescription();
        // Descriptions of 2 characters or fewer leave the text the base class set: "ab" is kept,
        // while "abc" is replaced.
        if (bottomButton != null && adDescript != null && adDescript.length() > 2) {
            // Reads the description again instead of using adDescript. replaceAll treats the first
            // decoded string as a regular expression.
            String dataStr = bannerAd.getDescription().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Removes one trailing newline when the last character is a newline; only one is
            // removed, so "Go\n\n" becomes "Go\n".
            if (dataStr.lastIndexOf("\n") == dataStr.length() - 1) {
                dataStr = dataStr.substring(0, dataStr.length() - 1);
            }
            bottomButton.setText(dataStr);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Countdown text updating holder
     */
    public static class CountdownTextUpdater extends TextViewHolder {
        public CountdownTextUpdater(TextView textView) {
            super(textView);
        }

        /**
         * A positive secondsLeft, for example 5, is formatted into the decoded pattern; 0 or a
         * negative value shows a fixed decoded text instead. A null text view is skipped.
         */
        @Override
        public void updateCountdown(int secondsLeft) {
            long startTime = System.currentTimeMillis();
            TextView textView = getTextView();
            if (textView != null) {
                if (secondsLeft > 0) {
                    textView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), secondsLeft));
                } else {
                    textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400165L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
