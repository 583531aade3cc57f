/*
 * Coordinates a chain of ad loaders for one ad unit. Loaders passed to doLoad or onLoadComplete go
 * through addLoaderToChain, which does one of three things with a ready loader: hands it out at
 * once, keeps the highest-priced one in currentLoader, or sends a loader that is not ready to
 * handleLoader. Results leave in one of two ways: registered observers get a ConfigItem through
 * the ObserverHub; with no observers, the AdEventListener is called on the main thread through
 * notifyLoadSucceeded, notifyLoaded or notifyLoadFailed. Chains link through parent: obtainLoader,
 * getCurrentSlot and onDestroy climb or forward upward, while getSourceKey releases a chain's
 * loaders and records the last one's eCPM as floorPrice. scheduleTimeout posts a delayed startLoad
 * on a main-looper handler, and the handout branches in addLoaderToChain and handleLoader cancel
 * that pending task first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observable;
import java.util.Observer;

/**
 * Most state lives in the AdLoaderChain base (head, parent, config, builder, priority, loadIndex,
 * isSwitched, isLoadAll, isFinished, log), and nearly every method reads or flips those flags, so
 * the order of calls decides which branch later calls take.
 */
public abstract class AbstractAdLoaderManager extends AdLoaderChain {
    /**
     * Main-looper handler whose only posted work in this class is the delayed startLoad from
     * scheduleTimeout; removeCallbacksAndMessages(null) drops it once a loader is handed out or
     * the manager finishes.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds candidate and target; updateHead and getSourceKey write it, and getCurrentSlot or
     * getAdRequest hand it out, possibly in place of an ancestor's slot.
     */
    public final AdLoaderSlot loaderSlot = new AdLoaderSlot();
    /**
     * Created lazily by addObserver; while it is null or empty, hasObservers is false and results
     * go to the listener and config instead of observers.
     */
    public ObserverHub observable;
    /**
     * Set after handleLoader or addLoaderToChain hands a loader out, and when a root runs
     * onDestroy; while true, later ready loaders are only kept as currentLoader rather than handed
     * out.
     */
    public boolean adDisplayed;
    /**
     * Best ready loader seen so far by price; updateHead prefers it as the slot target and
     * handleLoader hands it out when nothing has been shown yet.
     */
    public AdLoader currentLoader;
    /**
     * -1 means no floor yet; getSourceKey sets it to the eCPM of the last loader in the chain, and
     * onDestroy passes it to observers only when it is zero or more.
     */
    public double floorPrice = -1;
    public volatile boolean destroyed = false;

    public AbstractAdLoaderManager(Settings2 settings2) {
        super(settings2);
    }

    /**
     * Runs on the main thread, posted by requestAds when no loader can be peeked; it records the
     * failure in the config log when a config exists, then reports it to the listener if one is
     * set.
     */
    private void notifyLoadFailed() {
        // The start time feeds the elapsed-time check before each return, which prints the
        // duration only when it exceeds the fixed threshold; the same pattern repeats in every
        // method.
        long startTime = System.currentTimeMillis();
        AdLoadManager2 adLoadManager = this.config;
        if (adLoadManager != null) {
            adLoadManager.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140399982L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when the builder count lies in 1..priority; with priority 3, counts 1 to 3 give true
     * and 0 or 4 give false. getSourceKey schedules the delayed startLoad only when this is false.
     */
    private boolean hasPriceInRange() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.builder.getCount() > 0 && this.builder.getCount() <= this.priority;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Posted to the main thread by notifyReady when there are no observers; peekLoader is read
     * again when the task runs, so it reflects the chain at that moment rather than when the task
     * was posted.
     */
    private void notifyLoadSucceeded() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.config != null) {
            // Status, priority, price, enabled flag and source name go to the config log only when
            // both a config and a peeked loader exist.
            AdLoader peekLoader = peekLoader();
            if (peekLoader != null) {
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getStatus());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priority);
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getPrice());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSourceName());
            }
        }
        AdLoader peekLoader2 = peekLoader();
        // Falls back to an empty name when nothing can be peeked, so the log line below needs no
        // null check.
        String sourceName = peekLoader2 != null ? peekLoader2.getSourceName() : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delayed task posted by scheduleTimeout. It switches to load-all mode and tries to hand
     * something out: first the loader found for this platform, then the config's cached loader if
     * its ad id matches adUnitId. Failing both, a root chain alone takes the best loader of the
     * first chain, walking upward from the config's chain head, that yields one.
     */
    private void startLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // isLoadAll sends later arrivals in addLoaderToChain through appendLoader and stops doLoad
        // and onLoadComplete from calling onReady; isSwitched is reset so the final check below
        // can tell whether anything was handed out.
        this.isLoadAll = true;
        this.isSwitched = false;
        AdLoader findLoader = findLoader(this.platform, 0);
        // config is dereferenced without a check, so it must be attached whenever this delayed
        // task runs.
        AdLoader cachedLoader = this.config.getCachedLoader();
        // The cached loader replaces the platform lookup only when its ad id equals adUnitId;
        // equals is called on the cached loader's id, so that id must be non-null.
        if (cachedLoader != null && cachedLoader.getAdId().equals(this.adUnitId)) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            findLoader = cachedLoader;
        }
        if (findLoader == null) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            // Only a root chain searches; a child with no loader skips to the final check with
            // isSwitched still false, so it runs onDestroy.
            if (this.parent == null) {
                // Fall back to the best loader held anywhere along the chain
                AdLoaderChain chainHead = getConfig().getChainHead();
                while (true) {
                    if (chainHead == null) {
                        break;
                    }
                    // Chains whose loaderList is empty or whose list yields no best loader are
                    // skipped by moving to getParent; the first one that yields a loader ends the
                    // walk.
                    if (chainHead.loaderList.size() > 0) {
                        AdLoader selectBestLoader = selectBestLoader(chainHead.loaderList);
                        if (selectBestLoader != null) {
                            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectBestLoader.getSourceName(), this.isSorted);
                            moveToHead(selectBestLoader);
                            this.isSwitched = true;
                            // This chain's own loaderList is cleared after switching, since the
                            // chosen loader may come from another chain.
                            this.loaderList.clear();
                            notifyReady(selectBestLoader);
                            break;
                        }
                    }
                    chainHead = chainHead.getParent();
                }
                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // onReady is reached whether or not the walk found a loader; its own checks decide
                // whether the config is asked for an ad.
                onReady();
            }
        } else {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoader.getSourceName(), this.isSorted);
            moveToHead(findLoader);
            this.isSwitched = true;
            notifyReady(findLoader);
            Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onReady();
        }
        // Ends the round when nothing was handed out or when the builder size is below loadIndex;
        // with loadIndex 3 and size 2 it destroys even after a loader was notified.
        if (!this.isSwitched || this.builder.getSize() < this.loadIndex) {
            onDestroy();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main-thread callback posted by requestAds once a loader is peeked; adLoader is used only for
     * its source name in the log.
     */
    private void notifyLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            adEventListener.onAdLoaded();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the loader after head, and only once the manager has switched. With z true and no
     * head, it first fetches a next loader, moves it to head and retries by recursion, which now
     * sees isSwitched set. Returns null when not switched, when head is null and z is false, or
     * when nothing can be fetched.
     */
    public AdLoader pollLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.isSwitched) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399982L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader adLoader = this.head;
        // head itself is not returned; the caller gets head's successor, which may be null.
        if (adLoader != null) {
            AdLoader nextSibling = adLoader.getNext();
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712140399982L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return nextSibling;
        } else if (!z) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712140399982L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            // The fetched loader is moved to head before the recursive call, so the retry returns
            // that loader's successor.
            AdLoader fetchNextLoader = fetchNextLoader(false);
            if (fetchNextLoader != null) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetchNextLoader.getSourceName(), this.isSorted);
                this.isSwitched = true;
                moveToHead(fetchNextLoader);
                AdLoader pollLoader = pollLoader(z);
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1712140399982L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return pollLoader;
            }
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1712140399982L) {
                System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Load-all path from addLoaderToChain: a non-null loader goes into the chain, the platform
     * cache, the tail and loaderList, marks the manager switched, and asks the config for another
     * ad when hasBid holds. A null loader is only logged; loadIfIdle runs in both cases.
     */
    public void appendLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        } else {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), this.isSorted);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoaderToChain(adLoader);
            cacheLoader(this.platform, adLoader);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoaderToTail(adLoader);
            this.isSwitched = true;
            this.loaderList.add(adLoader);
            if (hasBid()) {
                this.config.requestAdForPosition(this.platform);
            }
        }
        loadIfIdle();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the shared buffer itself, so later appends show up for the caller and setLength(0)
     * in onDestroy empties it for them as well.
     */
    public StringBuffer getDebugLog() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer stringBuffer = this.log;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringBuffer;
    }

    /**
     * Finishes a round for a root chain, called from onDestroy. With observers, only they are
     * notified. Otherwise it tries the fallback, tells the listener on the main thread whether a
     * loader could be peeked, and asks the config for the next ad for this platform.
     */
    public void requestAds() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ObserverHub observerHub = this.observable;
            observerHub.notifyObservers(configItem);
        } else {
            // A successful fallback marks the manager switched even if peekLoader below finds
            // nothing.
            if (tryFallback(null)) {
                this.isSwitched = true;
            }
            AdLoader peekLoader = peekLoader();
            if (peekLoader != null) {
                this.isClosed = true;
                this.isSwitched = true;
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                // The lambda captures the loader peeked here, so notifyLoaded logs that one even
                // if the chain changes before the post runs.
                ThreadDispatcher.postToMainThread(() -> notifyLoaded(peekLoader));
            } else {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                ThreadDispatcher.postToMainThread(() -> notifyLoadFailed());
            }
            AdLoadManager2 adLoadManager = this.config;
            if (adLoadManager != null) {
                adLoadManager.requestAdForPosition(this.platform);
            }
        }
        // Runs on both paths; in this class onChainChanged has no effect beyond its timing check.
        onChainChanged();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts startLoad on the main looper after timestamp milliseconds; each call adds another
     * pending task, and removeCallbacksAndMessages(null) drops all of them together.
     */
    public void scheduleTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        this.mainHandler.postDelayed(() -> startLoad(), this.timestamp);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the hub on first use, so hasObservers stays false until an observer is added.
     */
    @Override
    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.observable == null) {
            this.observable = new ObserverHub();
        }
        this.observable.addObserver(observer);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399981L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the loader and routes it through addLoaderToChain; outside load-all mode it then calls
     * onReady if the chain has a head, or only notifies observers if it has none.
     */
    @Override
    public void doLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        StringBuffer stringBuffer = this.log;
        stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPrice()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // addLoaderToChain may set head, so the head check below must come after it.
        addLoaderToChain(adLoader);
        if (!this.isLoadAll) {
            if (this.head == null) {
                // With no head and no observers, nothing further happens for this loader here.
                if (hasObservers()) {
                    ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ObserverHub observerHub = this.observable;
                    observerHub.notifyObservers(configItem);
                }
            } else {
                onReady();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when the second loader's price is strictly greater than the first's: 1.5 against
     * 2.0 gives true, equal prices give false, so on a tie the existing currentLoader is kept.
     */
    public boolean hasHigherPrice(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adLoader2.getPrice() > adLoader.getPrice();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Cancels any pending startLoad and removes every observer before the base class finishes, so
     * a startLoad scheduled earlier does not run and earlier observers get no further notices.
     */
    @Override
    public void markFinished() {
        long currentTimeMillis = System.currentTimeMillis();
        this.mainHandler.removeCallbacksAndMessages(null);
        ObserverHub observerHub = this.observable;
        if (observerHub != null) {
            observerHub.deleteObservers();
        }
        super.markFinished();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether to ask the config for an ad for adUnitId, and observers take precedence with
     * a ConfigItem instead. A finished root always asks. An unfinished chain asks in three cases:
     * as a root when the chain is valid but not switched; in load-all mode when a loader can be
     * peeked or this is a root; otherwise whenever the chain is valid.
     */
    @Override
    public void onReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ObserverHub observerHub = this.observable;
            observerHub.notifyObservers(configItem);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399982L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.isFinished) {
            if (this.parent == null) {
                // These requests pass adUnitId, while requests made after handing out or appending
                // a loader pass platform.
                getConfig().requestAdForPosition(this.adUnitId);
            }
        } else {
            // A valid chain that has not switched stops here at any level: the root requests,
            // while a child waits without reaching the later checks.
            if (isChainValid() && !this.isSwitched) {
                if (this.parent == null) {
                    getConfig().requestAdForPosition(this.adUnitId);
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712140399982L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (this.isLoadAll) {
                if (peekLoader() != null) {
                    getConfig().requestAdForPosition(this.adUnitId);
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1712140399982L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.parent == null) {
                    getConfig().requestAdForPosition(this.adUnitId);
                    long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis5 > 1712140399982L) {
                        System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            if (isChainValid()) {
                getConfig().requestAdForPosition(this.adUnitId);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1712140399982L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis7 > 1712140399982L) {
            System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scans from head while each loader belongs to a chain. An empty candidate takes the first
     * loader seen; a stored candidate that is not ready is replaced by any scanned loader that is
     * not available. The candidate persists between calls. target then becomes currentLoader if
     * set, else the candidate's successor, else the parent's head; if none applies, target keeps
     * its old value.
     */
    public void updateHead() {
        long currentTimeMillis = System.currentTimeMillis();
        for (AdLoader adLoader = this.head; adLoader != null && adLoader.getChain() != null; adLoader = adLoader.getNext()) {
            AdLoader adLoader2 = this.loaderSlot.candidate;
            if (adLoader2 != null) {
                if (!adLoader2.isReady() && !adLoader.isAvailable()) {
                    this.loaderSlot.candidate = adLoader;
                }
            } else {
                this.loaderSlot.candidate = adLoader;
            }
        }
        AdLoader adLoader3 = this.loaderSlot.candidate;
        if (adLoader3 != null) {
            AdLoader adLoader4 = this.currentLoader;
            if (adLoader4 != null) {
                this.loaderSlot.target = adLoader4;
            } else {
                AdLoader nextLoader = adLoader3.getNext();
                if (nextLoader != null) {
                    this.loaderSlot.target = nextLoader;
                } else {
                    AdLoaderChain adLoaderChain = this.parent;
                    if (adLoaderChain != null && adLoaderChain.head != null) {
                        this.loaderSlot.target = adLoaderChain.head;
                    }
                }
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same handling as doLoad, differing only in logging the loader's eCPM; the routing through
     * addLoaderToChain and onReady is identical.
     */
    @Override
    public void onLoadComplete(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm(), this.isSorted);
        StringBuffer stringBuffer = this.log;
        stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getAdName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPrice()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        addLoaderToChain(adLoader);
        if (!this.isLoadAll) {
            if (this.head == null) {
                if (hasObservers()) {
                    ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ObserverHub observerHub = this.observable;
                    observerHub.notifyObservers(configItem);
                }
            } else {
                onReady();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Recurses through ancestors that are AbstractAdLoaderManager and returns the highest one's
     * slot that holds a candidate, else this one's. With root A, child B and grandchild C, C gets
     * A's slot if A has a candidate, otherwise B's if B has one, otherwise its own.
     */
    public AdLoaderSlot getCurrentSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adLoaderChain = this.parent;
        // A parent of any other chain type stops the climb and this manager's own slot is
        // returned.
        if (adLoaderChain != null && (adLoaderChain instanceof AbstractAdLoaderManager)) {
            AdLoaderSlot currentSlot = ((AbstractAdLoaderManager) adLoaderChain).getCurrentSlot();
            if (currentSlot.candidate != null) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399982L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return currentSlot;
            }
        }
        AdLoaderSlot adLoaderSlot = this.loaderSlot;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399982L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderSlot;
    }

    /**
     * Tries this chain through pollLoader and, on null, delegates to the parent's obtainLoader, so
     * the search climbs until a loader is found or the root returns null.
     */
    @Override
    public AdLoader obtainLoader(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pollLoader = pollLoader(z);
        if (pollLoader != null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399981L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return pollLoader;
        }
        AdLoaderChain adLoaderChain = this.parent;
        if (adLoaderChain != null) {
            AdLoader obtainLoader = adLoaderChain.obtainLoader(z);
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712140399981L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return obtainLoader;
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1712140399981L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Compares builder size with loadIndex on a valid chain. Below it, the round ends through
     * onDestroy; at or above with loadIndex over 1 it only logs; with loadIndex of 1 or less it
     * logs a warning. With loadIndex 3, size 2 destroys and size 3 logs. An invalid chain does
     * nothing.
     */
    public void checkCandidate(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.builder.getSize() < this.loadIndex && isChainValid()) {
            Logger2.logInfo(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.builder.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDestroy();
        } else if (isChainValid() && this.loadIndex > 1 && this.builder.getSize() >= this.loadIndex) {
            Logger2.logInfo(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.builder.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && this.loadIndex <= 1) {
            Logger2.logWarningBanner(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the round for this chain. Observers are first sent the floor price if one was recorded.
     * A child then clears its debug log and has the parent release its loaders through
     * getSourceKey, which can reach the parent's onDestroy in turn; a root instead finishes
     * through requestAds and marks an ad as displayed.
     */
    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers() && this.floorPrice >= 0.0d) {
            ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Observers receive the floor as ratio; while floorPrice is still -1 this notice is
            // skipped.
            configItem.ratio = this.floorPrice;
            ObserverHub observerHub = this.observable;
            observerHub.notifyObservers(configItem);
        }
        if (this.parent != null) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            this.log.setLength(0);
            this.parent.getSourceKey();
        } else {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            requestAds();
            this.adDisplayed = true;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a loader that is not ready, passed from addLoaderToChain. If a stored currentLoader
     * exists, nothing is shown yet and it is insertable, that stored loader is handed out instead.
     * If the chain is finished with nothing stored, the round is cleared and, outside load-all
     * mode, destroyed. loadIfIdle runs on every path except the handout.
     */
    public void handleLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.currentLoader != null && !this.adDisplayed && isInsertable(this.currentLoader)) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.isSwitched = true;
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getSourceName(), this.isSorted);
            moveToHead(this.currentLoader);
            notifyReady(this.currentLoader);
            this.adDisplayed = true;
            // Setting size to priority feeds checkCandidate below; with priority 2 and loadIndex
            // 3, size 2 is below loadIndex, so a valid chain is destroyed.
            this.builder.setSize(this.priority);
            checkCandidate(adLoader);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399982L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.isFinished && this.currentLoader == null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            // isSwitched is cleared so pollLoader returns null until something switches the
            // manager again.
            this.isSwitched = false;
            onIdle();
            clearLoaders(true);
            if (!this.isLoadAll) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                onDestroy();
            }
        }
        loadIfIdle();
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399982L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Intake for loaders passed to doLoad and onLoadComplete. With an empty chain, only a ready,
     * non-failed loader is kept and nothing is handed out. Otherwise a ready loader is appended in
     * load-all mode, put at head when hasOtherLoader holds, handed out when nothing is shown and
     * it is insertable, or kept as a priced fallback. Outside load-all mode, a loader that is not
     * ready goes to handleLoader.
     */
    public void addLoaderToChain(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            // A loader that is not ready or has failed is dropped here, leaving only the log line
            // above.
            if (adLoader.isReady() && !adLoader.isFailed()) {
                appendLoaderToChain(adLoader);
                cacheLoader(this.platform, adLoader);
                if (hasBid()) {
                    this.config.requestAdForPosition(this.platform);
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399982L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // updateHead runs before this loader is added, so the slot reflects the chain as it was.
        updateHead();
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.log.append(adLoader.getSourceName());
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.log.append(adLoader.getPrice());
        this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adLoader.isReady()) {
            clearConfigFor(adLoader);
            // The builder is incremented before the branches that read its count through
            // hasOtherLoader and its size through checkCandidate.
            this.builder.increment();
            if (this.isLoadAll) {
                appendLoader(adLoader);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1712140399982L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // This branch moves the loader to head and stores it as currentLoader without calling
            // notifyReady or setting adDisplayed; it asks for another ad when hasBid holds.
            if (hasOtherLoader()) {
                Logger2.logWarningBanner(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.builder.getSize());
                this.mainHandler.removeCallbacksAndMessages(null);
                this.isSwitched = true;
                appendLoaderToChain(adLoader);
                cacheLoader(this.platform, adLoader);
                moveToHead(adLoader);
                this.currentLoader = adLoader;
                if (hasBid()) {
                    this.config.requestAdForPosition(this.platform);
                }
            } else if (!this.adDisplayed && isInsertable(adLoader)) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.isSwitched = true;
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoaderToChain(adLoader);
                cacheLoader(this.platform, adLoader);
                moveToHead(adLoader);
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), this.isSorted);
                this.currentLoader = adLoader;
                notifyReady(adLoader);
                this.adDisplayed = true;
                this.builder.setSize(this.priority);
            } else {
                // Keeps the highest price seen: with currentLoader at 1.5, a loader at 2.0
                // replaces it and one at 1.5 does not.
                if (this.currentLoader == null || hasHigherPrice(this.currentLoader, adLoader)) {
                    this.currentLoader = adLoader;
                }
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), this.isSorted);
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoaderToChain(adLoader);
                cacheLoader(this.platform, adLoader);
            }
            // Each ready-loader path outside load-all mode ends here, and checkCandidate may
            // destroy the round.
            checkCandidate(adLoader);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712140399982L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), this.isSorted);
        Logger2.logWarningBanner(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.builder.getSize());
        // In load-all mode a loader that is not ready is only logged and goes no further.
        if (this.isLoadAll) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1712140399982L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        handleLoader(adLoader);
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1712140399982L) {
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no effect in this class beyond its timing check; requestAds and notifyReady call it
     * after each notification, so a subclass can react there.
     */
    public void onChainChanged() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Announces a ready loader. With observers, they get a ConfigItem whose childItem is this
     * manager and nothing else happens. Otherwise the peeked loader is marked shown and passed to
     * the fallback, the listener is told on the main thread, and the config is asked for the next
     * ad for this platform.
     */
    public void notifyReady(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            if (this.loadIndex > 1) {
                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.builder.getSize());
            }
            ConfigItem configItem = new ConfigItem(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configItem.childItem = this;
            ObserverHub observerHub = this.observable;
            observerHub.notifyObservers(configItem);
        } else {
            AdLoader peekLoader = peekLoader();
            if (peekLoader != null) {
                peekLoader.markShown();
            }
            tryFallback(peekLoader);
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            ThreadDispatcher.postToMainThread(() -> notifyLoadSucceeded());
            AdLoadManager2 adLoadManager = this.config;
            if (adLoadManager != null) {
                adLoadManager.requestAdForPosition(this.platform);
            }
        }
        onChainChanged();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called on a parent by a child's onDestroy. It empties loaderList; an empty chain is
     * destroyed too, which can repeat up to the root. Otherwise each loader from head is released
     * and counted against adUnitId, the last one's eCPM becomes floorPrice, and startLoad is
     * scheduled unless hasPriceInRange holds. The slot target is then reset to head.
     */
    @Override
    public void getSourceKey() {
        long currentTimeMillis = System.currentTimeMillis();
        this.loaderList.clear();
        if (isEmpty()) {
            onDestroy();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399982L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader nextLoader;
        for (AdLoader adLoader = this.head; adLoader != null; adLoader = nextLoader) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader.release();
            getConfig().incrementCount(this.adUnitId);
            // The successor is read after release; the loop ends at the loader whose next is null,
            // and that loader's eCPM is the one kept.
            nextLoader = adLoader.getNext();
            if (nextLoader == null) {
                this.floorPrice = adLoader.getEcpm();
            }
        }
        // With priority 3 and a count of 0 the range check fails, so startLoad is scheduled to run
        // after timestamp milliseconds.
        if (!hasPriceInRange()) {
            scheduleTimeout();
        } else {
            Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.loaderSlot.target = this.head;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399982L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no effect in this class beyond its timing check; handleLoader calls it just before
     * clearing the loaders of a finished round.
     */
    public void onIdle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same slot as getCurrentSlot, so callers may receive an ancestor's slot rather
     * than this manager's.
     */
    @Override
    public AdLoaderSlot getAdRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderSlot currentSlot = getCurrentSlot();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentSlot;
    }

    /**
     * True when the count is positive but differs from priority: with priority 2, counts 1 or 3
     * give true and 0 or 2 give false. In addLoaderToChain it selects the branch that moves a
     * loader to head without notifying.
     */
    public boolean hasOtherLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.builder.getCount() > 0 && this.builder.getCount() != this.priority;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * False while the hub is missing or has no observers; requestAds, onReady and notifyReady
     * check it first and use observers instead of the listener or config when it is true.
     */
    public boolean hasObservers() {
        long currentTimeMillis = System.currentTimeMillis();
        Observable observable = this.observable;
        boolean z = observable != null && observable.countObservers() > 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399982L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }
}
