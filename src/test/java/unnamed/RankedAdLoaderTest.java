package unnamed;

import static org.junit.Assert.assertSame;

import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The selector keeps its candidates in a sorted set and takes the one after the best as the second. */
@RunWith(RobolectricTestRunner.class)
public class RankedAdLoaderTest {

    @Test
    public void theSecondOfTwoLoadersOfEqualEcpmIsFoundAfterTheFirst() throws Exception {
        AdSources sources = new AdSources();
        RankedAdLoader first = new RankedAdLoader(sources.gdt(3));
        RankedAdLoader second = new RankedAdLoader(sources.gdt(3));
        TreeSet<RankedAdLoader> set = new TreeSet<>();
        set.add(first);
        set.add(second);

        assertSame(first, set.first());
        assertSame(second, set.higher(first));
    }
}
