package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载调度器 — 按价格决定是否采用当前最佳候选广告，并通知监听器加载结果
 */
public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {

    private static final int MAX_CHAIN_DEPTH = 25;

    /** 加载是否已完成 */
    private boolean loadingActive;

    /** 放弃时交给 finishLoad 的广告 */
    private AdLoader cachedLoader;

    /** 是否被放弃 */
    public boolean isBlocked;

    /** 上次记录的价格 */
    private double lastPrice = -1.0;

    /** 为 true 时 selectAndLoad 不做选择 */
    public boolean preloadEnabled;

    /** 为 true 时 selectAndLoad 不做选择 */
    public boolean asyncMode;

    /**
     * 上报加载失败 — 记录日志并通知监听器广告加载失败
     */
    private void reportFailure() {
        long start = System.currentTimeMillis();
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
        selectAndLoad(item.targetPrice);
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
}
