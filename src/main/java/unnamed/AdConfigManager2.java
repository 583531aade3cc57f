/*
 * Fetches advertising configuration from a server through a ConfigRequester, fills in derived
 * fields, and hands the results to callbacks. For a single position, loadConfig sends the request;
 * success goes through fetchConfigWithFallback, which may swap in a locally cached strategy, and
 * then through applyConfig, which copies position-level fields onto every item before notifying.
 * On a network error, handleLoadError falls back to the cached config only when the snapshot has
 * no pages; otherwise it reports an error code built by buildErrorInfo. The three other fetch
 * methods parse high-eCPM pools, product-to-position mappings and preload settings into beans and
 * report them through a BidCallback. One lazily created instance holds the application context and
 * the requester.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Process-wide singleton: the constructor is private, so getInstance is the only way to obtain it.
 */
public class AdConfigManager2 {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to threads that skip the lock.
     */
    private static volatile AdConfigManager2 instance;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * keeps no Activity or other short-lived context alive.
     */
    private final Context appContext;
    /**
     * Performs every network request made by this class; all results come back through the lambdas
     * passed to it.
     */
    private final ConfigRequester configClient;
    private final BottomAdPoolConfigLoader localStore;

    private AdConfigManager2(Context context) {
        // The requester is built from this application context, so it never holds the caller's
        // context either.
        this.appContext = context.getApplicationContext();
        this.configClient = new ConfigRequester(this.appContext);
        this.localStore = new BottomAdPoolConfigLoader();
    }

    /**
     * Parses the raw JSON with fastjson, normalises all four pool lists, then reports the bean.
     * onSuccess runs even when parsing yields null, so the callback must accept a null bean.
     */
    private void handleHighEcpmResponse(final BidCallback<HighEcpmPositionConfigBean> bidCallback, final JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(jSONObject.toString(), HighEcpmPositionConfigBean.class);
        // The null check only guards the four list reads; a null bean still reaches onSuccess
        // below.
        if (highEcpmPositionConfigBean != null) {
            applyPoolConfigs(highEcpmPositionConfigBean.poolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
            applyPoolConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        }
        bidCallback.onSuccess(highEcpmPositionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the context from the first successful call is used; contexts passed on later calls are
     * ignored.
     */
    public static AdConfigManager2 getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlocked fast path: once the instance exists, callers never take the class lock.
        if (instance == null) {
            try {
                synchronized (AdConfigManager2.class) {
                    if (instance == null) {
                        instance = new AdConfigManager2(context);
                    }
                }
            } catch (Throwable throwable) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140399855L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The failure is rethrown and instance stays null, so the next call tries to
                // construct it again.
                throw throwable;
            }
        }
        AdConfigManager2 adConfigManager2 = instance;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfigManager2;
    }

    // Maps a volley error to an error code and a readable message
    private Pair<Integer, String> buildErrorInfo(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        // The default message is the error's simple class name, a separator and its message; the
        // branches below may prefix or replace it.
        String str = volleyError.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage();
        // Code -1 is kept for any VolleyError subtype not matched below, for example a connection
        // error.
        int i = -1;
        // A server error keeps the default message behind a prefix and takes its numeric code from
        // the error itself.
        if (volleyError instanceof YGServerError) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
            i = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement stackTraceElement : volleyError.getStackTrace()) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(stackTraceElement.toString());
            }
            str = str + sb.toString();
            i = -500;
        } else if (volleyError instanceof TimeoutError) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            i = 500;
        }
        Pair<Integer, String> pair = new Pair<>(Integer.valueOf(i), str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pair;
    }

    private void handleLoadError(final Snapshot snapshot, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        // The local cache, keyed by the snapshot label, is tried only when the snapshot has no
        // pages; with pages, only a warning is logged and the error path below runs.
        if (!snapshot.hasPages()) {
            positionConfigBean = AdConfigCache.loadPositionConfig(snapshot.getLabel());
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError);
        }
        // A cached config is marked as local and records "code + separator + message" as the
        // reason. It is then delivered straight to the snapshot's source, bypassing the
        // save-or-put step in fetchConfigWithFallback.
        if (positionConfigBean != null) {
            positionConfigBean.setLocalCacheConfig(true);
            Pair<Integer, String> buildErrorInfo = buildErrorInfo(volleyError);
            positionConfigBean.setUseLocalStgReason(buildErrorInfo.first + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildErrorInfo.second);
            applyConfig(snapshot, snapshot.getSource(), positionConfigBean);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399855L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With no cached config, the mapped code and message go to the source. If the source is
        // null, the failure is dropped silently.
        Pair<Integer, String> buildErrorInfo2 = buildErrorInfo(volleyError);
        if (snapshot.getSource() != null) {
            snapshot.getSource().onError(buildErrorInfo2.first.intValue(), buildErrorInfo2.second);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399855L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyConfig(Snapshot snapshot, AdCallback adCallback, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // An algorithm strategy activates the PersistedState singleton before the callback is
        // checked, so this happens even when there is no callback.
        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            PersistedState.getInstance().activate();
        }
        // With no callback there is nobody to notify, so nothing further happens and the config is
        // not modified.
        if (adCallback == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399855L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (positionConfigBean == null || positionConfigBean.isEmpty()) {
            adCallback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1712140399855L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // The IP must be filled in before the items are updated below, because
            // propagateItemFields copies the config's IP onto every item.
            if (TextUtils.isEmpty(positionConfigBean.getIp())) {
                positionConfigBean.setIp(AdConfigManager.getInstance().getCustomData());
            }
            // Stamps the snapshot code as product ID and the label as position ID onto both the ad
            // items and the bid items.
            propagateItemFields(snapshot.getCode(), snapshot.getLabel(), positionConfigBean, positionConfigBean.getAdConfig());
            propagateItemFields(snapshot.getCode(), snapshot.getLabel(), positionConfigBean, positionConfigBean.getBidConfigs());
            adCallback.onSuccess(positionConfigBean);
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1712140399855L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void fetchConfigWithFallback(final Snapshot snapshot, final PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // The label is registered as a known key before anything else, even when the server
        // returned a null config.
        AdConfigCache.addKnownKey(snapshot.getLabel());
        PositionConfigBean positionConfigBean2 = null;
        if (positionConfigBean != null) {
            // A config freshly received from the server is marked as not coming from the local
            // cache.
            positionConfigBean.setLocalCacheConfig(false);
            // When the server config asks for the pre-strategy, the config cached under the same
            // label replaces it. On a cache miss the server config is used unchanged.
            if (positionConfigBean.isUsePreStg()) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getLabel());
                PositionConfigBean loadPositionConfig = AdConfigCache.loadPositionConfig(snapshot.getLabel());
                if (loadPositionConfig != null) {
                    if (AppCore.isDebugMode()) {
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(loadPositionConfig));
                    }
                    loadPositionConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    positionConfigBean2 = loadPositionConfig;
                }
            }
        }
        // The wrapper forwards errors to the snapshot's source unchanged. On success it stores the
        // config under the label before forwarding it.
        applyConfig(snapshot, new AdCallback() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                if (snapshot.getSource() != null) {
                    snapshot.getSource().onError(i, str);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399854L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(PositionConfigBean positionConfigBean) {
                long currentTimeMillis = System.currentTimeMillis();
                if (positionConfigBean != null) {
                    // Configs that pass isStrategyAllowed are stored with savePositionConfig; the
                    // rest go through putPositionConfig instead. For example, a bid strategy on a
                    // snapshot with no pages is put rather than saved.
                    if (AdConfigManager2.shouldApplyConfig(AdConfigManager2.this, snapshot, positionConfigBean)) {
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdConfigCache.savePositionConfig(snapshot.getLabel(), positionConfigBean);
                    } else {
                        AdConfigCache.putPositionConfig(snapshot.getLabel(), positionConfigBean);
                    }
                }
                // The source is notified after the cache write, so a listener that reads the cache
                // sees the new config.
                if (snapshot.getSource() != null) {
                    snapshot.getSource().onSuccess(positionConfigBean);
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1712140399854L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, positionConfigBean2 != null ? positionConfigBean2 : positionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives each pool config the position fields its items need: the pool ID is used as both
     * position IDs and as the position ID passed to the items, and the product ID is null. A null
     * list is skipped, but a null element would throw.
     */
    private void applyPoolConfigs(List<? extends PositionConfigBean> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (list != null) {
            for (PositionConfigBean positionConfigBean : list) {
                // These setters must run before propagateItemFields, which reads the position IDs
                // and name back from the config and copies them onto every item.
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                propagateItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                propagateItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point used by the anonymous callback in fetchConfigWithFallback; it returns the
     * result of isStrategyAllowed unchanged.
     */
    public static boolean shouldApplyConfig(AdConfigManager2 manager, Snapshot snapshot, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isStrategyAllowed = manager.isStrategyAllowed(snapshot, positionConfigBean);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isStrategyAllowed;
    }

    // False when the pre-strategy is used or a bid strategy has no pages
    private boolean isStrategyAllowed(Snapshot snapshot, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isBidStrategy = positionConfigBean.isBidStrategy();
        boolean z = true;
        // True only for a bid strategy whose snapshot pages are null or empty. A non-bid strategy
        // with no pages still passes.
        boolean z2 = isBidStrategy && (snapshot.getPages() == null || snapshot.getPages().size() == 0);
        boolean isUsePreStg = positionConfigBean.isUsePreStg();
        // Either condition alone makes the result false.
        if (isUsePreStg || z2) {
            z = false;
        }
        // The reason is logged only when logging is enabled. If both conditions hold, only the
        // pre-strategy reason is logged.
        if (Logger2.isEnabled() && !z) {
            if (isUsePreStg) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (z2) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + snapshot.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Overwrites the listed fields on every item with the config's values, including a null
     * product ID when called from applyPoolConfigs. A null list is a no-op.
     */
    private void propagateItemFields(String str, String str2, PositionConfigBean positionConfigBean, ArrayList<PositionConfigBean.PositionConfigItem> arrayList) {
        long currentTimeMillis = System.currentTimeMillis();
        if (arrayList == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140399855L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Iterator<PositionConfigBean.PositionConfigItem> it = arrayList.iterator();
        while (it.hasNext()) {
            PositionConfigBean.PositionConfigItem next = it.next();
            next.setVAdPosId(positionConfigBean.getVAdPosId());
            next.setVadPosName(positionConfigBean.getVadPosName());
            next.setAdProductID(str);
            next.setAdPositionID(str2);
            next.setStgId(positionConfigBean.getStgId());
            next.setStgName(positionConfigBean.getStgName());
            next.setCrowdId(positionConfigBean.getCrowdId());
            next.setModuleId(positionConfigBean.getModuleId());
            next.setModuleName(positionConfigBean.getModuleName());
            next.setCpAdPosId(positionConfigBean.getCpAdPosId());
            next.setAdPosName(positionConfigBean.getAdPosName());
            next.setAdPositionType(positionConfigBean.getAdPositionType());
            next.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            // The config's show limit is stored as the item's maximum show count; the two names
            // differ.
            next.setMaxShowCount(positionConfigBean.getShowLimit());
            next.setEcpmLimit(positionConfigBean.getEcpmLimit());
            next.setMuted(positionConfigBean.getMuted());
            // Copies the IP that applyConfig may have filled in just before, so that fill must
            // stay ahead of this call.
            next.setIp(positionConfigBean.getIp());
            next.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            next.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            next.setBidStrategyType(positionConfigBean.getBidStrategyType());
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140399855L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The success path parses and normalises through handleHighEcpmResponse. The error path passes
     * only the error message, without the code mapping used for positions.
     */
    public void fetchHighEcpmConfig(final BidCallback<HighEcpmPositionConfigBean> bidCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configClient.fetchSessionStatus(jSONObject -> handleHighEcpmResponse(bidCallback, jSONObject), volleyError -> {
            long callbackStart = System.currentTimeMillis();
            bidCallback.onError(volleyError.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1712140399855L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads one array from the response and parses it into mapping beans. A missing array and a
     * network error both report onError(null), so callers cannot tell them apart.
     */
    public void fetchAdProdIdMapping(final BidCallback<List<AdProdID2PosAdIDBean>> bidCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configClient.fetchDefaultConfig(jSONObject -> {
            long callbackStart = System.currentTimeMillis();
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONArray == null) {
                bidCallback.onError(null);
            } else {
                bidCallback.onSuccess(JSON.parseArray(optJSONArray.toString(), AdProdID2PosAdIDBean.class));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1712140399855L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            long callbackStart = System.currentTimeMillis();
            bidCallback.onError(null);
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1712140399855L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A response that parses to null reports a fixed error text; a network error reports the
     * error's own message.
     */
    public void fetchPreLoadConfig(final BidCallback<PreLoadBean> bidCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configClient.fetchBaseConfig(jSONObject -> {
            long callbackStart = System.currentTimeMillis();
            PreLoadBean preLoadBean = JSON.parseObject(jSONObject.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                bidCallback.onSuccess(preLoadBean);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1712140399855L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            bidCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1712140399855L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, volleyError -> {
            long callbackStart = System.currentTimeMillis();
            bidCallback.onError(volleyError.getMessage());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1712140399855L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nothing; the result reaches the snapshot's source later, through
     * fetchConfigWithFallback on success or handleLoadError on failure.
     */
    public void loadConfig(final Snapshot snapshot) {
        long currentTimeMillis = System.currentTimeMillis();
        this.configClient.fetchPositionAd(snapshot, positionConfigBean -> fetchConfigWithFallback(snapshot, positionConfigBean), volleyError -> handleLoadError(snapshot, volleyError));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399855L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
