package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 {

    private static final int STATE_IDLE = 1;
    private static final int STATE_FINISHED = 4;
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long defaultTimeoutMillis = 5000L;
    private boolean isLoading;
    private long startTime;
    private LoadObserver loadObserver;
    private CallbackProxy adCallback2;
    private AdLoaderChain adChain;
    private long lastLoadTime;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    // 状态标识，按位组合
    private int stateFlags = 0;
    private final Map<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    private Context context;
    private final String adSlotKey;
    private final String adLogPrefix;
    private LoadCallback callback;
    private AdConfig adConfig;
    private String logTag;
    private final AdPositionLoader3 adCacheController;

    private void prepareAndLoad(PositionConfigBean bean, AdLoader loader) {
        long start = System.currentTimeMillis();
        Settings2 config = new Settings2();
        config.setManager(this);
        config.setLogPrefix(adLogPrefix);
        config.setCallbackProxy(adCallback2);
        config.setContext(context);
        config.setLoadCallback(callback);
        config.setStrategyId(bean.getStgId());
        config.setAdPositionType(bean.getAdPositionType());
        config.setLoadMode(loader.getLoadMode() == 0 ? 0 : 1);
        config.setRequestInfo(loader.getRequestInfo());

        adChain = AdChainLoader.create(config, loader);

        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceId());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getCacheKey());

        adCacheController.applyStrategyConfig(bean);
        adChain.start();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlacementId(AdLoadManager2 manager) {
        long start = System.currentTimeMillis();
        String string = manager.adLogPrefix;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void dispatchLoad(AdLoadManager2 manager, PositionConfigBean bean, AdLoader adLoader, String dataId) {
        long start = System.currentTimeMillis();
        manager.bindLoader(bean, adLoader, dataId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void clearLoaderState() {
        long start = System.currentTimeMillis();
        stateFlags = 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestAd(String key, PositionConfigBean config) {
        long start = System.currentTimeMillis();
        if (config.getAdConfig() == null && !config.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400065L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 先结束上一次的加载链
        if (adChain != null) {
            if (AppCore.isDebugMode()) {
                AdLoader consumer = getActiveLoader();
                if (consumer != null && !consumer.isLoaded() && !isLoading) {
                    Logger2.logError(logTag,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Logger2.logError(logTag,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            isLoading = false;

            adChain.markFinished();
        }
        long sinceStart = SystemClock.uptimeMillis() - startTime;
        boolean bQuoteModeEnabled = hasRequestedFlag() || hasClosedFlag() || hasDisplayedFlag() || isFlag64() || hasFlag1024();

        AdLoaderFactory4.LoadParams loadParams = new AdLoaderFactory4.LoadParams();
        loadParams.positionKey = key;
        loadParams.slotKey = adSlotKey;
        loadParams.anyStateFlag = bQuoteModeEnabled;
        loadParams.context = context;
        loadParams.manager = this;
        loadParams.positionConfig = config;
        loadParams.adConfig = adConfig;
        loadParams.elapsedTime = sinceStart;

        adChain = AdLoaderFactory4.loadAds(loadParams);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyLoaderUpdate() {
        long start = System.currentTimeMillis();
        Logger2.logDebug(logTag,
                this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadingFlag.set(true);
        CallbackProxy proxy = this.adCallback2;
        if (proxy != null) {
            proxy.setPrimary(null);
        }

        AdLoader loader = getActiveLoader();
        if (loader != null) {
            if (!AdCacheManager.getInstance().contains(this)) {
                Logger2.logDebug(logTag,
                        this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } else if (loader.isLoaded()) {
                Logger2.logDebug(logTag,
                        this + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader);
                handleLoadedAd(loader);
            }
        }

        context = null;
        callback = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasFlag(int flag) {
        long start = System.currentTimeMillis();
        boolean result = (stateFlags & flag) == flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void scheduleCleanup() {
        long start = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> cleanupPending());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logMessage(AdLoadManager2 manager, String message) {
        long start = System.currentTimeMillis();
        manager.printMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
