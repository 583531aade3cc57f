/*
 * Schedules ad loading over a linked chain of AdLoader nodes starting at head, picking which
 * loaded ad the listener is offered. Results arrive through onLoadComplete and doLoad, which go to
 * processLoader when isLogEnabled is set and to onAdLoaded3 otherwise. Those handlers rerun
 * selection either through scheduleLoad or through postReload, which posts tryLoadAd; selection
 * weighs the highest-ecpm loader against currentLoader, the adSource slot, a bid floor and
 * lastPrice, moves the winner to head, notifies the listener and raises preloadEnabled. tryLoadAd,
 * scheduleLoad and selectAndLoad return early while preloadEnabled is true, and only finishLoad
 * lowers it again. Both handlers run on the main looper and markFinished cancels them; update
 * reacts to ConfigItem notifications.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import android.os.SystemClock;
import android.annotation.SuppressLint;




/**
 * 编排广告加载的观察者。
 */
public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {
    /**
     * Main-looper handler for delayed work: the beginLoad and scheduleLoad posts made by
     * scheduleLoad and the config2 timeout runnable posted by getSourceKey. Every
     * removeCallbacksAndMessages(null) on it clears all of these together, not only the timeout.
     */
    public final Handler mainHandler;
    /**
     * Also bound to the main looper; it only reacts to what == 1, the value of MSG_AD_LOADED,
     * whose obj is the AdLoader that sendLoadedMessage queued after the timestamp delay.
     */
    public final Handler loadHandler;
    private final Map<AdLoader, Boolean> bidMap;
    /**
     * Same value as the literal 1 used by sendLoadedMessage, the loadHandler check and
     * processLoader's removeMessages(1, loader).
     */
    public static final int MSG_AD_LOADED = 1;
    /**
     * Price recorded by selectAndLoad; -1.0 means none yet. In non-bidding mode tryLoadAd only
     * promotes a loader when this is at least 0 and the loader's ecpm is not below it.
     */
    private double lastPrice;
    /**
     * When false, scheduleLoad continues only if the best loader matches or beats the adSource
     * slot's candidate or target. When true, forceFallback can send the best loader to the
     * fallback branch, and onReady notifies at once during loadingActive if a head exists.
     */
    public boolean active;
    public boolean isReady;
    /**
     * Set by handleBlocked. It lets scheduleLoad continue even when isChainValid() is false, and
     * makes onAdLoaded3 only put a returning cachedLoader into loaderList instead of switching to
     * it.
     */
    public boolean isBlocked;
    /**
     * Raised after each completed selection (updateAdState, scheduleLoad, requestAd, onAdLoaded3)
     * and before the delayed posts in scheduleLoad. It is lowered only by finishLoad. While it is
     * true, tryLoadAd, scheduleLoad and selectAndLoad return early.
     */
    public boolean preloadEnabled;
    /**
     * Loader each new candidate is measured against. Selection keeps it by appending it back to
     * its chain and moving it to head, and switchLoaders receives it as the source argument.
     * Bidding-mode tryLoadAd and scheduleLoad read its ecpm directly, so it has to be non-null
     * there.
     */
    public AdLoader currentLoader;
    /**
     * Server-bidding loader held while its bid completes. scheduleLoad sets it, and so does
     * tryLoadAd when the second node is already loaded and ready. onAdLoaded3 switches to it when
     * it returns, and handleBlocked passes it to finishLoad.
     */
    private AdLoader cachedLoader;
    /**
     * Loader whose delayed beginLoad scheduleLoad posted. When it returns successfully,
     * onAdLoaded3 cancels mainHandler's pending posts, caches it and clears this field; a failed
     * return leaves it set.
     */
    private AdLoader pendingLoader;
    /**
     * Child manager taken from a ConfigItem in update; onReady and refreshRequestState read its
     * finished and valid state.
     */
    public AbstractAdLoaderManager activeNode;
    /**
     * Set by setDelegate. scheduleLoad reads its getAdRequest() slot for price comparison,
     * markFinished finishes it too, and refreshRequestState treats null as allowing the report.
     */
    public AdLoaderChain adSource;
    private AdConfig strategy;
    /**
     * In async mode the result handlers record statistics and may call loadIfIdle instead of
     * selecting, once their cached, recycled and pending special cases are past; selectAndLoad
     * only records the price.
     */
    public boolean asyncMode;
    /**
     * With no best loader, scheduleLoad calls requestAd instead of keeping currentLoader. Together
     * with active, it sends the best loader through the branch that chooses a fallback.
     */
    public boolean forceFallback;
    /**
     * Set when the promoted loader is loaded and ready, or is server-bidding. tryLoadAd and
     * scheduleLoad then examine the second node, and onReady continues past its loadingActive
     * check.
     */
    private boolean isRetrying;
    public static final int NONE = -1;
    /**
     * Caps the walks in findBestLoader2 and isChainReady2 at 25 nodes. Reaching the cap logs a
     * throwable with its stack trace when logging is enabled.
     */
    private static final int MAX_CHAIN_DEPTH = 25;
    /**
     * Set by beginLoad and finishLoad. While true, scheduleLoad skips findBestLoader and runs with
     * no best loader. onReady then notifies only if active with a head, and otherwise continues
     * only when isRetrying is set.
     */
    public boolean loadingActive;
    /**
     * Latch for resolveLoaders: set at the end of a completed run and never cleared in this class,
     * so that resolution happens at most once per instance.
     */
    private boolean isPaused;

    /**
     * Passes settings to the chain base, then builds both handlers and the maps. lastPrice starts
     * at -1.0, so no price gate applies until selectAndLoad records one.
     */
    public AdLoadScheduler2(final Settings2 settings) {
        super(settings);
        this.isPaused = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull final Message message) {
                long startTime = System.currentTimeMillis();
                // Only MSG_AD_LOADED messages are handled; other what values are ignored.
                if (message.what == 1) {
                    final AdLoader loader = (AdLoader)message.obj;
                    // Turns the loader's FALSE flag, put by processLoader, into TRUE, which is
                    // what isChainReady2 and processLoader's recycled check test for.
                    // processLoader removes this message before dropping the key, so a loader it
                    // has moved on from is not flagged again.
                    getLoaderFlags(AdLoadScheduler2.this).put(loader, Boolean.TRUE);
                    Logger2.logInfoWithFile(AdLoadScheduler2.this.logPrefix, AdLoadScheduler2.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoadScheduler2.this.isSorted);
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.bidMap = new HashMap<AdLoader, Boolean>();
        this.lastPrice = -1.0;
        this.isReady = false;
    }

    /**
     * Walks the whole chain and returns the isLoaderUsable node with the largest non-null ecpm.
     * Ties keep the earlier node because the comparison is strict. Example: usable ecpms 3.0, 5.0,
     * 5.0 return the second node. Returns null for an empty chain or when nothing qualifies.
     */
    private AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.head;
        if (loader == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        while (loader != null) {
            if (isLoaderUsable(loader)) {
                // The first clause covers best == null. When best is null and ecpm is null, the
                // second clause stops at its null check, so best.ecpm is read only once best is
                // set.
                if (best == null && loader.ecpm != null || (loader.ecpm != null && loader.ecpm > best.ecpm)) {
                    best = loader;
                }
            }
            loader = loader.getNext();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Returns true only when every node is available, not failed, and not at once expired,
     * cache-valid and loading. The first node failing any test returns false, and an empty chain
     * returns true. onAdLoaded3 uses true to clear the chain and call onDestroy.
     */
    private boolean isQueueExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (adLoader.isExpired() && adLoader.isCacheValid() && adLoader.isLoading()) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // An unavailable node also ends the walk with false; only available, non-failed nodes
            // advance to the next one.
            if (adLoader.isAvailable()) {
                if (adLoader.isFailed()) {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140399979L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                adLoader = adLoader.getNext();
            }
            else {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Writes the head's source name, request id and source id, plus config's enabled state, into
     * config's log. It logs the head's source id, using an empty string for an empty chain, then
     * calls listener.onAdLoaded(). onReady calls it directly, and scheduleLoad posts it to the
     * main thread at its end.
     */
    private void notifyAdLoaded() {
        final long startTime = System.currentTimeMillis();
        final AdLoader lastAdLoader = this.peekLoader();
        if (this.config != null && lastAdLoader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getSourceName());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getRequestId());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getSourceName());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getSourceId());
        }
        final String s = (lastAdLoader != null) ? lastAdLoader.getSourceId() : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Queues a MSG_AD_LOADED message carrying the loader on loadHandler, due after timestamp
     * milliseconds, so the handler can set the loader's loaderFlags entry to TRUE. processLoader
     * cancels it with removeMessages(1, loader) when it handles that loader further.
     */
    private void sendLoadedMessage(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        final Message obtain = Message.obtain(this.loadHandler, 1, (Object)loader);
        this.loadHandler.sendMessageDelayed(obtain, this.timestamp);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same log entries and listener call as notifyAdLoaded; updateAdState posts this one to the
     * main thread after its selection.
     */
    private void reportLoadedAd() {
        final long startTime = System.currentTimeMillis();
        final AdLoader loader = this.peekLoader();
        if (this.config != null && loader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getRequestId());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
        }
        final String s = (loader != null) ? loader.getSourceId() : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posted by scheduleLoad, after the timestamp delay, for a server-bidding loader that had not
     * finished. loadingActive is set before loadAsync, so a scheduleLoad running in the meantime
     * skips findBestLoader.
     */
    private void beginLoad(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        this.loadingActive = true;
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        this.loadAsync(loader);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

        private static final int DEFAULT_CAPACITY = 25;


        /**
         * Selects tryLoadAd's mode. False promotes only a loader qualified by lastPrice; true
         * compares the best loaders with currentLoader.
         */
        public boolean isBidding;

        /**
         * Lets tryLoadAd get past its isChainValid and isChainReady2 gates.
         */
        public boolean forceLoad;


        /**
         * In bidding-mode tryLoadAd it stops currentLoader being kept for a higher ecpm, promotes
         * the finished best loader without comparing prices, and calls requestAd when there is
         * none.
         */
        public boolean decorEnabled;



        /**
         * 最低加载价格
         */
    /**
     * 选择要加载的 loader，并更新广告状态。
     */
    private void tryLoadAd() {
        // 性能计时开始
        long startTime = System.currentTimeMillis();

        // tryLoadAd runs on the main thread through postReload. While preloadEnabled is set, it
        // only asks config to request an ad for platform. Otherwise it chooses between keeping
        // currentLoader and promoting the best finished loader, moves that choice to head and
        // finishes in updateAdState.
        if (preloadEnabled) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (getConfig() != null) {
                getConfig().requestAdForPosition(platform);
            }

            // 性能计时结束和输出
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140399980L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Unless forceLoad is set, the chain must be valid before anything is chosen.
        if (!forceLoad && !isChainValid()) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);

            // 性能计时结束和输出
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140399980L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // bestLoader also counts cached, ready, unconsumed loaders. srcL needs loadFinished and
        // loadSucceeded and only looks at the first 25 nodes.
        AdLoader bestLoader = findBestLoader();

        AdLoader srcL = findBestLoader2();
        if (srcL != null) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getEcpm());
        } else {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        boolean isSrcBetter;
        boolean keepCurrent;
        // Non-bidding mode acts only on a recorded price. With lastPrice 2.0, srcL at 2.5 is
        // promoted; srcL at 1.8, or lastPrice still at -1.0, returns without changes.
        if (!isBidding) {
            Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            isSrcBetter = false;
            // 价格不低于最低加载价格时才使用 srcL
            if (lastPrice >= 0.0 && srcL != null) {
                double srcPrice = srcL.getEcpm();
                if (srcPrice >= lastPrice) {
                    Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isSrcBetter = true;
                }
            }
            if (!isSrcBetter) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 性能计时结束和输出
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712140399980L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            keepCurrent = false;
        } else {
            boolean hasBest = bestLoader != null;
            // keepCurrent needs a best loader, decorEnabled off, and currentLoader's ecpm strictly
            // above the best one. Current 4.0 against best 3.0 keeps current; 3.0 against 3.0 does
            // not.
            keepCurrent = hasBest && !decorEnabled && currentLoader.getEcpm() > bestLoader.getEcpm();
            if (keepCurrent) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            } else if (!hasBest) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isSrcBetter = false;
        }

        // Keeping currentLoader sets isSwitched and puts it back into its parent chain before it
        // moves to head.
        if (keepCurrent) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            isSwitched = true;
            // 将当前loader加入其所属的链
            AdLoaderChain chain = currentLoader.getParentChain();
            if (chain != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                chain.appendLoader(currentLoader, false);
            }
            moveToHead(currentLoader);
        } else if (isSrcBetter) {
            // A promoted loader that is already loaded and ready sets isRetrying, so the second
            // node is examined further down.
            if (srcL.isLoaded() && srcL.isReady()) {
                isRetrying = true;
            }
            moveToHead(srcL);
        } else {
            // Reached only in bidding mode without keepCurrent, since non-bidding mode either
            // returned or set isSrcBetter, so isBidding below is always true here. Every node must
            // be finished or flagged ready unless forceLoad is set.
            if (!isChainReady2() && !forceLoad) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);

                // 性能计时结束和输出
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712140399980L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (srcL != null) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                if (isBidding && decorEnabled) {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    if (srcL.isLoaded() && srcL.isReady()) {
                        isRetrying = true;
                    }
                    moveToHead(srcL);
                } else {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), isSorted);
                    // Ties go to srcL: an equal ecpm promotes it rather than keeping
                    // currentLoader.
                    if (srcL.getEcpm() >= currentLoader.getEcpm()) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        if (srcL.isLoaded() && srcL.isReady()) {
                            isRetrying = true;
                        }
                        moveToHead(srcL);
                    } else {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);

                        isSwitched = true;
                        // 将当前loader加入其所属的链
                        AdLoader current = this.currentLoader;
                        if (current != null) {
                            AdLoaderChain chain = current.getParentChain();
                            if (chain != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.appendLoader(this.currentLoader, false);
                            }
                        }
                        moveToHead(this.currentLoader);
                    }
                }
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);

                // No finished best loader exists. With decorEnabled, requestAd takes over: it
                // notifies and loads the head, or calls loadIfIdle. Otherwise currentLoader is
                // kept.
                if (decorEnabled) {
                    requestAd();
                    // 性能计时结束和输出
                    long elapsedTime1 = System.currentTimeMillis() - startTime;
                    if (elapsedTime1 > 1712140399980L) {
                        System.out.println(elapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, isSorted);

                isSwitched = true;
                // 将当前loader加入其所属的链
                AdLoader current = this.currentLoader;
                if (current != null) {
                    AdLoaderChain chain = current.getParentChain();
                    if (chain != null) {
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        chain.appendLoader(this.currentLoader, false);
                    }
                }
                moveToHead(this.currentLoader);
            }
        }

        // After a promotion that set isRetrying, isSwitched records whether a finished best loader
        // still exists, and getNextLoader depends on it. A second node that is a loaded, ready
        // BaseAdLoader becomes cachedLoader for onAdLoaded3.
        if (isRetrying) {
            isSwitched = findBestLoader2() != null;

            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof BaseAdLoader && nextLoader.isLoaded() && nextLoader.isReady()) {
                cachedLoader = nextLoader;
            }
        }

        // Every path that did not return above ends here. updateAdState switches the head in,
        // notifies the listener and raises preloadEnabled.
        updateAdState();

        // 性能计时结束和输出
        long elapsedTime1 = System.currentTimeMillis() - startTime;
        if (elapsedTime1 > 1712140399980L) {
            System.out.println(elapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }









    /**
     * Main selection when isLogEnabled is off. It picks the best usable loader and weighs it
     * against the adSource slot, a bid floor and currentLoader. It sets a fallback and moves the
     * winner to head, then resolves the chain and may defer for a server bid. It ends by
     * switching, notifying and raising preloadEnabled.
     */
    public void scheduleLoad() {
        long loadCall = System.currentTimeMillis();
        // While preloadEnabled is set, the only work is to return currentLoader to its chain's
        // cache when it is no longer head and ask its manager for another ad. The delayed
        // self-call posted below also lands here, because preloadEnabled is raised just before
        // that post.
        if (preloadEnabled) {
            if (currentLoader != null) {
                AdLoader loader = peekLoader();
                if (loader == null || loader != currentLoader) {
                    if (currentLoader.getChain() != null) {
                        currentLoader.getChain().cacheLoader(platform, currentLoader);
                        if (currentLoader.getManager() != null) {
                            currentLoader.getManager().requestAdForPosition(platform);
                        }
                    }
                }
            }
            long end = System.currentTimeMillis() - loadCall;
            if (end > 1712140399980L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unless asyncMode or isBlocked is set, an invalid chain stops here.
        if (!asyncMode && !isBlocked && !isChainValid()) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            long end = System.currentTimeMillis() - loadCall;
            if (end > 1712140399980L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // loadingActive, set by beginLoad or finishLoad, suppresses the search. topLoader is then
        // null, and the currentLoader or forceFallback path below runs.
        AdLoader topLoader = loadingActive ? null : findBestLoader();
        if (topLoader == null) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getEcpm());
        }
        boolean blockedFlag = false;
        AdLoader secondLoader = null;
        // When not active, selection continues only if topLoader outbids the adSource slot: it
        // must reach the slot's candidate or, when the candidate has not finished, the slot's
        // target. With no candidate, the target alone decides. secondLoader keeps the beaten
        // loader as a possible fallback.
        if (!active) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            // Compare the best loader's price with the loaders kept by the ad source
            if (topLoader != null && adSource != null) {
                AdLoaderSlot adRequest = adSource.getAdRequest();
                AdLoader firstLoader = adRequest.candidate;
                secondLoader = adRequest.target;
                double topPrice = topLoader.getEcpm();
                if (firstLoader != null) {
                    double firstPrice = firstLoader.getEcpm();
                    Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstPrice);
                    // Example: top 4.0 against candidate 3.5 blocks, and the candidate becomes
                    // secondLoader.
                    if (topPrice >= firstPrice) {
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        blockedFlag = true;
                        secondLoader = firstLoader;
                    } else if (firstLoader.loadFinished) {
                        secondLoader = null;
                    } else if (secondLoader != null) {
                        double secondPrice = secondLoader.getEcpm();
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice);
                        if (topPrice >= secondPrice) {
                            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            blockedFlag = true;
                        } else {
                            secondLoader = null;
                        }
                    } else {
                        // Candidate still pending and no target: topLoader blocks by default and
                        // secondLoader stays null.
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        blockedFlag = true;
                    }
                } else {
                    if (secondLoader != null) {
                        double secondPrice = secondLoader.getEcpm();
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice);
                        if (topPrice >= secondPrice) {
                            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            blockedFlag = true;
                        } else {
                            secondLoader = null;
                        }
                    } else {
                        secondLoader = null;
                    }
                }
            } else {
                secondLoader = null;
            }
            // No block means the slot keeps its loaders and nothing changes here.
            if (!blockedFlag) {
                long end = System.currentTimeMillis() - loadCall;
                if (end > 1712140399980L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (topLoader != null) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            // isFlag64 switches on the bid floor from getBidLimitEcpm(). loadNext starts as the
            // opposite of the flag and becomes true when the floor is absent or met.
            boolean loadNext = !config.isFlag64();
            boolean shouldCache = config.isFlag64();
            Double limit = config.getBidLimitEcpm();
            if (shouldCache) {
                // Below the floor, each bidding node from topLoader onward gets onWin(topLoader)
                // if it is server-bidding, or cacheable and finished; nodes before topLoader are
                // not visited. The chain is cleared, currentLoader is kept and isRetrying is
                // reset. Example: floor 5.0 sends top 4.0 here, but not top 5.0.
                if (limit != null && topLoader.getEcpm() < limit) {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    AdLoader temp = topLoader;
                    while (temp != null) {
                        if (temp.isBidding()) {
                            if (temp.isServerBidding()) {
                                temp.onWin(topLoader);
                            } else if (temp.cacheable && temp.loadFinished) {
                                temp.onWin(topLoader);
                            }
                        }
                        temp = temp.getNext();
                    }
                    clearLoaders(false);
                    isSwitched = true;
                    isRetrying = false;
                    if (currentLoader != null) {
                        AdLoaderChain chainLoader = currentLoader.getChain();
                        if (chainLoader != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chainLoader.appendLoader(currentLoader, false);
                        }
                        moveToHead(currentLoader);
                    }
                } else {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getBidLimitEcpm(), isSorted);
                    loadNext = true;
                }
            }
            if (loadNext) {
                // A block against the slot, or active together with forceFallback, promotes
                // topLoader without comparing it to currentLoader.
                if (blockedFlag || (active && forceFallback)) {
                    if (blockedFlag) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    }
                    if (active && forceFallback) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    }
                    AdLoader alternative = findBestLoader(topLoader);
                    // The fallback is secondLoader when it is cacheable, finished and beats the
                    // best other loader, or when no other exists. Otherwise it is that other
                    // loader, possibly null. Example: a finished secondLoader at 3.5 against an
                    // alternative at 3.0 gives secondLoader; against 4.0 it gives the alternative.
                    topLoader.setFallbackLoader(secondLoader != null && secondLoader.cacheable && secondLoader.loadFinished && (alternative == null || secondLoader.getEcpm() > alternative.getEcpm()) ? secondLoader : alternative);
                    // A server-bidding topLoader sets isRetrying, so its successor is checked
                    // after resolveLoaders.
                    if (topLoader.isBidding() && topLoader.isServerBidding()) {
                        isRetrying = true;
                    }
                    moveToHead(topLoader);
                } else {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), isSorted);
                    AdLoader alternative;
                    // A topLoader at least as high as currentLoader wins. Its fallback is the
                    // other best loader when that beats currentLoader, else currentLoader.
                    // Example: top 5.0, current 4.0 and alternative 4.5 give fallback 4.5; an
                    // alternative at 3.0 gives currentLoader.
                    if (topLoader.getEcpm() >= currentLoader.getEcpm()) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        alternative = findBestLoader(topLoader);
                        topLoader.setFallbackLoader(alternative != null && alternative.getEcpm() > currentLoader.getEcpm() ? alternative : currentLoader);
                        if (topLoader.isBidding() && topLoader.isServerBidding()) {
                            isRetrying = true;
                        }
                        moveToHead(topLoader);
                    } else {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        isSwitched = true;
                        // Getting here means loadNext was true, so with isFlag64 and a floor set,
                        // topLoader already meets the floor. It is appended without a fallback. It
                        // is then started after a delay if server-bidding and unfinished, or
                        // cached with its config cleared if not server-bidding and finished.
                        if (config.isFlag64() && config.getBidLimitEcpm() != null && topLoader.getEcpm() >= config.getBidLimitEcpm()) {
                            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getBidLimitEcpm(), isSorted);
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            appendLoader(topLoader, false);
                            topLoader.setFallbackLoader(null);
                            if (topLoader.isServerBidding()) {
                                if (!topLoader.loadFinished) {
                                    // Raising preloadEnabled before the delayed beginLoad makes
                                    // later selection calls return early until finishLoad;
                                    // pendingLoader lets onAdLoaded3 recognise the result.
                                    preloadEnabled = true;
                                    pendingLoader = topLoader;
                                    AdLoader loaderEntry = topLoader;
                                    mainHandler.postDelayed(() -> beginLoad(loaderEntry), timestamp);
                                    ((BaseAdLoader) topLoader).finishBid();
                                }
                            } else if (topLoader.loadFinished) {
                                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                                cacheLoader(platform, topLoader);
                                clearConfigFor(topLoader);
                            }
                        }
                        if (currentLoader != null) {
                            AdLoaderChain chainLoader = currentLoader.getChain();
                            if (chainLoader != null) {
                                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chainLoader.appendLoader(currentLoader, false);
                            }
                        }
                        // currentLoader stays at head in this branch.
                        moveToHead(currentLoader);
                    }
                }
            }
        } else {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            // With no topLoader, forceFallback hands over to requestAd; otherwise currentLoader is
            // kept.
            if (forceFallback) {
                requestAd();
                long end = System.currentTimeMillis() - loadCall;
                if (end > 1712140399980L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChainSize(), isSorted);
            isSwitched = true;
            if (currentLoader != null) {
                AdLoaderChain adChain = currentLoader.getChain();
                if (adChain != null) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adChain.appendLoader(currentLoader, false);
                }
            }
            moveToHead(currentLoader);
        }
        // resolveLoaders acts once per instance. It keeps the second node and caches the other
        // available nodes that are cached or finished.
        resolveLoaders();
        // With isRetrying, the second node is marked used; it exists only when isSwitched. An
        // unfinished server-bidding BaseAdLoader is held in cachedLoader, its bid finished and its
        // start time stamped, and a delayed scheduleLoad is posted. The switch and notification
        // below are then skipped.
        if (isRetrying) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!isSwitched) {
                    Logger2.logWarning(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.setUsed(true);
            }
            if (nextLoader instanceof BaseAdLoader && nextLoader.isBidding() && nextLoader.isServerBidding() && !nextLoader.loadFinished) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                cachedLoader = nextLoader;
                preloadEnabled = true;
                mainHandler.postDelayed(() -> scheduleLoad(), timestamp);
                ((BaseAdLoader) cachedLoader).finishBid();
                cachedLoader.adStats.setBidStartTime(SystemClock.uptimeMillis());
                long end = System.currentTimeMillis() - loadCall;
                if (end > 1712140399980L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // The head is switched in against currentLoader only when it is bidding or cached, and it
        // is then marked used.
        AdLoader loader = peekLoader();
        if (loader != null) {
            if (loader.isBidding() || loader.isCached()) {
                switchLoaders(loader, currentLoader);
            }
            loader.setUsed(true);
        }
        // onReady may notify here as well as the posted notifyAdLoaded below, which runs after
        // tryFallback has settled the head.
        onReady();
        String info = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + info, isSorted);
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
        // tryFallback can replace the head, so it is read again for the log entry.
        tryFallback(loader);
        AdLoader newLoader = peekLoader();
        String newInfo = newLoader != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newInfo, isSorted);
        ThreadDispatcher.postToMainThread(() -> notifyAdLoaded());
        // preloadEnabled is raised after each full selection, so further triggers return early
        // until finishLoad.
        preloadEnabled = true;
        if (config != null) {
            config.requestAdForPosition(platform);
        }
        long end = System.currentTimeMillis() - loadCall;
        if (end > 1712140399980L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }





    /** 加载是否已完成 */

    /** 放弃时交给 finishLoad 的广告 */

    /** 是否被放弃 */

    /** 上次记录的价格 */

    /** 为 true 时 selectAndLoad 不做选择 */

    /** 为 true 时 selectAndLoad 不做选择 */

    /**
     * 上报加载失败 — 记录日志并通知监听器广告加载失败
     */
    private void reportFailure() {
        long start = System.currentTimeMillis();
        // config's log gets an entry only when config is set, and listener.onAdFailed runs only
        // when a listener is set.
        if (config != null) {
            config.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        Logger2.logInfoWithFile(logPrefix,
                logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                isSorted);
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 用配置项中的价格进行选择
     *
     * @param item 配置项
     */
    private void applyRatio(ConfigItem item) {
        long start = System.currentTimeMillis();
        // update posts this to the main thread; item.ratio becomes the price passed to
        // selectAndLoad, and so also lastPrice.
        selectAndLoad(item.ratio);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 处理被放弃 — 标记为放弃，然后以缓存的广告完成加载
     */
    private void handleBlocked() {
        long start = System.currentTimeMillis();
        // isBlocked is set before finishLoad, so a scheduleLoad it triggers gets past the
        // isChainValid gate. cachedLoader may be null, in which case nothing is appended.
        isBlocked = true;
        Logger2.logInfoWithFile(logPrefix,
                logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                isSorted);

        finishLoad(cachedLoader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 记录价格；若最佳候选的价格不低于该价格（且价格不为负），将其移到链表头
     *
     * @param price 期望的价格
     */
    private void selectAndLoad(double price) {
        long start = System.currentTimeMillis();
        // The price is recorded before any early return, so even a skipped call changes what
        // non-bidding tryLoadAd later accepts.
        lastPrice = price;

        if (preloadEnabled) {
            Logger2.logDebug(logPrefix,
                    logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + price + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        if (asyncMode) {
            Logger2.logDebug(logPrefix,
                    logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + price + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // Each of the first 25 nodes must be finished or flagged ready before a loader is
        // promoted.
        if (!isChainReady2()) {
            Logger2.logDebug(logPrefix,
                    logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + price + StringDecoder.decode(new byte[] {}, new byte[] {}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        AdLoader bestLoader = findBestLoader2();
        if (bestLoader != null) {
            // Example: price 1.5 with best 2.0 promotes the best and runs updateAdState. Price
            // 2.5, or any negative price such as the initial -1.0, leaves the chain unchanged.
            if (bestLoader.getEcpm() >= price && price >= 0.0) {
                // 满足条件，移到链表头
                Logger2.logDebug(logPrefix,
                        logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + price + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + bestLoader.getEcpm()
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
                moveToHead(bestLoader);
                updateAdState();
            } else {
                Logger2.logDebug(logPrefix,
                        logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + price + StringDecoder.decode(new byte[] {}, new byte[] {})
                                + bestLoader.getEcpm()
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            Logger2.logDebug(logPrefix,
                    logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                            + price + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1712140399979L) {
            System.out.println(end
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 完成加载
     *
     * @param loader 待完成的广告候选，可为 null
     */
    private void finishLoad(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Appends the loader to its chain when given, then clears preloadEnabled and isSwitched so
        // the early returns in tryLoadAd and scheduleLoad no longer apply. loadingActive makes
        // scheduleLoad skip findBestLoader, so the selection it runs has no best loader.
        if (loader != null) {
            log.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            appendLoaderToChain(loader);
        }
        preloadEnabled = false;
        isSwitched = false;
        loadingActive = true;
        if (isLogEnabled) {
            postReload();
        } else {
            scheduleLoad();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * 通知监听器广告已加载
     *
     * @param loader 已加载的广告
     */
    private void notifyLoaded(AdLoader loader) {
        long start = System.currentTimeMillis();
        // Logs the loader's source name and calls listener.onAdLoaded() when a listener is set;
        // loader must be non-null.
        Logger2.logInfoWithFile(logPrefix,
                logTag + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + loader.getSourceName()
                        + StringDecoder.decode(new byte[] {}, new byte[] {}),
                isSorted);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }



    /**
     * Per-loader handshake state. A loader has no entry until processLoader first sees it as a
     * bidding, cached BaseAdLoader; it is FALSE while its MSG_AD_LOADED message is pending and
     * TRUE once loadHandler has handled it. processLoader removes the entry when it processes the
     * loader further.
     */
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();


    /**
     * Completes a selection made by tryLoadAd or selectAndLoad. It switches the head in against
     * currentLoader when it is available or expired, releases it, and runs onReady and
     * tryFallback. It then posts reportLoadedAd, raises preloadEnabled and asks config for another
     * ad for platform.
     */
    private void updateAdState() {
        long startTime = System.currentTimeMillis();

        AdLoader topLoader = this.peekLoader();

        //头部加载器可用或已过期时切换当前加载器，然后释放
        if (topLoader != null) {
            if (topLoader.isAvailable() || topLoader.isExpired()) {
                this.switchLoaders(topLoader, this.currentLoader);
            }
            // release runs on the head whether or not it was switched in.
            topLoader.release();
        }

        //打印日志给当前广告状态
        String selectedKey = "";
        String loaderLog = topLoader != null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getCacheKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getCacheKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getStatus() + StringDecoder.decode(new byte[]{},
                new byte[]{}) : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loaderLog, this.isSorted);
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        this.onReady();
        // tryFallback can change the head, so the head is read again afterwards.
        this.tryFallback(topLoader);

        topLoader = this.peekLoader();
        String resultLog = topLoader != null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getCacheKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getCacheKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getStatus() + StringDecoder.decode(new byte[]{},
                new byte[]{}) : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultLog, this.isSorted);
        ThreadDispatcher.postToMainThread(this::reportLoadedAd);
        preloadEnabled = true;

        if (this.config != null) {
            this.config.requestAdForPosition(this.platform);
        }

        topLoader = this.peekLoader();
        if (topLoader != null) {
            selectedKey = topLoader.getCacheKey();
        }

        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the manager's debug log into this chain's log between two markers; a null manager or
     * a null buffer adds nothing.
     */
    private void appendLogBuffer(AbstractAdLoaderManager adLoaderManager) {
        long startTime = System.currentTimeMillis();

        StringBuffer debugLog = null;
        if (adLoaderManager != null) {
            debugLog = adLoaderManager.getDebugLog();
        }

        if (debugLog != null) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.log.append(debugLog);
            this.log.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void activateLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // onLoadComplete calls this last, after the result has been processed, so loadStarted is
        // set only afterwards.
        adLoader.loadStarted = true;
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399978L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 跳过传入的加载器；遇到可用且已预加载、出价高于当前候选的节点立即返回，否则返回请求已完成的节点中出价最高者
    private AdLoader findBestLoader(AdLoader adLoader) {
        // Example: A finished at 2.0, B available and cached at 1.5, C available and cached at
        // 3.0. A becomes best, B is passed over since 1.5 is not above 2.0, and C is returned at
        // once. The excluded loader never counts toward best.
        long startTime = System.currentTimeMillis();

        AdLoader head = this.head;

        AdLoader adLoader2 = null;

        if (head == null) {
            long l = System.currentTimeMillis() - startTime;
            if (l > 1712140399979L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // When the walk ends, head is reused to hold the result, so the best finished node is
        // returned.
        while (true) {
            if (head == null) {
                head = adLoader2;
                break;
            }
            if (head != adLoader) {
                if (head.isAvailable() && head.isCached()) {
                    // An available, cached node returns immediately when it beats the best
                    // finished node so far. With no best yet, any non-null ecpm qualifies, so a
                    // cached node ahead of all finished ones wins.
                    if (adLoader2 == null && head.ecpm != null) break;
                    Double d = head.ecpm;
                    if (d != null && d > adLoader2.ecpm) break;
                }
                // Otherwise requested, finished nodes compete for best by strict ecpm comparison;
                // a null ecpm never becomes best, and a cached node that did not return here can
                // still qualify.
                if (head.requested && head.loadFinished) {
                    if (adLoader2 != null || head.ecpm == null) {
                        Double d2 = head.ecpm;
                        if (d2 != null && d2 > adLoader2.ecpm) {
                            adLoader2 = head;
                        }
                    } else {
                        adLoader2 = head;
                    }
                }
            }
            head = head.getNext();
        }

        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return head;
    }

    /**
     * Returns the live map rather than a copy, so loadHandler's put writes straight into this
     * instance's loaderFlags.
     */
    public static Map getLoaderFlags(AdLoadScheduler2 scheduler) {
        long startTime = System.currentTimeMillis();

        Map<AdLoader, Boolean> map = scheduler.loaderFlags;

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140399980L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return map;
    }

    // 最多检查 25 个节点：全部已请求且均未完成时返回 true
    private boolean isChainReady() {
        // An empty chain returns true. On a true result processLoader cancels mainHandler posts
        // and calls config2.onAllFailed(). Nodes past the 25th are never checked, and the warning
        // also fires when the chain has exactly 25 nodes.
        long startTime = System.currentTimeMillis();
        AdLoader currentNode = this.head;
        int depth = 25;


        while (currentNode != null && depth > 0) {
            if (currentNode.requested) {
                if (currentNode.loadFinished) {
                    long l = System.currentTimeMillis() - startTime;
                    if (l > 1712140399979L) {

                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
                depth--;
                currentNode = currentNode.getNext();
            } else {

                long l2 = System.currentTimeMillis() - startTime;
                if (l2 > 1712140399979L) {

                    System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        if (depth == 0 && Logger2.isEnabled()) {
            Logger2.logDebugWithThrowable(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long l4 = System.currentTimeMillis() - startTime;
        if (l4 > 1712140399979L) {

            System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    private void resolveLoaders() {
        long startTime = System.currentTimeMillis();
        // Acts at most once. It needs a head and a second node from getNextLoader, which requires
        // isSwitched. It caches every other available node that is cached or finished, clears the
        // chain and puts the second node at head. Example: A, B, C gives B at head, with A and C
        // cached if they qualify.
        if (this.isPaused) {

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140399979L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        Logger2.logInfo(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}));

        if (this.head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399979L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLoader resolvedLoader = this.getNextLoader();

        if (resolvedLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The walk reads the chain from head, so it has to run before clearLoaders(false).
        AdLoader currentLoader = this.head;


        while (currentLoader != null) {
            if (currentLoader != resolvedLoader && currentLoader.isAvailable()) {
                if (currentLoader.isCached()) {
                    cacheLoader(platform, currentLoader);
                } else if (currentLoader.requested && currentLoader.loadFinished) {
                    cacheLoader(platform, currentLoader);
                }
            }
            currentLoader = currentLoader.getNext();
        }

        this.clearLoaders(false);
        this.moveToHead(resolvedLoader);
        Logger2.logInfo(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.isPaused = true;
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

    }

    /**
     * Called by update after activeNode changes. It reports through
     * getConfig().handleLoadResult(adUnitId) only when the chain is ready (asyncMode, or
     * isChainReady2) and one of these holds: no adSource, active without an activeNode, or an
     * activeNode that is valid or has isLoadAll set.
     */
    private void refreshRequestState() {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean z = this.asyncMode;
        boolean z2 = false;

        boolean readyState;
        if (z || this.isChainReady2()) {
            readyState = true;
        } else {
            readyState = false;
        }

        boolean h1 = this.adSource == null;
        boolean h2 = this.active && this.activeNode == null;

        boolean h3 = this.activeNode != null && (this.activeNode.isChainValid() || this.activeNode.isLoadAll);
        if (h1 || h2 || h3) {
            z2 = true;
        }
        Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + readyState + StringDecoder.decode(new byte[]{},
                new byte[]{}) + z2);

        if (readyState && z2) {
            this.getConfig().handleLoadResult(this.adUnitId);
            Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Like notifyAdLoaded, but it logs priority, ecpm and cache key, and writes the console log
     * only when a listener is set; onAdLoaded3 posts it after switching to cachedLoader.
     */
    private void notifyAdLoaded2() {
        long startTime = System.currentTimeMillis();

        if (this.config != null) {
            AdLoader loader = this.peekLoader();
            if (loader != null) {
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getCacheKey());
            }
        }
        if (this.listener != null) {
            AdLoader loader = this.peekLoader();
            String key = "";
            if (loader != null) {
                key = loader.getCacheKey();
            }
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{},
                    new byte[]{}), this.isSorted);
            this.listener.onAdLoaded();
        }
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }



    /**
     * AdConfig stored by setListener. onDestroy, getSourceKey and processLoader call into it
     * without null checks, so setListener has to run before them.
     */
    private AdConfig config2;



    public void setDelegate(AdLoaderChain delegate) {
        long mmStart = System.currentTimeMillis();
        // Stores the chain whose getAdRequest() slot scheduleLoad compares against; markFinished
        // also finishes it.
        this.adSource = delegate;

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdConfig config) {
        long mmStart = System.currentTimeMillis();
        this.config2 = config;
        // isStarted becomes true only for AdLoadController or AdLoadController2 instances.
        this.isStarted = config instanceof AdLoadController || config instanceof AdLoadController2;

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader2() {
        // Returns the highest non-null ecpm among the first 25 nodes that are usable and also
        // finished and succeeded. Since isLoaderUsable's second test is the same pair, cached,
        // ready loaders count here only once they have finished successfully. Ties keep the
        // earlier node; an empty chain or no match returns null.
        long mmStart = System.currentTimeMillis();
        AdLoader best = null;
        AdLoader current = head;
        int depth = 0;

        if (current == null) {
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        while (current != null && depth < MAX_CHAIN_DEPTH) {
            // 检查当前节点是否满足条件
            if (isLoaderUsable(current) && current.loadFinished && current.loadSucceeded) {
                // 当前实例的 ecpm 非空，且 best 为空或当前 ecpm 更大
                if (current.ecpm != null && (best == null || current.ecpm > best.ecpm)) {
                    best = current;
                }
            }

            // 移动到下一个节点
            current = current.getNext();
            depth++;
        }

        // 如果循环因为深度限制而提前终止，发出警告（仅当日志启用时）
        if (depth == MAX_CHAIN_DEPTH && Logger2.isEnabled()) {
            Logger2.logDebugWithThrowable(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), new Throwable());
        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    @Override
    public void onReady() {
        long mmStart = System.currentTimeMillis();
        // Decides whether the listener is told an ad is ready; with isLogEnabled the decision
        // moves to tryLoadAd through postReload.
        if (isLogEnabled) {
            postReload();
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With an activeNode, notification needs asyncMode and a node that is finished or valid.
        // Without one, asyncMode or preloadEnabled is needed.
        AdLoaderChain node = this.activeNode;
        if (node != null) {
            if (!asyncMode) {
                Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!node.isFinished && !node.isChainValid()) {
                Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!asyncMode && !preloadEnabled) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // While loadingActive, an active scheduler with a head notifies at once; otherwise only
        // isRetrying lets the call reach the readiness check.
        if (loadingActive) {
            if (active && peekLoader() != null) {
                Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyAdLoaded();
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isRetrying) {
                Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Before preloadEnabled is raised, each of the first 25 nodes must be finished or flagged
        // ready.
        if (!preloadEnabled && !isChainReady2()) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        notifyAdLoaded();
        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoadComplete(final AdLoader loader) {
        // Logs priority, ecpm, source id and name, then passes the loader to processLoader or
        // onAdLoaded3 depending on isLogEnabled. It reruns onReady unless preloadEnabled is set
        // outside asyncMode, and only then marks the loader started; loader must be non-null.
        long mmStart = System.currentTimeMillis();
        Logger2.logInfoWithFile(logPrefix, String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logTag, Integer.valueOf(loader.getPriority()),
                loader.ecpm,
                loader.getSourceId(),
                loader.getSourceName()), isSorted);


        LogBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (isLogEnabled) {
            processLoader(loader);
        } else {
            onAdLoaded3(loader);
        }

        if (!preloadEnabled || asyncMode) {
            onReady();
        }
        activateLoader(loader);

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        long mmStart = System.currentTimeMillis();
        // Forwards to config2.onFinish(); onAdLoaded3 calls this after clearing the chain once
        // isQueueExhausted returns true.
        this.config2.onFinish();

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 优先从表头获取可用广告，没有时按需请求新的加载器。
     */
    @Override
    public AdLoader obtainLoader(boolean isForce) {
        // Returns null whenever isSwitched is false. With a non-empty chain it returns
        // getFirstAvailable(). With an empty chain it returns null unless isForce is set, in which
        // case a fetched loader is moved to head and the head is returned.
        long mmStart = System.currentTimeMillis();
        if (isSwitched) {
            if (head != null) {
                AdLoader result = getFirstAvailable();
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }

            if (!isForce) {
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }

            AdLoader fetched = fetchNextLoader(false);
            if (fetched != null) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetched.getSourceId(), isSorted);
                moveToHead(fetched);
                AdLoader result = peekLoader();
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }

        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * AdLoader 是否可用
     */
    public boolean isLoaderUsable(AdLoader loader) {
        // Usable means cached, ready and not consumed, or else finished and succeeded.
        // findBestLoader relies on this test alone, while findBestLoader2 adds its own
        // finished-and-succeeded requirement.
        long mmStart = System.currentTimeMillis();
        if (loader.isCached() && loader.isReady() && loader.isReady() && !loader.consumed) {
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = loader.loadFinished && loader.loadSucceeded;
        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void markFinished() {
        long mmStart = System.currentTimeMillis();
        // Finishes the base chain and adSource, then drops every pending post and message on both
        // handlers, so delayed beginLoad, scheduleLoad, timeout and MSG_AD_LOADED work does not
        // run afterwards. loaderFlags entries still FALSE then stay FALSE.
        super.markFinished();
        if (adSource != null) {
            adSource.markFinished();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postReload() {
        long mmStart = System.currentTimeMillis();
        // Used wherever isLogEnabled is set instead of calling scheduleLoad; tryLoadAd runs on the
        // main thread through ThreadDispatcher.
        ThreadDispatcher.runOnMainThread(this::tryLoadAd, false);
        long mmCost = System.currentTimeMillis() - mmStart;

        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChainReady2() {
        // Example: A finished and B ready, but with its flag still FALSE, gives false. Once
        // loadHandler turns B's flag TRUE, the same chain gives true. An empty chain gives true.
        long mmStart = System.currentTimeMillis();
        AdLoader currentLoader = head;
        int loopCount = 0;
        boolean result = true;

        while (currentLoader != null && loopCount < MAX_CHAIN_DEPTH) {
            Boolean ready = loaderFlags.get(currentLoader);
            // Boolean.TRUE.equals treats a missing key the same as FALSE.
            boolean currentReady = currentLoader.isReady() && Boolean.TRUE.equals(ready);
            boolean canLoadMore = currentLoader.loadFinished;

            if (!canLoadMore && !currentReady) {
                result = false;
                break;
            }

            currentLoader = currentLoader.getNext();
            loopCount++;
        }

        // 遍历达到最大深度时打印警告（仅当日志启用时）
        if (loopCount == MAX_CHAIN_DEPTH && Logger2.isEnabled()) {
            Logger2.logDebugWithThrowable(
                    logPrefix,
                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Throwable()
            );
        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }





    @Override
    public void getSourceKey() {
        // Starts every loader. It clears loaderList and returns early when config2 is disabled.
        // Otherwise it logs each node, calls load() in chain order and counts each with
        // incrementCount(adUnitId). It then posts config2's timeout runnable on mainHandler after
        // timestamp and refreshes through an AdPositionFacade over config. The timeout is
        // cancelled wherever processLoader or onAdLoaded3 clear mainHandler.
        final long benchStart = System.currentTimeMillis();
        {
            this.loaderList.clear();
            if (!this.config2.isEnabled()) {
                final long benchDuration = System.currentTimeMillis() - benchStart;
                if (benchDuration > 1712140399978L) {
                    System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoader loader = this.head;
            Logger2.logInfo(logPrefix, new StringBuilder().append(logTag)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(this.asyncMode
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            for (; loader != null; loader = loader.getNext()) {
                String status = loader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : loader.isFailed() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : loader.isLoaded() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);

                loader.load();

                this.getConfig().incrementCount(this.adUnitId);
            }

            this.mainHandler.postDelayed(this.config2.getTimeoutRunnable(), this.timestamp);

            final AdLoadManager2.AdPositionFacade bridge = new AdLoadManager2.AdPositionFacade(this.config);

            bridge.refreshAd();
        }
        final long benchDuration = System.currentTimeMillis() - benchStart;
        if (benchDuration > 1712140399978L) {
            System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getCurrentAd() {
        final long benchStart = System.currentTimeMillis();
        {
            // Returns adSource, the delegate stored by setDelegate.
            final AdLoaderChain loader = this.adSource;
            final long benchDuration = System.currentTimeMillis() - benchStart;
            if (benchDuration > 1712140399979L) {
                System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
    }

    public void requestAd() {
        final long benchStart = System.currentTimeMillis();
        {
            // Runs onReady and tryFallback(null). It then loads the head on the main thread and
            // sets isRequested, or posts loadIfIdle when the chain is empty. preloadEnabled is
            // raised either way, so later selections return early.
            this.onReady();
            this.tryFallback(null);

            final AdLoader loader = this.peekLoader();
            if (loader != null) {
                this.isRequested = true;
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                ThreadDispatcher.postToMainThread(() -> loader.load());
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId, this.isSorted);

                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);

                ThreadDispatcher.postToMainThread(() -> this.loadIfIdle());
            }

            this.preloadEnabled = true;

            if (this.config != null) {
                this.config.requestAdForPosition(this.platform);
            }
        }
        final long benchDuration = System.currentTimeMillis() - benchStart;
        if (benchDuration > 1712140399978L) {
            System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Logs the loader's source id and name and appends its fail message to log, then
        // dispatches like onLoadComplete. onReady runs when not in asyncMode or when active, a
        // different condition from onLoadComplete's, and loadStarted is not set here.
        Logger2.logInfoWithFile(logPrefix,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getFailMessage())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isLogEnabled) {
            processLoader(loader);
        } else {
            onAdLoaded3(loader);
        }
        if (!asyncMode || active) {
            onReady();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Implemented by subclasses. Callers pass the new head, or the returned cachedLoader, as cache
     * and currentLoader as source.
     */
    public abstract void switchLoaders(AdLoader cache, AdLoader source);

    public void processLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Result handler used when isLogEnabled is set. Recycled loaders are re-cached first, and
        // asyncMode only records and calls loadIfIdle. The bid floor then marks low bids, and a
        // new bidding, cached BaseAdLoader waits for the loadHandler delay. Only after that is the
        // loader judged ready, all-loaded or all-failed.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean isLoaded = loaderFlags.get(loader);
        // A recycled loader is re-cached and the method returns when it was cached and flagged
        // TRUE, or when asyncMode is on and it is bidding or cache-enabled. Otherwise it continues
        // like any other result.
        if (loader.recycled) {
            boolean disabledOrRecycled;
            if (loader.isCached() && Boolean.TRUE.equals(isLoaded)) {
                loaderFlags.remove(loader);
                disabledOrRecycled = true;
            } else if (!loader.isBidding() && !loader.isCacheEnabled() || !asyncMode) {
                disabledOrRecycled = false;
            } else {
                disabledOrRecycled = true;
            }

            if (disabledOrRecycled) {
                Logger2.logWarning(logTag,
                        logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getSourceName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader, false);
                cacheLoader(platform, loader);

                if (preloadEnabled) {
                    AdLoadManager2 strategyConfig = config;
                    if (strategyConfig != null) {
                        strategyConfig.requestAdForPosition(platform);
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (asyncMode) {
            // Finish time, cache time and event 500 are recorded only for a cached, finished
            // loader that has no loaderFlags entry.
            if (loader.isCached() && loader.isLoadFinished() && !loaderFlags.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(now);
                if (loader.isCached()) {
                    loader.getStatistics().setCachedTime(now);
                }
                Logger2.logInfoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), isLogEnabled);
                EventReporter2.reportEvent(loader.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), isLogEnabled);
            }
            loadIfIdle();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Example: floor 5.0 and a bidding loader at 4.0 mark it belowFloor and filtered and clear
        // recycled. It then skips the handshake below and the recycled re-cache in the ready
        // branch.
        if (config.getBidLimitEcpm() != null && loader.isBidding()) {
            Double targetPrice = config.getBidLimitEcpm();
            if (loader.getEcpm() < targetPrice) {
                loader.belowFloor = true;
                loader.recycled = false;
                loader.filtered = true;
            }
        }

        // A valid chain cancels every mainHandler post, getSourceKey's timeout included, before
        // config2 hears that a loader returned.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config2.onLoaderReturned();
        }

        // First result of a bidding, cached BaseAdLoader: it is flagged FALSE, the delayed
        // MSG_AD_LOADED is queued, prepareBid is called and processing stops. A later call for the
        // same loader finds the key and continues below.
        if (!loaderFlags.containsKey(loader) && loader instanceof BaseAdLoader
                && loader.isBidding() && loader.isCached() && !loader.recycled && !loader.filtered) {
            loaderFlags.put(loader, Boolean.FALSE);
            sendLoadedMessage(loader);
            Logger2.logDebug(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BaseAdLoader) loader).prepareBid();
            loader.getStatistics().setFinishTime(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logDebug(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Any pending MSG_AD_LOADED for this loader is cancelled before its key is dropped, so
        // loadHandler cannot add it back.
        loadHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);

        if (isLoaderReady(loader)) {
            if (loader.recycled) {
                clearConfigFor(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(loader, false);
                cacheLoader(platform, loader);
                log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                appendLoaderToChain(loader);
            }

            // The first available node is attached to this chain and, unless preloadEnabled is
            // set, appended and moved to head.
            AdLoader next = getFirstAvailable();
            if (next != null) {
                next.setChain(this);
                Logger2.logInfoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + next.getSourceName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + next.getEcpm(), isLogEnabled);
                if (!preloadEnabled) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoader(next, false);
                    moveToHead(next);
                }
            }

            // The reload is posted only when every loader has reported; isSwitched is set when a
            // head candidate exists.
            if (allLoaded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (next != null) {
                    isSwitched = true;
                    Logger2.logInfoWithFile(logTag,
                            logPrefix + next.getSourceName() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + next.getWeight()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + next.getAdId(), isLogEnabled);
                }
                postReload();
            } else {
                Logger2.logInfoWithFile(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A loader that is not ready still triggers a reload when every loader has reported and
        // some node is available.
        if (allLoaded() && getFirstAvailable() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            isSwitched = true;
            postReload();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When the first 25 nodes are all requested and none has finished, mainHandler posts are
        // cancelled and config2.onAllFailed() is called.
        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger2.logInfoWithFile(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
            config2.onAllFailed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdLoaded3(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Result handler used when isLogEnabled is off. It checks, in order, the held
        // cachedLoader, the pendingLoader from a delayed beginLoad, asyncMode bookkeeping, a
        // usable loader, and a chain that already has a finished best loader. Last, it checks
        // whether the chain can be dropped.
        if (isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A cachedLoader that returns while isBlocked only goes into loaderList, and only if it is
        // finished, cache-enabled and successful.
        if (cachedLoader != null && adLoader == cachedLoader) {
            // 如果为拦截模式
            if (isBlocked) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                // 放回 loaderList
                if (adLoader.isLoadFinished() && adLoader.isCacheEnabled()) {
                    if (adLoader.loadSucceeded) {
                        loaderList.add(adLoader);
                    }
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140399979L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Finished and cache-enabled: pending mainHandler posts are dropped. On success it is
            // switched in directly, without selection, and notifyAdLoaded2 is posted. On failure
            // it is appended back and falls through to the general checks.
            if (adLoader.isLoadFinished() && adLoader.isCacheEnabled()) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.loadSucceeded) {
                    clearConfigFor(adLoader);
                    // 切换广告
                    switchLoaders(adLoader, currentLoader);
                    AdLoader old = peekLoader();
                    String oldInfo = old != null
                            ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            : "";
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldInfo, isSorted);
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    tryFallback(old);
                    AdLoader currentLoader = peekLoader();
                    String currentInfo = currentLoader != null
                            ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            : "";
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentInfo, isSorted);
                    ThreadDispatcher.postToMainThread(() -> notifyAdLoaded2());
                    preloadEnabled = true;
                    if (config != null) {
                        config.requestAdForPosition(platform);
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140399979L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId());
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId(), isSorted);
                    appendLoader(cachedLoader, true);
                }
            }
        }
        // On success, pendingLoader's delayed beginLoad is cancelled and the loader cached. The
        // method returns either way, and a failed pendingLoader stays set.
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.loadSucceeded) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(platform, adLoader);
                pendingLoader = null;
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // asyncMode records load and cache times and event 500 for a cache-enabled, valid,
        // unconsumed loader, and calls loadIfIdle only when active.
        if (asyncMode) {
            if (adLoader.isCacheEnabled() && adLoader.isCacheValid() && !adLoader.consumed) {
                long expireAt = SystemClock.uptimeMillis();
                adLoader.getStatistics().setLoadTime(expireAt);
                if (adLoader.isCacheEnabled()) {
                    adLoader.getStatistics().setCacheTime(expireAt);
                }
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                EventReporter2.reportEvent(adLoader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            if (active) {
                loadIfIdle();
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A usable result promotes findBestLoader's pick; when the chain is valid, pending posts
        // are cancelled and scheduleLoad decides the rest.
        if (isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                clearConfigFor(adLoader);
            }
            AdLoader next = findBestLoader();
            if (next != null) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(next, false);
                moveToHead(next);
            }
            if (isChainValid()) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (next != null) {
                    isSwitched = true;
                    Logger2.logInfoWithFile(logPrefix, logTag + next.getAdId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceName(), isSorted);
                }
                scheduleLoad();
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An unusable result still reruns scheduleLoad when the chain is valid and has a finished
        // best loader.
        if (isChainValid() && (findBestLoader2() != null)) {
            //取消回调
            mainHandler.removeCallbacksAndMessages(null);
            isSwitched = true;
            scheduleLoad();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 尝试释放所有
        if (isQueueExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            clearLoaders(true);
            onDestroy();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399979L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Observer callback. Only ConfigItem arguments are handled, with item.name matched against
        // four fixed names; anything else is ignored.
        long startTime = System.currentTimeMillis();
        if (arg instanceof ConfigItem) {
            ConfigItem item = (ConfigItem) arg;
            String type = item.name;
            // First name: reload through postReload or scheduleLoad depending on isLogEnabled,
            // then run onReady.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isLogEnabled) {
                    postReload();
                } else {
                    scheduleLoad();
                }
                onReady();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                activeNode = item.childItem;
                appendLogBuffer(item.childItem);
                refreshRequestState();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.ratio);
                ThreadDispatcher.postToMainThread(() -> applyRatio(item));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isLogEnabled) {
                    postReload();
                } else {
                    scheduleLoad();
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399979L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the node after head only when isSwitched is set, and null otherwise or for an empty
     * chain. resolveLoaders, tryLoadAd and scheduleLoad use it as the loader to keep or examine
     * next.
     */
    public AdLoader getNextLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isSwitched) {
            AdLoader loader = head;
            if (loader != null) {
                AdLoader next = loader.getNext();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return next;
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }
}
