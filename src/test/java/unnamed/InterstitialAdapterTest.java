/*
 * AdSources.gdt(9) builds a GDT interstitial loader. load must finish before it returns, because
 * isLoaded is checked right after it. Showing on the source's activity must then record the start,
 * click and close events.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GDT interstitial (type 9) loads, shows, and reports click and close. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdapterTest {

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.gdt(9);
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        // The message is the list of recorded event names, so a failure shows what did arrive.
        assertTrue(sources.events.names.toString(), sources.events.got("onAdStart", "onAdClicked", "onAdClosed"));
    }
}
