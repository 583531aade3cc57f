package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {
    private static final int MAX_CHAIN_DEPTH = 0x19;

    public boolean active;
    public boolean asyncMode;
    public AdLoaderChain adSource;

    public boolean preloadEnabled;
    public AdLoader currentLoader;
    public AbstractAdLoaderManager activeNode;
    private boolean isPaused = false;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();


    private void updateAdState() {
        long startTime = System.currentTimeMillis();

        AdLoader topLoader = this.peekLoader();

        //头部加载器可用或已过期时切换当前加载器，然后释放
        if (topLoader != null) {
            if (topLoader.isAvailable() || topLoader.isStale()) {
                this.switchLoaders(topLoader, this.currentLoader);
            }
            topLoader.release();
        }

        //打印日志给当前广告状态
        String selectedKey = "";
        String loaderLog = topLoader != null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getIdentifier() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getStatus() + StringDecoder.decode(new byte[]{},
                new byte[]{}) : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loaderLog, this.isSorted);
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        this.onReady();
        this.tryFallback(topLoader);

        topLoader = this.peekLoader();
        String resultLog = topLoader != null ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getIdentifier() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getKey() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + topLoader.getStatus() + StringDecoder.decode(new byte[]{},
                new byte[]{}) : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}) + resultLog, this.isSorted);
        MainThreadRunner.post(this::reportLoadedAd);
        preloadEnabled = true;

        if (this.config != null) {
            this.config.requestAdForPosition(this.platform);
        }

        topLoader = this.peekLoader();
        if (topLoader != null) {
            selectedKey = topLoader.getKey();
        }

        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedKey + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        adLoader.setStarted(true);
        long elapsedTime = System.currentTimeMillis() - startTime;

        if (elapsedTime > 1712140399978L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 跳过传入的加载器；遇到可用且已预加载、出价高于当前候选的节点立即返回，否则返回请求已完成的节点中出价最高者
    private AdLoader findBestLoader(AdLoader adLoader) {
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

        while (true) {
            if (head == null) {
                head = adLoader2;
                break;
            }
            if (head != adLoader) {
                if (head.isAvailable() && head.isPreloaded()) {
                    if (adLoader2 == null && head.price != null) break;
                    Double d = head.price;
                    if (d != null && d > adLoader2.price) break;
                }
                if (head.requested && head.finished) {
                    if (adLoader2 != null || head.price == null) {
                        Double d2 = head.price;
                        if (d2 != null && d2 > adLoader2.price) {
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
        long startTime = System.currentTimeMillis();
        AdLoader currentNode = this.head;
        int depth = 25;


        while (currentNode != null && depth > 0) {
            if (currentNode.requested) {
                if (currentNode.finished) {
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

        AdLoader currentLoader = this.head;


        while (currentLoader != null) {
            if (currentLoader != resolvedLoader && currentLoader.isAvailable()) {
                if (currentLoader.isPreloaded()) {
                    currentLoader.replaceWith(resolvedLoader);
                } else if (currentLoader.requested && currentLoader.finished) {
                    currentLoader.replaceWith(resolvedLoader);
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
            this.getConfig().loadAds(this.adUnitId);
            Logger2.logDebug(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140399979L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void notifyAdLoaded2() {
        long startTime = System.currentTimeMillis();

        if (this.config != null) {
            AdLoader loader = this.peekLoader();
            if (loader != null) {
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
                this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey());
            }
        }
        if (this.listener != null) {
            AdLoader loader = this.peekLoader();
            String key = "";
            if (loader != null) {
                key = loader.getKey();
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

}
