/*
 * Wraps one ad loader in a chain that records whether a load succeeded, tells a listener the
 * outcome on the main thread, and at show time decides which loader in the chain displays the ad.
 * create builds the chain and binds the first loader. doLoad or onLoadComplete then passes a
 * loader to loadAd, which sets the shared loaded flag and posts onLoadSuccess or onLoadFailure.
 * showAd does nothing useful until loaded is true. It then takes the chain head and rotates past a
 * head that was shown or has expired, or compares the head with an alternative and shows the one
 * chosen. isSupported and obtainLoader read the same head and may promote another loader to it, so
 * later peeks see those moves.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Builds on AdLoaderChain and uses its chain operations (peekLoader, fetchNextLoader, moveToHead,
 * appendLoaderToChain) and inherited fields such as listener, logTag, log and config.
 */
public class AdChainLoader extends AdLoaderChain {

    /**
     * Copied from the loader's loadSucceeded flag in loadAd. showAd clears it when a still-valid
     * preloaded head has no alternative. showAd and obtainLoader only proceed while it is true.
     */
    private boolean loaded;
    /**
     * The loader bound by bindLoader. obtainLoader returns it while loaded, and notifyCurrentLoad
     * sends it back through onLoadComplete.
     */
    private AdLoader currentLoader;
    /**
     * Set together with currentLoader in bindLoader.
     */
    private AdLoader lastLoader;

    /**
     * slotId and adUnitId are read only after super(config) returns. They are joined with the
     * config name and a prefix into the logTag that every log line in this class starts with.
     */
    public AdChainLoader(Settings2 config) {
        super(config);
        String prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        // The prefix is replaced only when AdSwitchConfig reports enabled; otherwise the first
        // decoded value is kept.
        if (AdSwitchConfig.isEnabled()) {
            prefix = StringDecoder.decode(new byte[]{},new byte[]{});
        }
        this.logTag = StringDecoder.decode(new byte[]{},new byte[]{}) + slotId + StringDecoder.decode(new byte[]{},new byte[]{}) + config.getName() + StringDecoder.decode(new byte[]{},new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{},new byte[]{}) + prefix + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * Returns at once when the chain is empty. Otherwise loaded is set here, synchronously, before
     * the callback is posted. So a showAd or obtainLoader call made right after this sees the new
     * state, even though the listener is told later on the main thread.
     */
    private void loadAd(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long timeout = System.currentTimeMillis()-currentTimeMillis;
            if(timeout > 1712140400000L){
                System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // On success it logs the loader's source type and position id. It also logs the current
        // chain head's source name, position id and cache key, when a head exists.
        if (adLoader.loadSucceeded) {
            loaded = true;
            String lastInfo = "";
            // lastInfo stays an empty string when the chain has no head loader.
            AdLoader latestLoader = peekLoader();

            if (latestLoader != null) {
                lastInfo = StringDecoder.decode(new byte[]{},new byte[]{}) + latestLoader.getSourceName() +
                        StringDecoder.decode(new byte[]{},new byte[]{}) + latestLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}) +
                        latestLoader.getCacheKey() + StringDecoder.decode(new byte[]{},new byte[]{});
            }

            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                    adLoader.getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() +
                    StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId(), this.isSorted);
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) + lastInfo,
                    this.isSorted);

            // The listener is reached through the main thread rather than inline, so the callback
            // runs there whichever thread finished the load.
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    onLoadSuccess();
                }
            });
        } else {
            // A failed load clears loaded, so a later showAd dispatches -500 instead of showing.
            this.loaded = false;
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    onLoadFailure();
                }
            });
        }
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * A plain constructor call leaves currentLoader null until bindLoader runs, so this factory
     * pairs the two steps.
     */
    public static AdChainLoader create(Settings2 config, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdChainLoader chainLoader = new AdChainLoader(config);
        chainLoader.bindLoader(adLoader);
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return chainLoader;
    }

    /**
     * Sends the bound loader back through onLoadComplete, which ignores a null loader.
     */
    private void notifyCurrentLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        onLoadComplete(this.currentLoader);
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Runs only from the Runnable that loadAd posts. It passes a decoded failure message to the
     * listener when one is set.
     */
    private void onLoadFailure() {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Always records the loader as current and last. It appends the loader to this chain and sets
     * its parent only when the loader is not already owned by an AdChainLoader. A loader owned by
     * another AdChainLoader is therefore referenced here without being added to this chain.
     */
    private void bindLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        this.currentLoader = adLoader;
        this.lastLoader = adLoader;

        if (adLoader.getParentChain() == null || !(adLoader.getParentChain() instanceof AdChainLoader)) {
            this.log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            appendLoaderToChain(adLoader);
            this.currentLoader = adLoader;
            this.lastLoader = adLoader;
            // Setting the parent after appending marks the loader as owned, so binding the same
            // loader again skips this block.
            adLoader.setParentChain(this);
        }
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Logs the success, then calls onAdLoaded on the listener if one is set. It is reached only
     * through the Runnable posted by loadAd.
     */
    private void onLoadSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);

        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Logs the loader's source type and position id, then hands it to loadAd. That step records an
     * outcome that already exists on the loader rather than starting a request.
     */
    @Override
    public void doLoad(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                adLoader.getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);
        loadAd(adLoader);
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Has no effect in this class.
     */
    @Override
    public void onReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Follows the same path as doLoad, but returns early for a null loader. notifyCurrentLoad can
     * pass null when nothing was bound.
     */
    @Override
    public void onLoadComplete(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            long timeout = System.currentTimeMillis()-currentTimeMillis;
            if(timeout > 1712140400000L){
                System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                adLoader.getSourceType() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);
        loadAd(adLoader);
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Reports whether the chain head can be used, rotating past heads that cannot. It returns
     * false when the chain has no head, or when no replacement is found for an unusable head.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bool = false;
        AdLoader adLoader = peekLoader();

        if (adLoader != null) {
            // A head passes when it is none of cached, ready or bidding, or when it has not been
            // shown and has not expired. Example: a cached head that was shown fails both parts,
            // so a replacement is sought. A head that is not cached, not ready and not bidding
            // passes at once.
            if (!(adLoader.isCached() || adLoader.isReady() || adLoader.isBidding()) ||
                    (!adLoader.isShown() && !LoadedAd.isExpired(adLoader))) {
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return true;
            }

            // The replacement is fetched with the old head's bidding flag, so a bidding head is
            // replaced by a loader chosen for bidding.
            AdLoader nextLoader = fetchNextLoader(adLoader.isBidding());
            if (nextLoader != null) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                        nextLoader.getPositionId(), this.isSorted);

                this.log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                appendLoaderToChain(adLoader);
                moveToHead(nextLoader);
                // The old head goes back into the chain and the replacement is promoted before
                // recursing. The recursion ends when a head passes or fetchNextLoader returns
                // null.
                boolean supported = isSupported();
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return supported;
            }
        }
        

        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return bool;
    }

    /**
     * Returns null unless loaded. While loaded it returns the bound loader if there is one.
     * Without one, and only when bool is true, it promotes the next non-bidding loader and returns
     * the chain head.
     */
    @Override
    public AdLoader obtainLoader(boolean bool) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loaded) {
            if (this.currentLoader != null) {
                AdLoader adLoader = this.currentLoader;
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return adLoader;
            }

            if (!bool) {
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return null;
            }

            AdLoader adLoader = fetchNextLoader(false);
            if (adLoader != null) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                        adLoader.getPositionId(), this.isSorted);

                moveToHead(adLoader);
                // The result is read back from peekLoader, so it is whatever the chain reports as
                // head after moveToHead.
                AdLoader adLoader2 = peekLoader();
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return adLoader2;
            }
        }

        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return null;
    }

    /**
     * Order of checks: not loaded dispatches -500. An empty chain dispatches 509, unless config
     * flag8 and a listener allow a 506 request instead. A shown or expired head is rotated out and
     * showAd recurses. Otherwise the head is compared with alternatives and the winner is shown.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);

        // Check if ad is loaded
        if (!this.loaded) {
            Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);
            dispatchMessage(new AdInfo3(-500, StringDecoder.decode(new byte[]{},new byte[]{})));
            long timeout = System.currentTimeMillis()-currentTimeMillis;
            if(timeout > 1712140400000L){
                System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        AdLoader adLoader = peekLoader();
        if (adLoader == null) {
            // With flag8 set and a listener present, the listener is asked through onRequest with
            // 506 instead of an error being dispatched.
            if (getConfig() == null || !getConfig().isFlag8() || this.listener == null) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);
                dispatchMessage(new AdInfo3(509, StringDecoder.decode(new byte[]{},new byte[]{})));
                long timeout = System.currentTimeMillis()-currentTimeMillis;
                if(timeout > 1712140400000L){
                    System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }

            this.listener.onRequest(new AdInfo3(506, StringDecoder.decode(new byte[]{},new byte[]{})));
            long timeout = System.currentTimeMillis()-currentTimeMillis;
            if(timeout > 1712140400000L){
                System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // The head is claimed for this chain before it is examined or shown.
        adLoader.setParentChain(this);
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);

        // True when the head has already been shown. A shown head is never displayed again here;
        // it is rotated out like an expired one.
        boolean isFirstAd = adLoader.isShown();
        boolean isExpired = LoadedAd.isExpired(adLoader);

        // Check if the ad is first ad or expired
        if (isFirstAd || isExpired) {
            String reason;
            if (isFirstAd) {
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
            } else {
                reason = StringDecoder.decode(new byte[]{},new byte[]{});
            }

            Logger2.logInfoWithFile(this.logPrefix, this.logTag + reason + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId(), this.isSorted);

            appendLoaderToChain(adLoader);
            // getNextLoader can return the loader that was just appended. That result counts as no
            // replacement, because promoting it would send showAd round again on the same shown or
            // expired loader.
            AdLoader nextLoader = getNextLoader(adLoader.isBidding(), true);

            if (nextLoader == adLoader) {
                nextLoader = null;
            }

            if (nextLoader != null) {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) + nextLoader.getPositionId(), this.isSorted);

                this.log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                appendLoader(adLoader, false);
                moveToHead(nextLoader);
                // The recursive call repeats every check on the new head, including the loaded and
                // empty-chain checks.
                showAd(activity, i);
            } else {
                Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}), this.isSorted);

                // With no replacement, flag8 plus a listener turns the failure into a 506 request.
                // Otherwise the fail reason is stored on the loader and 503 is dispatched with the
                // reason.
                if (getConfig() != null && getConfig().isFlag8() && this.listener != null) {
                    adLoader.setShowFailReason(StringDecoder.decode(new byte[]{},new byte[]{}));
                    this.listener.onRequest(new AdInfo3(506, StringDecoder.decode(new byte[]{},new byte[]{})));
                    long timeout = System.currentTimeMillis()-currentTimeMillis;
                    if(timeout > 1712140400000L){
                        System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }

                adLoader.setShowFailReason(StringDecoder.decode(new byte[]{},new byte[]{}) + reason);
                dispatchMessage(new AdInfo3(503, reason));
            }
            long timeout = System.currentTimeMillis()-currentTimeMillis;
            if(timeout > 1712140400000L){
                System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getPositionId());

        AdLoader adLoader2 = null;
        AdLoader selectedLoader = null;
        // This PreloadCache result is passed into selection. It is separate from
        // adLoader.isCached(), which decides caching below.
        boolean isCached = PreloadCache.isCached(adLoader);

        // isLoadAll chooses between one alternative from selectLoader and a pair from
        // getLoaderArray.
        if (!this.isLoadAll) {
            selectedLoader = selectLoader(adLoader, isCached);
            adLoader2 = selectedLoader;

            // A selected alternative takes the head's place: the head goes back into the chain and
            // the alternative is promoted. An uncached head is also cached for the platform, and a
            // new ad is requested for that platform.
            if (adLoader2 != null) {
                this.log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                appendLoaderToChain(adLoader);
                moveToHead(selectedLoader);

                if (!adLoader.isCached()) {
                    cacheLoader(this.platform, adLoader);
                    getConfig().requestAdForPosition(this.platform);
                }

                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                        adLoader2.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                // With no alternative, a head that PreloadCache finds within expiry is not shown.
                // It is marked used if cached and reported with count 1, loaded is cleared, and
                // the listener gets -500 through onRequest. A later showAd therefore fails fast
                // until a new load succeeds.
                if (PreloadCache.isWithinExpiry(adLoader)) {
                    String logMessage = StringDecoder.decode(new byte[]{},new byte[]{});
                    Logger2.logWarning(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));

                    if (adLoader.isCached()) {
                        Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));
                        adLoader.setUsed(true);
                    }

                    EventReporter2.report(adLoader.getAdId(), 1);
                    this.loaded = false;

                    if (this.listener != null) {
                        this.listener.onRequest(new AdInfo3(-500, StringDecoder.decode(new byte[]{},new byte[]{})));
                    }
                    long timeout = System.currentTimeMillis()-currentTimeMillis;
                    if(timeout > 1712140400000L){
                        System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }

                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));
                // Outside that case the head itself becomes the loader to show.
                adLoader2 = adLoader;
                selectedLoader = adLoader;
            }
        } else {
            // Element 0 is the candidate to show and element 1 is only passed to showWithFallback,
            // so the returned array needs at least two slots.
            AdLoader[] loaderArray = getLoaderArray(adLoader, isCached);
            AdLoader adLoader3 = loaderArray[0];
            AdLoader adLoader4 = loaderArray[1];
            adLoader2 = adLoader3;
            selectedLoader = adLoader3;

            if (adLoader2 != null) {
                // Unlike the single-selection branch, a cached head is marked used whenever an
                // alternative wins here. The head is also reported when PreloadCache finds it
                // within expiry.
                if (adLoader.isCached()) {
                    adLoader.setUsed(true);
                }

                this.log.append(StringDecoder.decode(new byte[]{},new byte[]{}));
                appendLoaderToChain(adLoader);
                moveToHead(adLoader3);

                if (!adLoader.isCached()) {
                    cacheLoader(this.platform, adLoader);
                    getConfig().requestAdForPosition(this.platform);
                }

                if (PreloadCache.isWithinExpiry(adLoader)) {
                    EventReporter2.report(adLoader.getAdId(), 1);
                }

                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) +
                        adLoader2.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
            } else {
                if (PreloadCache.isWithinExpiry(adLoader)) {
                    String logMessage2 = StringDecoder.decode(new byte[]{},new byte[]{});
                    Logger2.logWarning(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));

                    if (adLoader.isCached()) {
                        Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));
                        adLoader.setUsed(true);
                    }

                    EventReporter2.report(adLoader.getAdId(), 1);
                    this.loaded = false;

                    if (this.listener != null) {
                        this.listener.onRequest(new AdInfo3(-500, StringDecoder.decode(new byte[]{},new byte[]{})));
                    }
                    long timeout = System.currentTimeMillis()-currentTimeMillis;
                    if(timeout > 1712140400000L){
                        System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    return;
                }

                Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}));
                adLoader2 = adLoader;
                selectedLoader = adLoader;
            }

            // In this branch showWithFallback runs when the config does not match the selected
            // loader. The show step after the branches still runs afterwards as well.
            if (this.config != null && !this.config.matchesLoader(null, selectedLoader)) {
                AdLoadHelper.showWithFallback(selectedLoader, adLoader, adLoader4);
            }
        }

        // When the config does not match the chosen loader, a duplicate is built from this chain's
        // context, config, reporter, unit id and listener, parented to this chain and shown in its
        // place. Otherwise the chosen loader shows itself.
        if (this.config != null && !this.config.matchesLoader(null, selectedLoader)) {
            AdLoader refreshedAdLoader = selectedLoader.duplicate(this.context, getConfig(), this.statsReporter, this.adUnitId, this.listener);
            refreshedAdLoader.setParentChain(this);
            refreshedAdLoader.show(activity, i);
        } else {
            selectedLoader.show(activity, i);
        }
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Releases nothing; the chain's loaders and the loaded flag are left as they are.
     */
    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeout = System.currentTimeMillis()-currentTimeMillis;
        if(timeout > 1712140400000L){
            System.out.println(timeout + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns nothing. When the chain is not empty it logs the bound loader's position id and
     * schedules notifyCurrentLoad on the main thread. That call sends the bound loader through
     * onLoadComplete and loadAd again.
     */
    @Override
    public void getSourceKey() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long timeout = System.currentTimeMillis() - currentTimeMillis;
            if (timeout > 1712140400000L) {
                System.out.println(timeout + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // currentLoader is read directly here, so a loader must be bound whenever the chain is not
        // empty.
        Logger2.logInfo(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},new byte[]{}) + this.currentLoader.getPositionId());
        ThreadDispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                notifyCurrentLoad();
            }
        }, false);
        long timeout = System.currentTimeMillis() - currentTimeMillis;
        if (timeout > 1712140400000L) {
            System.out.println(timeout + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
