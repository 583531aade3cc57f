/*
 * Counts ad loads and keyword hits in memory, using AdConfigCache to load the stored counters and
 * to save them asynchronously. Three stats objects are loaded lazily on first use and follow one
 * rule: each accessor compares the stored creationTime with the current time through
 * ServerClock.isSameSlot, and when the slot has changed it stamps a new creationTime and swaps the
 * per-slot maps for empty ones. recordLoad and recordKey increment counters and pass the whole
 * stats object to AdConfigCache for saving, while the get methods only read and return 0 for
 * absent keys. The single instance is reached through getInstance, which delegates to the nested
 * InstanceHolder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatsTracker {
    /**
     * Per-type counters loaded on demand by getDailyStats; its total map survives slot changes
     * while both of its today maps are replaced.
     */
    private AdConfigCache.TypeShowStats dailyStats;
    /**
     * Per-ad-unit counters loaded by getHourlyStats, including an aggregate entry under a decoded
     * key that recordLoad raises for each load that has an adapter.
     */
    private AdConfigCache.SourceShowStats hourlyStats;
    /**
     * Keyword counters loaded by getStringStats and written by recordKey; null until first use.
     */
    private AdConfigCache.PositionShowStats stringStats = null;

    /**
     * Returns the shared tracker. The elapsed-time check around the call prints only when the
     * measured milliseconds exceed the fixed threshold constant, and the same check recurs in the
     * other methods.
     */
    public static AdStatsTracker getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatsTracker instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Private, so instances come only from InstanceHolder.
     */
    private AdStatsTracker() {
    }

    /**
     * Returns the cached field itself rather than a copy, so callers that write to its maps change
     * the live stats. The load from AdConfigCache happens only while the field is still null.
     */
    private AdConfigCache.TypeShowStats getDailyStats() {
        long startTime = System.currentTimeMillis();
        if (dailyStats == null) {
            dailyStats = AdConfigCache.loadTypeStats();
        }
        long creationTime = dailyStats.creationTime;
        // The slot boundary is defined by ServerClock. If creationTime falls in an earlier slot,
        // creationTime is set to now and both today maps are replaced, but totalTypeShowCounts is
        // kept.
        boolean isSameDay = ServerClock.isSameSlot(System.currentTimeMillis(), creationTime);
        if (!isSameDay) {
            dailyStats.creationTime = System.currentTimeMillis();
            dailyStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            dailyStats.todayTypeExcludeBingomobiCounts = new ConcurrentHashMap<>();
            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdConfigCache.TypeShowStats result = dailyStats;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the cumulative count for a type id from the total map, which getDailyStats never
     * resets; an id that is absent gives 0.
     */
    public int getTotalCount(int adConfigId) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = getDailyStats().totalTypeShowCounts;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adConfigId)) {
            Integer adConfigCountInteger = totalTypeShowCounts.get(adConfigId);
            int adConfigCount;
            // ConcurrentHashMap stores no null values, so a null here only means the entry was
            // removed between containsKey and get. It is read as 0, and the same guard appears in
            // the other readers.
            if (adConfigCountInteger == null) {
                adConfigCount = 0;
            } else {
                adConfigCount = adConfigCountInteger;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfigCount;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads the today map that recordLoad raises only when the adapter's ad unit id differs from a
     * decoded constant. It can therefore be lower than getSourceCount for the same id.
     */
    public int getDailyCount(int adConfigId) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = getDailyStats().todayTypeExcludeBingomobiCounts;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adConfigId)) {
            Integer adConfigCountInteger = todayTypeShowCounts.get(adConfigId);
            int adConfigCount;
            if (adConfigCountInteger == null) {
                adConfigCount = 0;
            } else {
                adConfigCount = adConfigCountInteger;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfigCount;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Reads the today map that recordLoad raises on each call for this type id; it starts empty
     * again after a slot change.
     */
    public int getSourceCount(int adConfigId) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = getDailyStats().todayTypeShowCounts;
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adConfigId)) {
            Integer adConfigCountInteger = todayTypeShowCounts.get(adConfigId);
            int adConfigCount;
            if (adConfigCountInteger == null) {
                adConfigCount = 0;
            } else {
                adConfigCount = adConfigCountInteger;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfigCount;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Looks up the aggregate entry in the per-unit map. recordLoad raises that entry once per load
     * that has an adapter, so this returns 0 before any such load in the current slot.
     */
    public int getLoadCount() {
        long startTime = System.currentTimeMillis();
        int hourlyCount =
                getHourlyCount(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hourlyCount;
    }

    /**
     * Records one load keyed by adLoader.getAdType(). It raises the today count, the conditional
     * today count and the total, then saves the per-type stats. If an adapter is present, it then
     * raises the per-unit and aggregate counts and saves those too.
     */
    public void recordLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        int adConfigId = adLoader.getAdType();
        AdConfigCache.TypeShowStats typeShowStats = getDailyStats();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCounts = typeShowStats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> excludedSourceCounts = typeShowStats.todayTypeExcludeBingomobiCounts;

        int newDailyCount;
        // Example: if the today map holds 5→2, newDailyCount becomes 3 and is written back. An id
        // that is missing, or an empty map, starts the count at 1.
        if (!todayTypeShowCounts.isEmpty() && todayTypeShowCounts.containsKey(adConfigId)) {
            Integer dailyCountInteger = todayTypeShowCounts.get(adConfigId);
            if (dailyCountInteger == null) {
                newDailyCount = 1;
            } else {
                newDailyCount = dailyCountInteger + 1;
            }
        } else {
            newDailyCount = 1;
        }
        todayTypeShowCounts.put(adConfigId, newDailyCount);

        // Only loads whose ad unit id does not equal the decoded constant count toward this second
        // today map, which getDailyCount reads.
        if (!StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(adLoader.getAdapter().getAdUnitId())) {
            int excludedCount;
            if (!excludedSourceCounts.isEmpty() && excludedSourceCounts.containsKey(adConfigId)) {
                Integer countInteger = excludedSourceCounts.get(adConfigId);
                if (countInteger == null) {
                    excludedCount = 1;
                } else {
                    excludedCount = countInteger + 1;
                }
            } else {
                excludedCount = 1;
            }
            excludedSourceCounts.put(adConfigId, excludedCount);
        }

        // Totals keep growing across slots because getDailyStats never replaces this map.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = typeShowStats.totalTypeShowCounts;
        int totalCount;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(adConfigId)) {
            Integer totalCountInteger = totalTypeShowCounts.get(adConfigId);
            if (totalCountInteger == null) {
                totalCount = 1;
            } else {
                totalCount = totalCountInteger + 1;
            }
        } else {
            totalCount = 1;
        }
        totalTypeShowCounts.put(adConfigId, totalCount);

        Logger2.logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adConfigId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + newDailyCount);
        Logger2.logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adConfigId + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + totalCount);

        // The per-type save call runs before the adapter check, so it is made even when the
        // per-unit block below is skipped.
        AdConfigCache.saveTypeStatsAsync(typeShowStats);
        AdLoaderBase adLoaderBase = adLoader.getAdapter();
        if (adLoaderBase != null) {
            String adUnitId = adLoaderBase.getAdUnitId();
            AdConfigCache.SourceShowStats sourceShowStats = getHourlyStats();
            ConcurrentHashMap<String, Integer> hourlyCounts = sourceShowStats.sourceShowCounts;
            int hourlyCount;
            int allHourlyCount;
            // On an empty map, both counters start at 1. Example: unit "A" is absent and the
            // aggregate holds 4, giving hourlyCount 1 and allHourlyCount 5.
            if (!hourlyCounts.isEmpty()) {
                if (hourlyCounts.containsKey(adUnitId)) {
                    Integer countInteger = hourlyCounts.get(adUnitId);
                    if (countInteger == null) {
                        hourlyCount = 1;
                    } else {
                        hourlyCount = countInteger + 1;
                    }
                } else {
                    hourlyCount = 1;
                }
                if (hourlyCounts.containsKey(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    Integer allCountInteger = hourlyCounts.get(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (allCountInteger == null) {
                        allHourlyCount = 1;
                    } else {
                        allHourlyCount = 1 + allCountInteger;
                    }
                } else {
                    allHourlyCount = 1;
                }
            } else {
                hourlyCount = 1;
                allHourlyCount = 1;
            }
            // The aggregate is written before the unit entry. The decoded key used in the lookups
            // above and in this write must be the one getLoadCount reads, or that method returns
            // 0.
            hourlyCounts.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), allHourlyCount);
            hourlyCounts.put(adUnitId, hourlyCount);

            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + allHourlyCount);
            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + hourlyCount);
            // Passes the whole source stats object for asynchronous saving, including a map that
            // may just have been reset.
            AdConfigCache.saveSourceStatsAsync(sourceShowStats);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds one text block with, for each keyword, the key, a decoded separator, the count and
     * two newline characters. Keys follow the map's iteration order, which ConcurrentHashMap does
     * not define.
     */
    public String dumpStats() {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        ConcurrentHashMap<String, Integer> stringStats = getStringStats();
        for (String key : stringStats.keySet()) {
            Integer count = stringStats.get(key);
            // Skips keys that were removed while the loop was iterating.
            if (count != null) {
                stringBuilder.append(key);
                stringBuilder.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                stringBuilder.append(count);
                stringBuilder.append("\n");
                stringBuilder.append("\n");
            }
        }
        String result = stringBuilder.toString();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds one to a keyword's count for the current slot, then saves the position stats. A null
     * keyword returns early, which matters because ConcurrentHashMap rejects null keys.
     */
    public void recordKey(String keyword) {
        long startTime = System.currentTimeMillis();
        if (keyword == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> stringStats = getStringStats();
        int count;
        if (!stringStats.isEmpty() && stringStats.containsKey(keyword)) {
            Integer countInteger = stringStats.get(keyword);
            if (countInteger == null) {
                count = 1;
            } else {
                count = countInteger + 1;
            }
        } else {
            count = 1;
        }
        stringStats.put(keyword, count);
        Logger2.logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                keyword + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        // Saves the field object rather than the local map; getStringStats has just assigned the
        // field, so it is non-null here.
        AdConfigCache.savePositionStatsAsync(this.stringStats);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike getDailyStats, this also replaces a null positionShowCounts, so callers can use the
     * result without a null check. It returns the map itself, so writes land in the cached stats
     * object.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getStringStats() {
        long startTime = System.currentTimeMillis();
        if (stringStats == null) {
            stringStats = AdConfigCache.loadPositionStats();
        }
        long creationTime = stringStats.creationTime;
        boolean isSameDay = ServerClock.isSameSlot(System.currentTimeMillis(), creationTime);
        if (!isSameDay) {
            stringStats.creationTime = System.currentTimeMillis();
            stringStats.positionShowCounts = new ConcurrentHashMap<>();
            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (stringStats.positionShowCounts == null) {
            stringStats.positionShowCounts = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> stringCounts = stringStats.positionShowCounts;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringCounts;
    }

    /**
     * Returns a keyword's count for the current slot, or 0 when the key is absent or the slot has
     * just rolled over.
     */
    public int getStringCount(String keyword) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringStats = getStringStats();
        if (!stringStats.isEmpty() && stringStats.containsKey(keyword)) {
            Integer countInteger = stringStats.get(keyword);
            int count;
            if (countInteger == null) {
                count = 0;
            } else {
                count = countInteger;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Uses the same lazy load and slot reset as getDailyStats, but only the source map is replaced
     * on a slot change.
     */
    private AdConfigCache.SourceShowStats getHourlyStats() {
        long startTime = System.currentTimeMillis();
        if (hourlyStats == null) {
            hourlyStats = AdConfigCache.loadSourceStats();
        }
        long creationTime = hourlyStats.creationTime;
        boolean isSameHour =
                ServerClock.isSameSlot(System.currentTimeMillis(), creationTime);
        if (!isSameHour) {
            hourlyStats.creationTime = System.currentTimeMillis();
            hourlyStats.sourceShowCounts = new ConcurrentHashMap<>();
            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdConfigCache.SourceShowStats result = hourlyStats;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the count for an ad unit id, or for the aggregate key when getLoadCount calls it; the
     * count is 0 when absent or after a slot reset.
     */
    public int getHourlyCount(String adUnitId) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> sourceCounts = getHourlyStats().sourceShowCounts;
        if (!sourceCounts.isEmpty() && sourceCounts.containsKey(adUnitId)) {
            Integer countInteger = sourceCounts.get(adUnitId);
            int count;
            if (countInteger == null) {
                count = 0;
            } else {
                count = countInteger;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400007L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return count;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400007L) {
            System.out.println(((endTime - startTime))
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Holds the singleton. The static final field is built when this class is initialized, and the
     * JVM performs that initialization once, with thread-safe publication.
     */
    public static class InstanceHolder {
        private static final AdStatsTracker instance =
                new AdStatsTracker();

        private InstanceHolder() {
        }

        /**
         * Returns the holder's instance; its elapsed-time threshold is one lower than the one used
         * in the outer class.
         */
        public static AdStatsTracker getInstance() {
            long startTime = System.currentTimeMillis();
            AdStatsTracker localInstance = instance;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400006L) {
                System.out.println(((endTime - startTime))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return localInstance;
        }
    }
}
