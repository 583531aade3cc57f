package unnamed;

import static org.junit.Assert.assertTrue;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ConcurrentSkipListSet;

/** A pool keeps its loaded ads in a sorted set: ads of equal eCPM must each be found there again to be taken out. */
@RunWith(RobolectricTestRunner.class)
public class LoadedAdTest {
    private final AdSources sources = new AdSources();

    private static void assertBothCanBeTakenOut(LoadedAd first, LoadedAd second) {
        ConcurrentSkipListSet<LoadedAd> pool = new ConcurrentSkipListSet<>();
        pool.add(first);
        pool.add(second);
        assertTrue(pool.remove(first));
        assertTrue(pool.remove(second));
    }

    @Test
    public void loadersOfEqualEcpmCanEachBeTakenOutOfThePool() throws Exception {
        AdLoader a = sources.gdt(3);
        AdLoader b = sources.gdt(3);
        assertBothCanBeTakenOut(LoadedAd.createAt(a, 100), LoadedAd.createAt(b, 200));

        a.addFlag(AdLoader.FLAG_RECALL);
        b.addFlag(AdLoader.FLAG_RECALL);
        assertBothCanBeTakenOut(LoadedAd.createAt(a, 100), LoadedAd.createAt(b, 100));
    }
}
