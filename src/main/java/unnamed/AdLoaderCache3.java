/*
 * Declares a per-placement cache of AdLoader objects on top of AdLoaderManager5. Loaders are
 * loaded, fetched, checked, stored, released and created by ad placement. The nullable ad source
 * and slot narrow each lookup. The interface keeps no state, so storage and ordering rules are
 * left to implementers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdLoaderManager5 {
    /**
     * A field in an interface is implicitly public static final, so loadAdKey is decoded once,
     * when the interface is initialized.
     */
    String loadAdKey = StringDecoder.decode(
            new byte[]{
            }, new byte[]{
            });

    AdLoader[] loadAdLoaders(String adPlacement, @Nullable String adSource, @Nullable String slot, @Nullable AdLoader adLoader, boolean asGlobal);

    AdLoader getAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot);

    void releaseAdLoader(String adPlacement);

    void putAdLoader(String adPlacement, AdLoader adLoader);

    AdLoader obtainAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot, @Nullable AdLoader defaultAdLoader, boolean allowCreate, boolean asGlobal);

    boolean hasAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot);

    AdLoader getCachedAdLoader(String adPlacement, @Nullable String adSource, @Nullable String slot, boolean withInstruction);

    boolean isSameAdSource(String defaultAdSource, String adSource);

    void cacheAdLoader(String adPlacement, AdLoader adLoader);
}
