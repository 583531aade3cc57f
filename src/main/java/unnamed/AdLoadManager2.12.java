package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager2 {

    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static long timeoutMillis = 5_000L;

    private static final int STATE_IDLE = 1;
    private static final int BUFFER_32 = 32;
    private static final int BUFFER_64 = 64;
    private static final int BUFFER_128 = 128;
    private static final int BUFFER_256 = 256;
    private static final int BUFFER_512 = 512;
    private static final int BUFFER_1024 = 1024;

    private static final int BUFFER_2048 = 2048;

    private static final int COUNT_FOUR = 4;
    private static final int BUFFER_COUNT = 8;
    private static final int COUNT_SIXTEEN = 16;

    private static final int FLAG_FAILED = 2;
    private Context adContext;
    private long lastLoadTime;

    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private String adRequestId;
    public String adPlacementId;
    private String posId;
    private List<AdEventListener> items = new CopyOnWriteArrayList<>();

    private String adPositionTypeName;
    private AdLoaderManager5 adConfig3;
    private AdLoaderChain adChain;
    private AdLoader currentLoader;

    private final String adSlotKey;
    private final String adLogPrefix;

    private long startTime;

    private long loadCostMillis;
    private boolean finished;
    private int retryCount;
    public static class AdLoadCallback implements AdCallback {

        private final String positionKey;
        private final AdLoadManager2 outer;

        public AdLoadCallback(AdLoadManager2 outer, String positionKey) {
            this.positionKey = positionKey;
            this.outer = outer;
        }

        @Override
        public void loadAd(PositionConfigBean positionConfigBean) {
            long start = System.currentTimeMillis();
            if (outer == null || outer.isCancelled()) {
                // 已取消时直接返回
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (AdLoadManager2.getLoadListener(outer) != null) {
                AdLoadManager2.getLoadListener(outer).loadAd(positionConfigBean);
            }
            AdLoadManager2.setPositionKey(outer, positionConfigBean.getVAdPosId());
            AdLoadManager2.setRetryCount(outer, positionConfigBean.getAdPositionType());
            AdLoadManager2.setRawKey(outer, positionConfigBean.getAdPositionTypeName());
            AdLoadManager2.getCallbackDispatcher(outer).dispatch(positionConfigBean, positionKey);

            if (!outer.isFlag64() && !outer.hasFlag1024()) {
                outer.adPlacementId = outer.getRequestKey();
            } else {
                outer.adPlacementId = String.valueOf(positionConfigBean.getAdPositionType());
            }

            if(positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()){
                Logger2.logInfo(EventReporter2.label,  outer.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().requestForceRefresh();
            }

            if (outer.hasStatusOne()) {

                if (!TextUtils.isEmpty(AdLoadManager2.getSlotKey(outer))){
                    if(AdCacheManager.getInstance().requestAd(AdLoadManager2.getSlotKey(outer), outer)){
                        Logger2.logVerbose(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        if ((end - start) > 1712140400063L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }else{
                        Logger2.logVerbose(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                AdLoader loader = AdLoadManager2.loadAdTimed(outer, positionConfigBean);
                if (loader != null) {
                    AdLoadManager2.dispatchLoad(outer, positionConfigBean, loader, positionKey);
                    long end = System.currentTimeMillis();
                    if ((end - start) > 1712140400063L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            if (outer.isFlag8() && AdLoadManager2.getCurrentLoader(outer) != null) {

                AdLoadManager2.invokeLoadAd(outer, positionConfigBean, AdLoadManager2.getCurrentLoader(outer));
                Logger2.logVerbose(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (outer.isFlag128() && AdLoaderPool.getInstance().getLoader(outer.adPlacementId) != null) {
                Logger2.logDebug(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoadManager2.getCallbackDispatcher(outer).onLoaded(positionConfigBean);
                if (AdLoadManager2.getCacheEntry(outer) != null) {
                    AdLoadManager2.getCacheEntry(outer).onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadManager2.getCallbackDispatcher(outer).onRequest(positionConfigBean);
            int totalRequestCount = AdConfigManager.getInstance().getPositionConfig(positionConfigBean.getAdPositionType()).count;

            ItemState stateEntity = outer.getOrCreateSlot(positionKey);
            long currentStartTime = stateEntity.getStartTime();

            if (positionConfigBean.isEmpty() && !TextUtils.isEmpty(positionConfigBean.getStgId())) {
                AdPositionConfig reportEntity = AdPositionConfig.fromConfig(positionConfigBean);
                reportEntity.setReqLimit(outer.hashCode());
                EventReporter2.applyLimitConfig(reportEntity, positionConfigBean);
                reportEntity.setModuleId(positionKey);
                reportEntity.setAdPosId(AdLoadManager2.getPlacementId(outer));
                reportEntity.setTimeOffset(SystemClock.uptimeMillis());

                if (outer.hasClosedFlag()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.isFlag64()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.hasFlag1024()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.hasFlag256()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.hasFlag512()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.isFlag2048()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    reportEntity.setSummary2(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                reportEntity.setEnabled2(positionConfigBean.isConfigFromCache());
                if (outer.isFlag64()) {
                    reportEntity.setDeadline2(AdLoadManager2.getLastLoadTime(outer));
                } else {
                    reportEntity.setDeadline2(SystemClock.uptimeMillis());
                }
                reportEntity.setLevel(0);
                reportEntity.setCursor(totalRequestCount);
                reportEntity.setStgId(outer.getFailureMaskBinary());
                if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                    reportEntity.setPayload(AdLoadManager2.getAdRequestConfig(outer).getPayload());
                }
                EventReporter2.reportDetails(reportEntity);
                Logger2.logVerbose(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadDispatcher.postToMainThread(() -> {
                    AdLoadManager2.getCallbackDispatcher(outer).onLoadFailed(positionConfigBean.getAdPositionType(), positionConfigBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
                });
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            long offset = SystemClock.uptimeMillis();

            stateEntity.setOffset(offset);

            AdPositionConfig reportEntity = AdPositionConfig.fromConfig(positionConfigBean);
            reportEntity.setModuleId(positionKey);
            reportEntity.setAdPosId(AdLoadManager2.getPlacementId(outer));
            reportEntity.setMode3(positionConfigBean.getFillAdTargetNum());
            reportEntity.setTimeOffset(offset);

            if (outer.hasClosedFlag()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag64()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag1024()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag256()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag512()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reportEntity.setSummary2(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            reportEntity.setCursor(totalRequestCount);

            reportEntity.setEnabled2(positionConfigBean.isConfigFromCache());

            reportEntity.setHost(positionConfigBean.getUseLocalStgReason());
            reportEntity.setStgId(outer.getFailureMaskBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                reportEntity.setPayload(AdLoadManager2.getAdRequestConfig(outer).getPayload());
            }
            reportEntity.setScore(outer.getPrice());
            EventReporter2.applyLimitConfig(reportEntity, positionConfigBean);
            stateEntity.setPayload(reportEntity);

            AdPositionConfig reportEntity2 = AdPositionConfig.fromConfig(positionConfigBean);
            EventReporter2.applyLimitConfig(reportEntity2, positionConfigBean);
            reportEntity2.setModuleId(positionKey);
            reportEntity2.setReqLimit(outer.hashCode());
            reportEntity2.setAdPosId(AdLoadManager2.getPlacementId(outer));
            reportEntity2.setTimeOffset(currentStartTime);

            if (outer.hasClosedFlag()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag64()){
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag1024()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag256()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.hasFlag512()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                boolean configFromCache = positionConfigBean.isConfigFromCache();
                byte[] encoded = new byte[1];
                String summary;
                if (configFromCache) {
                    encoded[0] = 29;
                    summary = StringDecoder.decode(encoded, new byte[]{});
                } else {
                    encoded[0] = 28;
                    summary = StringDecoder.decode(encoded, new byte[]{});
                }
                reportEntity2.setSummary2(summary);
            }
            reportEntity2.setEnabled2(positionConfigBean.isConfigFromCache());
            reportEntity2.setHost(positionConfigBean.getUseLocalStgReason());
            if (outer.isFlag64()) {
                reportEntity2.setDeadline2(AdLoadManager2.getLastLoadTime(outer));
            } else {
                reportEntity2.setDeadline2(SystemClock.uptimeMillis());
            }
            reportEntity2.setLevel(0);
            reportEntity2.setCursor(totalRequestCount);
            reportEntity2.setStgId(outer.getFailureMaskBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                reportEntity2.setPayload(AdLoadManager2.getAdRequestConfig(outer).getPayload());
            }
            EventReporter2.reportDetails(reportEntity2);

            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdType(outer));
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer));
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getCpAdPosId());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getAdPosName());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) +  positionConfigBean.getStgId());
            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdType(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdType(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());

            AdLoadManager2.updatePosition(outer, positionKey, positionConfigBean);

            if (AdLoadManager2.getAdParams(outer) == null) {
                Logger2.logError(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdType(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadDispatcher.postToMainThread(() -> outer.reportFailure());
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoadManager2.logMessage(outer, positionKey);

            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer));
            AdLoadManager2.setFinished(outer, false);
            AdLoadManager2.getAdParams(outer).refresh();
            int loaderCount = outer.countLoaderChain();
            AdLoadManager2.getHandler(outer).removeCallbacksAndMessages(null);
            Handler handler = AdLoadManager2.getHandler(outer);
            handler.postDelayed(() -> {
                long temp1 = System.currentTimeMillis();
                AdLoadManager2.completeLoad(outer);
                long temp2 = System.currentTimeMillis();
                if ((temp2 - temp1) > 1712140400063L) {
                    System.out.println((temp2 - temp1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }, AdLoadManager2.getAdParams(outer).getIntervalMillis() * loaderCount);
            long end = System.currentTimeMillis();
            if ((end - start) > 1712140400063L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
