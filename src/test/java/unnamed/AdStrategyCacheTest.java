/*
 * Tests AdStrategyCache.resolveStrategies and resolveStrategiesJson, both of which hand their
 * resolved lists to a callback. MMKV is started with the application before each test. The first
 * test swaps in a loader whose fetches always fail, so only what the cache itself reports is seen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Strategies resolved from the cache, with the missing ones fetched afterwards. */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyCacheTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void resolveStrategies_uncachedChapterIsListedOnce() {
        AdStrategyCache cache = AdStrategyCache.getInstance();
        // loadData fails every fetch with "offline", so any strategy that is not cached stays
        // unresolved.
        cache.setCallback(new AdStrategyManager() {
            @Override
            public void loadData(String filePath, String url, BidCallback<String> callback) {
                callback.onError("offline");
            }
        });
        BookIndex.Chapter chapter = new BookIndex.Chapter();
        chapter.setTitle("strategy-1");
        ArrayList<BookIndex.Chapter> items = new ArrayList<>();
        items.add(chapter);
        List<List<BookIndex.Chapter>> results = new ArrayList<>();

        cache.resolveStrategies(items, results::add);

        // The one uncached chapter, "strategy-1", must appear exactly once in the first list
        // reported.
        assertEquals(1, results.get(0).size());
    }

    @Test
    public void resolveStrategiesJson_emptyArrayGivesEmptyList() {
        List<List<BookIndex.Chapter>> results = new ArrayList<>();

        // An empty JSON array still calls back, and it does so with a non-null empty list.
        AdStrategyCache.getInstance().resolveStrategiesJson(new JSONArray(), results::add);

        assertNotNull(results.get(0));
        assertEquals(0, results.get(0).size());
    }
}
