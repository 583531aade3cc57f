package unnamed;

import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Constructor;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The CSJ interaction-express interstitial (type 21) loads, shows and reports its close, and reports a render failure or an answer without ads as a failed load; the express feed (type 5) shows. */
@RunWith(RobolectricTestRunner.class)
public class ExpressAdProviderTest {

    @Test
    public void interstitialExpressLoadsShowsAndCloses() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.csj(21);
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        assertTrue(sources.events.names.toString(), sources.events.got("onAdStart", "onAdClosed"));
    }

    @Test
    public void renderFailureIsAFailedLoad() throws Exception {
        AdSources sources = new AdSources();
        ExpressAdProvider loader = (ExpressAdProvider) sources.csj(21);
        loader.load();
        // the next load's ad fails to render (the stand-in fails the render of a destroyed ad)
        loader.resetState();
        loader.expressAd.destroy();
        loader.expressAd.render();
        assertTrue(sources.events.names.toString(), sources.events.got("onAdFailed"));
    }

    @Test
    public void emptyAnswerIsAFailedLoad() throws Exception {
        AdSources sources = new AdSources();
        ExpressAdProvider loader = (ExpressAdProvider) sources.csj(21);
        // the load listener the loader hands the SDK (the stand-in SDK always answers with an ad)
        Constructor<?> answer = Class.forName("unnamed.ExpressAdProvider$1").getDeclaredConstructor(ExpressAdProvider.class);
        answer.setAccessible(true);
        ((TTAdNative.NativeExpressAdListener) answer.newInstance(loader)).onNativeExpressAdLoad(Collections.emptyList());
        assertTrue(sources.events.got("onAdFailed"));
    }

    @Test
    public void expressFeedShowsThroughItsActivityHook() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.csj(5);
        loader.load();
        loader.show(sources.activity);
        ShadowLooper.idleMainLooper();
        assertTrue(sources.events.names.toString(), sources.events.got("onAdStart"));
    }
}
