/*
 * Declares a string-keyed pool of ad loaders on top of AdLoaderManager5. Callers store or add a
 * loader under a key, fetch or query one loader or several, check whether a key has any, and clear
 * a key.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The keyed pool of loaded ads a position reuses (AdLoaderManager4.getTracker(), built by AdLoadCache).
 */
public interface AdLoaderApi extends AdLoaderManager5 {

    AdLoader[] queryLoaders(String key, @Nullable AdLoader loader, boolean showTip);

    AdLoader fetchLoader(String key);

    AdLoader fetchLoaderCached(String key, boolean debug);

    boolean hasLoaders(String key);

    void clearLoaders(String key);

    void storeLoader(String key, AdLoader loader);

    void addLoader2(String key, AdLoader loader);

    AdLoader queryLoader(String key, @Nullable AdLoader loader, boolean adEnabled, boolean commit);
}
