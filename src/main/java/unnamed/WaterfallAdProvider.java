/*
 * Chooses and shows one ad for a slot from an ordered list of ad loaders held by the
 * AdLoadScheduler2 base class, moving down the list when the head loader can't be used.
 * switchLoaders puts a new loader at the head and hands the previous one back to its own chain,
 * caching both. isSupported checks whether the head loader is usable and, if not, promotes a next
 * loader and checks again. showAd finds a head loader, replaces it if shown or expired, weighs it
 * against the first list entry or a selected rival, then shows a duplicate of the winner or
 * reports failure. All three methods share the inherited loaderList, log, platform, config and
 * listener fields.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告链式管理
 */
public class WaterfallAdProvider extends AdLoadScheduler2 {

    /**
     * slotId and priority are read after super(config), so the prefix holds whatever values the
     * base constructor gave them.
     */
    public WaterfallAdProvider(Settings2 config) {
        super(config);
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * nowLoader must not be null. If it is already cached, nothing is done with it, and it is not
     * moved to the head.
     */
    @Override
    public void switchLoaders(AdLoader nowLoader, AdLoader oldLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (oldLoader != null) {
            if (oldLoader.getChain() != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The old loader goes back to the chain it was bound to, which may be a different
                // scheduler than this one.
                oldLoader.getChain().appendLoaderToChain(oldLoader);
            }
            if (!oldLoader.isCached()) {
                cacheLoader(this.platform, oldLoader);
            }
        }
        // Only a loader that has not been cached yet is added to this chain, cached under the
        // current platform and promoted to the head.
        if (!nowLoader.isCached()) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoaderToChain(nowLoader);
            cacheLoader(this.platform, nowLoader);
            moveToHead(nowLoader);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399999L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true when the head loader can serve an ad. Returns false when the list is empty or
     * when no replacement can be found for an unusable head.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        if (peekLoader != null) {
            // By operator precedence this reads (not cached and neither type flag) or (not shown
            // and not expired). For example, a cached loader that was already shown fails both
            // halves and falls through to the replacement search.
            if (!peekLoader.isCached() && !peekLoader.isThirdType() && !peekLoader.isSecondType() || !peekLoader.isShown() && !LoadedAd.isExpired(peekLoader)) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712140399999L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The replacement is looked up with the head's second-type flag, so it is searched for
            // in the same kind of loader.
            AdLoader findLoaderByKey = fetchNextLoader(peekLoader.isSecondType());
            if (findLoaderByKey != null) {
                Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoaderByKey.getSourceId(), this.isSorted);
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The unusable head goes back into the chain before the replacement takes the
                // head. The recursive call then checks the new head. Recursion ends when a head
                // passes the check or fetchNextLoader returns null.
                appendLoaderToChain(peekLoader);
                moveToHead(findLoaderByKey);
                boolean isSupported = isSupported();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399999L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return isSupported;
            }
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712140399999L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712140399999L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * The int argument is passed unchanged to the recursive call and to the final show call.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        AdLoader peekLoader = peekLoader();
        // With an empty list, the selector is asked for candidates and the first one is taken. If
        // the array is empty, peekLoader stays null and control reaches the failure branch at the
        // end.
        if (peekLoader == null) {
            AdLoader[] selectLoaders = LoaderSelector.selectLoaders(this.slotId, this.config, null, true, false);
            if (selectLoaders.length > 0) {
                peekLoader = selectLoaders[0];
            }
            if (peekLoader != null) {
                this.isSwitched = true;
                moveToHead(peekLoader);
            } else {
                Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // This is the alternative loader: the first list entry, read after any moveToHead above,
        // or null for an empty list. It is compared with the head and used as its replacement.
        AdLoader adLoader = !this.loaderList.isEmpty() ? this.loaderList.get(0) : null;
        if (peekLoader != null) {
            // Binding the head to this scheduler makes a later getChain() on it, as in
            // switchLoaders, return this scheduler.
            peekLoader.setChain(this);
            Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            boolean isShown = peekLoader.isShown();
            boolean isExpired = LoadedAd.isExpired(peekLoader);
            // A shown or expired head can't be displayed. The reason string records which of the
            // two cases applied.
            if (isShown || isExpired) {
                String reason = isShown ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger2.logInfoWithFile(this.logTag, this.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSourceId(), this.isSorted);
                if (adLoader != null) {
                    Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId(), this.isSorted);
                } else {
                    appendLoaderToChain(peekLoader);
                    // Only asked when there is no alternative. If getNextLoader hands back the
                    // head itself, that counts as no replacement, so the method does not retry the
                    // same spent loader.
                    adLoader = getNextLoader(peekLoader.isSecondType(), true);
                    if (adLoader == peekLoader) {
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId(), this.isSorted);
                    }
                }
                // With a replacement, the spent head is re-added, the replacement is promoted and
                // showAd restarts on it. Without one, the failure goes out with code 503 and the
                // reason.
                if (adLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoader(peekLoader, false);
                    moveToHead(adLoader);
                    showAd(activity, i);
                } else {
                    Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                    peekLoader.setFailMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchMessage(new AdInfo3(503, reason));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399999L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getSourceId());
            // This is the preload cache's view of the loader, separate from the loader's own
            // isCached() flag used elsewhere.
            boolean cached = PreloadCache.isCached(peekLoader);
            AdLoader selectLoader;
            // Two strategies follow. Without the flag, the head is compared with the first list
            // entry and then with selectLoader's pick. With the flag, getLoaderArray returns a
            // chosen loader and a fallback together.
            if (!this.isLogEnabled) {
                // A negative comparison means the first list entry ranks above the head, so it
                // becomes the head before selection.
                if (compareLoaders(peekLoader, adLoader) < 0) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoaderToChain(adLoader);
                    moveToHead(adLoader);
                    peekLoader = adLoader;
                }
                selectLoader = selectLoader(peekLoader, cached);
                if (selectLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoaderToChain(peekLoader);
                    moveToHead(selectLoader);
                    // The displaced head is cached and a new request is made for the platform, so
                    // the loader that was bypassed is refilled.
                    if (!peekLoader.isCached()) {
                        cacheLoader(this.platform, peekLoader);
                        getConfig().requestAdForPosition(this.platform);
                    }
                    Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (PreloadCache.isWithinExpiry(peekLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger2.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.isSwitched = false;
                    EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    if (!peekLoader.isCached()) {
                        cacheLoader(this.platform, peekLoader);
                        getConfig().requestAdForPosition(this.platform);
                    } else {
                        Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        peekLoader.destroy();
                    }
                    if (this.listener != null) {
                        this.listener.onRequest(new AdInfo3(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1712140399999L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No rival and no expiry case, so the head itself is shown.
                    selectLoader = peekLoader;
                }
            } else {
                // The code reads indexes 0 and 1: the chosen loader and a fallback. Either may be
                // null.
                AdLoader[] loaderArray = getLoaderArray(peekLoader, cached);
                selectLoader = loaderArray[0];
                AdLoader adLoader3 = loaderArray[1];
                if (selectLoader != null) {
                    // A head that is already cached is destroyed before it is swapped out. In that
                    // case the caching step below is skipped.
                    if (peekLoader.isCached()) {
                        peekLoader.destroy();
                    }
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoaderToChain(peekLoader);
                    moveToHead(selectLoader);
                    if (!peekLoader.isCached()) {
                        cacheLoader(this.platform, peekLoader);
                        getConfig().requestAdForPosition(this.platform);
                    }
                    if (PreloadCache.isWithinExpiry(peekLoader)) {
                        EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    }
                    Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (PreloadCache.isWithinExpiry(peekLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger2.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.isSwitched = false;
                    EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    if (!peekLoader.isCached()) {
                        cacheLoader(this.platform, peekLoader);
                        getConfig().requestAdForPosition(this.platform);
                    } else {
                        Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        peekLoader.destroy();
                    }
                    if (this.listener != null) {
                        this.listener.onRequest(new AdInfo3(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1712140399999L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectLoader = peekLoader;
                }
                // The fallback helper runs only when a config exists and does not match the chosen
                // loader. That is the same condition under which a duplicate is shown below.
                if (this.config != null && !this.config.matchesLoader(null, selectLoader)) {
                    AdLoadHelper.showWithFallback(selectLoader, peekLoader, adLoader3);
                }
            }
            // A missing config, or a config that matches the chosen loader, ends in reportFailure.
            // Otherwise a duplicate of the chosen loader is built with this scheduler's context,
            // config, reporter, unit id and listener. The duplicate is bound to this chain and
            // shown.
            if (this.config == null || this.config.matchesLoader(null, selectLoader)) {
                reportFailure(selectLoader);
            } else {
                AdLoader showLoader = selectLoader.duplicate(this.context, getConfig(), this.statsReporter, this.adUnitId, this.listener);
                showLoader.setChain(this);
                showLoader.show(activity, i);
            }
        } else {
            Logger2.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
            // No loader could be found at all. The code is 509 when the position reports ready and
            // 500 otherwise.
            this.isSwitched = false;
            int code;
            String message;
            if (getConfig().isPositionReady(this.adUnitId)) {
                code = 509;
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                code = 500;
                message = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            dispatchMessage(new AdInfo3(code, message));
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712140399999L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
