package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {
        private static final int DEFAULT_CAPACITY = 25;

        public boolean preloadEnabled;

        public boolean isBidding;

        public boolean forceLoad;

        private boolean isRetrying;

        public boolean decorEnabled;

        private AdLoader cachedLoader;

        public AdLoader currentLoader;

        /**
         * 最低加载价格
         */
        private double lastPrice = -1.0;
    /**
     * 选择要加载的 loader，并更新广告状态。
     */
    private void tryLoadAd() {
        // 性能计时开始
        long startTime = System.currentTimeMillis();

        if (preloadEnabled) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (getConfig() != null) {
                getConfig().onPreload(platform);
            }

            // 性能计时结束和输出
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140399980L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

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

        AdLoader bestLoader = findBestLoader();

        AdLoader srcL = findBestLoader2();
        if (srcL != null) {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getEcpm());
        } else {
            Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        boolean isSrcBetter;
        boolean keepCurrent;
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
            keepCurrent = hasBest && !decorEnabled && currentLoader.getFloorEcpm() > bestLoader.getEcpm();
            if (keepCurrent) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getFloorEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            } else if (!hasBest) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isSrcBetter = false;
        }

        if (keepCurrent) {
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getFloorEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            isSwitched = true;
            // 将当前loader加入其所属的链
            AdLoaderChain chain = currentLoader.getParentChain();
            if (chain != null) {
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                chain.appendLoader(currentLoader, false);
            }
            moveToHead(currentLoader);
        } else if (isSrcBetter) {
            if (srcL.isLoaded() && srcL.isValid()) {
                isRetrying = true;
            }
            moveToHead(srcL);
        } else {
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
                    if (srcL.isLoaded() && srcL.isValid()) {
                        isRetrying = true;
                    }
                    moveToHead(srcL);
                } else {
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcL.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), isSorted);
                    if (srcL.getEcpm() >= currentLoader.getEcpm()) {
                        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                        if (srcL.isLoaded() && srcL.isValid()) {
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

        if (isRetrying) {
            isSwitched = findBestLoader2() != null;

            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof BaseAdLoader && nextLoader.isLoaded() && nextLoader.isValid()) {
                cachedLoader = nextLoader;
            }
        }

        updateAdState();

        // 性能计时结束和输出
        long elapsedTime1 = System.currentTimeMillis() - startTime;
        if (elapsedTime1 > 1712140399980L) {
            System.out.println(elapsedTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
