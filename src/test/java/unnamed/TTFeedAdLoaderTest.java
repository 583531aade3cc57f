package unnamed;

import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Constructor;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CSJ feed loader (type 6) loads an ad, and reports an answer without ads as a failed load. */
@RunWith(RobolectricTestRunner.class)
public class TTFeedAdLoaderTest {

    @Test
    public void feedAdLoads() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.csj(6);
        loader.load();

        assertTrue(loader.isLoaded());
        assertTrue(sources.events.got("onAdLoaded"));
    }

    @Test
    public void emptyAnswerIsAFailedLoad() throws Exception {
        AdSources sources = new AdSources();
        TTFeedAdLoader loader = (TTFeedAdLoader) sources.csj(6);
        // the load listener the loader hands the SDK (the stand-in SDK always answers with an ad)
        Constructor<?> answer = Class.forName("unnamed.TTFeedAdLoader$1").getDeclaredConstructor(TTFeedAdLoader.class);
        answer.setAccessible(true);
        ((TTAdNative.FeedAdListener) answer.newInstance(loader)).onFeedAdLoad(Collections.emptyList());

        assertTrue(sources.events.got("onAdFailed"));
    }
}
