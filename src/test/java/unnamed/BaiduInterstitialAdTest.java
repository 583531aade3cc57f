package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Baidu interstitial (type 8) reports its load once the SDK has cached the video, and shows. */
@RunWith(RobolectricTestRunner.class)
public class BaiduInterstitialAdTest {

    @Test
    public void interstitialLoadsWhenItsVideoIsCachedAndShows() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.baidu(8);
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        assertTrue(sources.events.names.toString(), sources.events.got("onAdLoaded", "onAdStart", "onAdClicked", "onAdClosed"));
    }
}
