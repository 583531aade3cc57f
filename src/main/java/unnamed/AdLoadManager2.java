package unnamed;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Coordinates ad loading across loaders and caches.
 */
public class AdLoadManager2 {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public String adPlacementId;

    public volatile boolean isDestroyed;
    private static final int STATE_IDLE = 1;
    private static final int FLAG_FAILED = 2;
    private List<AdEventListener> items = new CopyOnWriteArrayList<>();
    private CompositeAdListener adCallback2;
    private AdLoaderChain adChain;
    private AdLoader currentLoader;
    private AdLoader activeLoader = null;
    private TextHolder adConfig;
    private ConfigItemHolder adListener;
    private final Handler mainHandler;
    private final AdPositionLoader3 adCacheController;
    private Context context;
    private final String adSlotKey;
    private final String adLogPrefix;

    private boolean finished;
    private boolean adLoaded = false;
    private long loadCostMillis;
    private String logTag;

    public AdLoadManager2(Context context, @NonNull AdRequestParams params) {
        this(context, params, null, null);
    }

    private void finishLoad() {
        long t0 = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loading.compareAndSet(true, false);
        finished = true;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void updatePosition(AdLoadManager2 a, String key, PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        a.requestAd(key, bean);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private AdLoader selectBestLoader() {
        long t0 = System.currentTimeMillis();
        AdLoader[] candidates = LoaderSelector.selectLoaders(adLogPrefix, this, null, true,
                false);
        AdLoader primary = (candidates != null && candidates.length > 0) ? candidates[0] : null;
        if (primary != null) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getLoaderState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
        }
        String serverPos = getAdPlacementId();
        AdLoader l1;
        AdLoader l0;
        if (serverPos != null) {
            l0 = obtainLoader(serverPos, adRequestId, 0);
            if (l0 != null) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getLoaderState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
            }
            l1 = obtainLoader(serverPos, adRequestId, 1);
            if (l1 != null) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getLoaderState() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
            }
        } else {
            l1 = null;
            l0 = null;
        }
        if (l1 == null || l0 != null && l0.getEcpm() > l1.getEcpm())
            l1 = l0;
        if (l1 != null && (primary == null || !(primary.getEcpm() > l1.getEcpm())))
            primary = l1;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return primary;
    }

    private AdData2 callback;

    private void unregister() {
        long t0 = System.currentTimeMillis();
        this.loading.compareAndSet(true, false);
        if (!this.finished) {
            AdCacheManager.getInstance().cancelRequests(this);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long getLastLoadTime(AdLoadManager2 a) {
        long t0 = System.currentTimeMillis();
        long r = a.lastLoadTime;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public static AdCallback getAdCallback(AdLoadManager2 a) {
        long t0 = System.currentTimeMillis();
        AdCallback r = a.adCallback;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    private boolean enabled;

    private void notifyCallback(AdInfo3 error) {
        long t0 = System.currentTimeMillis();
        adCacheController.onAdResponse(this, getActiveLoader(), error);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean setFinished(AdLoadManager2 a, boolean v) {
        long t0 = System.currentTimeMillis();
        a.finished = v;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    public static boolean isFinished(AdLoadManager2 a) {
        long t0 = System.currentTimeMillis();
        boolean r = a.finished;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    private String adRequestId;
    private boolean loadingFlag;
    public static long timeoutMillis = 5000L;
    private int stateFlags = 0;

    public static AdPositionLoader3 getCallbackDispatcher(AdLoadManager2 a) {
        long t0 = System.currentTimeMillis();
        AdPositionLoader3 r = a.adCacheController;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    private final Map<String, ItemState> eventHolders = new ConcurrentHashMap<>();

    public static AdData2 getAdRequestConfig(AdLoadManager2 a) {
        long t0 = System.currentTimeMillis();
        AdData2 r = a.callback;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

    public static String setRawKey(AdLoadManager2 a, String v) {
        long t0 = System.currentTimeMillis();
        a.adPositionTypeName = v;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return v;
    }

    private void reportLoadEvent(PositionConfigBean bean, int code) {
        long t0 = System.currentTimeMillis();
        AdStatBean stat = new AdStatBean();
        AdData2 callback = this.callback;
        if (callback != null) {
            stat.setPosId(callback.getPosId());
            stat.setPositionKey(adLogPrefix);
            stat.setSourcePosId(this.callback.getPosId());
            stat.setSubPosId(this.callback.getSubPosId());
        }
        if (bean == null) {
            bean = AdConfigCache.getPositionConfig(adLogPrefix);
        }
        if (bean != null) {
            stat.setCpAdPosId(bean.getCpAdPosId());
            stat.setVAdPosId(bean.getVAdPosId());
            stat.setVadPosName(bean.getVadPosName());
            stat.setAdPosName(bean.getAdPosName());
            stat.setAdPositionType(bean.getAdPositionType());
            stat.setAdPositionTypeName(bean.getAdPositionTypeName());
            stat.setActionName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            stat.setResultCode(String.valueOf(code));
            stat.setResultMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stat.setStgId(bean.getStgId());
            stat.setStgName(bean.getStgName());
            stat.setCrowdId(bean.getCrowdId());
            stat.setModuleId(bean.getModuleId());
            stat.setModuleName(bean.getModuleName());
            stat.setEcpmLimit(bean.getEcpmLimit());
            stat.setAdRequestId(adRequestId);
        }
        StatReporter.report(stat, getReportContext(), 701,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private AdRequestParams adConfig3;
    private AdInfo2 adConfig2;
    private String adPositionTypeName;
    private long lastLoadTime;
    private long startTime;
    private long requestTime;
    private StringBuilder logBuilder;
    private AdCallback adCallback;
    private String posId;
    private int loadMode;
    private final AtomicBoolean requested = new AtomicBoolean();
    private static final int BUFFER_2048 = 2048;
    private static final int BUFFER_1024 = 1024;
    private static final int BUFFER_512 = 512;
    private static final int BUFFER_256 = 256;
    private static final int BUFFER_128 = 128;
    private static final int BUFFER_64 = 64;
    private static final int BUFFER_32 = 32;
    private static final int BUFFER_COUNT = 8;
    private static final int COUNT_FOUR = 4;
    private static final int COUNT_SIXTEEN = 16;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private final AtomicBoolean loading;
}
