/*
 * Keeps ad caches for high-eCPM positions filled by loading ad pools for the positions listed in a
 * high-eCPM config. A batch run takes the config from the local cache, or fetches it when the
 * cache is stale or absent, and queues one item per position with success-pool entries first. It
 * starts a limited number of loads at a time; each finished load starts the next queued item, and
 * the batch ends when the queue is empty and no load is in flight. A position whose cache is still
 * below its minimum gets a delayed reload on the main thread, and each attempt waits longer. State
 * shared between callbacks is the set of positions with loads in flight (behind a read-write
 * lock), per-position attempt counters, the set of positions with a pending reload, and the batch
 * flag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Callers reach the shared instance through getInstance, which returns the one held by
 * InstanceHolder. All state below belongs to that instance and is changed from the load and config
 * callbacks as well as from the public entry points.
 */
public final class HighEcpmPositionManager {
    /**
     * Tag for this class's own Logger2 calls. Some callbacks further down pass a separately built
     * tag instead.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Despite its name, this set holds position-type keys (the String form of getAdPositionType),
     * not pool ids. A key is added after a load for that position is set up and removed in both
     * load callbacks. It is read and written only under rwLock. isActiveKey uses it to refuse a
     * second concurrent load for the same position, and hasActiveKeys uses it to decide whether a
     * batch can end.
     */
    private final Set<String> activeAdPoolIds = new HashSet<>();
    /**
     * Attempt counter per position key, used as the step for computeDelayMillis. It is reset to
     * zero after a successful load or when the cache turns out filled, and it is raised only when
     * a delayed reload actually starts a load.
     */
    private final Map<String, Integer> cacheCounts = new HashMap<>();
    /**
     * Position keys that have a delayed reload posted but not yet run. schedulePreload uses it to
     * allow one reload per key at a time, and preloadForPosition declines while a key is in it.
     */
    private final Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Guards activeAdPoolIds only. The other collections are not accessed under this lock.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Receivers of successful pool loads. Each listener is called once per success with a freshly
     * built AdLoaderInfo.
     */
    private final List<Listener2<AdLoaderInfo>> listeners = new ArrayList<>();
    /**
     * True while a startPreload batch is running. It is cleared when the queue drains with nothing
     * in flight, or when the batch's config load fails. preloadForPosition does nothing while it
     * is set.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    /**
     * Time the config last became available, whether from the cache, a fetch, or a failed fetch.
     * It is passed with requestStartMillis to every setPositionConfig call.
     */
    private long loadFinishMillis;
    /**
     * Queue of items for the current batch. loadPool always takes the head and removes it once the
     * load is set up, so the list shrinks as loads start, not as they finish. It is the list
     * object handed in by setPositionItems and is changed in place.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();
    /**
     * Set at the start of every config load, before the cache is read or a fetch is made.
     */
    private long requestStartMillis;
    /**
     * Time of the last successful network fetch of the config. It is zero until then, so
     * isConfigExpired reports expired on the first call: the current time minus zero far exceeds
     * the limit. Cache hits and fetch fallbacks do not update it.
     */
    private long configFetchMillis;

    /**
     * Static bridge so the anonymous load callbacks can reach the private notifyListeners. It only
     * forwards the call.
     */
    public static void notifyListenersTimed(HighEcpmPositionManager manager, AdSlotInfo adSlotInfo, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.notifyListeners(adSlotInfo, i2);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Installs the config list as the batch queue and returns it. Because the queue is later
     * changed in place by removeAll and remove, the caller's list object is changed too. The
     * config callbacks pass a freshly built list from collectPoolConfigs.
     */
    public static List setPositionItems(HighEcpmPositionManager highEcpmPositionManager, List list) {
        long currentTimeMillis = System.currentTimeMillis();
        highEcpmPositionManager.positionItems = list;
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Lets the startPreload error callback clear the batch flag. It returns the live
     * AtomicBoolean, not a copy of its value.
     */
    public static AtomicBoolean getLoadingFlag(HighEcpmPositionManager highEcpmPositionManager) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean atomicBoolean = highEcpmPositionManager.loadingFlag;
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return atomicBoolean;
    }

    /**
     * Forwards to removeActiveKey for the inner load callbacks.
     */
    public static void removeActiveKeyTimed(HighEcpmPositionManager manager, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.removeActiveKey(str);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Linear back-off between minDuration and maxDuration over stepCount steps. The result is the
     * step value multiplied by 1000. Example: min 2, max 10, stepCount 5 gives divisor max(1,4)=4
     * and delta (10-2)/4=2. Step 1 gives 2 and so 2000, step 3 gives 6, step 5 gives 10, and step
     * 7 would give 14, capped at 10. Math.max keeps the divisor at least 1, so a stepCount of 0 or
     * 1 does not divide by zero. Integer division drops remainders: min 1, max 4, stepCount 3
     * gives delta 1.
     */
    public static int computeDelayMillis(int step, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        int max = Math.max(1, item.stepCount - 1);
        int maxDuration = item.maxDuration;
        int minDuration = item.minDuration;
        int delta = (maxDuration - minDuration) / max;
        // Step 1 always yields minDuration. Each further step adds delta, and min caps the value
        // at maxDuration once the steps run past stepCount.
        int computed = Math.min(minDuration + (step - 1) * delta, maxDuration);
        Logger2.logDebug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delta +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + computed +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        int value = computed * 1000;
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Forwards to preloadNextItems for the startPreload config callback.
     */
    public static void preloadNextItemsTimed(HighEcpmPositionManager manager, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.preloadNextItems(i2);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to collectPoolConfigs for the config-fetch callbacks.
     */
    public static List collectPoolConfigsTimed(HighEcpmPositionManager manager, HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPoolConfigs = manager.collectPoolConfigs(highEcpmPositionConfigBean);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collectPoolConfigs;
    }

    /**
     * Records the network fetch time and returns the value it was given. Only the fetch success
     * paths call it.
     */
    public static long setConfigFetchMillis(HighEcpmPositionManager highEcpmPositionManager, long j2) {
        long currentTimeMillis = System.currentTimeMillis();
        highEcpmPositionManager.configFetchMillis = j2;
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j2;
    }

    /**
     * Records when the config became available and returns the value it was given. Both fetch
     * success and fetch error call it.
     */
    public static long setLoadFinishMillis(HighEcpmPositionManager highEcpmPositionManager, long j2) {
        long currentTimeMillis = System.currentTimeMillis();
        highEcpmPositionManager.loadFinishMillis = j2;
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j2;
    }

    /**
     * Forwards to isCacheEnough for the preloadPosition and loadPositionOnDemand callbacks.
     */
    public static boolean isItemCacheEnoughTimed(HighEcpmPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isCacheEnough = manager.isCacheEnough(item);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isCacheEnough;
    }

    /**
     * Forwards to loadPoolForItem, which loads a single position outside the batch queue.
     */
    public static void loadPoolForItemTimed(HighEcpmPositionManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.loadPoolForItem(item);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to continueLoading so a queue load's callback can start the next queued item.
     */
    public static void continueLoadingTimed(HighEcpmPositionManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.continueLoading();
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to schedulePreload. The boolean tells it whether to reset the attempt counter
     * first.
     */
    public static void schedulePreloadTimed(HighEcpmPositionManager manager, boolean z, String str,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.schedulePreload(z, str, item);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new list that holds the success-pool entries first and the error-pool entries after
     * them. A null or empty sub-list is skipped, so the result is never null but can be empty. The
     * order matters: the batch queue loads success entries first, and lookups that stop at the
     * first matching position type prefer a success entry over an error entry.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectPoolConfigs(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // A raw list lets both element types be added through addAll.
        List arrayList = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> list = highEcpmPositionConfigBean.poolConfigs;
        if (list != null && !list.isEmpty()) {
            arrayList.addAll(list);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> list2 = highEcpmPositionConfigBean.errorPoolConfigs;
        if (list2 != null && !list2.isEmpty()) {
            arrayList.addAll(list2);
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Marks a position as having a load in flight. The write lock keeps it from racing readers in
     * isActiveKey and hasActiveKeys.
     */
    private void addActiveKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rwLock.writeLock().lock();
        try {
            this.activeAdPoolIds.add(str);
        } finally {
            this.rwLock.writeLock().unlock();
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Advances the batch after one item is handled. If items remain, it starts the head.
     * Otherwise, once no loads are in flight, it ends the batch by clearing loadingFlag and
     * flushing AdPreloader. Example: the queue is empty but one load is still running, so nothing
     * happens. When that load's callback runs, it removes its key first and then calls here, so
     * hasActiveKeys is false and the batch ends. Reversing that order in the callbacks would leave
     * the flag set.
     */
    private void continueLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.positionItems.isEmpty()) {
            loadPool(this.positionItems.get(0));
        } else if (!hasActiveKeys()) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // compareAndSet clears the flag only if it is still set, so repeated endings are
            // harmless.
            this.loadingFlag.compareAndSet(true, false);
            AdPreloader.getInstance().flush();
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * initCacheCount runs first so the map always holds a non-null value. Unboxing it with
     * intValue then cannot throw; an unseen key reads as 0.
     */
    private int getCacheCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        initCacheCount(str);
        int intValue = this.cacheCounts.get(str).intValue();
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intValue;
    }

    /**
     * Used by continueLoading to decide whether a drained queue still has loads in flight.
     */
    private boolean hasActiveKeys() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.rwLock.readLock().lock();
            return this.activeAdPoolIds.size() > 0;
        } finally {
            this.rwLock.readLock().unlock();
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores 0 both for a missing key and for a key mapped to null, since HashMap allows null
     * values and containsKey alone would not catch the second case.
     */
    private void initCacheCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.cacheCounts.containsKey(str)) {
            if (this.cacheCounts.get(str) == null) {
                this.cacheCounts.put(str, 0);
            }
        } else {
            this.cacheCounts.put(str, 0);
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the single instance held by InstanceHolder.
     */
    public static HighEcpmPositionManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionManager instance = InstanceHolder.getInstance();
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Starts a batch with at most i2 loads running at once. Items whose cache already meets its
     * minimum are dropped first. If that empties the queue, the batch ends at once. Otherwise i2
     * is clamped to the queue size and that many heads are started. Example: 5 queued items, 2
     * already filled, i2 = 2. Three remain and two loads start; the third starts when either
     * finishes and calls continueLoading. With i2 of zero or less, the loop starts nothing.
     */
    private void preloadNextItems(int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = this.positionItems;
        if (list != null && !list.isEmpty()) {
            // Matches are collected first and removed afterwards, because removing from
            // positionItems while the for-each loop iterates it would throw
            // ConcurrentModificationException.
            List arrayList = new ArrayList<>();
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : this.positionItems) {
                if (isCacheEnough(item)) {
                    arrayList.add(item);
                }
            }
            this.positionItems.removeAll(arrayList);
            if (this.positionItems.isEmpty()) {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPreloader.getInstance().flush();
                this.loadingFlag.compareAndSet(true, false);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399989L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (this.positionItems.size() < i2) {
                i2 = this.positionItems.size();
            }
            for (int i3 = 0; i3 < i2; i3++) {
                // The queue can empty before the loop count runs out: when loadPool meets an
                // already active key, it drops that item and calls continueLoading, which may
                // start the next item as well.
                if (this.positionItems.isEmpty()) {
                    long j3 = System.currentTimeMillis() - currentTimeMillis;
                    if (j3 > 1712140399989L) {
                        System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // loadPool removes the item it starts, so get(0) reaches a new head on each pass.
                loadPool(this.positionItems.get(0));
            }
            long j4 = System.currentTimeMillis() - currentTimeMillis;
            if (j4 > 1712140399989L) {
                System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null or empty queue means the config had no items, so the batch ends without starting
        // anything.
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loadingFlag.compareAndSet(true, false);
        AdPreloader.getInstance().flush();
        long j5 = System.currentTimeMillis() - currentTimeMillis;
        if (j5 > 1712140399989L) {
            System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up a position's item in the cached config only; it never fetches. It returns null when
     * the cache is expired or absent, or when no entry's position type, in String form, equals the
     * key. When types repeat, the first match wins, which is a success-pool entry before an
     * error-pool entry.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPositionType(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean loadHighEcpmConfig = AdConfigCache.loadHighEcpmConfig();
        if (!isConfigExpired(loadHighEcpmConfig)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : collectPoolConfigs(loadHighEcpmConfig)) {
                if (String.valueOf(item.getAdPositionType()).equals(str)) {
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399990L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return item;
                }
            }
        }
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * True when the loader count from AdLoaderManager4's stats for this position type is at least
     * minCacheCount. Example: minCacheCount 2 with count 2 gives true; with count 1 it gives
     * false. A minCacheCount of 0 or less is met by any non-negative count.
     */
    private boolean isCacheEnough(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(item.getAdPositionType());
        AdLoaderCache2 stats = AdLoaderManager4.getStats();
        boolean z2 = true;
        int loaderCount = stats.getLoaderCount(valueOf, true);
        if (loaderCount < item.minCacheCount) {
            z2 = false;
        }
        Logger2.logDebug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCount +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z2;
    }

    /**
     * Starts the ad-pool load for one queued item. If the position already has a load in flight,
     * the item is dropped and continueLoading moves straight on, which can chain through several
     * consecutive active items. Otherwise it builds an AdLoadManager2 for the pool id, registers
     * the callback, hands over the item and config timings, then removes the item from the queue
     * and marks the position active. Both callbacks remove the active key and advance the queue,
     * so each started item frees one slot.
     */
    private void loadPool(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        if (isActiveKey(valueOf)) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            this.positionItems.remove(item);
            continueLoading();
        } else {
            TextHolder TextHolder = new TextHolder(adPoolId);
            AdLoadManager2 adLoadManager2 = new AdLoadManager2(AppCore.getApp(), TextHolder, new AdData2());
            adLoadManager2.addCallback(new NoOpAdListener2() {
                // On success: free the slot, advance the queue, tell listeners, then schedule a
                // cache check with the counter reset. The reset means a later shortage starts
                // again from minDuration.
                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    // Runs before continueLoading so that the batch-end check in continueLoading
                    // sees this load as finished.
                    HighEcpmPositionManager.removeActiveKeyTimed(HighEcpmPositionManager.this,
                            valueOf);
                    HighEcpmPositionManager.continueLoadingTimed(HighEcpmPositionManager.this);
                    HighEcpmPositionManager.notifyListenersTimed(HighEcpmPositionManager.this,
                            adLoadManager2.getLoaderInfo(), item.getAdPositionType());
                    HighEcpmPositionManager.schedulePreloadTimed(HighEcpmPositionManager.this,
                            true, valueOf, item);
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399987L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // On failure, the slot is freed and the queue advances as on success. A delayed
                // retry is scheduled only if the item has a non-empty ad config or bid config
                // list. The counter is not reset, so each consecutive failure waits one step
                // longer.
                @Override
                public void onAdFailed(String str) {
                    long currentTimeMillis = System.currentTimeMillis();
                    Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                    HighEcpmPositionManager.removeActiveKeyTimed(HighEcpmPositionManager.this,
                            valueOf);
                    HighEcpmPositionManager.continueLoadingTimed(HighEcpmPositionManager.this);
                    ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    if (adConfig != null && !adConfig.isEmpty() || bidConfigs != null && !bidConfigs.isEmpty()) {
                        HighEcpmPositionManager.schedulePreloadTimed(HighEcpmPositionManager.this,
                                false, valueOf, item);
                    }
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399987L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            Logger2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // Only queue loads set a position tag; loadPoolForItem does not.
            adLoadManager2.setPositionTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // Passes the item together with the start and finish times of the config load that
            // produced it.
            adLoadManager2.setPositionConfig(item, requestStartMillis, loadFinishMillis);
            this.positionItems.remove(item);
            addActiveKey(valueOf);
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one position outside the batch queue. It never touches positionItems or calls
     * continueLoading, so it does not affect loadingFlag. If the position already has a load in
     * flight, it returns without loading. Unlike loadPool, its failure callback schedules a retry
     * without checking the item's ad or bid config lists.
     */
    private void loadPoolForItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        String valueOf = String.valueOf(item.getAdPositionType());
        String adPoolId = item.getAdPoolId();
        TextHolder TextHolder = new TextHolder(adPoolId);
        if (isActiveKey(valueOf)) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + valueOf +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoadManager2 adLoadManager2 = new AdLoadManager2(AppCore.getApp(), TextHolder, null);
        adLoadManager2.addCallback(new NoOpAdListener2() {
            // Success frees the slot, notifies listeners, and schedules a cache check with the
            // counter reset.
            @Override
            public void onAdLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPositionManager.removeActiveKeyTimed(HighEcpmPositionManager.this,
                        valueOf);
                HighEcpmPositionManager.notifyListenersTimed(HighEcpmPositionManager.this,
                        adLoadManager2.getLoaderInfo(), item.getAdPositionType());
                HighEcpmPositionManager.schedulePreloadTimed(HighEcpmPositionManager.this,
                        true, valueOf, item);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399988L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Failure frees the slot and schedules a retry that keeps the current counter, so the
            // delay grows with each consecutive failure.
            @Override
            public void onAdFailed(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                HighEcpmPositionManager.removeActiveKeyTimed(HighEcpmPositionManager.this,
                        valueOf);
                HighEcpmPositionManager.schedulePreloadTimed(HighEcpmPositionManager.this,
                        false, valueOf, item);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399988L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        adLoadManager2.setPositionConfig(item, requestStartMillis, loadFinishMillis);
        // The key is added after setup, as in loadPool. While it is set, both loadPool and this
        // method skip the position.
        addActiveKey(valueOf);
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Checked before every load to keep at most one in-flight load per position key.
     */
    private boolean isActiveKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            this.rwLock.readLock().lock();
            return this.activeAdPoolIds.contains(str);
        } finally {
            this.rwLock.readLock().unlock();
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Cache-first config load. A fresh cached config is applied and passed on at once. A stale or
     * missing one triggers a fetch. A successful fetch stamps both times, applies the config,
     * passes the collected items to the callback, and only then saves the config to the cache. A
     * failed fetch reports an ErrorInfo and falls back to the cached config even if it is stale;
     * if there is none, it passes the error on. The fallback leaves configFetchMillis unchanged,
     * so the next call tries the network again.
     */
    private void loadPositionConfig(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.requestStartMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean loadHighEcpmConfig = AdConfigCache.loadHighEcpmConfig();
        if (isConfigExpired(loadHighEcpmConfig)) {
            // Raw BidCallback: onSuccess receives an Object and casts it to the config bean in
            // applyBean. The fetch result must therefore be a HighEcpmPositionConfigBean, or the
            // cast throws.
            AdConfigManager2.getInstance(AppCore.getApp()).fetchHighEcpmConfig(new BidCallback() {
                public void applyBean(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                    long currentTimeMillis = System.currentTimeMillis();
                    HighEcpmPositionManager.setConfigFetchMillis(HighEcpmPositionManager.this,
                            System.currentTimeMillis());
                    HighEcpmPositionManager.setLoadFinishMillis(HighEcpmPositionManager.this,
                            System.currentTimeMillis());
                    AdConfigManager3.getInstance().applyHighEcpmConfig(highEcpmPositionConfigBean);
                    callback.onSuccess(HighEcpmPositionManager.collectPoolConfigsTimed(
                            HighEcpmPositionManager.this, highEcpmPositionConfigBean));
                    AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399988L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String str) {
                    long currentTimeMillis = System.currentTimeMillis();
                    HighEcpmPositionManager.setLoadFinishMillis(HighEcpmPositionManager.this,
                            System.currentTimeMillis());
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorInfo.message = str;
                    EventReporter2.reportBean(errorInfo);
                    // loadHighEcpmConfig is the snapshot read before the fetch; here it is known
                    // to be stale or null.
                    if (loadHighEcpmConfig != null) {
                        AdConfigManager3.getInstance().applyHighEcpmConfig(loadHighEcpmConfig);
                        callback.onSuccess(HighEcpmPositionManager.collectPoolConfigsTimed(
                                HighEcpmPositionManager.this, loadHighEcpmConfig));
                    } else {
                        callback.onError(str);
                    }
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399988L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    long currentTimeMillis = System.currentTimeMillis();
                    applyBean((HighEcpmPositionConfigBean) o);
                    long j2 = System.currentTimeMillis() - currentTimeMillis;
                    if (j2 > 1712140399988L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Cache hit: only the finish time is stamped. configFetchMillis keeps the time of the
            // earlier fetch, so expiry is still counted from that fetch.
            this.loadFinishMillis = System.currentTimeMillis();
            AdConfigManager3.getInstance().applyHighEcpmConfig(loadHighEcpmConfig);
            callback.onSuccess(collectPoolConfigs(loadHighEcpmConfig));
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each listener gets its own AdLoaderInfo, built from the slot info, the constant 2 and the
     * position type. The loop iterates the list directly, so a listener must not call addListener
     * or removeListener from onEvent; ArrayList's iterator throws ConcurrentModificationException
     * on such a change.
     */
    private void notifyListeners(AdSlotInfo adSlotInfo, int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        for (Listener2<AdLoaderInfo> listener : this.listeners) {
            listener.onEvent(new AdLoaderInfo(adSlotInfo, 2, i2));
        }
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether and when to reload a position after a load ends. With z true, the counter is
     * reset first. Nothing is scheduled if the cache is already filled or a reload for the key is
     * already pending. Otherwise the step is the stored count plus one. Example: count 0, min 2,
     * max 10, stepCount 5 gives step 1 and a 2000 delay. If that reload's load also fails,
     * onScheduledLoad has stored 1, so the next step is 2 and the delay 4000.
     */
    private void schedulePreload(boolean z, String str, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long currentTimeMillis = System.currentTimeMillis();
        if (z) {
            resetCacheCount(str);
        }
        if (isCacheEnough(item)) {
            Logger2.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399989L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.pendingKeys.contains(str)) {
            Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j3 = System.currentTimeMillis() - currentTimeMillis;
            if (j3 > 1712140399989L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The counter is read here but not stored. onScheduledLoad stores the step only when the
        // delayed run actually starts a load.
        int cacheCount = getCacheCount(str) + 1;
        int computeDelayMillis = computeDelayMillis(cacheCount, item);
        Logger2.logInfo(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + computeDelayMillis +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheCount);
        ThreadDispatcher.postMainDelayed(new Runnable() {
            public void run() {
                onScheduledLoad(item, str, cacheCount);
            }
        }, computeDelayMillis);
        // The key is marked pending so that a second finishing load for the same position cannot
        // post another reload. onScheduledLoad removes it when the delayed run executes.
        this.pendingKeys.add(str);
        long j4 = System.currentTimeMillis() - currentTimeMillis;
        if (j4 > 1712140399989L) {
            System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Puts the counter back to 0, so the next schedulePreload uses step 1 and waits minDuration.
     */
    private void resetCacheCount(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheCounts.put(str, 0);
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Frees the position for a new load under the write lock.
     */
    private void removeActiveKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        this.rwLock.writeLock().lock();
        try {
            this.activeAdPoolIds.remove(str);
        } finally {
            this.rwLock.writeLock().unlock();
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stores the step of the reload that is about to load, so the next schedulePreload moves one
     * step further.
     */
    private void setCacheCount(String str, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheCounts.put(str, count);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Runs after the scheduled delay: reloads the position unless its cache is already filled.
    private void onScheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String str, int count) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cache filled up during the wait, so the counter is reset and the pending mark
        // cleared; no load starts.
        if (isCacheEnough(item)) {
            Logger2.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetCacheCount(str);
            this.pendingKeys.remove(str);
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The pending mark is cleared before loading, so this load's own callbacks can schedule
        // the next reload. If loadPositionOnDemand returns early because AdPreloader is not
        // loading, no load starts and no further reload is scheduled from here.
        setCacheCount(str, count);
        this.pendingKeys.remove(str);
        loadPositionOnDemand(str);
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a single-position top-up when no batch is running and no delayed reload is pending
     * for the key. The lookup uses only the cached config. If no item is found, because the cache
     * is stale, absent or has no entry, or if the cache is under-filled, preloadPosition runs,
     * which always fetches a fresh config. The second argument is used only in the log line.
     */
    public void preloadForPosition(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loadingFlag.get()) {
            Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399989L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.pendingKeys.contains(str)) {
            Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j3 = System.currentTimeMillis() - currentTimeMillis;
            if (j3 > 1712140399989L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPositionType = findItemByPositionType(str);
        if (findItemByPositionType == null || !isCacheEnough(findItemByPositionType)) {
            Logger2.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + str2 +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstance().preloadPosition(str);
        }
        long j4 = System.currentTimeMillis() - currentTimeMillis;
        if (j4 > 1712140399989L) {
            System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // A cached config counts as stale after 12 hours.
    public boolean isConfigExpired(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // Age is measured from configFetchMillis, not from any field of the bean. A null bean
        // counts as expired whatever the time.
        boolean z = System.currentTimeMillis() - this.configFetchMillis > 43200000L || highEcpmPositionConfigBean == null;
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Returns false only when the stored high-eCPM store has a pool entry whose adType equals the
     * bean's position type and whose positionId list contains str. Every other case returns true:
     * a null bean or store, an empty pool list, no matching adType, or a matching entry with an
     * empty id list. Only the first entry with a matching adType is checked. Example: entry adType
     * 3 with ids [a, b] and a bean of type 3 give false for "a" and true for "c".
     */
    public boolean checkPositionFilter(String str, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig3 loadHighEcpmStore = AdConfigCache.loadHighEcpmStore();
        if (positionConfigBean != null && loadHighEcpmStore != null) {
            List<AdConfig3.PoolConfig> list = loadHighEcpmStore.highPoolConfigList;
            if (list != null && list.size() != 0) {
                // In debug mode, the whole pool list is written to a single debug line before
                // matching.
                if (AppCore.isDebugMode()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    for (AdConfig3.PoolConfig poolConfig : loadHighEcpmStore.highPoolConfigList) {
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(poolConfig.adType);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        List<String> list2 = poolConfig.positionId;
                        if (list2 != null) {
                            for (String str2 : list2) {
                                sb.append(str2);
                                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    Logger2.logDebug(logTag, sb.toString());
                }
                int adPositionType = positionConfigBean.getAdPositionType();
                for (AdConfig3.PoolConfig highPoolConfig : loadHighEcpmStore.highPoolConfigList) {
                    if (adPositionType == highPoolConfig.adType) {
                        List<String> list3 = highPoolConfig.positionId;
                        if (list3 != null && !list3.isEmpty()) {
                            // z is true when str is absent from the list, which means the method
                            // returns false only when str is listed.
                            boolean z = !highPoolConfig.positionId.contains(str);
                            Logger2.logDebug(logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
                            long j5 = System.currentTimeMillis() - currentTimeMillis;
                            if (j5 > 1712140399990L) {
                                System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return z;
                        }
                        Logger2.logDebug(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long j3 = System.currentTimeMillis() - currentTimeMillis;
                        if (j3 > 1712140399990L) {
                            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
                Logger2.logDebug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                long j4 = System.currentTimeMillis() - currentTimeMillis;
                if (j4 > 1712140399990L) {
                    System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long j6 = System.currentTimeMillis() - currentTimeMillis;
        if (j6 > 1712140399990L) {
            System.out.println(j6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always fetches the config, whatever its age, with the same success handling as
     * loadPositionConfig. On failure, it falls back to the cached config read before the fetch,
     * whether stale or not, and passes the error on only when there is no cached config.
     */
    public void fetchPositionConfigs(BidCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.requestStartMillis = System.currentTimeMillis();
        final HighEcpmPositionConfigBean loadHighEcpmConfig = AdConfigCache.loadHighEcpmConfig();
        AdConfigManager2.getInstance(AppCore.getApp()).fetchHighEcpmConfig(new BidCallback() {
            public void applyBean(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                long currentTimeMillis = System.currentTimeMillis();
                HighEcpmPositionManager.setConfigFetchMillis(HighEcpmPositionManager.this,
                        System.currentTimeMillis());
                HighEcpmPositionManager.setLoadFinishMillis(HighEcpmPositionManager.this,
                        System.currentTimeMillis());
                AdConfigManager3.getInstance().applyHighEcpmConfig(highEcpmPositionConfigBean);
                callback.onSuccess(HighEcpmPositionManager.collectPoolConfigsTimed(
                        HighEcpmPositionManager.this, highEcpmPositionConfigBean));
                AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399989L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                HighEcpmPositionManager.setLoadFinishMillis(HighEcpmPositionManager.this,
                        System.currentTimeMillis());
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.type = StringDecoder.decode(new byte[]{}, new byte[]{});
                errorInfo.message = str;
                EventReporter2.reportBean(errorInfo);
                if (loadHighEcpmConfig != null) {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdConfigManager3.getInstance().applyHighEcpmConfig(loadHighEcpmConfig);
                    callback.onSuccess(HighEcpmPositionManager.collectPoolConfigsTimed(
                            HighEcpmPositionManager.this, loadHighEcpmConfig));
                } else {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(str);
                }
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399989L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                applyBean((HighEcpmPositionConfigBean) o);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399989L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399990L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches a fresh config and loads only the first item whose position type, in String form,
     * equals str, and only if its cache is under-filled. Position types are compared as strings,
     * so a key of "07" never matches type 7. A missing item, an empty list or a fetch error is
     * only logged.
     */
    public void preloadPosition(final String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // Raw BidCallback: onSuccess casts the result to a List of items and applyList walks it.
        fetchPositionConfigs(new BidCallback() {
            public void applyList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        if (str.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!HighEcpmPositionManager.isItemCacheEnoughTimed(
                                    HighEcpmPositionManager.this, item)) {
                                // loadPoolForItem skips the position itself if a load for it is
                                // already in flight.
                                HighEcpmPositionManager.loadPoolForItemTimed(HighEcpmPositionManager.this, item);
                            } else {
                                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long j2 = System.currentTimeMillis() - currentTimeMillis;
                            if (j2 > 1712140399988L) {
                                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long j3 = System.currentTimeMillis() - currentTimeMillis;
                    if (j3 > 1712140399988L) {
                        System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                long j4 = System.currentTimeMillis() - currentTimeMillis;
                if (j4 > 1712140399988L) {
                    System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str2) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399988L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                applyList((List) o);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399988L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads one position only while AdPreloader reports it is loading; otherwise it logs and
     * returns. Unlike preloadPosition, it uses the cache-first loadPositionConfig, so within 12
     * hours of the last fetch no network request is made. onScheduledLoad calls it to run delayed
     * reloads.
     */
    public void loadPositionOnDemand(final String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AdPreloader.getInstance().isLoading()) {
            Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399990L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        loadPositionConfig(new BidCallback() {
            public void applyList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis = System.currentTimeMillis();
                if (list != null && !list.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                        // Only the first item matching the key is examined; later items with the
                        // same position type are ignored.
                        if (str.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!HighEcpmPositionManager.isItemCacheEnoughTimed(
                                    HighEcpmPositionManager.this, item)) {
                                HighEcpmPositionManager.loadPoolForItemTimed(HighEcpmPositionManager.this, item);
                            } else {
                                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() +
                                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            long j2 = System.currentTimeMillis() - currentTimeMillis;
                            if (j2 > 1712140399987L) {
                                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long j3 = System.currentTimeMillis() - currentTimeMillis;
                    if (j3 > 1712140399987L) {
                        System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                long j4 = System.currentTimeMillis() - currentTimeMillis;
                if (j4 > 1712140399987L) {
                    System.out.println(j4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str2) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399987L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                applyList((List) o);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399987L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long j3 = System.currentTimeMillis() - currentTimeMillis;
        if (j3 > 1712140399990L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a batch with up to i2 concurrent loads. The flag is set only if it was clear, but the
     * method does not return when it was already set; it still loads the config and replaces the
     * queue. A config error clears the flag, since no queue exists that could end the batch.
     */
    public void startPreload(final int i2) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.loadingFlag.compareAndSet(false, true);
        loadPositionConfig(new BidCallback() {
            public void applyList(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                long currentTimeMillis = System.currentTimeMillis();
                // The new list replaces the queue outright; items left from a previous batch are
                // dropped.
                HighEcpmPositionManager.setPositionItems(HighEcpmPositionManager.this, list);
                HighEcpmPositionManager.preloadNextItemsTimed(HighEcpmPositionManager.this, i2);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399987L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                HighEcpmPositionManager.getLoadingFlag(HighEcpmPositionManager.this).compareAndSet(true,
                        false);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399987L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long currentTimeMillis = System.currentTimeMillis();
                applyList((List) o);
                long j2 = System.currentTimeMillis() - currentTimeMillis;
                if (j2 > 1712140399987L) {
                    System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Duplicates are allowed, so a listener added twice is notified twice per success.
     * removeListener removes one occurrence per call.
     */
    public boolean addListener(Listener2<AdLoaderInfo> listener2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean add = this.listeners.add(listener2);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return add;
    }

    public boolean removeListener(Listener2<AdLoaderInfo> listener2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean remove = this.listeners.remove(listener2);
        long j2 = System.currentTimeMillis() - currentTimeMillis;
        if (j2 > 1712140399989L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remove;
    }

    /**
     * Holder for the shared manager. The JVM runs this class's initializer once, on first use, so
     * every getInstance caller receives the same object.
     */
    public static class InstanceHolder {
        private static final HighEcpmPositionManager instance = new HighEcpmPositionManager();

        public static HighEcpmPositionManager getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            HighEcpmPositionManager highEcpmPositionManager = instance;
            long j2 = System.currentTimeMillis() - currentTimeMillis;
            if (j2 > 1712140399989L) {
                System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return highEcpmPositionManager;
        }
    }
}
