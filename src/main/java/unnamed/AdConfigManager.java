/*
 * Holds the process-wide ad configuration and answers queries against it. A remote config object
 * (AdConfig3) is copied by applyConfig into fields such as sourceIds, showPercent, whiteList, the
 * price values, the per-type position settings and retryCount, while several getters read the
 * cached config from AdConfigCache on every call instead. A product-to-position id mapping lives
 * in two maps guarded by one read-write lock: a local map filled from cache or assets at start,
 * and an override map filled by a remote fetch, which wins whenever it is non-empty. A separate
 * strategy-file request is kept to one at a time by the loading flag, and the time of its last
 * success drives the 12-hour refresh check in shouldLoadAd. Callers are expected to run start,
 * then loadConfig, before relying on the getters.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 * 负责广告配置的获取、缓存和管理
 */
public class AdConfigManager {

    /**
     * Returns the single instance owned by InstanceHolder, which the JVM creates on the first call
     * because the holder class is only initialized then.
     */
    public static AdConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigManager instance = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400034L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return instance;
    }

    /**
     * Fills bidType lazily from AdSourceConfigManager's source config. When no source config is
     * found, 1 is returned but not stored, so the next call tries the lookup again.
     */
    public int getBidType() {
        long startTime = System.currentTimeMillis();
        if (bidType == null) {
            // 如果bidType为null，尝试从AdSourceConfigManager中获取bidType
            loadBidTypeFromConfig();
        }
        if (bidType == null) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return 1; // 默认返回1
        }
        int result = bidType;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * 设置上次刷新时间
     *
     * @param manager 配置管理器
     * @param lastRefreshTime 上次刷新时间
     */
    public static long setLastRefreshTime(AdConfigManager manager, long lastRefreshTime) {
        long startTime = System.currentTimeMillis();
        // Written directly because this static form is also called from the anonymous callbacks in
        // fetchFromServer. The method returns the value it just wrote.
        manager.lastRefreshTime = lastRefreshTime;
        long result = lastRefreshTime;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Static set of source ids for which requestAdSource has already started a request. No code in
     * this class removes entries, so each id can trigger at most one request for the life of the
     * process.
     */
    private static final Set<String> requestedKeys = new HashSet<>();

    /**
     * Any stored value below 1 is replaced by 3. For example, a bidCacheLimit of 0 copied in by
     * applyConfig gives 3, and a limit of 5 gives 5.
     */
    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        if (retryCount < 1) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return 3;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return retryCount;
    }

    /**
     * The value comes from adReqFreqConfig.clientBid and is only set by applyConfig. It stays
     * false until a config with a non-null adReqFreqConfig has been applied.
     */
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = enabled;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Reads mergeStatus from the cached config on every call rather than from a field. It gives
     * false when no config is cached or the config has no adReqFreqConfig.
     */
    public boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        if (config != null && config.adReqFreqConfig != null) {
            boolean result = config.adReqFreqConfig.mergeStatus;
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    /**
     * Under the read lock, this uses overrideMap when it has entries and productPositionMap
     * otherwise. It returns the mapped id if that id is non-empty, and otherwise the input
     * unchanged. With overrides {"a"->"b"}, "a" gives "b" and "c" gives "c"; a mapping "a"->""
     * also gives "a".
     */
    public String resolvePositionId(String gdtPosId) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();

            // 远程下发的映射优先于本地映射
            Map<String, String> targetMap = productPositionMap;
            // Only emptiness decides the choice of map. Once any override exists, local entries
            // are never consulted, even for keys the override map lacks.
            if (overrideMap != null && !overrideMap.isEmpty()) {
                targetMap = overrideMap;
            }
            if (targetMap != null && targetMap.containsKey(gdtPosId)) {
                String result = targetMap.get(gdtPosId);
                if (!TextUtils.isEmpty(result)) {
                    long endTime = System.currentTimeMillis();
                    long breElapsed = endTime - startTime;
                    if (breElapsed > 1712140400035L)
                        System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return result;
                }
            }
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return gdtPosId;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Gives an empty string when nothing is cached. A cached config whose ksMediaId is null still
     * yields null.
     */
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        String result = config != null ? config.ksMediaId : "";
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Serves settings stored by applyConfig under their adType. When no entry exists for the
     * position, createDefault supplies the result instead.
     */
    public AdConfig3.PositionAdType getPositionConfig(int position) {
        long startTime = System.currentTimeMillis();
        if (positionConfigs.containsKey(position)) {
            AdConfig3.PositionAdType result = positionConfigs.get(position);
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        AdConfig3.PositionAdType result = ((AdConfig3.PositionAdType) null).createDefault();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Lazily defaults to 1 and stores that default. applyConfig replaces it with a value parsed
     * from wiPrice, and a failed parse keeps whatever value was already there.
     */
    public BigDecimal getBidFloor() {
        long startTime = System.currentTimeMillis();
        if (bidFloor == null) {
            bidFloor = BigDecimal.valueOf(1);
        }
        BigDecimal result = bidFloor;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Works like getBidFloor: the default of 1 is stored on first use, and applyConfig overwrites
     * it with a value parsed from faPrice.
     */
    public BigDecimal getPriceMultiplier() {
        long startTime = System.currentTimeMillis();
        if (priceMultiplier == null) {
            priceMultiplier = BigDecimal.valueOf(1);
        }
        BigDecimal result = priceMultiplier;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Static, and read straight from the cached config. It returns null both when nothing is
     * cached and when shareEcpm itself is null, so callers must unbox with care.
     */
    public static Double getBidPrice() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        if (config != null && config.adReqFreqConfig != null) {
            Double result = config.adReqFreqConfig.shareEcpm;
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return null;
    }

    /**
     * Returns riskShowEcpm from the cached config, or null when no config is cached.
     */
    public AdConfig3.RiskEcpmConfig getSdkConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        AdConfig3.RiskEcpmConfig result = config != null ? config.riskShowEcpm : null;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Returns the cached config's ip field, or an empty string when no config is cached.
     */
    public String getCustomData() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        String result = config != null ? config.ip : "";
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Chooses the map with the same rule as resolvePositionId but only tests for the key. A key
     * mapped to an empty id counts as present here, even though resolvePositionId would return the
     * input for it.
     */
    public boolean hasPositionFor(String adPid) {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();

            Map<String, String> targetMap = productPositionMap;
            if (overrideMap != null && !overrideMap.isEmpty()) {
                targetMap = overrideMap;
            }
            if (targetMap == null) {
                // Returning inside the try still runs the finally block, so the read lock is
                // released on this path as well.
                return false;
            }
            return targetMap.containsKey(adPid);
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Set from the config's projectId in applyConfig, and null until a non-null config has been
     * applied.
     */
    public String getSessionToken() {
        long startTime = System.currentTimeMillis();
        String result = sessionToken;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Static bridge that lets the anonymous Runnable in resumePendingRefresh start the private
     * fetchRemoteConfig.
     */
    public static void run(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        manager.fetchRemoteConfig();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Reads a JSON array from a bundled asset, parses it into product/position beans and writes
     * each pair into productPositionMap. It runs on TaskExecutor from loadOverridesOrAssets. A
     * parse failure is printed and leaves the map untouched, and later duplicates of a productID
     * overwrite earlier ones.
     */
    private void loadProductMapFromAssets() {
        long startTime = System.currentTimeMillis();
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                list = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    // The write lock keeps readers in resolvePositionId and hasPositionFor from
                    // seeing the map half-filled. Entries go only to the local map, so any
                    // existing overrides still take precedence on lookup.
                    lock.writeLock().lock();

                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        productPositionMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Static bridge used by the fetchFromServer callbacks to reach the private applyConfig.
     */
    public static void applyConfigTo(AdConfigManager manager, AdConfig3 config) {
        long startTime = System.currentTimeMillis();
        manager.applyConfig(config);
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Hands out the live map, not a copy. The fetchRemoteConfig callback uses it only while
     * holding the write lock from getLock.
     */
    public static Map getProductPositionMap(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map result = manager.productPositionMap;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Also returns the live override map. Writers must hold getLock's write lock, as the
     * fetchRemoteConfig callback does.
     */
    public static Map getOverrideMap(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        Map result = manager.overrideMap;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Private, so the only instance is the one created by InstanceHolder.
     */
    private AdConfigManager() {
    }

    /**
     * Lazy-holder singleton: the static field is initialized once, the first time the holder class
     * is used.
     */
    public static class InstanceHolder {
        private static final AdConfigManager instance = new AdConfigManager();

        private InstanceHolder() {
        }

        public static AdConfigManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdConfigManager result = instance;
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400034L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
    }

    /**
     * Looks up one fixed source key in AdSourceConfigManager and copies its bidType. If no config
     * exists for that key, bidType is left as it was. It is called from getBidType and again after
     * applyConfig reloads the source configs.
     */
    private void loadBidTypeFromConfig() {
        long startTime = System.currentTimeMillis();
        AdSourceConfigManager adSourceConfigManager = AdSourceConfigManager.getInstance();
        AdSourceIDConfig idConfig = adSourceConfigManager.getAdSourceConfig(StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (idConfig != null) {
            bidType = idConfig.bidType;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public static ReadWriteLock getLock(AdConfigManager manager) {
        long startTime = System.currentTimeMillis();
        ReadWriteLock result = manager.lock;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return result;
    }

    /**
     * Clears loading so requestConfig can issue a new request. It also sets lastFetchTime to 0,
     * which refreshIfExpired treats as "request again on the next check".
     */
    private void handleFetchError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        Logger2.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + error.getMessage());
        loading.set(false);
        lastFetchTime = 0;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Static read of bidCacheStatus from the cached config. shouldForceRefresh falls back to the
     * same flag when no force request is pending.
     */
    public static boolean isFeatureEnabled() {
        long startTime = System.currentTimeMillis();
        AdConfig3 config = AdConfigCache.loadHighEcpmStore();
        if (config != null && config.adReqFreqConfig != null) {
            boolean result = config.adReqFreqConfig.bidCacheStatus;
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    /**
     * Asks AdConfigManager2 for the remote product-to-position mapping and records the request's
     * start uptime in a timing report. On a non-empty list, the callback stamps the end time with
     * level 0, logs the timing, merges the pairs into overrideMap, clears the local map and
     * persists the overrides. On error, it logs the timing with level -1 and leaves the maps
     * alone.
     */
    private void fetchRemoteConfig() {
        long startTime = System.currentTimeMillis();
        AdPositionConfig report = new AdPositionConfig();
        report.setTimeOffset(SystemClock.uptimeMillis());
        AdConfigManager2 mgr = AdConfigManager2.getInstance(AppCore.getApp());
        mgr.fetchAdProdIdMapping(new BidCallback() {

            public void onListLoaded(List<AdProdID2PosAdIDBean> list) {
                long startTime = System.currentTimeMillis();
                // An empty list returns before any timing report is logged. The maps are also left
                // as they were, so a previous mapping stays in effect.
                if (list.isEmpty()) {
                    long endTime = System.currentTimeMillis();
                    long breElapsed = endTime - startTime;
                    if (breElapsed > 1712140400034L)
                        System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                report.setDeadline2(SystemClock.uptimeMillis());
                report.setLevel(0);
                EventReporter2.logTimingOnly(report);
                try {
                    getLock(AdConfigManager.this).writeLock().lock();

                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        // New pairs are merged into whatever overrideMap already holds. Keys from
                        // an earlier fetch that are missing from this list stay in place.
                        getOverrideMap(AdConfigManager.this).put(bean.productID, bean.positionId);
                    }
                    // 远程映射可用时清空本地映射并缓存远程结果
                    if (!getOverrideMap(AdConfigManager.this).isEmpty()) {
                        getProductPositionMap(AdConfigManager.this).clear();
                        AdConfigCache.saveStringMap(getOverrideMap(AdConfigManager.this));
                    }
                } finally {
                    getLock(AdConfigManager.this).writeLock().unlock();
                    long endTime = System.currentTimeMillis();
                    long breElapsed = endTime - startTime;
                    if (breElapsed > 1712140400034L)
                        System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onError(String error) {
                long startTime = System.currentTimeMillis();
                report.setLevel(-1);
                report.setDeadline2(SystemClock.uptimeMillis());
                EventReporter2.logTimingOnly(report);
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400034L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                // The callback's data is cast to a list and handed to onListLoaded, which does the
                // real work.
                onListLoaded((List) data);
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400034L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Success path of requestConfig. It logs the serialized config when logging is on, clears
     * loading, saves the snapshot and stamps lastFetchTime with elapsedRealtime, so
     * refreshIfExpired waits 12 hours before requesting again.
     */
    private void onFetchSuccess(BookIndex cfg) {
        long startTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + AdStrategyParser.serialize(cfg));
        }
        loading.set(false);
        AdConfigCache.saveConfigSnapshot(cfg);
        lastFetchTime = SystemClock.elapsedRealtime();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * A previously saved remote mapping is copied into productPositionMap right away. Without one,
     * the asset is parsed in the background, so lookups made just after start may find an empty
     * map and return their input ids.
     */
    private void loadOverridesOrAssets() {
        long startTime = System.currentTimeMillis();
        Map<String, String> map = AdConfigCache.loadStringMap();
        if (map == null || map.isEmpty()) {
            TaskExecutor.execute(() -> loadProductMapFromAssets());
        } else {
            productPositionMap.putAll(map);
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Copies a downloaded or cached config into the fields. A null config only resets sourceIds to
     * an empty list and showPercent to 100, leaving every other field as it was. A StateChecker
     * event is posted in both cases, carrying the config even when it is null.
     */
    private void applyConfig(AdConfig3 cfg) {
        long startTime = System.currentTimeMillis();
        if (cfg != null) {
            sourceIds = cfg.uploadMissPosition;
            // A missing uploadRate becomes 100, which makes every source pass the percentage draw
            // in shouldLoadAd.
            showPercent = cfg.uploadRate != null ? cfg.uploadRate : 100;
            if (cfg.adReqFreqConfig != null) {
                // whiteList and enabled change only when adReqFreqConfig is present; otherwise
                // they keep their previous values.
                whiteList = cfg.adReqFreqConfig.unusedSharePoolPositionList;
                enabled = cfg.adReqFreqConfig.clientBid;
            }
            // Both prices are parsed in one try. If wiPrice fails, faPrice is not parsed at all;
            // if faPrice fails, bidFloor has already been updated. The exception is dropped either
            // way.
            try {
                bidFloor = new BigDecimal(cfg.wiPrice);
                priceMultiplier = new BigDecimal(cfg.faPrice);
            } catch (Exception breElapsed) {
            }
            String appHash = cfg.appSourceConfig;
            sessionToken = cfg.projectId;
            // A non-empty appSourceConfig is saved as the hashed key, and the source configs are
            // reset and then reloaded. bidType is re-read last so it reflects the reloaded
            // configs. Failures in the reload are ignored.
            if (!TextUtils.isEmpty(appHash)) {
                AdConfigCache.saveHashedKey(appHash);
                AdSourceConfigManager.reset();
                try {
                    AdConfigLoader.requireInstance().loadConfigs();
                    loadBidTypeFromConfig();
                } catch (Exception breElapsed) {
                }
            }
            // Entries are stored by adType, so a later entry with the same type replaces an
            // earlier one. Types absent from this config keep the settings from earlier configs.
            if (cfg.positionAdTypeConfigs != null && !cfg.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig3.PositionAdType pat : cfg.positionAdTypeConfigs) {
                    positionConfigs.put(pat.adType, pat);
                }
            }
            PreloadCache.loadConfig(cfg);
            // Stored raw; getRetryCount maps any value below 1 to 3.
            retryCount = cfg.bidCacheLimit;
        } else {
            sourceIds = new ArrayList<>();
            showPercent = 100;
        }
        EventBus.getDefault().post(new StateChecker(cfg));
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Loads the ad source configs and the product mapping first. When preloading is configured,
     * fetchRemoteConfig is scheduled on the main thread 3000 ms later if init is pending and the
     * app is not hidden; otherwise it is deferred by setting pendingRefresh for
     * resumePendingRefresh.
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        AdSourceConfigManager.loadConfigs();
        loadOverridesOrAssets();
        if (AppCore.getConfig().isPreload()) {
            if (AppCore.isPendingInit() && !AppCore.getConfig().isHidden()) {
                ThreadDispatcher.postMainDelayed(() -> fetchRemoteConfig(), 3000L);
            } else {
                pendingRefresh = true;
            }
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400034L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Runs a deferred fetchRemoteConfig once. The flag is cleared before posting, so a second call
     * does not post a second fetch.
     */
    public void resumePendingRefresh() {
        long startTime = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadDispatcher.postToMainThread(new Runnable() {

                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                    AdConfigManager.run(AdConfigManager.this);
                    long endTime = System.currentTimeMillis();
                    long breElapsed = endTime - startTime;
                    if (breElapsed > 1712140400033L)
                        System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * compareAndSet lets only one strategy-file request be in flight. The flag is cleared again
     * only in onFetchSuccess or handleFetchError, so if neither callback runs, this method and
     * requestAdSource stay blocked.
     */
    public void requestConfig() {
        long startTime = System.currentTimeMillis();
        // 同一时间只允许一个请求
        if (loading.compareAndSet(false, true)) {
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            AdStrategyManager.getInstance().requestStrategyFile(cfg -> onFetchSuccess(cfg), err -> handleFetchError(err));
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Position ids from adReqFreqConfig.unusedSharePoolPositionList, checked by isWhitelisted.
     */
    private List<String> whiteList;

    /**
     * 最后一次刷新时间（毫秒）
     */
    private long lastRefreshTime = -1;

    /**
     * 12 hours, which is 43,200,000 ms. Both refreshIfExpired and shouldLoadAd compare against
     * this limit.
     */
    private static final long REFRESH_INTERVAL_MS = 12 * 60 * 60 * 1000L;

    private static final long RETRY_INTERVAL_MS = 5 * 60 * 1000L;

    /**
     * A lastFetchTime of 0 (after a failure) requests at once. A positive value requests only when
     * it is more than 12 hours old, and the initial -1 never requests here. For example, a success
     * at elapsed 1,000 ms triggers a new request once elapsedRealtime passes 43,201,000.
     */
    private void refreshIfExpired() {
        long startTime = System.currentTimeMillis();
        if (lastFetchTime == 0 || (lastFetchTime > 0 && SystemClock.elapsedRealtime() - lastFetchTime > REFRESH_INTERVAL_MS)) {
            Logger2.logInfo(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            requestConfig();
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Filled from uploadMissPosition. Any source id in this list always passes shouldLoadAd,
     * whatever the percentage.
     */
    public List<String> sourceIds;

    /**
     * Each call may first refetch the main config if the last refresh is over 12 hours old, and
     * may then request the strategy file through refreshIfExpired. After that, listed source ids
     * pass and all others go to a random percentage draw.
     */
    public boolean shouldLoadAd(String sourceId) {
        long startTime = System.currentTimeMillis();
        // A negative lastRefreshTime means no config has loaded yet, so no refetch is started.
        // After a failed fetch, onError sets it to 0, so the retry happens only once
        // elapsedRealtime itself exceeds 12 hours.
        if (lastRefreshTime >= 0 && SystemClock.elapsedRealtime() - lastRefreshTime > REFRESH_INTERVAL_MS) {
            fetchFromServer();
        }
        refreshIfExpired();
        if (sourceIds != null && sourceIds.contains(sourceId)) {
            Logger2.logDebug(EventReporter2.label, sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        // 按百分比随机放量
        int ram = new Random().nextInt(99);
        System.out.println(ram);
        Logger2.logDebug(EventReporter2.label, sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}) + showPercent);
        if (ram < showPercent) {
            Logger2.logDebug(EventReporter2.label, sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        } else {
            Logger2.logDebug(EventReporter2.label, sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    /**
     * Remote mapping filled by fetchRemoteConfig; whenever it is non-empty, it replaces
     * productPositionMap for lookups. It is guarded by lock.
     */
    private final Map<String, String> overrideMap = new HashMap<>();

    /**
     * Local mapping from the saved remote mapping or the bundled asset. It is cleared once a
     * remote mapping arrives and is also guarded by lock.
     */
    private final Map<String, String> productPositionMap = new HashMap<>();

    /**
     * True while a strategy-file request started by requestConfig is in flight. requestAdSource
     * also checks it before requesting.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Asks the ad loader for the full config. On success, the config is applied, saved to the
     * cache, the refresh time is stamped and the frequency settings are handed to DbTiming. On
     * failure, the cached config is applied instead and lastRefreshTime is set to 0.
     */
    public void fetchFromServer() {
        long startTime = System.currentTimeMillis();
        BaiduAdLoader adLoader = BaiduAdLoader.getInstance(AppCore.getApp());
        adLoader.loadAdInfo(new BidCallback() {

            public void onConfigLoaded(AdConfig3 result) {
                long startTime = System.currentTimeMillis();
                // Goes through the static bridge because this runs inside the anonymous callback.
                applyConfigTo(AdConfigManager.this, result);
                AdConfigCache.saveHighEcpmList(result);
                setLastRefreshTime(AdConfigManager.this, SystemClock.elapsedRealtime());
                // Frequency settings are forwarded only when the config carries an
                // adReqFreqConfig.
                AdConfig3.AdStrategyConfig cfg = result.adReqFreqConfig;
                if (cfg != null) {
                    DbTiming.timedBatch(cfg.freqTime, cfg.freqAdIdCeil, cfg.fillSkipRate, cfg.fillAudience);
                }
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400034L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onError(String msg) {
                long startTime = System.currentTimeMillis();
                // 请求失败时回退到缓存的配置
                AdConfig3 cached = AdConfigCache.loadHighEcpmStore();
                // The cache may hold nothing; applyConfig then takes its null branch, resetting
                // sourceIds and showPercent.
                applyConfigTo(AdConfigManager.this, cached);
                setLastRefreshTime(AdConfigManager.this, 0);
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400034L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onSuccess(Object data) {
                long startTime = System.currentTimeMillis();
                // The callback's data is cast to AdConfig3 and handed to onConfigLoaded.
                onConfigLoaded((AdConfig3) data);
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400034L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Uses the cached config when it was saved less than 30 minutes ago and the app is not in
     * debug mode; otherwise it fetches from the server. The initializing flag is true only during
     * this check and is cleared on both paths.
     */
    public void loadConfig() {
        long startTime = System.currentTimeMillis();
        initializing.set(true);
        AdConfig3 cached = AdConfigCache.loadHighEcpmStore();
        if (cached != null && !AppCore.isDebugMode()) {
            // 缓存30分钟内有效，直接使用
            long lastSaved = AdConfigCache.loadLastUpdateTime();
            // The saved time is wall-clock milliseconds. A config saved 20 minutes ago gives
            // 1,200,000, which is below 1,800,000, so it is reused; one saved 40 minutes ago gives
            // 2,400,000 and triggers a fetch.
            if (lastSaved > 0 && System.currentTimeMillis() - lastSaved < 30 * 60 * 1000L) {
                initializing.set(false);
                applyConfig(cached);
                // Stamped even though the config came from the cache, so shouldLoadAd's 12-hour
                // check counts from now, not from when the config was first downloaded.
                lastRefreshTime = SystemClock.elapsedRealtime();
                Logger2.logDebug(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400035L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
        }
        initializing.set(false);
        fetchFromServer();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Synchronized so two callers cannot both pass the duplicate check for the same id. It ignores
     * one fixed id, ids already requested, calls made while a request is in flight, and calls made
     * while offline. Otherwise it records the id and requests the strategy file.
     */
    public synchronized void requestAdSource(String sourceId) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(sourceId)) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        if (requestedKeys.contains(sourceId)) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        if (loading.get()) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        boolean connected = DeviceInfo2.isNetworkConnected(AppCore.getApp());
        if (!connected) {
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return;
        }
        Logger2.logWarning(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The id is recorded before requestConfig runs, so it counts as requested even if
        // requestConfig finds another request already in flight.
        requestedKeys.add(sourceId);
        requestConfig();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * When the cache is ready and debug mode is off, the request is skipped in two cases: on
     * matching vendors between 00:00 and 00:10, and when a stored timestamp is under 2 hours old.
     * Both skips stamp lastFetchTime so refreshIfExpired waits another 12 hours. In every other
     * case, including an unready cache or debug mode, requestConfig is called.
     */
    public void refreshOnSchedule() {
        long startTime = System.currentTimeMillis();
        if (AdConfigCache.isCacheReady() && !AppCore.isDebugMode()) {
            Calendar cal = Calendar.getInstance();
            int hours = cal.get(Calendar.HOUR_OF_DAY);
            int minutes = cal.get(Calendar.MINUTE);
            // 零点后10分钟内不请求
            if (DeviceInfo2.isVendorMatch() && hours == 0 && minutes >= 0 && minutes <= 10) {
                Logger2.logDebug(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                lastFetchTime = SystemClock.elapsedRealtime();
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400035L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            // 距上次记录不足2小时则不请求
            long prevTime = MmkvHelper2.getMmkv(StringDecoder.decode(new byte[] {}, new byte[] {})).decodeLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Two hours is 7,200,000 ms. A timestamp 90 minutes old gives 5,400,000 and skips the
            // request, while 0 or a missing value does not skip.
            if (prevTime > 0 && System.currentTimeMillis() - prevTime < 2 * 60 * 60 * 1000L) {
                Logger2.logDebug(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
                lastFetchTime = SystemClock.elapsedRealtime();
                long endTime = System.currentTimeMillis();
                long breElapsed = endTime - startTime;
                if (breElapsed > 1712140400035L)
                    System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
        }
        requestConfig();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * One lock covers both overrideMap and productPositionMap, so a reader never sees one map
     * change while it is choosing between them.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Changes no state.
     */
    public void onReset() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private BigDecimal priceMultiplier;

    /**
     * Set only by requestForceRefresh and never cleared in this class, so once it is set,
     * shouldForceRefresh returns true for the rest of the process.
     */
    private boolean forceRefresh;

    public void requestForceRefresh() {
        long startTime = System.currentTimeMillis();
        forceRefresh = true;
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * A null or empty id gives false. A null or empty whitelist also gives false, so when no
     * whitelist is configured, no position is whitelisted.
     */
    public boolean isWhitelisted(String positionId) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(positionId)) {
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        if (whiteList != null && whiteList.size() > 0) {
            boolean contains = whiteList.contains(positionId);
            Logger2.logDebug(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + contains);
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return contains;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    private String sessionToken;

    /**
     * Percentage from 0 to 100 used by shouldLoadAd's random draw. It is set from uploadRate, and
     * both a missing rate and a null config give 100.
     */
    public int showPercent = 100;

    /**
     * Set by start when a remote mapping fetch must wait; resumePendingRefresh consumes it.
     */
    private boolean pendingRefresh = false;

    /**
     * Copied from adReqFreqConfig.clientBid; read by isEnabled.
     */
    private boolean enabled;

    /**
     * Position settings by adType, filled by applyConfig and read by getPositionConfig.
     */
    private final Map<Integer, AdConfig3.PositionAdType> positionConfigs = new HashMap<>();

    /**
     * Raw bidCacheLimit from the last applied config; getRetryCount turns values below 1 into 3.
     */
    public int retryCount = 3;

    private BigDecimal bidFloor;

    /**
     * A pending force request wins. Otherwise the result is the cached config's bidCacheStatus,
     * and false when no such config exists.
     */
    public boolean shouldForceRefresh() {
        long startTime = System.currentTimeMillis();
        if (forceRefresh) {
            Logger2.logInfo(EventReporter2.label, StringDecoder.decode(new byte[] {}, new byte[] {}));
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return true;
        }
        AdConfig3 cache = AdConfigCache.loadHighEcpmStore();
        if (cache != null && cache.adReqFreqConfig != null) {
            boolean result = cache.adReqFreqConfig.bidCacheStatus;
            long endTime = System.currentTimeMillis();
            long breElapsed = endTime - startTime;
            if (breElapsed > 1712140400035L)
                System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return result;
        }
        long endTime = System.currentTimeMillis();
        long breElapsed = endTime - startTime;
        if (breElapsed > 1712140400035L)
            System.out.println(breElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return false;
    }

    /**
     * -1 means no strategy fetch has happened, and refreshIfExpired will not start one. 0 means
     * the last attempt failed, so the next check requests again. A positive value is the
     * elapsedRealtime of the last success or of a scheduled skip.
     */
    private long lastFetchTime = -1;

    /**
     * Null means no bidType is known yet; getBidType then looks it up and falls back to 1.
     */
    private Integer bidType;

    /**
     * Marks that loadConfig is deciding between the cached config and a server fetch.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
}
