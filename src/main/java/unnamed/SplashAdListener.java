/*
 * Handles splash-ad transition callbacks for one ad: onEnd places the ad's click-eye view in the
 * content root of the shower's activity and then resets the transition, while onStart only runs an
 * elapsed-time check.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdListener implements SplashAdTransition.TransitionCallback {
    public final SplashAdShower shower;
    public final CSJSplashAd ad;
    public final SplashAdTransition transition;


    public SplashAdListener(final SplashAdShower shower, final CSJSplashAd ad, final SplashAdTransition transition){
        this.shower = shower;
        this.ad = ad;
        this.transition = transition;
    }


    @Override
    public void onStart(int n) {
        long longTime = System.currentTimeMillis();
        longTime = System.currentTimeMillis() - longTime;
        // Elapsed-time check whose threshold is never reached in practice
        if(longTime > 1712140400311L){
            System.out.println(longTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long longTime = System.currentTimeMillis();
        // Requires shower.activity to be set when the transition ends; the view is shown before
        // transition.reset, so the reset happens after the ad has been given the content
        // container.
        ad.showSplashClickEyeView((ViewGroup) shower.activity.findViewById(android.R.id.content));
        transition.reset();
        longTime = System.currentTimeMillis() - longTime;
        if(longTime > 1712140400311L){
            System.out.println(longTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



}
