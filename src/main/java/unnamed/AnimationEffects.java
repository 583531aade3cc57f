/*
 * Static helpers for Android view animations: five return an AnimationSet for the caller to start
 * on a view, while shake, animateHeight and playEntranceAnimation start their animation at once,
 * and makeSceneTransitionBundle builds activity options for a scene transition. The only shared
 * fields are interpolator instances reused across calls.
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

public class AnimationEffects {

	private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	/**
	 * Tension 4 overshoots more than the default; playEntranceAnimation shares this one instance
	 * between its two second-phase animators.
	 */
	private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

	/**
	 * Always throws, so the class is used only through its static members.
	 */
	public AnimationEffects() {
		throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}


	/**
	 * A null sharedView gives an empty pair array, so the transition has no shared element;
	 * otherwise the view is paired with transitionName.
	 */
	public static Bundle makeSceneTransitionBundle(Activity act, View sharedView, String transitionName) {
		List<Pair<View, String>> pairList = new ArrayList<>();
		if (sharedView != null) {
			Pair<View, String> pair = Pair.create(sharedView, transitionName);
			pairList.add(pair);
		}
		// A raw Pair array is passed because a generic Pair<View, String>[] cannot be created.
		ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(act, pairList.toArray(new Pair[pairList.size()]));
		return optionsCompat.toBundle();
	}

    /**
     * 抖动动画
     *
     * @param myView 作用对象
     */
    public static void shake(View myView) {
        // The view moves 5 px left; with 3 repeats in REVERSE mode it plays 4 passes of 100 ms
        // (left, back, left, back) and ends where it began after 400 ms.
        TranslateAnimation translateAnim = new TranslateAnimation(0, -5, 0, 0);
        //动画插入器，OvershootInterpolator（回荡）
        translateAnim.setInterpolator(new OvershootInterpolator());
        //设置动画持续时间
        translateAnim.setDuration(100);
        //设置重复次数
        translateAnim.setRepeatCount(3);
        //设置为反转
        translateAnim.setRepeatMode(Animation.REVERSE);
        //开始动画
        myView.startAnimation(translateAnim);
    }

    /**
     * The view must already be laid out, since getHeight() is 0 before that, and must have layout
     * params.
     */
    public static void animateHeight(final View view,
									 final int height,
                                     long duration,
									 Animator.AnimatorListener listener) {
        final int start = view.getHeight();
        // Counts 1 to 100 as a percentage, so the first frame is already 1% of the way and the
        // last is exactly 100%.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1, 100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float ratio = ((Integer) animation.getAnimatedValue()) / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // IntEvaluator gives start + ratio * (height - start): going from 200 to 400,
                // value 50 gives ratio 0.5 and a height of 300; requestLayout makes the new height
                // take effect.
                view.getLayoutParams().height = evaluator.evaluate(ratio, start, height);
                view.requestLayout();
            }
        });
        if (listener != null) {
            valueAnimator.addListener(listener);
        }
        valueAnimator.setDuration(duration).start();
    }

	public static AnimationSet slideInFromBottom(Context context) {
		AnimationSet set = new AnimationSet(context, null);

		// Y runs from one own-height below (1f) to the resting place (0f), so the view slides up
		// into place over 250 ms.
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f,
				Animation.RELATIVE_TO_SELF, 0f);
		translateAnimation.setDuration(250);
		set.addAnimation(translateAnimation);
		return set;
	}

	public static AnimationSet zoomInBounce(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		// Grows from half size to full around the view's center; the set runs this scale for 3000
		// ms with a bounce, and fillAfter keeps the full size afterwards.
		ScaleAnimation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		scale.setDuration(3000);
		scale.setFillAfter(true);
		scale.setFillBefore(false);
		BounceInterpolator bounce = new BounceInterpolator();
		scale.setInterpolator(bounce);
		set.addAnimation(scale);
		return set;
	}

	/**
	 * Two phases: the lead animator runs 0 to 360 for 250 ms, then follow and companion run 0.2 to
	 * 1 together for another 250 ms. The listener sits on the companion, so its end callback comes
	 * when the whole set finishes, about 500 ms in.
	 */
	public static void playEntranceAnimation(TextView view, AnimatorListenerAdapter animatorListener) {
		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator leadAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
		leadAnimator.setDuration(250);
		leadAnimator.setInterpolator(accelerateInterpolator);

		ObjectAnimator followAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
		followAnimator.setDuration(250);
		followAnimator.setInterpolator(overshootInterpolator);

		ObjectAnimator companionAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1);
		companionAnimator.setDuration(250);
		companionAnimator.setInterpolator(overshootInterpolator);
		companionAnimator.addListener(animatorListener);

		animatorSet.play(followAnimator).with(companionAnimator).after(leadAnimator);

		animatorSet.start();
	}

	public static AnimationSet fadeOutShrink(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation alpha = new AlphaAnimation(1, 0);
		// Shrinks to 80% around the center; alpha ends at 100 ms while the scale runs to 150 ms,
		// so the view is fully transparent for the last 50 ms.
		ScaleAnimation scale = new ScaleAnimation(1f, .8f, 1f, .8f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		alpha.setDuration(100);
		scale.setDuration(150);
		set.addAnimation(alpha);
		set.addAnimation(scale);
		set.setInterpolator(new OvershootInterpolator());
		return set;
	}

	public static AnimationSet slideOutToBottom(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		TranslateAnimation translateAnimation = new TranslateAnimation(
				Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 1f);
		translateAnimation.setDuration(250);
		set.addAnimation(translateAnimation);
		return set;
	}

	public static AnimationSet fadeInGrow(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		AlphaAnimation alpha = new AlphaAnimation(0, 1);
		// Grows from 80% to full around the center; opacity is full at 100 ms, 50 ms before the
		// scale ends.
		ScaleAnimation scale = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		alpha.setDuration(100);
		scale.setDuration(150);
		set.addAnimation(alpha);
		set.addAnimation(scale);
		set.setInterpolator(new BounceInterpolator());
		return set;
	}

}
