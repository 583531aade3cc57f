/*
 * Collects process-wide constants in static final fields that are computed once, in declaration
 * order, when the class is first initialized. The first nine come from StringDecoder.decode, and
 * the rest each come from one getter on the config object returned by
 * AppContextHolder2.getInstance().getConfig(). These values are method results rather than
 * compile-time constants, so the compiler does not inline them into callers. Every use therefore
 * reads this class and sees the value captured at initialization, even if the config changes
 * later. DeviceConstants is initialized separately, only when one of its two fields is first read.
 */
package unnamed;

public class Constants2 {
    /**
     * Each key field calls StringDecoder.decode with two byte arrays, and the result stays fixed
     * for as long as the class remains loaded.
     */
    public static final String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyTwo = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keySix = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keySeven = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keyEight = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String keyNine = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * From here on, each field calls AppContextHolder2.getInstance() anew, so the holder and its
     * config must be ready before any Constants2 field is first touched. An exception from any
     * getter aborts class initialization. That first access then throws
     * ExceptionInInitializerError, and every later access throws NoClassDefFoundError.
     */
    public static final int widthValue = AppContextHolder2.getInstance().getConfig().getWidthValue();
    public static final String sdkName = AppContextHolder2.getInstance().getConfig().getSdkName();
    public static final String sdkVersion = AppContextHolder2.getInstance().getConfig().getSdkVersion();
    public static final String sdkBuild = AppContextHolder2.getInstance().getConfig().getSdkBuild();
    public static final String sdkPlatform = AppContextHolder2.getInstance().getConfig().getSdkPlatform();
    public static final String sdkLocale = AppContextHolder2.getInstance().getConfig().getSdkLocale();
    public static final String sdkRegion = AppContextHolder2.getInstance().getConfig().getSdkRegion();
    public static final String sdkChannel = AppContextHolder2.getInstance().getConfig().getSdkChannel();
    public static final String sdkVendor = AppContextHolder2.getInstance().getConfig().getSdkVendor();
    public static final String sdkModel = AppContextHolder2.getInstance().getConfig().getSdkModel();
    public static final String sdkOs = AppContextHolder2.getInstance().getConfig().getSdkOs();
    public static final String sdkOsVersion = AppContextHolder2.getInstance().getConfig().getSdkOsVersion();
    public static final String sdkDeviceType = AppContextHolder2.getInstance().getConfig().getSdkDeviceType();
    public static final String sdkLanguage = AppContextHolder2.getInstance().getConfig().getSdkLanguage();
    public static final String sdkDidMd5 = AppContextHolder2.getInstance().getConfig().getSdkDidMd5();
    public static final String sdkExt = AppContextHolder2.getInstance().getConfig().getSdkExt();
    public static final String sdkTimeout = AppContextHolder2.getInstance().getConfig().getSdkTimeout();
    public static final String sdkCacheKey = AppContextHolder2.getInstance().getConfig().getSdkCacheKey();
    public static final String sdkRetryCount = AppContextHolder2.getInstance().getConfig().getSdkRetryCount();
    public static final String sdkAdSlot = AppContextHolder2.getInstance().getConfig().getSdkAdSlot();
    public static final String sdkAdType = AppContextHolder2.getInstance().getConfig().getSdkAdType();
    public static final String sdkBidFloor = AppContextHolder2.getInstance().getConfig().getSdkBidFloor();
    public static final String sdkBidCurrency = AppContextHolder2.getInstance().getConfig().getSdkBidCurrency();
    public static final String sdkCreativeType = AppContextHolder2.getInstance().getConfig().getSdkCreativeType();
    public static final String sdkSplashKey = AppContextHolder2.getInstance().getConfig().getSdkSplashKey();
    public static final String sdkInterstitialKey = AppContextHolder2.getInstance().getConfig().getSdkInterstitialKey();
    public static final String sdkRewardKey = AppContextHolder2.getInstance().getConfig().getSdkRewardKey();
    /**
     * This field is declared long, so the getter's result is held as a 64-bit value, unlike the
     * String and int fields around it.
     */
    public static final long sdkExpireKey = AppContextHolder2.getInstance().getConfig().getSdkExpireKey();
    public static final String sdkNativeKey = AppContextHolder2.getInstance().getConfig().getSdkNativeKey();
    public static final String sdkBannerKey = AppContextHolder2.getInstance().getConfig().getSdkBannerKey();
    public static final String sdkFeedKey = AppContextHolder2.getInstance().getConfig().getSdkFeedKey();
    public static final String sdkDrawKey = AppContextHolder2.getInstance().getConfig().getSdkDrawKey();
    public static final String sdkVideoKey = AppContextHolder2.getInstance().getConfig().getSdkVideoKey();
    public static final String sdkPlacement = AppContextHolder2.getInstance().getConfig().getSdkPlacement();
    public static final String sdkTokenKey = AppContextHolder2.getInstance().getConfig().getSdkTokenKey();
    /**
     * This is an int read from its own getter, separate from the String field sdkTimeout above, so
     * nothing here ties the two together.
     */
    public static final int sdkTimeoutMs = AppContextHolder2.getInstance().getConfig().getSdkTimeoutMs();
    public static final String sdkPlatformKey = AppContextHolder2.getInstance().getConfig().getSdkPlatformKey();
    public static final String sdkLogKey = AppContextHolder2.getInstance().getConfig().getSdkLogKey();
    public static final String sdkSessionKey = AppContextHolder2.getInstance().getConfig().getSdkSessionKey();
    public static final String sdkMetricKey = AppContextHolder2.getInstance().getConfig().getSdkMetricKey();
    public static final String sdkEventKey = AppContextHolder2.getInstance().getConfig().getSdkEventKey();
    public static final String sdkHostKey = AppContextHolder2.getInstance().getConfig().getSdkHostKey();
    public static final String sdkPortKey = AppContextHolder2.getInstance().getConfig().getSdkPortKey();
    public static final String sdkSecretKey = AppContextHolder2.getInstance().getConfig().getSdkSecretKey();
    public static final String sdkNonceKey = AppContextHolder2.getInstance().getConfig().getSdkNonceKey();
    public static final String sdkSchemeKey = AppContextHolder2.getInstance().getConfig().getSdkSchemeKey();
    public static final String sdkQueryKey = AppContextHolder2.getInstance().getConfig().getSdkQueryKey();
    public static final String sdkSignKey = AppContextHolder2.getInstance().getConfig().getSdkSignKey();
    public static final String sdkHeaderKey = AppContextHolder2.getInstance().getConfig().getSdkHeaderKey();
    public static final String sdkTimestampKey = AppContextHolder2.getInstance().getConfig().getSdkTimestampKey();
    public static final String sdkPathKey = AppContextHolder2.getInstance().getConfig().getSdkPathKey();
    public static final String sdkBuildKey = AppContextHolder2.getInstance().getConfig().getSdkBuildKey();
    public static final String sdkVersionKey = AppContextHolder2.getInstance().getConfig().getSdkVersionKey();
    public static final String sdkDeviceKey = AppContextHolder2.getInstance().getConfig().getSdkDeviceKey();
    public static final String sdkUserKey = AppContextHolder2.getInstance().getConfig().getSdkUserKey();
    public static final String sdkAppKey = AppContextHolder2.getInstance().getConfig().getSdkAppKey();
    public static final String sdkTagKey = AppContextHolder2.getInstance().getConfig().getSdkTagKey();
    public static final String sdkIdKey = AppContextHolder2.getInstance().getConfig().getSdkIdKey();
    public static final String sdkConfigKey = AppContextHolder2.getInstance().getConfig().getSdkConfigKey();
    /**
     * This is an int, while sdkRegion above is a String read through a different getter.
     */
    public static final int sdkRegionKey = AppContextHolder2.getInstance().getConfig().getSdkRegionKey();
    public static final String sdkVendorKey = AppContextHolder2.getInstance().getConfig().getSdkVendorKey();
    public static final String sdkLocaleKey = AppContextHolder2.getInstance().getConfig().getSdkLocaleKey();

    /**
     * Initialization keeps running in textual order. If a getter here fails, the fields below are
     * never assigned, because the JVM does not retry the initialization of a class that has
     * already failed.
     */
    public static final String sdkBrand = AppContextHolder2.getInstance().getConfig().getSdkBrand();
    public static final String sdkTraceKey = AppContextHolder2.getInstance().getConfig().getSdkTraceKey();
    public static final String sdkChannelName = AppContextHolder2.getInstance().getConfig().getSdkChannelName();
    public static final String sdkSignSecret = AppContextHolder2.getInstance().getConfig().getSdkSignSecret();
    public static final String appDirName = AppContextHolder2.getInstance().getConfig().getAppDirName();
    public static final String sdkProductId = AppContextHolder2.getInstance().getConfig().getSdkProductId();
    public static final String sdkVersionName = AppContextHolder2.getInstance().getConfig().getSdkVersionName();
    public static final String defaultSource = AppContextHolder2.getInstance().getConfig().getDefaultSource();
    public static final String identityPrefix = AppContextHolder2.getInstance().getConfig().getIdentityPrefix();
    public static final String sdkChannelKey = AppContextHolder2.getInstance().getConfig().getSdkChannelKey();
    /**
     * The upper-case names PARAM_VALUE and APP_CHANNEL are initialized exactly like their
     * camel-case neighbours, from the config at class initialization. They are therefore not
     * inlined into callers either.
     */
    public static final String PARAM_VALUE = AppContextHolder2.getInstance().getConfig().getParamValue();
    public static final String fileNameSuffix = AppContextHolder2.getInstance().getConfig().getFileNameSuffix();
    public static final String logFolder = AppContextHolder2.getInstance().getConfig().getLogFolder();
    public static final String APP_CHANNEL = AppContextHolder2.getInstance().getConfig().getAppChannel();

    /**
     * Initializing Constants2 does not initialize this nested class. Its two fields are read from
     * the config only on the first access to modelName or apiLevel. That read can happen later
     * than the outer fields and so can pick up config changes made in between.
     */
    public static class DeviceConstants {
        public static final String modelName = AppContextHolder2.getInstance().getConfig().getModelName();
        /**
         * The level is stored as the config returns it, and nothing here compares it with the
         * running platform.
         */
        public static final int apiLevel = AppContextHolder2.getInstance().getConfig().getApiLevel();
    }
}
