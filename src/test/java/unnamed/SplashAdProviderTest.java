/*
 * Loads the type-8 splash through AdSources and checks that it reports loaded. It then shows the
 * splash and checks that one view lands in the caller's container and that onAdStart is recorded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GDT splash (type 8) is fetched, then shown in the caller's container. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdProviderTest {

    @Test
    public void splashIsFetchedThenShownInTheContainer() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.gdt(8);
        loader.load();
        assertTrue(loader.isLoaded());

        loader.show(sources.activity);
        // Exactly one child: the splash is added once to the container that AdSources supplies.
        assertEquals(1, sources.container.getChildCount());
        assertTrue(sources.events.got("onAdStart"));
    }
}
