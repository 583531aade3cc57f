package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts of the ad lists a sorted layer loaded (AdSortLoader.logLoaded records each loaded list's size).
 */
public class KsAdDataSource {
    public static final String LOADED_COUNT_KEY = "loaded_count";
    private static final KsAdDataSource INSTANCE = new KsAdDataSource();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static KsAdDataSource getInstance() {
        return INSTANCE;
    }

    public void recordCount(String key, int count) {
        counts.put(key, count);
    }
}
