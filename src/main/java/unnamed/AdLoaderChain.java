/*
 * Manages one ad slot's loaders as a doubly linked list. The head and tail fields hold the ends,
 * the nodes link to each other through getNext/getPrevious, and each node records its owning chain
 * through getChain/setChain. The constructor copies its settings from a Settings2. Subclasses
 * supply obtaining, loading, showing and teardown through the abstract hooks. The base class keeps
 * the list in shape (append, move to front, unlink, cycle cutting), ranks loaders by priority,
 * then sub-priority, then weight, swaps in pooled loaders through tryFallback, and spreads bid
 * regions through updateBids. Chains are linked upward through parent, which markFinished and
 * updateBids walk. The StringBuffer log records list operations and is sent whole with a cycle
 * report.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

import static unnamed.StringDecoder.decode;

/**
 * 广告位加载器
 */
public abstract class AdLoaderChain {

    /**
     * Manager taken from the settings session; the constructor reads it at once for platform and
     * logPrefix, so it must be non-null when a chain is built. Later it supplies caching,
     * bid-region storage and the pool keys used by tryFallback.
     */
    public final AdLoadManager2 config;

    /**
     * Taken from the settings depth; updateBids pushes bid regions onto every loader only when
     * this is 0.
     */
    public final int priority;
    public final String slotId;
    public final String adScene;
    public final String platform;

    public final Context context;
    public final AdData2 statsReporter;
    /**
     * Passed as the third argument to RegionLookup.lookupRegion in updateBids; it is not used
     * anywhere else in this class.
     */
    private final int sizeLimit;
    /**
     * Despite the name, read from the settings priority; updateBids passes it as the first
     * argument of RegionLookup.lookupRegion.
     */
    public final int retryLimit;
    @Nullable
    public final String groupKey;
    public String logPrefix;
    public boolean isClosed;
    public boolean isAutoFill;
    /**
     * Set by markFinished on this chain and on every chain above it through parent.
     */
    public boolean isFinished;
    public boolean isReportable;
    public boolean isStarted;
    public boolean isRequested;
    /**
     * Set to true only by tryFallback, and only when a pooled loader is installed because no
     * loader was passed in; the branch that replaces a lower-priority loader leaves it unchanged.
     */
    public boolean isSwitched;
    public String logTag;
    public boolean isSorted;
    /**
     * First node of the list; null means empty (see isEmpty). getChainSize, getFirstAvailable,
     * allLoaded, isChainValid and indexOf all walk forward from here.
     */
    public AdLoader head;
    /**
     * Last node; appendLoaderToTail links after it, so it must be set whenever head is set.
     */
    public AdLoader tail;
    public String adUnitId;
    @Nullable
    public AdErrorListener listener;
    public int loadIndex;
    //锚点
    public AdLoaderChain parent;
    /**
     * When true, loadAndReport also writes a record to BidRecordStore for each loader it starts.
     */
    public boolean isLoadAll;
    public Settings2.Counter builder;
    public List<AdLoader> loaderList;
    public boolean isLogEnabled;
    /**
     * Source name to bid region, set by updateBids and copied onto the chains reached through the
     * chain argument; it is null when updateBids received an empty map, and values can be null
     * where no region was found.
     */
    public Map<String, RegionLookup.Region> bidMap;
    /**
     * Running trace of list operations, read by logChain and sent whole by isChainValid when it
     * reports a cycle; StringBuffer keeps appends synchronized.
     */
    public StringBuffer log;
    /**
     * Shared by setOverTime/getOverTime and setTimestamp/getTimestamp, so both pairs read and
     * write the same value.
     */
    public long timestamp;

    /**
     * Copies every setting from the builder once; the chain starts empty (head and tail null), not
     * requested and not started, with a fresh log and an empty loaderList.
     */
    public AdLoaderChain(Settings2 builder) {
        this.config = builder.getSession();
        this.adUnitId = builder.getTag();
        this.priority = builder.getDepth();
        this.slotId = builder.getDescription();
        this.adScene = builder.getKey();
        this.platform = config.getAdPlacementId();
        this.listener = builder.getToken();
        this.statsReporter = builder.getTracker();
        this.context = builder.getContext();
        this.sizeLimit = builder.getLimit();
        this.builder = builder.getCounter();
        this.loadIndex = builder.getRetries();
        this.isRequested = false;
        this.logPrefix = config.getAdTag() + decode(new byte[]{}, new byte[]{});
        this.loaderList = new ArrayList<>();
        this.isLogEnabled = Logger2.isEnabled();
        this.log = new StringBuffer();
        this.isReportable = builder.isEnabled();
        this.isAutoFill = builder.isActive();
        this.groupKey = builder.getLabel();
        this.retryLimit = builder.getPriority();
        this.isStarted = false;
    }

    public abstract boolean isSupported();

    /**
     * Subclass hook. isHead calls it with false and peekLoader with true; what the flag selects is
     * up to each subclass.
     */
    public abstract AdLoader obtainLoader(boolean flag);

    /**
     * Called only by loadAdTimed, after the loader has been marked started; loadAsync is the
     * public way to reach it on the main thread.
     */
    public abstract void doLoad(AdLoader loader);

    public abstract void showAd(Activity activity, int index);

    /**
     * Called by loadIfIdle, only for a chain without a parent whose loaders all pass isChainValid.
     */
    public abstract void onReady();

    /**
     * Called only by loadAndReport, after the loader has been marked started; loadInBackground is
     * the public way to reach it.
     */
    public abstract void onLoadComplete(AdLoader loader);

    public abstract void getSourceKey();

    public abstract void onDestroy();

    /**
     * Starts a loader at most once. If loadStarted is already set it returns at once; otherwise it
     * calls onLoadStart, sets the flag and then runs the subclass doLoad.
     */
    private void loadAdTimed(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (adLoader.loadStarted) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399984L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.onLoadStart();
        // The flag is set before doLoad, so a call that comes back in from doLoad for the same
        // loader sees it set and returns without starting the loader again.
        adLoader.loadStarted = true;
        doLoad(adLoader);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlinks a loader from the chain that owns it, optionally destroying it. When the loader
     * belongs to this chain, it is found by walking from head; a loader that is not found is left
     * unlinked, but it is still destroyed if destroy is true.
     */
    private void removeFromChain(AdLoader adLoader, boolean destroy) {
        long l = System.currentTimeMillis();
        if (adLoader == null) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399983L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderChain adLoaderChain = adLoader.getChain();
        if (adLoaderChain == this) {
            AdLoader adLoader2 = this.head;
            if (adLoader != adLoader2) {
                while (adLoader2 != null && adLoader2 != adLoader) {
                    adLoader2 = adLoader2.getNext();
                }
                if (adLoader2 == this.head) {
                    adLoader2 = null;
                }
            }
            // Head case: head moves to the next node. Tail case: tail moves back and the new
            // tail's forward link is cut. Any other node is bridged by joining its neighbours to
            // each other.
            if (adLoader2 != null) {
                if (adLoader2 == this.head) {
                    this.head = adLoader2.getNext();
                } else if (adLoader2 == this.tail) {
                    this.tail = adLoader2.getPrevious();
                    if (adLoader2.getPrevious() != null) {
                        adLoader2.getPrevious().setNext(null);
                    }
                } else {
                    if (adLoader2.getPrevious() != null) {
                        adLoader2.getPrevious().setNext(adLoader2.getNext());
                    }
                    if (adLoader2.getNext() != null) {
                        adLoader2.getNext().setPrevious(adLoader2.getPrevious());
                    }
                }
                // Clears the removed node's own links so it can be relinked elsewhere; moveToHead
                // relies on this before it prepends the node.
                adLoader2.setPrevious(null);
                adLoader2.setNext(null);
            }
            if (destroy) {
                adLoader.destroy();
            }
        } else if (adLoaderChain != null) {
            adLoaderChain.removeFromChain(adLoader, destroy);
        } else if (adLoader.getPrevious() != null || adLoader.getNext() != null) {
            this.log.append(decode(new byte[]{}, new byte[]{}));
            this.log.append(decode(new byte[]{}, new byte[]{}));
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same once-only guard as loadAdTimed, but it runs onLoadComplete instead of doLoad.
     */
    private void loadAndReport(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (adLoader.loadStarted) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399984L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adLoader.onLoadStart();
        adLoader.loadStarted = true;
        onLoadComplete(adLoader);
        if (this.isLoadAll) {
            // Only in load-all mode: stores the loader's request id, source, position, ad type,
            // eCPM and name with the current time; the two boolean arguments are fixed to false.
            BidRecordStore.getInstance().putRecord(false, adLoader.getRequestId(), adLoader.getSourceName(), adLoader.getPositionId(), adLoader.getSourceId(), adLoader.getAdType(), adLoader.getEcpm(), adLoader.getAdName(), false, System.currentTimeMillis());
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the ready hook only for a root chain (parent null). isChainValid may cut a cycle in the
     * list as a side effect of this check.
     */
    public void loadIfIdle() {
        long l = System.currentTimeMillis();
        if (this.parent == null && isChainValid()) {
            Logger2.logDebug(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
            onReady();
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }


    public AdLoader getNextLoader(boolean isLoadlimit, boolean filterLoaded) {
        long l = System.currentTimeMillis();
        // Delegates fully to the manager's cache lookup; fetchNextLoader is the same call with
        // filterLoaded fixed to false.
        AdLoader nextLoader = config.getBestCachedLoader(isLoadlimit, filterLoaded);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return nextLoader;
    }

    public AdLoader fetchNextLoader(boolean isLoadlimit) {
        long l = System.currentTimeMillis();
        AdLoader nextLoader = getNextLoader(isLoadlimit, false);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return nextLoader;
    }

    /**
     * Despite the name, this adds nothing: it logs the loader's source id and weight, then unlinks
     * it through removeFromChain, destroying it when destroy is true.
     */
    public void appendLoader(AdLoader adLoader, boolean destroy) {
        long l = System.currentTimeMillis();
        this.log.append(decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(decode(new byte[]{}, new byte[]{})).append(adLoader.getWeight()).append(decode(new byte[]{}, new byte[]{}));
        removeFromChain(adLoader, destroy);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends source ids from the first loader forward, stopping after the second loader or at the
     * end of the list. Stopping at the second loader keeps the walk finite when isChainValid
     * passes the node that closes a cycle.
     */
    public void logChain(AdLoader adLoader, AdLoader adLoader2) {
        long l = System.currentTimeMillis();
        while (adLoader != null) {
            this.log.append(adLoader.getSourceId());
            this.log.append(decode(new byte[]{}, new byte[]{}));
            if (adLoader == adLoader2) {
                adLoader = null;
            } else {
                adLoader = adLoader.getNext();
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlinks with destroy set to true. For a loader whose getChain() is null, removeFromChain
     * reaches neither the unlink nor the destroy path, so this only logs stray links.
     */
    public void appendLoaderToChain(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        appendLoader(adLoader, true);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getChainSize() {
        long l = System.currentTimeMillis();
        int i = 0;
        // Counts nodes from head to the end, for example 3 for A→B→C and 0 for an empty chain.
        for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
            i++;
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void cacheLoader(String str, AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // tryFallback uses this with platform as the key, to bind a replaced loader back into this
        // manager.
        this.config.bindLoader(str, adLoader);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getFirstAvailable() {
        long l = System.currentTimeMillis();
        AdLoader adLoader = null;
        // Returns the first node whose loadFinished is false, or null when the chain is empty or
        // every node has finished.
        for (AdLoader adLoader2 = this.head; adLoader2 != null; adLoader2 = adLoader2.getNext()) {
            if (!adLoader2.loadFinished) {
                adLoader = adLoader2;
                break;
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public void clearConfigFor(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // Increments the count kept by the manager under this chain's adUnitId.
        getConfig().incrementCount(this.adUnitId);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addObserver(Observer observer) {
        long l = System.currentTimeMillis();
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isClosed() {
        long l = System.currentTimeMillis();
        boolean result = this.isClosed;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Orders loaders by priority, then sub-priority, then weight, with null sorting below any
     * loader. Two non-null loaders never compare as 0: equal weights at equal priorities give -1.
     * For example, priorities 2 and 1 give 1, and weights 5 and 5 with equal priorities give -1.
     */
    public int compareLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long l = System.currentTimeMillis();
        int m = -1;
        if (adLoader == null || adLoader2 == null) {
            if (adLoader != null && adLoader2 == null) {
                long n = System.currentTimeMillis() - l;
                if (n > 1712140399983L) {
                    System.out.println(n + decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else if (adLoader == null && adLoader2 != null) {
                long n = System.currentTimeMillis() - l;
                if (n > 1712140399983L) {
                    System.out.println(n + decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else {
                long n = System.currentTimeMillis() - l;
                if (n > 1712140399983L) {
                    System.out.println(n + decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
        } else if (adLoader.getPriority() == adLoader2.getPriority()) {
            if (adLoader.getSubPriority() == adLoader2.getSubPriority()) {
                if (adLoader.getWeight() > adLoader2.getWeight()) {
                    m = 1;
                }
                long n = System.currentTimeMillis() - l;
                if (n > 1712140399983L) {
                    System.out.println(n + decode(new byte[]{}, new byte[]{}));
                }
                return m;
            }
            if (adLoader.getSubPriority() > adLoader2.getSubPriority()) {
                m = 1;
            }
            long n = System.currentTimeMillis() - l;
            if (n > 1712140399983L) {
                System.out.println(n + decode(new byte[]{}, new byte[]{}));
            }
            return m;
        } else {
            if (adLoader.getPriority() > adLoader2.getPriority()) {
                m = 1;
            }
            long n = System.currentTimeMillis() - l;
            if (n > 1712140399983L) {
                System.out.println(n + decode(new byte[]{}, new byte[]{}));
            }
            return m;
        }
    }

    public boolean isHead(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        boolean result = false;
        // Identity comparison against the subclass's obtainLoader(false); a null result never
        // matches.
        AdLoader current = this.obtainLoader(false);
        if (current != null && current == adLoader) {
            result = true;
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Marks this chain finished and drops its listener, then does the same for each ancestor
     * through parent, so finishing any layer finishes every layer above it.
     */
    public void markFinished() {
        long l = System.currentTimeMillis();
        this.isFinished = true;
        this.listener = null;
        AdLoaderChain adLoaderChain = this.parent;
        if (adLoaderChain != null) {
            adLoaderChain.markFinished();
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tries to swap in a loader from a shared pool and returns true only when a swap happened. It
     * returns false when config is null or hasStatusOne() is false. If a cached loader exists and
     * belongs to another manager, it either fills an empty slot (null argument) or replaces a
     * given loader that ranks lower by priority. If nothing is cached and the position is allowed,
     * an empty slot is filled from the fill pool.
     */
    public boolean tryFallback(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (this.config != null) {
            if (!this.config.hasStatusOne()) {
                Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                long m = System.currentTimeMillis() - l;
                if (m > 1712140399984L) {
                    System.out.println(m + decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Peeks the shared pool with the last flag false; the loader actually installed comes
            // from the separate getAdLoader call with the same three keys, and a null result there
            // falls through to false.
            AdLoader cachedLoader = AdLoaderManager4.getClock().getCachedAdLoader(this.config.getSharedPoolKey(), this.config.getPositionId(), this.config.getPositionName(), false);
            if (cachedLoader != null) {
                // A cached loader owned by this same manager is only logged, and the method
                // returns false.
                if (cachedLoader.getManager() != this.config) {
                    Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                    if (adLoader == null) {
                        AdLoader fallbackLoader = AdLoaderManager4.getClock().getAdLoader(this.config.getSharedPoolKey(), this.config.getPositionId(), this.config.getPositionName());
                        if (fallbackLoader != null) {
                            Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                            this.log.append(decode(new byte[]{}, new byte[]{}));
                            setHead(fallbackLoader);
                            this.isSwitched = true;
                            long m = System.currentTimeMillis() - l;
                            if (m > 1712140399984L) {
                                System.out.println(m + decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    } else if (adLoader.getPriority() < cachedLoader.getPriority()) {
                        Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                        AdLoader fallbackLoader = AdLoaderManager4.getClock().getAdLoader(this.config.getSharedPoolKey(), this.config.getPositionId(), this.config.getPositionName());
                        if (fallbackLoader != null) {
                            this.log.append(decode(new byte[]{}, new byte[]{}));
                            // The displaced loader is unlinked without being destroyed, bound into
                            // this manager under platform, and then unbound from its own manager's
                            // cache key, before the pooled loader becomes the sole head.
                            appendLoader(adLoader, false);
                            cacheLoader(this.platform, adLoader);
                            if (adLoader.getManager() != null) {
                                adLoader.getManager().unbindLoader(adLoader.getCacheKey(), adLoader);
                            }
                            this.log.append(decode(new byte[]{}, new byte[]{}));
                            setHead(fallbackLoader);
                            long m = System.currentTimeMillis() - l;
                            if (m > 1712140399984L) {
                                System.out.println(m + decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                // The allowed check combines the position id with its cached position config; when
                // the position is not allowed, only a debug line is written.
                boolean allowed = AdConfigManager3.getInstance().isPositionAllowed(this.config.getPositionId(), AdConfigCache.getPositionConfig(this.config.getPositionId()));
                if (adLoader == null && allowed) {
                    Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}));
                    AdLoader pooledLoader = AdLoaderManager4.getEventBus().getLoader(this.config.getFillPoolKey());
                    if (pooledLoader != null) {
                        Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}) + pooledLoader.getSourceId() + decode(new byte[]{}, new byte[]{}) + pooledLoader.getStatus());
                        this.log.append(decode(new byte[]{}, new byte[]{}));
                        setHead(pooledLoader);
                        this.isSwitched = true;
                        long m = System.currentTimeMillis() - l;
                        if (m > 1712140399984L) {
                            System.out.println(m + decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else if (!allowed) {
                    Logger2.logDebug(this.logPrefix, decode(new byte[]{}, new byte[]{}) + this.config.getPositionId() + decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public long getTimestamp() {
        long l = System.currentTimeMillis();
        long value = this.timestamp;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public AdLoader selectLoader(AdLoader adLoader, boolean flag) {
        long l = System.currentTimeMillis();
        // Delegates to LoaderSelector with this slot and manager; getLoaderArray is the
        // multi-result variant.
        AdLoader bestLoader = LoaderSelector.getBestLoader(this.slotId, this.config, adLoader, flag);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return bestLoader;
    }

    public void loadInBackground(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // Despite the name, this posts loadAndReport to the main thread through ThreadDispatcher;
        // the loader is started there, not in the caller.
        ThreadDispatcher.runOnMainThread(() -> {
            loadAndReport(adLoader);
        }, false);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns per-source bids into bid regions. It finds the top bid and the mean of the
     * non-negative bids, then looks up a region for each source. Each region it finds is stamped
     * with the top bid, the mean and the top source, and registered through the facade. The
     * regions are stored on this chain and on the chain argument and its ancestors, and one
     * matched region is stored in config under adUnitId. bidData is modified in place, so the
     * caller must pass a mutable map.
     */
    public void updateBids(Map<String, Double> bidData, AdLoaderChain chain) {
        long l = System.currentTimeMillis();
        String str = decode(new byte[]{}, new byte[]{});
        double averageBid = 0.0d;
        double highestBid = 0.0d;
        RegionLookup.Region matchedRegion = null;
        Map<String, RegionLookup.Region> regionMap = null;
        AdLoadManager2.AdPositionFacade decorator = new AdLoadManager2.AdPositionFacade(this.config);
        if (bidData.size() > 0) {
            regionMap = new HashMap<>();
            double totalBid = 0.0d;
            int validCount = 0;
            // Negative bids are skipped. The top bid is replaced only on a strictly greater value,
            // so on a tie the first entry in map iteration order wins. For example, {a:2, b:4,
            // c:-1} gives validCount 2, a top bid of 4 from b, and a total of 6.
            for (Map.Entry<String, Double> entry : bidData.entrySet()) {
                double bid = entry.getValue();
                String source = entry.getKey();
                if (bid < 0.0d) {
                    continue;
                }
                validCount++;
                if (highestBid < bid) {
                    highestBid = bid;
                    str = source;
                }
                totalBid += bid;
            }
            // Divides only when the total is positive, which also avoids dividing by a zero count
            // when every bid is negative; with the example above, average = 6 / 2 = 3.
            if (totalBid > 0.0d) {
                averageBid = totalBid / validCount;
            }
            // Adds an extra entry holding the average, so the loop below also builds a region for
            // it.
            bidData.put(decode(new byte[]{}, new byte[]{}), averageBid);
            Iterator<Map.Entry<String, Double>> it = bidData.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Double> entry2 = it.next();
                String source2 = entry2.getKey();
                String displayName = source2;
                if (decode(new byte[]{}, new byte[]{}).equals(source2)) {
                    displayName = decode(new byte[]{}, new byte[]{});
                }
                RegionLookup.Region currentRegion = null;
                // Regions are looked up only when a chain is passed; with a null chain every entry
                // in regionMap is null, and matchedRegion falls back to Region.create.
                if (chain != null) {
                    double value = entry2.getValue();
                    double actualBid = value;
                    boolean isNoBid = false;
                    // A negative bid counts as no bid: it is looked up at the top bid instead, so
                    // in the example c is looked up at 4, and its region's tag is set to the top
                    // source.
                    if (value < 0.0d) {
                        actualBid = highestBid;
                        isNoBid = true;
                    }
                    Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}) + this.groupKey + decode(new byte[]{}, new byte[]{}) + displayName + decode(new byte[]{}, new byte[]{}) + actualBid + decode(new byte[]{}, new byte[]{}));
                    currentRegion = RegionLookup.lookupRegion(this.retryLimit, this.groupKey, this.sizeLimit, actualBid, source2);
                    // The first entry's region is taken, then replaced whenever the entry is the
                    // top bidder, so the top source's region wins even if the map returns it
                    // later.
                    if (matchedRegion == null || source2.equals(str)) {
                        matchedRegion = currentRegion;
                    }
                    // A missing region is logged and a source request is made for the argument
                    // chain's slot, while the null is still stored in regionMap.
                    if (currentRegion == null) {
                        Logger2.logWarning(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}) + this.groupKey + decode(new byte[]{}, new byte[]{}) + displayName + decode(new byte[]{}, new byte[]{}) + actualBid + decode(new byte[]{}, new byte[]{}));
                        AdConfigManager.getInstance().requestAdSource(chain.getSlotId());
                    } else {
                        currentRegion.lower = highestBid;
                        currentRegion.upper = averageBid;
                        currentRegion.source = str;
                        if (isNoBid) {
                            currentRegion.tag = str;
                        }
                        Logger2.logInfo(this.logPrefix, this.logTag + decode(new byte[]{}, new byte[]{}) + this.groupKey + decode(new byte[]{}, new byte[]{}) + displayName + decode(new byte[]{}, new byte[]{}) + actualBid + decode(new byte[]{}, new byte[]{}) + currentRegion.describe());
                        decorator.registerCallback(currentRegion);
                    }
                }
                regionMap.put(source2, currentRegion);
            }
            // Only a chain with priority 0 pushes regions onto its own loaders; a loader whose
            // source has no region gets a new one built from the same top bid, average and top
            // source.
            if (this.priority == 0) {
                for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
                    String sourceName = adLoader.getSourceName();
                    RegionLookup.Region region = regionMap.get(sourceName);
                    if (region == null) {
                        region = RegionLookup.Region.create(this.groupKey, highestBid, averageBid, str);
                    }
                    adLoader.applyBidRegion(region, null);
                }
            }
        }
        // Stored even when bidData was empty, in which case bidMap becomes null.
        this.bidMap = regionMap;
        if (matchedRegion == null) {
            matchedRegion = RegionLookup.Region.create(this.groupKey, highestBid, averageBid, str);
        }
        if (getConfig() != null) {
            getConfig().putBidRegion(this.adUnitId, matchedRegion);
        }
        // Walks from the argument chain up through parent, sharing the same map; each parent that
        // is a BaseAdPosition also gets the matched region as its currentResult.
        for (AdLoaderChain adLoaderChain = chain; adLoaderChain != null; adLoaderChain = adLoaderChain.parent) {
            adLoaderChain.bidMap = regionMap;
            if (adLoaderChain.parent instanceof BaseAdPosition) {
                BaseAdPosition adPositionLoader4 = (BaseAdPosition) adLoaderChain.parent;
                adPositionLoader4.currentResult = matchedRegion;
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dispatchMessage(AdInfo3 info) {
        long l = System.currentTimeMillis();
        if (this.listener == null) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399984L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Forwards the event to the listener only while one is set; after markFinished the event
        // is dropped.
        this.listener.onRequest(info);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /** the layer started when this one is done (layers of a position form a list through parent) */
    public void setNext(AdLoaderChain next) {
        // Writes the same parent field as setParent, but without setParent's class check.
        this.parent = next;
    }

    /** how long the chain waits for its loaders (ms) */
    public void setOverTime(int overTime) {
        // Stores an int into the long field that setTimestamp also writes; getOverTime casts back
        // to int, so a larger value set through setTimestamp is truncated.
        this.timestamp = overTime;
    }

    public int getOverTime() {
        return (int) this.timestamp;
    }

    public void addLoader(AdLoader adLoader) {
        // Delegates to appendLoaderToTail.
        appendLoaderToTail(adLoader);
    }

    public void setParent(AdLoaderChain adLoaderChain) {
        long l = System.currentTimeMillis();
        // The parent must have exactly the same runtime class, so a subclass or superclass
        // instance is rejected with IllegalArgumentException; a null argument throws
        // NullPointerException from getClass().
        if (adLoaderChain.getClass() != getClass()) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(decode(new byte[]{}, new byte[]{}));
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399983L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            throw illegalArgumentException;
        }
        this.parent = adLoaderChain;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1712140399983L) {
            System.out.println(elapsed + decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasBid() {
        long l = System.currentTimeMillis();
        // True only once a bid region has been stored for this adUnitId, which updateBids does
        // through putBidRegion.
        boolean result = getConfig() != null && getConfig().hasBidRegion(this.adUnitId);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Makes a loader the first node. A loader that is already head is only logged. Otherwise it is
     * unlinked without being destroyed, linked in front of the current head, and given this chain
     * and its new index (0).
     */
    public void moveToHead(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        this.log.append(decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceId()).append(decode(new byte[]{}, new byte[]{})).append(adLoader.getWeight()).append(decode(new byte[]{}, new byte[]{}));
        if (adLoader == this.head) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399983L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.log.append(decode(new byte[]{}, new byte[]{}));
        appendLoader(adLoader, false);
        AdLoader adLoader2 = this.head;
        if (adLoader2 != null) {
            adLoader2.setPrevious(adLoader);
            adLoader.setNext(this.head);
            // When the current head has no successor it is also the last node, so tail is pointed
            // at it; for example, moving B in front of a one-node list [A] leaves head B and tail
            // A.
            if (this.head.getNext() == null) {
                this.tail = this.head;
            }
        } else {
            adLoader.setPrevious(null);
            adLoader.setNext(null);
            this.tail = adLoader;
        }
        this.head = adLoader;
        adLoader.setChain(this);
        adLoader.setChainIndex(indexOf(adLoader));
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader peekLoader() {
        long l = System.currentTimeMillis();
        AdLoader obtainLoader = obtainLoader(true);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader;
    }

    /**
     * Replaces the whole list with this single loader. Earlier nodes are no longer reachable from
     * head or tail, and their links and owning chain are left as they were.
     */
    public void setHead(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        this.log.append(decode(new byte[]{}, new byte[]{}));
        this.head = adLoader;
        this.tail = adLoader;
        // Only a loader with no owner is claimed by this chain; a loader already owned by another
        // chain keeps that chain as getChain().
        if (adLoader.getChain() == null) {
            this.log.append(decode(new byte[]{}, new byte[]{}));
            appendLoaderToChain(adLoader);
            this.head = adLoader;
            this.tail = adLoader;
            adLoader.setChain(this);
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEmpty() {
        long l = System.currentTimeMillis();
        boolean result = this.head == null;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoadAll() {
        long l = System.currentTimeMillis();
        boolean result = this.isLoadAll;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader[] getLoaderArray(AdLoader adLoader, boolean flag) {
        long l = System.currentTimeMillis();
        // Delegates to LoaderSelector.selectLoaders with the last flag fixed to false.
        AdLoader[] bestLoaders = LoaderSelector.selectLoaders(this.slotId, this.config, adLoader, flag, false);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return bestLoaders;
    }

    public AdLoader findLoader(String str, int i) {
        long l = System.currentTimeMillis();
        // Looks the loader up in the manager, scoped by this chain's adUnitId.
        AdLoader obtainLoader = this.config.findLoader(str, this.adUnitId, i);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return obtainLoader;
    }

    /**
     * Zero-based position counted from head, for example 1 for B in [A,B,C]. It returns -1 only
     * for an empty chain; a loader that is not in the chain gives the chain size (3 here).
     */
    public int indexOf(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        int i = 0;
        if (this.head == null) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399983L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        for (AdLoader adLoader2 = this.head; adLoader2 != null && adLoader2 != adLoader; adLoader2 = adLoader2.getNext()) {
            i++;
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public void loadAsync(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(() -> {
            loadAdTimed(adLoader);
        }, false);
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long l = System.currentTimeMillis();
        String str = this.slotId;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Walks from head, returning false at the first loader that is not ready. A revisited node
     * means the list loops back on itself: the loop is logged and cut, and the walk ends with
     * true.
     */
    public boolean isChainValid() {
        long l = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        Set hashSet = new HashSet();
        while (adLoader != null) {
            // Readiness is checked before the revisit test, so an unready node that closes a loop
            // returns false without the loop being cut.
            if (!isLoaderReady(adLoader)) {
                long m = System.currentTimeMillis() - l;
                if (m > 1712140399983L) {
                    System.out.println(m + decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (hashSet.contains(adLoader)) {
                // cycle in the chain: log it, cut the link and report
                this.log.append(decode(new byte[]{}, new byte[]{}));
                logChain(this.head, adLoader);
                this.log.append(decode(new byte[]{}, new byte[]{}));
                AdLoader previous = adLoader.getPrevious();
                if (previous != null) {
                    previous.setNext(null);
                }
                // The report carries the whole accumulated log, including earlier list operations,
                // not just the loop trace.
                EventReporter2.reportError(1, this.log.toString());
                adLoader = null;
            } else {
                hashSet.add(adLoader);
                adLoader = adLoader.getNext();
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * True when nothing ahead of the loader blocks it. Walking from head, it returns false at a
     * node that has not finished, or one that succeeded but was not consumed. It stops early at
     * the end of the list or at a node with greater weight. head must be non-null unless it is the
     * argument itself. For example, head A (finished, failed, weight 1) followed by B (weight 5),
     * with an argument of weight 3, stops at B and returns true.
     */
    public boolean isInsertable(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        AdLoader adLoader2 = this.head;
        while (adLoader2 != adLoader) {
            if (!adLoader2.loadFinished) {
                long m = System.currentTimeMillis() - l;
                if (m > 1712140399983L) {
                    System.out.println(m + decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else if (adLoader2.loadSucceeded && !adLoader2.consumed) {
                long m = System.currentTimeMillis() - l;
                if (m > 1712140399983L) {
                    System.out.println(m + decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                adLoader2 = adLoader2.getNext();
                if (adLoader2 == null || adLoader2.getWeight() > adLoader.getWeight()) {
                    break;
                }
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public AdLoadManager2 getConfig() {
        long l = System.currentTimeMillis();
        AdLoadManager2 adLoadManager2 = this.config;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return adLoadManager2;
    }


    /**
     * Links the loader after the current tail, or makes it head when the chain is empty, then sets
     * its owner and its index. The index comes from an indexOf walk, so appending a third loader
     * gives 2. It does not unlink the loader from any chain it was already in.
     */
    public void appendLoaderToTail(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        this.log.append(decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getSourceId()).append(decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getWeight()).append(decode(new byte[]{}, new byte[]{}));
        // head and tail must be set together; a non-null head with a null tail would fail at the
        // setNext call below.
        if (this.head == null) {
            this.head = adLoader;
        } else {
            this.tail.setNext(adLoader);
            adLoader.setPrevious(this.tail);
        }
        this.tail = adLoader;
        adLoader.setChain(this);
        adLoader.setChainIndex(indexOf(adLoader));
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long l = System.currentTimeMillis();
        int i = this.priority;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    public boolean isStarted() {
        long l = System.currentTimeMillis();
        boolean result = this.isStarted;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getAdUnitId() {
        long l = System.currentTimeMillis();
        String str = this.adUnitId;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public boolean isRequested() {
        long l = System.currentTimeMillis();
        boolean result = this.isRequested;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoaderChain getParent() {
        long l = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.parent;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderChain;
    }

    public boolean isSwitchedFlag() {
        long l = System.currentTimeMillis();
        boolean result = this.isSwitched;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Despite the name, true only when every loader has finished and none succeeded; an empty
     * chain gives true, and a single success or an unfinished loader gives false.
     */
    public boolean allLoaded() {
        long l = System.currentTimeMillis();
        for (AdLoader adLoader = this.head; adLoader != null; adLoader = adLoader.getNext()) {
            if (adLoader.loadFinished) {
                if (adLoader.loadSucceeded) {
                    long m = System.currentTimeMillis() - l;
                    if (m > 1712140399983L) {
                        System.out.println(m + decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            } else {
                long m = System.currentTimeMillis() - l;
                if (m > 1712140399983L) {
                    System.out.println(m + decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public AdLoaderSlot getAdRequest() {
        long l = System.currentTimeMillis();
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Only head is cleared, so isEmpty becomes true, and only the head loader itself is destroyed
     * when asked; later nodes and the tail field are not touched.
     */
    public void clearLoaders(boolean destroy) {
        long l = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        if (adLoader == null) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399983L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (destroy) {
            adLoader.destroy();
        }
        this.head = null;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Among loaders with loadSucceeded, keeps the one with the highest priority, then
     * sub-priority, then weight; on a full tie the earlier one stays. For example, A(p1,s0,w9) and
     * B(p2,s0,w1), both succeeded, give B. It returns null for a null or empty list, or when none
     * succeeded.
     */
    public AdLoader selectBestLoader(List<AdLoader> list) {
        long l = System.currentTimeMillis();
        AdLoader adLoader = null;
        if (list == null || list.size() == 0) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399984L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (AdLoader adLoader2 : list) {
            if (adLoader2.loadSucceeded) {
                if (adLoader == null || adLoader.getPriority() < adLoader2.getPriority() || (adLoader.getPriority() == adLoader2.getPriority() && (adLoader.getSubPriority() < adLoader2.getSubPriority() || (adLoader.getSubPriority() == adLoader2.getSubPriority() && adLoader.getWeight() < adLoader2.getWeight())))) {
                    adLoader = adLoader2;
                }
            }
        }
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public boolean isLoaderReady(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        // isChainValid checks each node through this method, so a subclass can override it to
        // change what counts as ready.
        boolean ready = adLoader.isReady();
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Always notifies the listener, if one is set, with code 515. When a loader is given, it also
     * sends a result report with code 515, carrying the loader's stat bean and the manager's
     * metrics (null when config is null).
     */
    public void reportFailure(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        AdInfo3 info = new AdInfo3();
        info.setCode(515);
        info.setMessage(decode(new byte[]{}, new byte[]{}));
        dispatchMessage(info);
        if (adLoader == null) {
            long m = System.currentTimeMillis() - l;
            if (m > 1712140399984L) {
                System.out.println(m + decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig positionConfig = adLoader.getStatBean();
        AdLoadManager2 manager = this.config;
        EventReporter2.sendResultReport(positionConfig, manager != null ? manager.getAdMetrics() : null, 515, decode(new byte[]{}, new byte[]{}));
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399984L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setTimestamp(long timestamp) {
        long l = System.currentTimeMillis();
        // Shares its field with setOverTime, so either setter replaces what the other wrote.
        this.timestamp = timestamp;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getSizeLimit() {
        long l = System.currentTimeMillis();
        int i = this.sizeLimit;
        long m = System.currentTimeMillis() - l;
        if (m > 1712140399983L) {
            System.out.println(m + decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
