/*
 * Turns protobuf-style ad configuration responses into the plain bean objects the rest of the code
 * reads. toGlobalConfig builds an AdConfig3 from a GlobalConfigBeanPb.Resp by copying scalar
 * fields and handing each nested message or repeated field to a private helper.
 * toPositionConfigBean builds a PositionConfigBean from an AdConfigResp and converts each rule
 * through toPositionConfigItem. Every converter is a stateless static method that returns null for
 * null input, so the methods can be called in any order and from any thread.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GlobalConfigConverter {

    /**
     * Wraps the single risk eCPM value in its own bean so that AdConfig3 can hold it as a nested
     * object.
     */
    private static AdConfig3.RiskEcpmConfig toRiskShowConfig(GlobalConfigBeanPb.RiskShowVo configBeanPb) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPb == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdConfig3.RiskEcpmConfig bean = new AdConfig3.RiskEcpmConfig();
        bean.riskEcpm = configBeanPb.getRiskEcpm();
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bean;
    }

    /**
     * Called once per impression limit by toImpressionLimitList. Each entry keeps its bidding
     * flag, platform and time as they are. A null list yields null, while an empty list yields a
     * new empty list.
     */
    private static List<AdConfig3.PlatformRule> toPlatformLimitList(List<GlobalConfigBeanPb.PlatformLimitVO> configBeanPb) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPb == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<AdConfig3.PlatformRule> beanList = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO limitVO : configBeanPb) {
            AdConfig3.PlatformRule bean = new AdConfig3.PlatformRule();
            bean.limitedBidding = limitVO.getLimitedBidding();
            bean.limitedPlatform = limitVO.getLimitedPlatform();
            bean.limitedTime = limitVO.getLimitedTime();
            beanList.add(bean);
        }
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return beanList;
    }

    /**
     * Converts each impression limit and builds its platform rules through toPlatformLimitList, so
     * the result is a two-level list. For example, two limits with three platform entries each
     * give two ImpressionLimit beans holding three PlatformRule beans each.
     */
    private static List<AdConfig3.ImpressionLimit> toImpressionLimitList(List<GlobalConfigBeanPb.ImpressionLimitVO> configBeanPb) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPb == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<AdConfig3.ImpressionLimit> beanList = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO limitVO : configBeanPb) {
            AdConfig3.ImpressionLimit limit = new AdConfig3.ImpressionLimit();
            limit.adPositionType = limitVO.getAdPositionType();
            // A null platform list here leaves platformLimits null for this entry only. The
            // entries around it are still converted.
            limit.platformLimits = toPlatformLimitList(limitVO.getPlatformLimitsList());
            beanList.add(limit);
        }
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return beanList;
    }

    /**
     * Maps each high-price unshown-recycle entry to an EcpmItem that keeps its eCPM and position
     * type. Called from toAdReqFreqConfig.
     */
    private static List<AdConfig3.EcpmItem> toHighPriceRecycleList(List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> pbList) {
        long timestamp = System.currentTimeMillis();
        if (pbList == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<AdConfig3.EcpmItem> beanList = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField item : pbList) {
            AdConfig3.EcpmItem bean = new AdConfig3.EcpmItem();
            bean.ecpm = item.getEcpm();
            bean.positionType = item.getPositionType();
            beanList.add(bean);
        }
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return beanList;
    }

    /**
     * Public entry point for per-position configuration. Absent strings and zero ids leave the
     * bean's own defaults untouched instead of overwriting them with empty values.
     */
    public static PositionConfigBean toPositionConfigBean(AdConfigProto.AdConfigResp in) {
        long timestamp = System.currentTimeMillis();
        if (in == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        PositionConfigBean out = new PositionConfigBean();

        // The list is set only when it has at least one rule, so an empty response leaves adConfig
        // at whatever PositionConfigBean starts with, not an empty list.
        if (in.getConfigsList() != null && in.getConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> configItems = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : in.getConfigsList()) {
                // Rules keep their response order. A null rule would add a null element, because
                // toPositionConfigItem returns null for null input.
                configItems.add(toPositionConfigItem(config));
            }
            out.setAdConfig(configItems);
        }
        out.setAdPositionType(in.getAdPositionType());
        if (!TextUtils.isEmpty(in.getAdPositionTypeName())) {
            out.setAdPositionTypeName(in.getAdPositionTypeName());
        }
        if (!TextUtils.isEmpty(in.getAdPosName())) {
            out.setAdPosName(in.getAdPosName());
        }
        // The same crowd id is written twice, here as the audience id and again as the crowd id
        // further down. Both setters receive it only when it is non-empty.
        if (!TextUtils.isEmpty(in.getCrowdId())) {
            out.setAudienceId(in.getCrowdId());
        }

        // Bid configs follow the same rule as the regular configs: they are converted item by item
        // and set only when non-empty.
        if (in.getBidConfigsList() != null && in.getBidConfigsList().size() > 0) {
            ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig config : in.getBidConfigsList()) {
                bidConfigs.add(toPositionConfigItem(config));
            }
            out.setBidConfigs(bidConfigs);
        }

        // cacheAfterShow and priceRatioStatus are stored under the bean's auto-push and
        // auto-bidding names, so a search by the response field name will not find these setters.
        out.setCacheEmptyAutoPush(in.getCacheAfterShow());
        out.setCacheNotEmptyAutoBidding(in.getPriceRatioStatus());
        if (!TextUtils.isEmpty(in.getCpAdPosId())) {
            out.setCpAdPosId(in.getCpAdPosId());
        }
        if (!TextUtils.isEmpty(in.getCrowdId())) {
            out.setCrowdId(in.getCrowdId());
        }
        out.setEnableCache(in.getSupportCacheStatus());
        out.setEnableCacheHighEcpmAdPool(in.getHighStatus());
        // The interval time is narrowed to int with a cast before it is stored.
        out.setIntervalTime(((int)in.getIntervalTime()));
        if (in.getLimitAdIdList() != null && in.getLimitAdIdList().size() > 0) {
            // The id and platform lists are copied into new ArrayLists, so the bean does not hold
            // the response's own list objects.
            out.setLimitAdId(new ArrayList<>(in.getLimitAdIdList()));
        }
        if (in.getLimitPlatformList() != null && in.getLimitPlatformList().size() > 0) {
            out.setLimitPlatform(new ArrayList<>(in.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(in.getLimitStg())) {
            out.setLimitStg(in.getLimitStg());
        }
        // A module id of 0 is treated as unset. Any other value is stored as its decimal text, for
        // example 42 becomes "42".
        if (in.getModuleId() != 0) {
            out.setModuleId(String.valueOf(in.getModuleId()));
        }
        if (!TextUtils.isEmpty(in.getModuleName())) {
            out.setModuleName(in.getModuleName());
        }
        out.setMuted(in.getMuted());
        if (!TextUtils.isEmpty(in.getStgId())) {
            out.setStgId(in.getStgId());
        }
        if (!TextUtils.isEmpty(in.getStgName())) {
            out.setStgName(in.getStgName());
        }
        out.setUsePreStg(in.getUsePreStg());
        if (!TextUtils.isEmpty(in.getVrAdPosId())) {
            out.setVAdPosId(in.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(in.getVrAdPosName())) {
            out.setVadPosName(in.getVrAdPosName());
        }
        out.setAlgStrategy(in.getAlgStrategy());
        //预估eCpm平台
        if (in.getPredictEcpmMapMap() != null && in.getPredictEcpmMapCount() > 0) {
            // The predicted-eCPM map is copied into a HashMap only when it has entries. Otherwise
            // the setter is not called.
            out.setPredictEcpmMap(new HashMap<>(in.getPredictEcpmMapMap()));
        }
        out.setPredictId(in.getPredictId());
        // At least one ad is always requested. A target of 0 or -3 becomes 1, while 5 stays 5.
        out.setFillAdTargetNum(Math.max(1, in.getFillAdTargetNum()));
        out.setBidEcpmLimit(in.getBidShowTargetEcpm());
        out.setAutoStrategyType(in.getStrategyAudienceType());
        out.setAutoStrategyId(in.getAutoStrategyId());
        out.setIp(in.getIp());
        out.setBidStrategyType(in.getRealTimeBidType());
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return out;
    }

    /**
     * Maps the per-platform parallel counts onto CountLimit's generic fields: csj goes to
     * dailyCount, gdt to minCount, baidu to weeklyCount, ks to maxCount and all other platforms to
     * totalCount. Code that reads CountLimit must use this same mapping.
     */
    private static AdConfig3.CountLimit toWaterfallParallelConfig(GlobalConfigBeanPb.WaterfallParallel configBeanPb) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPb == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdConfig3.CountLimit limit = new AdConfig3.CountLimit();
        limit.dailyCount = configBeanPb.getCsjParallelNum();
        limit.minCount = configBeanPb.getGdtParallelNum();
        limit.weeklyCount = configBeanPb.getBaiduParallelNum();
        limit.maxCount = configBeanPb.getKsParallelNum();
        limit.totalCount = configBeanPb.getElsePlatformParallelNum();
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return limit;
    }

    /**
     * Public entry point for the global configuration. Nested sections are built by the helpers
     * below, and each can come back null when its source is null.
     */
    public static AdConfig3 toGlobalConfig(GlobalConfigBeanPb.Resp in) {
        long timestamp = System.currentTimeMillis();
        if (in == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdConfig3 out = new AdConfig3();

        out.appSourceConfig = in.getAppSourceConfig();
        out.userMustang = in.getUserMustang();
        out.projectId = in.getProjectId();
        // Both prices are stored as strings produced by String.valueOf, so callers must parse them
        // back to get a number.
        out.wiPrice = String.valueOf(in.getWiPrice());
        out.faPrice = String.valueOf(in.getFaPrice());
        out.uploadRate = in.getUploadRate();
        // These three lists are assigned directly rather than copied, unlike the copies made in
        // toPositionConfigBean. The bean therefore refers to the response's lists.
        out.uploadMissPosition = in.getUploadMissPositionList();
        out.closePositionList = in.getClosePositionListList();
        out.filterEventList = in.getFilterEventListList();
        out.bidCacheTime = in.getBidCacheTime();
        // May throw a RuntimeException if any position's ad type is not numeric. That aborts the
        // whole conversion, and no AdConfig3 is returned.
        out.positionAdTypeConfigs = toPositionAdTypeList(in.getPositionAdTypeConfigsList());
        out.impressionLimits = toImpressionLimitList(in.getImpressionLimitsList());
        out.adReqFreqConfig = toAdReqFreqConfig(in.getAdReqFreqConfigDto());
        // The base pool and the high pool share one helper, so both lists come out with the same
        // shape.
        out.basePoolConfigList = toPoolConfigList(in.getBasePoolConfigListList());
        out.highPoolConfigList = toPoolConfigList(in.getHighPoolConfigListList());
        out.ip = in.getIp();
        out.ksMediaId = in.getKsMediaId();
        out.riskShowEcpm = toRiskShowConfig(in.getRiskShowEcpm());
        // reserveFlag and countLimit are assigned here and again just below from the same getters.
        // The second assignment replaces the first CountLimit with a newly built one.
        out.reserveFlag = in.getWaterfallDropNum();
        out.countLimit = toWaterfallParallelConfig(in.getWaterfallParallelNum());
        out.bidCacheLimit = in.getBidCacheLimit();
        out.reserveFlag = in.getWaterfallDropNum();
        out.countLimit = toWaterfallParallelConfig(in.getWaterfallParallelNum());

        // In debug mode the finished config is serialized to JSON and logged on a background task,
        // so the caller does not wait for the serialization. The lambda captures out itself, so
        // any change the caller makes before the task runs appears in the log.
        if (AppCore.isDebugMode()) {
            TaskExecutor.execute(() -> {
                long lambdaStart = System.currentTimeMillis();
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(out));
                long lambdaDelta = System.currentTimeMillis() - lambdaStart;
                if (lambdaDelta > 1712140399852L) System.out.println(lambdaDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            });
        }

        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return out;
    }

    /**
     * Each position type starts from createDefault, and expireTime and overTime replace those
     * defaults only when they are positive.
     */
    private static List<AdConfig3.PositionAdType> toPositionAdTypeList(List<GlobalConfigBeanPb.PositionAdTypeConfig> configBeanPb) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPb == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<AdConfig3.PositionAdType> typeConfigs = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig typeConfig : configBeanPb) {
            AdConfig3.PositionAdType pType = AdConfig3.PositionAdType.createDefault();

            try {
                // The ad type arrives as a string and must parse as an int. For example, "12"
                // gives 12, while "abc" or "" throws NumberFormatException, which is rethrown
                // wrapped in a RuntimeException.
                pType.adType = Integer.parseInt(typeConfig.getAdType());
            } catch (NumberFormatException e) {
                RuntimeException runtimeException = new RuntimeException(e);
                long delta = System.currentTimeMillis() - timestamp;
                if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw runtimeException;
            }

            // A value of 0 or below keeps the default from createDefault. This means a config
            // cannot set either time to zero.
            if (typeConfig.getExpireTime() > 0) {
                pType.expireTime = typeConfig.getExpireTime();
            }
            if (typeConfig.getOverTime() > 0) {
                pType.overTime = typeConfig.getOverTime();
            }
            typeConfigs.add(pType);
        }
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return typeConfigs;
    }

    /**
     * Builds one rule entry for toPositionConfigBean. Empty strings and an ad style of 0 are
     * skipped, and all other fields are copied unconditionally.
     */
    private static PositionConfigBean.PositionConfigItem toPositionConfigItem(AdConfigProto.AdConfigResp.AdRuleConfig in) {
        long timestamp = System.currentTimeMillis();
        if (in == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();

        if (!TextUtils.isEmpty(in.getAdId())) {
            item.setAdId(in.getAdId());
        }
        if (!TextUtils.isEmpty(in.getAdName())) {
            item.setAdName(in.getAdName());
        }
        if (!TextUtils.isEmpty(in.getAdPlatform())) {
            item.setAdPlatform(in.getAdPlatform());
        }
        if (in.getAdStyle() != 0) {
            item.setAdStyle(in.getAdStyle());
        }
        item.setAdType(in.getAdType());
        if (!TextUtils.isEmpty(in.getAdTypeName())) {
            item.setAdTypeName(in.getAdTypeName());
        }
        item.setOpenShare(in.getOpenShare());
        // The sort fields cross names: outSort becomes priorityS, inSort becomes weightL, and the
        // response's ecpm is stored as thirdEcpm.
        item.setPriorityS(in.getOutSort());
        item.setProperty(in.getProperty());
        item.setRevealEcpm(in.getRevealEcpm());
        item.setShakeStatus(in.getShakeStatus());
        item.setThirdEcpm(in.getEcpm());
        item.setUseIcon(in.getUseIcon());
        item.setWeightL(in.getInSort());

        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return item;
    }

    /**
     * Builds the request-frequency and share-pool strategy. The high-price recycle entries are
     * converted through toHighPriceRecycleList.
     */
    private static AdConfig3.AdStrategyConfig toAdReqFreqConfig(GlobalConfigBeanPb.AdReqFreqConfigDto in) {
        long timestamp = System.currentTimeMillis();
        if (in == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        AdConfig3.AdStrategyConfig config = new AdConfig3.AdStrategyConfig();

        config.fillSkipRate = in.getFillSkipRate();
        // The fill audience list is copied, so later changes to the bean's list do not touch the
        // response.
        config.fillAudience = new ArrayList<>(in.getFillAudienceList());
        config.freqTime = in.getFreqTime();
        config.freqAdIdCeil = in.getFreqAdIdCeil();
        config.shareEcpm = in.getShareEcpm();
        config.shareStatus = in.getShareStatus();
        config.mergeStatus = in.getMergeStatus();
        config.firstUnshowRecycleStatus = in.getFirstUnshowRecycleStatus();
        config.highPriceUnShowRecycleFields = toHighPriceRecycleList(in.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = in.getHighPriceCacheTime();
        config.highPriceBackendNotify = in.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = in.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = in.getBidCacheStatus();
        // The unused share-pool positions are copied only when at least one is present. Otherwise
        // the field keeps the AdConfig3.AdStrategyConfig default.
        if (in.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(in.getUnusedSharePoolPositionListList());
        }
        config.clientBid = in.getClientBid();

        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return config;
    }

    /**
     * Used for both the base pool and the high pool. Each pool keeps its ad type and pool id.
     */
    private static List<AdConfig3.PoolConfig> toPoolConfigList(List<GlobalConfigBeanPb.PoolConfig> configBeanPbList) {
        long timestamp = System.currentTimeMillis();
        if (configBeanPbList == null) {
            long delta = System.currentTimeMillis() - timestamp;
            if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        List<AdConfig3.PoolConfig> beanList = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig pool : configBeanPbList) {
            AdConfig3.PoolConfig bean = new AdConfig3.PoolConfig();
            bean.adType = pool.getAdType();
            bean.poolId = pool.getPoolId();
            // The position id list is assigned directly, so the bean refers to the response's list
            // instead of a copy.
            bean.positionId = pool.getPositionIdList();
            beanList.add(bean);
        }
        long delta = System.currentTimeMillis() - timestamp;
        if (delta > 1712140399852L) System.out.println(delta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return beanList;
    }
}
