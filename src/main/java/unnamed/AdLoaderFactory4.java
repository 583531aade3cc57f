/*
 * Turns one ad position's configuration into a ready-to-run loading structure.
 * createLoaderWithRequest reads a LoadParams bundle and first walks the bidding items, attaching
 * bidding-capable loaders to one shared controller: FallbackAdLoader2 when bidMode is set,
 * WaterfallAdProvider otherwise. It then walks the waterfall items and groups them into a singly
 * linked chain of layers, one layer per run of equal priority. createLoader resolves a platform
 * adapter and configures each loader, buildLoader picks its concrete type, loadSingle runs filter,
 * price and show-count checks on plain waterfall items, and createStrategy picks the controller's
 * listener. The caller gets the shared controller with the chain head as its adSource, or the
 * chain head alone when no controller was built.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载工厂，负责创建广告加载器并连接竞价和瀑布流
 */
public class AdLoaderFactory4 {


    /**
     * Returns the shared controller when the bid loop created one, otherwise the first layer of
     * the chain, or null when neither exists (for example autoStrategy on with an empty waterfall
     * list and no bidding loader attached). params.sdkConfig, params.positionConfig and the
     * position-type entry from AdConfigManager are dereferenced without null checks, so each must
     * be present.
     */
    public static AdLoaderChain createLoaderWithRequest(
        LoadParams params
    ) {
        // Start of the timing measured before each return.
        final long totalStartTime = System.currentTimeMillis();

        String requestId = params.requestId;
        boolean bidMode = params.bidMode;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        AdLoadManager2 config = params.sdkConfig;

        //广告位配置 id
        String tag = config.getPositionId();

        String adSource = params.adSource;
        AdErrorListener cacheInfo = config.getCacheInfo();

        AdData2 adData = config.getCallback();

        TextHolder config1 = params.config;
        long loadOutTime = params.timeout;

        int autoStrategyType = positionConfig.getAutoStrategyType();//竞价策略 类型
        boolean autoStrategy = positionConfig.isAutoStrategy();//自动策略开关
        boolean bidStrategy = positionConfig.isBidStrategy();//竞价策略 开关

        // 竞价开关打开、有竞价配置且配置不是来自缓存时，才走竞价配置
        boolean hasBidConfig =
            bidStrategy && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();

        // Reads the logging switch once, so the warning below is built only when logging is on.
        boolean logEnabled = Logger2.isEnabled();
        // 日志开启时，竞价开关打开但竞价配置不可用则输出警告
        if (logEnabled && bidStrategy && !hasBidConfig) {
            // The two warnings split the case where the bidding list exists but came from a cached
            // config from the case where the switch is on but the list is null or empty.
            if (positionConfig.isConfigFromCache()) {
                Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        }

        String autoStrategyId = positionConfig.getAutoStrategyId();//竞价策略 id
        // Collects the loaders built item by item in plain waterfall mode, so the platform report
        // at the end lists only those loaders.
        AdReporter adReporter = new AdReporter(tag);
        int adPositionType = positionConfig.getAdPositionType();//广告类型
        // Entry chosen by position type: its expireTime goes to every loader, and its overTime
        // goes to controllers, layers and stat beans.
        AdConfig3.PositionAdType adPositionConfig = AdConfigManager.getInstance().getPositionConfig(adPositionType);
        int v1ExpireTime = adPositionConfig.expireTime;
        int v1ClickInterval = adPositionConfig.overTime;

        // Null lists are replaced with empty ones, so the loops below simply do not run and
        // nothing downstream has to check for null.
        ArrayList<PositionConfigBean.PositionConfigItem> bidAdPriorityis = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>(); //竞价 类型 item
        ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems = positionConfig.getAdConfig() != null ? positionConfig.getAdConfig() : new ArrayList<>(); //瀑布流 item

        //走竞价配置时，瀑布流只保留一个空配置项
        if (hasBidConfig) {
            //替换原有瀑布流配置
            positionConfigItems = new ArrayList<>();
            // A single default item makes the layer loop run once and build exactly one priority-1
            // layer. isManualMode is true whenever hasBidConfig is, so no loader is created from
            // this item.
            positionConfigItems.add(new PositionConfigBean.PositionConfigItem());
        }

        // 广告平台过滤器
        AdContext adPlatformFilter = null;
        // A null filter means no platform is blocked; both loops test for null before calling
        // isBlocked.
        if (AdPlatformSwitch.isFilterEnabled()) {
            adPlatformFilter = new AdPlatformFilter();
        }
        // One Counter, holding the TextHolder and the timeout, is shared by every Settings2 built
        // below, including the controller's and every layer's.
        Settings2.Counter verificationTool = new Settings2.Counter();
        verificationTool.setHandle(config1);
        verificationTool.setStamp(loadOutTime);


        // 全局竞价控制器
        FallbackAdLoader2 bidController = null;

        // 全局瀑布流控制器。
        WaterfallAdProvider waterfallController = null;

        // Set when the filter blocks any item in either loop, so the toast at the end is shown at
        // most once per call however many items were blocked.
        boolean adPlatforBynum = false;

        // 竞价流程
        for (PositionConfigBean.PositionConfigItem positionConfigItem : bidAdPriorityis) {

            // 检查广告平台是否被过滤
            if (adPlatformFilter != null && adPlatformFilter.isBlocked(positionConfigItem)) {
                adPlatforBynum = true;
                continue;
            }

            AdLoader adLoader =
                createLoader(requestId, context, positionConfigItem, cacheInfo, adData, config1,
                    loadOutTime,
                    tag, config, v1ExpireTime);
            // createLoader has already reported the reason through the stat bean, so here the
            // platform is only logged and the item dropped.
            if (adLoader == null) {
                String adPlatform = positionConfigItem.getAdPlatform();
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                Logger2.logError(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // The position config is set before the skip checks, so the status reports below carry
            // a fully configured stat bean.
            adLoader.setPositionConfig(positionConfig);

            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), positionConfigItem.getAdId());
            // SkipChecker holds no state; a fresh instance per item behaves the same as a shared
            // one.
            SkipChecker skipChecker = new SkipChecker();
            // Status codes reported on a skip are 1 for bid, 2 for waterfall and 3 for preload,
            // the same codes loadSingle uses.
            if (skipChecker.shouldSkipBid(positionConfigItem)) {
                EventReporter2.reportStatus(adLoader.getStatBean(), 1);//跳过竞价报告
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            if (skipChecker.shouldSkipWaterfall(positionConfigItem)) {
                EventReporter2.reportStatus(adLoader.getStatBean(), 2);//跳过瀑布流报告
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 检查是否跳过预加载
            if (skipChecker.shouldSkipPreload(positionConfigItem)) {
                EventReporter2.reportStatus(adLoader.getStatBean(), 3);//跳过预加载报告
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            //可竞价的加载器挂到竞价控制器上
            if (adLoader.isBidding()) {
                // A settings object is built for every bidding loader, but only the first one is
                // used to construct the controller. Values that differ on later items therefore
                // never reach it.
                Settings2 c = new Settings2();

                c.setSession(config);
                // Depth 0 marks the controller level; layers below take their depth from the item
                // priority.
                c.setDepth(0);
                c.setDescription(tag);//广告 配置id
                c.setKey(adSource);
                c.setToken(cacheInfo);
                c.setContext(context);//context
                c.setTracker(adData);
                c.setName(positionConfig.getStgId());
                c.setLimit(adPositionType);//广告位类型
                c.setTag(requestId);//广告位 请求 id
                c.setRetries(positionConfig.getFillAdTargetNum()); // 目标填充
                c.setCounter(verificationTool);
                c.setEnabled(autoStrategy);
                c.setPriority(autoStrategyType);
                c.setLabel(autoStrategyId);
                c.setActive(bidStrategy);

                // bidMode is fixed for the whole call, so at most one of the two controllers is
                // ever created and the other stays null.
                if (bidMode) {
                    // Loaders without V2 support are disabled, reported with event 508 and left
                    // off the controller, so a bid-mode call can end with no controller at all.
                    if (adLoader.supportsV2()) {
                        // 首次使用时创建竞价控制器
                        if (bidController == null) {
                            // The controller is created lazily from the first loader that
                            // qualifies; its overTime comes from the position type and its
                            // listener depends on autoStrategy and hasBidConfig.
                            bidController = new FallbackAdLoader2(c);
                            bidController.setOverTime(v1ClickInterval);
                            bidController.setListener(
                                createStrategy(bidController, autoStrategy, hasBidConfig));
                        }
                        bidController.addLoader(adLoader);
                        // Copies the controller's overTime into the loader's stat bean, so reports
                        // show the timeout that actually applies.
                        adLoader.getStatBean().setOverTime(bidController.getOverTime());
                    } else {
                        // 不支持时跳过竞价加载
                        adLoader.setV2Enabled(false);
                        //上报广告不支持
                        EventReporter2.reportEvent(adLoader.getStatBean(),
                            508,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger2.logError(null,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform());
                    }
                } else {
                    // 首次使用时创建瀑布流控制器
                    if (waterfallController == null) {
                        // Same lazy creation as the bid controller, used when bidMode is off.
                        waterfallController = new WaterfallAdProvider(c);
                        waterfallController.setOverTime(v1ClickInterval);
                        waterfallController.setListener(
                            createStrategy(waterfallController, autoStrategy, hasBidConfig));
                    }
                    waterfallController.addLoader(adLoader);
                    // Keeps the stat bean's overTime in step with the waterfall controller.
                    adLoader.getStatBean().setOverTime(waterfallController.getOverTime());
                }
            }
        }


        // 瀑布流创建
        // 按优先级分组
        int curPriority = -1;
        // head and prev build the chain; curPriority starts at -1 so the first item that gets past
        // the checks opens a layer unless its priority is itself -1.
        AdLoaderChain head = null;
        AdLoaderChain prev = null;
        // Grouping compares each item only with the previous accepted one and never sorts.
        // Priorities 1, 1, 2, 1 give three layers: [1: a, b], then [2: c], then [1: d].
        for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItems) {

            int priority;
            AdLoader adLoader = null;
            // When autoStrategy or a bid config is active, items create no loaders and all
            // collapse to priority 1. For example, autoStrategy with three items yields one empty
            // layer.
            boolean isManualMode = autoStrategy || hasBidConfig;
            // 非自动策略且没有竞价配置时，才逐个创建瀑布流广告
            if (!isManualMode) {
                AdConfig3.PositionAdType unusedType = null;
                // loadSingle applies the filter, price, skip and show-count checks; its skipped
                // flag is OR-ed in so a block here also triggers the toast.
                LoadResult loadResult = loadSingle(params, positionConfigItem, adPositionConfig, adPlatformFilter);
                adPlatforBynum |= loadResult.skipped;
                adLoader = loadResult.loader;
                // A rejected item opens no layer, so the next item's priority is compared with the
                // last layer actually opened.
                if (adLoader == null) {
                    continue;
                }

                // 记录加载器，用于上报
                adReporter.recordLoader(adLoader);
            }

            // 确定优先级
            priority = positionConfigItem.getPriorityS();
            if (isManualMode) {
                priority = 1;
            }

            AdLoaderChain newAdIntegration;
            // A new layer gets its own settings with depth set to the item priority; the remaining
            // fields mirror the controller's settings.
            if (curPriority != priority) {//优先级变化时创建新的一层
                Settings2 poolKey = new Settings2();

                poolKey.setSession(config);
                poolKey.setDepth(priority);
                poolKey.setDescription(tag);
                poolKey.setKey(adSource);
                poolKey.setToken(cacheInfo);
                poolKey.setContext(context);
                poolKey.setTracker(adData);
                poolKey.setName(positionConfig.getStgId());
                poolKey.setTag(requestId);
                poolKey.setCounter(verificationTool);
                poolKey.setLimit(adPositionType);//广告位类型
                poolKey.setRetries(positionConfig.getFillAdTargetNum()); // 目标填充
                poolKey.setCounter(verificationTool);
                poolKey.setEnabled(autoStrategy);
                poolKey.setPriority(autoStrategyType);
                poolKey.setLabel(autoStrategyId);
                poolKey.setActive(bidStrategy);

                // The six layer types: with autoStrategy, AdPositionLoader2 in bid mode or
                // FallbackAdLoader otherwise; with a bid config, AdPositionLoader5 or
                // FallbackAdLoader; with a plain waterfall, AdLoadController3 or
                // InterstitialAdShower. autoStrategy wins when both flags are set.
                if (autoStrategy) {//自动策略
                    if (bidMode) {
                        newAdIntegration = new AdPositionLoader2(poolKey, positionConfig);
                    } else {
                        newAdIntegration = new FallbackAdLoader(poolKey, positionConfig);
                    }
                } else if (hasBidConfig) {//竞价配置
                    if (bidMode) {
                        newAdIntegration = new AdPositionLoader5(poolKey, positionConfig);
                    } else {
                        newAdIntegration = new FallbackAdLoader(poolKey, positionConfig);
                    }
                } else {
                    //普通瀑布流
                    if (bidMode) {
                        newAdIntegration = new AdLoadController3(poolKey);
                    } else {
                        newAdIntegration = new InterstitialAdShower(poolKey);
                    }
                }

                //挂载 聚合 管理器
                AdLoadScheduler2 loadController;
                // The controller built in the bid loop, if any, observes every layer created here.
                if (bidMode) {
                    loadController = bidController;
                } else {
                    loadController = waterfallController;
                }
                if (loadController != null) {
                    newAdIntegration.addObserver(loadController);
                }


                // Each layer uses the same overTime as the controller.
                newAdIntegration.setOverTime(v1ClickInterval);

                // Appends the new layer to the tail of the chain; prev is non-null here because
                // head was set on an earlier pass.
                if (head == null) {
                    head = newAdIntegration;
                } else {
                    prev.setNext(newAdIntegration);
                }
                prev = newAdIntegration;
                curPriority = priority;
            } else {
                // Same priority as the previous layer, so the item joins it. prev is set whenever
                // curPriority changes, so it cannot be null here.
                newAdIntegration = prev;
            }

            // Only loaders created item by item are added. In manual mode adLoader stays null and
            // the layer has no direct loaders.
            if (!isManualMode && adLoader != null) {//逐个创建的广告挂到当前层
                newAdIntegration.addLoader(adLoader);
            }
        }

        // 如果有广告平台被过滤，显示提示
        if (adPlatforBynum) {
            // One short toast covers every blocked platform.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //聚合管理器
        AdLoadScheduler2 adLoadController;
        // Uses the same bidMode choice as in the layer loop, so the controller returned is the one
        // the layers observe.
        if (bidMode) {
            adLoadController = bidController;
        } else {
            adLoadController = waterfallController;
        }

        // The platform report is skipped under autoStrategy. The controller passed in may be null
        // when none was built.
        if (!autoStrategy) {//上报 广告包含的平台
            adReporter.reportChain(adLoadController, tag);
        }

        // With a controller, the chain is reachable only through its adSource field, and the
        // controller is the entry point the caller drives.
        if (adLoadController != null) {//有聚合管理器时，以它为入口
            // 有瀑布流层时设置链表头
            if (head != null) {
                adLoadController.adSource = head;
            }
            long totalElapsedTime = System.currentTimeMillis() - totalStartTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoadController;
        }
        long totalElapsedTime = System.currentTimeMillis() - totalStartTime;
        if (totalElapsedTime > 1712140400002L) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No controller was built, so the first layer is returned directly; it is null when no
        // layer was opened.
        return head;
    }


    /**
     * 创建并配置广告加载器。
     *
     * @param requestId 加载请求ID
     * @param context   应用上下文
     * @param configItem 广告平台配置项
     * @param cacheInfo    缓存信息
     * @param adData   广告回调
     * @param timer     广告位信息
     * @param loadOutTime   加载超时时间
     * @param tag   广告位ID
     * @param config SDK配置信息
     * @param v1ExpireTime 过期时间

     * @return 创建并配置好的 AdLoader 对象，如果创建失败则返回 null。
     */
    private static AdLoader createLoader(String requestId, Context context,
        PositionConfigBean.PositionConfigItem configItem, AdErrorListener cacheInfo, AdData2 adData,
        TextHolder timer, long loadOutTime,
        String tag, AdLoadManager2 config, int v1ExpireTime) {
        // On success the loader is fully configured. Null is returned when no adapter is
        // registered for the platform, or when buildLoader fell back to its default type; the
        // cause is reported as event 501 or 502.
        long elapsedTime = System.currentTimeMillis();
        String adId = configItem.getAdPlatform();
        // Adapters are looked up by the item's platform value, not by its ad id.
        AdLoaderBase adapter = AdConfigLoader.requireInstance().getAdapter(adId);
        if (adapter == null) {
            Logger2.logError(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            // A placeholder adapter lets a stat bean exist for an unknown platform, so event 501
            // can be reported before null is returned.
            PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(adId);
            AdLogTimingView adLogger =
                new AdLogTimingView(context, placeholderAdapter, configItem,
                    cacheInfo, adData, tag);
            EventReporter2.reportEvent(adLogger.getStatBean(),
                501,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }


        // Configuration is applied before the type check below, so a rejected default loader still
        // reports event 502 with the request id set.
        AdLoader adLoader =
            buildLoader(context, adapter, configItem, cacheInfo, adData, tag);

        //设置广告位信息
        adLoader.setPositionInfo(timer);
        //设置超时
        adLoader.setLoadTimeout(loadOutTime);
        //设置配置
        adLoader.bindLoadManager(config, requestId);
        // The request id is set on the loader, through bindLoadManager and on the stat bean, so
        // every report from this loader carries it.
        adLoader.setRequestId(requestId);
        // 设置过期时间
        adLoader.setExpireTime(v1ExpireTime);
        // 将请求ID设置到事件上报器
        adLoader.getStatBean().setRequestId(requestId);
        // AdLogTimingView is what buildLoader returns when no factory matched, so reaching it
        // means the platform has no concrete loader; event 502 is reported and the loader
        // discarded.
        if (adLoader instanceof AdLogTimingView) {
            EventReporter2.reportEvent(adLoader.getStatBean(),
                502,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
        if (totalElapsedTime > 1712140400002L) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }


    /**
     * 创建广告加载器实例。
     */
    public static AdLoader buildLoader(Context context, AdLoaderBase adapter,
        PositionConfigBean.PositionConfigItem configItem, AdEventListener listener,
        AdData2 adData, String tag) {
        // AdLoaderFactory8 is tried first and AdLoaderFactory9 second; the first non-null result
        // wins. A type both could build therefore always comes from AdLoaderFactory8.
        long elapsedTime = System.currentTimeMillis();
        AdLoader loader =
            AdLoaderFactory8.createLoader(context, adapter, configItem, listener, adData, tag);
        if (loader != null) {
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // Reached only when AdLoaderFactory8 returned null.
        loader = AdLoaderFactory9.createLoader(context, adapter, configItem, listener, adData,
            tag);
        if (loader != null) {
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        //没有匹配创建方法,走默认
        AdLogTimingView newInstance =
            new AdLogTimingView(context, adapter, configItem, listener, adData, tag);
        long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
        if (totalElapsedTime > 1712140400002L) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The default instance means this method never returns null.
        return newInstance;

    }


    /**
     * Runs checks in a fixed order (filter, price, loader creation, V2 support, three skip checks,
     * show count) and stops at the first failure. Only a filter block sets skipped; any other
     * failure leaves loader null and puts the reason in message. adPositionConfig must be
     * non-null.
     */
    public static LoadResult loadSingle(
        LoadParams params,
        PositionConfigBean.PositionConfigItem configItem,
        AdConfig3.PositionAdType adPositionConfig,
        @Nullable AdContext adContext) {
        long elapsedTime = System.currentTimeMillis();
        LoadResult result = new LoadResult();

        String requestId = params.requestId;
        boolean bidMode = params.bidMode;
        Context context = params.context;
        PositionConfigBean positionConfig = params.positionConfig;
        AdLoadManager2 config = params.sdkConfig;

        String tag = config.getPositionId();
        AdErrorListener cacheInfo = config.getCacheInfo();
        AdData2 adData = config.getCallback();

        TextHolder multiTimer = params.config;
        long loadOutTime = params.timeout;
        int v1ExpireTime = adPositionConfig.expireTime;
        int v1ClickInterval = adPositionConfig.overTime;


        // 1. 检查广告平台是否被过滤
        if (adContext != null && adContext.isBlocked(configItem)) {
            result.skipped = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 获取第三方ECPM配置
        Double price = configItem.getThirdEcpm();
        // 检查close状态和第三方ECPM价格
        if (config.hasClosedFlag() && config.getSourcePrice() != null && price != null &&
            config.getSourcePrice() >= price) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getSourcePrice()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        // 3. 创建加载器
        AdLoader adLoader = createLoader(
            requestId, context, configItem, cacheInfo, adData,
            multiTimer, loadOutTime, tag, config, v1ExpireTime
        );

        // createLoader returns null for an unknown platform or a default-type loader, and has
        // already reported which one.
        if (adLoader == null) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                configItem.getAdPlatform();
            Logger2.logError(null, result.message);
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        adLoader.setPositionConfig(positionConfig);

        // 4. 检查加载模式支持
        if (bidMode && !adLoader.supportsV2()) {
            adLoader.setV2Enabled(false);
            EventReporter2.reportEvent(adLoader.getStatBean(),
                508,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                configItem.getAdPlatform();
            Logger2.logError(null, result.message);
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }


        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

        // 5. 检查是否跳过加载
        SkipChecker skipChecker = new SkipChecker();
        // Status codes 1, 2 and 3 match those used in the bid loop, so bid and waterfall skips
        // appear the same in reports.
        if (skipChecker.shouldSkipBid(configItem)) {
            EventReporter2.reportStatus(adLoader.getStatBean(), 1);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (skipChecker.shouldSkipWaterfall(configItem)) {
            EventReporter2.reportStatus(adLoader.getStatBean(), 2);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (skipChecker.shouldSkipPreload(configItem)) {
            EventReporter2.reportStatus(adLoader.getStatBean(), 3);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400002L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 6. 默认未做次数检查
        adLoader.setShowCountChecked(false);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 7. 检查展示次数限制
        {
            // The show count is checked only when a record key exists, the ecpm limit is not
            // Integer.MAX_VALUE, the item price is non-null and the price is at least the limit.
            String recordShowCountKey = configItem.getRecordShowCountKey();
            if (recordShowCountKey == null) {
                // 没有配置recordShowCountKey，不检查次数
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recordShowCountKey);

                // 获取配置的ecpm限制
                int configEcpmLimit = positionConfig.getEcpmLimit();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configEcpmLimit);

                // 配置值为Integer.MAX_VALUE时不检查次数
                if (configEcpmLimit == Integer.MAX_VALUE) {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // 广告的ecpm值
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + price);

                    if (price != null) {
                        // The Double price is unboxed and the int limit widened for the
                        // comparison. With a limit of 30, a price of 45 triggers the count check
                        // and a price of 20 does not.
                        if (price >= configEcpmLimit) {
                            // 需要检查次数限制
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // 获取配置的maxShowCount
                            int maxShowCount = configItem.getMaxShowCount();
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + maxShowCount);

                            // 获取当前展示次数
                            AdStatsTracker adPositionTool = AdStatsTracker.getInstance();
                            // The current count comes from the shared AdStatsTracker under the
                            // item's record key, so items that share a key share one count.
                            int currentShowCount = adPositionTool.getStringCount(recordShowCountKey);
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentShowCount);

                            // 标记已做次数检查
                            adLoader.setShowCountChecked(true);

                            // The comparison is inclusive. With maxShowCount 3, a stored count of
                            // 3 rejects the item with status 4 and a count of 2 lets it through; a
                            // maxShowCount of 0 rejects the item whenever the check runs.
                            if (currentShowCount >= maxShowCount) {
                                EventReporter2.reportStatus(adLoader.getStatBean(), 4);
                                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
                                if (totalElapsedTime > 1712140400002L) {
                                    System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return result;  // 次数耗尽，跳过
                            }
                        } else {
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        }

        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 8. 设置超时时间并返回
        adLoader.getStatBean().setOverTime(v1ClickInterval);
        // Setting loader is the only success signal; message stays null on this path.
        result.loader = adLoader;

        long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
        if (totalElapsedTime > 1712140400002L) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same precedence as the layer choice: autoStrategy first, then the bid config, then
     * the plain waterfall listener. Each listener wraps the controller it is created for.
     */
    private static AdConfig createStrategy(AdLoadScheduler2 c,
        boolean autoStrategy, boolean hasBidConfig) {
        long elapsedTime = System.currentTimeMillis();
        AdConfig controller;
        if (autoStrategy) {
            controller = new AdLoadController(c);
        } else if (hasBidConfig) {
            controller = new AdLoadController2(c);
        } else {
            controller = new AdLoadTask(c);
        }
        long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
        if (totalElapsedTime > 1712140400002L) {
            System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return controller;
    }


    // ==================== 上下文类 ====================

    /**
     * 加载结果
     */
    public static final class LoadResult {
        /**
         * True only when the platform filter blocked the item.
         */
        public boolean skipped;
        /**
         * Non-null only when every check in loadSingle passed.
         */
        public AdLoader loader;
        /**
         * Reason for a rejection; null on success.
         */
        public String message;
    }



    /**
     * 跳过检查工具
     */
    public static final class SkipChecker {
        /**
         * Private, so instances can be created only inside AdLoaderFactory4.
         */
        private SkipChecker() {}

        /**
         * 是否跳过竞价，当前始终返回 false
         */
        public boolean shouldSkipBid(PositionConfigBean.PositionConfigItem configItem) {
            long elapsedTime = System.currentTimeMillis();
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getAdPlatform is dereferenced directly, so an item with a null platform throws
            // NullPointerException here.
            if (configItem.getAdPlatform()
                .equals(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
                if (totalElapsedTime > 1712140400001L) {
                    System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400001L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * 是否跳过瀑布流，当前始终返回 false
         */
        public boolean shouldSkipWaterfall(PositionConfigBean.PositionConfigItem configItem) {
            long elapsedTime = System.currentTimeMillis();
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The same null-platform rule applies as in shouldSkipBid.
            String adId = configItem.getAdPlatform();
            configItem.getAdPositionType();
            if (adId.equals(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
                if (totalElapsedTime > 1712140400001L) {
                    System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400001L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }


        /**
         * 是否跳过预加载，当前始终返回 false
         */
        public boolean shouldSkipPreload(PositionConfigBean.PositionConfigItem configItem) {
            // Unlike the other two checks, this one never reads the item, so a null platform does
            // not fail here.
            long elapsedTime = System.currentTimeMillis();
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

            long totalElapsedTime = System.currentTimeMillis() - elapsedTime;
            if (totalElapsedTime > 1712140400001L) {
                System.out.println(totalElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 加载参数
     */
    public static final class LoadParams {
        /**
         * Used as each loader's request id, its stat bean request id and the tag of every settings
         * object.
         */
        public String requestId;
        /**
         * Selects the bid controller and the bid-mode layer types, and enables the V2 support
         * check.
         */
        public boolean bidMode;
        /**
         * Passed to every loader and settings object.
         */
        public Context context;
        /**
         * Supplies the strategy flags, the bidding and waterfall item lists, and the target fill
         * count; must be non-null.
         */
        public PositionConfigBean positionConfig;
        /**
         * Provides the position id, error listener, callback, closed flag and source price; must
         * be non-null.
         */
        public AdLoadManager2 sdkConfig;
        /**
         * Becomes each loader's position info and the shared Counter's handle.
         */
        public TextHolder config;
        /**
         * Becomes each loader's load timeout and the shared Counter's stamp.
         */
        public long timeout;
        /**
         * Read only by createLoaderWithRequest, which stores it as the key of the controller and
         * layer settings; loadSingle ignores it.
         */
        public String adSource;
    }
}
