/*
 * Keeps an in-memory cache of loaded ads, grouped into sorted concurrent sets that `loaderSets`
 * maps by cache key, and decides which cached ad a request receives. Ads enter one at a time
 * through `addLoader3`, or in bulk through `mergeSets` and `restoreLoaders`. Each is wrapped as a
 * `LoadedAd`, `trimSet` caps the pool at the configured retry count, and `updatePositions`
 * renumbers what remains. Most lookups (`pollLoader`, `selectLoaders`, `checkAvailable`,
 * `countLoaders`, `getSet` with cleanup) first run `cleanupSet`, which removes expired and shown
 * ads, reports them through `reportLoaderState` and hands them to `logLoaderRemoval`. `pollLoader`
 * and `selectLoaders` then refine their pick with `selectBestLoader`, which prefers equal-priority
 * ads whose position or request id matches the request. Static accessors return four shared
 * instances held by the nested `LoaderSingletons`, and static factories build freshly tagged
 * instances of other classes.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * No method here takes a lock, so concurrent callers depend on `ConcurrentHashMap` and
 * `ConcurrentSkipListSet`. Each single get, put, add or remove is atomic. Sequences such as
 * `containsKey` followed by `get`, or a cleanup followed by an `isEmpty` check, are separate steps
 * that another thread can interleave.
 */
public abstract class AdLoaderManager4 {

    /**
     * 日志标记
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read only by `trimSet`, which returns without trimming while this is true; it is public and
     * this class never assigns it, so switching trimming off is left to outside code.
     */
    public boolean closed = false;

    /**
     * 广告容器
     */
    public final Map<String, ConcurrentSkipListSet<LoadedAd>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Leaves `logTag` at its field initializer value.
     */
    public AdLoaderManager4() {
    }

    /**
     * 在日志标记后追加指定后缀
     *
     * @param tag 后缀
     */
    public AdLoaderManager4(String tag) {
        // Field initializers run before this body, so `logTag` already holds its base value when
        // the decoded separator and the caller's suffix are appended.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * 判断指定缓存键下是否存在引用数大于0的广告
     *
     * @param tag 缓存键
     * @return 是否存在
     */
    private boolean hasAvailableLoader(String tag) {
        // 耗时打点：阈值极大，正常情况下不会输出
        long t = System.currentTimeMillis();
        // The null check has to come before `containsKey`, because `ConcurrentHashMap.containsKey`
        // throws `NullPointerException` for a null key.
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Cleaning first removes and reports expired and shown ads, so the test below only sees
        // ads still in the pool after `cleanupSet`.
        ConcurrentSkipListSet<LoadedAd> loaderSet = loaderSets.get(tag);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanupSet(loaderSet);
        }
        // Collects ads whose loader reports a reference count above zero; only emptiness matters.
        // Example: reference counts 0, 0 and 2 give a one-element list and true, while an all-zero
        // pool or a missing key gives false.
        List<LoadedAd> els = new ArrayList<>();
        if (loaderSet != null) {
            for (LoadedAd el : loaderSet) {
                AdLoader adLoader = el.loader;
                if (adLoader != null) {
                    int referenceCount = adLoader.getReferenceCount();
                    if (referenceCount > 0) {
                        els.add(el);
                    }
                }
            }
        }
        boolean result = !els.isEmpty();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 将指定广告从集合中移除
     *
     * @param tag       标识
     * @param set       集合
     * @param removeKey 标识
     */
    private void removeFromSet(
            String tag,
            ConcurrentSkipListSet<LoadedAd> set,
            LoadedAd removeKey
    ) {
        long t = System.currentTimeMillis();
        // A null key leaves both the set and the map untouched.
        if (removeKey == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // `removeKey.loader` is read here and again in the scan below, so `removeKey` must carry a
        // non-null loader.
        Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + removeKey.loader.getSourceId());

        // 将对应的广告从集合中移除
        List<LoadedAd> elements = new ArrayList<>(set);

        LoadedAd remove = null;
        // Matches by loader identity (`==`), not by the set's ordering. `removeLoader` calls this
        // only after removal by ordering failed, so the scan catches an entry wrapping the same
        // loader that does not compare equal to a freshly created `LoadedAd`. Only the first match
        // is dropped.
        for (LoadedAd element : elements) {
            if (element.loader == removeKey.loader) {
                remove = element;
                break;
            }
        }

        if (remove != null) {
            elements.remove(remove);
        }

        // Installs a brand-new set under tag instead of editing the one passed in. Anyone still
        // holding the old set keeps seeing its old contents, which is why `removeLoader` reads
        // `loaderSets.get(key)` again for its debug log. The new set is re-sorted by natural
        // ordering, and the key is written even when nothing matched.
        loaderSets.put(tag, new ConcurrentSkipListSet<>(elements));
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在相关缓存键对应的集合中找到优先级最高的广告
     *
     * @param loaded 当前的广告
     * @return 优先级最高的广告
     */
    private LoadedAd findHighestSet(LoadedAd loaded) {
        // Finds the best ad among up to three related pools named by the ad's manager;
        // `cleanupSet` passes the result to `logLoaderRemoval` as the context for an expired ad.
        long t = System.currentTimeMillis();
        // When `getManager()` returns null these keys keep their initial values, and no pool key
        // is built from the manager.
        String tagPlaceId = "";
        String tagAdUnitId = "";
        String tagLoaderHash = "";
        // `loaded.loader` must be non-null. Two keys get a decoded prefix in front of the
        // manager's `getHighEcpmPoolKey` and `getFillPoolKey` values, while `getRequestKey` is
        // used as it is.
        if (loaded.loader.getManager() != null) {
            String aliasId = loaded.loader.getManager().getHighEcpmPoolKey();
            tagPlaceId = StringDecoder.decode(new byte[]{}, new byte[]{}) + aliasId;
        }

        if (loaded.loader.getManager() != null) {
            String placeId = loaded.loader.getManager().getFillPoolKey();
            tagAdUnitId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId;
        }

        if (loaded.loader.getManager() != null) {
            String offerId = loaded.loader.getManager().getRequestKey();
            tagLoaderHash = offerId;
        }

        LoadedAd adds = null;
        // If another thread empties a pool between the size check and `first()`,
        // `NoSuchElementException` is thrown. The catch sits outside the loop, so it ends the
        // whole scan and returns the best ad found so far, possibly null.
        try {
            // Every map key is compared against all three related keys; for each matching
            // non-empty pool, only its first element competes.
            for (String cacheKey : loaderSets.keySet()) {
                if (cacheKey.equals(tagPlaceId)
                        || cacheKey.equals(tagAdUnitId)
                        || cacheKey.equals(tagLoaderHash)) {
                    ConcurrentSkipListSet<LoadedAd> set = loaderSets.get(cacheKey);
                    // 如果集合为空则忽略
                    if (set == null || set.size() == 0) {
                        continue;
                    }

                    // 取第一个元素作为对比项
                    if (adds == null) {
                        adds = set.first();
                        continue;
                    }

                    // 比较广告的优先级
                    if (adds.loader.getPriority() < set.first().loader.getPriority()) {
                        // The comparison is strictly less-than, so on equal priorities the ad
                        // found first in `keySet` iteration order stays. Example: related pools
                        // whose first ads have priorities 3.0 and 5.0 give the 5.0 ad; 5.0 and 5.0
                        // give whichever pool the map yielded first.
                        adds = set.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合在遍历期间被清空时忽略
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adds;
    }

    /**
     * Builds a fresh `AdLoaderManager3` on each call, tagged with a decoded prefix plus `t`,
     * unlike `getStats`, which hands out the one shared `AdLoaderManager3`.
     */
    public static AdLoaderCache2 createTaggedLogger(String t) {
        long t1 = System.currentTimeMillis();
        AdLoaderManager3 adLoaderManager3 = new AdLoaderManager3(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + t);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderManager3;
    }

    /**
     * Only `getLoader` calls this, passing its `retries` argument straight through.
     */
    private boolean isLoaderUsable(AdLoader adLoader, int retriesLeft) {
        long t = System.currentTimeMillis();
        boolean result;
        // 为1时要求广告已过期或已关闭
        if (retriesLeft == 1) {
            // A value of 1 inverts the test. Example: an expired ad passes with 1 and fails with 0
            // or 2, while a live, unclosed ad fails with 1 and passes with any other value.
            result = adLoader.isExpired() || adLoader.isClosed();
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 否则要求广告既未过期也未关闭
        result = !adLoader.isExpired() && !adLoader.isClosed();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the shared `AdLoaderManager` that `LoaderSingletons` holds as `AdLoaderCache4`;
     * every call yields the same object.
     */
    public static AdLoaderCache4 getEventBus() {
        long t = System.currentTimeMillis();
        AdLoaderCache4 logger = LoaderSingletons.getLogger();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logger;
    }

    /**
     * Produces a single info log of the candidate order that `selectBestLoader` settled on; it is
     * called only after sorting, so the list order is the ranking.
     */
    private void logSortedLoaders(List<LoadedAd> loaders, String identifier, String placeId,
                                  String associateId) {
        long t = System.currentTimeMillis();
        // The header carries identifier, `placeId` and `associateId` between decoded separators.
        // Then comes one segment per ad with position id, request id, source id, source name,
        // priority and the raw `loadedAt` number, in list order.
        StringBuilder builder = new StringBuilder();

        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(identifier);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(placeId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(associateId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (LoadedAd loader : loaders) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.loader.getPositionId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.loader.getRequestId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.loader.getSourceId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.loader.getSourceName());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.loader.getPriority());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(loader.getLoadedAt());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Logger2.logInfo(logTag, builder.toString());
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new `AdLoaderManager` per call, tagged with a decoded prefix plus tag, whereas
     * `getEventBus` always returns the single shared `AdLoaderManager`.
     */
    public static AdLoaderCache4 createLoggerWithTag(String tag) {
        long t = System.currentTimeMillis();
        AdLoaderManager result = new AdLoaderManager(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
        );
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 上报广告状态
     *
     * @param loader 广告
     * @param status 广告状态
     */
    private void reportLoaderState(AdLoader loader, int status) {
        // The status values passed in this class are 1 for an expired ad and 2 for a shown one,
        // from `cleanupSet` and `pollLoader`. A null loader is ignored.
        long t = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The stat bean object itself is what gets reported, so `setName2` below changes the very
        // bean that `EventReporter2` receives.
        AdPositionConfig referenceLoader = loader.getStatBean();
        String adId = null;
        // With no manager the placement id stays null; the name is then left as it was and null is
        // reported as the id.
        if (loader.getManager() != null) {
            adId = loader.getManager().getAdPlacementId();
        }

        if (!TextUtils.isEmpty(adId)) {
            // `describeKey` looks the placement id up as a cache key in `loaderSets`. The name
            // lists source ids only if a pool is stored under that exact id; otherwise it holds
            // just the decoded prefix.
            String tag = describeKey(adId);
            referenceLoader.setName2(tag);
        }

        EventReporter2.reportEvent(
                referenceLoader,
                adId,
                status,
                loader.getSourceId()
        );
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared `AdLoadCache` from `LoaderSingletons`; `createRequestTracker` builds a
     * new one instead.
     */
    public static AdLoaderApi getTracker() {
        long t = System.currentTimeMillis();
        AdLoaderApi tracker = LoaderSingletons.getTracker();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    /**
     * Returns the shared `AdLoaderManager2` that `LoaderSingletons` holds as `AdLoaderCache3`.
     */
    public static AdLoaderCache3 getClock() {
        long t = System.currentTimeMillis();
        AdLoaderCache3 clock = LoaderSingletons.getClock();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clock;
    }

    /**
     * Runs after an ad leaves a pool and is called from `cleanupSet`, `trimSet`, `selectLoaders`
     * and `pollLoader`. In most branches it only logs. When the force-refresh setting is on and
     * the loader has zero references, it hands the loader and context to `AdLoadHelper.show`.
     */
    private void logLoaderRemoval(AdLoader loader, AdLoader context) {
        long t = System.currentTimeMillis();
        // With the force-refresh setting off, the method logs twice and returns. `loader` is
        // dereferenced on this path without a null check, so callers must pass a non-null loader.
        if (!AdConfigManager.getInstance().shouldForceRefresh()) {
            Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId()
                            + " "
                            + loader.getSourceId()
                            + " "
                            + loader.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId()
                            + " "
                            + loader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Only an unreferenced loader gets past this check. The context may be null:
        // `selectLoaders` and `pollLoader` pass null, and `cleanupSet` passes null when no related
        // pool had an ad.
        if (loader != null && loader.getReferenceCount() == 0) {
            Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId()
                            + " "
                            + loader.getSourceId()
                            + " "
                            + loader.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // `AdLoadHelper.show` is skipped for loaders without a manager, which get a warning
            // log instead.
            if (loader.getManager() != null) {
                AdLoadHelper.show(loader, context);
            } else {
                Logger2.logWarning(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getPositionId()
                            + " "
                            + loader.getSourceId()
                            + " "
                            + loader.getPriority()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A loader whose reference count is not zero is only logged; nothing else happens to it
        // here.
        Logger2.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + loader.getPositionId()
                        + " "
                        + loader.getSourceId()
                        + " "
                        + loader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whichever argument has the higher priority. A null side yields the other, two nulls
     * yield null, and ties keep `a` because of `>=`. Example: 2.0 against 2.0 returns `a`, and 1.5
     * against 2.0 returns `b`.
     */
    private AdLoader pickHigherPriority(AdLoader a, AdLoader b) {
        long t = System.currentTimeMillis();
        if (a == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        if (b == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return a;
        }
        AdLoader loader = a.getPriority() >= b.getPriority() ? a : b;
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Refines a pick among ads of exactly the same priority as `initial`, preferring those whose
     * ids match the request. `pollLoader` and `selectLoaders` call it, and it returns `initial`
     * itself when no peer qualifies. The request tag is only used for logging.
     */
    private LoadedAd selectBestLoader(AdRequest request, LoadedAd initial, ConcurrentSkipListSet<LoadedAd> sets) {
        LoadedAd selected = initial;
        long t = System.currentTimeMillis();
        final String tag = request.getTag();
        final String placeId = request.getPlacementId();
        final String assocId = request.getAdUnitId();
        boolean debug = request.isDebug();
        boolean adEnabled = request.isAdEnabled();
        // With neither id there is nothing to match against, so `initial` is returned unchanged
        // without scanning.
        if (TextUtils.isEmpty(placeId) && TextUtils.isEmpty(assocId)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return selected;
        }

        List<LoadedAd> candidates = new ArrayList<>();
        // Peers are compared to this value with exact double equality, so 5.0 and 5.0000001 count
        // as different priorities.
        double threshold = initial.loader.getPriority();

        // 收集与当前广告等级相同的候选，遇到等级不同的广告即停止
        for (LoadedAd candidate : sets) {
            // Walks the pool in its sort order. Expired or shown ads are only passed over here,
            // never removed, and a null loader is skipped the same way.
            AdLoader loader = candidate.loader;
            if (loader == null) {
                continue;
            }

            // 跳过过期、已展示的广告以及当前广告本身
            if (candidate.checkExpired() || loader.isShown() || candidate == initial) {
                continue;
            }

            // Mirrors the filter in `pollLoader`: outside debug and with force refresh on, ads
            // with no references that are not in use cannot be chosen.
            if (!debug && isEnabled()
                    && isFreeLoader(loader)) {
                Logger2.logInfo(logTag, new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(tag).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                continue;
            }

            // With ads enabled, loaders that `PreloadCache` reports as within expiry are passed
            // over too.
            if (adEnabled && PreloadCache.isWithinExpiry(loader)) {
                continue;
            }

            // 比较等级
            if (threshold == loader.getPriority()) {
                // The first eligible ad with a different priority ends the scan, so peers only
                // count if the ordering puts them before any other priority. `initial` joins once,
                // just before the first peer, so it always competes with them. Example: `initial`
                // 5.0 and order [`initial` 5.0, A 5.0, B 3.0, C 5.0] give candidates [`initial`,
                // A]; C is never reached.
                if (!(candidates.size() > 0)) {
                    candidates.add(initial);
                }
                candidates.add(candidate);
            } else {
                break;
            }
        }

        // 计算候选
        if (candidates.size() > 0) {
            // 优先选择与期望id匹配的广告
            Collections.sort(candidates, (a, b) -> {
                long lambdaStart = System.currentTimeMillis();
                // 比较是否匹配对应的广告id
                boolean aMatch = a.loader.getPositionId().equals(placeId);
                boolean bMatch = b.loader.getPositionId().equals(placeId);
                boolean aAssocMatch = a.loader.getRequestId() != null && a.loader.getRequestId().equals(assocId);
                boolean bAssocMatch = b.loader.getRequestId() != null && b.loader.getRequestId().equals(assocId);

                // 逻辑思路：
                //  1. 两者都匹配广告id1时，按照加载时间先后排列
                //  2. 仅一方匹配广告id1时，匹配的优先排列
                //  3. 对广告id2同样处理
                //  4. 都不匹配时按照加载时间先后排列
                if (aMatch && bMatch) {
                    // 两者都匹配, 比较时间戳
                    int compareLoaded = a.getLoadedAt() < b.getLoadedAt() ? -1 : 1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return compareLoaded;
                } else if (aMatch) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (bMatch) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                } else if (aAssocMatch && bAssocMatch) {
                    // 两者都匹配, 比较时间戳
                    int compareLoaded = a.getLoadedAt() < b.getLoadedAt() ? -1 : 1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return compareLoaded;
                } else if (aAssocMatch) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                } else if (bAssocMatch) {
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                } else {
                    // 两者都不匹配, 比较时间戳
                    int compareLoaded = a.getLoadedAt() < b.getLoadedAt() ? -1 : 1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return compareLoaded;
                }
            });

            // Logged after sorting, so the log shows the final ranking.
            logSortedLoaders(candidates, tag, placeId, assocId);

            // The top of the ranking may be `initial` itself when it matches best.
            selected = candidates.get(0);
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + selected.loader.getPositionId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + selected.loader.getSourceId()
            );
        } else {
            // No equal-priority peer survived the filters, so `initial` is kept.
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + initial.loader.getSourceId()
            );
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    /**
     * Builds a new `AdLoadCache` with second argument true on every call, unlike `getTracker`,
     * which returns the shared instance.
     */
    public static AdLoaderApi createRequestTracker(String tag) {
        long t = System.currentTimeMillis();
        AdLoadCache cache = new AdLoadCache(tag, true);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Returns the shared `AdLoaderManager3` that `LoaderSingletons` holds as `AdLoaderCache2`.
     */
    public static AdLoaderCache2 getStats() {
        long t = System.currentTimeMillis();
        AdLoaderCache2 logger = LoaderSingletons.getStats();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logger;
    }

    /**
     * 更新集合中广告的位置信息
     *
     * @param set           集合
     * @param loaderAtIndex 起始位置索引
     */
    private void updatePositions(ConcurrentSkipListSet<LoadedAd> set, int loaderAtIndex) {
        // A null set is ignored, and every element must have a non-null loader.
        long t = System.currentTimeMillis();
        if (set == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Numbers the ads in iteration order from the given start. Example: a start of 1 over
        // three ads assigns 1, 2 and 3.
        int index = loaderAtIndex;
        for (LoadedAd element : set) {
            element.loader.setPosition(index);
            index++;
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查缓存广告是否超过保留数量限制，超过时进行清理
     *
     * @param loaderSet       广告集合
     * @param originalContext 原始请求的上下文广告
     */
    private void trimSet(ConcurrentSkipListSet<LoadedAd> loaderSet, AdLoader originalContext) {
        // Caps a pool at the count from `AdConfigManager`'s `getRetryCount`, ranking only ads that
        // are trimmable, unreferenced and unshown. `addLoader3` and `mergeSets` call it right
        // after inserting.
        long t = System.currentTimeMillis();
        if (closed) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty pool returns before `first()`, which would throw `NoSuchElementException` on
        // it.
        if (loaderSet == null || loaderSet.size() < 1) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 上下文广告，没有则取用第一个
        AdLoader keyAd = originalContext == null ? loaderSet.first().loader : originalContext;
        // The limit is read on every call, so a changed configuration applies from the next trim.
        int retryCount = AdConfigManager.getInstance().getRetryCount();
        // 仅在缓存数据超过限制时才进行重新排列
        if (loaderSet.size() > retryCount) {
            // At or below the limit nothing changes, and expired ads stay as well.
            ConcurrentSkipListSet<LoadedAd> keep = new ConcurrentSkipListSet<>();
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + retryCount
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderSet.size()
            );
            // `first.loader` is the context passed to `logLoaderRemoval` for every ad this pass
            // removes.
            LoadedAd first = loaderSet.first();
            ArrayList<LoadedAd> candidate = new ArrayList<>();
            // `ConcurrentSkipListSet` iterators are weakly consistent, so removing from
            // `loaderSet` inside this loop does not throw `ConcurrentModificationException`.
            for (LoadedAd ot : loaderSet) {
                AdLoader loader = ot.loader;
                // Untrimmable ads are checked before expiry, so they are kept even when expired.
                if (!loader.isTrimmable()) {
                    keep.add(ot);
                    continue;
                }
                // 检查过期
                if (ot.checkExpired()) {
                    // Expired trimmable ads leave the pool at once instead of competing for a
                    // slot; no `reportLoaderState` call is made for them here.
                    boolean remove = loaderSet.remove(ot);
                    Logger2.logDebug(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(ot.hashCode())
                    );
                    logLoaderRemoval(loader, first.loader);
                    continue;
                }
                // 引用数为0且未展示的广告参与排序
                if (loader.getReferenceCount() == 0 && !loader.isShown()) {
                    // Only ads nobody references and nobody has shown are ranked for trimming.
                    // Referenced or shown ads are kept no matter how many there are.
                    candidate.add(ot);
                } else {
                    keep.add(ot);
                }
            }

            // 按优先级(getPriority)降序排列，优先级相同时比较加载时间(getLoadedAt)
            Collections.sort(candidate, (left, right) -> {
                long lambdaStart = System.currentTimeMillis();
                // Sorts by higher priority first; on equal priority the later `loadedAt` comes
                // first, because left <= right returns 1. Example: A(5.0, 100), B(5.0, 200) and
                // C(3.0, 50) sort to B, A, C.
                double dl = left.loader.getPriority();
                double dr = right.loader.getPriority();
                int ret;
                if (dl > dr) {
                    ret = -1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                } else if (left.loader.getPriority() < right.loader.getPriority()) {
                    ret = 1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                } else {
                    ret = left.getLoadedAt() <= right.getLoadedAt() ? 1 : -1;
                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1712140400026L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return ret;
                }
            });


            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + candidate.size());

            // 超过保留限制的数量则将排在后面的广告移除
            if (candidate.size() > retryCount) {
                // The first `retryCount` ranked candidates are kept. Each later one is removed
                // only if neither `keyAd`'s manager nor its own manager reports containing it and
                // its reference count is zero or less; otherwise it is kept and logged. Example:
                // `retryCount` 2 with four candidates keeps the top two and tests the third and
                // fourth.
                int count = 0;
                for (var it : candidate) {
                    count++;
                    if (count <= retryCount) {
                        keep.add(it);
                        continue;
                    }
                    AdLoader loader = it.loader;
                    boolean matchFirst = keyAd.getManager() != null && keyAd.getManager().containsLoader(loader);
                    boolean matchSecond = loader.getManager() != null && loader.getManager().containsLoader(loader);
                    if (!(matchFirst || matchSecond) && loader.getReferenceCount() <= 0) {
                        boolean removed = loaderSet.remove(it);
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getSourceId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(it.hashCode())
                        );
                        logLoaderRemoval(loader, first.loader);
                    } else {
                        keep.add(it);
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getSourceId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + Integer.toHexString(it.hashCode())
                        );
                    }
                }
            } else {
                // 小于等于保留限制的话则全部保留
                keep.addAll(candidate);
            }

            // `keep` already lacks every ad removed above, so the pool is rewritten only when
            // `keep` and `loaderSet` differ in size. An empty `keep` leaves `loaderSet` as the
            // removals left it.
            if (keep.size() > 0 && keep.size() != loaderSet.size()) {
                loaderSet.clear();
                loaderSet.addAll(keep);
            }

            // 输出剩余的数据
            if (AppCore.isDebugMode()) {
                // The age column is `SystemClock.elapsedRealtime()` minus `loadedAt`, divided by
                // 1000, which treats `loadedAt` as an `elapsedRealtime` millisecond stamp; 65000
                // ms prints 65.
                for (LoadedAd it : loaderSet) {
                    AdLoader loader = it.loader;
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getPositionId())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getSourceId())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(Integer.toHexString(it.hashCode()))
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getReferenceCount() == 0)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append((SystemClock.elapsedRealtime() - it.getLoadedAt()) / 1000L)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getPriority())
                                    .toString()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the inverted force-refresh switch as `justSetLevelRequirement`. With the switch off,
     * any ad left after cleanup counts. With it on, the answer needs a referenced ad, or an id
     * match by an ad that is not free.
     */
    public boolean hasLoader(String identifier, String placementId, String associateId) {
        long t = System.currentTimeMillis();
        boolean checked = checkAvailable(identifier, placementId, associateId, !isEnabled());
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return checked;
    }

    /**
     * `ConcurrentHashMap.values()` is a live view, so later puts, removals and set replacements by
     * `removeFromSet` show through the returned collection.
     */
    public Collection<ConcurrentSkipListSet<LoadedAd>> getAllSets() {
        long t = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<LoadedAd>> values = loaderSets.values();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    /**
     * 获取指定id的可用广告
     *
     * @param tag        指定的tag
     * @param identifier 指定id
     * @param retries    为1时仅返回已过期或已关闭的广告，否则返回两者皆否的广告
     * @return 可用广告
     */
    public AdLoader getLoader(String tag, String identifier, int retries) {
        // Returns the first ad in set order whose request id equals `identifier` and whose state
        // passes `isLoaderUsable` for `retries`. Unlike the other lookups it runs no cleanup:
        // expired ads are skipped but stay in the pool, and nothing is reported.
        long t = System.currentTimeMillis();
        if (identifier == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // tag must be non-null, since `ConcurrentHashMap.containsKey` throws
        // `NullPointerException` for a null key.
        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ConcurrentSkipListSet<LoadedAd> entries = loaderSets.get(tag);
        if (entries == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        for (LoadedAd it : entries) {
            // 优先检测广告是否过期
            if (it.checkExpired()) {
                continue;
            }

            // A null loader is skipped just like a shown one.
            AdLoader adLoader = it.loader;
            // 已展示的广告忽略
            if (adLoader != null && !adLoader.isShown()) {
                // 忽略不同的请求id
                if (!identifier.equals(adLoader.getRequestId())) {
                    continue;
                }

                // 最后判断是否可用
                if (isLoaderUsable(adLoader, retries)) {
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712140400025L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return adLoader;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 清理指定缓存键的广告
     *
     * @param tag 键
     */
    public void clearKey(String tag) {
        // Empties the pool in place but keeps the key mapped, so `containsKey` stays true and
        // later lookups take their empty-pool paths. Cleared ads get no report and no
        // `logLoaderRemoval` call.
        long t = System.currentTimeMillis();
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 清理指定的缓存广告数据
        if (loaderSets.containsKey(tag)) {
            // The set is cleared rather than the key removed, so anyone holding this set, such as
            // a caller of `getSet`, sees it empty too.
            ConcurrentSkipListSet<LoadedAd> set = loaderSets.get(tag);
            if (set != null) {
                set.clear();
                if (AppCore.isDebugMode()) {
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 恢复和合并缓存数据
     *
     * @param identify       标识
     * @param restoredLoaded 恢复的数据
     */
    public void restoreLoaders(String identify, Set<LoadedAd> restoredLoaded) {
        // Passes a null exclusion set, so shown ads in `restoredLoaded` are not filtered out.
        // `mergeSets` clears `restoredLoaded` afterwards, so the caller's set is empty on return.
        long t = System.currentTimeMillis();
        mergeSets(identify, restoredLoaded, null);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 选出最多两个可用广告
     *
     * @param request 广告请求
     * @return 长度为2的数组，首项为优先使用的广告
     */
    public AdLoader[] selectLoaders(AdRequest request) {
        // Fills up to two slots in pool order from the pool for the request's tag, then lets
        // `selectBestLoader` swap in a better id match. Unfilled slots stay null, so a missing or
        // empty pool yields two nulls.
        long t = System.currentTimeMillis();
        String tag = request.getTag();
        boolean isCacheOnlyStatistics = request.isCached();
        final String placeId = request.getPlacementId();
        final String assocId = request.getAdUnitId();
        AdLoader contextAd = request.getLoader();
        boolean adEnabled = request.isAdEnabled();

        // 找出前两个可用广告
        AdLoader[] result = new AdLoader[2];
        // The request's tag must be non-null for `containsKey`. Both result slots start null, and
        // `count` tracks how many are filled.
        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        LoadedAd directly = null;
        ConcurrentSkipListSet<LoadedAd> set = loaderSets.get(tag);
        if (set == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (set.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 移除过期和已展示的广告
        cleanupSet(set);
        // The shared cleanup, with its reports, runs before picking; the loop below still repeats
        // the expiry and shown checks per element.
        if (set.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        Iterator<LoadedAd> iterator = set.iterator();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 特定前缀的键且id在名单中时，只考虑id匹配的广告
        boolean matchId
                = tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && AdConfigManager.getInstance().isWhitelisted(placeId);
        // `count` rises only when an ad is placed. Ads skipped by id matching, removed as expired
        // or shown, or held back by `PreloadCache` never use up a slot.
        int count = 0;
        // Stops as soon as two ads are picked, so ads after the second pick are neither inspected
        // nor cleaned.
        while (iterator.hasNext() && count < 2) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + count
            );
            LoadedAd en = iterator.next();
            AdLoader loader = en.loader;
            if (matchId) {
                boolean put = (!TextUtils.isEmpty(loader.getPositionId())
                        && loader.getPositionId().equals(placeId))
                        || (!TextUtils.isEmpty(loader.getRequestId())
                        && loader.getRequestId().equals(assocId));
                if (!put) {
                    continue;
                }
            }
            // Unlike `cleanupSet` and `pollLoader`, expired ads removed here are not reported
            // through `reportLoaderState`, and `logLoaderRemoval` gets no context.
            if (en.checkExpired()) {
                if (AppCore.isDebugMode()) {
                    if (isCacheOnlyStatistics) {
                        Logger2.logInfo(logTag, new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null
                                        ? ""
                                        : loader.getManager().getRequestKey()
                                )
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString()
                        );
                    } else {
                        Logger2.logInfo(logTag, new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString()
                        );
                    }
                }
                iterator.remove();
                logLoaderRemoval(loader, null);
            } else if (loader.isShown()) {
                // 已展示的广告移除
                if (AppCore.isDebugMode()) {
                    if (isCacheOnlyStatistics) {
                        Logger2.logInfo(logTag, new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString()
                        );
                    } else {
                        Logger2.logInfo(logTag, new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString()
                        );
                    }
                }
                // Shown ads are dropped here without a status report.
                iterator.remove();
            } else {
                // With ads enabled, an ad still within `PreloadCache` expiry is not picked and
                // stays in the pool. It is reported with index 1 unless it is the request's own
                // loader, which is only logged.
                if (adEnabled && PreloadCache.isWithinExpiry(loader)) {
                    Logger2.logDebug(
                            logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getRequestId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    if (contextAd != null && loader == contextAd) {
                        Logger2.logDebug(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loader.getPositionId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    } else {
                        EventReporter2.reportWithIndex(loader.getStatBean(), 1);
                    }
                } else {
                    if (AppCore.isDebugMode()) {
                        if (isCacheOnlyStatistics) {
                            Logger2.logInfo(logTag, new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .toString()
                            );
                        } else {
                            Logger2.logInfo(logTag, new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .toString()
                            );
                        }
                    }

                    if (AppCore.isDebugMode()) {
                        Logger2.logInfo(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString()
                        );
                    }
                    // Picked ads get score -1.0 on their stat bean, matching what `pollLoader`
                    // does to its pick.
                    loader.getStatBean().setScore(-1.0);
                    result[count++] = loader;
                    // `directly` ends as the last ad picked, so with two picks `selectBestLoader`
                    // starts from the second one.
                    directly = en;
                }
            }
        }

        // 根据优先级计算最优缓存广告
        if (count > 0
                && (!TextUtils.isEmpty(placeId) || !TextUtils.isEmpty(assocId))) {
            // Refinement needs at least one pick and at least one id; otherwise the array keeps
            // the plain pool-order picks.
            directly = selectBestLoader(request, directly, set);
            AdLoader best = directly.loader;
            // Reconciles `best` with the two picks. Examples: [A 5.0, B 3.0] with best C gives [A,
            // C]; [A 5.0, B 5.0] with best C gives [C, A], dropping B; [A 5.0, B 5.0] with best B
            // gives [B, A]; best A leaves the array unchanged.
            if (count == 2) {
                AdLoader fist = result[0];
                AdLoader sec = result[1];
                // 最优数据不在前两项时放入结果
                if (best != fist && best != sec) {
                    // 两项等级相同时最优数据放在首位，否则替换第二项
                    if (fist.getPriority() == sec.getPriority()) {
                        result[0] = best;
                        result[1] = fist;
                    } else {
                        result[1] = best;
                    }
                } else if (fist.getPriority() == sec.getPriority() && sec == best) {
                    // 最优数据在第二项且两项等级相同时交换
                    AdLoader tem = result[0];
                    result[0] = result[1];
                    result[1] = tem;
                }
            } else {
                // With a single pick, `best` takes the first slot, which may be that same pick.
                result[0] = best;
            }
        }

        // Cached-only requests leave their ads unconsumed. Otherwise every non-null slot is marked
        // consumed, including an ad swapped in by `best`.
        if (!isCacheOnlyStatistics) {
            for (int n = 0; n < 2; n++) {
                AdLoader ad = result[n];
                if (ad != null) {
                    ad.markConsumed();
                }
            }
        }

        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查指定的缓存是否存在
     *
     * @param identify 标识
     * @return true 存在; false 不存在
     */
    public boolean hasLoaderFor(String identify, boolean anyLevelPriority) {
        // With null ids there are two cases. If the key has the decoded prefix and
        // `isWhitelisted(null)` holds, no position or request id can equal null and the answer is
        // false. Otherwise `anyLevelPriority` true accepts any ad left after cleanup, and false
        // needs a referenced ad.
        long t = System.currentTimeMillis();
        boolean has = checkAvailable(identify, null, null, anyLevelPriority);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return has;
    }

    /**
     * 描述当前的缓存标识
     *
     * @param tag 标识
     * @return 描述文本
     */
    public String describeKey(String tag) {
        // Starts from a decoded prefix. For an existing pool it appends the tag and each ad's
        // source id with decoded separators, in set order; a missing pool returns just the prefix.
        // No cleanup runs, and tag must be non-null for `ConcurrentHashMap.get`.
        long t = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<LoadedAd> entries = loaderSets.get(tag);
        if (entries != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(tag);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (LoadedAd it : entries) {
                AdLoader adLoader = it.loader;
                builder.append(adLoader.getSourceId());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取缓存中某个键所对的广告集合
     *
     * @param tag            标识
     * @param justHasElement true 先清理集合中过期和已展示的广告; false 不清理
     * @return 集合
     */
    public Set<LoadedAd> getSet(String tag, boolean justHasElement) {
        // Returns the live set stored in the map, so changes made through it alter the cache; a
        // null or unknown tag gives null. `justHasElement` true runs `cleanupSet` first, with its
        // reports.
        long t = System.currentTimeMillis();
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ConcurrentSkipListSet<LoadedAd> loaderSet = loaderSets.get(tag);
        if (justHasElement && loaderSet != null && loaderSet.size() > 0) {
            cleanupSet(loaderSet);
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * 输出带有指定前缀的key
     */
    public String dumpPrefixedKeys() {
        // Lists every pool whose key starts with the decoded prefix as key, separator, the set's
        // `toString` and a blank line. `dumpOtherKeys` lists the remaining keys, so together they
        // cover every pool whose set is non-null.
        long t = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (String tag : loaderSets.keySet()) {
            if (tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<LoadedAd> entries = loaderSets.get(tag);
                if (entries != null) {
                    sb.append(tag).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(entries.toString()).append("\n").append("\n");
                }
            }
        }

        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 缓存指定的标识广告到对应的集合
     *
     * @param key    标识
     * @param loaded 广告
     */
    public void addLoader3(String key, final AdLoader loaded) {
        // Single-ad entry point. It rejects null, not-yet-loaded and shown ads, tags the ad from
        // its manager's flags, and stores a `LoadedAd` wrapping the `createLoaded()` result. It
        // then trims when the flags allow and renumbers positions.
        long t = System.currentTimeMillis();
        if (loaded == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Ads not yet loaded are never cached; only a debug log records them.
        if (!loaded.isLoaded()) {
            if (AppCore.isDebugMode()) {
                Logger2.logInfo(logTag, new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loaded.getSourceId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loaded.getManager() != null
                                ? loaded.getManager().getRequestKey()
                                : ""
                        )
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()
                );
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (loaded.isShown()) {
            // 已展示的不加入
            if (AppCore.isDebugMode()) {
                Logger2.logInfo(logTag, new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loaded.getSourceId())
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(loaded.getManager() != null
                                ? loaded.getManager().getRequestKey()
                                : ""
                        )
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()
                );
            }
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 根据加载配置的标记设置广告属性，并决定是否需要裁剪
        AdLoadManager2 loadOption = loaded.getManager();
        // The flags are checked in order. Displayed or ready marks recall and trims. Otherwise
        // `flag64` marks the ad and skips trimming. Otherwise a manager without `flag1024` trims,
        // and one with `flag1024` marks the ad and skips trimming. A null manager keeps trimming
        // on.
        boolean trim = true;
        if (loadOption != null) {
            if (loadOption.hasDisplayedFlag() || loadOption.hasReadyFlag()) {
                loaded.markRecall();
                trim = true;
            } else if (loadOption.isFlag64()) {
                loaded.markFlag64();
                trim = false;
            } else if (!loadOption.isFlag1024()) {
                trim = true;
            } else {
                trim = false;
                loaded.markFlag1024();
            }
        }

        // The pool receives a `LoadedAd` built from what `createLoaded()` returns, while `trimSet`
        // below is given the original `loaded` as its context.
        AdLoader newLoaded = loaded.createLoaded();
        ConcurrentSkipListSet<LoadedAd> loaderSet = null;
        if (loaderSets.containsKey(key)) {
            loaderSet = loaderSets.get(key);
            // 理论上不会进入
            if (loaderSet == null) {
                // `ConcurrentHashMap` holds no null values, so null here only follows a concurrent
                // removal of the key; the put further down installs this fresh set.
                loaderSet = new ConcurrentSkipListSet<>();
            }
        } else {
            loaderSet = new ConcurrentSkipListSet<>();
            loaderSets.put(key, loaderSet);
        }

        // 添加进缓存
        loaderSet.add(LoadedAd.create(newLoaded));
        // If an element comparing equal already existed, the add above left the pool unchanged,
        // though this log still runs.
        if (AppCore.isDebugMode()) {
            Logger2.logInfo(logTag, new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(newLoaded.getSourceId())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(newLoaded.getPriority())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(newLoaded.getManager() != null
                            ? newLoaded.getManager().getRequestKey()
                            : ""
                    )
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString()
            );
        }

        // 检查是否超出限制
        if (trim) {
            // Trimming runs before positions are assigned, so removed ads never get a position
            // from this call.
            trimSet(loaderSet, loaded);
        }

        // 位置起始值：满足条件时从1开始，否则从0开始
        boolean hasDialogClick = false;
        // Numbering starts at 1 when the manager `hasStatusOne` and the ad was clicked, otherwise
        // at 0.
        if (loadOption != null) {
            if (loadOption.hasStatusOne()) {
                if (loaded.isClicked()) {
                    hasDialogClick = true;
                }
            }
        }
        updatePositions(loaderSet, hasDialogClick ? 1 : 0);
        // Re-puts the set so the map points at it, covering the null-recovery case where the set
        // was created but not yet installed.
        loaderSets.put(key, loaderSet);
        if (AppCore.isDebugMode()) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString()
            );
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否包含指定的广告缓存
     *
     * @param tag                     标签
     * @param placementId             id1
     * @param associateId             id2
     * @param justSetLevelRequirement 为true时不排除引用数为0且未被保留的广告
     * @return 是否存在
     */
    public boolean checkAvailable(
            String tag,
            final String placementId,
            final String associateId,
            boolean justSetLevelRequirement
    ) {
        // Shared test behind `hasLoader`, `hasLoaderFor` and `hasAvailable`. A non-empty pool is
        // always cleaned first, so a mere availability check can remove and report ads.
        long t = System.currentTimeMillis();
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean available = false;
        ConcurrentSkipListSet<LoadedAd> adLoaderSet = loaderSets.get(tag);
        if (adLoaderSet == null || adLoaderSet.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return available;
        }

        // 先清理过期和已展示的广告
        cleanupSet(adLoaderSet);

        // Checked again because `cleanupSet` may have emptied the pool.
        if (adLoaderSet != null && !adLoaderSet.isEmpty()) {
            // 特定前缀的键且id在名单中时，只考虑id匹配的广告
            boolean matchId
                    = tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager.getInstance().isWhitelisted(placementId);
            // In id-matching mode only a matching ad counts. If none matches, the method falls
            // through to false even when `justSetLevelRequirement` is true.
            if (matchId) {
                for (LoadedAd element : adLoaderSet) {
                    AdLoader adLoader = element.loader;
                    // Free ads are excluded from matching unless `justSetLevelRequirement` is set.
                    if (!justSetLevelRequirement) {
                        if (isFreeLoader(adLoader)) {
                            continue;
                        }
                    }
                    // 判断是否满足指定的占位id和关联id
                    boolean has = (!TextUtils.isEmpty(adLoader.getPositionId()) && adLoader.getPositionId().equals(placementId))
                            || (!TextUtils.isEmpty(adLoader.getRequestId()) && adLoader.getRequestId().equals(associateId))
                            ;
                    if (has) {
                        // 满足其一便认为存在
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1712140400026L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            } else {
                if (justSetLevelRequirement) {
                    // 只要集合不为空即可
                    long elapsed = System.currentTimeMillis() - t;
                    if (elapsed > 1712140400026L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // 检查是否存在引用数大于0的广告
                for (LoadedAd element : adLoaderSet) {
                    // This branch tests the reference count alone. An unreferenced ad that reports
                    // `isUsed` does not count here, while `countLoaders` with false would count
                    // it.
                    AdLoader adLoader = element.loader;
                    int count = adLoader.getReferenceCount();
                    if (count > 0) {
                        long elapsed = System.currentTimeMillis() - t;
                        if (elapsed > 1712140400026L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }

        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 输出不带指定前缀的key
     */
    public String dumpOtherKeys() {
        // Complement of `dumpPrefixedKeys`: keys starting with the decoded prefix are skipped, and
        // each other pool is written as key, separator, set text and a blank line.
        long t = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (String tag : loaderSets.keySet()) {
            if (tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<LoadedAd> entries = loaderSets.get(tag);
            if (entries != null) {
                sb.append(tag).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(entries.toString()).append("\n").append("\n");
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 读取配置中的开关
     *
     * @return 开关状态
     */
    public boolean isEnabled() {
        // Nothing is cached; each call asks `AdConfigManager`. `hasLoader` and `hasAvailable`
        // invert the result, while `selectBestLoader` and `pollLoader` use it to exclude free ads.
        long t = System.currentTimeMillis();
        boolean result = AdConfigManager.getInstance().shouldForceRefresh();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 根据指定key获取缓存数据
     *
     * @param key 索引
     * @return 指定集合
     */
    public Set<LoadedAd> getSetByKey(String key) {
        // Same as `getSet` without cleanup, so expired and shown ads may still be in the returned
        // live set.
        long t = System.currentTimeMillis();
        Set<LoadedAd> res = getSet(key, false);
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 获取指定的键对应的集合数量
     *
     * @param key                     键
     * @param justSetLevelRequirement 是否包含全部数据
     * @return 数量
     */
    public int countLoaders(String key, boolean justSetLevelRequirement) {
        // Counts ads with a non-null loader left after `cleanupSet`; passing false also excludes
        // free ads. Example: after cleanup, ads with (0 refs, unused), (0 refs, used) and (2 refs)
        // count 3 with true and 2 with false.
        long t = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!loaderSets.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        ConcurrentSkipListSet<LoadedAd> loaderSet = loaderSets.get(key);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanupSet(loaderSet);
        }
        List<LoadedAd> els = new ArrayList<>();
        if (loaderSet != null) {
            for (LoadedAd el : loaderSet) {
                AdLoader adLoadCache = el.loader;
                if (adLoadCache != null) {
                    if (justSetLevelRequirement) {
                        els.add(el);
                    } else {
                        if (isFreeLoader(adLoadCache)) {
                            continue;
                        } else {
                            els.add(el);
                        }
                    }
                }
            }
        }
        int res = els.size();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 判断广告引用数为0且未被保留
     *
     * @param adLoader 广告
     * @return true 是；false 否
     */
    public boolean isFreeLoader(AdLoader adLoader) {
        // Free means zero references and not used; a null argument is never free.
        long t = System.currentTimeMillis();
        boolean result = adLoader != null && adLoader.getReferenceCount() == 0 && !adLoader.isUsed();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 检查指定id是否存在可用广告
     *
     * @param identifier 指定id
     * @return true 存在; false 不存在
     */
    public boolean hasAvailable(String identifier) {
        // Same as `hasLoader` with null ids, so in id-matching mode it always answers false, for
        // the reason given at `hasLoaderFor`.
        long t = System.currentTimeMillis();
        boolean checked = checkAvailable(identifier, null, null, !isEnabled());
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return checked;
    }

    /**
     * 从集合中移除指定的广告
     *
     * @param key         标识
     * @param evictLoader 广告
     */
    public void removeLoader(String key, AdLoader evictLoader) {
        // First tries removal by the pool's ordering, then falls back to the identity scan in
        // `removeFromSet`, which replaces the map entry.
        long t = System.currentTimeMillis();
        // The key is logged before the null check, so a null key still produces this log.
        Logger2.logInfo(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key);
        if (key == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 从缓存集合中移除
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<LoadedAd> loaderSet = loaderSets.get(key);
            if (AppCore.isDebugMode()) {
                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString()
                );
            }
            // An empty pool returns before any probe is built.
            if (loaderSet.isEmpty()) {
                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400026L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The probe wraps `evictLoader`, so this removal succeeds only if some element
            // compares equal to it under `LoadedAd`'s ordering.
            LoadedAd loadedAd = LoadedAd.create(evictLoader);
            boolean remove = loaderSet.remove(loadedAd);

            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + remove
            );
            if (remove) {
                Logger2.logInfo(logTag,
                        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(key)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(evictLoader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(evictLoader.getManager() == null
                                        ? ""
                                        : evictLoader.getManager().getRequestKey()
                                )
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString()
                );
                if (AppCore.isDebugMode()) {
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderSet.toString()
                    );
                }
            } else {
                // The fallback installs a new set under key, so the log below reads it back from
                // the map; `loaderSet` still refers to the old set.
                removeFromSet(key, loaderSet, loadedAd);
                if (AppCore.isDebugMode()) {
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderSets.get(key).toString()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除集合中过期和已展示的广告并进行上报
     *
     * @param adLoaderSet 广告集合
     */
    public void cleanupSet(ConcurrentSkipListSet<LoadedAd> adLoaderSet) {
        // Removes expired ads, reported with status 1, and shown ads, reported with status 2.
        // Expiry is tested first, so an ad both expired and shown is reported only as expired.
        long t = System.currentTimeMillis();
        if (adLoaderSet == null) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean remove = false;
        // Ends holding `getAdType` of the last element visited, which is what `onSetEmpty`
        // receives.
        int lastNetWorkId = -1;
        // Weakly consistent iteration lets this loop remove from the very set it walks.
        for (LoadedAd element : adLoaderSet) {
            AdLoader adLoader = element.loader;
            lastNetWorkId = adLoader.getAdType();
            if (element.checkExpired()) {
                // 上报过期
                reportLoaderState(adLoader, 1);
                // 查找相关集合中优先级最高的广告
                LoadedAd newLoaderSet = findHighestSet(element);
                // The related-pool lookup runs before this removal, so if this pool is among the
                // related keys, the context it returned may be this same ad.
                boolean removed = adLoaderSet.remove(element);
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                );
                // `logLoaderRemoval` receives the best related ad as context, or null when no
                // related pool had one.
                logLoaderRemoval(
                        element.loader,
                        newLoaderSet != null ? newLoaderSet.loader : null
                );
                remove = true;
            } else {
                if (adLoader.isShown()) {
                    // 上报已展示
                    reportLoaderState(adLoader, 2);
                    adLoaderSet.remove(element);
                    remove = true;
                }
            }
        }
        // `onSetEmpty` fires only when this pass removed something and left the pool empty, never
        // for a pool that was already empty.
        if (remove) {
            if (adLoaderSet.size() == 0) {
                onSetEmpty(lastNetWorkId);
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理集合为空的情况
     *
     * @param dsp 最后一个广告对应的网络id
     */
    public void onSetEmpty(int dsp) {
        // Hook for a pool that has just been emptied; in this class it does nothing, and being
        // public and non-final it can be overridden. `dsp` is the ad type of the last element
        // seen, as `cleanupSet` and `pollLoader` pass it.
        long t = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据请求获取返回的广告,内部会有过期检查的处理
     *
     * @param request 请求内容
     * @return 返回的广告
     */
    public AdLoader pollLoader(AdRequest request) {
        // Returns at most one ad for the request's tag. After cleanup it walks the pool, drops
        // expired and shown ads again with reports, and skips non-matching and free ads. For each
        // remaining ad it lets `selectBestLoader` pick among equal-priority peers, and returns the
        // first pick not held back by `PreloadCache`, after consuming it. Null means a missing
        // key, an empty pool, or every ad skipped.
        long t = System.currentTimeMillis();
        final String tag = request.getTag();
        boolean isCacheOnlyStatistics = request.isCached();
        final String placeId = request.getPlacementId();
        final String assocId = request.getAdUnitId();
        AdLoader needLoad = request.getLoader();
        boolean adEnabled = request.isAdEnabled();
        boolean debug = request.isDebug();

        String tempLog = "";

        // tag must be non-null, since `ConcurrentHashMap.containsKey` throws
        // `NullPointerException` for a null key.
        if (!loaderSets.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<LoadedAd> adLoaderSet = loaderSets.get(tag);
        if (adLoaderSet == null || adLoaderSet.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 移除过期和已展示的广告
        cleanupSet(adLoaderSet);
        if (adLoaderSet.isEmpty()) {
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        Iterator<LoadedAd> iterator = adLoaderSet.iterator();

        // 是否有广告被移除
        boolean remove = false;
        // 特定前缀的键且id在名单中时，只考虑id匹配的广告
        boolean matchId
                = tag.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && AdConfigManager.getInstance().isWhitelisted(placeId);
        // Stores `getAdType` of the last visited ad, not a priority, and passes it to `onSetEmpty`
        // at the end.
        int lastPri = -1;
        // 请求中的广告是否曾被选中但处于预加载有效期内
        boolean notEq = false;
        while (iterator.hasNext()) {
            LoadedAd loadedAd = iterator.next();
            AdLoader loader = loadedAd.loader;
            lastPri = loader.getAdType();
            if (matchId) {
                boolean put = (!TextUtils.isEmpty(loader.getPositionId())
                        && loader.getPositionId().equals(placeId))
                        || (!TextUtils.isEmpty(loader.getRequestId())
                        && loader.getRequestId().equals(assocId));
                if (!put) {
                    continue;
                }
            }
            // Repeats the `cleanupSet` checks per element, so ads caught here are reported,
            // removed and passed to `logLoaderRemoval` with a null context.
            if (loadedAd.checkExpired()) {
                if (AppCore.isDebugMode()) {
                    if (isCacheOnlyStatistics) {
                        tempLog = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    } else {
                        tempLog = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    }
                }
                reportLoaderState(loader, 1);
                remove = true;
                iterator.remove();
                logLoaderRemoval(loader, null);
                continue;
            }
            if (loader.isShown()) {
                if (AppCore.isDebugMode()) {
                    if (isCacheOnlyStatistics) {
                        tempLog = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    } else {
                        tempLog = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    }
                }
                reportLoaderState(loader, 2);
                remove = true;
                iterator.remove();
                continue;
            }
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + assocId);
            // Free ads are skipped only outside debug and when force refresh is on.
            if (!debug && isEnabled()) {
                if (isFreeLoader(loader)) {
                    tempLog = new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getPriority())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getManager() == null ? "" : loader.getManager().getRequestKey())
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .toString();
                    Logger2.logInfo(logTag, tempLog);
                    continue;
                }
            }
            // 选择最优数据
            LoadedAd choice = selectBestLoader(request, loadedAd, adLoaderSet);
            // Each surviving ad becomes `initial` in turn, so the pick comes from that ad's
            // equal-priority run; a later iteration may produce the same pick again.
            AdLoader pickLoader = choice.loader;
            // A pick still within preload expiry while ads are enabled is never returned. If it is
            // the request's own loader, `notEq` is set; otherwise it is reported with index 1.
            // Either way the loop moves to the next element.
            if (adEnabled && PreloadCache.isWithinExpiry(pickLoader)) {
                Logger2.logDebug(
                        logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + tag
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickLoader.getSourceId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + pickLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + pickLoader.getRequestId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (needLoad != null && pickLoader == needLoad) {
                    notEq = true;
                    continue;
                }
                EventReporter2.reportWithIndex(pickLoader.getStatBean(), 1);
            } else {
                // `needLoad` is non-null whenever `notEq` is true, because `notEq` is set only
                // after that check. When a different ad is finally returned, the held-back
                // requested loader is reported with index 1.
                if (notEq && pickLoader != needLoad) {
                    EventReporter2.reportWithIndex(needLoad.getStatBean(), 1);
                }

                if (AppCore.isDebugMode()) {
                    if (isCacheOnlyStatistics) {
                        tempLog = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(pickLoader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(pickLoader.getManager() == null ? "" : pickLoader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    } else {
                        tempLog = new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(tag)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(pickLoader.getSourceId())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(pickLoader.getManager() == null ? "" : pickLoader.getManager().getRequestKey())
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .toString();
                        Logger2.logInfo(logTag, tempLog);
                    }
                }

                if (AppCore.isDebugMode()) {
                    Logger2.logInfo(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderSet.toString()
                    );
                }
                // Cached-only requests leave the ad unconsumed, but the score of -1.0 is set
                // either way.
                if (!isCacheOnlyStatistics) {
                    pickLoader.markConsumed();
                }
                pickLoader.getStatBean().setScore(-1.0);

                long elapsed = System.currentTimeMillis() - t;
                if (elapsed > 1712140400025L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return pickLoader;
            }
        }

        // Reached only when nothing was returned; `onSetEmpty` fires if this pass removed ads and
        // left none.
        if (remove) {
            if (adLoaderSet.size() == 0) {
                onSetEmpty(lastPri);
            }
        }
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400025L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 合并缓存池数据,并检查数据限制
     *
     * @param identify    标识
     * @param set         集合
     * @param exclusively 需要排除的数据，可为null
     */
    public void mergeSets(String identify, Set<LoadedAd> set, Set<LoadedAd> exclusively) {
        // Moves the ads of `set` into the pool for `identify`, skipping those in `exclusively`. It
        // then trims and clears `set`, so the elements end up owned by the pool alone.
        long t = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + identify
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty input returns early, which also keeps `set.iterator().next()` further
        // down from throwing.
        if (set == null || set.isEmpty()) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + identify
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400026L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 已展示的广告加入排除集合
        for (LoadedAd element : set) {
            // Shown ads are added to `exclusively` only when the caller supplied one, and that
            // adding changes the caller's set. With null, shown ads are merged like any other.
            if (element != null) {
                AdLoader adLoader = element.loader;
                if (adLoader.isShown() && exclusively != null) {
                    exclusively.add(element);
                }
            }
        }

        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + identify
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());

        // 如果不存在对应的缓存池则创建
        ConcurrentSkipListSet<LoadedAd> targetSet;
        // Creates the pool on first use; `containsKey` and the following `get` or `put` are
        // separate map steps.
        if (!loaderSets.containsKey(identify)) {
            targetSet = new ConcurrentSkipListSet<>();
            loaderSets.put(identify, targetSet);
        } else {
            targetSet = loaderSets.get(identify);
        }

        // 转存未被排除的缓存
        if (exclusively != null && exclusively.size() != 0) {
            // `exclusively` may also hold ads the caller placed there before the call; those are
            // skipped and logged in the same way.
            for (LoadedAd el : set) {
                if (!(exclusively.contains(el))) {
                    targetSet.add(el);
                } else {
                    Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + identify
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + el.loader.getSourceId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            // Without exclusions everything is added, and `add` still ignores elements comparing
            // equal to ones already in the pool.
            targetSet.addAll(set);
        }

        // 按照当前配置的保留限制进行过滤
        trimSet(
                targetSet,
                set.iterator().next().loader
        );

        // By now `trimSet` has run with the first element of `set` as its context loader, which
        // requires that element and its loader to be non-null.
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + identify
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetSet.toString());

        // Clears the caller's set, including any excluded ads it held.
        set.clear();

        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + identify
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        long elapsed = System.currentTimeMillis() - t;
        if (elapsed > 1712140400026L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 单例持有器
     */
    public static class LoaderSingletons {
        /**
         * Each field is created once, when `LoaderSingletons` is first initialized, which the JVM
         * does on first use of one of its getters. Class initialization guarantees every caller
         * sees the same four instances, which the outer static accessors hand out.
         */
        private static final AdLoaderCache2 logger = new AdLoaderManager3();

        /**
         * Shared `AdLoadCache`, returned by `getTracker`.
         */
        private static final AdLoaderApi trackerInstance = new AdLoadCache();

        /**
         * Shared `AdLoaderManager2`, returned by `getClock`.
         */
        private static final AdLoaderCache3 clockInstance = new AdLoaderManager2();

        /**
         * Shared `AdLoaderManager`, returned by `getLogger` and the outer `getEventBus`.
         */
        private static final AdLoaderCache4 loggerInstance = new AdLoaderManager();

        /**
         * Private, so the holder cannot be instantiated and only serves its static fields.
         */
        private LoaderSingletons() {
        }

        /**
         * Returns the same `AdLoaderManager3` on every call.
         */
        public static AdLoaderCache2 getStats() {
            long t = System.currentTimeMillis();
            AdLoaderCache2 stats = logger;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }

        /**
         * Returns the same `AdLoaderManager` on every call.
         */
        public static AdLoaderCache4 getLogger() {
            long t = System.currentTimeMillis();
            AdLoaderCache4 loggerRef = loggerInstance;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loggerRef;
        }

        /**
         * Returns the same `AdLoadCache` on every call.
         */
        public static AdLoaderApi getTracker() {
            long t = System.currentTimeMillis();
            AdLoaderApi tracker = trackerInstance;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tracker;
        }

        /**
         * Returns the same `AdLoaderManager2` on every call.
         */
        public static AdLoaderCache3 getClock() {
            long t = System.currentTimeMillis();
            AdLoaderCache3 clock = clockInstance;
            long elapsed = System.currentTimeMillis() - t;
            if (elapsed > 1712140400025L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return clock;
        }
    }
}
