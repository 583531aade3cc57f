/*
 * Chooses which ad loader to use for a position by gathering candidates from four pools (a cache
 * tracker, a high-price pool, an event-bus pool and a clock preload pool), each read only when its
 * own switch is on. buildCandidateList merges the pools' loaded ads into one sorted list.
 * fetchBestLoader and selectLoaders ask each pool for its pick and rank the picks, then weigh the
 * winner against the loader in use: a cheaper winner is rejected unless the current loader is
 * still within its preload expiry, and equal prices go to getLoaderPriority. An accepted winner is
 * marked used unless timedOut is set.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器：从各管理器（缓存、高价前置、EventBus、闹钟预加载）的候选中选出加载器。
 */
public class LoaderSelector {

    // 构建合并候选列表——按优先级添加各管理器的缓存栈候选
    public static java.util.List<AdLoaderInfo> buildCandidateList(@NonNull String mPositionId, int clockEnabled) {
        final long startTime = System.currentTimeMillis();
        // The config may be null; the cache checks in this method guard against that, so a missing
        // config turns the cache pool off and makes mPositionId the cache key.
        PositionConfigBean mPositionConfigBean = AdConfigCache.getPositionConfig(mPositionId);
        String positionId = mPositionConfigBean != null ? mPositionConfigBean.getVAdPosId() : null;
        // 当 VAdPosId 为空或 null 时，回退到原始 mPositionId，避免查询 key 为 null
        if (TextUtils.isEmpty(positionId)) {
            positionId = mPositionId;
        }
        // The high-price, event-bus and clock pools are all queried with the decimal text of
        // clockEnabled, so for clockEnabled = 1 each is asked for key "1"; only the cache pool
        // uses the position key resolved above.
        String clockPositionId = String.valueOf(clockEnabled);
        String filterPositionId = String.valueOf(clockEnabled);
        String eventBusPositionId = String.valueOf(clockEnabled);
        // Candidates accumulate in pool order (cache, high-price, event-bus, clock), and only the
        // sort at the end reorders them.
        java.util.ArrayList<AdLoaderInfo> candidates = new java.util.ArrayList<>();

        // 场景开关预检查
        boolean filterAllowed = HighEcpmPositionManager.getInstance()
                .checkPositionFilter(mPositionId, mPositionConfigBean);
        boolean clockAllowed = AdConfigManager.isFeatureEnabled();
        boolean cacheAllowed = mPositionConfigBean != null && mPositionConfigBean.isEnableCache();
        boolean eventBusAllowed = AdConfigManager3.getInstance()
                .isPositionAllowed(mPositionId, mPositionConfigBean);

        // 按优先级依次添加各管理器的缓存栈候选
        if (cacheAllowed) {
            // The same true argument goes to every pool query; a null or empty result is treated
            // by addCandidates as nothing to add.
            Set<LoadedAd> cacheCandidates = AdLoaderManager4.getTracker()
                    .getLoadersFiltered(positionId, true);
            addCandidates(candidates, cacheCandidates);
        }
        if (filterAllowed) {
            Set<LoadedAd> filterCandidates = AdLoaderManager4.getStats()
                    .getLoadersFiltered(filterPositionId, true);
            addCandidates(candidates, filterCandidates);
        }
        if (eventBusAllowed) {
            Set<LoadedAd> eventBusCandidates = AdLoaderManager4.getEventBus()
                    .getLoadersFiltered(eventBusPositionId, true);
            addCandidates(candidates, eventBusCandidates);
        }
        if (clockAllowed) {
            Set<LoadedAd> clockCandidates = AdLoaderManager4.getClock()
                    .getLoadersFiltered(clockPositionId, true);
            addCandidates(candidates, clockCandidates);
        }

        // 对候选列表排序
        java.util.Collections.sort(candidates, new AdItemComparator());

        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return candidates;
    }

    // 将已加载广告包装为候选项加入列表
    private static void addCandidates(java.util.List<AdLoaderInfo> candidates,
                                      java.util.Set<LoadedAd> loadedAds) {
        final long startTime = System.currentTimeMillis();
        // A null or empty set leaves the list unchanged.
        if (loadedAds == null || loadedAds.size() == 0) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Each loaded ad contributes its loader field wrapped in a new AdLoaderInfo; the target is
        // a list, so a loader reported by two pools appears twice.
        for (LoadedAd loadedAd : loadedAds) {
            candidates.add(new AdLoaderInfo(loadedAd.loader));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    // 从两个加载器中选出 CPM 更高的（相等时取第一个）
    private static AdLoader pickHigherPriced(AdLoader loader1, AdLoader loader2) {
        final long startTime = System.currentTimeMillis();
        // A null on either side yields the other and two nulls yield null, which lets
        // fetchBestLoader nest calls over pools that may have returned nothing.
        if (loader2 == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return loader1;
        }
        if (loader1 == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return loader2;
        }
        // The >= gives ties to loader1, so in a nested chain the outer argument wins an equal
        // price; for ecpm 3.0 against 3.0, loader1 is returned.
        if (loader1.getEcpm() >= loader2.getEcpm()) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return loader1;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return loader2;
    }

    /**
     * 获取所有管理器中单价最高的加载器
     */
    public static AdLoader getBestLoader(String mPositionId,
                                          AdLoadManager2 adLoadManager2,
                                          AdLoader currentAdLoader,
                                          final boolean compare) {
        final long startTime = System.currentTimeMillis();
        // timedOut is fixed to false, so any loader returned here has already been marked used by
        // fetchBestLoader.
        final AdLoader adLoader = fetchBestLoader(mPositionId, adLoadManager2, currentAdLoader, compare, false);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return adLoader;
    }

    // 将非空加载器包装后加入集合
    private static void addLoaders(Collection<RankedAdLoader> target, AdLoader... vararg) {
        final long startTime = System.currentTimeMillis();
        // A null array, which selectLoaders passes when a pool was skipped, adds nothing; null
        // elements are skipped too, so passing a single null current loader is harmless.
        if (vararg != null) {
            for (AdLoader adLoader : vararg) {
                // Order and duplicates are decided by RankedAdLoader's natural ordering inside the
                // TreeSet; an element comparing equal to one already present is not added, so the
                // earlier one survives.
                if (adLoader != null) target.add(new RankedAdLoader(adLoader));
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 选出最优与次优加载器：返回数组 [0] 为被选中的加载器（可能为 null），[1] 为备选加载器
     */
    public static AdLoader[] selectLoaders(final String mPositionId,
                                        AdLoadManager2 adLoadManager2,
                                        AdLoader currentAdLoader,
                                        final boolean compare,
                                        boolean timedOut) {
        final long startTime = System.currentTimeMillis();
        // -1 stands for no current loader, so any candidate with a non-negative price passes the
        // cheaper-than-current test below.
        double lastPrice = -1;
        if (currentAdLoader != null) {
            lastPrice = currentAdLoader.getEcpm();
        }
        PositionConfigBean mPositionConfigBean = AdConfigCache.getPositionConfig(mPositionId);
        // Each pool has its own key taken from adLoadManager2, unlike buildCandidateList, which
        // derives three of its keys from an int.
        final String positionId = adLoadManager2.getRequestKey();
        final String filterPositionId = adLoadManager2.getHighEcpmPoolKey();
        final String clockPositionId = adLoadManager2.getSharedPoolKey();
        final String eventBusPositionId = adLoadManager2.getFillPoolKey();
        final String TAG = adLoadManager2.getAdTag();
        AdLoader[] filterAdLoaders = null;
        // 场景检查：高价前置广告
        if (HighEcpmPositionManager.getInstance().checkPositionFilter(mPositionId, mPositionConfigBean)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            filterAdLoaders = AdLoaderManager4.getStats().getAllLoaders(filterPositionId, currentAdLoader, compare);
            // A null array or an empty first slot is logged as no result, but a non-null array
            // still has all its slots merged below, so later entries can still be ranked when slot
            // 0 is null.
            if(filterAdLoaders == null || filterAdLoaders[0] == null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }else{
                final AdLoader selected = filterAdLoaders[0];
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getEcpm());
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader[] clockAdLoaders = null;
        // 场景检查：闹钟预加载
        if (AdConfigManager.isFeatureEnabled()) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            // Besides its own key, the clock pool also takes the raw position id and the position
            // name.
            clockAdLoaders = AdLoaderManager4.getClock().loadAdLoaders(clockPositionId, mPositionId,
                    adLoadManager2.getPositionName(), currentAdLoader, compare);
            if(clockAdLoaders == null || clockAdLoaders[0] == null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }else{
                final AdLoader selected = clockAdLoaders[0];
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getEcpm());
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader[] cacheAdLoaders = null;
        // 场景检查：缓存
        if (mPositionConfigBean != null && mPositionConfigBean.isEnableCache()) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            cacheAdLoaders =  AdLoaderManager4.getTracker().queryLoaders(positionId, currentAdLoader, compare);
            if(cacheAdLoaders == null || cacheAdLoaders[0] == null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }else{
                final AdLoader selected = cacheAdLoaders[0];
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getEcpm());
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader[] eventBusAdLoaders = null;
        // 场景检查：EventBus延时加载
        if (AdConfigManager3.getInstance().isPositionAllowed(mPositionId, mPositionConfigBean)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            eventBusAdLoaders = AdLoaderManager4.getEventBus().getLoaders(eventBusPositionId, currentAdLoader, compare);
            if(eventBusAdLoaders == null || eventBusAdLoaders[0] == null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }else{
                final AdLoader selected = eventBusAdLoaders[0];
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + selected.getEcpm());
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        // 合并所有候选（每个管理器返回的全部加载器），有序集合中第一个为最优
        NavigableSet<RankedAdLoader> timestampCompareAdLoaders = new TreeSet<>();
        addLoaders(timestampCompareAdLoaders, cacheAdLoaders);
        addLoaders(timestampCompareAdLoaders, filterAdLoaders);
        addLoaders(timestampCompareAdLoaders, eventBusAdLoaders);
        addLoaders(timestampCompareAdLoaders, clockAdLoaders);
        // The best entry is taken before the current loader is inserted, so it comes only from the
        // pools; the isEmpty guard avoids the NoSuchElementException that first() throws on an
        // empty set.
        RankedAdLoader firstAdLoader = !timestampCompareAdLoaders.isEmpty() ? timestampCompareAdLoaders.first() : null;
        final AdLoader firstAdLoaderObj = firstAdLoader != null ? firstAdLoader.adLoader : null ;

        // The current loader joins only now, to compete for the runner-up slot: higher returns the
        // entry strictly after the best one, which may be the current loader itself, or null when
        // nothing follows.
        addLoaders(timestampCompareAdLoaders, currentAdLoader);
        RankedAdLoader secondAdLoader = ( firstAdLoader != null && !timestampCompareAdLoaders.isEmpty()) ? timestampCompareAdLoaders.higher(firstAdLoader) : null;
        final AdLoader secondAdLoaderObj = secondAdLoader != null ? secondAdLoader.adLoader : null ;
        // 所有优先级都无结果，或最佳候选是当前广告
        AdLoader[] selectArray = new AdLoader[]{null, secondAdLoaderObj};
        // No pool produced anything; the runner-up is null too, since it is only computed when a
        // best entry exists.
        if (firstAdLoaderObj == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return selectArray;
        }
        // Reference equality: a pool may hand back the very loader already in use, and then there
        // is nothing to switch to.
        if (firstAdLoaderObj == currentAdLoader) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return selectArray;
        }
        // 比较：当前广告仍在有效期内时直接用最优候选，否则需比单价
        final double cpm = firstAdLoaderObj.getEcpm();
        Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + firstAdLoaderObj.getAdName()+StringDecoder.decode(new byte[]{},new byte[]{}) + firstAdLoaderObj.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{})+ cpm);
        // When comparison is requested and the current loader is still within its preload expiry,
        // price is not checked and the best candidate is accepted below whatever its ecpm.
        if (compare && currentAdLoader != null && PreloadCache.isWithinExpiry(currentAdLoader)) {
            Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + cpm);
        } else {

            // Only a strictly cheaper candidate is rejected; an equal price goes to the priority
            // tie-break.
            if (cpm < lastPrice) {
                // 最优候选单价低于已加载广告 → 拒绝
                Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + cpm + StringDecoder.decode(new byte[]{},new byte[]{}) + lastPrice+StringDecoder.decode(new byte[]{},new byte[]{}));

                // The rejected candidate goes in the fallback slot in place of the runner-up, so
                // the caller still learns of it.
                selectArray = new AdLoader[]{null, firstAdLoaderObj};
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400018L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return selectArray;
            } else if (cpm == lastPrice) {
                // On equal price the current loader is kept when its score is at least the
                // candidate's; at ecpm 2.5 each, a candidate that failed (9) loses to a current
                // loader that has not failed (10), while a candidate that has not failed beats a
                // current loader that failed while loading (8).
                int firstPriority = getLoaderPriority(firstAdLoaderObj);
                int lastPriority = getLoaderPriority(currentAdLoader);
                // With no current loader this branch is reached only for a candidate priced
                // exactly -1, and the -1 score of null never reaches a non-null score, so that
                // candidate is accepted.
                if( lastPriority >= firstPriority){
                    Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+cpm+StringDecoder.decode(new byte[]{},new byte[]{})+
                            firstAdLoaderObj.getSourceName() +StringDecoder.decode(new byte[]{},new byte[]{}) + currentAdLoader.getSourceName() +StringDecoder.decode(new byte[]{},new byte[]{}) );
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400018L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return selectArray;
                }
            }
        }
        // 单价更高，允许切换
        if (!timedOut) {
            firstAdLoaderObj.setUsed(true);
        }
        // Accepted: the best candidate goes in slot 0 and the runner-up, ranked with the current
        // loader included, in slot 1.
        selectArray = new AdLoader[]{firstAdLoaderObj, secondAdLoaderObj};
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return selectArray;
    }

    /**
     * 计算加载器在同价比较时的优先级，loader 为 null 时返回 -1。
     * 优先级从高到低：
     *   10 - 无错误
     *    9 - 有错误且无其他状态
     *    8 - 资源加载中
     *    7 - 曾尝试前景
     *    6 - 曾尝试后台
     *    0 - 其他
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (loader == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return -1;
        }
        final boolean resourceLoading = loader.isLoading();
        final boolean triedForeground = loader.isShown();
        final boolean triedBackground = loader.isCached();
        final boolean hasError = loader.isFailed();
        // Here failed means failed with none of the other three flags set, which is the 9 case
        // below, not merely isFailed.
        final boolean failed = hasError && !resourceLoading && !triedForeground && !triedBackground;
        int priority;
        // A loader that has not failed scores 10 whatever its other flags; a failed one scores 9
        // with no other flag set, otherwise 8, 7 or 6 by the first of loading, shown or cached
        // that holds, so a failed loader that is both loading and shown scores 8.
        if (!loader.isFailed()) {
            priority = 10;
        } else if (failed) {
            priority = 9;
        } else if (resourceLoading) {
            priority = 8;
        } else if (triedForeground) {
            priority = 7;
        } else if (triedBackground) {
            priority = 6;
        } else {
            priority = 0;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return priority;
    }

    /**
     * 从所有管理器中选出单价最高的一个加载器；未选中时返回 null
     */
    public static AdLoader fetchBestLoader(final String mPositionId,
                                           AdLoadManager2 adLoadManager2,
                                           AdLoader currentAdLoader,
                                           final boolean compare,
                                           boolean timedOut) {
        final long startTime = System.currentTimeMillis();
        // As in selectLoaders, -1 marks that there is no current loader.
        double lastPrice = -1;
        if (currentAdLoader != null) {
            lastPrice = currentAdLoader.getEcpm();
        }
        PositionConfigBean mPositionConfigBean = AdConfigCache.getPositionConfig(mPositionId);
        final String positionId = adLoadManager2.getRequestKey();
        final String filterPositionId = adLoadManager2.getHighEcpmPoolKey();
        final String clockPositionId = adLoadManager2.getSharedPoolKey();
        final String eventBusPositionId = adLoadManager2.getFillPoolKey();
        final String TAG = adLoadManager2.getAdTag();
        AdLoader filterAdLoader = null;
        // 场景检查：高价前置广告
        if (HighEcpmPositionManager.getInstance().checkPositionFilter(mPositionId, mPositionConfigBean)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            // Each pool here returns a single loader rather than an array, and like the array
            // variants in selectLoaders it receives the current loader and the compare flag.
            filterAdLoader = AdLoaderManager4.getStats().getOrCreateLoader(filterPositionId, currentAdLoader, compare, true);
            if (filterAdLoader != null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + filterAdLoader.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + filterAdLoader.getEcpm());
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader clockAdLoader = null;
        // 场景检查：闹钟预加载
        if (AdConfigManager.isFeatureEnabled()) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            clockAdLoader = AdLoaderManager4.getClock().obtainAdLoader(clockPositionId, mPositionId, adLoadManager2.getPositionName(), currentAdLoader, compare, true);
            if (clockAdLoader != null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + clockAdLoader.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + clockAdLoader.getEcpm());
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader cacheAdLoader = null;
        // 场景检查：缓存
        if (mPositionConfigBean != null && mPositionConfigBean.isEnableCache()) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            cacheAdLoader =  AdLoaderManager4.getTracker().queryLoader(positionId, currentAdLoader, compare, true);
            if (cacheAdLoader != null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + cacheAdLoader.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + cacheAdLoader.getEcpm());
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        AdLoader eventBusAdLoader = null;
        // 场景检查：EventBus延时加载
        if (AdConfigManager3.getInstance().isPositionAllowed(mPositionId, mPositionConfigBean)) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            eventBusAdLoader = AdLoaderManager4.getEventBus().getOrAddLoader(eventBusPositionId, currentAdLoader, compare);
            if (eventBusAdLoader != null) {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + eventBusAdLoader.getSourceName());
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + eventBusAdLoader.getEcpm());
            } else {
                Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        } else {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        // 优先级比较：高价缓存 > 高价前置 > EventBus > 闹钟预加载
        AdLoader best = pickHigherPriced(cacheAdLoader, pickHigherPriced(filterAdLoader, pickHigherPriced(eventBusAdLoader, clockAdLoader)));
        // This is null only when every pool was skipped or returned null.
        if (best == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        // 与当前广告比较
        if (best == currentAdLoader) {
            Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400018L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return null;
        }
        // Prices are compared as raw doubles with exact equality, so 2.5 and 2.5000001 count as
        // different prices and skip the tie-break.
        final double cpm = best.getEcpm();
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + best.getAdName() + StringDecoder.decode(new byte[]{},new byte[]{}) + best.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + cpm);
        // 检查当前广告缓存有效期
        if (compare && currentAdLoader != null && PreloadCache.isWithinExpiry(currentAdLoader)) {
            Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + cpm);
        } else {

            // A cheaper best candidate is rejected outright; unlike selectLoaders, there is no
            // fallback slot to report it in.
            if (cpm < lastPrice) {
                Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + cpm + StringDecoder.decode(new byte[]{},new byte[]{}) + lastPrice +StringDecoder.decode(new byte[]{},new byte[]{}));
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400018L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return null;
            } else if (cpm == lastPrice) {
                // The same tie-break as selectLoaders: the current loader is kept when its
                // priority is at least the candidate's.
                int firstPriority = getLoaderPriority(best);
                int lastPriority = getLoaderPriority(currentAdLoader);
                if(lastPriority >= firstPriority){
                    Logger2.logDebug(TAG,StringDecoder.decode(new byte[]{},new byte[]{})+cpm+StringDecoder.decode(new byte[]{},new byte[]{}) + best.getSourceName() +StringDecoder.decode(new byte[]{},new byte[]{}) + currentAdLoader.getSourceName() +StringDecoder.decode(new byte[]{},new byte[]{}) );
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400018L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return null;
                }
            }
        }
        // Only a call that has not timed out marks the returned loader as used.
        if (!timedOut) {
            best.setUsed(true);
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400018L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return best;
    }

}
