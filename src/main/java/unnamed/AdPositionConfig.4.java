/*
 * Holds one ad position's settings and running statistics as a mutable record that extends
 * TrackedRecord, along with int code constants and three string defaults. hashCode combines
 * super.hashCode() with the values of a long, fixed list of getters, so any change to one of those
 * values changes the hash. getRequestDuration and getEffectivePrice compute their results from
 * stored values, and the remaining methods are plain accessors. Each method runs its body between
 * two System.currentTimeMillis() calls and prints the elapsed time with a suffix only when it
 * exceeds a fixed threshold. That check never changes what the method returns or stores.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * A plain data holder with no constructor of its own, so every field starts from its initializer
 * or from Java's default value.
 */
public class AdPositionConfig extends TrackedRecord {

    /**
     * Several of these names share a value: KIND_FOUR, KIND_CODE_4B and LEVEL_FOUR are all 4, and
     * LEVEL_TWO, LEVEL_CODE_2, KIND_CODE_2 and LEVEL_MEDIUM are all 2, so a stored int cannot show
     * which name produced it.
     */
    public static final int KIND_FOUR = 4;
    public static final int KIND_CODE_4B = 4;
    public static final int LEVEL_WARN = 3;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_CODE_2 = 2;
    public static final int FLAG_CODE_1 = 1;
    public static final int KIND_CODE_2 = 2;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_INFO = 1;
    /**
     * STATE_IDLE and LEVEL_NONE are both 0, the same value an int field holds before anything
     * assigns it.
     */
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_LOW = 1;
    public static final int STATE_FAILED = 3;
    /**
     * Equal to the -1 starting values of lastLoadTime and sortIndex below, and numerically equal
     * to the -1.0 starting values of the ecpm fields.
     */
    public static final int NOT_SET = -1;
    public static final int LEVEL_MEDIUM = 2;
    /**
     * Each of these is computed once, when the class is initialized, by StringDecoder.decode, and
     * is then shared by every instance.
     */
    public static final String DEFAULT_VALUE_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_VALUE_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DEFAULT_TEXT2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Primitive fields without an initializer start at 0, 0.0 or false, and reference fields start
     * at null.
     */
    private int timeoutMillis;
    private String adUnitId;
    private long cacheExpireTime;
    /**
     * Boxed Boolean, Double and Long fields such as this one can hold null as a third state
     * besides a real value. hashCode maps a null read through a getter to 43.
     */
    private Boolean preloadAllowed;
    private String placementLabel;
    private String sdkBuild;
    private String networkLabel;
    /**
     * getBlockedNetworks hands out this exact list reference. Adding or removing elements through
     * it therefore changes this object's hashCode.
     */
    private List<String> blockedNetworks;
    private int maxRetryCount;
    private String formatName;
    private boolean silent;
    private int refreshSeconds;
    @Deprecated
    private String legacyPlacementId;
    private int displayCount;
    private String mediationName;
    private boolean debugMode;
    private String appToken;
    private String customData;
    private int dailyCap;
    private long requestStartTime;
    private String regionCode;
    private String priceCurrency;
    /**
     * A Double rather than a double, so "no floor" can be null instead of 0.0.
     */
    private Double bidFloor;
    private boolean bidding;
    private Boolean autoReload;
    private String audienceName;
    private int priority;
    private int tierIndex;
    private String waterfallName;
    private double revenue;
    private String creativeName;
    private String lineItemName;
    private boolean fetched;
    private String sourceLabel;
    private Boolean consentGiven;
    private String templateName;
    private String testBucket;
    private String experimentName;
    private String userTag;
    private String deviceName;
    private String systemVersion;
    private long lastShowTime;
    private int showCount;
    private String clickLink;
    private String impressionUrl;
    private String requestToken;
    private int clickCount;
    private long lastClickTime;
    private String adKind;
    private String sizeName;
    private String screenOrientation;
    private int width;
    private String sceneKey;
    private String rewardLabel;
    private int height;
    private String rewardKind;
    private String channelName;
    /**
     * A Long, so it can be null. The nullable getter hashCode uses for the config version treats
     * null as 43.
     */
    private Long configRevision;
    private String lastError;
    private int failureCode;
    private String adSourceId;
    private long requestEndTime;
    private String groupLabel;
    private String strategyKey;
    private String positionKey;
    private long loadDuration;
    private String trackingCode;
    private String loadSource;
    private String bundleName;
    private String applicationLabel;
    private boolean shown;
    private List<String> keywords;
    private long cacheTime;
    private double ecpm;
    private String extraJson;
    private String platformName;
    private String localeTag;
    private String positionLabel;
    private int frequencyCap;
    private double estimatedEcpm;
    private String headline;
    /**
     * These start at -1 instead of 0, so a read before any assignment returns -1 and can be told
     * apart from a real zero.
     */
    private long lastLoadTime = -1L;
    private double minEcpm = -1.0;
    private double maxEcpm = -1.0;
    private double expectedEcpm = -1.0;
    private double avgEcpm = -1.0;
    private int attemptCount = 0;
    /**
     * Starts at Integer.MAX_VALUE, the largest int value.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private int sortIndex = -1;
    /**
     * The explicit null matches the default. getDisabled returns null until a value is assigned.
     */
    private Boolean disabled = null;
    /**
     * Read once per instance, while its fields are being initialized. A later change in
     * AdConfigManager's result does not affect objects that already exist.
     */
    private boolean ready = AdConfigManager.isFeatureEnabled();

    /**
     * Uses the 59-multiplier pattern: each step multiplies the running result by 59 and adds one
     * value's hash. Reordering or adding a step changes every hash produced, so any code that
     * stores or compares these hashes must be rebuilt together with it.
     */
    @Override
    public int hashCode() {
        long startTime = System.currentTimeMillis();
        // Starts from the superclass hash, so fields that TrackedRecord hashes also contribute.
        int result = super.hashCode();
        result = result * 59 + getLoadTimeout();
        long cacheDuration = getCacheDuration();
        // A long is folded into an int by XORing its high 32 bits into its low 32 bits. For
        // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
        result = result * 59 + (int) (cacheDuration ^ cacheDuration >>> 32);
        result = result * 59 + getMaxImpressions();
        result = result * 59 + getMinInterval();
        result = result * 59 + getPlatformType();
        result = result * 59 + getNetworkType();
        result = result * 59 + getAdStyle();
        // Doubles are hashed through their raw bits and then folded like a long. As a result, 0.0
        // and -0.0 hash differently, even though they compare equal with ==.
        long bidPriceBits = Double.doubleToLongBits(getBidPrice());
        result = result * 59 + (int) (bidPriceBits ^ bidPriceBits >>> 32);
        long defaultPriceBits = Double.doubleToLongBits(getDefaultPrice());
        result = result * 59 + (int) (defaultPriceBits ^ defaultPriceBits >>> 32);
        long createTime = getCreateTime();
        result = result * 59 + (int) (createTime ^ createTime >>> 32);
        long updateTime = getUpdateTime();
        result = result * 59 + (int) (updateTime ^ updateTime >>> 32);
        long expireTime = getExpireTime();
        result = result * 59 + (int) (expireTime ^ expireTime >>> 32);
        long lastRequestTime = getLastRequestTime();
        result = result * 59 + (int) (lastRequestTime ^ lastRequestTime >>> 32);
        long lastFillTime = getLastFillTime();
        result = result * 59 + (int) (lastFillTime ^ lastFillTime >>> 32);
        long lastImpressionTime = getLastImpressionTime();
        result = result * 59 + (int) (lastImpressionTime ^ lastImpressionTime >>> 32);
        long fillRateBits = Double.doubleToLongBits(getFillRate());
        result = result * 59 + (int) (fillRateBits ^ fillRateBits >>> 32);
        long clickRateBits = Double.doubleToLongBits(getClickRate());
        result = result * 59 + (int) (clickRateBits ^ clickRateBits >>> 32);
        result = result * 59 + getRequestCount();
        result = result * 59 + getFillCount();
        result = result * 59 + getImpressionCount();
        long firstLoadTime = getFirstLoadTime();
        result = result * 59 + (int) (firstLoadTime ^ firstLoadTime >>> 32);
        long revenueShareBits = Double.doubleToLongBits(getRevenueShare());
        result = result * 59 + (int) (revenueShareBits ^ revenueShareBits >>> 32);
        long priceMultiplierBits = Double.doubleToLongBits(getPriceMultiplier());
        result = result * 59 + (int) (priceMultiplierBits ^ priceMultiplierBits >>> 32);
        result = result * 59 + getBannerWidth();
        result = result * 59 + getBannerHeight();
        // A boolean contributes 79 for true and 97 for false, rather than 1 and 0, so true and
        // false still change the running result differently after the multiply.
        result = result * 59 + (isPreloadEnabled() ? 79 : 97);
        result = result * 59 + (isBiddingEnabled() ? 79 : 97);
        result = result * 59 + (isTestMode() ? 79 : 97);
        result = result * 59 + getLayerIndex();
        result = result * 59 + getGroupIndex();
        result = result * 59 + getConcurrency();
        result = result * 59 + (isAutoRefresh() ? 79 : 97);
        result = result * 59 + getRefreshInterval();
        result = result * 59 + (isMuted() ? 79 : 97);
        result = result * 59 + (isCached() ? 79 : 97);
        result = result * 59 + (isLoaded() ? 79 : 97);
        result = result * 59 + getSkipDelay();
        long weightBits = Double.doubleToLongBits(getWeight());
        result = result * 59 + (int) (weightBits ^ weightBits >>> 32);
        long floorPriceBits = Double.doubleToLongBits(getFloorPrice());
        result = result * 59 + (int) (floorPriceBits ^ floorPriceBits >>> 32);
        result = result * 59 + getDailyLimit();
        result = result * 59 + getHourlyLimit();
        result = result * 59 + getStatus();
        result = result * 59 + getErrorCode();
        result = result * 59 + getRetryCount();
        Long configVersion = getConfigVersion();
        // A null object contributes the fixed value 43, and a non-null one contributes its own
        // hashCode.
        result = result * 59 + (configVersion == null ? 43 : configVersion.hashCode());
        Double targetEcpm = getTargetEcpm();
        result = result * 59 + (targetEcpm == null ? 43 : targetEcpm.hashCode());
        Boolean autoLoad = getAutoLoad();
        result = result * 59 + (autoLoad == null ? 43 : autoLoad.hashCode());
        Boolean useCache = getUseCache();
        result = result * 59 + (useCache == null ? 43 : useCache.hashCode());
        Boolean rewardEnabled = getRewardEnabled();
        result = result * 59 + (rewardEnabled == null ? 43 : rewardEnabled.hashCode());
        Double ecpmFloor = getEcpmFloor();
        result = result * 59 + (ecpmFloor == null ? 43 : ecpmFloor.hashCode());
        Boolean disabledFlag = getDisabled();
        result = result * 59 + (disabledFlag == null ? 43 : disabledFlag.hashCode());
        String adPositionName = getAdPositionName();
        result = result * 59 + (adPositionName == null ? 43 : adPositionName.hashCode());
        String adPositionId = getAdPositionId();
        result = result * 59 + (adPositionId == null ? 43 : adPositionId.hashCode());
        String appKey = getAppKey();
        result = result * 59 + (appKey == null ? 43 : appKey.hashCode());
        String appId = getAppId();
        result = result * 59 + (appId == null ? 43 : appId.hashCode());
        String placementId = getPlacementId();
        result = result * 59 + (placementId == null ? 43 : placementId.hashCode());
        String placementName = getPlacementName();
        result = result * 59 + (placementName == null ? 43 : placementName.hashCode());
        String networkName = getNetworkName();
        result = result * 59 + (networkName == null ? 43 : networkName.hashCode());
        String networkAppId = getNetworkAppId();
        result = result * 59 + (networkAppId == null ? 43 : networkAppId.hashCode());
        String adFormat = getAdFormat();
        result = result * 59 + (adFormat == null ? 43 : adFormat.hashCode());
        String adType = getAdType();
        result = result * 59 + (adType == null ? 43 : adType.hashCode());
        String sdkVersion = getSdkVersion();
        result = result * 59 + (sdkVersion == null ? 43 : sdkVersion.hashCode());
        String waterfallId = getWaterfallId();
        result = result * 59 + (waterfallId == null ? 43 : waterfallId.hashCode());
        String mediationGroup = getMediationGroup();
        result = result * 59 + (mediationGroup == null ? 43 : mediationGroup.hashCode());
        String segmentName = getSegmentName();
        result = result * 59 + (segmentName == null ? 43 : segmentName.hashCode());
        String countryCode = getCountryCode();
        result = result * 59 + (countryCode == null ? 43 : countryCode.hashCode());
        String currency = getCurrency();
        result = result * 59 + (currency == null ? 43 : currency.hashCode());
        String lineItemId = getLineItemId();
        result = result * 59 + (lineItemId == null ? 43 : lineItemId.hashCode());
        String creativeId = getCreativeId();
        result = result * 59 + (creativeId == null ? 43 : creativeId.hashCode());
        String templateId = getTemplateId();
        result = result * 59 + (templateId == null ? 43 : templateId.hashCode());
        String experimentId = getExperimentId();
        result = result * 59 + (experimentId == null ? 43 : experimentId.hashCode());
        String abTestGroup = getAbTestGroup();
        result = result * 59 + (abTestGroup == null ? 43 : abTestGroup.hashCode());
        String userSegment = getUserSegment();
        result = result * 59 + (userSegment == null ? 43 : userSegment.hashCode());
        String deviceModel = getDeviceModel();
        result = result * 59 + (deviceModel == null ? 43 : deviceModel.hashCode());
        String osVersion = getOsVersion();
        result = result * 59 + (osVersion == null ? 43 : osVersion.hashCode());
        String clickUrl = getClickUrl();
        result = result * 59 + (clickUrl == null ? 43 : clickUrl.hashCode());
        String requestId = getRequestId();
        result = result * 59 + (requestId == null ? 43 : requestId.hashCode());
        String bannerSize = getBannerSize();
        result = result * 59 + (bannerSize == null ? 43 : bannerSize.hashCode());
        String orientation = getOrientation();
        result = result * 59 + (orientation == null ? 43 : orientation.hashCode());
        String sceneName = getSceneName();
        result = result * 59 + (sceneName == null ? 43 : sceneName.hashCode());
        String rewardName = getRewardName();
        result = result * 59 + (rewardName == null ? 43 : rewardName.hashCode());
        String impressionLink = getImpressionUrl();
        result = result * 59 + (impressionLink == null ? 43 : impressionLink.hashCode());
        String rewardType = getRewardType();
        result = result * 59 + (rewardType == null ? 43 : rewardType.hashCode());
        String channel = getChannel();
        result = result * 59 + (channel == null ? 43 : channel.hashCode());
        String errorMessage = getErrorMessage();
        result = result * 59 + (errorMessage == null ? 43 : errorMessage.hashCode());
        String groupName = getGroupName();
        result = result * 59 + (groupName == null ? 43 : groupName.hashCode());
        String strategyName = getStrategyName();
        result = result * 59 + (strategyName == null ? 43 : strategyName.hashCode());
        String trackingId = getTrackingId();
        result = result * 59 + (trackingId == null ? 43 : trackingId.hashCode());
        String bundleId = getBundleId();
        result = result * 59 + (bundleId == null ? 43 : bundleId.hashCode());
        String appName = getAppName();
        result = result * 59 + (appName == null ? 43 : appName.hashCode());
        String language = getLanguage();
        result = result * 59 + (language == null ? 43 : language.hashCode());
        JSONObject extraParams = getExtraParams();
        result = result * 59 + (extraParams == null ? 43 : extraParams.hashCode());
        String title = getTitle();
        result = result * 59 + (title == null ? 43 : title.hashCode());
        String description = getDescription();
        result = result * 59 + (description == null ? 43 : description.hashCode());
        String iconUrl = getIconUrl();
        result = result * 59 + (iconUrl == null ? 43 : iconUrl.hashCode());
        String imageUrl = getImageUrl();
        result = result * 59 + (imageUrl == null ? 43 : imageUrl.hashCode());
        // List.hashCode depends on the elements and their order, so ["a","b"] and ["b","a"] give
        // different results here.
        List<String> networks = getBlockedNetworks();
        result = result * 59 + (networks == null ? 43 : networks.hashCode());
        List<String> tags = getTags();
        result = result * 59 + (tags == null ? 43 : tags.hashCode());
        String landingUrl = getLandingUrl();
        result = result * 59 + (landingUrl == null ? 43 : landingUrl.hashCode());
        String packageName = getPackageName();
        result = result * 59 + (packageName == null ? 43 : packageName.hashCode());
        String storeUrl = getStoreUrl();
        result = result * 59 + (storeUrl == null ? 43 : storeUrl.hashCode());
        String videoUrl = getVideoUrl();
        result = result * 59 + (videoUrl == null ? 43 : videoUrl.hashCode());
        String sourceId = getAdSourceId();
        result = result * 59 + (sourceId == null ? 43 : sourceId.hashCode());
        String adSourceName = getAdSourceName();
        result = result * 59 + (adSourceName == null ? 43 : adSourceName.hashCode());
        String adSourceType = getAdSourceType();
        result = result * 59 + (adSourceType == null ? 43 : adSourceType.hashCode());
        String bidToken = getBidToken();
        result = result * 59 + (bidToken == null ? 43 : bidToken.hashCode());
        String userId = getUserId();
        result = result * 59 + (userId == null ? 43 : userId.hashCode());
        String userToken = getUserToken();
        // The ternary is written in the opposite order from the lines above, but it gives the same
        // result: 43 for null, otherwise the string's hash.
        result = result * 59 + (userToken != null ? userToken.hashCode() : 43);
        // Measures wall-clock time for the whole method. The print runs only when the elapsed time
        // is larger than the constant, and result is returned unchanged either way.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public Boolean getDisabled() {
        long startTime = System.currentTimeMillis();
        // The return value may be null. Assigning it to a primitive boolean auto-unboxes it and
        // throws NullPointerException in that case.
        Boolean disabled = this.disabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return disabled;
    }

    public List<String> getBlockedNetworks() {
        long startTime = System.currentTimeMillis();
        // Returns the field's own reference, not a copy. The caller shares the list with this
        // object, and the result may be null.
        List<String> list = blockedNetworks;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public void setLoadSource(String loadSource) {
        long startTime = System.currentTimeMillis();
        // Stores the argument exactly as passed, null included, with no validation.
        this.loadSource = loadSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Time between request start and end; 0 when the request has not started
    public long getRequestDuration() {
        long startTime = System.currentTimeMillis();
        long requestStart = requestStartTime;
        // Any start time of zero or below takes this branch. The end time is not read at all here,
        // so an end time that is set on its own still yields 0.
        if (requestStart <= 0L) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400052L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // Clamps negative spans to 0. For example, start 1000 and end 1450 give 450, while start
        // 1000 with end still 0 gives -1000, which becomes 0.
        long duration = Math.max(0L, requestEndTime - requestStart);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400052L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return duration;
    }

    public void setEcpm(double ecpm) {
        long startTime = System.currentTimeMillis();
        // No range check: negative, infinite or NaN values are stored as given.
        this.ecpm = ecpm;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getImpressionUrl() {
        long startTime = System.currentTimeMillis();
        // hashCode reads this field through this getter, so the stored URL is part of the hash.
        String impressionUrl = this.impressionUrl;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return impressionUrl;
    }

    // Bid price, or the default price when no bid price is set
    public double getEffectivePrice() {
        long startTime = System.currentTimeMillis();
        double bidPrice = getBidPrice();
        // An exact comparison with 0.0. Because -0.0 == 0.0 is true, -0.0 also falls back to the
        // default price, while NaN is not equal to 0.0 and is returned as the bid. For example,
        // bid 0.0 with default 1.5 returns 1.5, and bid 2.0 returns 2.0.
        if (bidPrice == 0.0) {
            double defaultPrice = getDefaultPrice();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400053L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultPrice;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400053L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidPrice;
    }

    public void setConsentGiven(Boolean consentGiven) {
        long startTime = System.currentTimeMillis();
        // A Boolean, so null can be stored as a third state alongside true and false. Callers that
        // unbox it must handle null.
        this.consentGiven = consentGiven;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAdSourceId() {
        long startTime = System.currentTimeMillis();
        // hashCode reads this value through this getter too, so it also feeds into the hash.
        String adSourceId = this.adSourceId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400054L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceId;
    }
}
