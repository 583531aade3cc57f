/*
 * Declares the contract for a registry of AdLoader instances addressed by string keys, layered on
 * AdLoaderManager5; implementations decide how lookup, creation and counting behave and what the
 * optional loader and boolean arguments change.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache2 extends AdLoaderManager5 {

    String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    void storeLoader(String str, AdLoader adLoader);

    AdLoader[] getAllLoaders(String str, @Nullable AdLoader adLoader, boolean z);

    void removeLoader(String str);

    AdLoader findLoader(String str);

    void putLoader(String str, AdLoader adLoader);

    AdLoader createLoader(String str, boolean z);

    AdLoader getOrCreateLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2);

    boolean hasLoader(String str);

    int getLoaderCount(String str, boolean z);
}
