package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * A layer's current pick: the candidate loader to show and the target (next) loader to fall back to.
 */
public class AdLoaderSlot {
    public AdLoader candidate;
    public AdLoader target;
}
