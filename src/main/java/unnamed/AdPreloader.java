/*
 * Preloads ads for the positions named in a fetched preload config, keeping at most a configured
 * number of loads running at once and never starting a second load for a position id that is
 * already in flight. preloadAds fetches the config once, and applyConfig passes it to
 * handlePreLoad, which starts up to loadQueueSize entries through loadConfig. Each finished or
 * failed load releases its id, drops its config from pendingConfigs, starts the next entry of the
 * same list and calls triggerLoad, which in bidding mode calls requestLoad once pendingConfigs has
 * drained. pendingPosIds is shared with loadAd under a read-write lock, and three atomic flags
 * keep the config fetch, the high-eCPM preload and the pool reload from being started twice.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载器，负责拉取预加载配置并驱动各广告位预加载
 */
public class AdPreloader {

    /**
     * Log tag used by most log calls in this class; the fetch callbacks and loadAd build their own
     * tags instead.
     */
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Position ids whose load is in flight. loadConfig and loadAd add an id before starting a
     * load, and their listener callbacks remove it, so a second request for the same id in between
     * is skipped. A HashSet, so it is read and written only under lock.
     */
    private final Set<String> pendingPosIds = new HashSet<>();
    /**
     * Configs started by loadConfig whose load has not yet reported back. The list is
     * copy-on-write, so listener callbacks can remove entries and logging can call size and
     * toString without holding a lock. loadIfNeeded treats an empty list as meaning the whole
     * batch has finished.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    /**
     * Guards pendingPosIds only; pendingConfigs and the flags rely on their own thread-safe types.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set by requestLoad through compare-and-set, so HighEcpmPositionManager.startPreload runs
     * only for the first caller while the flag is false; isLoading() reports it.
     */
    private final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Lets preloadAds run only one config fetch at a time; the fetch error callback clears it so a
     * later call can fetch again.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Lets flush start reloadPools only when the flag is false; the winning call sets it.
     */
    private final AtomicBoolean pushing = new AtomicBoolean(false);
    /**
     * Number of configs started at once. Stays 3 until handlePreLoad overwrites it with the
     * fetched adLoadQueueSize, and it is also the count handed to startPreload.
     */
    private int loadQueueSize = 3;

    /**
     * The read lock lets several lookups run together while addPendingPosId and removePendingPosId
     * take the write lock; the lock is released in finally, so it is freed even if contains
     * throws.
     */
    private boolean isPosIdPending(String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            return pendingPosIds.contains(posId);
        } finally {
            lock.readLock().unlock();
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * Returns the single instance held by InstanceHolder, which the JVM creates when that holder
     * class is first initialised.
     */
    public static AdPreloader getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPreloader preloader = InstanceHolder.getInstance();
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return preloader;
    }

    /**
     * Continues a preload chain with the head of what is left of configList; on an empty list it
     * does nothing, which is how a chain ends.
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> configList, boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!configList.isEmpty()) {
            loadConfig(configList, configList.get(0), isBid);
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Handles one config and always removes it from configList, so callers can keep passing
     * get(0). The config is skipped when its position already has loaders or is pending, in which
     * case the next head is tried at once by recursion, one level per skipped config. Otherwise it
     * is marked pending, moved to pendingConfigs and started. Example with list [A,B,C,D] and
     * queue size 2: handlePreLoad starts A, leaving [B,C,D], then B, leaving [C,D]; when A reports
     * back, its callback starts C from the same list.
     */
    private void loadConfig(List<PreLoadBean.AdConfigBean> configList, PreLoadBean.AdConfigBean config, boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;
        // 有虚拟广告位时优先使用虚拟广告位
        String posId;
        // The key used for dedup and the tracker check is vAdPosId when set: adPosId "p1" with
        // vAdPosId "v1" gives "v1", with an empty vAdPosId it gives "p1".
        if (TextUtils.isEmpty(vAdPosId)) {
            posId = adPosId;
        } else {
            posId = vAdPosId;
        }
        // The tracker already holds loaders for this position, so instead of loading again the
        // config is dropped and its slot passed to the next config in the list.
        if (AdLoaderManager4.getTracker().hasLoaders(posId)) {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + adPosId + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + vAdPosId);
            configList.remove(config);
            loadFirstConfig(configList, isBid);
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // Another config or loadAd already has this position id in flight; the entry is dropped
        // and the next one tried, so the batch still fills its queue slots.
        if (isPosIdPending(posId)) {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + adPosId + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + vAdPosId);
            configList.remove(config);
            loadFirstConfig(configList, isBid);
        } else {
            // The id is marked pending before the manager is built and started, so a later config
            // or loadAd call for the same id sees it at once and is skipped.
            addPendingPosId(posId);
            // The load manager receives adPosId even when the pending key is vAdPosId.
            TextHolder positionInfo = new TextHolder(adPosId);
            // Both callbacks do the same four steps: release the id, drop the config from
            // pendingConfigs, start the next config of the same list, then let triggerLoad decide
            // whether the batch is done. Because they capture configList, one chain keeps
            // consuming the list handlePreLoad was given.
            AdLoadManager2 adLoadManager2 = new AdLoadManager2(AppCore.getApp(), positionInfo, new AdData2(), new NoOpAdListener2() {
                @Override
                public void onAdFailed(String errorMessage) {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdFailed(errorMessage);
                    // The id is released before the next config starts, so a later config with the
                    // same position can load instead of being skipped as pending.
                    AdPreloader.removePosId(AdPreloader.this, posId);
                    AdPreloader.getPendingConfigs(AdPreloader.this).remove(config);
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + adPosId + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + vAdPosId);
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + AdPreloader.getPendingConfigs(AdPreloader.this).size() + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + AdPreloader.getPendingConfigs(AdPreloader.this).toString());
                    // Order matters: loadNextConfigs adds any newly started config to
                    // pendingConfigs before triggerLoad checks it for emptiness, so requestLoad is
                    // reached only after the list is exhausted and the last load has reported.
                    // With one running load and an empty list, pendingConfigs is empty after
                    // removal and bidding mode calls requestLoad.
                    AdPreloader.loadNextConfigs(AdPreloader.this, configList, isBid);
                    AdPreloader.triggerLoad(AdPreloader.this, isBid);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreloader.removePosId(AdPreloader.this, posId);
                    AdPreloader.getPendingConfigs(AdPreloader.this).remove(config);
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + adPosId + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + vAdPosId);
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + AdPreloader.getPendingConfigs(AdPreloader.this).size() + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + AdPreloader.getPendingConfigs(AdPreloader.this).toString());
                    // Same continuation as the failure path: a success and a failure both free the
                    // queue slot and advance the chain.
                    AdPreloader.loadNextConfigs(AdPreloader.this, configList, isBid);
                    AdPreloader.triggerLoad(AdPreloader.this, isBid);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
            });
            // The config moves from configList to pendingConfigs before the load starts, so
            // pendingConfigs is non-empty for the whole time this load is running and triggerLoad
            // from another callback cannot treat the batch as finished.
            configList.remove(config);
            this.pendingConfigs.add(config);
            // A non-empty vAdPosId selects reloadWithFlags and an empty one markReady as the call
            // that starts this manager.
            if (!TextUtils.isEmpty(vAdPosId)) {
                adLoadManager2.reloadWithFlags();
            } else {
                adLoadManager2.markReady();
            }
            String tag = TAG;
            Logger2.logInfo(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + adPosId + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + vAdPosId);
            Logger2.logInfo(tag, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + this.pendingConfigs.size() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + this.pendingConfigs.toString());
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Starts the high-eCPM preload with the current loadQueueSize. The compare-and-set makes
     * concurrent or repeated calls skip it while isLoading is true; a call that loses only
     * returns.
     */
    private void requestLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isLoading.compareAndSet(false, true)) {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            HighEcpmPositionManager.getInstance().startPreload(loadQueueSize);
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Accessor used by the fetch callback in preloadAds to clear the requesting flag.
     */
    public static AtomicBoolean getRequestingFlag(AdPreloader adPreloader) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean flag = adPreloader.requesting;
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return flag;
    }

    /**
     * Returns the live pendingConfigs list itself, not a copy, so callbacks that remove from it
     * change this instance's state; typed as a raw List.
     */
    public static List getPendingConfigs(AdPreloader adPreloader) {
        long currentTimeMillis = System.currentTimeMillis();
        List<PreLoadBean.AdConfigBean> configs = adPreloader.pendingConfigs;
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return configs;
    }

    /**
     * The write lock excludes isPosIdPending readers while the set changes; adding an id already
     * present leaves the set as it was.
     */
    private void addPendingPosId(String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.add(posId);
        } finally {
            lock.writeLock().unlock();
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * Static bridge the fetch callback uses to hand the fetched config and mode to handlePreLoad.
     */
    public static void applyConfig(AdPreloader adPreloader, PreLoadBean config, boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.handlePreLoad(config, isBid);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Only bidding mode with no pending configs moves on to requestLoad; the other two cases only
     * log. Example: isBid true with two configs still running logs and returns, and the callback
     * of the last one to finish sees an empty list and calls requestLoad.
     */
    private void loadIfNeeded(boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBid && pendingConfigs.isEmpty()) {
            requestLoad();
        } else if (!isBid) {
            Logger2.logDebug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Static bridge used by the loadConfig callbacks after each load reports back.
     */
    public static void triggerLoad(AdPreloader adPreloader, boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.loadIfNeeded(isBid);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Applies one fetched preload config. Without an initialised AppCore it warns and returns
     * before reading the bean. Otherwise it stores adLoadQueueSize and starts at most that many
     * configs from positionList; the rest are started later by the callbacks of finished loads. A
     * queue size of zero or less with a non-empty list starts nothing and never reaches
     * loadIfNeeded.
     */
    private void handlePreLoad(PreLoadBean preLoadBean, boolean z) {
        long j;
        long currentTimeMillis = System.currentTimeMillis();
        if (!AppCore.isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                return;
            }
            return;
        }
        // The local copy is the loop bound and may be lowered below; the field keeps the fetched
        // value for requestLoad.
        int adLoadQueueSize = preLoadBean.adLoadQueueSize;
        loadQueueSize = adLoadQueueSize;
        Logger2.logInfo(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + loadQueueSize);
        // positionList is used directly, not copied, and is shrunk by loadConfig and by the
        // listener chains as entries are consumed.
        List<PreLoadBean.AdConfigBean> adConfigBeans = preLoadBean.positionList;
        Logger2.logInfo(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + adConfigBeans.toString());
        
        // Nothing to preload, so the batch counts as done at once and bidding mode can go straight
        // to requestLoad.
        if (adConfigBeans.isEmpty()) {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            loadIfNeeded(z);
            j = System.currentTimeMillis() - currentTimeMillis;
            if (j > 1712140400005L) {
                System.out.println(j + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                return;
            }
            return;
        }
        
        // Caps the loop at the list size: with 2 positions and a queue size of 3 the loop runs
        // twice, while loadQueueSize stays 3.
        if (adConfigBeans.size() < loadQueueSize) {
            adLoadQueueSize = adConfigBeans.size();
        }
        for (int i = 0; i < adLoadQueueSize; i++) {
            // The list can run out before the bound because a skipped config makes loadConfig
            // recurse and consume further entries. Example: queue 3, list [A,B,C] with A already
            // pending: the first pass drops A and starts B, the second starts C, and the third
            // finds the list empty and returns.
            if (adConfigBeans.isEmpty()) {
                j = System.currentTimeMillis() - currentTimeMillis;
                if (j > 1712140400005L) {
                    System.out.println(j + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return;
                }
                return;
            }
            // Always the head, since loadConfig removes whichever config it handles, started or
            // skipped.
            loadConfig(adConfigBeans, adConfigBeans.get(0), z);
        }
        j = System.currentTimeMillis() - currentTimeMillis;
        if (j > 1712140400005L) {
            System.out.println(j + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Static bridge the listener callbacks use to release a position id.
     */
    public static void removePosId(AdPreloader adPreloader, String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.removePendingPosId(posId);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Static bridge the listener callbacks use to continue their chain on the captured list; typed
     * as a raw List.
     */
    public static void loadNextConfigs(AdPreloader adPreloader, List configs, boolean isBid) {
        long currentTimeMillis = System.currentTimeMillis();
        adPreloader.loadFirstConfig(configs, isBid);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Removing an id that is not in the set leaves it unchanged, so a second release of the same
     * id does no harm to the set.
     */
    private void removePendingPosId(String posId) {
        long currentTimeMillis = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            pendingPosIds.remove(posId);
        } finally {
            lock.writeLock().unlock();
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
    }

    /**
     * Starts the config fetch in bidding mode, so the batch can end in requestLoad.
     */
    public void preload() {
        long currentTimeMillis = System.currentTimeMillis();
        preloadAds(true);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * True once requestLoad has started the high-eCPM preload and while the flag stays set.
     */
    public boolean isLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loading = isLoading.get();
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return loading;
    }

    /**
     * Loads a single chain node outside the preload queue, deduplicated through the same
     * pendingPosIds set. With z true and a position config present, it returns without loading
     * when cache-empty auto push is off or the chain is invalid; a missing config only logs and
     * goes on. A null node logs a warning and returns.
     */
    public void loadAd(AdLoaderChain adLoaderNode, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaderNode == null) {
            Logger2.logWarning(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                return;
            }
            return;
        }
        // The getSlotId value is only used for the config lookup, while the platform field is the
        // key for the pending check and appears in the log tags.
        String platform = adLoaderNode.getSlotId();
        String slotId = adLoaderNode.platform;
        
        if (z) {
            Logger2.logInfo(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // Only the z true path consults the position config; z false goes straight to the
            // pending check.
            PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(platform);
            if (positionConfig != null) {
                // Loading goes on only when the config allows pushing while the cache is empty.
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400005L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        return;
                    }
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // The chain check runs only when a config was found; a null config skips it.
                if (!adLoaderNode.isChainValid()) {
                    Logger2.logInfo(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400005L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        return;
                    }
                    return;
                }
            } else {
                Logger2.logInfo(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        } else {
            Logger2.logInfo(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        
        // An id already in flight, from this method or from loadConfig, is only logged and nothing
        // is loaded.
        if (isPosIdPending(slotId)) {
            Logger2.logInfo(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + slotId, adLoaderNode.logTag + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        } else {
            // Marked before the clone starts, so a repeat call for the same key during this load
            // is skipped.
            addPendingPosId(slotId);
            Logger2.logInfo(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + slotId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + adLoaderNode.logTag + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            
            // The listener is attached to the clone and the clone is what gets started; only the
            // isFlag8 check below reads the original manager.
            AdLoadManager2 adLoadManager2 = adLoaderNode.getConfig();
            AdLoadManager2 adLoadManager2Clone = AdLoadManager2.cloneManager(adLoadManager2);
            
            // These callbacks only release the key; unlike loadConfig they do not touch
            // pendingConfigs, continue a chain or call triggerLoad.
            adLoadManager2Clone.addCallback(new NoOpAdListener2() {
                @Override
                public void onAdFailed(String errorMessage) {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdFailed(errorMessage);
                    AdPreloader.removePosId(AdPreloader.this, slotId);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreloader.removePosId(AdPreloader.this, slotId);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
            });
            
            // Chooses the start call from the original manager's isFlag8 and z: flag and z give
            // markLoadFailed, flag without z gives loadAfterReset, no flag with z gives
            // resetAndLoad, and neither gives markLoading.
            if (adLoadManager2.isFlag8()) {
                if (z) {
                    adLoadManager2Clone.markLoadFailed();
                } else {
                    adLoadManager2Clone.loadAfterReset();
                }
            } else if (z) {
                adLoadManager2Clone.resetAndLoad();
            } else {
                adLoadManager2Clone.markLoading();
            }
        }
        
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Fetches the preload config once at a time. The compare-and-set lets the first caller ping
     * the event logger and start the fetch, while a call during an outstanding fetch only warns.
     * On success the bean goes through applyConfig to handlePreLoad with the captured mode; on
     * error the requesting flag is cleared so a later call can retry.
     */
    public void preloadAds(final boolean isBidding) {
        long currentTimeMillis = System.currentTimeMillis();
        if (requesting.compareAndSet(false, true)) {
            AdEventLogger.logPing();
            AdConfigManager2.getInstance(AppCore.getApp()).fetchPreLoadConfig(new BidCallback() {
                // Forwards the bean together with the isBidding value captured when the fetch was
                // started.
                public void handleResult(PreLoadBean bean) {
                    long currentTimeMillis = System.currentTimeMillis();
                    AdPreloader.applyConfig(AdPreloader.this, bean, isBidding);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Clearing the flag is what allows a later preloadAds call to fetch again
                    // after a failure.
                    AdPreloader.getRequestingFlag(AdPreloader.this).set(false);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    long currentTimeMillis = System.currentTimeMillis();
                    handleResult((PreLoadBean) data);
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400004L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
            });
        } else {
            Logger2.logWarning(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Gives a manager a price source taken from an already loaded ad for its position. It acts
     * only when a position config exists and allows auto bidding while the cache is not empty; a
     * null manager, a missing config or no loader found ends it without change.
     */
    public void loadBidding(AdLoadManager2 adLoadManager2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoadManager2 == null) {
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                return;
            }
            return;
        }
        String positionId = adLoadManager2.getPositionId();
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                AdLoader adLoader = null;
                // The first lookup is the cache keyed by shared pool key, position id and name;
                // the tracker lookup by request key below is tried only when it returns null.
                AdLoader cachedLoader = AdLoaderManager4.getClock().getCachedAdLoader(adLoadManager2.getSharedPoolKey(), adLoadManager2.getPositionId(), adLoadManager2.getPositionName(), false);
                if (cachedLoader != null) {
                    Logger2.logDebug(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    adLoader = cachedLoader;
                } else {
                    Logger2.logDebug(TAG, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    AdLoader findLoader = AdLoaderManager4.getTracker().fetchLoader(adLoadManager2.getRequestKey());
                    if (findLoader != null) {
                        Logger2.logDebug(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        adLoader = findLoader;
                    } else {
                        Logger2.logDebug(TAG, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                    }
                }
                if (adLoader == null) {
                    long interval = System.currentTimeMillis() - currentTimeMillis;
                    if (interval > 1712140400005L) {
                        System.out.println(interval + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ));
                        return;
                    }
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + positionId, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adLoader.getSourceId() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adLoader.getAdId() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adLoader.getEcpm());
                
                // 克隆管理器并设置出价
                AdLoadManager2 adLoadManager2Clone2 = AdLoadManager2.cloneManager(adLoadManager2);
                // The price source is built from the found loader: placement id from getAdId,
                // request id from getSourceId, plus its eCPM, the platform of its config item and
                // its load time.
                AdInfo2 adInfo = new AdInfo2();
                adInfo.setPlacementId(adLoader.getAdId());
                adInfo.setRequestId(adLoader.getSourceId());
                adInfo.setEcpm(adLoader.getEcpm());
                adInfo.setChannel(adLoader.getConfigItem().getAdPlatform());
                adInfo.setTimestamp(adLoader.getLoadTime());
                
                Logger2.logDebug(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adLoader.getEcpm());
                // The price is set on the clone made above; the passed-in manager is not given the
                // price source here.
                adLoadManager2Clone2.setPriceSource(adInfo);
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Starts reloadPools for the first caller that finds pushing false; the flag is set and not
     * cleared in this method, so later calls only return.
     */
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        if (pushing.compareAndSet(false, true)) {
            Logger2.logInfo(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            AdConfigManager3.getInstance().reloadPools();
        }
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Calls requestLoad directly, without the empty pendingConfigs check that triggerLoad applies.
     */
    public void loadAds() {
        long currentTimeMillis = System.currentTimeMillis();
        requestLoad();
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Same as loadAd with z true, so the position config and chain validity checks apply.
     */
    public void loadAdDefault(AdLoaderChain adLoaderNode) {
        long currentTimeMillis = System.currentTimeMillis();
        loadAd(adLoaderNode, true);
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * True while a config fetch started by preloadAds has not failed; the error callback clears
     * it.
     */
    public boolean isRequesting() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isReq = requesting.get();
        long interval = System.currentTimeMillis() - currentTimeMillis;
        if (interval > 1712140400005L) {
            System.out.println(interval + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return isReq;
    }

    /**
     * Holder idiom: the instance is created when this nested class is first initialised, which the
     * JVM runs once, so no explicit locking is needed.
     */
    public static class InstanceHolder {
        private static final AdPreloader INSTANCE = new AdPreloader();

        private InstanceHolder() {
        }

        /**
         * Returns the single instance created when this holder class was initialised.
         */
        public static AdPreloader getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            AdPreloader adPreloader = INSTANCE;
            long interval = System.currentTimeMillis() - currentTimeMillis;
            if (interval > 1712140400005L) {
                System.out.println(interval + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return adPreloader;
        }
    }

}
