package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private String posId;
    private StringBuilder logBuilder;
    private AdLoaderManager5 adConfig3;
    private CompositeAdListener adCallback2;
    public String adPlacementId;
    private boolean finished;
    private AdLoader currentLoader;
    private List<AdEventListener> items = new CopyOnWriteArrayList<>();

    /**
     * 广告配置
     */
    private TextHolder adConfig;
    private AdData2 callback;
    /**
     * 日志标识
     */
    private String logTag;

    /**
     * adapter加载回调
     */
    public static class AdLoadCallback implements AdCallback {
        /**
         * 广告位id
         */
        private final String positionKey;
        private final AdLoadManager2 outer;

        public AdLoadCallback(AdLoadManager2 outer, String positionId) {
            this.positionKey = positionId;
            this.outer = outer;
        }
    }

    private static final int STATE_IDLE = 1;
    private AdLoader activeLoader = null;
    private static final int FLAG_FAILED = 2;
    private static final int COUNT_FOUR = 4;
    public volatile boolean isDestroyed;

    private static final int BUFFER_32 = 32;

    private static final int BUFFER_COUNT = 8;
    private final AdPositionLoader3 adCacheController;
    /**
     * 加载中标识
     */
    private final AtomicBoolean loading;
    private AdLoaderChain adChain;
    private final String adLogPrefix;
    private final String adSlotKey;
    private Context context;
    private final Handler mainHandler;


    public AdLoadManager2(Context context, @NonNull TextHolder adPositionKey, AdData2 callback) {
        this(context, adPositionKey, callback, null);
    }

    public AdLoadManager2(Context context, @NonNull TextHolder adConfig, AdData2 callback, AdEventListener adLoaderInitListener) {
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().hasPositionFor(adConfig.getRawValue())) {
            adSlotKey = adConfig.getRawValue();
            adLogPrefix = AdConfigManager.getInstance().resolvePositionId(adSlotKey);
        } else {
            adSlotKey = null;
            adLogPrefix = adConfig.getRawValue();
        }
        this.callback = callback;
        addCallback(adLoaderInitListener);
        this.adConfig = adConfig;
        logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adLogPrefix;
        loading = new AtomicBoolean(false);
        adCacheController = new AdPositionLoader3(adLogPrefix);
        isDestroyed = false;
    }

    public boolean shouldReloadLoader() {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (adChain != null && adChain.isSupported()) {
            result = !matchesLoader(null, getActiveLoader());
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final class AdPositionFacade {
        private final AdLoadManager2 manager;

        public AdPositionFacade(AdLoadManager2 manager) {
            this.manager = manager;
        }

        public void registerCallback(RegionLookup.Region adPositionKey) {
            long start = System.currentTimeMillis();
            AdLoadManager2.getCallbackDispatcher(manager).updateKey(adPositionKey);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void destroy() {
            long start = System.currentTimeMillis();
            AdLoadManager2.getCallbackDispatcher(manager).setStatusComplete();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public boolean isLoadingAd() {
            long start = System.currentTimeMillis();
            boolean result = AdLoadManager2.isFinished(manager);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public void refreshAd() {
            long start = System.currentTimeMillis();
            AdLoadManager2.getCallbackDispatcher(manager).markAutoStrategyOn();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public void applyBidInfo(double bidPrice, String adNetworkName, String positionId) {
            long start = System.currentTimeMillis();
            AdPositionConfig positionConfig = manager.getOrCreateSlot(positionId).getPayload();
            if (positionConfig != null) {
                positionConfig.setRatio3(bidPrice);
                positionConfig.setRatio(bidPrice);
                positionConfig.setOwner3(adNetworkName);
                positionConfig.setPrefix2(adNetworkName);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400063L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean isPositionReady(String posId) {
        long start = System.currentTimeMillis();
        boolean result = getOrCreateSlot(posId).isActive();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void resetAndLoad() {
        long start = System.currentTimeMillis();
        clearLoaderState();
        addState(512);
        addState(FLAG_FAILED);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadAfterReset() {
        long start = System.currentTimeMillis();
        clearLoaderState();
        addState(BUFFER_32);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLog() {
        long start = System.currentTimeMillis();
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        String result = logBuilder.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public String getPositionName() {
        long start = System.currentTimeMillis();
        String result = posId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void reloadWithFlags() {
        long start = System.currentTimeMillis();
        clearLoaderState();
        addState(256);
        addState(BUFFER_32);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPositionFlag(String positionKey, boolean value) {
        long start = System.currentTimeMillis();
        getOrCreateSlot(positionKey).getPayload().setFlag2(value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdErrorListener getCacheInfo() {
        long start = System.currentTimeMillis();
        CompositeAdListener result = adCallback2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean containsLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        boolean result = false;
        if (adChain != null) {
            result = adChain.isHead(adLoader);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setPositionTag(String logTag) {
        long start = System.currentTimeMillis();
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showAdAsync(Activity activity, int flags, AdData2 callback) {
        long start = System.currentTimeMillis();
        if (callback != null) {
            this.callback = callback;
        }
        // 回调切换到主线程
        ThreadDispatcher.postToMainThread(() -> {
            loadAdInActivity(activity, flags);
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void refreshLoaders() {
        long start = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(() -> notifyLoaderUpdate(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasDisplayedFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(BUFFER_32);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasStatusOne() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(STATE_IDLE);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getPositionCount(String posId) {
        long start = System.currentTimeMillis();
        int result = getOrCreateSlot(posId).getPriority();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int countLoaderChain() {
        long start = System.currentTimeMillis();
        int count = 0;
        AdLoaderChain current = adChain;
        // 若为调度器，则从其当前节点开始计数
        if (adChain instanceof AdLoadScheduler2) {
            current = ((AdLoadScheduler2) adChain).getCurrentAd();
        }
        while (current != null) {
            current = current.getParent();
            count++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    public boolean hasRequestedFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(FLAG_FAILED);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasClosedFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(COUNT_FOUR);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean hasReadyFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setReadyFlag() {
        long start = System.currentTimeMillis();
        addState(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderManager5 getPositionConfig() {
        long start = System.currentTimeMillis();
        AdLoaderManager5 result = adConfig3;
        if (result != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400066L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (isFlag64()) {
            adConfig3 = LoaderConfigStore.getDefaultConfig(adPlacementId);
        } else if (hasFlag1024()) {
            adConfig3 = LoaderConfigStore.getSecondaryConfig(adPlacementId);
        } else {
            adConfig3 = LoaderConfigStore.getFallbackConfig(adPlacementId);
        }
        result = adConfig3;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public RequestState getAdMetrics() {
        long start = System.currentTimeMillis();
        RequestState result = adCacheController.getRecord();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void requestAdForPosition(String positionId) {
        long start = System.currentTimeMillis();
        // 获取广告配置
        AdLoaderManager5 config = getPositionConfig();
        if (isFlag64()) {
            LoaderConfigStore.getStats().putConfig(positionId, config);
        } else if (hasFlag1024()) {
            LoaderConfigStore.getEventBus().putConfig(positionId, config);
        } else {
            LoaderConfigStore.getTracker().putConfig(positionId, config);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void incrementCount(String positionId) {
        long start = System.currentTimeMillis();
        ItemState pos = getOrCreateSlot(positionId);
        pos.setMode(pos.getMode() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFailedState() {
        long start = System.currentTimeMillis();
        clearLoaderState();
        addState(FLAG_FAILED);
        addState(128);
        loadAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
