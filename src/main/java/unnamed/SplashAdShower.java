/*
 * Shows a splash ad shrunk into a corner of an activity, using state held in the
 * SplashAdTransition singleton. If no transition is pending, the state is reset and nothing is
 * shown. Otherwise the ad is read from a soft reference, and the stored splash view is moved into
 * a corner of the activity's content root. A handler registered on the ad removes that view and
 * resets the transition when the ad closes it. If the ad has been collected, or the move yields no
 * view, the method returns with the state left as it is.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdShower {

    /**
     * Supplies the content root that the moved view is attached under and the window transition
     * that gets disabled.
     */
    public final Activity activity;

    public SplashAdShower(Activity activity) {
        this.activity = activity;
    }

    public void showSplashAd() {
        long m = System.currentTimeMillis();
        SplashAdTransition transition = SplashAdTransition.getInstance();
        //如果不需要显示
        if (!transition.animating) {
            // When no transition is pending, the singleton's state is still reset, so stale ad or
            // view references are dropped.
            transition.reset();
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400307L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        SplashAdTransition current = SplashAdTransition.getInstance();
        ViewGroup movedView = null;
        SoftReference<CSJSplashAd> softRef = current.splashAdRef;
        // The soft reference may have been cleared under memory pressure. A null ad then skips the
        // move and ends in the early return below.
        CSJSplashAd ad = softRef != null ? softRef.get() : null;
        if (null != ad) {
            ViewGroup parent = activity.findViewById(android.R.id.content);
            SplashAdListener list = new SplashAdListener(this, ad, current);
            // moveToCorner is only called when both the content root and the stored splash view
            // exist. A null result means there is nothing to show.
            movedView = (null != parent && null != current.splashView) ? current.moveToCorner(current.splashView, parent, list) : null;
        }

        //没有满足要求的广告
        if (null == movedView) {
            long m2 = System.currentTimeMillis() - m;
            if (m2 > 1712140400307L) {
                System.out.println(m2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 移除过场启动动画
        activity.overridePendingTransition(0, 0);

        SoftReference<CSJSplashAd> adRef = transition.splashAdRef;
        // The ad is read again from the transition's reference. If it is null, the handler is
        // still built but never registered, so the moved view stays until something else removes
        // it.
        CSJSplashAd splashAd = adRef != null ? adRef.get() : null;
        SplashClickEyeHandler listener = new SplashClickEyeHandler(movedView, splashAd);
        if (splashAd != null) {
            splashAd.setSplashClickEyeListener(listener);
        }
        long m3 = System.currentTimeMillis() - m;
        if (m3 > 1712140400307L) {
            System.out.println(m3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds the moved view through a SoftReference. Only the close callback has an effect beyond
     * the timing check; ready-to-show and click do nothing else.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        public SoftReference<View> viewRef;

        public SplashClickEyeHandler(View view, CSJSplashAd splashAd) {
            this.viewRef = new SoftReference<>(view);
            SoftReference<CSJSplashAd> softRef = new SoftReference<>(splashAd);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            long m = System.currentTimeMillis();
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400316L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClose() {
            long m = System.currentTimeMillis();
            // Setting viewRef to null after removal makes a repeated close skip the view work. The
            // transition is reset on every close, whether or not the view was still there.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils3.removeFromParent(viewRef.get());
                viewRef = null;
            }
            SplashAdTransition.getInstance().reset();
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400316L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onSplashClickEyeClick() {
            long m1 = System.currentTimeMillis();
            long m2 = System.currentTimeMillis() - m1;
            if (m2 > 1712140400316L) {
                System.out.println(m2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
