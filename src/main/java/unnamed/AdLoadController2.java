/*
 * Runs one round of fetching position config for an ad slot. When loading finishes or a loader
 * reports ready, it collects per-platform prices from the scheduler's loader chain, reports the
 * top bid, and sends a config request with itself as the callback. A 5000 ms timeout task on the
 * scheduler's main handler races the response, and onSuccess and onError both cancel it. The
 * timedOut flag stops a late response from being used. A usable response stores the config and
 * delay on the ad position, then onLoaderReturned either continues with the ad source or resets
 * the scheduler and reloads.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadController2 implements AdConfig, AdCallback {
    private final String tag;
    /**
     * The scheduler whose loader chain, handler, flags and ad source this controller reads and
     * writes; it is held by reference, so changes here are seen by the scheduler.
     */
    private final AdLoadScheduler2 config;

    /**
     * Guards onFinish so the collect-and-request path runs once; the shown code never sets it back
     * to false.
     */
    private final AtomicBoolean loading;
    /**
     * Set by onTimeout after its own onError call; once true, onSuccess ignores the response and
     * onError skips reporting.
     */
    private volatile boolean timedOut;
    /**
     * Set only in onSuccess when a usable config arrives; onLoaderReturned checks it to choose
     * between continuing and reloading.
     */
    private volatile boolean configReceived;

    /**
     * Uptime at which sendRequest issued the request; onSuccess and onError measure the request's
     * duration from it.
     */
    private long requestStartTime;

    private String adUnitId;

    public static final int TIMEOUT_MS = 5000;

    /**
     * One instance is kept so that removeCallbacks in onSuccess and onError removes exactly the
     * task that onFinish posted.
     */
    private final Runnable timeoutTask;

    /**
     * Same object as the scheduler's config field, read once at construction; onError checks its
     * isDestroyed flag before reporting.
     */
    private final AdLoadManager2 adSource;

    public AdLoadController2(AdLoadScheduler2 pConfig) {
        this.config = pConfig;
        this.tag = pConfig.logTag;
        this.adSource = pConfig.config;

        this.loading = new AtomicBoolean(false);
        this.timedOut = false;

        this.timeoutTask = () -> onTimeout();
    }

    @Override
    public boolean isEnabled() {
        long t00 = System.currentTimeMillis();
        this.adUnitId = this.config.adUnitId;
        // When the scheduler has no ad source, its fallback and active flags are set before the
        // empty check.
        if (this.config.adSource == null) {
            resetState();
        }
        Logger2.logDebug(this.tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty scheduler ends the round at once. Flags are reset and onLoaderReturned runs,
        // which, with no config received, resets again and reloads or schedules a load; the method
        // then returns false.
        if (this.config.isEmpty()) {
            Logger2.logInfo(this.tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
            onLoaderReturned();
            long t01 = System.currentTimeMillis() - t00;
            if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        long t02 = System.currentTimeMillis() - t00;
        if (t02 > 1712140400009L) System.out.println(t02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    private void doLoad() {
        long t00 = System.currentTimeMillis();
        // Marks the scheduler async before taking the same path as onFinish; if onFinish already
        // ran, the loading guard leaves only the flag and the log.
        this.config.asyncMode = true;
        Logger2.logInfo(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onFinish();
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private String toJson(Map<?, ?> map) {
        long t00 = System.currentTimeMillis();
        // Serialization is skipped when logging is off, because the result only feeds a debug log;
        // an empty string is returned instead.
        if (map == null || !Logger2.isEnabled()) {
            long t02 = System.currentTimeMillis() - t00;
            if (t02 > 1712140400009L) System.out.println(t02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        String result = JSON.toJSONString(map);
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    private void resetState() {
        long t00 = System.currentTimeMillis();
        // Forces fallback and marks the scheduler active; callers use this whenever the round ends
        // without a usable ad source.
        config.forceFallback = true;
        config.active = true;
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Walks the loader list from head via getNext, keeps the highest price per source name and the
     * overall top price, then reports the top one as the bid.
     */
    private Map<String, Double> collectPrices() {
        long t00 = System.currentTimeMillis();
        Map<String, Double> priceMap = new HashMap<>();
        AdLoader loader = this.config.head;
        String bestPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts at zero, so a price of zero or less never becomes the best; if no price exceeds
        // zero, the initial platform value is reported with 0.
        double maxPrice = 0;

        while (loader != null) {
            // Only loaded or loading adapters are counted
            if (loader.isLoaded() || loader.isLoading()) {
                String platform = loader.getSourceName();
                // Bidding adapters report their price; the others count as -1
                double price = (!loader.isBidding() && !loader.priceLoaded) ? -1.0 : loader.getEcpm();

                // Example: loaders A at 2.5 (bidding), A at -1 (not bidding, price not loaded) and
                // X at 1.0 give the map {A: 2.5, X: 1.0} and report A with 2.5.
                if (!priceMap.containsKey(platform)) {
                    priceMap.put(platform, price);
                } else {
                    Double existing = priceMap.get(platform);
                    // A null stored value counts as -1 for the comparison.
                    if (existing == null) existing = -1.0;
                    if (price > existing) {
                        priceMap.put(platform, price);
                    }
                }

                if (price > maxPrice) {
                    bestPlatform = platform;
                    maxPrice = price;
                }
            }
            loader = loader.getNext();
        }

        // Reporting happens inside collection, so every onFinish that passes its guard also
        // reports the bid.
        reportBidding(maxPrice, bestPlatform, this.config.adUnitId);
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return priceMap;
    }

    private void reportBidding(double price, String adSource, String pageId) {
        long t00 = System.currentTimeMillis();
        // A new facade wraps the ad source on each call, and the ad unit id is passed as the page
        // id.
        new AdLoadManager2.AdPositionFacade(this.adSource).applyBidInfo(price, adSource, pageId);
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onFinish() {
        long t00 = System.currentTimeMillis();
        // Only the first caller proceeds; repeated or concurrent calls from onReady, doLoad or
        // elsewhere return here.
        if (!loading.compareAndSet(false, true)) {
            long t02 = System.currentTimeMillis() - t00;
            if (t02 > 1712140400009L) System.out.println(t02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Map<String, Double> priceMap = collectPrices();
        // Destroyed after prices are collected and before the new request goes out; the
        // scheduler's config field is the same object held in adSource.
        new AdLoadManager2.AdPositionFacade(this.config.config).destroy();
        // Posted before the request so that a callback delivered synchronously inside sendRequest
        // can still remove it.
        this.config.mainHandler.postDelayed(this.timeoutTask, TIMEOUT_MS);
        sendRequest(priceMap, this);
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onTimeout() {
        long t00 = System.currentTimeMillis();
        // onError runs while timedOut is still false, so the timeout itself is reported and
        // followed by onLoaderReturned. Setting the flag afterwards makes any later onSuccess or
        // onError do nothing further.
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean isConfigReceived() {
        long t00 = System.currentTimeMillis();
        boolean result = this.configReceived;
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    @Override
    public void onLoaderReturned() {
        long t00 = System.currentTimeMillis();
        // Continues with the ad source only when one exists and onSuccess has stored a config;
        // otherwise the two logs tell a missing config apart from a missing source.
        if (config.adSource != null && isConfigReceived()) {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.adSource.getSourceKey();
        } else {
            if (isConfigReceived()) {
                Logger2.logInfo(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfo(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Clears the switched flag and resets state, then reloads: postReload when
            // isLogEnabled is set, otherwise scheduleLoad.
            this.config.isSwitched = false;
            resetState();
            if (this.config.isLogEnabled) {
                this.config.postReload();
            } else {
                this.config.scheduleLoad();
            }

        }
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReady() {
        long t00 = System.currentTimeMillis();
        // The flag is set before onFinish runs, so onFinish fires at most once until something
        // clears isReady, even on a reentrant call.
        if (!this.config.isReady) {
            this.config.isReady = true;
            Logger2.logDebug(this.tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFinish();
        }
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAllFailed() {
        long t00 = System.currentTimeMillis();
        // If a loader is found to switch to, isSwitched is set and the loaders are kept; otherwise
        // all loaders are cleared with true. A reload is posted in both cases.
        AdLoader loader = this.config.findBestLoader2();
        this.config.isSwitched = loader != null;
        if (!this.config.isSwitched) this.config.clearLoaders(true);
        this.config.postReload();
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(int reason, String message) {
        long t00 = System.currentTimeMillis();
        Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
        // Cancels the pending timeout; when reached from onTimeout, the task has already fired and
        // this has no effect on it.
        this.config.mainHandler.removeCallbacks(this.timeoutTask);
        // Reports only for a present, non-destroyed ad source and only when no timeout has been
        // recorded, so a failure after a timeout is neither reported nor followed by
        // onLoaderReturned.
        if (!timedOut && this.adSource != null && !this.adSource.isDestroyed) {
            long endTime = SystemClock.uptimeMillis();
            AdPositionConfig positionConfig = new AdPositionConfig();
            positionConfig.setReqLimit(this.adSource.hashCode());
            positionConfig.setModuleId(this.config.adUnitId);
            positionConfig.setAdPosId(this.adSource.getPositionId());
            positionConfig.setTimeOffset(this.requestStartTime);
            positionConfig.setDeadline2(endTime);
            positionConfig.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            positionConfig.setLevel(reason);
            positionConfig.setRegion2(message);
            positionConfig.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            positionConfig.setStgId(this.adSource.getStateFlagsBinary());
            positionConfig.setAutoStrategyType(4);
            EventReporter2.reportFull(positionConfig);
            onLoaderReturned();
            long t01 = System.currentTimeMillis() - t00;
            if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        long t02 = System.currentTimeMillis() - t00;
        if (t02 > 1712140400009L) System.out.println(t02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long t00 = System.currentTimeMillis();
        // Each call builds a new runnable; running it calls doLoad, which sets async mode and
        // enters the guarded onFinish.
        Runnable r = () -> doLoad();
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public void sendRequest(Map<String, Double> priceMap, AdCallback adCallback) {
        long t00 = System.currentTimeMillis();
        // The price map is turned into JSON only in debug mode.
        if (AppCore.isDebugMode()) {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJson(priceMap));
        }
        // The snapshot carries the callback, the slot id as label, the ad unit id as name, the
        // source price as score, the state code as text, a count of 1 and the price map as pages.
        Snapshot snapshot = Snapshot.newBuilder().withSource(adCallback).withLabel(this.config.slotId).withName(this.config.adUnitId)
                .withScore(this.config.config.getSourcePrice()).withCode(String.valueOf(this.config.config.getAdStateCode())).withCount(1)
                .withPages(priceMap).build();

        // Recorded just before loadConfig, so the measured delay covers the config load and not
        // the snapshot build.
        this.requestStartTime = SystemClock.uptimeMillis();

        AdConfigManager2 loader = AdConfigManager2.getInstance(this.config.context);
        loader.loadConfig(snapshot);
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        long t00 = System.currentTimeMillis();
        Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.config.mainHandler.removeCallbacks(this.timeoutTask);

        // A response after the timeout is dropped, because the timeout path has already run
        // onError and onLoaderReturned.
        if (timedOut) {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long t02 = System.currentTimeMillis() - t00;
            if (t02 > 1712140400009L) System.out.println(t02 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A null config, a null ad config list or an empty list counts as a failure with reason
        // -500.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (!(this.config.adSource instanceof BaseAdPosition)) {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logDebug(tag, this.adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            configReceived = true;

            // Example: a request started at uptime 10000 with a response at 10800 gives a delay of
            // 800 ms.
            long delay = SystemClock.uptimeMillis() - this.requestStartTime;
            BaseAdPosition adPos = (BaseAdPosition) this.config.adSource;
            adPos.setDelay(delay);
            adPos.setPositionConfig(config);
            // configReceived is set before this call, so onLoaderReturned takes the continue
            // branch when the ad source is present.
            onLoaderReturned();
        }
        long t01 = System.currentTimeMillis() - t00;
        if (t01 > 1712140400009L) System.out.println(t01 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
