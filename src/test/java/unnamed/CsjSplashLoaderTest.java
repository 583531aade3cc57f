/*
 * Builds the CSJ splash loader through AdSources, loads it, and checks that showing it adds
 * exactly one child to the container and reports onAdStart.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CSJ splash (type 4) loads and shows its view in the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class CsjSplashLoaderTest {

    @Test
    public void splashLoadsAndShowsInTheContainer() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.csj(4);
        // The load finishes within the call, so isLoaded holds at once.
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        assertEquals(1, sources.container.getChildCount());
        assertTrue(sources.events.got("onAdStart"));
    }
}
