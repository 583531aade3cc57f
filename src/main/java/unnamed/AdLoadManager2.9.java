package unnamed;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadManager2 {

    private static final int BUFFER_COUNT = 8;
    private final String adLogPrefix;
    private final AdPositionLoader3 adCacheController;
    private StringBuilder logBuilder;
    private AdInfo2 adConfig2;
    private ConfigItemHolder adListener;
    private AdLoaderChain adChain;
    private boolean enabled;
    private AdLoader currentLoader;
    private AdLoader activeLoader = null;
    private long lastLoadTime;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public String adPlacementId;

    public synchronized void handleLoadResult(String nodeId) {
        long currentTimeMillis = System.currentTimeMillis();
        ItemState itemState = getOrCreateSlot(nodeId);
        boolean active = itemState.isActive();
        int mode = itemState.getMode();
        int level = itemState.getLevel();
        int priority = itemState.getPriority();
        String channel = itemState.getLabel();
        AdPositionConfig firstBean = itemState.getPayload();
        int priority3 = firstBean.getPriority3();
        boolean visible2 = firstBean.isVisible2();
        String label4 = firstBean.getLabel4();
        firstBean.setCategory2(adCacheController.getAdId());
        boolean loaded = false;
        if (!active) {//当前没有应用到广告
            AdLoader adLoader = getActiveLoader();
            long startStamp = firstBean.getStartStamp();
            long cacheHitTime = SystemClock.uptimeMillis();
            if (activeLoader != null && activeLoader.getPlacementId().equals(nodeId)) {
                if (adLoader == null || adLoader.getPriority() < activeLoader.getPriority()) {//如果当前没有加载器 或者 当前活动加载器的优先级更高
                    adLoader = activeLoader;// 使用当前活动的加载器
                    Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringCipher.decode(new byte[]{}, new byte[]{}) + adLoader.getRequestId());
                }
            }
            AdPositionConfig data;//最终使用的广告数据
            if (adLoader != null) {//如果存在加载器
                if (adLoader.isFilled() && !adLoader.getPlacementId().equals(nodeId)) {//加载到了广告，但是跟当前广告位置id不一致
                    StringCipher.decode(new byte[]{}, new byte[]{});
                    Logger2.logInfo(StringCipher.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringCipher.decode(new byte[]{}, new byte[]{}));
                    //填充广告，但是不是请求的广告来源
                    if (hasClosedFlag()) {
                        firstBean.setRegion(firstBean.getSourceId());
                        firstBean.setKey2(firstBean.getMimeType());
                        firstBean.setWeight(firstBean.getRatio3());
                        firstBean.setAdPosName(firstBean.getImageUrl());
                        firstBean.setSize(SystemClock.elapsedRealtime() - adConfig2.getTimestamp());
                    }
                    data = firstBean;
                } else {
                    AdPositionConfig adConfig3 = adLoader.getAdConfig();
                    adConfig3.setOrigin(adLoader.getRequestId());
                    if (hasClosedFlag()) {
                        adConfig3.setRegion(adLoader.getRequestId());
                        adConfig3.setKey2(adLoader.getSourceConfig().getKey());
                        adConfig3.setWeight(adLoader.getPriority());
                        adConfig3.setAdPosName(adLoader.getAdConfig().getImageUrl());
                        adConfig3.setSize(adLoader.getLoadTime() - adConfig2.getTimestamp());
                    }
                    data = adConfig3;
                }
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringCipher.decode(new byte[]{}, new byte[]{}) + data.getSourceId() + StringCipher.decode(new byte[]{}, new byte[]{}) + data.getAdUnit() + StringCipher.decode(new byte[]{}, new byte[]{}) + data.getRatio3());
                applyPriority(data, getAdMetrics());
                if (hasClosedFlag()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                    data.setAlias(adConfig2.getPlacementId());
                    data.setCategory(adConfig2.getRequestId());
                    data.setOpacity(adConfig2.getEcpm());
                    data.setDescription(adConfig2.getChannel());
                } else if (isFlag64()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlag1024()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlag512()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag2048()) {
                    data.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                if (adLoader.getAdObject() != null) {
                    data.setReqLimit(adLoader.getAdObject().hashCode());
                }
                data.setFlag2(firstBean.getFlag());
                data.setCount3(mode);
                data.setCount2(level);
                data.setMode(priority);
                data.setChannel(channel);
                data.setMode3(priority3);
                data.setEnabled2(visible2);
                data.setHost(label4);
                long nodeOffset = itemState.getOffset();
                long elapsedRealtime = cacheHitTime - nodeOffset;
                // 耗时不为正时改用当前时间重新计算
                if (elapsedRealtime <= 0) {
                    elapsedRealtime = SystemClock.uptimeMillis() - nodeOffset;
                }
                adCacheController.setTimeoutMillis(elapsedRealtime);
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + data.getSourceId() + StringCipher.decode(new byte[]{}, new byte[]{}) + elapsedRealtime);
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                EventReporter2.reportDetailedEvent(data, nodeOffset, cacheHitTime, elapsedRealtime);
                itemState.setActive(true);
                if (itemState.isLocked()) {
                    itemState.setLocked(false);
                    adCacheController.startWithNode(adChain);
                }
                AdPositionConfig config = adLoader.getAdConfig();
                BidRecordStore.getInstance().putRecord(
                        true,
                        config.getAdSource(),
                        adLoader.getAdSourceName(),
                        config.getAdUnit(),
                        adLoader.getRequestId(),
                        adLoader.getLoaderIndex(),
                        config.getEffectiveScore(),
                        config.getMimeType(),
                        false,
                        System.currentTimeMillis()
                );

            } else {//没有可用的加载器
                applyPriority(firstBean, getAdMetrics());
                if (hasClosedFlag()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlag1024()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (hasFlag512()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag2048()) {
                    firstBean.setSummary2(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                firstBean.setReqLimit(this.hashCode());
                firstBean.setCount3(mode);
                firstBean.setCount2(level);
                firstBean.setMode(priority);
                firstBean.setChannel(channel);
                firstBean.setDeadline2(SystemClock.uptimeMillis());
                EventReporter2.reportDetailedEvent(firstBean, startStamp, cacheHitTime, firstBean.getRemainingTime3());
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}) + adLogPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + firstBean.getRemainingTime3());
                Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}));
                adCacheController.setTimeoutMillis(firstBean.getRemainingTime3());
                itemState.setActive(true);
                if (itemState.isLocked()) {
                    itemState.setLocked(false);
                    adCacheController.startWithNode(adChain);
                }
            }
            loaded = true;
        } else {
            Logger2.logDebug(StringCipher.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        requestAdForPosition(adPlacementId);
        if (loaded) {
            showCurrentAd(null);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400066L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setListener(ConfigItemHolder listener) {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoaderState();
        this.adListener = listener;
        addState(1024);
        loadAd();
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400065L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getAdCacheTime(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = adCacheController.getStartTime(slotId);
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400066L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    public String appendLog(String message) {
        long currentTimeMillis = System.currentTimeMillis();


        if (!AppCore.isDebugMode()) {
            String r= StringCipher.decode(new byte[]{}, new byte[]{});

            long currentTimeMillis1 = System.currentTimeMillis();
            long executionTime = currentTimeMillis1 - currentTimeMillis;
            if (executionTime > 1712140400065L) {
                System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return r;
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(message);
        logBuilder.append("\n");
        String r= logBuilder.toString();
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400065L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoaderState();
        addState(2048);
        addState(2);
        loadAd();
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400065L) {
            System.out.println(executionTime + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
