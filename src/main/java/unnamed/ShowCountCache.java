/*
 * Counts how often each ad type has been shown, both within the current ServerClock slot and in
 * total, and keeps the counts in MMKV as JSON. One shared instance loads the stored CacheData on
 * first use. Every read or increment first checks whether the stored creation time still falls in
 * the same slot as now and clears only the per-slot map when it does not. Each increment updates
 * both maps and then queues a write of the whole object on one background thread, so callers never
 * wait on storage.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ShowCountCache {

    private static final String STORE_ID = StringDecoder.decode(new byte[]{},
                                                                new byte[]{});
    private static final String DATA_KEY = StringDecoder.decode(new byte[]{},
                                                                new byte[]{});
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{},
                                                                 new byte[] {
                                                                 });

    /**
     * Holder idiom: the JVM initialises this class once, on the first getInstance call, and that
     * is when INSTANCE is built.
     */
    public static class ShowCountCacheHolder {
        private static final ShowCountCache INSTANCE = new ShowCountCache();

        private ShowCountCacheHolder() {
        }

        public static ShowCountCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * JSON shape stored in MMKV; the JSONField names fix the stored keys, so renaming the Java
     * fields keeps existing data readable.
     */
    public static class CacheData {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalCounts;
    }

    private CacheData cacheData;
    /**
     * A single thread runs queued writes in the order they were submitted, so the last write lands
     * last.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ShowCountCache getInstance() {
        return ShowCountCacheHolder.getInstance();
    }

    private CacheData getCacheData() {
        if (cacheData == null) {
            cacheData = readFromStorage();
        }
        long createTime = cacheData.creationTime;
        // The rollover changes only the cached object in memory and reaches storage with the next
        // persistAsync. For example, per-slot {a:3} and total {a:10} from an earlier slot become
        // {} and {a:10}.
        if (!ServerClock.isSameSlot(System.currentTimeMillis(), createTime)) {
            cacheData.creationTime = System.currentTimeMillis();
            cacheData.todayCounts = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return cacheData;
    }

    private CacheData readFromStorage() {
        CacheData data = null;
        try {
            // A missing key, unparsable JSON or a storage exception all fall through to the fresh
            // CacheData built below.
            String cacheContent =
                    MmkvHelper.getMmkv(DATA_KEY).decodeString(
                            CACHE_KEY);
            data = JSON.parseObject(cacheContent, CacheData.class);
        } catch (Exception ignore) {
            // ignore
        }
        if (data == null) {
            data = new CacheData();
            data.creationTime = System.currentTimeMillis();
            data.todayCounts = new ConcurrentHashMap<>();
            data.totalCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON that omits a map parses with that field null; it is replaced so the counting
        // methods never meet a null map.
        if (data.todayCounts == null) {
            data.todayCounts = new ConcurrentHashMap<>();
        }
        if (data.totalCounts == null) {
            data.totalCounts = new ConcurrentHashMap<>();
        }
        return data;
    }

    private void persistAsync(CacheData data) {
        // The live object is serialised when the task runs, not when it is queued, so a write may
        // include later increments; write failures are dropped silently.
        executor.execute(() -> {
            try {
                MmkvHelper.getMmkv(DATA_KEY).encode(CACHE_KEY,
                                                                   JSON.toJSONString(
                                                                           data));
            } catch (Exception ignore) {
                // ignore
            }
        });
    }

    public void incrementCount(String type) {
        CacheData cacheData = getCacheData();
        ConcurrentHashMap<String, Integer> todayMap = cacheData.todayCounts;
        int todayCount;
        // An absent type starts at 1 and a stored 2 becomes 3; a null type throws
        // NullPointerException because ConcurrentHashMap rejects null keys.
        if (!todayMap.isEmpty() && todayMap.containsKey(type)) {
            Integer currentToday = todayMap.get(type);
            todayCount = currentToday != null ? currentToday + 1 : 1;
        } else {
            todayCount = 1;
        }
        todayMap.put(type, todayCount);
        ConcurrentHashMap<String, Integer> totalMap = cacheData.totalCounts;
        int totalCount;
        if (!totalMap.isEmpty() && totalMap.containsKey(type)) {
            Integer currentTotal = totalMap.get(type);
            totalCount = currentTotal != null ? currentTotal + 1 : 1;
        } else {
            totalCount = 1;
        }
        totalMap.put(type, totalCount);
        String todayLog =
                StringDecoder.decode(new byte[]{}, new byte[] { }) + type +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                todayCount;
        String totalLog =
                StringDecoder.decode(new byte[]{}, new byte[] { }) + type +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                totalCount;
        // Queued only after both maps are updated.
        persistAsync(cacheData);
    }

    /**
     * Also applies the slot rollover through getCacheData, and absent types read 0. With an empty
     * map the key is never examined, so a null type returns 0 there but throws once the map has
     * entries.
     */
    public int getTotalCount(String type) {
        ConcurrentHashMap<String, Integer> totalMap =
                getCacheData().totalCounts;
        if (!totalMap.isEmpty() && totalMap.containsKey(type)) {
            Integer count = totalMap.get(type);
            return count != null ? count : 0;
        }
        return 0;
    }

    /**
     * Counts only shows since the current slot began; right after a rollover every type reads 0
     * while getTotalCount keeps its value.
     */
    public int getTodayCount(String type) {
        ConcurrentHashMap<String, Integer> todayMap =
                getCacheData().todayCounts;
        if (!todayMap.isEmpty() && todayMap.containsKey(type)) {
            Integer count = todayMap.get(type);
            return count != null ? count : 0;
        }
        return 0;
    }

    /**
     * Private, so the holder's INSTANCE is the only object and every caller shares its cache and
     * executor.
     */
    private ShowCountCache() {
    }
}
