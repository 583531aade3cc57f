/*
 * Checks that ShowCountCache keeps separate total and today counts for each ad type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Show counts per ad type, today's and the total. */
@RunWith(RobolectricTestRunner.class)
public class ShowCountCacheTest {

    @Test
    public void countsEachTypeSeparately() {
        ShowCountCache cache = ShowCountCache.getInstance();
        // Read before incrementing because the singleton may already hold counts from other tests.
        int before = cache.getTotalCount("reward");
        int todayBefore = cache.getTodayCount("reward");
        cache.incrementCount("reward");
        cache.incrementCount("reward");
        cache.incrementCount("splash");
        assertEquals(before + 2, cache.getTotalCount("reward"));
        assertEquals(todayBefore + 2, cache.getTodayCount("reward"));
        // A type that was never incremented reads 0, so the "reward" and "splash" increments do
        // not reach it.
        assertEquals(0, cache.getTodayCount("feed"));
    }
}
