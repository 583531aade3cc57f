/*
 * Keeps per-key groups of ad loaders on top of an inherited cache, where each key is a decoded
 * prefix followed by the caller's tag. Nearly every method builds that key and forwards to one
 * inherited operation such as pollLoader, selectLoaders, restoreLoaders, addLoader3 or clearKey,
 * and several of them describe the query as an AdRequest built with AdRequestBuilder. Each group
 * is a ConcurrentSkipListSet of LoadedAd held in the inherited loaderSets map. Every method times
 * itself with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a
 * fixed constant. When a group runs empty, onSetEmpty asks AdConfigManager3 for a config refresh.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存仓库
 */
public final class AdLoaderManager extends AdLoaderManager4 implements AdLoaderCache4 {

    /**
     * The no-argument constructor appends a decoded suffix to the inherited logTag, so the debug
     * line in onSetEmpty carries it. The String constructor below does not do this.
     */
    public AdLoaderManager() {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean setEnabled(String tag, boolean updateItems) {
        // Each method follows the same wrapper: take a start time, run the delegated call, then
        // print the elapsed time only when it is above the constant. The call's result is returned
        // whether or not anything is printed.
        long current = System.currentTimeMillis();
        // The updateItems flag goes to hasLoaderFor unchanged, and the check runs against the
        // prefixed key.
        boolean result = hasLoaderFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, updateItems);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String tag) {
        long current = System.currentTimeMillis();
        // withCached(false) is what sets this apart from getOrAddLoader, which polls the same key
        // with withCached(true) plus a caller loader and flag.
        AdLoader result = pollLoader(AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag).withCached(false).build());
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoaders(String tag, AdLoaderManager5 entrySource) {
        long current = System.currentTimeMillis();
        // The source is asked with the raw tag, while the loaders it returns are restored under
        // the prefixed key, so the source applies its own key handling.
        restoreLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, entrySource.getLoaders(tag));
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String tag, AdLoader adLoader) {
        long current = System.currentTimeMillis();
        // The tag is passed unprefixed because this class's addLoader adds the prefix itself.
        // Prefixing here would apply it twice.
        addLoader(tag, adLoader);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String tag, @Nullable AdLoader adLoader, boolean emptyForNull) {
        long current = System.currentTimeMillis();
        // Placement and unit ids are set to null explicitly. The caller's loader goes in through
        // withLoader, emptyForNull is passed as withAdEnabled, and debug is switched on for this
        // selection.
        AdLoader[] loaders = selectLoaders(AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag).withCached(true).withPlacementId(null).withAdUnitId(null).withLoader(adLoader).withAdEnabled(emptyForNull).withDebug(true).build());
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public String describeKey(String tag) {
        long current = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This reads the shared map directly instead of going through getSetByKey. An unknown key
        // leaves only the header text in the result.
        ConcurrentSkipListSet<LoadedAd> set = loaderSets.get(key);
        if (set != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Iteration follows the skip-list's sort order, so the source ids come out in that
            // order, each one followed by a decoded separator.
            for (LoadedAd entry : set) {
                builder.append(entry.loader.getSourceId());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = builder.toString();
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<LoadedAd> getLoaders(String tag) {
        long current = System.currentTimeMillis();
        Set<LoadedAd> entries = getSetByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    @Override
    public Set<LoadedAd> getLoadersFiltered(String tag, boolean emptyForNull) {
        long current = System.currentTimeMillis();
        Set<LoadedAd> entries = getSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, emptyForNull);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    @Override
    public int getCount(String tag, boolean emptyForNull) {
        long current = System.currentTimeMillis();
        int count = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, emptyForNull);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public Collection<? extends SortedSet<LoadedAd>> getAdGroups() {
        long current = System.currentTimeMillis();
        // The collection from getAllSets is returned as it is, with its element type widened to
        // SortedSet, which ConcurrentSkipListSet implements.
        Collection<ConcurrentSkipListSet<LoadedAd>> sets = getAllSets();
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sets;
    }

    @Override
    public boolean isEnabled() {
        long current = System.currentTimeMillis();
        // The result is always false, so the timing around it only measures the assignment.
        boolean result = false;
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader getOrAddLoader(String tag, @Nullable AdLoader adLoader, boolean adEnabled) {
        long current = System.currentTimeMillis();
        AdLoader result = pollLoader(AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag).withCached(true).withLoader(adLoader).withAdEnabled(adEnabled).build());
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void putLoader(String tag, AdLoader adLoader) {
        long current = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, adLoader);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader peekLoader(String tag) {
        long current = System.currentTimeMillis();
        // The raw tag is passed on because getOrAddLoader adds the prefix. A null loader and false
        // for adEnabled turn it into a cached-mode poll.
        AdLoader peekBest = getOrAddLoader(tag, null, false);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return peekBest;
    }

    @Override
    public AdLoader findLoader(String tag, String adUnitId, int level) {
        long current = System.currentTimeMillis();
        // This forwards to the inherited three-argument getLoader with the prefixed key, along
        // with the unit id and level unchanged.
        AdLoader result = getLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, adUnitId, level);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void clearLoaders(String tag) {
        long current = System.currentTimeMillis();
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String tag, AdLoader loader) {
        long current = System.currentTimeMillis();
        // The loader is marked cached before addLoader3 stores it, so any code that reads the
        // stored entry sees the mark already set.
        loader.markCached();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, loader);
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSetEmpty(int remaining) {
        long current = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Emptying a group triggers a high-eCPM config request through the AdConfigManager3
        // singleton, after a debug log line under logTag.
        AdConfigManager3.getInstance().requestHighEcpmConfig();
        long spend = System.currentTimeMillis() - current;
        if (spend > 1712140400028L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This constructor passes the tag to the superclass and leaves logTag without the suffix the
     * other constructor appends.
     */
    public AdLoaderManager(String tag) {
        super(tag);
    }

}
