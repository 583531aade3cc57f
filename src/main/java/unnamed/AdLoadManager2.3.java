package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int BUFFER_32 = 1 << 5;
    private static final int BUFFER_64 = 1 << 6;
    private static final int BUFFER_128 = 1 << 7;
    private static final int BUFFER_512 = 1 << 9;
    public String adPlacementId;
    public volatile boolean isDestroyed;
    public static long timeoutMillis = 5000;

    private final String adSlotKey;
    private final AdCacheStore adCacheController;
    private AdConfigStore adConfig2;
    private final String adLogPrefix;
    private final AtomicBoolean loading;
    private String adPositionTypeName;
    private int retryCount;
    private String posId;
    private boolean adLoaded = false;
    private String logTag;
    private String adRequestId;
    private AdCallback4 adCallback2;
    private Context context;

    private AdLoaderNode adChain;
    private long startTime;
    private long requestTime;
    private long lastLoadTime;
    private int stateFlags = 0;
    private AdLoader currentLoader;
    private static final int BUFFER_1024 = 1 << 10;
    private static final int BUFFER_2048 = 1 << 11;
    private static final int COUNT_FOUR = 1 << 2;
    private static final int COUNT_SIXTEEN = 1 << 4;

    private static final int FLAG_FAILED = 1 << 1;

    private static final int STATE_IDLE = 1;
    private static final int BUFFER_COUNT = 1 << 3;
    private void loadAd() {
        long b = System.currentTimeMillis();
        // The SDK has to be initialized before any ad can be requested
        if (!AppContext.isInitialized()) {
            AdCallback4 cb = adCallback2;
            if (cb != null) {
                cb.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long end = System.currentTimeMillis() - b;
            if (end > 1712140400065L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isRequestBlocked()) {
            String tag = logTag;
            Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long k = System.currentTimeMillis() - b;
            if (k > 1712140400065L) {
                System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        isDestroyed = false;
        adLoaded = false;
        ConfigResult positionResult = AdPositionManager.loadHighEcpmStore();
        List<String> closedPositions = null;
        if (positionResult != null) {
            closedPositions = positionResult.closePositionList;
        }
        // Positions closed by the remote config fail right away
        if (closedPositions != null && closedPositions.size() > 0 && closedPositions.contains(adLogPrefix)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag2 = logTag;
            Logger2.logWarning(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdCallback4 cb2 = adCallback2;
            if (cb2 != null) {
                cb2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long k2 = System.currentTimeMillis() - b;
            if (k2 > 1712140400065L) {
                System.out.println(k2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adCacheController.reset();
        String tag3;
        if (isFlag64()) {
            tag3 = logTag;
            Logger2.logDebug(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            TaskExecutor.getInstance().submit(() -> deliverAsync());
            long k3 = System.currentTimeMillis() - b;
            if (k3 > 1712140400065L) {
                System.out.println(k3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (hasFlag1024()) {
            tag3 = logTag;
            Logger2.logDebug(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            TaskExecutor.getInstance().submit(() -> scheduleCleanup());
            long k4 = System.currentTimeMillis() - b;
            if (k4 > 1712140400065L) {
                System.out.println(k4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        startTime = SystemClock.uptimeMillis();
        PositionConfigBean posConfig = AdPositionManager.getPositionConfig(adLogPrefix);
        int strategyType = posConfig != null ? posConfig.getBidStrategyType() : 0;
        tag3 = logTag;
        Logger2.logDebug(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Snapshot.describeLevel(strategyType));

        String sessionId = EventReporter2.getSessionId();
        adRequestId = sessionId;
        if (hasStatusOne()) {
            EventInfo controller = new EventInfo();
            controller.setPayload(adLogPrefix);
            controller.setSource(sessionId);
            EventReporter2.reportInit(controller);

            if (posConfig != null) {
                posId = posConfig.getVAdPosId();
                retryCount = posConfig.getAdPositionType();
                adPositionTypeName = posConfig.getAdPositionTypeName();
                adCacheController.applyPositionConfig(posConfig, sessionId);
                adPlacementId = getRequestKey();
                if (!TextUtils.isEmpty(posId)) {
                    boolean requested = AdManager.getInstance().requestAd(posId, this);
                    if (requested) {
                        Logger2.logVerbose(logTag, adLogPrefix + " " + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long k5 = System.currentTimeMillis() - b;
                        if (k5 > 1712140400065L) {
                            System.out.println(k5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    Logger2.logVerbose(logTag, adLogPrefix + " " + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only one load may run at a time
            if (!loading.compareAndSet(false, true)) {
                String tag4 = logTag;
                Logger2.logError(tag4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long k6 = System.currentTimeMillis() - b;
                if (k6 > 1712140400065L) {
                    System.out.println(k6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // Reuse a still usable loader instead of requesting again
            if (!allNodesReady()) {
                AdLoader existingLoader = getActiveLoader();
                if (existingLoader != null && !existingLoader.isBusy() && !matchesLoader(posConfig, existingLoader) && !CacheEntry.isExpired(existingLoader)) {
                    Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdCallback4 cb3 = adCallback2;
                    if (cb3 != null) cb3.onAdLoaded();
                    long k7 = System.currentTimeMillis() - b;
                    if (k7 > 1712140400065L) {
                        System.out.println(k7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            String placementToMark = getCallback() != null ? getCallback().getSlotTag() : null;
            adCacheController.markShown(placementToMark);

            if (posConfig != null) {
                posId = posConfig.getVAdPosId();
                retryCount = posConfig.getAdPositionType();
                adPositionTypeName = posConfig.getAdPositionTypeName();
                AdLoader cachedLoader = fetchAd(posConfig);
                if (cachedLoader != null && !matchesLoader(posConfig, cachedLoader)) {
                    bindLoader(posConfig, cachedLoader, sessionId);
                    if (!Snapshot.isActiveState(strategyType)) {
                        AdConfigManager2.getInstance(context).loadConfig(Snapshot.newBuilder().setSlotKey(adSlotKey).setLogPrefix(adLogPrefix).setSessionId(sessionId).setPrice(getPrice()).setStatusCode(resolveStatusCode()).setBidStrategyType(strategyType).build());
                    }
                    long k8 = System.currentTimeMillis() - b;
                    if (k8 > 1712140400065L) {
                        System.out.println(k8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

            }
        }

        if (isFlag8() && posConfig != null) {
            posId = posConfig.getVAdPosId();
            retryCount = posConfig.getAdPositionType();
            adPositionTypeName = posConfig.getAdPositionTypeName();
            adPlacementId = getRequestKey();
            AdLoader loader = this.currentLoader;
            if (loader != null) {
                prepareAndLoad(posConfig, loader);
                Logger2.logVerbose(logTag, adLogPrefix + " " + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long k9 = System.currentTimeMillis() - b;
            if (k9 > 1712140400065L) {
                System.out.println(k9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isFlag128() && posConfig != null) {
            posId = posConfig.getVAdPosId();
            String cacheKey = getRequestKey();
            AdLoader trackedLoader = AdLoaderFactory.getTracker().findLoader(cacheKey);
            if (trackedLoader != null && !matchesLoader(posConfig, trackedLoader)) {
                Logger2.logDebug(logTag, adLogPrefix + " " + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCacheController.applyAutoStrategy(posConfig);
                AdCallback4 cb4 = adCallback2;
                if (cb4 != null) cb4.onAdLoaded();

                long k10 = System.currentTimeMillis() - b;
                if (k10 > 1712140400065L) {
                    System.out.println(k10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // Nothing cached could be used: request a fresh ad
        Logger2.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdInfo slotInfo1 = getOrCreateSlot(sessionId);
        slotInfo1.setStartTime(SystemClock.uptimeMillis());
        Snapshot config = Snapshot.newBuilder().setSlotKey(adSlotKey).setLogPrefix(adLogPrefix).setSessionId(sessionId).setPrice(getPrice()).setStatusCode(resolveStatusCode()).setBidStrategyType(strategyType).setCallback(new AdCallbackDispatcher(this, sessionId)).build();
        AdConfigManager2.getInstance(context).loadConfig(config);
        long k11 = System.currentTimeMillis() - b;
        if (k11 > 1712140400065L) {
            System.out.println(k11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void loadAdAsync(final AdError2 error) {
        long b = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> notifyCallback(error));
        long k = System.currentTimeMillis() - b;
        if (k > 1712140400065L) {
            System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ── Static Accessors ──

    public static Context getContext(AdLoadManager2 passedAdLoadManager) {
        long b = System.currentTimeMillis();
        Context retVal = passedAdLoadManager.context;
        long k = System.currentTimeMillis() - b;
        if (k > 1712140400067L) {
            System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public static AdLoaderNode getAdParams(AdLoadManager2 passedAdLoadManager) {
        long b = System.currentTimeMillis();
        AdLoaderNode retVal = passedAdLoadManager.adChain;
        long k = System.currentTimeMillis() - b;
        if (k > 1712140400067L) {
            System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * 清除指定状态标记
     */
    private void clearFlags(int flags) {
        long b = System.currentTimeMillis();
        stateFlags = stateFlags & ~flags;
        long k = System.currentTimeMillis() - b;
        if (k > 1712140400065L) {
            System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
