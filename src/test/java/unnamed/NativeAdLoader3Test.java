/*
 * AdSources.gdt(3) builds the GDT self-render native loader; after load, it must report loaded and
 * record an onAdLoaded event.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The GDT self-render native loader (type 3) loads an ad. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdLoader3Test {

    @Test
    public void nativeAdLoads() throws Exception {
        AdSources sources = new AdSources();
        AdLoader loader = sources.gdt(3);
        loader.load();

        assertTrue(loader.isLoaded());
        // Events are recorded by the AdSources listener.
        assertTrue(sources.events.got("onAdLoaded"));
    }
}
