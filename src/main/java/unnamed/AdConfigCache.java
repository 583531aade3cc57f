/*
 * Persists ad configuration and ad show-count statistics as fastjson text in MMKV key-value
 * stores, and keeps two small in-memory tables beside them. Most loaders read a string, parse it,
 * report a failure through EventReporter2 together with the raw text, and then return null or a
 * freshly built default. The savers that write to MMKV serialize and write, swallowing any
 * exception. Per-position configs live in their own store with one entry per caller key, the
 * string map has another store, and the high-eCPM data, its update time, the three stats objects
 * and the ad-source list share a third. The stats savers and savePositionConfigAsync write on
 * background threads, the snapshot methods only forward to ConfigCache, and every public method
 * times itself, printing the cost past a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 此类负责广告配置的缓存管理
 * 提供策略ID缓存、配置存取等功能
 */
public class AdConfigCache {

    // 混淆字符串解码
    private static final String positionCacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the MMKV instance shared by both high-eCPM entries, the last update time, the three
     * show-count stats and the ad-source list; each item sits under its own key from the fields
     * below, so two items must never be given the same key.
     */
    private static final String mmkvName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the millisecond timestamp that saveHighEcpmList writes right after the list itself,
     * and that loadLastUpdateTime reads back.
     */
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statsMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adSourceConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String positionStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cacheTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * In-memory only: addKnownKey fills it and isKnownKey reads it, nothing here writes it to
     * MMKV, so it starts empty again in every new process.
     */
    private static final Set<String> knownKeys = new HashSet<>();

    /**
     * In-memory fallback for getPositionConfig, filled only through putPositionConfig;
     * loadPositionConfig and getStrategyId never consult it.
     */
    private static final Map<String, PositionConfigBean> positionConfigMap = new HashMap<>();

    /**
     * 获取缓存的策略ID
     * @param key 缓存键名
     * @return 策略ID
     */
    public static String getStrategyId(String key) {
        // Every method opens with a start time and closes by printing the elapsed milliseconds
        // only if they exceed the same fixed threshold constant; the check is repeated before each
        // return so that early exits are measured too.
        long start = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(key);
        // A strategy id is returned only for a stored config whose limitStg is empty: a config
        // with limitStg "" and stgId "s1" gives "s1", while one with limitStg "x", or no stored
        // config at all, gives null.
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            String stgId = config.getStgId();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stgId;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long start = System.currentTimeMillis();
        HighEcpmPositionConfigBean result = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            // The null default makes a missing entry reach the parser as null; whether parsing
            // returns null or throws, result stays null, and only a thrown exception is reported.
            jsonStr = mmkv.decodeString(highEcpmConfigKey, null);
            result = JSON.parseObject(jsonStr, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            // The raw stored text is attached to the report so that the failing JSON can be seen;
            // it can itself be null if the MMKV read was what threw.
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 获取缓存的配置快照
     * @return 配置快照
     */
    public static BookIndex loadConfigSnapshot() {
        long start = System.currentTimeMillis();
        // The snapshot is kept by ConfigCache, not in any MMKV store of this class;
        // saveConfigSnapshot, addConfigItem, removeConfigItem and isCacheReady also only forward
        // to it.
        BookIndex result = ConfigCache.getItems();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            // Whatever is written here replaces the previous value outright; an exception leaves
            // the old stored text in place, and the caller is not told.
            String jsonStr = JSON.toJSONString(config);
            mmkv.encode(highEcpmConfigKey, jsonStr);
        } catch (Exception e) {
            // 静默
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 加载高eCPM广告配置
     * @return 高eCPM广告配置
     */
    public static AdConfig3 loadHighEcpmStore() {
        long start = System.currentTimeMillis();
        AdConfig3 result = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            // Reads the entry written by saveHighEcpmList, which is a different key from the one
            // used by loadHighEcpmConfig, although both live in the same store.
            jsonStr = mmkv.decodeString(highEcpmKey, null);
            result = JSON.parseObject(jsonStr, AdConfig3.class);
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 异步保存广告源展示统计
     * @param stats 展示统计数据
     */
    public static void saveSourceStatsAsync(SourceShowStats stats) {
        long start = System.currentTimeMillis();
        // The lambda holds the stats object itself, so it is serialized only when the task runs;
        // changes the caller makes in between are included in what is written.
        TaskExecutor.execute(() -> {
            long s = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
                String jsonStr = JSON.toJSONString(stats);
                mmkv.encode(sourceStatsKey, jsonStr);
            } catch (Exception e) {
                // 静默
            }
            long cost = System.currentTimeMillis() - s;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // This measures only the hand-off to TaskExecutor; the write's own cost is measured inside
        // the task.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 获取位置配置
     * @param key 缓存键名
     * @return 位置配置
     */
    public static PositionConfigBean getPositionConfig(String key) {
        long start = System.currentTimeMillis();
        // The persisted config wins; the in-memory table is consulted only when loadPositionConfig
        // returns null, that is, when nothing is stored under the key or the stored text failed to
        // parse.
        PositionConfigBean result = loadPositionConfig(key);
        if (result != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        PositionConfigBean fallback = positionConfigMap.get(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fallback;
    }
    /**
     * 加载广告源展示统计
     * @return 广告源展示统计数据
     */
    public static SourceShowStats loadSourceStats() {
        long start = System.currentTimeMillis();
        SourceShowStats result = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            // Unlike the config loaders, this uses the overload without a default, and the text is
            // parsed even when nothing is stored.
            jsonStr = mmkv.decodeString(sourceStatsKey);
            result = JSON.parseObject(jsonStr, SourceShowStats.class);
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        // A missing or unreadable entry yields a fresh object stamped with the current time, so
        // callers always get a non-null result with a usable map.
        if (result == null) {
            result = new SourceShowStats();
            result.creationTime = System.currentTimeMillis();
            result.sourceShowCounts = new ConcurrentHashMap<>();
        }
        // Stored JSON that lacks the map key still parses into an object with a null map; this
        // second check covers that case too.
        if (result.sourceShowCounts == null) {
            result.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 判断是否是已知的广告位ID
     * @param key 广告位ID
     * @return 是否已知
     */
    public static boolean isKnownKey(String key) {
        long start = System.currentTimeMillis();
        // The answer reflects only keys added in this process through addKnownKey.
        boolean result = knownKeys.contains(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 加载字符串映射
     * @return 字符串映射
     */
    public static Map<String, String> loadStringMap() {
        long start = System.currentTimeMillis();
        Map<String, String> result = null;
        String jsonStr = null;
        try {
            // This uses its own MMKV instance, named by the same string that serves as the key
            // inside it, rather than the shared store.
            MMKV mmkv = MmkvHelper.getMmkv(statsMapKey);
            jsonStr = mmkv.decodeString(statsMapKey, null);
            // The TypeReference carries the generic HashMap<String, String> type to fastjson,
            // which a plain class literal cannot express because of erasure.
            result = JSON.parseObject(jsonStr, new TypeReference<HashMap<String, String>>() {});
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Unlike the stats loaders, there is no default here: a missing or unreadable entry gives
        // null, so callers must check it.
        return result;
    }
    /**
     * 添加已知的广告位ID
     * @param key 广告位ID
     */
    public static void addKnownKey(String key) {
        long start = System.currentTimeMillis();
        // The set ignores a duplicate add, so adding the same key twice leaves one entry.
        knownKeys.add(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 异步保存广告类型展示统计
     * @param stats 展示统计数据
     */
    public static void saveTypeStatsAsync(TypeShowStats stats) {
        long start = System.currentTimeMillis();
        // As with the other async savers, the object is serialized only when the task runs, and
        // failures are dropped silently.
        TaskExecutor.execute(() -> {
            long s = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
                String jsonStr = JSON.toJSONString(stats);
                mmkv.encode(typeStatsKey, jsonStr);
            } catch (Exception e) {
                // 静默
            }
            long cost = System.currentTimeMillis() - s;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static void putPositionConfig(String key, PositionConfigBean bean) {
        long start = System.currentTimeMillis();
        // A later put for the same key replaces the earlier bean; this table is only read when
        // nothing usable is stored under that key.
        positionConfigMap.put(key, bean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 加载位置展示统计
     * @return 位置展示统计数据
     */
    @NonNull
    public static PositionShowStats loadPositionStats() {
        long start = System.currentTimeMillis();
        PositionShowStats result = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            jsonStr = mmkv.decodeString(positionStatsKey);
            // An empty or missing string is not handed to the parser at all, so it falls straight
            // through to the default below.
            if (!TextUtils.isEmpty(jsonStr)) {
                result = JSON.parseObject(jsonStr, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        if (result == null) {
            result = new PositionShowStats();
            result.creationTime = System.currentTimeMillis();
            result.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (result.positionShowCounts == null) {
            result.positionShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 异步保存位置展示统计
     * @param stats 展示统计数据
     */
    public static void savePositionStatsAsync(PositionShowStats stats) {
        long start = System.currentTimeMillis();
        // The write runs on TaskExecutor, so a loadPositionStats call made right after this may
        // still read the previous stored value.
        TaskExecutor.execute(() -> {
            long s = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
                String jsonStr = JSON.toJSONString(stats);
                mmkv.encode(positionStatsKey, jsonStr);
            } catch (Exception e) {
                // 静默
            }
            long cost = System.currentTimeMillis() - s;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveConfigSnapshot(BookIndex config) {
        long start = System.currentTimeMillis();
        // Replaces the whole snapshot held by ConfigCache; the method name says nothing more than
        // that call.
        ConfigCache.setItems(config);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 保存高eCPM广告配置
     * @param config 高eCPM广告配置
     */
    public static void saveHighEcpmList(AdConfig3 config) {
        long start = System.currentTimeMillis();
        // A null config, or one with a null or empty positionAdTypeConfigs, writes nothing, so an
        // empty list never overwrites a stored one and the update time stays as it was.
        if (config == null || config.positionAdTypeConfigs == null || config.positionAdTypeConfigs.isEmpty()) {

            long cost = System.currentTimeMillis() - start;
            if (cost > 1712140400030L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            String jsonStr = JSON.toJSONString(config);
            // 保存广告配置并记录更新时间
            mmkv.encode(highEcpmKey, jsonStr);
            // The timestamp is written after the list, so if encoding the list throws, the update
            // time does not move.
            mmkv.encode(lastUpdateKey, System.currentTimeMillis());
        } catch (Exception e) {
            // 静默
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 加载广告源配置
     * @return 广告源配置映射
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long start = System.currentTimeMillis();
        // The map is created up front, so the method never returns null: an absent entry or a
        // parse failure yields an empty map.
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            String jsonStr = mmkv.decodeString(adSourceConfigKey);
            // The stored text has to be a JSON array of AdSourceIDConfig objects; saveHashedKey is
            // what writes it.
            List<AdSourceIDConfig> list = JSON.parseArray(jsonStr, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    // Entries without a platform are dropped; the rest are keyed by upper-cased
                    // platform, so "abc" and "ABC" share the key "ABC" and the later entry in the
                    // list replaces the earlier one.
                    if (config.platform != null) {
                        map.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
            // 静默
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
    /**
     * 加载位置配置
     * @param key 缓存键名
     * @return 位置配置
     */
    public static PositionConfigBean loadPositionConfig(String key) {
        long start = System.currentTimeMillis();
        PositionConfigBean result = null;
        String jsonStr = null;
        try {
            // Position configs have their own MMKV instance, and the caller's key is the entry
            // name inside it, matching savePositionConfig and savePositionConfigAsync.
            MMKV mmkv = MmkvHelper.getMmkv(positionCacheId);
            jsonStr = mmkv.decodeString(key, null);
            // A missing entry returns null at once, skipping both the error report and the cache
            // flag below.
            if (jsonStr != null) {
                result = JSON.parseObject(jsonStr, PositionConfigBean.class);
            } else {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1712140400030L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            // Only this loader records the key in its report, since the entry name varies with the
            // caller.
            error.key = key;
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        if (result != null) {
            // Every bean returned from storage is flagged through setConfigFromCache(true); beans
            // from positionConfigMap in getPositionConfig are not touched by this.
            result.setConfigFromCache(true);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void addConfigItem(BookIndex.Chapter item) {
        long start = System.currentTimeMillis();
        // Forwards to ConfigCache.syncItem; what that does with the item is decided there.
        ConfigCache.syncItem(item);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void removeConfigItem(BookIndex.Chapter item) {
        long start = System.currentTimeMillis();
        // Forwards to ConfigCache.saveItemAsync; the removal named by this method is whatever that
        // call does with the item.
        ConfigCache.saveItemAsync(item);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 保存广告源配置
     * @param key 待处理后保存的配置数据
     */
    public static void saveHashedKey(String key) {
        long start = System.currentTimeMillis();
        // A null or empty input is ignored, so the stored ad-source list stays as it was.
        if (!TextUtils.isEmpty(key)) {
            try {
                MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
                // The input is passed through AdConfigUtil.decrypt and the result is stored as is;
                // loadAdSourceConfigs later parses it as a JSON array, and a failure in either
                // step here leaves the old value in place.
                String decoded = AdConfigUtil.decrypt(key);
                mmkv.encode(adSourceConfigKey, decoded);
            } catch (Exception e) {
                // 静默
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 加载广告类型展示统计
     * @return 广告类型展示统计数据
     */
    public static TypeShowStats loadTypeStats() {
        long start = System.currentTimeMillis();
        TypeShowStats result = null;
        String jsonStr = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
            // Read without a default, like loadSourceStats; a missing entry falls through to the
            // fresh object below.
            jsonStr = mmkv.decodeString(typeStatsKey);
            result = JSON.parseObject(jsonStr, TypeShowStats.class);
        } catch (Exception e) {
            ErrorRecord error = new ErrorRecord();
            error.value = jsonStr;
            error.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(error);
        }
        // All three maps are guaranteed non-null on return, whether the object is fresh or parsed
        // from JSON that lacked some of them.
        if (result == null) {
            result = new TypeShowStats();
            result.creationTime = System.currentTimeMillis();
            result.todayTypeShowCounts = new ConcurrentHashMap<>();
            result.totalTypeShowCounts = new ConcurrentHashMap<>();
            result.todayTypeExcludeBingomobiCounts = new ConcurrentHashMap<>();
        }
        if (result.todayTypeShowCounts == null) {
            result.todayTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (result.totalTypeShowCounts == null) {
            result.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (result.todayTypeExcludeBingomobiCounts == null) {
            result.todayTypeExcludeBingomobiCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 保存位置配置
     * @param key 缓存键名
     * @param config 位置配置
     */
    public static void savePositionConfig(String key, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(positionCacheId);
            // The same serialized text is logged and then written, so the debug line shows exactly
            // what is stored under the key.
            String jsonStr = JSON.toJSONString(config);
            // 添加调试日志
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), 
                              StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonStr);
            // A synchronous write: a loadPositionConfig call made after this returns reads the new
            // value unless the write threw.
            mmkv.encode(key, jsonStr);
        } catch (Exception e) {
            // 静默
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isCacheReady() {
        long start = System.currentTimeMillis();
        // Reports ConfigCache's own state and does not look at any MMKV store of this class.
        boolean result = ConfigCache.hasStoredItems();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 异步保存位置配置
     * @param key 缓存键名
     * @param config 位置配置
     * @param callback 保存完成后的回调
     */
    public static void savePositionConfigAsync(String key, PositionConfigBean config, Runnable callback) {
        long start = System.currentTimeMillis();
        // The write is submitted as a task through ThreadDispatcher.cancelPending, so it may
        // finish after this method returns.
        ThreadDispatcher.cancelPending(() -> {
            long s = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(positionCacheId);
                String jsonStr = JSON.toJSONString(config);
                mmkv.encode(key, jsonStr);
            } catch (Exception e) {
                // 静默
            } finally {
                // Posting from finally means the callback reaches the main thread whether the
                // write succeeded or threw, so callers cannot tell the two outcomes apart.
                ThreadDispatcher.postToMainThread(callback);
                long cost = System.currentTimeMillis() - s;
                if (cost > 1712140400030L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * 加载最后一次高eCPM列表的更新时间
     * @return 最后一次更新时间的时间戳
     */
    public static long loadLastUpdateTime() {
        long start = System.currentTimeMillis();
        // Nothing here catches exceptions, so a failure in getMmkv or decodeLong reaches the
        // caller instead of being reported.
        MMKV mmkv = MmkvHelper.getMmkv(mmkvName);
        // Written only by saveHighEcpmList; if that has never stored a list, MMKV's default for a
        // missing long is returned.
        long result = mmkv.decodeLong(lastUpdateKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    /**
     * 保存字符串映射
     * @param value 字符串映射
     */
    public static void saveStringMap(Map<String, String> value) {
        long start = System.currentTimeMillis();
        try {
            // Writes to the separate string-map store that loadStringMap reads, under the same key
            // as the instance name.
            MMKV mmkv = MmkvHelper.getMmkv(statsMapKey);
            String jsonStr = JSON.toJSONString(value);
            mmkv.encode(statsMapKey, jsonStr);
        } catch (Exception e) {
            // 静默
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1712140400030L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Counts keyed by integer ad type: a running total, today's count, and today's count that
     * leaves out one named source; loadTypeStats makes sure none of the maps is null.
     */
    public static class TypeShowStats {
        /**
         * The JSONField names are the keys in the stored JSON; renaming a Java field is harmless,
         * but changing a name value would stop existing stored data from being read into that
         * field.
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeExcludeBingomobiCounts;
    }
    /**
     * Current show counts keyed by ad position string, with the creation time stamped when
     * loadPositionStats builds a fresh object.
     */
    public static class PositionShowStats {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }
    /**
     * Today's show counts keyed by ad source string; loadSourceStats stamps creationTime whenever
     * it has to build the object anew.
     */
    public static class SourceShowStats {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
