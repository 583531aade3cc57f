/*
 * Declares a pool of loaded ad loaders grouped by string key. Callers read a key's loaders, with
 * or without filtering, add or remove one loader, copy a key's entries from another pool, find one
 * by ad unit id and level, and get notified with a count when a set empties.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * A pool of loaded, unshown ads grouped by key (AdLoaderManager4's pools implement it).
 */
public interface AdLoaderManager5 {

    String describeKey(String key);

    Set<LoadedAd> getLoaders(String key);

    Set<LoadedAd> getLoadersFiltered(String key, boolean filter);

    Collection<? extends SortedSet<LoadedAd>> getAdGroups();

    void putLoaders(String key, AdLoaderManager5 source);

    void cacheLoader(String key, AdLoader loader);

    void removeLoader(String key, AdLoader loader);

    AdLoader findLoader(String key, String adUnitId, int level);

    void onSetEmpty(int remaining);
}
