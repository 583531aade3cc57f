package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdLoadController extends AdLoaderNode implements Observer {

    private static final int DEFAULT_LIMIT = 25;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdConfig config2;

    public AdManager2 activeNode;

    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();

    public boolean asyncMode;

    public boolean forceFallback;

    public boolean preloadEnabled;

    public boolean active;

    public AdLoader currentLoader;

    public void scheduleLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        BackgroundExecutor.runOnMainThread(() -> loadChain(), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void ensureNodeInitialized(AdManager2 node) {
        long currentTimeMillis = System.currentTimeMillis();
        this.activeNode = node;
        this.active = true;
        if (node == null) {
            this.forceFallback = true;
        } else {
            this.currentLoader = node.getPreferredLoader();
            this.forceFallback = currentLoader == null;
        }

        if (asyncMode || isChainValid()) {
            if (syncMode) {
                postReload();
            } else {
                scheduleLoad();
            }
        } else {
            Logger2.logInfoWithFile(TAG,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), isLogEnabled);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasCachedLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasLoader = findCachedLoader() != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    public void processLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean isLoaded = loaderFlags.get(loader);
        if (loader.recycled) {
            boolean disabledOrRecycled;
            if (loader.isPreloaded() && Boolean.TRUE.equals(isLoaded)) {
                loaderFlags.remove(loader);
                disabledOrRecycled = true;
            } else if (!loader.isBiddingAd() && !loader.isCacheable() || !asyncMode) {
                disabledOrRecycled = false;
            } else {
                disabledOrRecycled = true;
            }

            if (disabledOrRecycled) {
                Logger2.logWarning(TAG,
                        TAG + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loader.getSourceName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                insertLoaderAfterHead(loader);
                deliverToCollector(platform, loader);

                if (preloadEnabled) {
                    StrategyConfig strategyConfig = config;
                    if (strategyConfig != null) {
                        strategyConfig.notifyRecycled(platform);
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
            if (loader.isPreloaded() && loader.isLoadFinished() && !loaderFlags.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(now);
                if (loader.isPreloaded()) {
                    loader.getStatistics().setCachedTime(now);
                }
                Logger2.logInfoWithFile(TAG,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), isLogEnabled);
                EventReporter2.reportEvent(loader.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfoWithFile(TAG,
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

        if (config.isPriceFilterEnabled() && loader.isBiddingAd()) {
            Double targetPrice = config.getMinPrice();
            if (loader.getEcpm() < targetPrice) {
                loader.belowFloor = true;
                loader.recycled = false;
                loader.filtered = true;
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config2.onLoaderReturned();
        }

        if (!loaderFlags.containsKey(loader) && loader instanceof PrefetchAdLoader
                && loader.isBiddingAd() && loader.isPreloaded() && !loader.recycled && !loader.filtered) {
            loaderFlags.put(loader, Boolean.FALSE);
            sendLoadedMessage(loader);
            Logger2.logDebug(TAG,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((PrefetchAdLoader) loader).notifyPrefetched();
            loader.tracker.markReturned(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Logger2.logDebug(TAG,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadHandler.removeMessages(1, loader);
        loaderFlags.remove(loader);

        if (isLoaderValid(loader)) {
            if (loader.recycled) {
                clearConfigFor(loader);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                addOrMoveToLast(loader, false);
                deliverToCollector(platform, loader);
                log.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                insertLoaderToChain(loader);
            }

            AdLoader next = selectLoadableLoader();
            if (next != null) {
                next.setListener(this);
                Logger2.logInfoWithFile(TAG,
                        logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + next.getSourceName()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + next.getEcpm(), isLogEnabled);
                if (!preloadEnabled) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    addOrMoveToLast(next, false);
                    promoteLoader(next);
                }
            }

            if (isLoadingComplete()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (next != null) {
                    isSwitched = true;
                    Logger2.logInfoWithFile(TAG,
                            logPrefix + next.getSourceName() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + next.getConfig().getWeight()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + next.getUnitId(), isLogEnabled);
                }
                postReload();
            } else {
                Logger2.logInfoWithFile(TAG,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoadingComplete() && selectLoadableLoader() != null) {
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

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger2.logInfoWithFile(TAG,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
            config2.onAllFailed();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startLoading(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (asyncMode) {
            loader.setReportDelay(0.0);
        }
        loader.reset();

        activateLoader(loader);
        if (syncMode) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
        }

        if (asyncMode) {
            loader.setLoadMode(2);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    @Override
    public void doLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(TAG,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getErrorInfo())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (syncMode) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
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
}
