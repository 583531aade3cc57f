/*
 * Shrinks a view from its current size to a small box near a bottom corner of a parent, then
 * leaves it inside a wrapper FrameLayout at that spot. One shared instance, created lazily by
 * getInstance, holds the settings that moveToCorner reads: target size, margins, side, duration
 * and fallback container size. targetWidth and targetHeight start at 0 and must be set before
 * moveToCorner, or the view is scaled to nothing. moveToCorner returns the wrapper at once, but
 * the wrapper gets its child and joins the parent only when the animation ends. TransitionCallback
 * reports that start and end.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 闪屏广告动画衔接类
 * 负责闪屏广告「跳转时从全屏变小到角落」的动画
 * 单例模式，全局复用，可获取动画后的悬浮View
 */
public class SplashAdTransition {

    /**
     * 动画开始与结束回调
     */
    public interface TransitionCallback {
        /**
         * Receives animDuration in milliseconds, so the caller can time its own work to the
         * shrink.
         */
        void onStart(int duration);
        /**
         * Fires only after the wrapper has been added to the parent at its final spot.
         */
        void onEnd();
    }

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile SplashAdTransition instance;
    /**
     * Cleared by reset, and the soft reference lets the ad be collected under memory pressure.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    /**
     * Size in pixels of the shrunk box, and both the scale factors and the corner position are
     * derived from it.
     */
    public int targetWidth;
    public int targetHeight;
    /**
     * Gap in pixels from the left or right edge, 16dp once the constructor converts it.
     */
    public int marginHorizontal;
    /**
     * Gap in pixels from the parent's bottom edge, 100dp once converted.
     */
    public int marginBottom;
    /**
     * moveToCorner uses these in place of the parent's width or height when either reads 0, as
     * before layout.
     */
    public int defaultContainerWidth;
    public int defaultContainerHeight;
    public boolean animating = false;
    public int[] containerLocation = new int[2];
    public View splashView;
    /**
     * 0 puts the box at the left margin, and any other value, including the default 1, puts it at
     * the right.
     */
    public int alignEnd;
    public int animDuration;

    /**
     * Converts the margins from dp through the application from AppCore, so that must exist before
     * the first getInstance call.
     */
    public SplashAdTransition() {
        Application application= AppCore.getApp();
        this.marginHorizontal= ViewUtils3.dpToPx(application,16.0F);
        this.marginBottom= ViewUtils3.dpToPx(application,100.0F);
        this.alignEnd=1;
        this.animDuration=300;
    }

    public static SplashAdTransition getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) { // 第一次检查，避免不必要的同步
            synchronized (SplashAdTransition.class) {
                /** 安全锁 */
                try {
                    if (instance == null) { // 第二次检查，确保单例
                        instance = new SplashAdTransition();
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime>1712140400317L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime>1712140400317L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 释放缓存的广告与View
     */
    public void reset() {
        long startTime = System.currentTimeMillis();
        this.splashAdRef = null;
        this.splashView = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime>1712140400317L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 执行动画：全屏变小到角落
     */
    public ViewGroup moveToCorner(final View sourceView, final ViewGroup parent, final TransitionCallback callback) {
        long startTime = System.currentTimeMillis();
        // With no view or parent there is nothing to move, so it returns null and no callback
        // fires.
        if (sourceView == null || parent == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime>1712140400317L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        int[] sourceLocation=new int[2];
        // Screen position captured before the view is moved, and onAnimationEnd adds it back when
        // it places the wrapper.
        sourceView.getLocationOnScreen(sourceLocation);
        final Context mContext= parent.getContext();
        // A width or height of 0, as for a view not yet laid out, makes the scale divisions below
        // infinite.
        final int w = sourceView.getWidth();
        final int h = sourceView.getHeight();
        int cw = parent.getWidth();
        int ch = parent.getHeight();
        if (cw == 0) {
            cw = defaultContainerWidth;
        }
        if (ch == 0) {
            ch = defaultContainerHeight;
        }
        // E.g. a 320x180 target over a 1080x1920 view gives scaleX 0.296 and scaleY 0.094, so the
        // axes shrink by different amounts and the aspect ratio changes.
        float scaleX = targetWidth / (float) w;
        float scaleY = targetHeight / (float) h;
        float posX, posY;
        if (alignEnd == 0) {
            posX = marginHorizontal;
        } else {
            // E.g. cw 1080, marginHorizontal 48 and targetWidth 320 give posX 712, and ch 1920,
            // marginBottom 300 and targetHeight 180 give posY 1440.
            posX = cw - marginHorizontal - targetWidth;
        }
        posY = ch - marginBottom - targetHeight;
        final float targetX = posX;
        final float targetY = posY;
        // The view is moved into parent at its original size, so the x and y animated below are in
        // parent's coordinates.
        ViewUtils3.removeFromParent(sourceView);
        parent.addView(sourceView, new FrameLayout.LayoutParams(w, h));
        final FrameLayout wrapper = new FrameLayout(mContext);
        // With the pivot at the top-left, scaling shrinks toward that corner, so x and y land the
        // shrunk box's top-left exactly on the target.
        sourceView.setPivotX(0);
        sourceView.setPivotY(0);
        // 开始动画
        sourceView.animate()
                .scaleX(scaleX).scaleY(scaleY)
                .x(targetX)
                .y(targetY)
                .setInterpolator(new OvershootInterpolator(0f))
                .setDuration(animDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        long startTime = System.currentTimeMillis();
                        if (callback != null) {
                            callback.onStart(animDuration);
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime>1712140400277L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        long startTime = System.currentTimeMillis();
                        // Scale and position are reset to identity after the view is detached, so
                        // from here its small size comes from the wrapper's layout size rather
                        // than from a transform.
                        ViewUtils3.removeFromParent(sourceView);
                        sourceView.setScaleX(1f);
                        sourceView.setScaleY(1f);
                        sourceView.setX(0);
                        sourceView.setY(0);
                        int[] containerLocation=new int[2];
                        parent.getLocationOnScreen(containerLocation);
                        // Starts from targetX, subtracts parent's current screen x and adds the
                        // view's original screen x. E.g. targetX 712 with parent at 0 and the view
                        // first at 100 gives 812.
                        float finalX=targetX-containerLocation[0]+sourceLocation[0];
                        float finalY=targetY-containerLocation[1]+sourceLocation[1];
                        // -1 is MATCH_PARENT, so the view fills the targetWidth by targetHeight
                        // wrapper.
                        wrapper.addView(sourceView, -1, -1);
                        FrameLayout.LayoutParams lpWrapper = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                        parent.addView(wrapper, lpWrapper);
                        wrapper.setTranslationX(finalX);
                        wrapper.setTranslationY(finalY);
                        if (callback != null) {
                            callback.onEnd();
                        }
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime>1712140400277L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    @Override
                    public void onAnimationCancel(Animator animator) {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime>1712140400277L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                        long startTime = System.currentTimeMillis();
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime>1712140400277L) {
                            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                    }
                });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime>1712140400317L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The wrapper has no child and no parent yet, and it is filled and attached in
        // onAnimationEnd.
        return wrapper;
    }

}
