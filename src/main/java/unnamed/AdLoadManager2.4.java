package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 * 管理广告的加载、缓存、竞价和优先级选择
 */
public class AdLoadManager2 {

    private static final int COUNT_SIXTEEN = 16;
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final AdPositionLoader3 adCacheController;
    private final Handler mainHandler;
    private final String adLogPrefix;
    private final AtomicBoolean loading;
    public String adPlacementId;
    private String posId;
    private boolean isLoading;
    private AdListener2 adConfig3;
    private AdLoaderChain adChain;
    private AdCallback adCallback;
    private AdData2 callback;
    private long requestTime;
    private long loadStartTime;
    private AdSession adSession;
    private int retryCount;

    private boolean adLoaded = false;
    private AdLoader activeLoader = null;
    private boolean enabled;
    private String logTag;
    public static String setPositionKey(AdLoadManager2 manager, String positionKey) {
        long startTime = System.currentTimeMillis();
        manager.posId = positionKey;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return positionKey;
    }

    public static boolean setLoading(AdLoadManager2 manager, boolean loadingFlag) {
        long startTime = System.currentTimeMillis();
        manager.isLoading = loadingFlag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return loadingFlag;
    }

    private void showCurrentAd(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.activeLoader;
        if (loader != null && this.adChain != null) {
            loader.attachChain(this.adChain);
            if (this.activeLoader.getNextLoader() != null) {
                AdLoader current = this.activeLoader;
                current.loadAd(current.getNextLoader().getPlacementId());
            } else {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.activeLoader + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adChain);
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static String describe(AdLoadManager2 manager) {
        long startTime = System.currentTimeMillis();
        String tag = manager.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    private void handleLoadedAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();

        long endTime;
        long elapsed;
        if (loader == null) {
            endTime = System.currentTimeMillis();
            elapsed = endTime - startTime;
            if (elapsed > 1712140400066L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            loader.cancel();
            loader.release();
            endTime = System.currentTimeMillis();
            elapsed = endTime - startTime;
            if (elapsed > 1712140400066L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * 在高价位、时钟与缓存三路加载器中择优，返回最终使用的加载器
     */
    private AdLoader fetchAd(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        String requestKey = this.getRequestKey();
        String priorityLabel = this.getPriorityLabel();
        String priorityCode = this.getPriorityCode();
        boolean callbackLoaded;
        AdLoader priorityLoader;
        AdLoader cachedLoader;
        if (this.getCallback() != null && this.getCallback().isLoaded()) {
            callbackLoaded = true;
        } else {
            callbackLoaded = false;
        }

        if (!callbackLoaded && HighEcpmPositionManager.getInstance().checkPositionFilter(this.adLogPrefix, bean)) {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            priorityLoader = AdLoaderManager4.getStats().findLoader(priorityLabel, false);
            if (priorityLoader != null) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityLoader.getName());
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityLoader.getPrice());
            } else {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmPositionManager.getInstance().loadPositionOnDemand(priorityLabel);
                priorityLoader = null;
            }
        } else {
            if (callbackLoaded) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            priorityLoader = null;
        }

        AdLoader clockLoader = AdLoaderManager4.getClock().fetchLoader(priorityCode, this.getPositionId(), this.getPositionName(), false);
        boolean paired = AdLoaderManager4.getClock().isPaired(requestKey, priorityCode);
        if (clockLoader != null) {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + clockLoader.getName());
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + clockLoader.getPrice());
        } else {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (bean.isEnableCache()) {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = AdLoaderManager4.getTracker().getCachedLoader(requestKey);
            if (cachedLoader != null) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getName());
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPrice());
            } else {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = null;
        }

        AdLoader betterLoader = this.chooseBetween(priorityLoader, clockLoader);
        AdLoader chosenLoader = this.chooseBetween(cachedLoader, betterLoader);
        if (priorityLoader == null) {
            if (cachedLoader == null) {
                if (!paired) {
                    Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chosenLoader = null;
                }
            }
        }

        long endTime;
        if (chosenLoader == null) {
            endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712140400065L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            if (priorityLoader != null && chosenLoader != priorityLoader) {
                priorityLoader.getPriceSource().resetPriceTo(priorityLoader.getPrice());
                double chosenPrice = chosenLoader.getPrice();
                priorityLoader.getPriceSource().applyPrice(chosenPrice);
            }

            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + chosenLoader.getName());
            chosenLoader.markRequested();
            if (chosenLoader.isBidding()) {
                this.adPlacementId = priorityLabel;
            }

            if (chosenLoader.isPreferred()) {
                this.adPlacementId = priorityCode;
            }

            this.adPlacementId = requestKey;
            endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1712140400065L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return chosenLoader;
        }
    }

    public static int setRetryCount(AdLoadManager2 manager, int count) {
        long startTime = System.currentTimeMillis();
        manager.retryCount = count;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return count;
    }

    private void loadAdInActivity(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        if (!this.isLoadingAd()) {
            if (this.adChain != null) {
                this.adCacheController.trackRequest(this, this.adLogPrefix, this.adChain.getAdUnitId());
                EventReporter2.pair(this.adLogPrefix, this.adChain.getAdUnitId());
                this.adChain.showAd(activity, index);
            }

        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void postEvent(AdLoadManager2 manager, AdInfo3 info) {
        long startTime = System.currentTimeMillis();
        manager.loadAdAsync(info);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private void scheduleRetry(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        this.adCacheController.loadAd(this);
        if (this.loading.get()) {
            this.loadAdAsync(new AdInfo3(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static AdCallback getLoadListener(AdLoadManager2 manager) {
        long startTime = System.currentTimeMillis();
        AdCallback listener = manager.adCallback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    public static void invokeLoadAd(AdLoadManager2 manager, PositionConfigBean bean, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        manager.prepareAndLoad(bean, loader);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static Handler getHandler(AdLoadManager2 manager) {
        long startTime = System.currentTimeMillis();
        Handler handler = manager.mainHandler;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return handler;
    }

}
