/*
 * Drives the ad loading of one AdLoadScheduler2 session by reacting to its events: ready, all
 * loaders failed, timeout and the enabled check. Most of these events end in onFinish. onFinish
 * gathers the best price per ad source, lets only its first caller start a load, and then submits
 * the load either at once or after AdStrategyManager calls back. submitLoad hands finishLoad to
 * ThreadDispatcher. finishLoad records the result, updates bids, destroys a position facade and
 * posts onLoaderReturned to the main thread, which passes control on or resets and reloads the
 * session. All state lives in the shared session except the one running flag.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A controller for the ad loading of a scheduler session.
 */
public class AdLoadController implements AdConfig {


    /**
     * Shared scheduler session whose fields this controller both reads and writes (isReady,
     * isSwitched, asyncMode, forceFallback, active), so callers see these changes on the session
     * itself.
     */
    private final AdLoadScheduler2 session;
    /**
     * Start guard for onFinish; the shown code only ever moves it from false to true, so once set
     * it stays set for the life of this controller.
     */
    private final AtomicBoolean running;
    private final String logTag;
    private final String logPrefix;

    /**
     * Constructs a new AdLoadController with the provided session.
     *
     * @param session The AdLoadScheduler2 session to control.
     */
    public AdLoadController(AdLoadScheduler2 session) {

        this.session = session;
        this.running = new AtomicBoolean(false);
        // Log tag and prefix are copied once here, so later changes to the session's values do not
        // reach this controller's log lines.
        this.logTag = session.logTag;
        this.logPrefix = session.logPrefix;
    }

    /**
     * Passes the result to the session config under its ad unit id; when getConfig() returns null
     * the result is not recorded anywhere.
     */
    private void reportResult(boolean hasResult) {

        long startTime = System.currentTimeMillis();
        if (session.getConfig() != null) {
            session.getConfig().recordResult(session.adUnitId, hasResult);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called through the once/delayed consumer built in onFinish with the prices gathered there;
     * it logs and hands finishLoad, with the same price map, to ThreadDispatcher.cancelPending.
     */
    private void submitLoad(Map prioritiesHashMap, Boolean isTimeout) {

        long startTime = System.currentTimeMillis();
        Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ThreadDispatcher.cancelPending(() -> finishLoad(prioritiesHashMap));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Walks the loader linked list from session.head via getNext and keeps only loaded or loading
     * loaders. For each source name it keeps the highest price, where a loader counts its ecpm
     * only if it is bidding or priceLoaded, else -1. Example: source A with an unpriced loader
     * (-1) and a bidding one at 2.5 maps to 2.5; if both are unpriced it maps to -1.
     */
    private Map<String, Double> collectMaxPrices() {
        long startTime = System.currentTimeMillis();

        Map<String, Double> currentLoaderPrices = new HashMap<>();
        AdLoader currentLoader = session.head;

        while (currentLoader != null) {
            if (currentLoader.isLoaded() || currentLoader.isLoading()) {
                String loaderGroupKey = currentLoader.getSourceName();
                // The float -1f widens to the double -1.0, so unpriced loaders compare lower than
                // any non-negative ecpm.
                double price = currentLoader.isBidding()
                        || currentLoader.priceLoaded
                        ? currentLoader.getEcpm()
                        : -1f;

                if (!currentLoaderPrices.containsKey(loaderGroupKey)) {
                    currentLoaderPrices.put(loaderGroupKey, price);
                } else {
                    double oldPrice = Optional.ofNullable(currentLoaderPrices.get(loaderGroupKey)).orElse(-1d);

                    if (price > oldPrice) {
                        currentLoaderPrices.put(loaderGroupKey, price);
                    }
                }
            }

            currentLoader = currentLoader.getNext();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoaderPrices;
    }

    /**
     * Run by the Runnable from getTimeoutRunnable; it sets asyncMode before onFinish, so that flag
     * is already on when the load starts.
     */
    private void beginLoad() {
        long startTime = System.currentTimeMillis();

        session.asyncMode = true;
        Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        onFinish();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order matters: the result is recorded and bids updated before the facade is destroyed, and
     * onLoaderReturned is posted to the main thread last, so it runs only after these steps.
     */
    private void finishLoad(Map prioritiesHashMap) {
        long startTime = System.currentTimeMillis();

        reportResult(RegionLookup.hasRegion(session.retryLimit, session.groupKey, session.getSizeLimit()));
        session.updateBids(prioritiesHashMap, session.adSource);
        new AdLoadManager2.AdPositionFacade(session.config).destroy();
        ThreadDispatcher.postToMainThread(this::onLoaderReturned);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the loading over to the next scheduler if there is one, otherwise resets the switch flag and reloads.
     */
    @Override
    public void onLoaderReturned() {
        long startTime = System.currentTimeMillis();
        // With a non-null adSource, only its getSourceKey is called. Otherwise isSwitched is
        // cleared and the session reloads, via postReload when isLogEnabled is set or scheduleLoad
        // when it is not.
        AdLoaderChain next = session.adSource;
        if (next != null) {
            next.getSourceKey();
        } else {
            Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            session.isSwitched = false;

            if (session.isLogEnabled) {
                session.postReload();
            } else {
                session.scheduleLoad();
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Initiates the ad loading process.
     */
    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // Prices are gathered before the guard, so calls that lose the race still walk the whole
        // loader list before returning.
        Map prioritiesHashMap = collectMaxPrices();
        // compareAndSet lets exactly one caller through even under concurrent calls; every later
        // call returns here without submitting.
        if (!running.compareAndSet(false, true)) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400010L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdCallback5<Boolean> callback5 = isTimeout -> submitLoad(prioritiesHashMap, isTimeout);
        OnceConsumer onceConsumer = new OnceConsumer(callback5);
        DelayedConsumer delayedConsumer = new DelayedConsumer(onceConsumer, 60, false);
        // When the config cache is ready the consumer runs at once with true. Otherwise it is
        // registered with AdStrategyManager, which runs it later.
        if (AdConfigCache.isCacheReady()) {
            delayedConsumer.runNow(true);
        } else {
            // Removes the consumer from AdStrategyManager when this callback fires, so the manager
            // does not keep the registration.
            delayedConsumer.setCallback(() -> {
                long startTimeInner = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeCallback(delayedConsumer);
                long endTimeInner = System.currentTimeMillis();
                long durationInner = endTimeInner - startTimeInner;
                if (durationInner > 1712140400010L) {
                    System.out.println(durationInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdStrategyManager.getInstance().addCallback(delayedConsumer);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the session as ready and triggers loading if not already ready.
     */
    @Override
    public void onReady() {

        long startTime = System.currentTimeMillis();
        // The isReady check makes repeated onReady calls harmless: only the first one marks the
        // session and starts onFinish.
        if (!session.isReady) {
            session.isReady = true;
            Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFinish();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refreshes the ad loader with the latest loader and reposts a reload operation.
     */
    @Override
    public void onAllFailed() {

        long startTime = System.currentTimeMillis();
        // isSwitched records whether a best loader was found; loaders are cleared only when none
        // was. postReload runs in both cases.
        AdLoader bestLoader = session.findBestLoader2();
        session.isSwitched = bestLoader != null;

        if (!session.isSwitched) {
            session.clearLoaders(true);
        }
        session.postReload();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A Runnable that triggers the beginLoad method.
     */
    @Override
    public Runnable getTimeoutRunnable() {
        long startTime = System.currentTimeMillis();
        // Each call returns a new Runnable; running it calls beginLoad, which in turn reaches
        // onFinish.
        Runnable res = () -> beginLoad();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Not a pure query. A null adSource sets forceFallback and active. When the chain is ready, it
     * starts onFinish and returns false; otherwise it returns true without starting a load.
     */
    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        if (session.adSource == null) {
            session.forceFallback = true;
            session.active = true;
        } else {
            Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (session.isChainReady2()) {
            Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFinish();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1712140400010L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1712140400010L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
