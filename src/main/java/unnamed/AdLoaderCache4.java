/*
 * Declares, on top of AdLoaderManager5, ways to keep AdLoader instances per position id. Loaders
 * can be fetched, listed and counted by an enabled flag with an optional loader to exclude, and
 * put, peeked, added and cleared.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache4 extends AdLoaderManager5 {

	/**
	 * Implicitly public static final, filled from the decoder when the interface is initialized.
	 */
	String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

	boolean setEnabled(String positionId, boolean enabled);

	AdLoader getLoader(String positionId);

	AdLoader[] getLoaders(String positionId, @Nullable AdLoader excludeLoader, boolean enabled);

	int getCount(String positionId, boolean enabled);

	AdLoader getOrAddLoader(String positionId, @Nullable AdLoader excludeLoader, boolean enabled);

	void putLoader(String positionId, AdLoader loader);

	AdLoader peekLoader(String positionId);

	void clearLoaders(String positionId);

	void addLoader(String positionId, AdLoader loader);


}
