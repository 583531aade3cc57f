/*
 * Builds a type-3 Baidu loader through AdSources twice, once normally and once with
 * BDAdConfig.stubNoFill set, and checks which callback name the shared AdEvents log recorded.
 * stubNoFill is static, so resetSdk clears it after each test to keep a no-fill setting from
 * reaching later tests.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Baidu feed loader (type 3) loads a feed ad, or reports no fill as a failed load. */
@RunWith(RobolectricTestRunner.class)
public class BaiduFeedAdLoaderTest {

    @After
    public void resetSdk() {
        BDAdConfig.stubNoFill = false;
    }

    private AdEvents load(boolean noFill) throws Exception {
        // The flag is set before the loader is built, so the load sees it.
        BDAdConfig.stubNoFill = noFill;
        AdSources sources = new AdSources();
        AdLoader loader = sources.baidu(3);
        loader.load();
        return sources.events;
    }

    @Test
    public void feedAdLoads() throws Exception {
        assertTrue(load(false).got("onAdLoaded"));
    }

    @Test
    public void noFillIsAFailedLoad() throws Exception {
        assertTrue(load(true).got("onAdFailed"));
    }
}
