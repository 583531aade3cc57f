package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Where a loaded ad goes once loaded (AdLoaderFactory7 picks one by the loader's pool type).
 */
public interface LoadStrategy {

    void load(AdPositionConfig config, AdLoader adLoader);
}
