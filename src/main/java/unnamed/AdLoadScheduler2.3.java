package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {

    private static final int MAX_CHAIN_DEPTH = 25;

    private boolean loadingActive;

    private boolean isRetrying;

    public AdLoaderChain adSource;
    public boolean isBlocked;
    public boolean forceFallback;
    public boolean active;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdLoader cachedLoader;


    private AdLoader pendingLoader;
    public boolean preloadEnabled;

    private void scheduleLoad() {
        long loadCall = System.currentTimeMillis();
        if (preloadEnabled) {
            if (currentLoader != null) {
                AdLoader loader = peekLoader();
                if (loader == null || loader != currentLoader) {
                    if (currentLoader.getChain() != null) {
                        currentLoader.getChain().cacheLoader(platform, currentLoader);
                        if (currentLoader.getConfig() != null) {
                            currentLoader.getConfig().requestAdForPosition(platform);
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
        if (!asyncMode && !isBlocked && !isChainValid()) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            long end = System.currentTimeMillis() - loadCall;
            if (end > 1712140399980L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLoader topLoader = loadingActive ? null : findBestLoader();
        if (topLoader == null) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getEcpm());
        }
        boolean blockedFlag = false;
        AdLoader secondLoader = null;
        if (!active) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            // Compare the best loader's price with the loaders kept by the ad source
            if (topLoader != null && adSource != null) {
                AdRequestMetrics adRequest = adSource.getAdRequest();
                AdLoader firstLoader = adRequest.loader;
                secondLoader = adRequest.fallback;
                double topPrice = topLoader.getBiddingPrice();
                if (firstLoader != null) {
                    double firstPrice = firstLoader.getBiddingPrice();
                    Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstPrice);
                    if (topPrice >= firstPrice) {
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        blockedFlag = true;
                        secondLoader = firstLoader;
                    } else if (firstLoader.loadFinished) {
                        secondLoader = null;
                    } else if (secondLoader != null) {
                        double secondPrice = secondLoader.getBiddingPrice();
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice);
                        if (topPrice >= secondPrice) {
                            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            blockedFlag = true;
                        } else {
                            secondLoader = null;
                        }
                    } else {
                        Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        blockedFlag = true;
                    }
                } else {
                    if (secondLoader != null) {
                        double secondPrice = secondLoader.getBiddingPrice();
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
            boolean loadNext = !config.isFlag64();
            boolean shouldCache = config.isFlag64();
            Double limit = config.getBidLimitEcpm();
            if (shouldCache) {
                if (limit != null && topLoader.getEcpm() < limit) {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.displayName + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    AdLoader temp = topLoader;
                    while (temp != null) {
                        if (temp.isBidding()) {
                            if (temp.isClientBidding()) {
                                temp.onBidLost(topLoader);
                            } else if (temp.cacheable && temp.loadFinished) {
                                temp.onBidLost(topLoader);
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
                if (blockedFlag || (active && forceFallback)) {
                    if (blockedFlag) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    }
                    if (active && forceFallback) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    }
                    AdLoader alternative = findBestLoader(topLoader);
                    topLoader.setFallbackLoader(secondLoader != null && secondLoader.cacheable && secondLoader.loadFinished && (alternative == null || secondLoader.getEcpm() > alternative.getEcpm()) ? secondLoader : alternative);
                    if (topLoader.isBidding() && topLoader.isClientBidding()) {
                        isRetrying = true;
                    }
                    moveToHead(topLoader);
                } else {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + topLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), isSorted);
                    AdLoader alternative;
                    if (topLoader.getEcpm() >= currentLoader.getEcpm()) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        alternative = findBestLoader(topLoader);
                        topLoader.setFallbackLoader(alternative != null && alternative.getEcpm() > currentLoader.getEcpm() ? alternative : currentLoader);
                        if (topLoader.isBidding() && topLoader.isClientBidding()) {
                            isRetrying = true;
                        }
                        moveToHead(topLoader);
                    } else {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        isSwitched = true;
                        if (config.isFlag64() && config.getBidLimitEcpm() != null && topLoader.getBiddingPrice() >= config.getBidLimitEcpm()) {
                            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getBidLimitEcpm(), isSorted);
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            appendLoader(topLoader, false);
                            topLoader.setFallbackLoader(null);
                            if (topLoader.isClientBidding()) {
                                if (!topLoader.loadFinished) {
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
                        moveToHead(currentLoader);
                    }
                }
            }
        } else {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            if (forceFallback) {
                requestAd();
                long end = System.currentTimeMillis() - loadCall;
                if (end > 1712140399980L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainState, isSorted);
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
        resolveLoaders();
        if (isRetrying) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!isSwitched) {
                    Logger2.logWarning(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                nextLoader.onSelected();
            }
            if (nextLoader instanceof BaseAdLoader && nextLoader.isBidding() && nextLoader.isClientBidding() && !nextLoader.loadFinished) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                cachedLoader = nextLoader;
                preloadEnabled = true;
                mainHandler.postDelayed(() -> resumeLoad(), timestamp);
                ((BaseAdLoader) cachedLoader).finishBid();
                cachedLoader.statistics.setBidStartTime(SystemClock.uptimeMillis());
                long end = System.currentTimeMillis() - loadCall;
                if (end > 1712140399980L) {
                    System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        AdLoader loader = peekLoader();
        if (loader != null) {
            if (loader.isBidding() || loader.isCached()) {
                switchLoaders(loader, currentLoader);
            }
            loader.onSelected();
        }
        onReady();
        String info = loader != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + info, isSorted);
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
        tryFallback(loader);
        AdLoader newLoader = peekLoader();
        String newInfo = newLoader != null ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + newInfo, isSorted);
        ThreadDispatcher.postToMainThread(() -> notifyAdLoaded());
        preloadEnabled = true;
        if (config != null) {
            config.requestAdForPosition(platform);
        }
        long end = System.currentTimeMillis() - loadCall;
        if (end > 1712140399980L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader currentLoader;

    public boolean asyncMode;
}
