/*
 * Transition callback that does nothing on start. When a splash transition ends, it shows the CSJ
 * splash ad's click-eye view inside the container of the helper it was built with, then resets the
 * shared SplashAdTransition instance.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashClickEyeCallback implements SplashAdTransition.TransitionCallback {
    public final CsjSplashLoader.SplashClickEyeHelper adInfo;
    public final CSJSplashAd splashAd;

    public SplashClickEyeCallback(CsjSplashLoader.SplashClickEyeHelper adInfo, CSJSplashAd splashAd){
        this.adInfo = adInfo;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int type){
        long start = System.currentTimeMillis(); long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140400281l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    @Override
    public void onEnd(){
        // The singleton is reset only after the view has been shown, on every end call.
        long start = System.currentTimeMillis(); splashAd.showSplashClickEyeView(adInfo.container); SplashAdTransition.getInstance().reset(); long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140400281l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }
}
