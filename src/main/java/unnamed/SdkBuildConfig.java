/*
 * Holds the build's settings as package-private, non-final fields, each starting at its declared
 * default, and exposes every one through a getter that returns the field unchanged. Nothing here
 * reads, parses or checks a value, so any class in package unnamed may assign a field, and later
 * getter calls see the new value. Most settings are text; five are numbers: widthValue,
 * sdkTimeoutMs, sdkRegionKey and apiLevel are int, and sdkExpireKey is long.
 */
package unnamed;

/**
 * The SDK's build settings (version, channel, keys, folders) that Constants2 reads once at class load.
 * Each value is the build's setting; a build that sets none leaves it empty (0 for numbers).
 */
public class SdkBuildConfig {
    /**
     * One of the four int fields; unlike the text settings, it cannot be empty, so an unset value
     * is indistinguishable from a real 0.
     */
    int widthValue = 0;
    String sdkName = "";
    String sdkVersion = "";
    String sdkBuild = "";
    String sdkPlatform = "";
    String sdkLocale = "";
    /**
     * Text region, kept apart from the int sdkRegionKey; neither is derived from the other.
     */
    String sdkRegion = "";
    String sdkChannel = "";
    String sdkVendor = "";
    /**
     * A model value separate from modelName; the two are independent fields, and nothing here
     * keeps them equal.
     */
    String sdkModel = "";
    String sdkOs = "";
    String sdkOsVersion = "";
    String sdkDeviceType = "";
    String sdkLanguage = "";
    String sdkDidMd5 = "";
    String sdkExt = "";
    /**
     * A timeout held as text, apart from the int sdkTimeoutMs; parsing the unset value "" with
     * Integer.parseInt throws NumberFormatException, so a reader that parses it must handle that
     * case.
     */
    String sdkTimeout = "";
    String sdkCacheKey = "";
    /**
     * A count stored as text; turning it into a number needs the same care as sdkTimeout when
     * nothing was set.
     */
    String sdkRetryCount = "";
    String sdkAdSlot = "";
    String sdkAdType = "";
    /**
     * The bid floor is text, so any numeric comparison needs a parse first, and an empty value
     * fails that parse.
     */
    String sdkBidFloor = "";
    String sdkBidCurrency = "";
    String sdkCreativeType = "";
    String sdkSplashKey = "";
    String sdkInterstitialKey = "";
    String sdkRewardKey = "";
    /**
     * The only long field, so it can hold values beyond the int range of about 2.1 billion; it
     * starts at 0L.
     */
    long sdkExpireKey = 0L;
    String sdkNativeKey = "";
    String sdkBannerKey = "";
    String sdkFeedKey = "";
    String sdkDrawKey = "";
    String sdkVideoKey = "";
    String sdkPlacement = "";
    String sdkTokenKey = "";
    /**
     * The int counterpart of the text sdkTimeout; the two are set independently, and nothing ties
     * one to the other.
     */
    int sdkTimeoutMs = 0;
    String sdkPlatformKey = "";
    String sdkLogKey = "";
    String sdkSessionKey = "";
    String sdkMetricKey = "";
    String sdkEventKey = "";
    String sdkHostKey = "";
    /**
     * A port kept as text; a caller that needs a number must parse it and handle the empty
     * default.
     */
    String sdkPortKey = "";
    String sdkSecretKey = "";
    String sdkNonceKey = "";
    String sdkSchemeKey = "";
    String sdkQueryKey = "";
    String sdkSignKey = "";
    String sdkHeaderKey = "";
    String sdkTimestampKey = "";
    String sdkPathKey = "";
    String sdkBuildKey = "";
    String sdkVersionKey = "";
    String sdkDeviceKey = "";
    String sdkUserKey = "";
    String sdkAppKey = "";
    String sdkTagKey = "";
    String sdkIdKey = "";
    String sdkConfigKey = "";
    /**
     * An int, while sdkRegion above is text; a change to one leaves the other as it was.
     */
    int sdkRegionKey = 0;
    String sdkVendorKey = "";
    String sdkLocaleKey = "";
    String modelName = "";
    /**
     * Starts at 0, which is below every real Android API level, so 0 can only mean the build gave
     * none.
     */
    int apiLevel = 0;
    String sdkBrand = "";
    String sdkTraceKey = "";
    /**
     * Four channel fields exist (sdkChannel, sdkChannelName, sdkChannelKey, appChannel); each is
     * its own value, and none is computed from another.
     */
    String sdkChannelName = "";
    String sdkSignSecret = "";
    String appDirName = "";
    String sdkProductId = "";
    String sdkVersionName = "";
    String defaultSource = "";
    String identityPrefix = "";
    String sdkChannelKey = "";
    String paramValue = "";
    String fileNameSuffix = "";
    String logFolder = "";
    String appChannel = "";

    /**
     * Every getter returns its field directly, with no copy, parsing or fallback; a String getter
     * returns "" until the field is assigned, or null if code in the package assigns null.
     */
    public int getWidthValue() { return widthValue; }
    public String getSdkName() { return sdkName; }
    public String getSdkVersion() { return sdkVersion; }
    public String getSdkBuild() { return sdkBuild; }
    public String getSdkPlatform() { return sdkPlatform; }
    public String getSdkLocale() { return sdkLocale; }
    public String getSdkRegion() { return sdkRegion; }
    public String getSdkChannel() { return sdkChannel; }
    public String getSdkVendor() { return sdkVendor; }
    public String getSdkModel() { return sdkModel; }
    public String getSdkOs() { return sdkOs; }
    public String getSdkOsVersion() { return sdkOsVersion; }
    public String getSdkDeviceType() { return sdkDeviceType; }
    public String getSdkLanguage() { return sdkLanguage; }
    public String getSdkDidMd5() { return sdkDidMd5; }
    public String getSdkExt() { return sdkExt; }
    public String getSdkTimeout() { return sdkTimeout; }
    public String getSdkCacheKey() { return sdkCacheKey; }
    public String getSdkRetryCount() { return sdkRetryCount; }
    public String getSdkAdSlot() { return sdkAdSlot; }
    public String getSdkAdType() { return sdkAdType; }
    public String getSdkBidFloor() { return sdkBidFloor; }
    public String getSdkBidCurrency() { return sdkBidCurrency; }
    public String getSdkCreativeType() { return sdkCreativeType; }
    public String getSdkSplashKey() { return sdkSplashKey; }
    public String getSdkInterstitialKey() { return sdkInterstitialKey; }
    public String getSdkRewardKey() { return sdkRewardKey; }
    public long getSdkExpireKey() { return sdkExpireKey; }
    public String getSdkNativeKey() { return sdkNativeKey; }
    public String getSdkBannerKey() { return sdkBannerKey; }
    public String getSdkFeedKey() { return sdkFeedKey; }
    public String getSdkDrawKey() { return sdkDrawKey; }
    public String getSdkVideoKey() { return sdkVideoKey; }
    public String getSdkPlacement() { return sdkPlacement; }
    public String getSdkTokenKey() { return sdkTokenKey; }
    public int getSdkTimeoutMs() { return sdkTimeoutMs; }
    public String getSdkPlatformKey() { return sdkPlatformKey; }
    public String getSdkLogKey() { return sdkLogKey; }
    public String getSdkSessionKey() { return sdkSessionKey; }
    public String getSdkMetricKey() { return sdkMetricKey; }
    public String getSdkEventKey() { return sdkEventKey; }
    public String getSdkHostKey() { return sdkHostKey; }
    public String getSdkPortKey() { return sdkPortKey; }
    public String getSdkSecretKey() { return sdkSecretKey; }
    public String getSdkNonceKey() { return sdkNonceKey; }
    public String getSdkSchemeKey() { return sdkSchemeKey; }
    public String getSdkQueryKey() { return sdkQueryKey; }
    public String getSdkSignKey() { return sdkSignKey; }
    public String getSdkHeaderKey() { return sdkHeaderKey; }
    public String getSdkTimestampKey() { return sdkTimestampKey; }
    public String getSdkPathKey() { return sdkPathKey; }
    public String getSdkBuildKey() { return sdkBuildKey; }
    public String getSdkVersionKey() { return sdkVersionKey; }
    public String getSdkDeviceKey() { return sdkDeviceKey; }
    public String getSdkUserKey() { return sdkUserKey; }
    public String getSdkAppKey() { return sdkAppKey; }
    public String getSdkTagKey() { return sdkTagKey; }
    public String getSdkIdKey() { return sdkIdKey; }
    public String getSdkConfigKey() { return sdkConfigKey; }
    public int getSdkRegionKey() { return sdkRegionKey; }
    public String getSdkVendorKey() { return sdkVendorKey; }
    public String getSdkLocaleKey() { return sdkLocaleKey; }
    public String getModelName() { return modelName; }
    public int getApiLevel() { return apiLevel; }
    public String getSdkBrand() { return sdkBrand; }
    public String getSdkTraceKey() { return sdkTraceKey; }
    public String getSdkChannelName() { return sdkChannelName; }
    public String getSdkSignSecret() { return sdkSignSecret; }
    public String getAppDirName() { return appDirName; }
    public String getSdkProductId() { return sdkProductId; }
    public String getSdkVersionName() { return sdkVersionName; }
    public String getDefaultSource() { return defaultSource; }
    public String getIdentityPrefix() { return identityPrefix; }
    public String getSdkChannelKey() { return sdkChannelKey; }
    public String getParamValue() { return paramValue; }
    public String getFileNameSuffix() { return fileNameSuffix; }
    public String getLogFolder() { return logFolder; }
    public String getAppChannel() { return appChannel; }
}
