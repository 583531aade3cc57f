package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载管理器
 */
public class AdLoadManager2 {
    private final String adLogPrefix;
    private final AdPositionLoader3 adCacheController;

    private Context context;
    private String logTag;
    private AdData2 callback;
    private int retryCount;
    private boolean enabled;

    private final Map<String, ItemState> beanCache = new ConcurrentHashMap<>();

    private List<AdEventListener> items = new CopyOnWriteArrayList<>();
    private AdLoaderChain adChain;
    private AdLoader currentLoader;
    private AdCallback adCallback;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long requestTime;
    private long lastLoadTime;
    private AdCallback2 adCallback2;
    private AdConfig2 adConfig2;

    private boolean adLoaded = false;
    private AdLoader activeLoader = null;
    private boolean isLoading;

    @Deprecated
    public void notifyCacheController() {
        long __funcStart = System.currentTimeMillis();
        if (DebugSwitch.isEnabled()) {
            Toast.makeText(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0).show();
        }
        AdPositionLoader3 controller = this.adCacheController;
        AdData2 cb = this.callback;
        controller.refresh(cb != null ? cb.getParams() : null);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getCachedLoader() {
        long __funcStart = System.currentTimeMillis();
        AdLoader loader = activeLoader;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public AdData2 getCallback() {
        long __funcStart = System.currentTimeMillis();
        AdData2 cb = callback;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cb;
    }

    public int getFlags() {
        long __funcStart = System.currentTimeMillis();
        int r = retryCount;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    public boolean isFlag128() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(128);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void setPriceSource(AdConfig2 config) {
        long __funcStart = System.currentTimeMillis();
        clearLoaderState();
        addState(4);
        adConfig2 = config;
        loadAd();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotKey(String scene) {
        long __funcStart = System.currentTimeMillis();
        String label = getOrCreateSlot(scene).label();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    /**
     * 设置高收益广告配置
     */
    public void setPositionConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem cfg, long requestTs, long loadTs) {
        long __funcStart = System.currentTimeMillis();
        clearLoaderState();
        addState(64);
        highEcpmItem = cfg;
        requestTime = requestTs;
        lastLoadTime = loadTs;
        loadAd();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 按场景取出状态，不存在时新建并缓存
     */
    public ItemState getOrCreateSlot(String key) {
        long __funcStart = System.currentTimeMillis();
        ItemState result;
        if (beanCache.containsKey(key)) {
            result = beanCache.get(key);
        } else {
            result = new ItemState();
            result.setStartTime(AdPolicyManager.getInstance().shouldLoadAd(adLogPrefix));
            beanCache.put(key, result);
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void markLoadFailed() {
        long __s = System.currentTimeMillis();
        clearLoaderState();
        addState(512);
        addState(32);
        loadAd();
        if ((System.currentTimeMillis()-__s)>1712140400065L) System.out.println((System.currentTimeMillis()-__s)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void markReady() {
        long __funcStart = System.currentTimeMillis();
        clearLoaderState();
        addState(256);
        addState(2);
        loadAd();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前可用的广告加载器
     * <p>
     * 广告链中的加载器为空或已失效，且已标记加载时，改用备选加载器。
     *
     * @return 当前的 AdLoader 实例，可能为 null
     */
    public AdLoader getActiveLoader() {
        long __funcStart = System.currentTimeMillis();
        AdLoader currentLoader = null;
        if (adChain != null) {
            currentLoader = adChain.peekLoader();
        }

        // 日志输出：当前 Loader 和广告链信息
        if (currentLoader != null) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPositionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPriority() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSessionId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoadState() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adChain.getAdUnitId());
        }

        if (adLoaded && (currentLoader == null || currentLoader.isExpired())) {
            currentLoader = selectBestLoader();
        }

        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    public void applyLoaderInfo(String scene, AdLoader loader) {
        long __funcStart = System.currentTimeMillis();
        ItemState model = getOrCreateSlot(scene);
        AdPositionConfig pos = loader.getPositionConfig();
        AdPositionConfig slot = model.getPayload();
        if (slot != null) {
            // 复制加载器的配置信息
            slot.setLegacyId(pos.getLegacyId());
            slot.setEndpoint(pos.getEndpoint());
            slot.setSceneId(pos.getSceneId());
            slot.setOrigin(pos.getOrigin());
            slot.setFloorPrice(pos.getFloorPrice());
            slot.setScale(pos.getScale());
            slot.setActive(pos.isActive());
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag64() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(64);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public boolean isSlotReady(String scene) {
        long __funcStart = System.currentTimeMillis();
        boolean en = getOrCreateSlot(scene).isEnabled();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return en;
    }

    public void setSlotState(String scene, int level) {
        long __funcStart = System.currentTimeMillis();
        getOrCreateSlot(scene).setLevel(level);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdLoader(AdLoader loader) {
        long __funcStart = System.currentTimeMillis();
        clearLoaderState();
        addState(8);
        currentLoader = loader;
        loadAd();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasReadyLoader() {
        long __funcStart = System.currentTimeMillis();
        boolean ready = getActiveLoader() != null && getActiveLoader().isReady();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public boolean isFlag256() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(256);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public void showAd(Activity activity, AdData2 callback) {
        long __funcStart = System.currentTimeMillis();
        showAdAsync(activity, -1, callback);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdTag() {
        long __funcStart = System.currentTimeMillis();
        String tag = logTag;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public boolean isEnabled() {
        long __funcStart = System.currentTimeMillis();
        boolean en = enabled;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return en;
    }

    public boolean isFlag2048() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(2048);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public boolean isFlag8() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(8);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public AdSlotInfo getLoaderInfo() {
        long __funcStart = System.currentTimeMillis();
        AdLoader loader = getActiveLoader();
        if (loader != null) {
            AdSlotInfo b = loader.getSlotInfo();
            long __funcElapsed = System.currentTimeMillis() - __funcStart;
            if (__funcElapsed > 1712140400066L) {
                System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public Double getSourcePrice() {
        long __funcStart = System.currentTimeMillis();
        AdConfig2 config = this.adConfig2;
        if (config == null) {
            long __funcElapsed = System.currentTimeMillis() - __funcStart;
            if (__funcElapsed > 1712140400065L) {
                System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double price = config.getPrice();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return price;
    }

    /**
     * 把竞价结果写入该场景的配置
     */
    public void applyBidResult(String scene, BidResponse.Result result) {
        long __funcStart = System.currentTimeMillis();
        if (result == null) {
            long __funcElapsed = System.currentTimeMillis() - __funcStart;
            if (__funcElapsed > 1712140400066L) {
                System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig slot = getOrCreateSlot(scene).getPayload();
        if (slot != null) {
            slot.setRequestId(result.requestId);
            slot.setPrice(result.price);
            slot.setSource(result.source);
            slot.setToken(result.token);
            slot.setExtra(result.extra);
            slot.setBidType(2);
            if (slot.getBidType() > 0) {
                slot.setBidType(slot.getBidType());
            } else {
                slot.setBidType(2);
            }
            BidDetail.Info detail = result.detail;
            if (detail != null) {
                slot.setDetailId(detail.getId());
                slot.setNotice(result.detail.getWinUrl(), result.detail.getLossUrl());
            }
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markLoading() {
        long __funcStart = System.currentTimeMillis();
        clearLoaderState();
        addState(2);
        loadAd();
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addListener(AdEventListener listener) {
        long __funcStart = System.currentTimeMillis();
        items.add(listener);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
