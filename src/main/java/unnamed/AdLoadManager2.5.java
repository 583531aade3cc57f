package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告调度管理器
 *
 * 负责某个广告位的加载流程：选择加载器、发起请求、记录状态并回调结果。
 */
public class AdLoadManager2 {

    private static final int COUNT_FOUR = 4;
    private static final int BUFFER_1024 = 1024;
    private static final int FLAG_FAILED = 2;
    private static final int BUFFER_COUNT = 8;
    private static final int BUFFER_2048 = 2048;
    @Deprecated
    public static final String LOG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long timeoutMillis = 5000L;
    private AdCallback adCallback;
    private String posId;
    private ConfigItemHolder adListener;
    private String adRequestId;
    private boolean enabled;
    private AdSession adSession;
    private long requestTime;
    private CompositeAdListener adCallback2;
    private AdLoaderChain adChain;
    private long lastLoadTime;
    private boolean finished;
    private AdLoader currentLoader;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private int retryCount;
    private String adPositionTypeName;
    private int stateFlags = 0;
    private boolean adLoaded = false;
    private AdLoader activeLoader = null;
    private Context context;
    private final String adSlotKey;
    private final String adLogPrefix;
    private AdData2 callback;
    private TextHolder adConfig;
    private String logTag;
    private final AdCacheController adCacheController;

    public static AdLoader loadAdTimed(AdLoadManager2 adLoadManager2, PositionConfigBean adConfig) {
        long begin = System.currentTimeMillis();
        AdLoader loader = adLoadManager2.fetchAd(adConfig);
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    private void addState(int i) {
        long begin = System.currentTimeMillis();
        stateFlags |= i;
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400065L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        if (!isBusy() && stateFlags != 0 && initialAdConfig != null) {
            AdLoader cachedLoader = getActiveLoader();
            if (finished && cachedLoader != null) {
                adLoaded = true;
                activeLoader = cachedLoader;
                requestAdWithIndex(activity, i);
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
            if (bestLoader != null && !bestLoader.isInvalid() && !matchesLoader(initialAdConfig, bestLoader)) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getSourceType()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getPriority()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.needsRebuild()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getWeight()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getStatus()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + bestLoader.getStrategyId()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + adRequestId);
                if (bestLoader.needsRebuild()) {
                    bestLoader = bestLoader.rebuild(activity, this, callback, adRequestId, adCallback2);
                    if (bestLoader != null && adChain != null) {
                        bestLoader.setChain(adChain);
                    }
                }
                if (bestLoader != null) {
                    adCacheController.trackRequest(this, adLogPrefix, adRequestId);
                    adLoaded = true;
                    activeLoader = bestLoader;
                    String chainKey = adChain != null ? adChain.getAdUnitId() : getReportKey();
                    EventReporter2.reportPair(adLogPrefix, chainKey);
                    bestLoader.load(activity, i, true);
                    ItemState slot = getOrCreateSlot(chainKey);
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
            reportPosition(initialAdConfig, i);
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
            } else if (hasFlag512()) {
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
        enabled = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceInfo().getName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStrategyName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType());
        adCacheController.applyAutoStrategy(adConfig);
        adChain.getSourceKey();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void notifyResult() {
        long begin = System.currentTimeMillis();
        if (highEcpmItem != null) {
            String sessionId = EventReporter2.getSessionId();
            getOrCreateSlot(sessionId).setStartTime(requestTime);
            if (highEcpmItem.isSuccess()) {
                new AdLoadCallback(this, sessionId).loadAd(highEcpmItem);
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

    public static void completeLoad(AdLoadManager2 manager) {
        long begin = System.currentTimeMillis();
        manager.unregister();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void deliverAsync() {
        long begin = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> notifyResult());
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400066L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void cancelLoad(AdLoadManager2 manager) {
        long begin = System.currentTimeMillis();
        manager.finishLoad();
        long costMs = System.currentTimeMillis() - begin;
        if (costMs > 1712140400067L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
