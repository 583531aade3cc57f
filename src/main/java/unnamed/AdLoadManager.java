/*
 * Decides, when a caller's eCPM is high enough, which already-loaded ads should be requested
 * again, using a platform list fetched from a server. loadAds compares maxEcpm with a risk
 * threshold, then fetchRiskPlatforms sends an asynchronous Volley POST whose result is parsed with
 * fastjson and handed to a callback. The callback keys the platform params by lowercase name,
 * scans four loaded-ad pools with collectLoaders, and passes the matches to loadAllowedLoaders,
 * which filters each one through isLoaderAllowed before requestLoader starts a new load. The
 * static loading flag is the only shared state: it is set before the fetch and cleared on every
 * exit, including those inside the callback.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager {
    /**
     * Shared by every call. It stays true from the start of a run until its last exit path, so a
     * second loadAds call made while the network fetch is in flight returns at once instead of
     * starting a parallel scan.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);
    //实时加载符合条件的广告数据
    public static void loadAds(Context context, double maxEcpm) {
        // Only the threshold check and the request dispatch run synchronously. The pool scan and
        // the loads run later in the fetch callback. Each timing block prints only when the
        // elapsed milliseconds exceed the fixed constant it is compared with.
        long start = System.currentTimeMillis();

        // A run is already in progress, so this call does nothing. The flag is read, not reset, so
        // the active run keeps ownership of it.
        if (loading.get()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the threshold check, so every return below must clear it again or later calls
        // would be blocked for good.
        loading.set(true);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Used when the SDK config is absent. For example, with no config and maxEcpm 450, the
        // check below finds 450 < 500 and returns before any request is sent. With maxEcpm 500 the
        // check passes, since equality is not rejected.
        double riskEcpm = 500.00d;
        AdConfig3.RiskEcpmConfig sdkConfig = AdConfigManager.getInstance().getSdkConfig();
        if(sdkConfig != null){
            riskEcpm = sdkConfig.riskEcpm;
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) +riskEcpm);
        }

        //如果当前广告的比服务器配置的要小，则不进行广告加载
        if(maxEcpm < riskEcpm){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + maxEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskEcpm);

            // No callback will run on this path, so the flag is released here.
            loading.set(false);

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        //从服务端获取风险平台列表
        fetchRiskPlatforms(riskPlatforms -> {


            // Runs when the fetch finishes. The list is null after a network error, a null result
            // or a null parse, and all of these end the run the same way as an empty list.
            long step2Start = System.currentTimeMillis();
            // 处理服务端响应
            if (riskPlatforms == null || riskPlatforms.size() < 1) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Without this reset, a failed or empty fetch would leave the guard set and block
                // every later loadAds call.
                loading.set(false);

                long step2End = System.currentTimeMillis();
                long step2Duration = step2End - step2Start;
                if (step2Duration > 1712140400022L) {
                    System.out.println(step2Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }
            // 创建风险平台与其配置的映射关系
            ArrayMap<String, AbnormalParamResp.AbnormalParam> riskPlatformMap = buildPlatformMap(riskPlatforms);
            // The full map is serialised only in debug mode, which keeps the JSON encoding off the
            // normal path.
            if (AppCore.isDebugMode()) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        JSON.toJSONString(riskPlatformMap));

            }
            // Keyed by cacheId, or by ad name when cacheId is empty. The four collectLoaders calls
            // below share this map, so a loader found under an existing key in a later pool
            // replaces the earlier entry.
            ArrayMap<String, AdLoader> matchedAdLoaders = new ArrayMap<>();

            //【1】
            Collection<? extends SortedSet<LoadedAd>> autoAds = AdLoaderManager4.getTracker().getAdGroups();
            collectLoaders(autoAds, riskPlatformMap, matchedAdLoaders,StringDecoder.decode(new byte[]{}, new byte[]{}));

            //【2】
            Collection<? extends SortedSet<LoadedAd>> manualAds = AdLoaderManager4.getStats().getAdGroups();
            collectLoaders(manualAds, riskPlatformMap, matchedAdLoaders,StringDecoder.decode(new byte[]{}, new byte[]{}));

            //【3】
            Collection<? extends SortedSet<LoadedAd>> preloadAds = AdLoaderManager4.getClock().getAdGroups();
            collectLoaders(preloadAds, riskPlatformMap, matchedAdLoaders,StringDecoder.decode(new byte[]{}, new byte[]{}));

            //【4】
            Collection<? extends SortedSet<LoadedAd>> eventBusAds = AdLoaderManager4.getEventBus().getAdGroups();
            collectLoaders(eventBusAds, riskPlatformMap, matchedAdLoaders,StringDecoder.decode(new byte[]{}, new byte[]{}));


            // 开始最终的加载操作
            loadAllowedLoaders(context, matchedAdLoaders);

            // loadAllowedLoaders issues every request before returning, so the guard covers the
            // whole scan and dispatch.
            loading.set(false);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            long step2End = System.currentTimeMillis();
            long step2Duration = step2End - step2Start;
            if (step2Duration > 1712140400022L) {
                System.out.println(step2Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        });
        // Reached right after the request is queued, usually before the callback has run, so this
        // duration excludes the network wait.
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将风险平台参数列表构建为以平台名(小写)为键的映射，便于快速查询
     *
     * @param abnormalParams 包含风险平台参数的集合，不能为null
     * @return 构建后的平台映射
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(
            List<AbnormalParamResp.AbnormalParam> abnormalParams) {

        // Every param must have a non-null platform, because toLowerCase is called on it. If two
        // params differ only in case, for example "AbC" then "abc", both map to "abc" and the
        // later one replaces the earlier.
        long start = System.currentTimeMillis();

        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : abnormalParams) {
            // 平台名统一转为小写，避免大小写不一致导致无法匹配
            String platformKey = param.getPlatform().toLowerCase();
            // Lowercase keys let collectLoaders match a loader's source name regardless of case,
            // since it lowercases before lookup too.
            platformMap.put(platformKey, param);
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return platformMap;
    }
    /**
     * 从指定的加载器集合中收集符合条件的加载器
     *
     * @param datas            待处理的加载器集合
     * @param riskPlatformMap  风险平台配置映射
     * @param matchedAdLoaders 用于接收匹配结果的映射
     * @param adLoaderType     日志中使用的加载器类型描述
     */
    private static void collectLoaders(
            Collection<? extends SortedSet<LoadedAd>> datas,
            ArrayMap<String, AbnormalParamResp.AbnormalParam> riskPlatformMap,
            ArrayMap<String, AdLoader> matchedAdLoaders,
            String adLoaderType) {
        // Applies a chain of filters to each LoadedAd: platform, ad id, position type, eCPM, then
        // bidding state. The first failing check skips the loader with a log line. Loaders that
        // pass are marked used and stored into the shared result map.
        long start = System.currentTimeMillis();
        // 空集合检查（提前返回减少嵌套）
        if (datas == null || datas.isEmpty()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 遍历所有加载器集合
        for (SortedSet<LoadedAd> loaders : datas) {
            // 检查当前集合是否为null
            if (loaders == null) {
                continue; // 跳过无效集合，继续处理下一个
            }
            // 检查单个加载器对象
            for (LoadedAd loadedAd : loaders) {

                // 加载器为空的检查
                if (loadedAd == null) {
                    continue; // 跳过无效的加载器
                }


                // A LoadedAd without a loader cannot be matched or reloaded, so it is skipped.
                AdLoader adLoader = loadedAd.loader;

                if(adLoader == null){
                    continue;
                }

                // 记录当前处理的加载器信息（便于调试和问题追踪）
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedAd.toString());


                // 获取广告平台名
                String platformName = adLoader.getSourceName() != null
                        ? adLoader.getSourceName()
                        : StringDecoder.decode(new byte[]{}, new byte[]{});


                // The source name is lowercased to match the keys built by buildPlatformMap. A
                // null source name falls back to a fixed decoded value rather than throwing.
                if (!riskPlatformMap.containsKey(platformName.toLowerCase())) {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName + StringDecoder.decode(new byte[]{}, new byte[]{}) + riskPlatformMap.keySet().toString());
                    continue;
                }
                // containsKey already passed, so a null here can only come from a param stored
                // under this key as null.
                AbnormalParamResp.AbnormalParam param = riskPlatformMap.get(platformName.toLowerCase());
                if (param == null) {
                    continue;
                }

                // 检查广告ID是否匹配
                if (!param.getAdIds().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !param.getAdIds().contains(adLoader.getAdId())) {
                    // The ad-id list accepts the loader if it contains either a fixed decoded
                    // value or this loader's own ad id.
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId());
                    continue;
                }
                // 检查广告位类型是否匹配（-99 表示不限类型）
                if (!param.getAdPosTypes().contains(-99) && !param.getAdPosTypes().contains(adLoader.getAdType())) {
                    // For example, with adPosTypes [3] and a loader of type 5, neither -99 nor 5
                    // is present, so the loader is skipped.
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType());
                    continue;
                }
                // 服务端ecpm不低于底价时跳过
                if (param.getEcpm() >= adLoader.getEcpm()) {
                    // Only loaders priced strictly above the server eCPM survive. With a server
                    // value of 80, a loader at 100 passes, while a loader at exactly 100 against a
                    // server 100 is skipped.
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + param.getEcpm());
                    continue;
                }

                // 检查竞价状态（仅当不允许竞价时进行判断）
                if (!param.isIncludeBid() && (adLoader.isBidding() || adLoader.isCached())) {
                    // When includeBid is true, bidding and cached loaders pass this check. When it
                    // is false, either flag excludes the loader.
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                // The key picks which loaders collapse together in the result map. Loaders sharing
                // a cacheId, or sharing a name when they have no cacheId, keep only the last one
                // seen.
                String key;

                if (TextUtils.isEmpty(adLoader.cacheId)) {
                    key = adLoader.getAdName();
                } else {
                    key = adLoader.cacheId;
                }

                // setUsed(true) below runs on every match before isLoaderAllowed is consulted, so
                // a loader can end up marked used even if no request is later made for it.
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderType + StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

                // 标记加载器为已使用
                adLoader.setUsed(true);
                // 将符合条件的加载器添加到结果集
                matchedAdLoaders.put(key, adLoader);
            }

        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Delivers the server's risk-platform list to the listener exactly once per attempt chain. The
     * success handler passes the parsed list or null, and the error handler passes null, so the
     * caller handles both through one null check.
     */
    private static void fetchRiskPlatforms(Observer<List<AbnormalParamResp.AbnormalParam>> listener) {

        long start = System.currentTimeMillis();

        // The mode value from the registered AppComponent selects one of two hosts. Mode 0 takes
        // the first and any other value takes the second.
        String host =
                ModuleRegistry.get(AppComponent.class).getMode() == 0
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The token built from host, path and a third decoded argument is used directly as the
        // request URL.
        String token = ReportJsonUtils.buildToken(host, path, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The DefaultRetryPolicy (15000, 3, 1.0f) gives up to three retries. Volley adds the
        // current timeout times the multiplier on each retry, so the attempts wait about 15 s, 30
        // s, 60 s and 120 s before the error listener fires.
        JsonRequestClient.createBuilder(AppCore.getApp()).setUrl(token)
                .setCallback(result -> {

                    // The raw result is converted with toString and reparsed into
                    // AbnormalParamResp, so any shape fastjson can bind is accepted.
                    long step3Start = System.currentTimeMillis();

                    // 初始化为null更明确，避免未赋值的默认陷阱
                    List<AbnormalParamResp.AbnormalParam> riskPlatforms = null;

                    if (result != null) {
                        // 输出响应结果（用于调试）
                        if (AppCore.isDebugMode()) {
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result.toString());
                        }
                        // 解析响应数据 添加空指针检查（JSON.parseObject可能返回null）
                        AbnormalParamResp parsedResp = JSON.parseObject(result.toString(), AbnormalParamResp.class);
                        // A null parse leaves riskPlatforms null, so the caller treats it as an
                        // empty response.
                        if (parsedResp != null) {
                            riskPlatforms = parsedResp.getRiskPlatforms();
                        }
                    }
                    // 调用监听器
                    if (listener != null) {
                        // A null listener makes the call a silent fire-and-forget, and loadAds's
                        // guard would then never be cleared by a callback.
                        listener.onChanged(riskPlatforms);
                    }

                    long step3End = System.currentTimeMillis();
                    long step3Duration = step3End - step3Start;
                    if (step3Duration > 1712140400022L) {
                        System.out.println(step3Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }).setListener(volleyError -> {

                    // Reached after retries are exhausted or on a non-retryable error. Passing
                    // null sends loadAds down its empty-list branch, which releases the guard.
                    long step4Start = System.currentTimeMillis();

                    // 调用监听器并传递null
                    if (listener != null) {
                        listener.onChanged(null);
                    }

                    long step4End = System.currentTimeMillis();
                    long step4Duration = step4End - step4Start;
                    if (step4Duration > 1712140400022L) {
                        System.out.println(step4Duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(Request.Method.POST)
                .setPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build().send();

        // send() only queues the request, so this measures building and enqueueing, not the
        // network round trip.
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 判断广告是否可加载
    private static boolean isLoaderAllowed(AdLoader adLoader) {

        // Returns true only when the loader has a manager, none of its three flags is set, and no
        // matching loader already sits in the tracker, stats, clock or event bus pools. The checks
        // run in that order and stop at the first block.
        long start = System.currentTimeMillis();

        // A loader with no manager has no keys to check against the pools, so it is rejected.
        if(adLoader == null || adLoader.getManager() == null){
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        AdLoadManager2 loadManager = adLoader.getManager();

        String name = adLoader.getAdName();

        // Each of the three manager flags independently vetoes the request. They are checked
        // before any pool lookup.
        if(loadManager.isFlag64()){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        if(loadManager.isFlag1024()){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }


        if(loadManager.isFlag256()){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }


        // An entry in the tracker under the manager's request key means that slot already holds a
        // loader, so no second request is made.
        String requestKey = loadManager.getRequestKey();

        AdLoader filterActive = AdLoaderManager4.getTracker().fetchLoader(requestKey);
        if(filterActive != null){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        // When the manager's callback reports a loaded ad, the stats high-eCPM pool check is
        // skipped. Otherwise a loader found there under the manager's pool key blocks the request.
        AdData2 callback = loadManager.getCallback();
        boolean active = callback != null && callback.isLoaded();
        boolean addOnInterfaces = active;

        if(!addOnInterfaces){
            AdLoader stats = AdLoaderManager4.getStats().findLoader(loadManager.getHighEcpmPoolKey());

            if(stats != null){
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                long end = System.currentTimeMillis();
                long duration = end - start;
                if (duration > 1712140400022L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        // Looks up the clock pool by shared pool key, position id and position name, with the
        // trailing flag set to true. Any hit blocks the request.
        AdLoader clock = AdLoaderManager4.getClock().getCachedAdLoader(loadManager.getSharedPoolKey(),
                loadManager.getPositionId(), loadManager.getPositionName(), true);

        if(clock != null){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        // peekLoader is used for the event bus fill pool, so this check reads the pool without
        // taking the loader out.
        AdLoader eventBus = AdLoaderManager4.getEventBus().peekLoader(loadManager.getFillPoolKey());
        if(eventBus != null){
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + name +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // No pool holds a loader for any of this manager's keys, so a new request is allowed.
        return true;
    }
    /**
     * Walks the candidates collected from all four pools and requests each one that
     * isLoaderAllowed accepts. The check runs per candidate at call time, so the pool state it
     * sees can already include earlier requests from this same loop.
     */
    private static void loadAllowedLoaders(Context context, ArrayMap<String, AdLoader> candidateAdLoaders) {
        long start = System.currentTimeMillis();

        // 空列表检查（提前返回减少嵌套）
        if (candidateAdLoaders == null || candidateAdLoaders.isEmpty()) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // 遍历处理候选加载器
        for(String key : candidateAdLoaders.keySet()){
            // Null values are skipped. The map can hold one only if a null loader was put into it,
            // which collectLoaders never does.
            AdLoader adLoader = candidateAdLoaders.get(key);
            if(adLoader != null){
                // 检查是否满足加载条件
                if (isLoaderAllowed(adLoader)) {
                    // Each allowed loader gets its own request. Nothing limits how many are issued
                    // in one pass.
                    requestLoader(context, adLoader);
                }
            }
        }
        long end = System.currentTimeMillis();

        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Starts the new load through a fresh AdLoadManager2 built from the context and the loader's
     * ad name in a TextHolder, then calls reset() on it. Only the ad name of the matched AdLoader
     * is passed on.
     */
    private static void requestLoader(Context context, AdLoader adLoader) {

        long start = System.currentTimeMillis();

        // 入参校验，提前返回，减少嵌套
        if (context == null || adLoader == null) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1712140400022L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // 记录请求信息
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}));


        // Only the name travels forward, so the new manager resolves its own configuration from
        // that name rather than from the matched loader's fields.
        TextHolder holder = new TextHolder(adLoader.getAdName());
        AdLoadManager2 adLoadManager2 = new AdLoadManager2(context, holder);
        adLoadManager2.reset();

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1712140400022L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
