package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告链式管理
 */
public class WaterfallAdProvider extends AbstractAdLoadController {

    public WaterfallAdProvider(AdConfig3 config) {
        super(config);
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adIdentifier + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void switchLoaders(AdLoader nowLoader, AdLoader oldLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (oldLoader != null) {
            if (oldLoader.getController() != null) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                oldLoader.getController().appendLoaderToChain(oldLoader);
            }
            if (!oldLoader.isCacheLoader()) {
                cacheLoader(this.positionKey, oldLoader);
            }
        }
        if (!nowLoader.isCacheLoader()) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoaderToChain(nowLoader);
            cacheLoader(this.positionKey, nowLoader);
            moveToHead(nowLoader);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399999L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader peekLoader = peekLoader();
        if (peekLoader != null) {
            if (!peekLoader.isCacheLoader() && !peekLoader.isSharedCache() && !peekLoader.isHighPriority() || !peekLoader.isShown() && !CacheEntry.isExpired(peekLoader)) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1712140399999L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            AdLoader findLoaderByKey = findLoaderByKey(peekLoader.isHighPriority());
            if (findLoaderByKey != null) {
                logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoaderByKey.getDescription(), this.logToFile);
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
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

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logToFile);
        AdLoader peekLoader = peekLoader();
        if (peekLoader == null) {
            AdLoader[] selectLoaders = ItemRepository.selectLoaders(this.slotId, this.adConfig, null, true, false);
            if (selectLoaders.length > 0) {
                peekLoader = selectLoaders[0];
            }
            if (peekLoader != null) {
                this.isSwitched = true;
                moveToHead(peekLoader);
            } else {
                logger.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        AdLoader adLoader = !this.loaderList.isEmpty() ? this.loaderList.get(0) : null;
        if (peekLoader != null) {
            peekLoader.setController(this);
            logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logToFile);
            boolean isShown = peekLoader.isShown();
            boolean isExpired = CacheEntry.isExpired(peekLoader);
            if (isShown || isExpired) {
                String reason = isShown ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                logger.logInfoWithFile(this.logTag, this.logPrefix + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getDescription(), this.logToFile);
                if (adLoader != null) {
                    logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription(), this.logToFile);
                } else {
                    appendLoaderToChain(peekLoader);
                    adLoader = findNextLoader(peekLoader.isHighPriority(), true);
                    if (adLoader == peekLoader) {
                        adLoader = null;
                    }
                    if (adLoader != null) {
                        logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getDescription(), this.logToFile);
                    }
                }
                if (adLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeFromChain(peekLoader, false);
                    moveToHead(adLoader);
                    showAd(activity, i);
                } else {
                    logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logToFile);
                    peekLoader.setFailMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                    dispatchMessage(new AdError2(503, reason));
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399999L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getDescription());
            boolean cached = LoaderFilter.isCached(peekLoader);
            AdLoader selectLoader;
            if (!this.useLoaderPair) {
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
                    if (!peekLoader.isCacheLoader()) {
                        cacheLoader(this.positionKey, peekLoader);
                        getConfig().requestAdForPosition(this.positionKey);
                    }
                    logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (LoaderFilter.isWithinExpiry(peekLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logger.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.isSwitched = false;
                    EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    if (!peekLoader.isCacheLoader()) {
                        cacheLoader(this.positionKey, peekLoader);
                        getConfig().requestAdForPosition(this.positionKey);
                    } else {
                        logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        peekLoader.clearCache();
                    }
                    if (this.listener != null) {
                        this.listener.onError(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis3 > 1712140399999L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectLoader = peekLoader;
                }
            } else {
                AdLoader[] loaderArray = getLoaderArray(peekLoader, cached);
                selectLoader = loaderArray[0];
                AdLoader adLoader3 = loaderArray[1];
                if (selectLoader != null) {
                    if (peekLoader.isCacheLoader()) {
                        peekLoader.clearCache();
                    }
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    appendLoaderToChain(peekLoader);
                    moveToHead(selectLoader);
                    if (!peekLoader.isCacheLoader()) {
                        cacheLoader(this.positionKey, peekLoader);
                        getConfig().requestAdForPosition(this.positionKey);
                    }
                    if (LoaderFilter.isWithinExpiry(peekLoader)) {
                        EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    }
                    logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectLoader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + peekLoader.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (LoaderFilter.isWithinExpiry(peekLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    logger.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.isSwitched = false;
                    EventReporter2.reportWithIndex(peekLoader.getCacheKey(), 1);
                    if (!peekLoader.isCacheLoader()) {
                        cacheLoader(this.positionKey, peekLoader);
                        getConfig().requestAdForPosition(this.positionKey);
                    } else {
                        logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        peekLoader.clearCache();
                    }
                    if (this.listener != null) {
                        this.listener.onError(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis4 > 1712140399999L) {
                        System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    return;
                } else {
                    logger.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selectLoader = peekLoader;
                }
                if (this.adConfig != null && !this.adConfig.matchesLoader(null, selectLoader)) {
                    AdFallback.showWithFallback(selectLoader, peekLoader, adLoader3);
                }
            }
            if (this.adConfig == null || this.adConfig.matchesLoader(null, selectLoader)) {
                reportFailure(selectLoader);
            } else {
                AdLoader showLoader = selectLoader.createShowLoader(this.context, getConfig(), this.statsReporter, this.adUnitId, this.listener);
                showLoader.setController(this);
                showLoader.show(activity, i);
            }
        } else {
            logger.logInfoWithFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.logToFile);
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
            dispatchMessage(new AdError2(code, message));
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1712140399999L) {
            System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
