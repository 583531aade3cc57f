/*
 * Drives loading and showing of ads for one ad position. A caller picks a load mode through an
 * entry point such as startRequest, markReady, setPriceSource or setAdLoader; each one zeroes
 * stateFlags, sets its own bits and runs loadAd. loadAd first tries loaders that are already held
 * or cached, including an eCPM comparison across the high-eCPM, clock and tracker pools in
 * fetchAd. Failing that, it asks AdConfigManager2 for the position config, and the answer arrives
 * in the nested AdLoadCallback, which builds an AdLoaderChain, starts it and arms a main-thread
 * timeout. Load events come back through the CompositeAdListener built in addCallback, while
 * requestAd(Activity, int) and the show methods later pick a loader and show it. Per-scene
 * ItemState records in beanCache carry timing and report payloads between these steps, and the
 * mode bits decide which pool and which report labels each later step uses.
 */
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
import android.os.SystemClock;
import com.blankj.utilcode.util.ToastUtils;
import android.text.TextUtils;
import android.app.Activity;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Collections;
import android.os.Looper;


/**
 * Coordinates ad loading across loaders and caches.
 */
public class AdLoadManager2 {
    @Deprecated
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Key that this position's loader pool is filed under. loadAd and onSuccess set it to
     * getRequestKey(), or to the numeric ad position type for bits 64 and 1024, and fetchAd sets
     * it to the pool key of its winner. selectBestLoader, getPositionConfig, requestAdForPosition
     * and the composite onAdLoaded all read it, so it should be set before the pool is first
     * built.
     */
    public String adPlacementId;

    /**
     * Cleared by every loadAd call that gets past its first two checks, and set by the composite
     * onAdFailed for one particular message. While it is true, AdLoadCallback ignores both success
     * and error results, so a late config answer cannot continue a load that the listener already
     * ended.
     */
    public volatile boolean isDestroyed;
    private static final int STATE_IDLE = 1;
    private static final int FLAG_FAILED = 2;
    /**
     * Extra listeners added by addListener. The same list object is passed into each
     * CompositeAdListener built in addCallback, so later additions land in the list that composite
     * holds.
     */
    private List<AdEventListener> items = new CopyOnWriteArrayList<>();
    /**
     * Composite listener built by addCallback from the constructor. Load results, failures and
     * close events from every path go out through it, and getCacheInfo exposes it to
     * AdLoadCallback.
     */
    private CompositeAdListener adCallback2;
    /**
     * Current loader chain for this position. It is replaced by requestAd(String,
     * PositionConfigBean) after a config arrives, by the private bindLoader when a cached loader
     * is reused, and by prepareAndLoad in the bit-8 mode. getActiveLoader peeks its head, and
     * countLoaderChain, allNodesReady and printMessage walk it through getParent.
     */
    private AdLoaderChain adChain;
    /**
     * Loader handed in by setAdLoader. Only the bit-8 paths of loadAd and AdLoadCallback.onSuccess
     * build a chain from it; handleCurrentLoader and getCurrentSourceInfo also read it.
     */
    private AdLoader currentLoader;
    /**
     * Loader last chosen for showing by the private loadAd(Activity, int, PositionConfigBean).
     * handleLoadResult prefers it over the chain head for its own node, and showCurrentAd
     * continues with the loader after it.
     */
    private AdLoader activeLoader = null;
    /**
     * Position holder passed to the constructor. Its raw value decides adSlotKey and adLogPrefix,
     * requestAd passes it to the chain factory, and cloneManager copies it into the new manager.
     */
    private TextHolder adConfig;
    /**
     * Holder set by setListener; cleanupPending reads its item to report success or failure in the
     * bit-1024 mode.
     */
    private ConfigItemHolder adListener;
    /**
     * Bound to the main looper in the constructor, so the load timeout posted by
     * AdLoadCallback.onSuccess runs on the main thread. finishLoad and onSuccess clear every
     * pending message on it, which is how a finished or restarted load cancels its old timeout.
     */
    private final Handler mainHandler;
    /**
     * Per-position controller created from adLogPrefix. It receives strategy config, request
     * tracking, load responses and timing, and its getStartTime seeds the start time of every new
     * ItemState.
     */
    private final AdPositionLoader3 adCacheController;
    /**
     * Set to null by notifyLoaderUpdate; after that cloneManager falls back to the application
     * context.
     */
    private Context context;
    /**
     * The raw position key when AdConfigManager knows it, otherwise null. AdLoadCallback.onSuccess
     * passes it to AdCacheManager only when it is not empty.
     */
    private final String adSlotKey;
    /**
     * Resolved position id, or the raw key when it could not be resolved. It keys the position
     * config cache, the closed-position check, logTag, the controller and most reports.
     */
    private final String adLogPrefix;

    /**
     * Set to false by AdLoadCallback.onSuccess when a chain starts, and to true by finishLoad once
     * the listener reports a result. unregister cancels AdCacheManager requests only while it is
     * still false, and AdPositionFacade.isLoadingAd returns it unchanged.
     */
    private boolean finished;
    /**
     * Set when the private loadAd(Activity, ...) picks a loader, and cleared at the start of
     * loadAd(). While it is set, getActiveLoader falls back to selectBestLoader when the chain
     * head is missing or expired.
     */
    private boolean adLoaded = false;
    private long loadCostMillis;
    private String logTag;
    private final Map<String, RegionLookup.Region> bidRegions = new ConcurrentHashMap<>();
    private final Map<String, Boolean> strategyResults = new ConcurrentHashMap<>();

    /**
     * Delegates with no callback and no listener; addCallback still builds a composite around the
     * null listener.
     */
    public AdLoadManager2(Context context, @NonNull TextHolder params) {
        this(context, params, null, null);
    }

    /**
     * Ends the current load. Removing every pending main-handler message cancels the timeout
     * posted by AdLoadCallback.onSuccess, so unregister does not also run for this load. Clearing
     * loading and setting finished lets later show calls see a completed load.
     */
    private void finishLoad() {
        long t0 = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loading.compareAndSet(true, false);
        finished = true;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridge that lets AdLoadCallback reach the private requestAd(String,
     * PositionConfigBean) with its own position key.
     */
    public static void updatePosition(AdLoadManager2 a, String key, PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        a.requestAd(key, bean);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400067L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Picks the highest-eCPM loader from three sources: the selector's first candidate, and the
     * loaders at index 0 and 1 of this position's pool. Example: selector pick 10, index 0 at 12
     * and index 1 at 8 give 12. A selector pick of 15 stays. On a tie between the selector pick
     * and the pool loader, the pool loader wins.
     */
    private AdLoader selectBestLoader() {
        long t0 = System.currentTimeMillis();
        AdLoader[] candidates = LoaderSelector.selectLoaders(adLogPrefix, this, null, true,
                false);
        AdLoader primary = (candidates != null && candidates.length > 0) ? candidates[0] : null;
        if (primary != null) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + primary.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
        }
        // With no placement id yet the pool is not searched, so only the selector's candidate can
        // be returned.
        String serverPos = getAdPlacementId();
        AdLoader l1;
        AdLoader l0;
        if (serverPos != null) {
            l0 = findLoader(serverPos, adRequestId, 0);
            if (l0 != null) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l0.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
            }
            l1 = findLoader(serverPos, adRequestId, 1);
            if (l1 != null) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l1.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestId);
            }
        } else {
            l1 = null;
            l0 = null;
        }
        // Reduces the pool pair to one loader. A null index 1 takes index 0, which may also be
        // null; otherwise index 0 wins only with a strictly higher eCPM.
        if (l1 == null || l0 != null && l0.getEcpm() > l1.getEcpm())
            l1 = l0;
        // The pool loader replaces the selector's pick unless that pick pays strictly more, or the
        // pick is null.
        if (l1 != null && (primary == null || !(primary.getEcpm() > l1.getEcpm())))
            primary = l1;
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return primary;
    }

    private AdData2 callback;

    /**
     * Runs when the load timeout posted by AdLoadCallback.onSuccess fires, through completeLoad.
     * It always clears loading. It cancels this manager's AdCacheManager requests only when no
     * result arrived first, because finishLoad sets finished when a result does arrive.
     */
    private void unregister() {
        long t0 = System.currentTimeMillis();
        this.loading.compareAndSet(true, false);
        if (!this.finished) {
            AdCacheManager.getInstance().cancelRequests(this);
        }
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L) System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This and the other static accessors give the nested AdLoadCallback and AdPositionFacade
     * access to private fields; they add no logic of their own.
     */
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

    /**
     * Passes a request event and the current active loader to adCacheController. It is reached on
     * the main thread through loadAdAsync.
     */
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

    /**
     * Session id taken from EventReporter2 on each loadAd run. It tags the pool lookups in
     * selectBestLoader, the load reports, duplicated loaders, and the pairing key used by the
     * private loadAd(Activity, ...) when there is no chain.
     */
    private String adRequestId;
    /**
     * Set by notifyLoaderUpdate and checked near the start of loadAd. Nothing in this class clears
     * it, so once refreshLoaders has run, every later loadAd call stops at that check.
     */
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    public static long timeoutMillis = 5000L;
    /**
     * Bit set that selects the load mode. Each mode entry point zeroes it through clearLoaderState
     * and then ORs in its bits; for example, markReady gives 256 | 2 = 258. Bits 64 and 1024 send
     * loadAd to the delivery paths, bit 1 adds the cache and reuse steps, and bits 8 and 128 pick
     * prepared or tracked loaders. Together the bits also choose pools, report labels and the
     * applyPriority offset.
     */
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

    /**
     * Builds and sends a report for a failed show attempt, using the given result code. Position
     * ids are filled in only when a callback is set, and strategy fields only when a bean is given
     * or found in the config cache. The report is sent in every case, even when it carries only
     * what a new AdPositionConfig starts with.
     */
    private void reportLoadEvent(PositionConfigBean bean, int code) {
        long t0 = System.currentTimeMillis();
        AdPositionConfig stat = new AdPositionConfig();
        AdData2 callback = this.callback;
        if (callback != null) {
            stat.setPosId(posId);
            stat.setPositionKey(adLogPrefix);
            stat.setAdPosId(posId);
            stat.setSubPosId(adSlotKey);
        }
        // Callers may pass null; in that case the cached config for this position is used, and if
        // that is missing too the bean-derived fields stay unset.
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
            stat.setStrategyName(bean.getStgName());
            stat.setCrowdId(bean.getCrowdId());
            stat.setModuleId(bean.getModuleId());
            stat.setModuleName(bean.getModuleName());
            stat.setEcpmLimit(bean.getEcpmLimit());
            stat.setAdRequestId(adRequestId);
        }
        EventReporter2.reportBean(stat);
        long dt = System.currentTimeMillis() - t0;
        if (dt > 1712140400066L)
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Loader pool for this position, built lazily by getPositionConfig.
     */
    private AdLoaderManager5 adConfig3;
    /**
     * Price source stored by setPriceSource. getSourcePrice reads its eCPM, and the bit-4 branches
     * of handleLoadResult read its timestamp, placement, request id and channel.
     */
    private AdInfo2 adConfig2;
    private String adPositionTypeName;
    /**
     * Load time passed to setPositionConfig. AdLoadCallback reports it as the deadline in the
     * bit-64 mode.
     */
    private long lastLoadTime;
    /**
     * Uptime stamped on the request paths of loadAd. requestAd(String, ...) measures the chain
     * timeout value from it.
     */
    private long startTime;
    /**
     * Request time passed to setPositionConfig. notifyResult uses it as the slot start time.
     */
    private long requestTime;
    /**
     * Debug trace built by appendLog and returned by getLog; it is created lazily.
     */
    private StringBuilder logBuilder;
    /**
     * Show callback parked by requestAd(Activity, int) while the config is not cached.
     * AdLoadCallback forwards config results to it through getLoadListener.
     */
    private AdCallback adCallback;
    /**
     * Virtual position id from the config. loadAd uses it as the AdCacheManager key, and
     * getPositionName returns it.
     */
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
    /**
     * High-eCPM item stored by setPositionConfig and replayed by notifyResult.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Guards against overlapping loads. Only the compare-and-set in the bit-1 path of loadAd sets
     * it; finishLoad and unregister clear it. isLoading() returns it, and both show paths that
     * take an Activity refuse to run while it is set.
     */
    private final AtomicBoolean loading;


    private static final int STATE_FINISHED = 4;
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long defaultTimeoutMillis = 5000L;
    /**
     * Set by setLoading, which the composite onAdClosed calls with true, and cleared by
     * requestAd(String, ...) before it ends the old chain. This field is separate from the loading
     * flag that the isLoading() method reads.
     */
    private boolean isLoading;
    // 状态标识，按位组合

    private void prepareAndLoad(PositionConfigBean bean, AdLoader loader) {
        // Builds a chain around the loader handed to setAdLoader, for the bit-8 mode. The settings
        // carry this manager, the position, the composite listener and the callback, plus the
        // strategy id and position type. Depth is 0 for load mode 0 and 1 otherwise, and the tag
        // is the loader's own cache key. Unlike the private bindLoader, it applies the strategy
        // config instead of the auto strategy and does not touch enabled.
        long start = System.currentTimeMillis();
        Settings2 config = new Settings2();
        config.setSession(this);
        config.setDescription(adLogPrefix);
        config.setToken(adCallback2);
        config.setContext(context);
        config.setTracker(callback);
        config.setName(bean.getStgId());
        config.setLimit(bean.getAdPositionType());
        config.setDepth(loader.getLoadMode() == 0 ? 0 : 1);
        config.setTag(loader.getCacheKey());

        adChain = AdChainLoader.create(config, loader);

        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceId());
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getCacheKey());

        adCacheController.applyStrategyConfig(bean);
        adChain.getSourceKey();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adLogPrefix, the resolved position id, not adPlacementId. The reports and logs in
     * AdLoadCallback use it as the position identifier.
     */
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

    /**
     * Static bridge from AdLoadCallback to the private bindLoader; dataId becomes the tag of the
     * new chain's settings.
     */
    public static void dispatchLoad(AdLoadManager2 manager, PositionConfigBean bean, AdLoader adLoader, String dataId) {
        long start = System.currentTimeMillis();
        manager.bindLoader(bean, adLoader, dataId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Zeroes every state bit. Each mode entry point calls it before adding its own bits, so bits
     * from an earlier mode never carry into the next one.
     */
    private void clearLoaderState() {
        long start = System.currentTimeMillis();
        stateFlags = 0;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Replaces the running chain with one built by AdLoaderFactory4 from the fresh config. It does
     * nothing when the config has neither an ad config nor a bid strategy, which leaves adChain as
     * it was; AdLoadCallback.onSuccess then reports a failure only if there is no chain at all.
     */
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
            // Debug builds log two errors and show a toast when the old chain is dropped while its
            // head loader has not loaded and the isLoading field is false.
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
            // The isLoading field describes only the chain being dropped, so it is reset before
            // markFinished ends that chain.
            isLoading = false;

            adChain.markFinished();
        }
        // Milliseconds since loadAd last stamped startTime, passed as loadParams.timeout. For
        // example, startTime 10000 and a current uptime of 10250 give 250.
        long sinceStart = SystemClock.uptimeMillis() - startTime;
        // Bid mode is on when any of bits 2, 4, 32, 64 or 1024 is set. startRequest (bit 1 only)
        // and setAdLoader (bit 8 only) leave it off.
        boolean bQuoteModeEnabled = hasRequestedFlag() || hasClosedFlag() || hasDisplayedFlag() || isFlag64() || isFlag1024();

        AdLoaderFactory4.LoadParams loadParams = new AdLoaderFactory4.LoadParams();
        loadParams.requestId = key;
        loadParams.adSource = adSlotKey;
        loadParams.bidMode = bQuoteModeEnabled;
        loadParams.context = context;
        loadParams.sdkConfig = this;
        loadParams.positionConfig = config;
        loadParams.config = adConfig;
        loadParams.timeout = sinceStart;

        adChain = AdLoaderFactory4.createLoaderWithRequest(loadParams);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tears the manager down on the main thread, reached through refreshLoaders. loadingFlag makes
     * later loadAd calls stop at once, and the composite's primary listener is cleared. A loaded
     * active loader is released unless AdCacheManager marks this manager invalid, and finally the
     * context and callback are dropped.
     */
    private void notifyLoaderUpdate() {
        long start = System.currentTimeMillis();
        Logger2.logDebug(logTag,
                this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadingFlag.set(true);
        CompositeAdListener proxy = this.adCallback2;
        if (proxy != null) {
            proxy.setPrimary(null);
        }

        AdLoader loader = getActiveLoader();
        if (loader != null) {
            if (AdCacheManager.getInstance().isInvalid(this)) {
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

    /**
     * True only when every bit of the mask is set. Every caller passes a single bit, so this is a
     * plain bit test.
     */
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

    /**
     * Bit-1024 delivery: loadAd submits this to TaskExecutor, and it hands the work back to the
     * main thread so that cleanupPending reports there.
     */
    private void scheduleCleanup() {
        long start = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> cleanupPending());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets AdLoadCallback label the slot of its position key through
     * printMessage.
     */
    public static void logMessage(AdLoadManager2 manager, String message) {
        long start = System.currentTimeMillis();
        manager.printMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400067L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Holds the config's ad position type, copied in loadAd and AdLoadCallback.onSuccess; getFlags
     * returns it.
     */
    private int retryCount;



    /**
     * Runs one load for the mode in stateFlags; every mode entry point calls it right after
     * setting its bits. The steps run in order: SDK and teardown checks, the remote
     * closed-position list, and the delivery modes 64 and 1024. For bit 1 it then tries
     * AdCacheManager, an already loaded chain and the eCPM-chosen cached loader. Next come the
     * prepared (8) and tracked (128) loaders, and last a fresh config request whose answer goes to
     * AdLoadCallback. Each branch that returns skips all later ones.
     */
    public void loadAd() {
        long b = System.currentTimeMillis();
        // The SDK has to be initialized before any ad can be requested
        if (!AppCore.isInitialized()) {
            AdEventListener cb = adCallback2;
            if (cb != null) {
                cb.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long end = System.currentTimeMillis() - b;
            if (end > 1712140400065L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // loadingFlag is set by notifyLoaderUpdate. Once the manager has been torn down, loads are
        // refused here without any listener callback.
        if (loadingFlag.get()) {
            String tag = logTag;
            Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long k = System.currentTimeMillis() - b;
            if (k > 1712140400065L) {
                System.out.println(k + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Past the guards, a new load starts. Clearing isDestroyed lets AdLoadCallback act on this
        // round's results. Clearing adLoaded stops getActiveLoader from falling back to
        // selectBestLoader until a loader is chosen again.
        isDestroyed = false;
        adLoaded = false;
        AdConfig3 positionResult = AdConfigCache.loadHighEcpmStore();
        List<String> closedPositions = null;
        if (positionResult != null) {
            closedPositions = positionResult.closePositionList;
        }
        // Positions closed by the remote config fail right away
        if (closedPositions != null && closedPositions.size() > 0 && closedPositions.contains(adLogPrefix)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag2 = logTag;
            Logger2.logWarning(tag2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdEventListener cb2 = adCallback2;
            if (cb2 != null) {
                cb2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long k2 = System.currentTimeMillis() - b;
            if (k2 > 1712140400065L) {
                System.out.println(k2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The controller is reset before any mode branch runs, so the delivery modes also start
        // with a freshly reset controller.
        adCacheController.reset();
        String tag3;
        // Bit 64 (setPositionConfig) skips every request. A background task posts notifyResult to
        // the main thread, which replays the stored high-eCPM item through AdLoadCallback.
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
        // Bit 1024 (setListener) follows the same route with the item of adListener, through
        // scheduleCleanup and cleanupPending.
        if (isFlag1024()) {
            tag3 = logTag;
            Logger2.logDebug(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            TaskExecutor.getInstance().submit(() -> scheduleCleanup());
            long k4 = System.currentTimeMillis() - b;
            if (k4 > 1712140400065L) {
                System.out.println(k4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // startTime is stamped only on the request paths below; requestAd(String, ...) later
        // measures the chain timeout value from it.
        startTime = SystemClock.uptimeMillis();
        PositionConfigBean posConfig = AdConfigCache.getPositionConfig(adLogPrefix);
        // A missing config gives strategy type 0. The type is logged and later passed into the
        // config snapshot.
        int strategyType = posConfig != null ? posConfig.getBidStrategyType() : 0;
        tag3 = logTag;
        Logger2.logDebug(tag3, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Snapshot.describeState(strategyType));

        // The session id becomes adRequestId and also the key of this round's ItemState and
        // AdLoadCallback.
        String sessionId = EventReporter2.getSessionId();
        adRequestId = sessionId;
        // Bit 1 (startRequest) adds the cache and reuse steps and is the only mode that claims
        // loading. Other modes go straight to the bit-8, bit-128 and fresh-request paths.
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
                // An empty position id skips AdCacheManager. A true result from it ends this call
                // before loading is claimed.
                if (!TextUtils.isEmpty(posId)) {
                    boolean requested = AdCacheManager.getInstance().requestAd(posId, this);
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
                // allNodesReady is false when some node of the chain has not loaded everything. In
                // that case an active loader that is idle, unexpired and not under the bid limit
                // is reported as loaded right away.
                AdLoader existingLoader = getActiveLoader();
                if (existingLoader != null && !existingLoader.isLoading() && !matchesLoader(posConfig, existingLoader) && !LoadedAd.isExpired(existingLoader)) {
                    Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdEventListener cb3 = adCallback2;
                    if (cb3 != null) cb3.onAdLoaded();
                    long k7 = System.currentTimeMillis() - b;
                    if (k7 > 1712140400065L) {
                        System.out.println(k7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // Marks the callback's tag (or null when there is no callback) as shown in the
            // controller, before a cached loader may be bound.
            String placementToMark = getCallback() != null ? getCallback().getTag() : null;
            adCacheController.markShown(placementToMark);

            if (posConfig != null) {
                posId = posConfig.getVAdPosId();
                retryCount = posConfig.getAdPositionType();
                adPositionTypeName = posConfig.getAdPositionTypeName();
                // fetchAd chooses among the high-eCPM, clock and tracker pools and may change
                // adPlacementId to the winner's pool key. A winner under the bid limit is not
                // bound, and the later paths run instead.
                AdLoader cachedLoader = fetchAd(posConfig);
                if (cachedLoader != null && !matchesLoader(posConfig, cachedLoader)) {
                    bindLoader(posConfig, cachedLoader, sessionId);
                    // When the strategy type is not active, a config refresh is still sent. Unlike
                    // the fresh request at the end, it carries no AdLoadCallback.
                    if (!Snapshot.isActiveState(strategyType)) {
                        AdConfigManager2.getInstance(context).loadConfig(Snapshot.newBuilder().withCode(adSlotKey).withLabel(adLogPrefix).withName(sessionId).withScore(getSourcePrice()).withCount(getAdStateCode()).withFlag(strategyType).build());
                    }
                    long k8 = System.currentTimeMillis() - b;
                    if (k8 > 1712140400065L) {
                        System.out.println(k8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

            }
        }

        // Bit 8 (setAdLoader) always returns here once a config exists, even if no loader was
        // handed in; a null currentLoader just means nothing is prepared.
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

        // Bit 128 (setFailedState) accepts a loader already filed in the tracker pool under the
        // request key, applies the auto strategy and reports loaded. Otherwise it falls through to
        // a fresh request.
        if (isFlag128() && posConfig != null) {
            posId = posConfig.getVAdPosId();
            String cacheKey = getRequestKey();
            AdLoader trackedLoader = AdLoaderManager4.getTracker().fetchLoader(cacheKey);
            if (trackedLoader != null && !matchesLoader(posConfig, trackedLoader)) {
                Logger2.logDebug(logTag, adLogPrefix + " " + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCacheController.applyAutoStrategy(posConfig);
                AdEventListener cb4 = adCallback2;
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
        // The slot for this session is created or reused and stamped with the current uptime, so
        // AdLoadCallback.onError can report how long the config request took.
        ItemState slotInfo1 = getOrCreateSlot(sessionId);
        slotInfo1.setStartTime(SystemClock.uptimeMillis());
        // The snapshot carries the slot key, the position, the session, the source price (null
        // unless setPriceSource gave one), the state code from getAdStateCode and the strategy
        // type. It also carries the callback that will receive the config.
        Snapshot config = Snapshot.newBuilder().withCode(adSlotKey).withLabel(adLogPrefix).withName(sessionId).withScore(getSourcePrice()).withCount(getAdStateCode()).withFlag(strategyType).withSource(new AdLoadCallback(this, sessionId)).build();
        AdConfigManager2.getInstance(context).loadConfig(config);
        long k11 = System.currentTimeMillis() - b;
        if (k11 > 1712140400065L) {
            System.out.println(k11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the event to the main thread, so adCacheController receives responses there whichever
     * thread raised them.
     */
    private void loadAdAsync(final AdInfo3 error) {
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

    public static AdLoaderChain getAdParams(AdLoadManager2 passedAdLoadManager) {
        long b = System.currentTimeMillis();
        AdLoaderChain retVal = passedAdLoadManager.adChain;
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



    @Deprecated
    private long loadStartTime;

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

    /**
     * Continues the chain after a show. It attaches the current chain to the active loader and
     * starts loading the loader after it. When there is no active loader or chain, or no next
     * loader, it only logs.
     */
    private void showCurrentAd(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.activeLoader;
        if (loader != null && this.adChain != null) {
            loader.setChain(this.adChain);
            if (this.activeLoader.getNext() != null) {
                AdLoader current = this.activeLoader;
                current.getNext().load();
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

    /**
     * Releases the given loader and ignores null. It is used for a loaded active loader at
     * teardown, and for currentLoader through handleCurrentLoader.
     */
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
            loader.release();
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
        // Returns the eCPM winner among three pools and records the winner's pool key in
        // adPlacementId. The high-eCPM candidate is tried only when the callback has no loaded ad
        // and the position filter allows it; the tracker candidate only when the config enables
        // cache. Example: high-eCPM 8.0, clock 9.0 and tracker 9.0 give the tracker loader,
        // because ties in pickHigherEcpmLoader go to its first argument.
        long startTime = System.currentTimeMillis();
        String requestKey = this.getRequestKey();
        String priorityLabel = this.getHighEcpmPoolKey();
        String priorityCode = this.getSharedPoolKey();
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
            priorityLoader = AdLoaderManager4.getStats().createLoader(priorityLabel, false);
            if (priorityLoader != null) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityLoader.getAdName());
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityLoader.getPrice());
            } else {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With no pooled high-eCPM loader, one is requested on demand for later calls;
                // this call continues without it.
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

        AdLoader clockLoader = AdLoaderManager4.getClock().getCachedAdLoader(priorityCode, this.getPositionId(), this.getPositionName(), false);
        // A clock loader can win on its own only when the clock pool reports the same ad source
        // for the request key and the shared key.
        boolean paired = AdLoaderManager4.getClock().isSameAdSource(requestKey, priorityCode);
        if (clockLoader != null) {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + clockLoader.getAdName());
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + clockLoader.getPrice());
        } else {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (bean.isEnableCache()) {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = AdLoaderManager4.getTracker().fetchLoader(requestKey);
            if (cachedLoader != null) {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdName());
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPrice());
            } else {
                Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = null;
        }

        AdLoader betterLoader = this.pickHigherEcpmLoader(priorityLoader, clockLoader);
        AdLoader chosenLoader = this.pickHigherEcpmLoader(cachedLoader, betterLoader);
        // When there is neither a high-eCPM nor a tracker candidate, the clock candidate is kept
        // only if the keys are paired. For example, clock 5.0 alone with paired false yields null.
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
            // A high-eCPM loader that lost is told which loader won.
            if (priorityLoader != null && chosenLoader != priorityLoader) {
                priorityLoader.onWin(chosenLoader);
            }

            Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + chosenLoader.getAdName());
            // Marks the winner as used, so the composite onAdLoaded does not file it back into a
            // pool.
            chosenLoader.setUsed(true);
            // Pool key of the winner: the request key by default, the high-eCPM key for bidding
            // loaders, and the shared key for cached ones. The cached check runs last, so it wins
            // when both hold.
            this.adPlacementId = requestKey;
            if (chosenLoader.isBidding()) {
                this.adPlacementId = priorityLabel;
            }

            if (chosenLoader.isCached()) {
                this.adPlacementId = priorityCode;
            }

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

    /**
     * Shows through the chain only while finished is false (that is what isLoadingAd returns) and
     * a chain exists. Before showing, it tracks the request and pairs the position with the
     * chain's ad unit id for reports.
     */
    private void loadAdInActivity(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        if (!new AdPositionFacade(this).isLoadingAd()) {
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

    /**
     * Called from onAdClosed when the active loader has expired. The controller starts a new load
     * for this manager, and if loading is still claimed, a code-500 request event is posted to the
     * main thread.
     */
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



    @Deprecated
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static AdLoader loadAdTimed(AdLoadManager2 adLoadManager2, PositionConfigBean adConfig) {
        long begin = System.currentTimeMillis();
        AdLoader loader = adLoadManager2.fetchAd(adConfig);
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * ORs bits in. For example, addState(256) followed by addState(2) after clearLoaderState
     * leaves 258.
     */
    private void addState(int i) {
        long begin = System.currentTimeMillis();
        stateFlags |= i;
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400065L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows an ad for requestAd(Activity, int), or for its parked callback once the config
     * arrives. It acts only when no load is claimed, some mode bit is set and a config exists. A
     * finished load with an active loader goes to loadAdInActivity. Otherwise selectBestLoader's
     * pick is shown if usable; if not, a load event is reported and the listener gets code 701
     * through onRequest.
     */
    private void loadAd(Activity activity, int i, PositionConfigBean initialAdConfig) {
        long begin = System.currentTimeMillis();
        Logger2.logInfo(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLogPrefix)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(adChain != null)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(finished)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(this).toString());
        if (!isLoading() && stateFlags != 0 && initialAdConfig != null) {
            AdLoader cachedLoader = getActiveLoader();
            // finished is set by finishLoad once the listener has reported a result, so the
            // current loader is handed on without another selection.
            if (finished && cachedLoader != null) {
                adLoaded = true;
                activeLoader = cachedLoader;
                loadAdInActivity(activity, i);
                long costMs = System.currentTimeMillis() - begin;
                if (costMs > 1712140400066L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            posId = initialAdConfig.getVAdPosId();
            retryCount = initialAdConfig.getAdPositionType();
            adPositionTypeName = initialAdConfig.getAdPositionTypeName();
            AdLoader bestLoader = selectBestLoader();
            Logger2.logInfo(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + bestLoader);
            // Expired loaders, and bidding loaders under the bid limit, skip straight to the
            // failure report.
            if (bestLoader != null && !bestLoader.isExpired() && !matchesLoader(initialAdConfig, bestLoader)) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getPriority()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (bestLoader.getManager() != this)
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getWeight()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getStatus()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getRequestId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adRequestId);
                // A loader filed by another manager is duplicated for this one with this activity,
                // callback, request id and listener, then attached to this chain. A null copy
                // falls through to the failure report.
                if ((bestLoader.getManager() != this)) {
                    bestLoader = bestLoader.duplicate(activity, this, callback, adRequestId, adCallback2);
                    if (bestLoader != null && adChain != null) {
                        bestLoader.setChain(adChain);
                    }
                }
                if (bestLoader != null) {
                    adCacheController.trackRequest(this, adLogPrefix, adRequestId);
                    adLoaded = true;
                    activeLoader = bestLoader;
                    // The pairing key is the chain's ad unit id, or adRequestId when there is no
                    // chain; the same key names the slot checked below.
                    String chainKey = adChain != null ? adChain.getAdUnitId() : getReportKey();
                    EventReporter2.reportPair(adLogPrefix, chainKey);
                    bestLoader.show(activity, i);
                    ItemState slot = getOrCreateSlot(chainKey);
                    // An active slot has already gone through handleLoadResult, which marks slots
                    // active, so the chain moves on to the loader after the one just shown.
                    if (slot != null && slot.isActive()) {
                        showCurrentAd(initialAdConfig);
                    }
                    long costMs = System.currentTimeMillis() - begin;
                    if (costMs > 1712140400066L) {
                        System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            // Nothing usable was found. The failure is reported with the show index as the result
            // code, and the listener gets code 701.
            reportLoadEvent(initialAdConfig, i);
            if (adCallback2 != null) {
                AdInfo3 errorAdInfo = new AdInfo3();
                errorAdInfo.setCode(701);
                errorAdInfo.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCallback2.onRequest(errorAdInfo);
            }
            long costMs = System.currentTimeMillis() - begin;
            if (costMs > 1712140400066L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Labels the slot by whether the chain holds single- or multi-source entries and whether it is a scheduler.
    private void printMessage(String slotKey) {
        // Stops walking as soon as both kinds have been seen. For example, a head of size 3 with a
        // parent of size 1 counts as multi. The scheduler check looks at the head only.
        long begin = System.currentTimeMillis();
        AdLoaderChain cursor = adChain;
        boolean hasScheduler = cursor instanceof AdLoadScheduler2;
        boolean multi = false;
        boolean single = false;
        while (cursor != null) {
            if (cursor.getChainSize() < 2) {
                single = true;
            } else {
                multi = true;
            }
            if (single && multi) {
                break;
            }
            cursor = cursor.getParent();
        }
        String text;
        if (multi) {
            text = hasScheduler ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            text = hasScheduler ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getOrCreateSlot(slotKey).setLabel(text);
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400065L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the content type and a numeric offset from the mode bits, checked in this order: bit 4
     * gives 3, bit 64 gives 4, then for bit 2 or 32 the bits 256, 512 or 2048 give 1, 2 and 2, and
     * anything else gives 0. Example: markLoadFailed sets 512 | 32, so the offset is 2;
     * startRequest sets only bit 1, so it is 0.
     */
    private void applyPriority(AdPositionConfig config, RequestState state) {
        long begin = System.currentTimeMillis();
        config.setCategory2(state.getContentType());
        if (hasClosedFlag()) {
            config.setOffset(3);
        } else if (isFlag64()) {
            config.setOffset(4);
        } else if (hasRequestedFlag() || hasDisplayedFlag()) {
            if (isFlag256()) {
                config.setOffset(1);
            } else if (isFlag512()) {
                config.setOffset(2);
            } else if (isFlag2048()) {
                config.setOffset(2);
            } else {
                config.setOffset(0);
            }
        } else {
            config.setOffset(0);
        }
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a chain around a cached loader chosen by fetchAd, tagged with the session id. If the
     * loader belongs to a manager, that manager is marked enabled. For that owner's bit 64, the
     * loader's statistics get this config's module and position fields; for bit 4 nothing is
     * copied; otherwise the statistics record whether the config came from local cache.
     */
    private void bindLoader(PositionConfigBean adConfig, AdLoader loader, String cacheKey) {
        long begin = System.currentTimeMillis();
        Settings2 settings = new Settings2();
        settings.setSession(this);
        settings.setDescription(adLogPrefix);
        settings.setToken(adCallback2);
        settings.setContext(context);
        settings.setTracker(callback);
        settings.setName(adConfig.getStgId());
        settings.setLimit(adConfig.getAdPositionType());
        settings.setTag(cacheKey);
        settings.setDepth(loader.getLoadMode() == 0 ? 0 : 1);
        AdLoadManager2 outer = loader.getManager();
        if (outer != null) {
            outer.enabled = true;
            if (outer.hasClosedFlag() || outer.isFlag64()) {
                if (outer.isFlag64()) {
                    loader.getStatistics().setModuleId(adConfig.getModuleId());
                    loader.getStatistics().setModuleName(adConfig.getModuleName());
                    loader.getStatistics().setAdPosName(adConfig.getAdPosName());
                    loader.getStatistics().setAdPositionType(adConfig.getAdPositionType());
                    loader.getStatistics().setAdPositionTypeName(adConfig.getAdPositionTypeName());
                }
            } else {
                if (adConfig.isLocalCacheConfig()) {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    loader.getStatistics().setConfigSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        adChain = AdChainLoader.create(settings, loader);
        // Unlike prepareAndLoad, this path marks the manager enabled and applies the auto strategy
        // rather than the strategy config.
        enabled = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType());
        adCacheController.applyAutoStrategy(adConfig);
        adChain.getSourceKey();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Main-thread end of the bit-64 mode. The high-eCPM item from setPositionConfig is replayed
     * through a new AdLoadCallback, as success or as error code -1, after the slot's start time is
     * set to the request time passed in. Without an item, the listener gets a failure.
     */
    private void notifyResult() {
        long begin = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String sessionId = EventReporter2.getSessionId();
            getOrCreateSlot(sessionId).setStartTime(requestTime);
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, sessionId).onSuccess(highEcpmItem);
            } else {
                new AdLoadCallback(this, sessionId).onError(-1, highEcpmItem.errorMsg);
            }
        } else if (adCallback2 != null) {
            adCallback2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes a fresh manager for the same position and callback, with no listener of its own. The
     * callback's extras are cleared first, and the application context is used when
     * notifyLoaderUpdate has already dropped the context.
     */
    public static AdLoadManager2 cloneManager(AdLoadManager2 source) {
        long begin = System.currentTimeMillis();
        Context cloneContext = source.context != null ? source.context : AppCore.getApp();
        if (source.callback != null) {
            source.callback.clearExtras();
        }
        AdLoadManager2 clone = new AdLoadManager2(cloneContext, source.adConfig, source.callback);
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400065L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clone;
    }

    public static AdLoader getCurrentLoader(AdLoadManager2 manager) {
        long begin = System.currentTimeMillis();
        AdLoader result = manager.currentLoader;
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Body of the timeout posted by AdLoadCallback.onSuccess.
     */
    public static void completeLoad(AdLoadManager2 manager) {
        long begin = System.currentTimeMillis();
        manager.unregister();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on TaskExecutor for bit 64 and moves the delivery to the main thread.
     */
    private void deliverAsync() {
        long begin = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> notifyResult());
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by the composite listener's onAdFailed and onAdLoaded, so the first result ends the
     * load and cancels its timeout.
     */
    public static void cancelLoad(AdLoadManager2 manager) {
        long begin = System.currentTimeMillis();
        manager.finishLoad();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry used by the parked AdCallback of requestAd(Activity, int) once the config arrives.
     */
    @Deprecated 
    
    
    public static void timedLoadAd(AdLoadManager2 this_, Activity activity, int carryType, PositionConfigBean configBean) {
        long startMs = System.currentTimeMillis();
        this_.loadAd(activity, carryType, configBean);
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        // Elapsed-time trace; the threshold lies far beyond any real duration.
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Main-thread end of the bit-1024 mode and the counterpart of notifyResult for the item of
     * adListener. Here the slot start is the current uptime rather than a request time passed in.
     */
    private void cleanupPending() {
        long startMs = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null && adListener.getItem() != null) {
            String requestId = EventReporter2.getSessionId();
            getOrCreateSlot(requestId).setStartTime(SystemClock.uptimeMillis());
            if (adListener.getItem().isSuccess()) {
                new AdLoadCallback(this, requestId).onSuccess(adListener.getItem());
            } else {
                new AdLoadCallback(this, requestId).onError(-1, adListener.getItem().errorMsg);
            }
        } else {
            CompositeAdListener adListener2 = adCallback2;
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns the non-null argument when only one is given, and otherwise the one with the higher
     * eCPM, with ties going to a; two nulls give null. fetchAd relies on this tie rule to prefer
     * its first argument.
     */
    private AdLoader pickHigherEcpmLoader(AdLoader a, AdLoader b) {
        long startMs = System.currentTimeMillis();
        if (b != null) {
            if (a != null) {
                if (a.getEcpm() >= b.getEcpm()) {
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs;
                    if (costMs1 > 1712140400065L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return a;
                }
                long endMs2 = System.currentTimeMillis();
                long costMs2 = endMs2 - startMs;
                if (costMs2 > 1712140400065L) {
                	System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return b;
            }
            long endMs3 = System.currentTimeMillis();
            long costMs3 = endMs3 - startMs;
            if (costMs3 > 1712140400065L) {
            	System.out.println(costMs3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        long endMs4 = System.currentTimeMillis();
        long costMs4 = endMs4 - startMs;
        if (costMs4 > 1712140400065L) {
        	System.out.println(costMs4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return a;
    }
    
    public static String getAdSlotKey(AdLoadManager2 this_) {
        long startMs = System.currentTimeMillis();
        String adSlotKey = this_.adSlotKey;
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotKey;
    }
    
    public static String getPosId(AdLoadManager2 this_) {
        long startMs = System.currentTimeMillis();
        String posId = this_.posId;
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Shows an ad for this position. It returns at once while a load is claimed or no mode bit is
     * set. When the position config is cached it shows directly; otherwise it parks an AdCallback
     * in adCallback, and AdLoadCallback forwards the later config result to it.
     */
    public void requestAd(Activity activity, int carryType) {
        long startMs = System.currentTimeMillis();
        if (isLoading() || stateFlags == 0) {
            long endMs = System.currentTimeMillis();
            long costMs = endMs - startMs;
            if (costMs > 1712140400066L) {
            	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(adLogPrefix);
        if (positionConfig == null) {
            // The parked callback forwards errors to the composite's onRequest with the same code
            // and message. On success it runs the show with the activity and index captured here.
            adCallback = new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    long startMs1 = System.currentTimeMillis();
                    if (AdLoadManager2.this.getCacheInfo() != null) {
                        AdInfo3 adInfo3 = new AdInfo3();
                        adInfo3.setCode(i);
                        adInfo3.setMessage(str);
                        AdLoadManager2.this.getCacheInfo().onRequest(adInfo3);
                    }
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400063L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(PositionConfigBean positionConfigBean) {
                    long startMs1 = System.currentTimeMillis();
                    timedLoadAd(AdLoadManager2.this, activity, carryType, positionConfigBean);
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400062L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // When finished is already set, the parked callback fails at once with code 701;
            // otherwise it waits for AdLoadCallback.
            if (finished) {
                Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
                adCallback.onError(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            }
        } else {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            loadAd(activity, carryType, positionConfig);
        }
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400066L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    /**
     * Returns true when the loader is a bidding loader whose eCPM is below the position's bid eCPM
     * limit; callers treat true as a loader to reject. A null or non-bidding loader gives false,
     * and with no config the limit is -1.0. Example: limit 20.0 with eCPM 15.0 gives true; eCPM
     * 25.0 gives false.
     */
    public boolean matchesLoader(PositionConfigBean positionConfigBean, AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (loader == null || !loader.isBidding()) {
            long endMs = System.currentTimeMillis();
            long costMs = endMs - startMs;
            if (costMs > 1712140400066L) {
            	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (positionConfigBean == null) {
            positionConfigBean = AdConfigCache.getPositionConfig(adLogPrefix);
        }
        double bidEcpmLimit = positionConfigBean != null ? positionConfigBean.getBidEcpmLimit() : -1.0d;
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidEcpmLimit);
        boolean belowLimit = loader.getEcpm() < bidEcpmLimit;
        long endMs2 = System.currentTimeMillis();
        long costMs2 = endMs2 - startMs;
        if (costMs2 > 1712140400066L) {
        	System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return belowLimit;
    }
    
    
    public boolean isLoading() {
        long startMs = System.currentTimeMillis();
        boolean loadingNow = loading.get();
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400066L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadingNow;
    }

    /**
     * Wraps the listener and the shared items list in a composite that adds this manager's
     * bookkeeping before forwarding each event through super. Each call replaces the previous
     * composite.
     */
    public void addCallback(AdEventListener listener) {
        long startMs = System.currentTimeMillis();
        adCallback2 = new CompositeAdListener(listener, items) {
            // Logs the request event and posts it to adCacheController on the main thread before
            // forwarding it.
            @Override
            public void onRequest(AdInfo3 adInfo3) {
                long startMs1 = System.currentTimeMillis();
                AdEventLogger.logRequest(getPlacementId(AdLoadManager2.this), adInfo3);
                postEvent(AdLoadManager2.this, adInfo3);
                super.onRequest(adInfo3);
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            // Posts the loaded notice to the controller on the main thread; the active loader is
            // read only when that task runs.
            @Override
            public void onAdStart() {
                long startMs1 = System.currentTimeMillis();
                AdEventLogger.logText(getPlacementId(AdLoadManager2.this));
                ThreadDispatcher.postToMainThread(() -> notifyLoaderLoaded());
                super.onAdStart();
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            private void notifyLoaderLoaded() {
                long startMs1 = System.currentTimeMillis();
                getCallbackDispatcher(AdLoadManager2.this).onAdLoaded(AdLoadManager2.this, AdLoadManager2.this.getActiveLoader());
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            // A close sets the isLoading field. requestAd(String, ...) reads it in debug builds to
            // suppress its warning when it drops the chain.
            @Override
            public void onAdClosed() {
                long startMs1 = System.currentTimeMillis();
                setLoading(AdLoadManager2.this, true);
                super.onAdClosed();
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            // Ends the load through cancelLoad before forwarding. One specific failure message
            // also marks the manager destroyed, so AdLoadCallback ignores later config results.
            @Override
            public void onAdFailed(String msg) {
                long startMs1 = System.currentTimeMillis();
                Logger2.logDebug(describe(AdLoadManager2.this), AdLoadManager2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (AdLoadManager2.this.hasStatusOne()) {
                    AdEventLogger.logPosition(getPlacementId(AdLoadManager2.this), msg);
                }
                cancelLoad(AdLoadManager2.this);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdLoadManager2.this.isDestroyed = true;
                }
                super.onAdFailed(msg);
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            // A loaded ad under the bid limit is turned into a failure. Otherwise the load ends
            // and the listeners are told. If isLoading() still reports a claimed load, an unused,
            // unexpired loader with a non-zero load mode is filed under adPlacementId: in the
            // high-eCPM stats pool for bit 64, in the tracker pool otherwise.
            @Override
            public void onAdLoaded() {
                long startMs1 = System.currentTimeMillis();
                AdLoader currentLoader = AdLoadManager2.this.getActiveLoader();
                Logger2.logDebug(describe(AdLoadManager2.this), AdLoadManager2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentLoader != null ? currentLoader.getPriority() : -1));
                if (AdLoadManager2.this.matchesLoader(null, currentLoader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400062L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (AdLoadManager2.this.hasStatusOne()) {
                    AdEventLogger.logLoader(getPlacementId(AdLoadManager2.this), AdLoadManager2.this.getActiveLoader());
                }
                cancelLoad(AdLoadManager2.this);
                super.onAdLoaded();
                if (AdLoadManager2.this.isLoading() && currentLoader != null && !currentLoader.isUsed() && !currentLoader.isExpired() && currentLoader.getLoadMode() != 0) {
                    if (AdLoadManager2.this.isFlag64()) {
                        AdLoaderManager4.getStats().storeLoader(AdLoadManager2.this.adPlacementId, currentLoader);
                    } else {
                        AdLoaderManager4.getTracker().storeLoader(AdLoadManager2.this.adPlacementId, currentLoader);
                    }
                }
                long endMs12 = System.currentTimeMillis();
                long costMs12 = endMs12 - startMs1;
                if (costMs12 > 1712140400062L) {
                	System.out.println(costMs12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400065L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    
    private AdData2 adRequestConfig;
    private final AtomicBoolean requestPending = new AtomicBoolean();



    /**
     * Per-scene ItemState records, keyed by session id, position id or chain unit id. Inside this
     * class an entry is removed only in reportFailure for bit 4.
     */
    private final Map<String, ItemState> beanCache = new ConcurrentHashMap<>();



    /**
     * Marks the callback's tag as shown in the controller, as loadAd does before it binds a cached
     * loader; debug builds also show a toast.
     */
    @Deprecated
    public void notifyCacheController() {
        long __funcStart = System.currentTimeMillis();
        if (AppCore.isDebugMode()) {
            Toast.makeText(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0).show();
        }
        AdPositionLoader3 controller = this.adCacheController;
        AdData2 cb = this.callback;
        controller.markShown(cb != null ? cb.getTag() : null);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns activeLoader, the loader last chosen for showing, not a pool entry.
     */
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

    /**
     * Returns retryCount, which holds the config's ad position type; the state bits are available
     * through getStateFlagsBinary.
     */
    public int getFlags() {
        long __funcStart = System.currentTimeMillis();
        int r = retryCount;
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Tests bit 128, which only setFailedState sets.
     */
    public boolean isFlag128() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(128);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Bit-4 mode. It keeps the price source, which getSourcePrice and the bit-4 report branches
     * read, and then loads.
     */
    public void setPriceSource(AdInfo2 config) {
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

    /**
     * Returns the label printMessage stored for the scene, creating the slot if it does not exist.
     */
    public String getSlotKey(String scene) {
        long __funcStart = System.currentTimeMillis();
        String label = getOrCreateSlot(scene).getLabel();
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
        // Bit-64 mode. notifyResult replays the item, requestTs becomes that slot's start time,
        // and loadTs becomes the deadline AdLoadCallback reports in this mode.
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
        // A new slot starts at the controller's start time for this position, so a slot that was
        // never stamped still measures from there. Most per-scene methods go through this and
        // therefore create the slot as a side effect.
        long __funcStart = System.currentTimeMillis();
        ItemState result;
        if (beanCache.containsKey(key)) {
            result = beanCache.get(key);
        } else {
            result = new ItemState();
            result.setStartTime(adCacheController.getStartTime(adLogPrefix));
            beanCache.put(key, result);
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mode 512 | 32: applyPriority gives offset 2 and getAdStateCode gives 5.
     */
    public void markLoadFailed() {
        long __s = System.currentTimeMillis();
        clearLoaderState();
        addState(512);
        addState(32);
        loadAd();
        if ((System.currentTimeMillis()-__s)>1712140400065L) System.out.println((System.currentTimeMillis()-__s)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mode 256 | 2: bid mode is on in requestAd, applyPriority gives offset 1 and the state code
     * is 4.
     */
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
        // Each call with adLoaded set and a missing or expired head runs selectBestLoader again.
        // Repeated calls can therefore return different loaders as the pools change, including
        // loaders owned by another manager.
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
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getCacheKey() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getStatus() +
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

    /**
     * Copies the loader's statistics into the scene's report payload. A slot that has no payload
     * yet (before AdLoadCallback.onSuccess set one) is left as it is.
     */
    public void applyLoaderInfo(String scene, AdLoader loader) {
        long __funcStart = System.currentTimeMillis();
        ItemState model = getOrCreateSlot(scene);
        AdPositionConfig pos = loader.getStatBean();
        AdPositionConfig slot = model.getPayload();
        if (slot != null) {
            // 复制加载器的配置信息
            slot.setLegacyId(pos.getLegacyCode());
            slot.setEndpoint(pos.getKey2());
            slot.setSceneId(pos.getSceneId());
            slot.setOrigin(pos.getOrigin());
            slot.setFloorPrice(pos.getRatio3());
            slot.setScale(pos.getRatio2());
            slot.setActive(pos.isActive());
        }
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400066L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests bit 64, which only setPositionConfig sets; it selects the stats pool and the delivery
     * path.
     */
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

    /**
     * Bit-8 mode. The loader is kept in currentLoader and wrapped in a chain by prepareAndLoad
     * once a config is known.
     */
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

    /**
     * Tests bit 256, set by markReady and reloadWithFlags.
     */
    public boolean isFlag256() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(256);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Same as showAdAsync with index -1; a non-null callback replaces the stored one before the
     * show is posted.
     */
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

    /**
     * Tests bit 2048, which only reset sets.
     */
    public boolean isFlag2048() {
        long __funcStart = System.currentTimeMillis();
        boolean v = hasFlag(2048);
        long __funcElapsed = System.currentTimeMillis() - __funcStart;
        if (__funcElapsed > 1712140400065L) {
            System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Tests bit 8, which only setAdLoader sets.
     */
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

    /**
     * Null unless setPriceSource supplied a config. The value becomes the score in the config
     * snapshot and in the payload report.
     */
    public Double getSourcePrice() {
        long __funcStart = System.currentTimeMillis();
        AdInfo2 config = this.adConfig2;
        if (config == null) {
            long __funcElapsed = System.currentTimeMillis() - __funcStart;
            if (__funcElapsed > 1712140400065L) {
                System.out.println(__funcElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double price = config.getEcpm();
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
        // Copies the winning bid into the scene's payload; a null result or a slot without a
        // payload changes nothing. The bid type always ends at 2, and win and loss notice URLs are
        // set only when the result has detail.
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

    /**
     * Mode 2 alone: bid mode on, offset 0 and state code -1.
     */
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


    private String customPositionId;
    private AdPositionLoader3 positionLoader;
    private long adLoadingStartTime;
    private AdLoader loadedLoader;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;
    /**
     * Its decimal string is the key of the fill, high-eCPM and shared pools.
     */
    private int adType;
    private boolean isAdLoadEnded = false;

    public String getAdPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adPlacementId = this.adPlacementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPlacementId;
    }

    /**
     * Tests bit 512, set by markLoadFailed and resetAndLoad.
     */
    public boolean isFlag512() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(512);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * This method, getHighEcpmPoolKey and getSharedPoolKey all return the decimal string of
     * adType, so the three pools are looked up with the same key.
     */
    public String getFillPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getHighEcpmPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Removes a loader from this position's pool, building the pool first if it does not exist
     * yet.
     */
    public void unbindLoader(String identifier, AdLoader loader) {
        getPositionConfig().removeLoader(identifier, loader);
    }

    /** the bid region the last bidding round of an ad unit fell into */
    public void putBidRegion(String adUnitId, RegionLookup.Region region) {
        bidRegions.put(adUnitId, region);
    }

    /** whether the auto-bidding strategy of an ad unit had a table for its position */
    public void recordResult(String adUnitId, boolean hasResult) {
        strategyResults.put(adUnitId, hasResult);
    }

    /**
     * The null check is needed because ConcurrentHashMap.containsKey throws on a null key.
     */
    public boolean hasBidRegion(String adUnitId) {
        return adUnitId != null && bidRegions.containsKey(adUnitId);
    }

    /**
     * Files a loader in this position's pool. The private three-argument bindLoader is different:
     * it builds a chain.
     */
    public void bindLoader(String identifier, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        getPositionConfig().cacheLoader(identifier, loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows through the chain on the main thread with index -1, keeping the stored callback.
     */
    public void requestAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showAdAsync(activity, -1, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getChainHead() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adChain = this.adChain;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adChain;
    }

    // Increments the counter of the record kept under the given key
    public void incrementLoadCount(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        ItemState record = getOrCreateSlot(key);
        record.setMode(record.getMode() + 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the close, then starts a new load through scheduleRetry if the active loader has
     * expired in the meantime.
     */
    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener adListener = this.adCallback2;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = getActiveLoader();
        if (loader != null && loader.isExpired()) {
            scheduleRetry(loader);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads highEcpmConfigItem, which is a different field from the highEcpmItem set by
     * setPositionConfig; it returns null while that field is unset.
     */
    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem = this.highEcpmConfigItem;
        if (highEcpmConfigItem == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400065L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = highEcpmConfigItem.bidLimitEcpm;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    public String getSharedPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Returns adRequestId, the session id of the latest loadAd; it serves as the pairing key when
     * there is no chain.
     */
    public String getReportKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String adRequestId = this.adRequestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestId;
    }

    public void handleCurrentLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        handleLoadedAd(getCurrentLoader(this));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the cached loaders from the cache pools and returns the first one
     * after sorting them with the loader comparator.
     */
    public AdLoader getBestCachedLoader(boolean includeHighEcpm, boolean z1) {
        // Candidates come from the high-eCPM stats pool if requested, the clock pool, the tracker
        // pool and, when the position is allowed, the event bus fill pool. The second flag is
        // passed to each lookup. Which candidate comes first after sorting is defined by
        // AdLoaderComparator.
        long currentTimeMillis = System.currentTimeMillis();
        String s = getRequestKey();
        String s1 = getHighEcpmPoolKey();
        String s2 = getSharedPoolKey();
        String s3 = getFillPoolKey();
        List list = new ArrayList<>();
        if (includeHighEcpm) {
            list.add(AdLoaderManager4.getStats().createLoader(s1, z1));
        }
        list.add(AdLoaderManager4.getClock().getCachedAdLoader(s2, getPositionId(), getReportKey(), z1));
        list.add(AdLoaderManager4.getTracker().fetchLoaderCached(s, z1));
        PositionConfigBean bean = AdConfigCache.getPositionConfig(adLogPrefix);
        if (AdConfigManager3.getInstance().isPositionAllowed(adLogPrefix, bean)) {
            list.add(AdLoaderManager4.getEventBus().peekLoader(s3));
        }
        Collections.sort(list, new AdLoaderComparator());
        AdLoader loader = (AdLoader) list.get(0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * True when there is no chain. Otherwise it returns false as soon as any node from the head up
     * the parent links has not loaded everything; for example, a fully loaded head under a parent
     * that is not gives false.
     */
    public boolean allNodesReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adChain = this.adChain;
        if (adChain == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        for (; adChain != null; adChain = adChain.getParent()) {
            if (!adChain.allLoaded()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400066L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Binary form of stateFlags, sent as the strategy id in reports. For example, 258 becomes
     * 100000010.
     */
    public String getStateFlagsBinary() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = Integer.toBinaryString(stateFlags);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Mode 1, the only mode that tries AdCacheManager, claims loading and may reuse an already
     * loaded chain.
     */
    public void startRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.info(logTag,
                this + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        clearLoaderState();
        addState(1);
        loadAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests bit 1024, which only setListener sets; it selects the event bus pool and the
     * cleanupPending delivery.
     */
    public boolean isFlag1024() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(1024);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Tests bit 4, which only setPriceSource sets; hasClosedFlag tests the same bit.
     */
    public boolean isFlag4() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(4);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    // Falls back to the position id when no custom position id is set
    public String getRequestKey() {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.customPositionId)) {
            String s = adLogPrefix;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400065L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        String customPositionId = this.customPositionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return customPositionId;
    }

    /**
     * Looks up source info for currentLoader, not the active loader; it returns null when there is
     * none.
     */
    public AdSourceInfo getCurrentSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader(this);
        AdSourceInfo info = loader != null ? AdConfigLoader.getInfo(loader.getSourceName()) : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    // Maps the first matching state flag to its code, -1 when none matches
    public int getAdStateCode() {
        // Examples: setPriceSource (bit 4) gives 2, markReady (256 | 2) gives 4, markLoadFailed
        // (512 | 32) gives 5, reset (2048 | 2) gives 7 and startRequest (bit 1) gives -1.
        long currentTimeMillis = System.currentTimeMillis();
        if (isFlag4()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (hasClosedFlag()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isFlag256()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isFlag512()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isFlag1024()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isFlag2048()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Looks up the pool loader for the key, request id and index; selectBestLoader asks for
     * indexes 0 and 1.
     */
    public AdLoader findLoader(String s, String s1, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getPositionConfig().findLoader(s, s1, i);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getPositionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = adLogPrefix;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }



    /**
     * Records the outcome for a chain node the first time it is reported. The slot becomes active,
     * the chosen report is filled and sent with its load time, a locked slot restarts the
     * controller with the chain, and a bid record is stored. Later reports for an active slot only
     * log. In every case the pool is filed under adPlacementId. The slot must already have a
     * payload, which AdLoadCallback.onSuccess sets.
     */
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
        // The report category is refreshed from the controller's ad id before any branch uses the
        // payload.
        firstBean.setCategory2(adCacheController.getAdId());
        boolean loaded = false;
        if (!active) {//当前没有应用到广告
            AdLoader adLoader = getActiveLoader();
            long startStamp = firstBean.getStartStamp();
            long cacheHitTime = SystemClock.uptimeMillis();
            // For its own node, the shown loader replaces the chain head when the head is missing
            // or has a lower priority. For example, head priority 1 and active loader priority 3
            // pick the active loader.
            if (activeLoader != null && activeLoader.getPositionId().equals(nodeId)) {
                if (adLoader == null || adLoader.getPriority() < activeLoader.getPriority()) {//如果当前没有加载器 或者 当前活动加载器的优先级更高
                    adLoader = activeLoader;// 使用当前活动的加载器
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getRequestId());
                }
            }
            AdPositionConfig data;//最终使用的广告数据
            if (adLoader != null) {//如果存在加载器
                if (adLoader.isLoaded() && !adLoader.getPositionId().equals(nodeId)) {//加载到了广告，但是跟当前广告位置id不一致
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //填充广告，但是不是请求的广告来源
                    if (hasClosedFlag()) {
                        // For bit 4, the slot's own report is relabelled from its stored fields.
                        // Its size is the realtime elapsed since the price source's timestamp,
                        // which setPriceSource provides with that bit.
                        firstBean.setRegion(firstBean.getSourceId());
                        firstBean.setKey2(firstBean.getMimeType());
                        firstBean.setWeight(firstBean.getRatio3());
                        firstBean.setAdPosName(firstBean.getImageUrl());
                        firstBean.setSize(SystemClock.elapsedRealtime() - adConfig2.getTimestamp());
                    }
                    data = firstBean;
                } else {
                    // The loader's own statistics bean is reported, stamped with its request id as
                    // origin. For bit 4 it also gets the request id, source key, priority, image
                    // URL, and the load time minus the price source timestamp.
                    AdPositionConfig adConfig3 = adLoader.getStatBean();
                    adConfig3.setOrigin(adLoader.getRequestId());
                    if (hasClosedFlag()) {
                        adConfig3.setRegion(adLoader.getRequestId());
                        adConfig3.setKey2(adLoader.sourceKey);
                        adConfig3.setWeight(adLoader.getPriority());
                        adConfig3.setAdPosName(adLoader.getStatBean().getImageUrl());
                        adConfig3.setSize(adLoader.getLoadTime() - adConfig2.getTimestamp());
                    }
                    data = adConfig3;
                }
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getTitle4() + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getRatio3());
                applyPriority(data, getAdMetrics());
                if (hasClosedFlag()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    data.setAlias(adConfig2.getPlacementId());
                    data.setCategory(adConfig2.getRequestId());
                    data.setOpacity(adConfig2.getEcpm());
                    data.setDescription(adConfig2.getChannel());
                } else if (isFlag64()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag2048()) {
                    data.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // When the loader has ad info, its hash code is written as reqLimit.
                if (adLoader.getAdInfo() != null) {
                    data.setReqLimit(adLoader.getAdInfo().hashCode());
                }
                // The slot values read at the top (mode, level, priority, label and the payload's
                // flag, mode, visibility and host fields) are copied onto the chosen report,
                // whichever bean it is.
                data.setFlag2(firstBean.getFlag());
                data.setCount3(mode);
                data.setCount2(level);
                data.setMode(priority);
                data.setChannel(channel);
                data.setMode3(priority3);
                data.setEnabled2(visible2);
                data.setHost(label4);
                // Elapsed time from the slot offset, which onSuccess stamps just before the chain
                // starts. For example, offset 10000 and hit time 10450 give 450 ms.
                long nodeOffset = itemState.getOffset();
                long elapsedRealtime = cacheHitTime - nodeOffset;
                // 耗时不为正时改用当前时间重新计算
                if (elapsedRealtime <= 0) {
                    elapsedRealtime = SystemClock.uptimeMillis() - nodeOffset;
                }
                // The measured load time is handed to the controller as its timeout value.
                adCacheController.setTimeoutMillis(elapsedRealtime);
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedRealtime);
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventReporter2.reportDetailedEvent(data, nodeOffset, cacheHitTime, elapsedRealtime);
                itemState.setActive(true);
                // A locked slot is unlocked once, and the controller restarts with the current
                // chain.
                if (itemState.isLocked()) {
                    itemState.setLocked(false);
                    adCacheController.startWithNode(adChain);
                }
                AdPositionConfig config = adLoader.getStatBean();
                // A bid record for the chosen loader is stored, with the current wall-clock time.
                BidRecordStore.getInstance().putRecord(
                        true,
                        config.getAdSource(),
                        adLoader.getSourceName(),
                        config.getTitle4(),
                        adLoader.getRequestId(),
                        adLoader.getAdType(),
                        config.getScore(),
                        config.getMimeType(),
                        false,
                        System.currentTimeMillis()
                );

            } else {//没有可用的加载器
                // Without any loader, the slot's own payload is reported, with this manager's hash
                // as reqLimit and a deadline of now. The controller timeout comes from the
                // payload's remaining time.
                applyPriority(firstBean, getAdMetrics());
                if (hasClosedFlag()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag2048()) {
                    firstBean.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                firstBean.setReqLimit(this.hashCode());
                firstBean.setCount3(mode);
                firstBean.setCount2(level);
                firstBean.setMode(priority);
                firstBean.setChannel(channel);
                firstBean.setDeadline2(SystemClock.uptimeMillis());
                EventReporter2.reportDetailedEvent(firstBean, startStamp, cacheHitTime, firstBean.getRemainingTime3());
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + firstBean.getRemainingTime3());
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                adCacheController.setTimeoutMillis(firstBean.getRemainingTime3());
                itemState.setActive(true);
                if (itemState.isLocked()) {
                    itemState.setLocked(false);
                    adCacheController.startWithNode(adChain);
                }
            }
            loaded = true;
        } else {
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The pool is filed under adPlacementId on every call, including when the slot was already
        // active.
        requestAdForPosition(adPlacementId);
        if (loaded) {
            // Only a first report moves the chain on to the loader after the active one.
            showCurrentAd(null);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400066L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Bit-1024 mode; cleanupPending replays the holder's item.
     */
    public void setListener(ConfigItemHolder listener) {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoaderState();
        this.adListener = listener;
        addState(1024);
        loadAd();
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400065L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the controller's start time for any slot id; for this position's id it is the value
     * new slots start from.
     */
    public long getAdCacheTime(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = adCacheController.getStartTime(slotId);
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400066L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Accumulates a debug trace. Only debug builds append, adding each message plus a newline, and
     * return the whole log so far. Other builds keep nothing and return a string from
     * StringDecoder.
     */
    public String appendLog(String message) {
        long currentTimeMillis = System.currentTimeMillis();


        if (!AppCore.isDebugMode()) {
            String r= StringDecoder.decode(new byte[]{}, new byte[]{});

            long currentTimeMillis1 = System.currentTimeMillis();
            long executionTime = currentTimeMillis1 - currentTimeMillis;
            if (executionTime > 1712140400065L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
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
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Mode 2048 | 2: bid mode on, offset 2, state code 7.
     */
    public void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        clearLoaderState();
        addState(2048);
        addState(2);
        loadAd();
        long currentTimeMillis1 = System.currentTimeMillis();
        long executionTime = currentTimeMillis1 - currentTimeMillis;
        if (executionTime > 1712140400065L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * 广告配置
     */
    /**
     * 日志标识
     */

    /**
     * adapter加载回调
     */
    public static class AdLoadCallback implements AdCallback {
        /**
         * 广告位id
         */
        private final String positionKey;
        /**
         * The manager whose state this callback writes. The null checks in onError and onSuccess
         * cover a callback built without one.
         */
        private final AdLoadManager2 outer;

        /**
         * positionId is the session id of the round (or of notifyResult or cleanupPending). It is
         * used as the slot key and as the chain tag.
         */
        public AdLoadCallback(AdLoadManager2 outer, String positionId) {
            this.positionKey = positionId;
            this.outer = outer;
        }
        /**
         * 廣告位ID
         */
        /**
         * AdLoadManager2
         */

        /**
         * 報告當前廣告請求失敗的回調。
         * 如果已設置關閉標記，記錄日誌並移除當前廣告位。
         * 如果存在回調（getCacheEntry不為空），則調用其失敗回調，提供詳細的失敗原因。
         * 最後計算執行時間，耗時過長時打印出來。
         */
        private void reportFailure() {
            // Reached when no chain could be built. For bit 4, the slot of this round is dropped
            // from beanCache, so a later lookup with the same key creates a new one.
            long startTime = System.currentTimeMillis();

            // 已設置關閉標記時記錄日誌
            if (outer.hasClosedFlag()) {
                Logger2.logInfo(AdLoadManager2.describe(outer),
                        StringDecoder.decode(
                                new byte[]{}, new byte[]{}
                        )
                );
                // 移除當前廣告位
                outer.beanCache.remove(positionKey);
            }

            // 如果存在回調，則調用其失敗回調
            if (outer.getCacheInfo() != null) {
                outer.getCacheInfo().onAdFailed(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                outer.getPositionName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                AdLoadManager2.getPlacementId(outer) +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 處理錯誤失敗逻辑
         *
         * @param errorMessage 錯誤訊息
         */
        private void failWithMessage(String errorMessage) {
            long startTime = System.currentTimeMillis();

            // 記錄錯誤訊息
            outer.appendLog(errorMessage);

            // 如果存在回調，則調用其失敗回調
            if (outer.getCacheInfo() != null) {
                outer.getCacheInfo().onAdFailed(errorMessage);
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Used when the config is empty but names a strategy. The position name goes into the
         * debug trace and into the failure message.
         */
        private void failWithPosition(PositionConfigBean messageInfo) {
            long startTime = System.currentTimeMillis();

            // 記錄廣告位名稱
            outer.appendLog(messageInfo.getAdPosName());

            // 如果存在回調，則調用其失敗回調
            if (outer.getCacheInfo() != null) {
                outer.getCacheInfo().onAdFailed(
                        messageInfo.getAdPosName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // Handles a failed config request. The parked AdCallback hears it first, then the
            // error is logged (code -2 gets several extra error lines) along with the time since
            // the slot start. A detail report with code, message, mode label and state bits is
            // sent, a type-3 detail event goes to EventReporter7, and the listener is failed on
            // the main thread.
            long startTime = System.currentTimeMillis();
            // 管理器為空或已銷毀時不處理
            if (outer == null || outer.isDestroyed) {
                // 計算操作執行時間並返回
                long durationWithFlaw = System.currentTimeMillis() - startTime;
                if (durationWithFlaw > (1712140400063L)) {
                    System.out.println(durationWithFlaw + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 轉發給加載監聽器
            if (AdLoadManager2.getLoadListener(outer) != null) {
                AdLoadManager2.getLoadListener(outer).onError(errorCode, errorMessage);
            }

            // 獲取或創建廣告槽，並獲取開始時間
            ItemState slot = outer.getOrCreateSlot(positionKey);
            // The start was stamped by loadAd, notifyResult or cleanupPending for this key, so the
            // difference below is the config request time. A slot that was never stamped measures
            // from the controller's start time.
            long startTimeOfSlot = slot.getStartTime();

            if (errorCode == -2) {
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                AdLoadManager2.getPlacementId(outer) +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                errorCode + " " + errorMessage +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logError(null,
                        AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                errorCode + " " + errorMessage
                );
            }

            // 計算廣告加載耗時
            long adLoadTime = SystemClock.uptimeMillis() - startTimeOfSlot;
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adLoadTime
            );

            AdPositionConfig param = new AdPositionConfig();
            param.setReqLimit(outer.hashCode());
            param.setModuleId(positionKey);
            param.setAdPosId(AdLoadManager2.getPlacementId(outer));
            param.setTimeOffset(startTimeOfSlot);
            // For bit 64 the deadline is the load time from setPositionConfig rather than the
            // current uptime.
            if (outer.isFlag64()) {
                param.setDeadline2(AdLoadManager2.getLastLoadTime(outer));
            } else {
                param.setDeadline2(SystemClock.uptimeMillis());
            }
            if (outer.hasClosedFlag()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag64()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag1024()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag256()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag512()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                param.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            param.setLevel(errorCode);
            param.setRegion2(errorMessage);
            param.setStgId(outer.getStateFlagsBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                param.setPayload(AdLoadManager2.getAdRequestConfig(outer).getExtras());
            }
            EventReporter2.reportDetails(param);

            EventReporter7.getInstance(AdLoadManager2.getContext(outer)).reportAdDetail(3,
                    AdLoadManager2.getPlacementId(outer), "", "", errorMessage
            );

            // 處理加載失敗的回調
            ThreadDispatcher.postToMainThread(() -> {
                failWithMessage(errorMessage);
            });

            // 計算操作執行時間，耗時過長時打印
            long duration = System.currentTimeMillis() - startTime;
            if (duration > (1712140400063L)) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }



        @Override
        public void onSuccess(PositionConfigBean positionConfigBean) {
            // Continues a load once the position config arrives. It stores the config's ids, then
            // tries in order: for bit 1, AdCacheManager and an eCPM-chosen cached loader; for bit
            // 8, the handed-in loader; for bit 128, a tracked loader. Otherwise it reports the
            // request, builds a chain through requestAd, starts it and arms a timeout. An empty
            // config that names a strategy fails instead.
            long start = System.currentTimeMillis();
            if (outer == null || outer.isDestroyed) {
                // 已取消时直接返回
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (AdLoadManager2.getLoadListener(outer) != null) {
                AdLoadManager2.getLoadListener(outer).onSuccess(positionConfigBean);
            }
            AdLoadManager2.setPositionKey(outer, positionConfigBean.getVAdPosId());
            AdLoadManager2.setRetryCount(outer, positionConfigBean.getAdPositionType());
            AdLoadManager2.setRawKey(outer, positionConfigBean.getAdPositionTypeName());
            AdLoadManager2.getCallbackDispatcher(outer).applyPositionConfig(positionConfigBean, positionKey);

            // Delivery modes 64 and 1024 file their pools under the numeric position type; all
            // other modes use the request key.
            if (!outer.isFlag64() && !outer.isFlag1024()) {
                outer.adPlacementId = outer.getRequestKey();
            } else {
                outer.adPlacementId = String.valueOf(positionConfigBean.getAdPositionType());
            }

            // Auto and bid strategies ask AdConfigManager for a forced config refresh before
            // loading goes on.
            if(positionConfigBean.isAutoStrategy() || positionConfigBean.isBidStrategy()){
                Logger2.logInfo(EventReporter2.label,  outer.getPositionId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdConfigManager.getInstance().requestForceRefresh();
            }

            if (outer.hasStatusOne()) {

                // This step asks AdCacheManager with the raw slot key; an empty or null key skips
                // it.
                if (!TextUtils.isEmpty(AdLoadManager2.getAdSlotKey(outer))){
                    if(AdCacheManager.getInstance().requestAd(AdLoadManager2.getAdSlotKey(outer), outer)){
                        Logger2.logVerbose(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long end = System.currentTimeMillis();
                        if ((end - start) > 1712140400063L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }else{
                        Logger2.logVerbose(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getAdSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // A cached winner from fetchAd is wrapped in a chain tagged with this callback's
                // key, and the round ends there without a timeout.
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
                Logger2.logVerbose(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getAdSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (outer.isFlag128() && AdLoaderManager4.getTracker().fetchLoader(outer.adPlacementId) != null) {
                Logger2.logDebug(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getAdSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoadManager2.getCallbackDispatcher(outer).applyAutoStrategy(positionConfigBean);
                if (outer.getCacheInfo() != null) {
                    outer.getCacheInfo().onAdLoaded();
                }
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdLoadManager2.getCallbackDispatcher(outer).applyStrategyConfig(positionConfigBean);
            // Total request count for this position type, sent as the cursor of the reports below.
            int totalRequestCount = AdConfigManager.getInstance().getPositionConfig(positionConfigBean.getAdPositionType()).count;

            ItemState stateEntity = outer.getOrCreateSlot(positionKey);
            long currentStartTime = stateEntity.getStartTime();

            // An empty config that still names a strategy is reported with level 0 and failed on
            // the main thread, without building a chain.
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
                } else if (outer.isFlag1024()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.isFlag256()) {
                    reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (outer.isFlag512()) {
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
                reportEntity.setStgId(outer.getStateFlagsBinary());
                if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                    reportEntity.setPayload(AdLoadManager2.getAdRequestConfig(outer).getExtras());
                }
                EventReporter2.reportDetails(reportEntity);
                Logger2.logVerbose(AdLoadManager2.describe(outer), AdLoadManager2.getPlacementId(outer) + " " + AdLoadManager2.getAdSlotKey(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadDispatcher.postToMainThread(() -> {
                    failWithPosition(positionConfigBean);
                });
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // The offset stamped here is what handleLoadResult subtracts to get each node's load
            // time.
            long offset = SystemClock.uptimeMillis();

            stateEntity.setOffset(offset);

            // This report becomes the slot payload that handleLoadResult, applyLoaderInfo,
            // applyBidResult and applyBidInfo fill in later. The second report below is sent now
            // and measures from the slot start.
            AdPositionConfig reportEntity = AdPositionConfig.fromConfig(positionConfigBean);
            reportEntity.setModuleId(positionKey);
            reportEntity.setAdPosId(AdLoadManager2.getPlacementId(outer));
            reportEntity.setMode3(positionConfigBean.getFillAdTargetNum());
            reportEntity.setTimeOffset(offset);

            if (outer.hasClosedFlag()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag64()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag1024()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag256()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag512()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                reportEntity.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                reportEntity.setSummary2(positionConfigBean.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            reportEntity.setCursor(totalRequestCount);

            reportEntity.setEnabled2(positionConfigBean.isConfigFromCache());

            reportEntity.setHost(positionConfigBean.getUseLocalStgReason());
            reportEntity.setStgId(outer.getStateFlagsBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                reportEntity.setPayload(AdLoadManager2.getAdRequestConfig(outer).getExtras());
            }
            reportEntity.setScore(outer.getSourcePrice());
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
            } else if (outer.isFlag1024()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag256()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag512()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (outer.isFlag2048()) {
                reportEntity2.setSummary2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                boolean configFromCache = positionConfigBean.isConfigFromCache();
                byte[] encoded = new byte[1];
                String summary;
                // Chooses between two encoded labels depending on whether the config came from
                // cache.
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
            reportEntity2.setStgId(outer.getStateFlagsBinary());
            if (AdLoadManager2.getAdRequestConfig(outer) != null) {
                reportEntity2.setPayload(AdLoadManager2.getAdRequestConfig(outer).getExtras());
            }
            EventReporter2.reportDetails(reportEntity2);

            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + outer.adType);
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer));
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getCpAdPosId());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getAdPosName());
            outer.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) +  positionConfigBean.getStgId());
            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + outer.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + outer.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigBean.getVAdPosId());

            // Builds the new chain; the check below catches the case where there is no chain at
            // all.
            AdLoadManager2.updatePosition(outer, positionKey, positionConfigBean);

            if (AdLoadManager2.getAdParams(outer) == null) {
                Logger2.logError(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + outer.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadDispatcher.postToMainThread(() -> reportFailure());
                long end = System.currentTimeMillis();
                if ((end - start) > 1712140400063L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The slot label is computed from the new chain before it starts loading.
            AdLoadManager2.logMessage(outer, positionKey);

            Logger2.logDebug(AdLoadManager2.describe(outer), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdLoadManager2.getPlacementId(outer));
            // finished is cleared before the chain starts, so that a result from this chain sets
            // it again through finishLoad.
            AdLoadManager2.setFinished(outer, false);
            AdLoadManager2.getAdParams(outer).loadIfIdle();
            // The timeout is the chain's per-node timestamp times the node count; for example,
            // 3000 ms with 2 nodes gives 6000 ms. Pending main-handler messages are cleared first
            // so only one timeout is armed. On expiry completeLoad clears loading and cancels open
            // cache requests unless a result has arrived.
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
            }, AdLoadManager2.getAdParams(outer).getTimestamp() * loaderCount);
            long end = System.currentTimeMillis();
            if ((end - start) > 1712140400063L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }



    /**
     * 加载中标识
     */


    public AdLoadManager2(Context context, @NonNull TextHolder adPositionKey, AdData2 callback) {
        this(context, adPositionKey, callback, null);
    }

    /**
     * A raw key known to AdConfigManager becomes adSlotKey and is resolved to the position id; an
     * unknown key is used as the position id directly, with no slot key. The listener is wrapped
     * before adConfig is stored, and logTag, loading and the controller are then derived from
     * adLogPrefix.
     */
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

    /**
     * True when the chain reports support and its active loader is not rejected by the bid limit;
     * false when there is no chain.
     */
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

    /**
     * Narrow view over a manager for code that should only reach its controller, its finished flag
     * and its slot payloads; each call delegates through the static accessors.
     */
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

        /**
         * Returns the manager's finished flag unchanged, so loadAdInActivity shows only while that
         * flag is false.
         */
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

        /**
         * Writes the bid price into both ratio fields and the network name into both owner fields
         * of the slot payload; nothing changes when there is no payload.
         */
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

    /**
     * Reports whether handleLoadResult has marked the slot active, creating the slot if it does
     * not exist.
     */
    public boolean isPositionReady(String posId) {
        long start = System.currentTimeMillis();
        boolean result = getOrCreateSlot(posId).isActive();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mode 512 | 2: the same offset 2 and state code 5 as markLoadFailed, with bit 2 in place of
     * bit 32.
     */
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

    /**
     * Mode 32 alone: bid mode on, offset 0, state code -1.
     */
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

    /**
     * Returns the debug trace collected by appendLog; it is empty when nothing has been collected,
     * as in non-debug builds.
     */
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

    /**
     * Mode 256 | 32: bid mode on, offset 1, state code 4.
     */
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

    /**
     * Assumes the scene's slot already has a payload, which AdLoadCallback.onSuccess sets.
     */
    public void setPositionFlag(String positionKey, boolean value) {
        long start = System.currentTimeMillis();
        getOrCreateSlot(positionKey).getPayload().setFlag2(value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the composite listener under its error-listener type; AdLoadCallback sends failures
     * and loaded notices through it.
     */
    public AdErrorListener getCacheInfo() {
        long start = System.currentTimeMillis();
        CompositeAdListener result = adCallback2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Asks the chain whether the loader is its head; false when there is no chain.
     */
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

    /**
     * Replaces the log tag that the constructor built from adLogPrefix.
     */
    public void setPositionTag(String logTag) {
        long start = System.currentTimeMillis();
        this.logTag = logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The show always runs on the main thread; a null callback keeps the previous one.
     */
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

    /**
     * Runs the teardown in notifyLoaderUpdate on the main thread; afterwards loadAd refuses to
     * run.
     */
    public void refreshLoaders() {
        long start = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(() -> notifyLoaderUpdate(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests bit 32, set by markLoadFailed, loadAfterReset and reloadWithFlags.
     */
    public boolean hasDisplayedFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(BUFFER_32);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 1, which only startRequest sets.
     */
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
        // Counts nodes from the head, or from a scheduler's current ad, up to the root along
        // getParent. For example, a head with one parent gives 2, and no chain gives 0. onSuccess
        // multiplies the timeout by this count.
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

    /**
     * Tests bit 2, set by markReady, markLoading, reset, resetAndLoad and setFailedState.
     */
    public boolean hasRequestedFlag() {
        long start = System.currentTimeMillis();
        boolean result = hasFlag(FLAG_FAILED);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Tests bit 4, which only setPriceSource sets.
     */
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

    /**
     * Adds bit 16 without clearing the other bits and without starting a load.
     */
    public void setReadyFlag() {
        long start = System.currentTimeMillis();
        addState(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400065L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds this position's loader pool once. The pool is keyed by adPlacementId at that moment
     * and its type is chosen by the mode bits set then (64, 1024 or neither). Later calls return
     * the same pool even if the mode or adPlacementId changes.
     */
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
            adConfig3 = AdLoaderManager4.createTaggedLogger(adPlacementId);
        } else if (isFlag1024()) {
            adConfig3 = AdLoaderManager4.createLoggerWithTag(adPlacementId);
        } else {
            adConfig3 = AdLoaderManager4.createRequestTracker(adPlacementId);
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

    /**
     * Files this position's pool under positionId in the manager that matches the current mode,
     * the same three-way choice getPositionConfig makes.
     */
    public void requestAdForPosition(String positionId) {
        long start = System.currentTimeMillis();
        // 获取广告配置
        AdLoaderManager5 config = getPositionConfig();
        if (isFlag64()) {
            AdLoaderManager4.getStats().putLoaders(positionId, config);
        } else if (isFlag1024()) {
            AdLoaderManager4.getEventBus().putLoaders(positionId, config);
        } else {
            AdLoaderManager4.getTracker().putLoaders(positionId, config);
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

    /**
     * Mode 128 | 2: bid mode on, and loadAd and onSuccess take the tracked-loader path.
     */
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




    @Deprecated

    private String positionId;
    private long createTime;
    private long loadTime;
    public String extra;
    private String sessionId;

    /**
     * 廣告加載監聽器
     */


    @Deprecated




    private Context adContext;






    /** Shows the active ad in the host's page, through the loader's own show (readiness, fallback, its show hook). */
    public void bindActivity(Activity activity) {
        AdLoader loader = getActiveLoader();
        if (loader != null) {
            loader.show(activity);
        }
    }

    /** The host's page resumed: the active loader resumes its ad (GDT native ads need it). */
    public void resume() {
        AdLoader loader = getActiveLoader();
        if (loader != null) {
            loader.resume();
        }
    }

    /** The host's page paused: no loader keeps a paused state. */
    public void pause() {
    }
}
