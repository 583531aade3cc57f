package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CSJ feed loader (type 6) loads an ad. */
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
}
