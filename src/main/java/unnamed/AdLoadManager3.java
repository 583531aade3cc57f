/*
 * Picks one cached ad per ad type from two groups of sorted ad sets held by AdLoaderManager4. A
 * filter chain built in the constructor rejects ads that are expired or not yet cached long
 * enough, ads priced below the configured threshold for their type, and ads already shown. A
 * composite selector runs the secondary-pool selector and then the primary-pool selector, merging
 * their results per ad type so the higher eCPM wins. refreshAds runs the selection in refresh
 * mode, drops every type whose kept ad is marked, and hands the map to the registrar. loadAd runs
 * it in lookup mode and posts the single result for one type to the main thread.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 基于 {@link AdLoaderManager4} 的广告刷新和广告发放管理类
 */
public class AdLoadManager3 {
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60 * 1000 = 60000 ms. ExpiryFilter multiplies this as a long by the configured number of
     * minutes.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    /**
     * Minimum caching time used by ExpiryFilter when no strategy config is loaded, giving 10 *
     * 60000 = 600000 ms.
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Receives the filtered map in refreshAds. When it is null, refreshAds still runs the
     * selection, including its marking side effects, but delivers nothing.
     */
    private final LoaderRegistrar callback;

    /**
     * Head of the chain LoadedFilter, then PriceFilter, then ExpiryFilter. Both public entry
     * points share it.
     */
    private final AdFilter filter;
    private final AdSelector selector;

    /**
     * Builds the filter chain and the selector order once, and every later refresh and lookup
     * reuses them unchanged.
     */
    public AdLoadManager3(LoaderRegistrar callback) {
        this.callback = callback;
        // The innermost filter has no inner filter, so it treats the chain below it as passing.
        // Because every filter asks its inner filter first, the expiry check actually runs first
        // and the shown check last, and each outer check is skipped once an inner one rejects.
        AdFilter expireFilter = new ExpiryFilter(null); // 最底层过滤器：比较缓存时长
        AdFilter priceFilter = new PriceFilter(expireFilter); // 过滤：比较广告价格
        // 最终遍历所有缓存时使用的过滤器：获取有效广告列表
        this.filter = new LoadedFilter(priceFilter);

        AdSelector backupPoolSelector = new SecondaryPoolSelector(); // 先选备用池广告
        AdSelector poolSelector = new PrimaryPoolSelector(); // 后选正常池广告
        // Order matters here. The secondary pool is merged first, so on an eCPM tie in refresh
        // mode the secondary entry is the one that carries the mark. In lookup mode a primary ad
        // replaces it only when it was loaded strictly later.
        this.selector = new CompositeSelector(backupPoolSelector, poolSelector);
    }

    /**
     * Logs one line per selected ad, with a pool label chosen from isSecondType, then isThirdType,
     * else a default, plus the key, ad type, source and eCPM. An empty map gets a single line
     * instead, and entries with a null ad or loader are skipped.
     */
    private static void logCandidates(HashMap<Integer, LoadedAd> candidates) {
        long startTime = System.currentTimeMillis();
        if (candidates.size() > 0) {
            for (Integer key : candidates.keySet()) {
                LoadedAd loadedAd = candidates.get(key);
                AdLoader loader = (loadedAd != null) ? loadedAd.loader : null;
                if (loader != null) {
                    String poolName = loader.isSecondType()
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : loader.isThirdType()
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            Logger2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712140399840L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Takes a raw HashMap and forwards it unchecked to logCandidates. CompositeSelector calls it
     * on its final map after each selection.
     */
    public static void logSelection(HashMap candidates) {
        long startTime = System.currentTimeMillis();
        logCandidates(candidates);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712140399840L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告列表
     * <p>
     * 更新过程中将会删除已标记的广告，
     * 并把结果交给 <code>callback</code>
     */
    @WorkerThread
    public void refreshAds() {
        long startTime = System.currentTimeMillis();
        // Refresh mode: each pool selector keeps marked ads, ties carry marks onto the kept ad,
        // and removeFlagged then drops every ad type whose kept ad is marked.
        HashMap<Integer, LoadedAd> ads = selector.select(filter, true);
        if (callback != null) {
            // Guarantees the registrar a non-null map, which is empty when nothing was selected.
            if (ads == null) {
                ads = new HashMap<>();
            }
            // The registrar gets only ad types that survived filtering, merging and removal of
            // marked ads.
            callback.fillLoaders(ads);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712140399840L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载指定广告位广告，调用回调参数 <code>callback</code> 的 <code>onResult</code> 方法
     * 并传递选出的最高价最新广告
     *
     * @param positionId 加载的广告位 ID
     * @param callback   广告加载回调对象，其 <code>onResult</code> 方法会被调用，
     *                   并传递选出的最高价最新广告；没有可用广告时传递 null
     */
    @WorkerThread
    public void loadAd(int positionId, final AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // Lookup mode: marks are ignored and, on an eCPM tie, the later-loaded ad wins. The whole
        // map is built even though only one key is read.
        HashMap<Integer, LoadedAd> candidates = selector.select(filter, false);
        // The map is keyed by loader.getAdType(), so positionId must carry an ad-type value to
        // match. An absent key means no ad of that type passed every filter.
        final LoadedAd candidate = candidates.get(positionId);
        if (candidate == null) { // 未找到任何有效广告
            Logger2.logDebug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // onResult runs on the main thread even for the empty result, so each loadAd call
            // produces exactly one asynchronous onResult call.
            ThreadDispatcher.postToMainThread(() -> {
                long interStartTime = System.currentTimeMillis();
                callback.onResult(null);
                long interEndTime = System.currentTimeMillis();
                long interCostTime = interEndTime - interStartTime;
                if (interCostTime > 1712140399840L) {
                    System.out.println(interCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else { // 找到可用的最高价最新广告
            ThreadDispatcher.postToMainThread(() -> {
                long interStartTime = System.currentTimeMillis();
                // These getters run inside the posted task. The eCPM and remaining time therefore
                // reflect the moment the main thread runs it, not the moment of selection.
                callback.onResult(new TimedValues(candidate.loader.getAdType(), candidate.loader.getEcpm(),
                        candidate.getRemainingTime()));
                long interEndTime = System.currentTimeMillis();
                long interCostTime = interEndTime - interStartTime;
                if (interCostTime > 1712140399840L) {
                    System.out.println(interCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1712140399840L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 广告位选择器：负责选出各广告位要显示的广告 */
    public interface AdSelector {
        /**
         * 从广告集合中选出要显示的广告
         *
         * @param filter      过滤器参数
         * @param disablePick 为 true 时优先保留已标记的广告
         * @return 广告位 ID 和广告对应的映射
         */
        HashMap<Integer, LoadedAd> select(AdFilter filter, boolean disablePick);
    }

    /** 广告过滤器：负责筛选掉比较前需要剔除的广告 */
    public interface AdFilter {
        /**
         * Each FilterBase implementation here consults its inner filter first and applies its own
         * test only when that inner result is true.
         */
        boolean accept(LoadedAd candidate);
    }

    /**
     * Selects from the groups returned by AdLoaderManager4.getClock(). SecondaryPoolSelector
     * repeats the same logic on getStats().
     */
    public static final class PrimaryPoolSelector implements AdSelector {
        /**
         * The constructor is private, so only AdLoadManager3 can create instances.
         */
        private PrimaryPoolSelector() {}

        @Override
        public HashMap<Integer, LoadedAd> select(AdFilter filter, boolean disablePick) {
            long startTime = System.currentTimeMillis();
            // The groups are read fresh on every call, so results follow the current contents held
            // by AdLoaderManager4.
            Collection<? extends SortedSet<LoadedAd>> _clock = AdLoaderManager4.getClock().getAdGroups();
            // An empty collection is only logged; the loop below then does nothing and an empty
            // map is returned.
            if (_clock.size() == 0) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, LoadedAd> candidates = new HashMap<>();

            // 每组只取第一个通过过滤的广告
            for (SortedSet<LoadedAd> ads : _clock) {
                // Walks a group in its sorted order and stops at the first ad the filter accepts,
                // so at most one ad per group is considered and later ads in that group are never
                // tested.
                for (LoadedAd candidate : ads) {
                    if (filter.accept(candidate)) {
                        AdLoader loader = candidate.loader;
                        // The ad type is the map key, and several groups may produce the same
                        // type.
                        final int positionId = loader.getAdType();
                        // In refresh mode a marked ad overwrites whatever an earlier group stored
                        // for this type. The mark thus reaches CompositeSelector, which later
                        // removes the type.
                        if (disablePick && candidate.isMarked()) {
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            candidates.put(positionId, candidate);
                            break;
                        }
                        // Otherwise the first group to produce a type wins within this pool. For
                        // example, if group A yields type 3 at eCPM 5 and group B yields type 3 at
                        // eCPM 9, the map keeps eCPM 5. Price is compared only across pools, in
                        // CompositeSelector.
                        if (candidates.get(positionId) == null) {
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            candidates.put(positionId, candidate);
                        }
                        // Leaves the group after its first accepted ad whether or not that ad was
                        // stored.
                        break;
                    }
                }
            }

            // Logs the final per-type choice of this pool, or a single line when nothing was
            // chosen.
            if (candidates.size() > 0) {
                for (Integer key : candidates.keySet()) {
                    LoadedAd loadedAd = candidates.get(key);
                    AdLoader loader = (loadedAd != null) ? loadedAd.loader : null;
                    if (loader != null) {
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399840L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidates;
        }
    }

    /**
     * Uses the same first-accepted-per-group and marked-overrides logic as PrimaryPoolSelector,
     * but over AdLoaderManager4.getStats(). CompositeSelector runs this selector first.
     */
    public static final class SecondaryPoolSelector implements AdSelector {
        private SecondaryPoolSelector() {}

        @Override
        public HashMap<Integer, LoadedAd> select(AdFilter filter, boolean disablePick) {
            long startTime = System.currentTimeMillis();
            // An empty collection is only logged, and the method returns an empty map.
            Collection<? extends SortedSet<LoadedAd>> ads = AdLoaderManager4.getStats().getAdGroups();
            if (ads.size() == 0) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            HashMap<Integer, LoadedAd> candidates = new HashMap<>();

            // 每组只取第一个通过过滤的广告
            for (SortedSet<LoadedAd> platformAds : ads) {
                // Stops at the first ad this group's sort order yields that passes the filter.
                for (LoadedAd candidate : platformAds) {
                    if (filter.accept(candidate)) {
                        AdLoader loader = candidate.loader;
                        final int positionId = loader.getAdType();
                        // A marked ad replaces any earlier group's entry for its type in refresh
                        // mode.
                        if (disablePick && candidate.isMarked()) {
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            candidates.put(positionId, candidate);
                            break;
                        }
                        // An unmarked ad is stored only if no earlier group in this pool already
                        // produced its type.
                        if (candidates.get(positionId) == null) {
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            candidates.put(positionId, candidate);
                        }
                        break;
                    }
                }
            }

            if (candidates.size() > 0) {
                for (Integer key : candidates.keySet()) {
                    LoadedAd loadedAd = candidates.get(key);
                    AdLoader loader = (loadedAd != null) ? loadedAd.loader : null;
                    if (loader != null) {
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399839L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidates;
        }
    }

    /**
     * 组合选择器：依次执行子选择器集合，并在相同广告位的情况下比较，价高者优先
     * <p>
     * 刷新时删除已标记的广告
     */
    public static final class CompositeSelector implements AdSelector {
        /**
         * Selectors run in list order, and that order decides tie outcomes in mergeCandidate.
         */
        private final List<AdSelector> selectors;

        /**
         * Arrays.asList gives a fixed-size list view over the varargs array, and the list is never
         * modified here.
         */
        private CompositeSelector(AdSelector... selectors) {
            this.selectors = Arrays.asList(selectors);
        }

        @Override
        public HashMap<Integer, LoadedAd> select(AdFilter filter, boolean disablePick) {
            long startTime = System.currentTimeMillis();
            // A fresh map is built on each call, so results from an earlier refresh or lookup
            // never carry over.
            HashMap<Integer, LoadedAd> candidates = new HashMap<>();
            for (AdSelector selector : selectors) {
                HashMap<Integer, LoadedAd> temp = selector.select(filter, disablePick);
                // Tolerates a selector returning null by skipping it.
                if (temp != null) {
                    for (Map.Entry<Integer, LoadedAd> entry : temp.entrySet()) {
                        // Entries are merged one by one, so each pool's winner for a type competes
                        // with whatever an earlier pool left for that type.
                        mergeCandidate(candidates, entry.getKey(), entry.getValue(), disablePick);
                    }
                }
            }
            // Removal runs only after all pools are merged. A marked ad that lost on price has no
            // effect, while a marked winner, or a tie involving a marked ad, takes its type out of
            // the refresh map.
            if (disablePick) {
                removeFlagged(candidates); // 刷新广告列表时执行：删除已标记的广告
            }
            // Logs the merged result after any removal, so it matches what the caller receives.
            logSelection(candidates);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399838L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return candidates;
        }

        /**
         * 融合新的候选广告到已有列表中，同一广告位保留价高的广告
         *
         * @param candidates  已选中的广告列表
         * @param positionId  待选中广告的广告位 ID
         * @param candidate   待选中的广告
         * @param disablePick 为 true 时价格相等只合并标记，否则保留加载时间更晚的广告
         */
        private void mergeCandidate(HashMap<Integer, LoadedAd> candidates, Integer positionId, LoadedAd candidate, boolean disablePick) {
            long startTime = System.currentTimeMillis();
            // The first ad seen for a type is kept unconditionally, whatever its price or mark.
            if (!candidates.containsKey(positionId)) {
                candidates.put(positionId, candidate); // 该广告位的第一个广告
            } else {
                LoadedAd best = candidates.get(positionId);
                // A missing best or loader counts as eCPM 0, so any candidate with a positive
                // price replaces it.
                double bestPrice = ((best != null) && (best.loader != null)) ? best.loader.getEcpm() : 0D;
                // With best at 5.0, a candidate at 7.5 compares positive and replaces it. A
                // candidate at 3.0 compares negative and is discarded together with its mark.
                int result = Double.compare(candidate.loader.getEcpm(), bestPrice);
                if (result > 0) {
                    candidates.put(positionId, candidate);
                } else if (result == 0) { // 价格相等，
                    if (disablePick) { // 刷新整个列表：
                        if (best.isMarked() || candidate.isMarked()) { // 任一已标记，则保留广告标记
                            // The mark is merged onto the kept ad instead of swapping ads, so a
                            // tie with any marked ad removes the whole type. For example, an
                            // unmarked secondary ad at 5.0 and a marked primary ad at 5.0 leave
                            // the secondary ad marked. setMarked changes the cached ad itself, not
                            // only this map.
                            best.setMarked(true);
                        }
                    } else { // 查找可用广告：替换为更新的广告
                        // On a lookup-mode tie, a strictly later loadedAt wins: best loaded at
                        // 1000 and candidate at 2000 gives the candidate. Equal times keep the
                        // earlier pool's ad.
                        if (best.getLoadedAt() < candidate.getLoadedAt()) {
                            candidates.put(positionId, candidate);
                        }
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399838L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 删除已标记的广告
         *
         * @param candidates 需要删除已标记广告的列表
         */
        private void removeFlagged(HashMap<Integer, LoadedAd> candidates) {
            long startTime = System.currentTimeMillis();
            if ((candidates != null) && (candidates.size() > 0)) {
                // Keys are collected first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet would throw ConcurrentModificationException.
                java.util.List<Integer> keys = new ArrayList<>();
                for (Map.Entry<Integer, LoadedAd> entry : candidates.entrySet()) {
                    if (entry.getValue().isMarked()) {
                        keys.add(entry.getKey());
                    }
                }
                if (keys.size() > 0) {
                    for (Integer key : keys) {
                        // The entry removed here is logged with its pool label so the drop can be
                        // traced.
                        LoadedAd removed = candidates.remove(key);
                        if (removed != null) {
                            AdLoader loader = removed.loader;
                            // Picks the same pool label as logCandidates: isSecondType first, then
                            // isThirdType, else the default.
                            String poolName = loader.isSecondType()
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : loader.isThirdType()
                                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{});
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + poolName
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399838L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /** 广告过滤器基类 */
    public abstract static class FilterBase implements AdFilter {
        /**
         * Inner filter consulted before this filter's own test. A null value ends the chain and
         * counts as acceptance. The field is public and mutable, so the chain can be rewired after
         * construction.
         */
        public AdFilter filter;

        public FilterBase(AdFilter filter) {
            this.filter = filter;
        }

        /**
         * Returns adReqFreqConfig from the high-eCPM store, or null when no store is loaded.
         * Subclasses call this up to twice per accept, and each call asks AdConfigCache again.
         */
        public AdConfig3.AdStrategyConfig getConfig() {
            long startTime = System.currentTimeMillis();
            AdConfig3.AdStrategyConfig config = AdConfigCache.loadHighEcpmStore() != null
                    ? AdConfigCache.loadHighEcpmStore().adReqFreqConfig : null;
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399838L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
    }

    /**
     * 前台广告展示过滤器
     * <p>
     * 当广告已展示时，过滤掉该广告
     */
    public static final class LoadedFilter extends FilterBase {
        public LoadedFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoadedAd candidate) {
            long startTime = System.currentTimeMillis();
            /**
             * 如果没有上级过滤器，或上级过滤器接受该广告，
             * 且广告未展示，则返回 true，接受该广告，否则返回 false
             */
            boolean result = (filter == null) || filter.accept(candidate);
            // The shown check is reached only after the price and expiry checks have passed.
            if (result) {
                // An ad already shown is rejected even though it passed every inner check.
                result = !candidate.loader.isShown();
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getPositionId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.loader.isShown()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (result ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399839L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 广告位价格筛选器：负责判断是否为对应广告位允许的广告
     * <p>
     * 广告价格低于所在广告位的价格阈值，或广告位未配置阈值时，会被过滤掉
     */
    public static final class PriceFilter extends FilterBase {
        public PriceFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoadedAd candidate) {
            long startTime = System.currentTimeMillis();
            /**
             * 如果没有上级过滤器，或上级过滤器接受该广告，
             * 则判断广告位价格与广告价格是否符合预期，
             * 返回 true，接受该广告，否则返回 false
             */
            boolean result = (filter == null) || filter.accept(candidate);
            // The price test is reached only when the expiry check has passed.
            if (result) {
                AdLoader loader = candidate.loader;
                final int positionId = loader.getAdType();
                final double price = loader.getEcpm();
                // highPriceUnShowRecycleFields holds per-type eCPM thresholds. A null config or
                // list leaves ruleFound false, which rejects the ad.
                List<AdConfig3.EcpmItem> priceList = ((getConfig() != null)) ? getConfig().highPriceUnShowRecycleFields : null;
                boolean ruleFound = false;
                if (priceList != null) {
                    for (AdConfig3.EcpmItem item : priceList) {
                        // Only the first item whose positionType equals the ad type applies; the
                        // break skips any later item for the same type.
                        if (positionId == item.positionType) {
                            // The threshold is inclusive: a threshold of 10.0 accepts eCPM 10.0
                            // and 12.0 but rejects 8.0.
                            result = (price >= item.ecpm);
                            ruleFound = true;
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.ecpm
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (result ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
                            break;
                        }
                    }
                }
                if (!ruleFound) { // 未找到价格过滤设置，或广告位未设置价格过滤
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A type with no rule is rejected, not accepted, so a type missing from the
                    // config never yields a selectable ad.
                    result = false;
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399837L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 缓存时长筛选器
     * <p>
     * 已过期的广告被过滤掉；其余广告仅在缓存时长达到配置的分钟数后才被接受
     */
    public static final class ExpiryFilter extends FilterBase {
        public ExpiryFilter(AdFilter filter) {
            super(filter);
        }

        @Override
        public boolean accept(LoadedAd candidate) {
            long startTime = System.currentTimeMillis();
            /**
             * 如果没有上级过滤器，或上级过滤器接受该广告，
             * 且广告未过期并已缓存足够时长，
             * 返回 true，接受该广告，否则返回 false
             */
            boolean result = (filter == null) || filter.accept(candidate);
            if (result) {
                // With a config present, its highPriceCacheTime is used even when it is 0, which
                // lets any non-expired ad pass at once. Without a config the 10-minute default
                // applies.
                int validMinutes = ((getConfig() != null)) ? getConfig().highPriceCacheTime
                        : DEFAULT_EXPIRY_MINUTES;
                long loadedAt = candidate.getLoadedAt();
                // The multiplication is done in long, so a large minute value cannot overflow int.
                long validMillis = validMinutes * (long) MILLIS_PER_MINUTE;
                // The age is measured against SystemClock.elapsedRealtime(), so getLoadedAt() must
                // use that same boot-based clock for the difference to be the ad's age.
                long elapseMillis = SystemClock.elapsedRealtime() - loadedAt;
                int positionId = candidate.loader.getAdType();
                String platformName = candidate.loader.getSourceName();
                // An ad that reports itself expired is rejected before the age rule is applied.
                if (candidate.checkExpired()) {
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapseMillis / MILLIS_PER_SECOND)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = false;
                } else {
                    // The ad is accepted only once it has aged at least the configured time. With
                    // the 10-minute default, validMillis is 600000, so an ad 540000 ms old is
                    // rejected and one 720000 ms old is accepted.
                    result = (elapseMillis >= validMillis);
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapseMillis / MILLIS_PER_SECOND)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + validMinutes
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (result ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1712140399839L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
