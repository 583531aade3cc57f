package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * One network's parallel-load slots: a loader may load once the channel admits it, and frees its slot when done.
 */
public interface AdChannel {

    int size();

    void setMaxSize(int maxSize);

    /** admits the loader and starts it; false when all slots are taken */
    boolean addLoader(AdLoader loader);

    void release(AdLoader loader, boolean exclusive);

    String getChannelName();
}
