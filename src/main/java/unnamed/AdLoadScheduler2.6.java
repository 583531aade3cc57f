package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {

    public boolean asyncMode = false;
    public boolean preloadEnabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean active;
    private boolean loadingActive;
    private AdLoader pendingLoader;
    private boolean isRetrying;
    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();
    private AdConfig config2;
    public AbstractAdLoaderManager activeNode;
    public AdLoaderChain adSource;

    private static final int MAX_CHAIN_DEPTH = 25;


    public void setDelegate(AdLoaderChain delegate) {
        long mmStart = System.currentTimeMillis();
        this.adSource = delegate;

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(AdConfig config) {
        long mmStart = System.currentTimeMillis();
        this.config2 = config;
        this.isStarted = config instanceof AdLoadController || config instanceof AdLoadController2;

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader findBestLoader2() {
        long mmStart = System.currentTimeMillis();
        AdLoader best = null;
        AdLoader current = head;
        int depth = 0;

        if (current == null) {
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        while (current != null && depth < MAX_CHAIN_DEPTH) {
            // 检查当前节点是否满足条件
            if (isLoaderUsable(current) && current.loadFinished && current.loadSucceeded) {
                // 当前实例的 ecpm 非空，且 best 为空或当前 ecpm 更大
                if (current.ecpm != null && (best == null || current.ecpm > best.ecpm)) {
                    best = current;
                }
            }

            // 移动到下一个节点
            current = current.getNext();
            depth++;
        }

        // 如果循环因为深度限制而提前终止，发出警告（仅当日志启用时）
        if (depth == MAX_CHAIN_DEPTH && Logger2.isEnabled()) {
            Logger2.logDebugWithThrowable(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}), new Throwable());
        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return best;
    }

    @Override
    public void onReady() {
        long mmStart = System.currentTimeMillis();
        if (isLogEnabled) {
            dispatchReady();
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoaderChain node = this.activeNode;
        if (node != null) {
            if (!asyncMode) {
                Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!node.hasResult && !node.isChainComplete()) {
                Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!asyncMode && !preloadEnabled) {
            Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loadingActive) {
            if (active && peekLoader() != null) {
                Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
                getListener().notifyLoaded(loadResult);
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!isRetrying) {
                Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        if (!preloadEnabled && !isChainComplete()) {
            Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}));
        getListener().notifyLoaded(loadResult);
        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onLoadComplete(final AdLoader loader) {
        long mmStart = System.currentTimeMillis();
        Logger2.logInfoWithFile(logPrefix, String.format(
                StringFog.decrypt(new byte[]{}, new byte[]{}),
                logTag, Integer.valueOf(loader.getPriority()),
                loader.ecpm,
                loader.getSourceId(),
                loader.getSource().getName()), isSorted);


        LogBuffer.append(StringFog.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getSourceId())
                .append(StringFog.decrypt(new byte[]{}, new byte[]{}))
                .append(loader.getLoadStatus())
                .append(StringFog.decrypt(new byte[]{}, new byte[]{}));

        if (isLogEnabled) {
            processLoader(loader);
        } else {
            onAdLoaded3(loader);
        }

        if (!preloadEnabled || asyncMode) {
            onReady();
        }
        activateLoader(loader);

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onDestroy() {
        long mmStart = System.currentTimeMillis();
        this.config2.onDestroy();

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 优先从表头获取可用广告，没有时按需请求新的加载器。
     */
    @Override
    public AdLoader obtainLoader(boolean isForce) {
        long mmStart = System.currentTimeMillis();
        if (isSwitched) {
            if (head != null) {
                AdLoader result = head.findAvailableLoader();
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

                return result;
            }

            if (!isForce) {
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

                return null;
            }

            AdLoader fetched = fetchNextLoader(false);
            if (fetched != null) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringFog.decrypt(new byte[]{}, new byte[]{}) + fetched.getSourceId(), isSorted);
                moveToHead(fetched);
                AdLoader result = peekLoader();
                long mmCost = System.currentTimeMillis() - mmStart;
                if (mmCost > 1712140399979L) {
                    System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
                }

                return result;
            }

        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * AdLoader 是否可用
     */
    public boolean isLoaderUsable(AdLoader loader) {
        long mmStart = System.currentTimeMillis();
        if (loader.hasCache() && loader.isReady() && loader.isNotExpired() && !loader.consumed) {
            long mmCost = System.currentTimeMillis() - mmStart;
            if (mmCost > 1712140399979L) {
                System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = loader.loadFinished && loader.loadSucceeded;
        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public void markFinished() {
        long mmStart = System.currentTimeMillis();
        super.markFinished();
        if (adSource != null) {
            adSource.markFinished();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void postReload() {
        long mmStart = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(this::tryLoadAd, false);
        long mmCost = System.currentTimeMillis() - mmStart;

        if (mmCost > 1712140399978L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isChainReady2() {
        long mmStart = System.currentTimeMillis();
        AdLoader currentLoader = head;
        int loopCount = 0;
        boolean result = true;

        while (currentLoader != null && loopCount < MAX_CHAIN_DEPTH) {
            Boolean ready = loaderFlags.get(currentLoader);
            boolean currentReady = currentLoader.isReady() && Boolean.TRUE.equals(ready);
            boolean canLoadMore = currentLoader.loadFinished;

            if (!canLoadMore && !currentReady) {
                result = false;
                break;
            }

            currentLoader = currentLoader.getNext();
            loopCount++;
        }

        // 遍历达到最大深度时打印警告（仅当日志启用时）
        if (loopCount == MAX_CHAIN_DEPTH && Logger2.isEnabled()) {
            Logger2.logDebugWithThrowable(
                    logPrefix,
                    logTag + StringFog.decrypt(new byte[]{}, new byte[]{}),
                    new Throwable()
            );
        }

        long mmCost = System.currentTimeMillis() - mmStart;
        if (mmCost > 1712140399979L) {
            System.out.println(mmCost + StringFog.decrypt(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
