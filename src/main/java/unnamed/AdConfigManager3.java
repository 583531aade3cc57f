/*
 * Keeps preloaded ad pools filled up to a minimum for each position, using a config that is either
 * set directly or converted from a high-eCPM config. reloadPools merges the config's success and
 * error items into one linked list, and processItems and loadPools walk it one head at a time. A
 * head starts a load only if its position type has fewer available ads than its minimum and fewer
 * in-flight loads than that minimum; each load callback releases the count and resumes the same
 * list. When the list runs out, tryRefill checks the known position types, and while any is still
 * short, handleRetry blocks reloadPools for a delay and then comes back in through
 * requestHighEcpmConfig. The config reference, positionTypes, poolCounts, the retry counter and
 * the two loading flags are shared by these calls, and only poolCounts is guarded by the
 * read-write lock.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdConfigManager3 {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Delay before a retry cycle clears isLoading and asks for config again: 30 * 1000 = 30000 ms,
     * which the log shows as 30 via delayMillis / 1000.
     */
    private static final int RETRY_DELAY_MILLIS = 30 * 1000; // 30秒间隔
    /**
     * Added to a position's minimum cache count when applyHighEcpmConfig raises maxRetryCount.
     */
    private static final int DEFAULT_CACHE_OFFSET = 2;
    public static final int LOAD_BATCH_SIZE = 2;

    /**
     * Position types taken only from the current config's success items; tryRefill scans this set,
     * so a type that appears only among error items never causes a retry.
     */
    private final Set<Integer> positionTypes = new HashSet<>();

    /**
     * True while a delayed retry is pending; reloadPools refuses to start while it is set, and
     * only resetLoading clears it.
     */
    private boolean isLoading = false;
    /**
     * Set when processItems hands a non-empty list to loadPools and cleared when it receives an
     * empty one; reloadPools refuses to start while it is set, so a second call does not begin
     * another walk over the items.
     */
    private final AtomicBoolean hasActiveLoads = new AtomicBoolean(false);
    /**
     * In-flight loads per position type, keyed by the type as a decimal string; a key is
     * incremented before its load starts and decremented, never below zero, when the load's
     * callback fires.
     */
    private final Map<String, Integer> poolCounts = new HashMap<>();
    /**
     * Current pool config; setConfig and applyHighEcpmConfig replace it whole, and nothing here
     * sets it back to null.
     */
    private BottomAdPoolConfig config;
    /**
     * Attempt number at which handleRetry gives up; it starts at 2, and applyHighEcpmConfig can
     * only raise it.
     */
    private int maxRetryCount = 2;
    /**
     * Retry attempts in the current cycle; reset to 0 when handleRetry gives up or when no
     * position type needs loading.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards the poolCounts read in isPoolFull and the writes in incrementCount and
     * decrementCount.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();


    // 单例模式
    private static final AdConfigManager3 INSTANCE = new AdConfigManager3();

    /**
     * Private, so the instance created when the class loads is the only one.
     */
    private AdConfigManager3() {}

    public static AdConfigManager3 getInstance() {
        long co$start = System.currentTimeMillis();
        AdConfigManager3 ret$51 = INSTANCE;
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}return ret$51;
    }

    /**
     * Ignores null; otherwise it replaces the config and rebuilds positionTypes from it, and it
     * does not start any loading itself.
     */
    public void setConfig(BottomAdPoolConfig config) {
        long co$start = System.currentTimeMillis();
        if (config == null) {
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}return;
        }
        this.config = config;
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 根据最新的位置配置更新类型集合
        updatePositionTypes(config);

        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 增加配置更新方法
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {
        // A null bean leaves everything unchanged; otherwise its two lists become a new pool
        // config.
        long co$start = System.currentTimeMillis();
        if (config == null) {
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}return;
        }
        // 1.将高价位配置转换为普通底价池配置
        BottomAdPoolConfig convertedConfig = new BottomAdPoolConfig(
                config.bottomAdPoolConfigs,
                config.errorBottomAdPoolConfigs
        );

        // 2.更新本地配置
        this.config = convertedConfig;
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 3.同步更新预加载配置
        updatePositionTypes(convertedConfig);

        // 4.动态调整重试策略
        for (Integer id : positionTypes) {
            // this.config is already the converted config here, so getMinCacheCount reads the new
            // minimums. maxRetryCount only grows: for types with minimums 1 and 4 it becomes
            // max(2, 1+2, 4+2) = 6, and a later config with lower minimums still leaves it at 6.
            int minRequired = getMinCacheCount(id) + DEFAULT_CACHE_OFFSET;
            maxRetryCount = Math.max(maxRetryCount, minRequired);
        }

        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 入口方法
     */
    public void reloadPools() {
        // Each of three guards logs a warning and returns: no config yet, a walk already active,
        // or a delayed retry pending. Otherwise it builds a fresh item list. An empty list is only
        // logged and does not reach tryRefill.
        long co$start = System.currentTimeMillis();
        if (config == null) {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        if (isRequesting()) {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        if (isLoadingFlag()) {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }

        // collectItems returns a new list on each call, so removing heads in loadPools never
        // changes the config's own lists.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(config);
        if (!items.isEmpty()) {
            processItems(items);
        } else {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 从配置文件中收集需要加载的广告池项
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        long co$start = System.currentTimeMillis();
        // Success items go first and error items after them, so the walk reaches error items only
        // after all success items; a LinkedList keeps the repeated removal of the head cheap.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();
        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            items.addAll(config.poolConfigs);
        }
        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            items.addAll(config.errorPoolConfigs);
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return items;
    }

    /**
     * 集中式配置处理方法
     */
    private void processItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long co$start = System.currentTimeMillis();
        // An empty or null list ends the walk: clearing hasActiveLoads lets reloadPools start
        // again, and tryRefill decides whether a retry is needed.
        if (items == null || items.isEmpty()) {
            hasActiveLoads.set(false);
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            tryRefill();
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        // Set before loadPools so that a reloadPools call arriving during the walk is turned away.
        hasActiveLoads.set(true);
        loadPools(items);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    // 供加载回调继续处理剩余广告池项的静态入口
    public static void startLoading(AdConfigManager3 manager, List list) {
        // Lets the load callbacks resume the walk with the same list object they captured.
        long co$start = System.currentTimeMillis();
        manager.processItems(list);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400013L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    // 供加载回调释放计数的静态入口
    public static void releaseAdPool(AdConfigManager3 manager, String adPoolId) {
        // The load callbacks pass the position type string as the key here, matching what
        // incrementCount was given.
        long co$start = System.currentTimeMillis();
        manager.decrementCount(adPoolId);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400013L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 加载广告池（带同步机制）
     */
    private void loadPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        // Handles only the head of the list, then continues in one of two ways. If the position is
        // short and not full, it counts one in-flight load, builds the loader and removes the
        // head; the walk continues only when that load's callback calls startLoading. Otherwise it
        // removes the head and calls processItems directly, so a run of skipped items is walked as
        // a chain of nested calls. Example: for type 5 with minimum 3, available 1 and in-flight
        // 3, needsLoad is true but isPoolFull is also true, so the item is skipped.
        long co$start = System.currentTimeMillis();
        // The list is never empty here, because processItems only calls this with a non-empty
        // list.
        BottomAdPoolConfig.BottomAdPoolConfigItem head = items.get(0);
        int positionType = head.getAdPositionType();
        String adPoolId = head.getAdPoolId();
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        boolean needed = AdConfigManager3.this.needsLoad(positionType);
        if (needed &&
                !AdConfigManager3.this.isPoolFull(String.valueOf(positionType), positionType)) {
            // The count is raised before the loader exists, so it already includes this load when
            // the callback lowers it again.
            AdConfigManager3.this.incrementCount(String.valueOf(positionType));
            AdLoadManager2 loadManager = new AdLoadManager2(
                    AppCore.getApp(),
                    new TextHolder(adPoolId),
                    new AdData2(),
                    new NoOpAdListener2() {
                        // A failure is handled the same way as a success: release the count and
                        // move to the next item, so one failing pool does not stop the walk.
                        @Override
                        public void onAdFailed(String s) {
                            long co$start = System.currentTimeMillis();
                            super.onAdFailed(s);
                            releaseAdPool(AdConfigManager3.this, String.valueOf(positionType));
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
                            startLoading(AdConfigManager3.this, items);
                            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                        }

                        // Same release-and-resume as onAdFailed, so the list shrinks by one loaded
                        // item before the walk continues.
                        @Override
                        public void onAdLoaded() {
                            long co$start = System.currentTimeMillis();
                            super.onAdLoaded();
                            releaseAdPool(AdConfigManager3.this, String.valueOf(positionType));
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
                            startLoading(AdConfigManager3.this, items);
                            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                        }
                    }
            );
            loadManager.setListener(new ConfigItemHolder(head));
            // The callbacks resume from whatever the list holds when they fire; on this path the
            // head is removed right after the loader and its listener are set up.
            items.remove(head);
            Logger2.logInfo(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        } else {
            // Picks one of two reason texts, depending on whether needsLoad returned false or
            // isPoolFull stopped the load.
            String reason = !needed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logInfo(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
            items.remove(head);
            processItems(items);
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * 尝试补充加载
     */
    private void tryRefill() {
        // Runs when a walk ends. If any type in positionTypes has fewer available ads than its
        // minimum, handleRetry takes over; otherwise the retry counter goes back to 0, so the next
        // shortfall starts a fresh cycle. An empty positionTypes set never needs a refill.
        long co$start = System.currentTimeMillis();
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean needRefill = false;

        for (int id : positionTypes) {
            if (needsLoad(id)) {
                needRefill = true;
            }
        }

        if (needRefill) {
            handleRetry();
        } else {
            Logger2.logInfo(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }


    // ========================= 核心工具方法 =========================

    /**
     * 判断是否需要加载
     */
    private boolean needsLoad(int positionType) {
        // True only when the available count is below the configured minimum; a type missing from
        // the success items has minimum 0, so for any count of 0 or more it does not need loading.
        long co$start = System.currentTimeMillis();
        int current = getAvailableCount(positionType);
        int min = getMinCacheCount(positionType);
        boolean ret$4237 = current < min;
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + min + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret$4237);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret$4237;
    }

    // 判断是否有active请求(isRequesting)
    private boolean isRequesting() {
        long co$start = System.currentTimeMillis();
        boolean ret$7143 = hasActiveLoads.get();
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret$7143;
    }

    /**
     * 获取可用数量
     */
    private int getAvailableCount(int positionType) {
        // The count is looked up on the shared event bus under the position type as a decimal
        // string.
        long co$start = System.currentTimeMillis();
        int ret$8561 = AdLoaderManager4.getEventBus().getCount(String.valueOf(positionType),false);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret$8561;
    }

    /**
     * 获取最小缓存要求
     */
    private int getMinCacheCount(int code) {
        // The first success item with a matching position type supplies minCacheAdCount. A type
        // found only among error items returns 0 after a warning, and an unknown type or a missing
        // config also returns 0. Each search first copies config into a local, so its null check
        // and loop see the same object.
        long co$start = System.currentTimeMillis();
        BottomAdPoolConfig configCopy = config;
        if (configCopy != null && configCopy.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : configCopy.poolConfigs) {
                if (code == item.getAdPositionType()) {
                    int ret$80122 = item.minCacheAdCount;
                    Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret$80122);
                    long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    return ret$80122;
                }
            }
        }
        configCopy = config;
        if (configCopy != null && configCopy.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem errItem : configCopy.errorPoolConfigs) {
                if (code == errItem.getAdPositionType()) {
                    Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + errItem.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + errItem.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    return 0;
                }
            }
        }
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return 0;
    }

    // ========================= 辅助方法 =========================

    private void decrementCount(String adPoolId) {
        // The result is clamped at 0, so an extra release cannot push the count below zero.
        long co$start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            int current = poolCounts.get(adPoolId);
            poolCounts.put(adPoolId, Math.max(current - 1, 0));
        } finally {
            lock.writeLock().unlock();
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400013L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Full when the in-flight count reaches the type's minimum; a key not yet in the map counts as
     * 0, so a type with minimum 0 always reads as full.
     */
    private boolean isPoolFull(String adPoolId, int positionType) {
        long co$start = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            int current = poolCounts.getOrDefault(adPoolId, 0);
            int min = getMinCacheCount(positionType);
            boolean ret$17618 = current >= min;
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return ret$17618;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * A key that is not in the map starts at 0, so the first load for a type records 1.
     */
    private void incrementCount(String adPoolId) {
        long co$start = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            int current = poolCounts.getOrDefault(adPoolId, 0);
            poolCounts.put(adPoolId, current + 1);
        } finally {
            lock.writeLock().unlock();
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400013L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        }
    }

    /**
     * Each call adds one attempt. With maxRetryCount at 2, attempt 1 schedules a delayed retry,
     * and attempt 2 reaches the limit, logs, and resets the counter to 0 without scheduling, so
     * the next shortfall starts again at attempt 1. At most maxRetryCount - 1 delayed retries run
     * per cycle.
     */
    private void handleRetry() {
        long co$start = System.currentTimeMillis();
        int attempt = retryCount.incrementAndGet();
        if (attempt >= maxRetryCount) {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        } else {
            scheduleLoadReset(RETRY_DELAY_MILLIS);
            Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + attempt + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * isLoading is set before the post so that reloadPools stays blocked for the whole delay;
     * resetLoading then runs on the main thread after delayMillis.
     */
    private void scheduleLoadReset(long delayMillis) {
        long co$start = System.currentTimeMillis();
        isLoading = true;
        ThreadDispatcher.postMainDelayed(() -> resetLoading(), delayMillis);
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    // 延时结束后清除加载标记并重新请求配置
    private void resetLoading() {
        // isLoading is cleared before requestHighEcpmConfig because that path ends in reloadPools,
        // which would otherwise return at its isLoadingFlag check.
        long co$start = System.currentTimeMillis();
        isLoading = false;
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestHighEcpmConfig();
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400013L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
    private boolean isLoadingFlag() {
        long co$start = System.currentTimeMillis();
        boolean ret$22603 = isLoading;
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret$22603;
    }

    /**
     * The set is cleared and then refilled, so types dropped from the new config disappear from
     * it; if poolConfigs is null the set stays empty.
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        long co$start = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;

        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean itemConfig : poolConfigs) {
                final int code = itemConfig.getAdPositionType();
                positionTypes.add(code);
                // 记录配置
                Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
            }
        }
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }

    /**
     * Allows by default: a null entry or an empty or missing cached store returns true. Otherwise
     * the first pool whose adType equals the entry's position type decides. A pool with no
     * position ids allows every position; otherwise only ids not listed are allowed. Example: a
     * pool for type 5 lists "a" and "b"; position "a" gives false and "c" gives true. A type with
     * no matching pool returns true.
     */
    public boolean isPositionAllowed(String positionId, PositionConfigBean entry) {
        long co$start = System.currentTimeMillis();
        // 1.从缓存中加载高价位配置
        AdConfig3 baseConfig = AdConfigCache.loadHighEcpmStore();
        if (entry == null || baseConfig == null || baseConfig.basePoolConfigList == null || baseConfig.basePoolConfigList.size() == 0) {
            Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return true;
        }

        // Debug-only dump of each pool's type and position ids; it does not change the result.
        if (AppCore.isDebugMode()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig3.PoolConfig poolConfig : baseConfig.basePoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(poolConfig.adType);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (poolConfig.positionId != null) {
                    for (String positionId1 : poolConfig.positionId) {
                        sb.append(positionId1);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger2.logDebug(TAG, sb.toString());
        }

        int code = entry.getAdPositionType();

        for (AdConfig3.PoolConfig poolConfig : baseConfig.basePoolConfigList) {
            if (code == poolConfig.adType) {
                if (poolConfig.positionId == null || poolConfig.positionId.isEmpty()) {
                    Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                    return true;
                }
                boolean ret$188927 = !poolConfig.positionId.contains(positionId);
                Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + ret$188927);
                long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
                return ret$188927;
            }
        }
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return true;
    }

    /**
     * Returns HighEcpmPositionManager's isConfigExpired verdict for the cached high-eCPM config,
     * so true here means that check reported it expired.
     */
    private boolean isHighEcpmEnabled() {
        long co$start = System.currentTimeMillis();
        // 检查高eCPM配置是否已过期
        HighEcpmPositionConfigBean ad = AdConfigCache.loadHighEcpmConfig();
        boolean ret$197431 = HighEcpmPositionManager.getInstance().isConfigExpired(ad);
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
        return ret$197431;
    }

    /**
     * When that check returns false, the pools reload at once. Otherwise the position configs are
     * fetched first, and reloadPools runs whether the fetch succeeds or fails. The fetched list is
     * passed along but not read here, so the reload uses the current config.
     */
    public void requestHighEcpmConfig() {
        long co$start = System.currentTimeMillis();
        if (!isHighEcpmEnabled()) {
            reloadPools();
            long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return;
        }
        Logger2.logWarning(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}));
        HighEcpmPositionManager.getInstance().fetchPositionConfigs(new BidCallback() {
            @Override
            public void onSuccess(Object configItems) {
                long co$start = System.currentTimeMillis();
                onPositionsLoaded((List) configItems);
                long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

            public void onPositionsLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> bottomPositions) {
                long co$start = System.currentTimeMillis();
                reloadPools();
                long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

            @Override
            public void onError(String errorMsg) {
                long co$start = System.currentTimeMillis();
                reloadPools();
                long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }
        });
        long co$end = System.currentTimeMillis();if (co$end - co$start > 1712140400012L) {System.out.println(co$end - co$start + StringDecoder.decode(new byte[]{}, new byte[]{}));}
    }
}
