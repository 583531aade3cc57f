/*
 * Holds the ad-serving configuration that fastjson fills from JSON, where each @JSONField name
 * maps a JSON key onto a public field, including nested holders for price pools, impression
 * limits, request frequency and per-position ad type settings. Most nested classes are plain data
 * holders. PositionAdType builds a default instance from the outer class's private constants. The
 * deprecated PositionTypeLimit keeps two limits as raw JSON strings and parses each one lazily
 * into a cached object on its first call. countLimit and localStatus carry no @JSONField, so any
 * mapping of them uses their Java field names.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConfig3 {
    /**
     * Named values for int on/off flags; note that PositionTypeLimit instead treats any nonzero
     * status as on.
     */
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    @JSONField(name = "projectId")
    public String projectId;

    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;

    @JSONField(name = "closePositionList")
    public List<String> closePositionList;

    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;//高价池

    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;//基础池

    @JSONField(name = "ksMediaId")
    public String ksMediaId;

    @JSONField(name = "riskShowEcpm")
    public RiskEcpmConfig riskShowEcpm;

    /**
     * The JSON key "isUserMustang" differs from the field name userMustang, so the field can be
     * renamed freely but the key must stay as written.
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;


    @JSONField(name = "wiPrice")
    public String wiPrice;

    @JSONField(name = "ip")
    public String ip;

    @JSONField(name = "faPrice")
    public String faPrice;

    /**
     * The JSON key "adReqFreqConfigDto" fills the field adReqFreqConfig, and the nested object is
     * parsed as AdStrategyConfig.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdStrategyConfig adReqFreqConfig;

    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionAdType> positionAdTypeConfigs;

    //上传数据
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus; //上报开关
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime; //低价池时效

    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;//低价池eCPM

    /**
     * The JSON key "waterfallDropNum" fills the field reserveFlag; the key and the name differ, so
     * search by key when tracing this value.
     */
    @JSONField(name = "waterfallDropNum")
    public int reserveFlag;
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;


    /**
     * Boxed Integer, so a missing key leaves null rather than the 0 that the int fields above get;
     * callers must null-check before unboxing.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;//上传率


    @JSONField(name = "filterEventList")
    public List<String> filterEventList;

    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;

    public int localStatus;

    /**
     * 应用层广告轮询次数控制(数量限制配置)
     */
    public CountLimit countLimit;

    /**
     * Plain holder of poll-count caps; any count absent from the input stays 0.
     */
    public static class CountLimit {
        /**每天允许的最大轮询次数*/
        public int dailyCount;
        /**每周允许的最大轮询次数*/
        public int weeklyCount;
        /**总的轮询次数上限阈值*/
        public int totalCount;
        /**
         * 每次轮询，轮询多少次上报一次：最大轮询次数
         */
        public int maxCount;
        /**
         * 每次轮询，轮询多少次上报一次：最小轮询次数
         */
        public int minCount;
    }



    /**
     * Groups the per-platform rules that apply to one ad position type string.
     */
    public static final class ImpressionLimit{
        @JSONField(name = "adPositionType")
        public String adPositionType;

        @JSONField(name = "platformLimits")
        public List<PlatformRule> platformLimits;//每个平台限制规则
    }

    /**
     * One limit rule for a single platform: a time value and a bidding flag, both 0 or false when
     * absent.
     */
    public static final class PlatformRule{
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;

        @JSONField(name = "limitedTime")
        public int limitedTime;

        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }



    public static class PositionAdType {
        @JSONField(name = "id")
        @Deprecated
        public int id;

        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;
        @JSONField(name = "count")
        public int count;

        @JSONField(name = "adType")
        public int adType;

        //初始化
        public static PositionAdType createDefault() {
            // Sets expireTime to 30 and overTime to 5000 from the outer private constants; count
            // and adType stay 0. The timing check around the body follows the same pattern as the
            // other methods.
            final long start = System.currentTimeMillis();
            PositionAdType adConfig = new PositionAdType();
            adConfig.expireTime = EXPIRE_TIME;
            adConfig.overTime = OVER_TIME;
            // 耗时检测
            final long elapsed = System.currentTimeMillis() - start;
            // Prints only when the measured time exceeds this fixed threshold; otherwise the
            // method just returns.
            if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return adConfig;
        }

    }


    public static class EcpmItem {
        @JSONField(name = "positionType")
        public int positionType;

        /**
         * Boxed Double, so an item without "ecpm" has null here rather than 0.0.
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
    }


    /**
     * Ties a pool id and an ad type to the list of position ids the pool covers.
     */
    public static class PoolConfig{

        @JSONField(name = "poolId")
        public String poolId;

        @JSONField(name = "adType")
        public int adType;

        @JSONField(name = "positionId")
        public List<String> positionId;
    }

    /**
     * Wraps a single double, so the JSON must hold an object with a "riskEcpm" key rather than a
     * bare number.
     */
    public static class RiskEcpmConfig {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }



    /**
     * Request-frequency and cache strategy switches; the int flags default to 0 and the boolean
     * ones to false when their keys are missing.
     */
    public static class AdStrategyConfig {
        // 定时器频次
        @JSONField(name = "freqTime")
        public int freqTime;
        /**
         * 广告位 轮询广告id 次数 上限
         */
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;

        // 高价缓存池有效时间
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;

        // 填充受众
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        // 填充跳过率
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        // 高价池后台是否通知
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        // 高价池unshow创建新广告
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;

        // 广告位eCPM 分区兜底
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<EcpmItem> highPriceUnShowRecycleFields;

        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;

        @JSONField(name = "clientBid")
        public boolean clientBid;

        // 首价unshow创建新广告
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;

        /* 低价缓存池 开关 */

        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;

        /**
         * shareStatus 多源共享 开关
         * shareEcpm 多源共享 底价ecpm
         * unusedSharePoolPositionList 占用共享池的广告位
         */
        @JSONField(name = "shareStatus")
        public boolean shareStatus;

        /**
         * Boxed Double, so null means no share floor was sent, unlike 0.0.
         */
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;

    }



    @Deprecated
    public static class PositionTypeLimit{
        @JSONField(name ="positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * 类型转化：Map<Integer, Integer>
         */
        @JSONField(name ="positionTypeLimit")
        public String positionTypeLimit;

        /**
         * Cache filled only by parseTypeLimitMap and reused on later calls.
         */
        private Map<Integer, Integer> parsedTypeLimitMap;

        public static class PlatformLimitCounts{
            @JSONField(name ="totalLimit")
            public int totalLimit;

            @JSONField(name ="csjLimit")
            public int csjLimit;

            @JSONField(name ="gdtLimit")
            public int gdtLimit;

            @JSONField(name ="ksLimit")
            public int ksLimit;
            @JSONField(name ="bdLimit")
            public int bdLimit;

        }

        /**
         * 类型转化：PlatformLimitCounts
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;

        /**
         * Cache filled only by parsePlatformLimit and reused on later calls.
         */
        private PlatformLimitCounts limitCounts;

        /**
         * 获取各广告位类型的面填最大上限
         */
        public Map<Integer, Integer> parseTypeLimitMap(){
            final long start = System.currentTimeMillis();
            if(positionTypeLimit==null) {
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            if(parsedTypeLimitMap==null){
                // The anonymous TypeReference keeps the generic type, so fastjson converts keys
                // and values to Integer instead of leaving the keys as strings.
                parsedTypeLimitMap = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>(){
                }.getType());
            }
            Map<Integer, Integer> result = parsedTypeLimitMap;
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        /**
         * 获取各平台面填最大上限
         */
        public PlatformLimitCounts parsePlatformLimit(){
            final long start = System.currentTimeMillis();
            if (platformLimit==null) {
                final long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            if(limitCounts==null){
                limitCounts = JSON.parseObject(platformLimit, PlatformLimitCounts.class);
            }
            PlatformLimitCounts result = limitCounts;
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        /**
         * 是否开启广告位类型限制
         */
        public boolean isPositionTypeLimitEnabled() {
            final long start = System.currentTimeMillis();
            // Any nonzero value counts as enabled, so 1, 2 or -1 all return true; only 0 disables
            // the limit.
            final boolean enabled = positionTypeLimitStatus != 0;
            final long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400037L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return enabled;
        }
    }


    /**
     * Used only by PositionAdType.createDefault as the default overTime.
     */
    private static final int OVER_TIME = 5000;

    /**
     * Used only by PositionAdType.createDefault as the default expireTime.
     */
    private static final int EXPIRE_TIME = 30;


}
