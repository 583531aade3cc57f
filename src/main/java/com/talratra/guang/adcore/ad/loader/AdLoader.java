package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdCallback4;
import unnamed.AdChainLoader;
import unnamed.AdData2;
import unnamed.AdEventListener;
import unnamed.AdLoadManager2;
import unnamed.AdLoaderBase;
import unnamed.AdLoaderChain;
import unnamed.AdPositionConfig;
import unnamed.AdResult;
import unnamed.AdSlotInfo;
import unnamed.AdSourceTypeMapper;
import unnamed.AdViewFactory2;
import unnamed.AppCore;
import unnamed.BannerListenerInterface;
import unnamed.BaseAd;
import unnamed.BookIndex;
import unnamed.RegionLookup;
import unnamed.TextHolder;

/**
 * One ad source of a position (one waterfall layer or one bidder): it asks its network for an ad, keeps
 * the loaded ad and its price, and shows it. Loaders of a position are linked into a chain
 * (previous/next) that the chain engines walk; a network's loader overrides {@link #loadAd()} and
 * {@link #showAd(Activity)} and reports back through {@link #onLoaded()} / {@link #onLoadFailed(String)}.
 */
public abstract class AdLoader {

    public final Context context;
    public final AdLoaderBase adapter;
    public final PositionConfigBean.PositionConfigItem configItem;
    public AdEventListener listener;
    public AdData2 adData;
    public String logTag;

    public String positionId;
    public String requestId;
    public String sourceKey;
    public AdPositionConfig adStats = new AdPositionConfig();
    private PositionConfigBean positionConfig;
    private TextHolder positionInfo;
    private RegionLookup.Region bidRegion;
    private BookIndex.Metrics bidMetrics;

    /** price of the loaded ad (yuan per mille), null until known; bidders set it from their network's answer */
    public Double ecpm;
    public int rank;
    /** platform bidding: the source's shared cache id and the round's session code (AdReporter) */
    public String cacheId;
    public int sessionCode;
    /** the self-rendered native ad a native loader hands the engine */
    public BaseAd<?> baseAd;

    public boolean loadStarted;
    /** marks: a load was requested, the ad may be cached (its position's cache switch), it priced below the floor, a filter dropped it */
    public boolean requested;
    public boolean cacheable;
    public boolean belowFloor;
    public boolean filtered;
    public boolean loadSucceeded;
    public boolean loadFinished;
    public boolean loading;
    public boolean consumed;
    public boolean recycled;
    public boolean priceLoaded;
    public boolean destroyed;
    protected boolean shown;
    private boolean used;
    private boolean cached;
    protected boolean clicked;
    private boolean closed;
    private boolean timeout;
    private boolean showCountChecked;
    private boolean v2Enabled = true;
    private int flags;
    private int loadMode;
    private int status;
    private int stage;

    private long loadTimeout;
    private long loadStartTime;
    private long loadTime;
    private int expireTime;
    private String failMessage;
    private String showFailReason;

    private AdLoader next;
    private AdLoader previous;
    private AdLoaderChain chain;
    private int chainIndex;
    private AdLoaderChain parentChain;
    private AdLoadManager2 manager;
    private AdLoader fallbackLoader;

    public AdLoader(Context context, AdLoaderBase adapter, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 adData, String logTag) {
        this.context = context;
        this.adapter = adapter;
        this.configItem = configItem;
        this.listener = listener;
        this.adData = adData;
        this.logTag = logTag;
        if (configItem != null && configItem.getThirdEcpm() != null) {
            this.ecpm = configItem.getThirdEcpm();
        } else if (configItem != null) {
            this.ecpm = configItem.getEcpmPrice();
        }
    }

    // ---------- what a network's loader implements ----------

    /** asks the network for an ad; the answer comes back through onLoaded / onLoadFailed */
    protected void loadAd() {
    }

    /** shows the loaded ad in the activity */
    protected void showAd(Activity activity) {
    }

    /** the kind of ad this loader gives (feed, splash, reward video ...): by its network and ad style, unless the loader says */
    public AdSourceType getAdSourceType() {
        return AdSourceTypeMapper.resolveAdSourceType(this);
    }

    /** the network's own data about the loaded ad, for reports */
    public Object getAdInfo() {
        return null;
    }

    /** copies the network's data about the loaded ad into the stats; called when a load ends with an ad */
    public void recordAdInfo() {
    }

    /** the loader takes part in real-time bidding */
    public boolean isBidding() {
        return false;
    }

    /** the loader's price comes from a server-side (S2S) bid request */
    public boolean isServerBidding() {
        return false;
    }

    /** the template view of a native/feed/splash ad, wrapped or replaced before the ad is bound */
    public AdResult decorateView(AdResult view) {
        return view;
    }

    /** an interstitial template (with countdown) made for this loader's ad, wrapped before the ad is bound */
    public BannerListenerInterface wrapLoadListener(BannerListenerInterface view) {
        return view;
    }

    /** this loader won a bidding round; reference is the runner-up its win price is reported against */
    public void onLoss(AdLoader reference) {
    }

    /** the round was won by winner: this loader lost and reports the loss with the winner's price */
    public void onWin(AdLoader winner) {
    }

    /** shows the loaded ad in the activity: the network loaders that put their views up themselves take this over */
    public void onActivityAttached(Activity activity) {
        showAd(activity);
    }

    /** the host's page resumed: loaders whose ad must be told (GDT native) take this over */
    public void resume() {
    }

    /** the loader can take part in bid (V2) mode: the loaders that can say so */
    public boolean isSupported() {
        return false;
    }

    // ---------- shared by the network loaders ----------

    /** clears the load flags for the next round */
    public void resetState() {
        loading = false;
        loadStarted = false;
        loadFinished = false;
        loadSucceeded = false;
        priceLoaded = false;
    }

    public String getUserId() {
        return AppCore.getUserId();
    }

    /** the extras a reward ad carries */
    public String getMediaExtra() {
        return adData != null && adData.getExtras() != null ? adData.getExtras().toString() : null;
    }

    // ---------- load ----------

    public void load() {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        loadFinished = false;
        loadSucceeded = false;
        loadStartTime = SystemClock.uptimeMillis();
        loadAd();
    }

    /** the network answered with an ad */
    public void onLoaded() {
        if (loadFinished) {
            return;
        }
        loading = false;
        loadFinished = true;
        loadSucceeded = true;
        priceLoaded = true;
        status = 5;
        loadTime = SystemClock.uptimeMillis();
        recordAdInfo();
        if (listener != null) {
            listener.onAdLoaded();
        }
        notifyChain();
    }

    /** the network answered with no ad */
    public void onLoadFailed(String message) {
        if (loadFinished) {
            return;
        }
        loading = false;
        loadFinished = true;
        loadSucceeded = false;
        failMessage = message;
        if (listener != null) {
            listener.onAdFailed(message);
        }
        notifyChain();
    }

    private void notifyChain() {
        if (chain != null) {
            chain.loadAsync(this);
        }
    }

    /** the chain has taken this loader's result */
    public void onLoadStart() {
        if (loadTime == 0) {
            loadTime = SystemClock.uptimeMillis();
        }
    }

    public void markTimeout() {
        timeout = true;
        onLoadFailed("timeout");
    }

    // ---------- show ----------

    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!isReady()) {
            if (fallbackLoader != null && fallbackLoader != this) {
                fallbackLoader.show(activity);
            }
            return;
        }
        markShown();
        used = true;
        onActivityAttached(activity);
        showTemplate(activity);
    }

    /**
     * A native ad (baseAd) is drawn in a template: the host's view factory on AdData2 makes it, else AdViewFactory2 by
     * the ad style; the loader wraps or replaces it, then it goes into the container and is bound to the ad.
     */
    private void showTemplate(Activity activity) {
        ViewGroup container = adData != null ? adData.getContainer() : null;
        if (baseAd == null || container == null) {
            return;
        }
        AdCallback4 factory = adData.getCallback();
        AdResult template = factory != null ? factory.createAdView(getAdStyle(), activity, container, baseAd)
                : AdViewFactory2.createNativeAdView(getAdStyle(), activity, container, baseAd);
        template = template instanceof BannerListenerInterface
                ? wrapLoadListener((BannerListenerInterface) template) : decorateView(template);
        container.addView(template.getRootContainer());
        template.setNativeDate(baseAd);
    }

    public void show(Activity activity, int index) {
        show(activity);
    }

    public void markShown() {
        shown = true;
        consumed = true;
    }

    public void onAdClicked() {
        clicked = true;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdClosed() {
        closed = true;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void release() {
        listener = null;
    }

    public void destroy() {
        destroyed = true;
        release();
    }

    // ---------- state ----------

    public boolean isLoaded() {
        return loadFinished && loadSucceeded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isReady() {
        return isLoaded() && !shown && !destroyed && !isExpired();
    }

    public boolean isAvailable() {
        return !destroyed && !consumed;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isFailed() {
        return loadFinished && !loadSucceeded;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isStarted() {
        return loading || loadFinished;
    }

    public boolean isTimeout() {
        return timeout;
    }

    /** a loaded ad is good for expireTime minutes (0: no limit) */
    public boolean isExpired() {
        return expireTime > 0 && loadTime > 0 && SystemClock.uptimeMillis() - loadTime > expireTime * 60_000L;
    }

    public boolean isCacheEnabled() {
        return positionConfig != null && positionConfig.isEnableCache();
    }

    public boolean isCacheValid() {
        return isReady();
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    public void addFlag(int flag) {
        flags |= flag;
    }

    /** 0: loads for its own request; else loaded ahead for a pool */
    public int getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public boolean isShowCountChecked() {
        return showCountChecked;
    }

    public void setShowCountChecked(boolean showCountChecked) {
        this.showCountChecked = showCountChecked;
    }

    public boolean supportsV2() {
        return v2Enabled && isSupported();
    }

    public void setV2Enabled(boolean v2Enabled) {
        this.v2Enabled = v2Enabled;
    }

    // ---------- identity and price ----------

    public double getEcpm() {
        return ecpm != null ? ecpm : 0;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
        this.priceLoaded = true;
    }

    public double getPrice() {
        return getEcpm();
    }

    public String getAdId() {
        return configItem != null ? configItem.getAdId() : null;
    }

    public String getSourceId() {
        return getAdId();
    }

    public String getAdName() {
        return configItem != null ? configItem.getAdName() : null;
    }

    public String getSourceName() {
        return configItem != null ? configItem.getAdPlatform() : null;
    }

    public int getAdType() {
        return configItem != null ? configItem.getAdType() : 0;
    }

    public int getAdStyle() {
        return configItem != null ? configItem.getAdStyle() : 0;
    }

    public int getPriority() {
        return configItem != null ? configItem.getPriorityS() : 0;
    }

    /** order among loaders of one priority, set by the engines */
    public int getSubPriority() {
        return rank;
    }

    public int getWeight() {
        return configItem != null ? configItem.getWeightL() : 0;
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public AdLoaderBase getAdapter() {
        return adapter;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return configItem;
    }

    public AdData2 getAdData() {
        return adData;
    }

    public Context getContext() {
        return context;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /** key of this loader in the caches: position and ad id */
    public String getCacheKey() {
        return positionId + "_" + getAdId();
    }

    /** the position (key) this loader was requested for */
    public TextHolder getPositionInfo() {
        return positionInfo;
    }

    public void setPositionInfo(TextHolder positionInfo) {
        this.positionInfo = positionInfo;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfig;
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
        if (positionConfig != null) {
            this.adStats = AdPositionConfig.fromConfig(positionConfig);
            this.cacheable = positionConfig.isEnableCache();
        }
    }

    /** the bidding round's region (and eCPM-gap row) this loader's price falls into */
    public void applyBidRegion(RegionLookup.Region region, BookIndex.Metrics metrics) {
        this.bidRegion = region;
        this.bidMetrics = metrics;
    }

    public AdPositionConfig getStatistics() {
        return adStats;
    }

    public AdPositionConfig getStatBean() {
        return adStats;
    }

    /** source, ids and rank of this ad, as the high-price pool listeners receive them */
    public AdSlotInfo getSlotInfo() {
        AdSlotInfo info = new AdSlotInfo();
        info.setSourceType(getSourceType());
        info.setAdName(getAdName());
        info.setAdCode(getAdId());
        info.setUnitId(positionId);
        info.setPriority(getPriority());
        info.setWeight(getEcpm());
        return info;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public long getLoadStartTime() {
        return loadStartTime;
    }

    public long getLoadTimeout() {
        return loadTimeout;
    }

    public void setLoadTimeout(long loadTimeout) {
        this.loadTimeout = loadTimeout;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public String getShowFailReason() {
        return showFailReason;
    }

    public void setShowFailReason(String showFailReason) {
        this.showFailReason = showFailReason;
    }

    // ---------- pools of loaded, unshown ads (AdLoaderManager4) ----------

    /** kept for a recall: its manager had shown or readied an ad */
    public static final int FLAG_RECALL = 1;
    /** kept for the high-eCPM pool (manager flag 64) */
    public static final int FLAG_HIGH_ECPM = 64;
    /** kept for the fill pool (manager flag 1024) */
    public static final int FLAG_FILL = 1024;

    private int poolIndex;
    private boolean shared;
    private int shareCount;

    public void markRecall() {
        addFlag(FLAG_RECALL);
    }

    public void markFlag64() {
        addFlag(FLAG_HIGH_ECPM);
    }

    public void markFlag1024() {
        addFlag(FLAG_FILL);
    }

    public boolean isFirstType() {
        return hasFlag(FLAG_RECALL);
    }

    public boolean isSecondType() {
        return hasFlag(FLAG_HIGH_ECPM);
    }

    public boolean isThirdType() {
        return hasFlag(FLAG_FILL);
    }

    public boolean isFourthType() {
        return cached && flags == 0;
    }

    /** the loader as a pool keeps it */
    public AdLoader createLoaded() {
        markCached();
        return this;
    }

    public void markConsumed() {
        consumed = true;
    }

    public void setPosition(int index) {
        this.poolIndex = index;
    }

    /** one load answers several waiting requests of a position (AdCacheManager) */
    public void markShared() {
        shared = true;
    }

    public void addShareCount() {
        shareCount++;
    }

    /** how many load managers still hold this loader (a pool may only hand out free ones) */
    public int getReferenceCount() {
        return (manager != null && !manager.isDestroyed ? 1 : 0) + (shared ? shareCount : 0);
    }

    /** a pool may drop it to stay within size */
    public boolean isTrimmable() {
        return getReferenceCount() == 0;
    }

    // ---------- chain ----------

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrevious() {
        return previous;
    }

    public void setPrevious(AdLoader previous) {
        this.previous = previous;
    }

    public AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
    }

    public int getChainIndex() {
        return chainIndex;
    }

    public void setChainIndex(int chainIndex) {
        this.chainIndex = chainIndex;
    }

    public AdLoaderChain getParentChain() {
        return parentChain;
    }

    public void setParentChain(AdChainLoader parentChain) {
        this.parentChain = parentChain;
    }

    /** the loaded ad handed to another load manager to be shown there: bound to its manager, data and listener */
    public AdLoader duplicate(Context context, AdLoadManager2 manager, AdData2 adData, String requestId, AdEventListener listener) {
        bindLoadManager(manager, requestId);
        this.adData = adData;
        this.listener = listener;
        return this;
    }

    /** the loader shown instead when this one can't show */
    public void setFallbackLoader(AdLoader fallbackLoader) {
        this.fallbackLoader = fallbackLoader;
    }

    public AdLoadManager2 getManager() {
        return manager;
    }

    public void bindLoadManager(AdLoadManager2 manager, String requestId) {
        this.manager = manager;
        this.requestId = requestId;
        if (manager != null) {
            this.positionId = manager.getPositionId();
        }
    }
}
