/*
 * Static helpers that either build view animations or start them on a given view. slideUp,
 * slideDown, zoomBounceIn, fadeOutShrink and fadeInGrow return an AnimationSet that has not been
 * started, and the caller attaches it to a view. shake, animateHeight and rotateAndReveal start
 * animating the view they are given straight away. makeSceneTransitionBundle packs an activity
 * scene transition into a Bundle. Each method times itself with the wall clock and prints the
 * elapsed milliseconds only when they exceed a fixed constant, and the class itself cannot be
 * instantiated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {

    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Tension 4 makes this overshoot further than a default OvershootInterpolator. Both scale
     * animators in rotateAndReveal share this one instance on every call.
     */
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4f);

    public AnimationHelper() {
        // The constructor throws every time, so the class is only used through its static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 构建活动过渡的bundle
     *
     * @param activity    产生过渡动画的act
     * @param view        准备过渡的view对象
     * @param transitName 为view设置的过渡动画名称
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View view, String transitName) {
        // The timing here, together with the matching block before the return, is repeated in
        // every method. It prints only when the elapsed milliseconds exceed the constant
        // threshold.
        long startSystemCurrentMillis = System.currentTimeMillis();
        Bundle returnBundle;
        // A null view gives an empty pair array, so the options carry no shared element. A
        // non-null view is paired with transitName, and the started activity must give its
        // matching view the same transition name.
        List<Pair<View, String>> compatList = new ArrayList<>();
        if (view != null) {
            compatList.add(Pair.create(view, transitName));
        }

        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, compatList.toArray(new Pair[compatList.size()]));
        returnBundle = activityOptionsCompat.toBundle();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnBundle;
    }

    /**
     * 抖动动画
     *
     * @param mTarget 目标view
     */
    public static void shake(View mTarget) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // Moves the view 5 pixels to the left in absolute pixels, not relative to its size, with
        // no vertical movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -5, 0, 0);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        translateAnimation.setDuration(100);
        // Three repeats in REVERSE mode give four legs of 100 ms each: 0 to -5, back to 0, to -5,
        // back to 0. The view therefore ends where it started after 400 ms.
        translateAnimation.setRepeatCount(3);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        mTarget.startAnimation(translateAnimation);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param view     目标view
     * @param end      要到达的高度
     * @param duration 时间毫秒
     */
    public static void animateHeight(final View view, final int end, long duration, Animator.AnimatorListener listener) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        // The start height is read once, when the method is called. If the view has not been laid
        // out yet, getHeight() returns 0 and the height grows from zero.
        final int start = view.getHeight();
        // The animator counts from 1 to 100 instead of animating a float fraction. Because of this
        // the first frame uses fraction 0.01, not 0.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long startSystemCurrentMillis = System.currentTimeMillis();

                Integer value = (Integer) animation.getAnimatedValue();
                float fraction = value / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // IntEvaluator returns start + fraction*(end-start) truncated to an int. For
                // example, start 200, end 400 and value 50 give fraction 0.5 and a height of 300.
                // The view must already have layout params, and requestLayout is what applies the
                // new height on screen.
                view.getLayoutParams().height = evaluator.evaluate(fraction, start, end);
                view.requestLayout();

                long finishSystemCurrentMillis = System.currentTimeMillis();
                long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
                if (totalCostMillis > 1712140400561L) {
                    System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        // The listener is optional. When one is given it receives this animator's lifecycle
        // callbacks, including the end of the height change.
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.setDuration(duration).start();

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AnimationSet slideUp(Context context) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);
        // The Y offset goes from one full own height below the view's position to zero, so the
        // view slides up into place over 250 ms.
        TranslateAnimation slideUp = new TranslateAnimation(//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 1.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f);
        slideUp.setDuration(250);
        set.addAnimation(slideUp);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    public static AnimationSet zoomBounceIn(Context context) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        //缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        BounceInterpolator bounceInterpolator = new BounceInterpolator();
        scaleAnimation.setInterpolator(bounceInterpolator);

        set.addAnimation(scaleAnimation);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }


    public static void rotateAndReveal(TextView target, final AnimatorListenerAdapter adapter) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        //旋转
        AnimatorSet animationSet = new AnimatorSet();
        // The property name comes from StringDecoder. ObjectAnimator resolves it against the
        // target's setters when the animator runs.
        ObjectAnimator rotAnimation = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 360f);
        rotAnimation.setDuration(250);
        rotAnimation.setInterpolator(accelerateInterpolator);
        ObjectAnimator scaleAnimationX = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        scaleAnimationX.setDuration(250);
        scaleAnimationX.setInterpolator(overshootInterpolator);
        ObjectAnimator scaleAnimationY = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
        scaleAnimationY.setDuration(250);
        scaleAnimationY.setInterpolator(overshootInterpolator);
        // The adapter is attached only to the Y scale animator. Its callbacks therefore describe
        // the scale phase, not the rotation.
        scaleAnimationY.addListener(adapter);
        // The rotation runs first for 250 ms. Then both scale animators start together for another
        // 250 ms, about 500 ms in all.
        animationSet.play(scaleAnimationX).with(scaleAnimationY).after(rotAnimation);
        animationSet.start();
        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static AnimationSet fadeOutShrink(Context context) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        //渐变
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        //缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The alpha reaches 0 at 100 ms, while the scale keeps shrinking until 150 ms.
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        // The overshoot interpolator is set on the set as a whole, not on each child animation.
        set.setInterpolator(new OvershootInterpolator());

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    public static AnimationSet slideDown(Context context) {
        long startSystemCurrentMillis = System.currentTimeMillis();

        AnimationSet set = new AnimationSet(context, null);

        // The Y offset goes from zero to one full own height below, moving the view down out of
        // its place. It uses the same 250 ms as slideUp, so the two work as a hide and show pair.
        TranslateAnimation slideDown = new TranslateAnimation(//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 0.f,//
                TranslateAnimation.RELATIVE_TO_SELF, 1.f);

        slideDown.setDuration(250);
        set.addAnimation(slideDown);

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }

    public static AnimationSet fadeInGrow(Context context) {
        long startSystemCurrentMillis = System.currentTimeMillis();
        //渐变
        AnimationSet set = new AnimationSet(context, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        //缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // This mirrors fadeOutShrink: the view is fully opaque at 100 ms and full size at 150 ms,
        // with a bounce instead of an overshoot.
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        set.addAnimation(alphaAnimation);
        set.addAnimation(scaleAnimation);
        set.setInterpolator(new BounceInterpolator());

        long finishSystemCurrentMillis = System.currentTimeMillis();
        long totalCostMillis = finishSystemCurrentMillis - startSystemCurrentMillis;
        if (totalCostMillis > 1712140400561L) {
            System.out.println(totalCostMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return set;
    }
}
