/*
 * Maps the placement-based cache calls of AdLoaderCache3 onto the key-based pool of
 * AdLoaderManager4, turning every placement into a key with the "clock:" prefix. Each lookup
 * builds an AdRequest that carries the key, the source and slot filters, an optional fallback
 * loader and flags. The request goes to selectLoaders when several loaders are wanted and to
 * pollLoader when one is wanted. Writes go through addLoader3, and releaseAdLoader clears the
 * whole key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

/**
 * The "clock" pool (AdLoaderManager4.getClock()): loaded, unshown ads kept per position for later requests,
 * matched by placement and slot.
 */
public final class AdLoaderManager2 extends AdLoaderManager4 implements AdLoaderCache3 {

    private static final String KEY_PREFIX = "clock:";

    public AdLoaderManager2() {
        super("clock");
    }

    /**
     * Example: placement "splash" becomes key "clock:splash"; a null placement becomes
     * "clock:null".
     */
    private static String key(String adPlacement) {
        return KEY_PREFIX + adPlacement;
    }

    @Override
    public AdLoader[] loadAdLoaders(String adPlacement, @Nullable String adSource, @Nullable String slot, @Nullable AdLoader adLoader, boolean asGlobal) {
        // asGlobal travels on the request as its adEnabled flag.
        return selectLoaders(AdRequest.AdRequestBuilder.create(key(adPlacement)).withCached(true).withPlacementId(adSource)
                .withAdUnitId(slot).withLoader(adLoader).withAdEnabled(asGlobal).build());
    }

    @Override
    public AdLoader getAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot) {
        // Unlike the other single-loader lookups, this one asks with withCached(false) and gives
        // no fallback loader.
        return pollLoader(AdRequest.AdRequestBuilder.create(key(adPlacement)).withCached(false).withPlacementId(adSource)
                .withAdUnitId(slot).build());
    }

    @Override
    public void releaseAdLoader(String adPlacement) {
        clearKey(key(adPlacement));
    }

    @Override
    public void putAdLoader(String adPlacement, AdLoader adLoader) {
        addLoader3(key(adPlacement), adLoader);
    }

    @Override
    public AdLoader obtainAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot, @Nullable AdLoader defaultAdLoader, boolean allowCreate, boolean asGlobal) {
        // allowCreate travels on the request as its adEnabled flag.
        return pollLoader(AdRequest.AdRequestBuilder.create(key(adPlacement)).withCached(true).withPlacementId(adSource)
                .withAdUnitId(slot).withLoader(defaultAdLoader).withAdEnabled(allowCreate).build());
    }

    @Override
    public boolean hasAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot) {
        return hasLoader(key(adPlacement), adSource, slot);
    }

    @Override
    public AdLoader getCachedAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot, boolean withInstruction) {
        // withInstruction becomes the request's debug flag.
        return pollLoader(AdRequest.AdRequestBuilder.create(key(adPlacement)).withCached(true).withPlacementId(adSource)
                .withAdUnitId(slot).withDebug(withInstruction).build());
    }

    @Override
    public boolean isSameAdSource(String defaultAdSource, String adSource) {
        // Objects.equals treats two null sources as the same.
        return Objects.equals(defaultAdSource, adSource);
    }

    @Override
    public void cacheAdLoader(String adPlacement, AdLoader adLoader) {
        // Marks the loader first, so it enters the pool already flagged as cached.
        adLoader.markCached();
        addLoader3(key(adPlacement), adLoader);
    }

    @Override
    public Set<LoadedAd> getLoaders(String adPlacement) {
        return getSetByKey(key(adPlacement));
    }

    @Override
    public Set<LoadedAd> getLoadersFiltered(String adPlacement, boolean filter) {
        return getSet(key(adPlacement), filter);
    }

    @Override
    public Collection<? extends SortedSet<LoadedAd>> getAdGroups() {
        return getAllSets();
    }

    @Override
    public void putLoaders(String adPlacement, AdLoaderManager5 source) {
        // Queries the source pool with the bare placement and restores what it returns under this
        // pool's prefixed key.
        restoreLoaders(key(adPlacement), source.getLoaders(adPlacement));
    }

    @Override
    public void cacheLoader(String adPlacement, AdLoader adLoader) {
        // Same as cacheAdLoader, including the cached mark.
        cacheAdLoader(adPlacement, adLoader);
    }

    @Override
    public AdLoader findLoader(String adPlacement, String adUnitId, int level) {
        // level is passed on unchanged to getLoader, together with the prefixed key.
        return getLoader(key(adPlacement), adUnitId, level);
    }
}
