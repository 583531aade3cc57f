/*
 * Manages a cache of ad loaders keyed by string, handing each operation to a method inherited from
 * AdLoaderManager4 (storeLoader to addLoader3, lookups to pollLoader or selectLoaders, set access
 * to getSetByKey, getSet and getAllSets). Every method records a start and end time around its
 * delegated call and prints the elapsed milliseconds when they exceed a fixed threshold.
 * putLoaders pulls one key's set from another AdLoaderManager5 and filters it against the
 * configured bid price. It caches loaders that qualify, drops matched ones from that set and
 * passes both groups to mergeSets. Lookups build a cached AdRequest from their arguments first.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoadCache extends AdLoaderManager4 implements AdLoaderApi {

    /**
     * Appends a fixed suffix to the logTag left by the superclass's no-argument constructor.
     */
    public AdLoadCache() {
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdLoadCache(String tag) {
        super(tag);
    }

    public AdLoadCache(String tag, boolean b) {
        super(tag);
        // Sets the inherited closed flag after super(tag) runs, so this value replaces whatever
        // the superclass constructor left there.
        this.closed = b;
    }

    @Override
    public void putLoaders(String key, AdLoaderManager5 clock) {
        long start = System.currentTimeMillis();
        // The source set comes from the other manager, clock, under the same key; when it is null
        // or empty only an info line is logged and mergeSets is not called.
        Set<LoadedAd> loaders = clock.getLoaders(key);
        if (loaders == null || loaders.isEmpty()) {
            Logger2.logInfo(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // matches collects the loaders taken out of the source set; it stays empty when the
            // feature is off or no bid price is set, and mergeSets then still runs with the source
            // set unchanged.
            final Set<LoadedAd> matches = new HashSet<>();
            if (AdConfigManager.isFeatureEnabled()) {
                final Double bid = AdConfigManager.getBidPrice();
                if (bid != null) {
                    Logger2.logDebug(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + bid);

                    for (LoadedAd s : loaders) {
                        // Loaders that were already shown leave the source set but are not cached
                        // here.
                        if (s.loader.isShown()) {
                            matches.add(s);
                        } else {
                            int i = s.loader.getAdType();

                            // Ready loaders whose eCPM reaches the bid are cached under their ad
                            // type as a string: with bid 1.5, a ready loader of type 3 with eCPM
                            // 2.0 is stored under key "3" and leaves the source set, while one
                            // with eCPM 1.0 stays; loaders that are not ready are logged and also
                            // stay.
                            if (s.loader.isReady() && s.loader.getEcpm() >= bid) {
                                Logger2.logDebug(logTag,
                                        s.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + s.loader.getEcpm()
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + bid);
                                cacheLoader(String.valueOf(i), s.loader);
                                matches.add(s);
                            } else if (!s.loader.isReady()) {
                                Logger2.logDebug(logTag,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s.loader.getAdName()
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + s.loader.getSourceId()
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    // fall back to one-by-one removal when the bulk removal reports no change
                    if (!matches.isEmpty() && !loaders.removeAll(matches)) {
                        for (LoadedAd s : matches) {
                            loaders.remove(s);
                        }
                    }

                    Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.size()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // mergeSets receives the key, the source set with the matches already removed, and the
            // matches themselves.
            mergeSets(key, loaders, matches);
        }

        long end = System.currentTimeMillis();
        // Elapsed time is printed to standard output only when it is greater than this fixed
        // threshold in milliseconds.
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String k, AdLoader v) {
        long start = System.currentTimeMillis();
        // Goes through storeLoader, so the store is timed twice: once here and once inside
        // storeLoader.
        storeLoader(k, v);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] queryLoaders(String key, @Nullable AdLoader loader, boolean showTip) {
        long start = System.currentTimeMillis();
        // Placement and ad unit ids are set to null here and debug is always true; showTip becomes
        // the request's ad-enabled flag.
        AdRequest request = AdRequest.AdRequestBuilder.create(key)
                .withCached(true)
                .withPlacementId(null)
                .withAdUnitId(null)
                .withLoader(loader)
                .withAdEnabled(showTip)
                .withDebug(true)
                .build();
        // selectLoaders yields an array of loaders, unlike pollLoader, which the single-loader
        // lookups use.
        AdLoader[] loaders = selectLoaders(request);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader fetchLoader(String key) {
        long start = System.currentTimeMillis();

        // Same as queryLoader with no loader and both flags false, so it also ends in pollLoader
        // with caching on.
        AdLoader loader = queryLoader(key, null, false, false);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public AdLoader fetchLoaderCached(String key, boolean debug) {
        long start = System.currentTimeMillis();
        // Builds the cached request that queryLoader builds, but with no loader and the ad-enabled
        // flag always off; only the debug flag comes from the caller.
        AdRequest request = AdRequest.AdRequestBuilder.create(key)
                .withCached(true)
                .withLoader(null)
                .withAdEnabled(false)
                .withDebug(debug)
                .build();
        AdLoader loader = pollLoader(request);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public boolean hasLoaders(String key) {
        long start = System.currentTimeMillis();

        boolean available = hasAvailable(key);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public Set<LoadedAd> getLoaders(String setKey) {
        long start = System.currentTimeMillis();

        Set<LoadedAd> fetchLoaders = getSetByKey(setKey);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoaders;
    }

    @Override
    public Set<LoadedAd> getLoadersFiltered(String key, boolean withSort) {
        long start = System.currentTimeMillis();

        Set<LoadedAd> set = getSet(key, withSort);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return set;
    }

    @Override
    public Collection<? extends SortedSet<LoadedAd>> getAdGroups() {
        long start = System.currentTimeMillis();

        // getAllSets is held as a raw Collection, so the element type of the returned groups is
        // not checked at compile time.
        Collection collection = getAllSets();

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    @Override
    public void clearLoaders(String key) {
        long start = System.currentTimeMillis();

        clearKey(key);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String key, AdLoader loader) {
        long start = System.currentTimeMillis();

        addLoader3(key, loader);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cleanupSet(ConcurrentSkipListSet<LoadedAd> set) {
        long start = System.currentTimeMillis();

        // The explicit super call is required: an unqualified cleanupSet(set) would dispatch back
        // to this override and recurse without end.
        super.cleanupSet(set);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader2(String k, AdLoader v) {
        long start = System.currentTimeMillis();

        removeLoader(k, v);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader queryLoader(String key, @Nullable AdLoader loader, boolean adEnabled, boolean commit) {
        long start = System.currentTimeMillis();

        // The commit argument becomes the request's debug flag and adEnabled its ad-enabled flag;
        // caching is always on.
        AdRequest request = AdRequest.AdRequestBuilder.create(key)
                .withCached(true)
                .withLoader(loader)
                .withAdEnabled(adEnabled)
                .withDebug(commit)
                .build();
        AdLoader adLoader = pollLoader(request);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader findLoader(String posid, String unitId, int num) {
        long start = System.currentTimeMillis();

        AdLoader loader = getLoader(posid, unitId, num);

        long end = System.currentTimeMillis();
        if (end - start > 1712140400023L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
