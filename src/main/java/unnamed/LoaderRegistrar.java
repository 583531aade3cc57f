/*
 * Callback that fills a registry mapping integer keys to LoadedAd entries.
 */
package unnamed;

import java.util.HashMap;

public interface LoaderRegistrar {
    void fillLoaders(HashMap<Integer, LoadedAd> registry);
}
