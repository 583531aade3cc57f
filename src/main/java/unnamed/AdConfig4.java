/*
 * Carries one ad integration's settings, from app and placement ids and media URLs to display
 * flags, listeners, activity classes and logging options. A nested Builder collects values through
 * chained setters, and build() fills the nineteen fields the caller never set with values from the
 * paired defaultX and fallbackX static methods, then passes everything to the all-fields
 * constructor. Most getters return fields as stored, but nineteen string getters go through
 * resolveValue, which prefers a non-empty value for a named ad source from AdSourceConfigManager's
 * table and otherwise returns the field. toBuilder copies every constructor field back into a new
 * Builder so a config can be adjusted and rebuilt, while six setters change a built config in
 * place.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Ad SDK configuration, created through {@link Builder}.
 */
public class AdConfig4 {
    /**
     * Type codes that resolveValue understands: 0 selects an AdSourceIDConfig's appId, 1 its
     * appKey and 2 its appSecret. The getters in this class pass the literals 0 and 1 instead of
     * these names, and none of them passes 2, so the secret branch of resolveValue is reached only
     * through a caller that passes 2 directly.
     */
    public static final int APP_ID_TYPE = 0;
    public static final int APP_SECRET_TYPE = 2;
    public static final int APP_KEY_TYPE = 1;
    public static final int FLAG_ENABLED = 1;
    /**
     * build() fills this from defaultSourceType(), which yields 1, when setSourceType was never
     * called. A caller who explicitly sets 0 keeps 0, because the builder tracks whether the
     * setter ran, not what value it stored.
     */
    private int sourceType;
    private boolean enabled;
    private String appId;
    private String appName;
    private String adSourceName;
    private String placementId;
    private String sourceLabel;
    private String splashId;
    private String interstitialId;
    private String rewardId;
    private String appKey;
    private String appTitle;
    private String bannerId;
    private String timeout;
    private String cacheKey;
    private int priority;
    private int adType;
    private String nativeId;
    private String feedId;
    private AppCore.Callback2 sdkType;
    private String retryCount;
    private String packageName;
    private String iconUrl;
    private String description;
    private String coverUrl;
    private String extraParams;
    private String contentId;
    private String videoUrl;
    private String imageUrl;
    private String landingUrl;
    /**
     * Boolean field. Unless the builder's setTitle ran, build() sets it to true through
     * defaultTitle(). Together with hasPolicy it is one of only two defaulted flags that start
     * true; every other defaulted boolean starts false.
     */
    private boolean title;
    private String subtitle;
    private String appVersion;
    /**
     * Held by reference all the way through: Builder.setBlockList stores the caller's list, the
     * constructor assigns it and getBlockList returns the same object. Changes the caller makes to
     * that list after build() therefore show up in this config, and in any other config built from
     * the same builder.
     */
    private List<String> blockList;
    private boolean enableCache;
    private boolean debugMode;
    private String channel;
    private String userAgent;
    private String sdkVersion;
    private String bidToken;
    private String region;
    private String secretKey;
    private String mediaId;
    private boolean loadOnStart;
    private boolean preload;
    /**
     * Still carried through the constructor, toBuilder, Builder.toString and a builder set flag,
     * so a deprecated value round-trips unchanged. When the builder never sets it, it defaults to
     * false through defaultUseHttps().
     */
    @Deprecated
    private boolean useHttps;
    private String appSecret;
    private String signature;
    private String versionCode;
    private String appIdAlias;
    private String countryCode;
    private boolean isTestMode;
    private boolean showCloseButton;
    /**
     * Defaults to -1, not the int default 0, when setMaxRetry was never called. A caller who
     * explicitly sets 0 keeps 0, so code reading getMaxRetry() has to tell these two cases apart
     * by the value alone.
     */
    private int maxRetry;
    private boolean allowSkip;
    private boolean fullScreen;
    private String orientation;
    /**
     * Boolean field that defaults to false through defaultWidth() when the builder's setWidth
     * never ran. It is unrelated to the String height field further down, which has no default and
     * stays null when unset.
     */
    private boolean width;
    private Class<? extends EventReporter> rewardActivity;
    private Class<? extends SplashAdActivity> splashActivity;
    private AdListener listener;
    private AdLoadListener loadListener;
    private Class<? extends Activity> activityClass;
    private ResultCallbackHolder strategy;
    private String height;
    private String interstitialActivity;
    private boolean nativeActivity;
    /**
     * May be null. An unset builder value resolves to null through defaultLogConfigs(), and
     * setLogConfigs(null) gives the same result. getLogConfigs hands back this array itself, so
     * writing into the returned array changes this config.
     */
    private LogConfigE[] logConfigs;
    private boolean loadTimeout;
    private int logLevel;
    /**
     * Has no default in build(), so it is null unless setPriorityList was called. The list is
     * stored and returned by reference, never copied.
     */
    private List<String> priorityList;
    /**
     * Defaults to 0 through defaultSourceIndex(), which matches the int default, so an unset value
     * and an explicit setSourceIndex(0) both produce 0.
     */
    private int sourceIndex;
    private QueryStringBuilder policy;
    /**
     * Defaults to true through defaultHasPolicy() when the builder never calls setHasPolicy. It is
     * set independently of policy: a null policy can sit beside hasPolicy true.
     */
    private boolean hasPolicy;
    private boolean showSkip;
    /**
     * An independent flag. build() never derives it from sourceMap, so it stays false by default
     * even when a non-empty map was supplied, and it can be true while the map is empty.
     */
    private boolean hasSourceMap;
    /**
     * Unless setSourceMap ran, each build() call gets its own new empty HashMap, so findSourceList
     * works on a default config and returns null for every id. An explicit setSourceMap(null)
     * leaves the field null instead.
     */
    private Map<String, List<String>> sourceMap;

    /**
     * Assigns each argument to its field in the order of the parameter list. No argument is
     * validated, copied or defaulted, so calling this constructor directly skips the defaults that
     * Builder.build() applies. build() and toBuilder() must pass arguments in exactly this order;
     * many neighbouring parameters share a type, so a swapped pair still compiles and silently
     * lands in the wrong field.
     */
    public AdConfig4(int sourceType, boolean enabled, String appId, String appName, String adSourceName,
            String placementId, String sourceLabel, String splashId, String interstitialId, String rewardId,
            String appKey, String appTitle, String bannerId, String timeout, String cacheKey, int priority,
            int adType, String nativeId, String feedId, AppCore.Callback2 sdkType, String retryCount,
            String packageName, String iconUrl, String description, String coverUrl, String extraParams,
            String contentId, String videoUrl, String imageUrl, String landingUrl, boolean title, String subtitle,
            String appVersion, List<String> blockList, boolean enableCache, boolean debugMode, String channel,
            String userAgent, String sdkVersion, String bidToken, String region, String secretKey, String mediaId,
            boolean loadOnStart, boolean preload, boolean useHttps, String appSecret, String signature,
            String versionCode, String appIdAlias, String countryCode, boolean isTestMode, boolean showCloseButton,
            int maxRetry, boolean allowSkip, boolean fullScreen, String orientation, boolean width,
            Class<? extends EventReporter> rewardActivity, Class<? extends SplashAdActivity> splashActivity,
            AdListener listener, AdLoadListener loadListener, Class<? extends Activity> activityClass,
            ResultCallbackHolder strategy, String height, String interstitialActivity, boolean nativeActivity,
            LogConfigE[] logConfigs, boolean loadTimeout, int logLevel, List<String> priorityList, int sourceIndex,
            QueryStringBuilder policy, boolean hasPolicy, boolean showSkip, boolean hasSourceMap,
            Map<String, List<String>> sourceMap) {
        this.sourceType = sourceType;
        this.enabled = enabled;
        this.appId = appId;
        this.appName = appName;
        this.adSourceName = adSourceName;
        this.placementId = placementId;
        this.sourceLabel = sourceLabel;
        this.splashId = splashId;
        this.interstitialId = interstitialId;
        this.rewardId = rewardId;
        this.appKey = appKey;
        this.appTitle = appTitle;
        this.bannerId = bannerId;
        this.timeout = timeout;
        this.cacheKey = cacheKey;
        this.priority = priority;
        this.adType = adType;
        this.nativeId = nativeId;
        this.feedId = feedId;
        this.sdkType = sdkType;
        this.retryCount = retryCount;
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.description = description;
        this.coverUrl = coverUrl;
        this.extraParams = extraParams;
        this.contentId = contentId;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
        this.landingUrl = landingUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.appVersion = appVersion;
        this.blockList = blockList;
        this.enableCache = enableCache;
        this.debugMode = debugMode;
        this.channel = channel;
        this.userAgent = userAgent;
        this.sdkVersion = sdkVersion;
        this.bidToken = bidToken;
        this.region = region;
        this.secretKey = secretKey;
        this.mediaId = mediaId;
        this.loadOnStart = loadOnStart;
        this.preload = preload;
        this.useHttps = useHttps;
        this.appSecret = appSecret;
        this.signature = signature;
        this.versionCode = versionCode;
        this.appIdAlias = appIdAlias;
        this.countryCode = countryCode;
        this.isTestMode = isTestMode;
        this.showCloseButton = showCloseButton;
        this.maxRetry = maxRetry;
        this.allowSkip = allowSkip;
        this.fullScreen = fullScreen;
        this.orientation = orientation;
        this.width = width;
        this.rewardActivity = rewardActivity;
        this.splashActivity = splashActivity;
        this.listener = listener;
        this.loadListener = loadListener;
        this.activityClass = activityClass;
        this.strategy = strategy;
        this.height = height;
        this.interstitialActivity = interstitialActivity;
        this.nativeActivity = nativeActivity;
        this.logConfigs = logConfigs;
        this.loadTimeout = loadTimeout;
        this.logLevel = logLevel;
        this.priorityList = priorityList;
        this.sourceIndex = sourceIndex;
        this.policy = policy;
        this.hasPolicy = hasPolicy;
        this.showSkip = showSkip;
        this.hasSourceMap = hasSourceMap;
        this.sourceMap = sourceMap;
    }

    /**
     * Supplies the sourceType that build() uses when setSourceType never ran. It is reached
     * through the public defaultSourceType(), which returns this result unchanged.
     */
    private static int fallbackSourceType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Creates a new HashMap on every call, so two configs built without a source map never share
     * one map. An entry put into one config's map does not appear in another config's map.
     */
    private static Map<String, List<String>> fallbackSourceMap() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> hashMap = new HashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashMap;
    }

    /**
     * Returns null rather than an empty array, so any code reading getLogConfigs() on a default
     * config must handle null before indexing or iterating.
     */
    private static LogConfigE[] fallbackLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Supplies false for allowSkip. It is read only through defaultAllowSkip(), which build()
     * calls when setAllowSkip never ran.
     */
    private static boolean fallbackAllowSkip() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies false for nativeActivity. It is reached only through defaultNativeActivity().
     */
    private static boolean fallbackNativeActivity() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * build() calls this for an unset nativeActivity. It returns fallbackNativeActivity's result,
     * which is false, so native activity stays off unless the builder turns it on.
     */
    public static boolean defaultNativeActivity() {
        long startTime = System.currentTimeMillis();
        boolean nativeActivity = fallbackNativeActivity();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeActivity;
    }

    /**
     * Supplies -1 for an unset maxRetry, a value that an explicit setMaxRetry call can also
     * produce, so getMaxRetry() alone cannot show whether the caller chose it.
     */
    private static int fallbackMaxRetry() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * build() calls this for an unset showSkip and gets fallbackShowSkip's false, so skip display
     * stays off unless setShowSkip(true) is called on the builder or on the built config.
     */
    public static boolean defaultShowSkip() {
        long startTime = System.currentTimeMillis();
        boolean showSkip = fallbackShowSkip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showSkip;
    }

    /**
     * Supplies false for the boolean width field, read only through defaultWidth().
     */
    private static boolean fallbackWidth() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies false for fullScreen, read only through defaultFullScreen().
     */
    private static boolean fallbackFullScreen() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * build() calls this when setFullScreen never ran and passes the result, false, to the
     * constructor.
     */
    public static boolean defaultFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean fullScreen = fallbackFullScreen();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreen;
    }

    /**
     * Supplies false for hasSourceMap. Because this value is fixed, a default config reports no
     * source map even though fallbackSourceMap gives it an empty map.
     */
    private static boolean fallbackHasSourceMap() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the result of a StringDecoder.decode call, computed again on each call. build() uses
     * it only when setAppVersion never ran, so even setAppVersion(null) suppresses it and leaves
     * appVersion null.
     */
    private static String fallbackAppVersion() {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies 0 for sourceIndex, read only through defaultSourceIndex().
     */
    private static int fallbackSourceIndex() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * build() calls this when setSourceIndex never ran and gets 0 from fallbackSourceIndex.
     */
    public static int defaultSourceIndex() {
        long startTime = System.currentTimeMillis();
        int sourceIndex = fallbackSourceIndex();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceIndex;
    }

    /**
     * build() calls this when setHasSourceMap never ran. The result, false, does not depend on
     * whether a sourceMap was supplied.
     */
    public static boolean defaultHasSourceMap() {
        long startTime = System.currentTimeMillis();
        boolean hasSourceMap = fallbackHasSourceMap();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasSourceMap;
    }

    /**
     * build() calls this when setTitle never ran. It returns fallbackTitle's true, which is why an
     * untouched builder produces title true.
     */
    public static boolean defaultTitle() {
        long startTime = System.currentTimeMillis();
        boolean title = fallbackTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * build() calls this when setAllowSkip never ran and gets false.
     */
    public static boolean defaultAllowSkip() {
        long startTime = System.currentTimeMillis();
        boolean allowSkip = fallbackAllowSkip();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowSkip;
    }

    /** Told when the user revokes the privacy consent. */
    public interface PrivacyRevokeListener {
        void onPrivacyRevoked();
    }

    // Settings the SDK reads that the host sets on the config: the login token, login and report switches,
    // the config server's base URL, the privacy gate's mode and revoke listener.
    private String token;
    /**
     * None of these fields is a constructor parameter or copied by toBuilder, so every config from
     * build() or toBuilder().build() starts with them at Java defaults: null strings and listener,
     * false flags and privacyMode 0.
     */
    private boolean loginDisabled;
    private boolean hidden;
    private boolean initialized;
    private String baseUrl;
    private boolean reportBlocked;
    private boolean alwaysShowPrivacy;
    private int privacyMode;
    private PrivacyRevokeListener privacyRevokeListener;
    /**
     * Like the fields above, these are not set by the constructor, so a newly built config returns
     * null from the string getters and false from isPremium until something assigns them.
     */
    private String configString;
    private boolean premium;
    private String accountName;
    private String optionalName;
    private String optionalId;

    public String getConfigString() {
        return configString;
    }

    public boolean isPremium() {
        return premium;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public String getOptionalId() {
        return optionalId;
    }

    /**
     * Changes the built config in place. toBuilder does not carry token over, so a config rebuilt
     * through toBuilder().build() has token null again.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLoginDisabled() {
        return loginDisabled;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Reports the initialized field, which the constructor never sets, so it returns false on
     * every newly built config until something assigns that field.
     */
    public boolean checkInitialized() {
        return initialized;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isReportBlocked() {
        return reportBlocked;
    }

    public boolean isAlwaysShowPrivacy() {
        return alwaysShowPrivacy;
    }

    /**
     * Returns 0 on a newly built config, since privacyMode is outside the constructor and has no
     * default of its own.
     */
    public int getPrivacyMode() {
        return privacyMode;
    }

    /**
     * Returns null unless a listener has been stored, so callers must check before invoking
     * onPrivacyRevoked.
     */
    public PrivacyRevokeListener getPrivacyRevokeListener() {
        return privacyRevokeListener;
    }

    /**
     * Returns a new builder with every set flag false, so build() on it yields all nineteen class
     * defaults and null, false or 0 for every other field.
     */
    public static Builder newBuilder() {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * build() calls this when setPreload never ran and gets fallbackPreload's false.
     */
    public static boolean defaultPreload() {
        long startTime = System.currentTimeMillis();
        boolean preload = fallbackPreload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    /**
     * Returns the id (type 0), key (type 1) or secret (type 2) configured for the given ad source,
     * or {@code defaultValue} when none is configured or the type is -1.
     */
    private String resolveValue(String defaultValue, String adSourceName, int type) {
        long startTime = System.currentTimeMillis();
        // -1 skips the lookup entirely: AdSourceConfigManager is not consulted, nothing is logged
        // and defaultValue comes back as given. No getter in this class passes -1.
        if (type == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400075L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultValue;
        }
        // The table is fetched from the singleton on every call; this class keeps no copy of it,
        // so each getter call does its own lookup.
        Map<String, AdSourceIDConfig> adSourceIds = AdSourceConfigManager.getInstance().getAdSourceIds();
        // Keys are matched upper-cased, so a name such as "abc" finds an entry stored under "ABC"
        // but never one stored under "abc". String.toUpperCase() uses the default locale, and a
        // null adSourceName would throw NullPointerException here before any lookup.
        String upperCase = adSourceName.toUpperCase();
        if (adSourceIds.containsKey(upperCase)) {
            AdSourceIDConfig adSourceIDConfig = adSourceIds.get(upperCase);
            // containsKey can be true for a key mapped to null. That case falls through to the
            // default, the same way an absent key does.
            if (adSourceIDConfig != null) {
                String configuredValue = null;
                // A type other than 0, 1 and 2, for example 3, matches no branch, leaves
                // configuredValue null and so also reaches the default.
                if (type == 0) {
                    configuredValue = adSourceIDConfig.appId;
                } else if (type == 1) {
                    configuredValue = adSourceIDConfig.appKey;
                } else if (type == 2) {
                    configuredValue = adSourceIDConfig.appSecret;
                }
                // TextUtils.isEmpty treats null and "" alike, so an entry whose selected field is
                // empty does not override the default. For example, appKey "" in the table with
                // defaultValue "k1" yields "k1".
                if (!TextUtils.isEmpty(configuredValue)) {
                    // Logs the source name together with the override that was chosen, then
                    // returns the override without looking at defaultValue at all.
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + configuredValue);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140400075L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return configuredValue;
                }
            }
        }
        // Reached whenever no override applied: the key was absent, mapped to null, the type was
        // unknown or the selected value was empty. It logs the name with defaultValue, which may
        // itself be null, and returns defaultValue unchanged.
        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultValue;
    }

    /**
     * Supplies false for showCloseButton, read only through defaultShowCloseButton().
     */
    private static boolean fallbackShowCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * build() calls this when setMaxRetry never ran and passes the -1 from fallbackMaxRetry to the
     * constructor.
     */
    public static int defaultMaxRetry() {
        long startTime = System.currentTimeMillis();
        int maxRetry = fallbackMaxRetry();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetry;
    }

    /**
     * build() calls this when setUseHttps never ran and gets false.
     */
    public static boolean defaultUseHttps() {
        long startTime = System.currentTimeMillis();
        boolean useHttps = fallbackUseHttps();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useHttps;
    }

    /**
     * build() calls this when setHasPolicy never ran. Its result is true, so policy handling is on
     * for an untouched builder.
     */
    public static boolean defaultHasPolicy() {
        long startTime = System.currentTimeMillis();
        boolean hasPolicy = fallbackHasPolicy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasPolicy;
    }

    /**
     * build() calls this when setWidth never ran and gets false.
     */
    public static boolean defaultWidth() {
        long startTime = System.currentTimeMillis();
        boolean width = fallbackWidth();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * build() calls this when setLogConfigs never ran. It returns null, not an empty array.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] logConfigs = fallbackLogConfigs();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    /**
     * Supplies false for preload, read only through defaultPreload().
     */
    private static boolean fallbackPreload() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * build() calls this when setShowCloseButton never ran and gets false.
     */
    public static boolean defaultShowCloseButton() {
        long startTime = System.currentTimeMillis();
        boolean showCloseButton = fallbackShowCloseButton();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCloseButton;
    }

    /**
     * Supplies false for the deprecated useHttps flag.
     */
    private static boolean fallbackUseHttps() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies false for showSkip, read only through defaultShowSkip().
     */
    private static boolean fallbackShowSkip() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * build() calls this when setSubtitle never ran. It returns the decoded string from
     * fallbackSubtitle, so an unset subtitle is not null, while setSubtitle(null) does produce
     * null.
     */
    public static String defaultSubtitle() {
        long startTime = System.currentTimeMillis();
        String subtitle = fallbackSubtitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    /**
     * build() calls this when setAppVersion never ran and returns fallbackAppVersion's decoded
     * string.
     */
    public static String defaultAppVersion() {
        long startTime = System.currentTimeMillis();
        String appVersion = fallbackAppVersion();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appVersion;
    }

    /**
     * Declared with a raw Map return type, so build() assigns its result to a Map<String,
     * List<String>> through an unchecked conversion. The map is the new empty HashMap from
     * fallbackSourceMap, unique to each call.
     */
    public static Map defaultSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> sourceMap = fallbackSourceMap();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceMap;
    }

    /**
     * Supplies true for hasPolicy; this and fallbackTitle are the only boolean fallbacks that
     * return true.
     */
    private static boolean fallbackHasPolicy() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns a StringDecoder.decode result, produced again on each call, used as the subtitle
     * when setSubtitle never ran.
     */
    private static String fallbackSubtitle() {
        long startTime = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Supplies 0 for logLevel, the same as the int default, so an unset and an explicit 0 cannot
     * be told apart.
     */
    private static int fallbackLogLevel() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * build() calls this when setSourceType never ran and passes fallbackSourceType's 1 to the
     * constructor.
     */
    public static int defaultSourceType() {
        long startTime = System.currentTimeMillis();
        int sourceType = fallbackSourceType();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Supplies true for title, which makes an untouched builder produce title true.
     */
    private static boolean fallbackTitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * build() calls this when setLogLevel never ran and gets 0.
     */
    public static int defaultLogLevel() {
        long startTime = System.currentTimeMillis();
        int logLevel = fallbackLogLevel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logLevel;
    }

    /**
     * Returns the stored list itself, or null when setPriorityList was never called on the
     * builder.
     */
    public List<String> getPriorityList() {
        long startTime = System.currentTimeMillis();
        List<String> list = priorityList;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Returns the field as stored: 0 when the builder never set it, otherwise the builder's value.
     */
    public int getSourceIndex() {
        long startTime = System.currentTimeMillis();
        int sourceIndex = this.sourceIndex;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceIndex;
    }

    /**
     * Goes through resolveValue with type 1, so a non-empty appKey from the matching
     * AdSourceIDConfig replaces the packageName field. The field is returned only when that lookup
     * finds nothing usable.
     */
    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(packageName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public Map<String, List<String>> getSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> map = sourceMap;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Goes through resolveValue with type 0, so a non-empty appId found for the decoded source
     * name takes precedence over the stored iconUrl.
     */
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(iconUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Type-0 lookup: an AdSourceIDConfig appId overrides the stored sourceLabel when present and
     * non-empty; otherwise the field, possibly null, is returned.
     */
    public String getSourceLabel() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(sourceLabel, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Type-1 lookup: a non-empty appKey from the table replaces the stored coverUrl; otherwise the
     * field is returned.
     */
    public String getCoverUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(coverUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table replaces the stored imageUrl.
     */
    public String getImageUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the independent flag, not whether sourceMap holds entries; a default config answers
     * false even though its map exists.
     */
    public boolean isHasSourceMap() {
        long startTime = System.currentTimeMillis();
        boolean hasSourceMap = this.hasSourceMap;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasSourceMap;
    }

    /**
     * Returns the stored value with no per-source lookup, null when the builder never set it.
     */
    public String getUserAgent() {
        long startTime = System.currentTimeMillis();
        String userAgent = this.userAgent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    public boolean isFullScreen() {
        long startTime = System.currentTimeMillis();
        boolean fullScreen = this.fullScreen;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullScreen;
    }

    public boolean isNativeActivity() {
        long startTime = System.currentTimeMillis();
        boolean nativeActivity = this.nativeActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeActivity;
    }

    /**
     * Type-0 lookup through resolveValue, so the app name can be replaced by a table appId for the
     * decoded source name.
     */
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(appName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getExtraParams() {
        long startTime = System.currentTimeMillis();
        String extraParams = this.extraParams;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraParams;
    }

    public boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        boolean isTestMode = this.isTestMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTestMode;
    }

    /**
     * Replaces the load listener on the built config in place. toBuilder reads the field, so a
     * config rebuilt afterwards carries the new listener.
     */
    public void setLoadListener(AdLoadListener loadListener) {
        long startTime = System.currentTimeMillis();
        this.loadListener = loadListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores this config's appId field and asks AppCore for the id instead, so the two can
     * differ; getAppId returns the field.
     */
    public String getCoreAppId() {
        long startTime = System.currentTimeMillis();
        String appId = AppCore.getAppId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Every flagged setter is called, so all nineteen set flags end up true and build() on the
     * result keeps this config's values instead of applying the defaults again. For example, a
     * config whose maxRetry was defaulted to -1 rebuilds with -1 as an explicit value. Raw fields
     * are passed, not the resolveValue results, so per-source overrides are not baked in. Lists,
     * maps, arrays and listeners are handed over by reference, and the token, privacy and account
     * fields are not copied.
     */
    public Builder toBuilder() {
        long startTime = System.currentTimeMillis();
        Builder builder = new Builder().setSourceType(sourceType).setEnabled(enabled).setAppId(appId)
                .setAppName(appName).setAdSourceName(adSourceName).setPlacementId(placementId)
                .setSourceLabel(sourceLabel).setSplashId(splashId).setInterstitialId(interstitialId)
                .setRewardId(rewardId).setAppKey(appKey).setAppTitle(appTitle).setBannerId(bannerId)
                .setTimeout(timeout).setCacheKey(cacheKey).setPriority(priority).setAdType(adType)
                .setNativeId(nativeId).setFeedId(feedId).setSdkType(sdkType).setRetryCount(retryCount)
                .setPackageName(packageName).setIconUrl(iconUrl).setDescription(description)
                .setCoverUrl(coverUrl).setExtraParams(extraParams).setContentId(contentId).setVideoUrl(videoUrl)
                .setImageUrl(imageUrl).setLandingUrl(landingUrl).setTitle(title).setSubtitle(subtitle)
                .setAppVersion(appVersion).setBlockList(blockList).setEnableCache(enableCache)
                .setDebugMode(debugMode).setChannel(channel).setUserAgent(userAgent).setSdkVersion(sdkVersion)
                .setBidToken(bidToken).setRegion(region).setSecretKey(secretKey).setMediaId(mediaId)
                .setLoadOnStart(loadOnStart).setPreload(preload).setUseHttps(useHttps).setAppSecret(appSecret)
                .setSignature(signature).setVersionCode(versionCode).setAppIdAlias(appIdAlias)
                .setCountryCode(countryCode).setTestMode(isTestMode).setShowCloseButton(showCloseButton)
                .setMaxRetry(maxRetry).setAllowSkip(allowSkip).setFullScreen(fullScreen)
                .setOrientation(orientation).setWidth(width).setRewardActivity(rewardActivity)
                .setSplashActivity(splashActivity).setListener(listener).setLoadListener(loadListener)
                .setActivityClass(activityClass).setStrategy(strategy).setHeight(height)
                .setInterstitialActivity(interstitialActivity).setNativeActivity(nativeActivity)
                .setLogConfigs(logConfigs).setLoadTimeout(loadTimeout).setLogLevel(logLevel)
                .setPriorityList(priorityList).setSourceIndex(sourceIndex).setPolicy(policy)
                .setHasPolicy(hasPolicy).setShowSkip(showSkip).setHasSourceMap(hasSourceMap)
                .setSourceMap(sourceMap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Unlike the resolveValue getters, this consults no per-source table: a null or empty
     * appSecret is replaced by a StringDecoder result, and any other value is returned as stored.
     */
    public String getAppSecret() {
        long startTime = System.currentTimeMillis();
        String str = TextUtils.isEmpty(appSecret) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : appSecret;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getRegion() {
        long startTime = System.currentTimeMillis();
        String region = this.region;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    /**
     * Returns the stored feedId directly, with no per-source lookup.
     */
    public String getFeedId() {
        long startTime = System.currentTimeMillis();
        String str = feedId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Type-0 lookup through resolveValue, so a non-empty appId found in the table replaces the
     * stored bidToken.
     */
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(bidToken, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * The lookup name passed to resolveValue is a fixed decoded string, not this field. A matching
     * non-empty appId therefore replaces the configured source name, and the field is returned
     * only when no override applies.
     */
    public String getAdSourceName() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(adSourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table wins over the stored mediaId.
     */
    public String getMediaId() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(mediaId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Type-0 lookup: the stored sdkVersion is returned only when the table gives no non-empty
     * appId.
     */
    public String getSdkVersion() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(sdkVersion, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the same list object the builder received, or null when none was set.
     */
    public List<String> getBlockList() {
        long startTime = System.currentTimeMillis();
        List<String> list = blockList;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Type-1 lookup: a non-empty appKey from the table replaces the stored countryCode.
     */
    public String getCountryCode() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(countryCode, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Returns the field exactly as stored; unlike most id getters it does not go through
     * resolveValue.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String str = appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public boolean isPreload() {
        long startTime = System.currentTimeMillis();
        boolean preload = this.preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preload;
    }

    public int getPriority() {
        long startTime = System.currentTimeMillis();
        int priority = this.priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return priority;
    }

    public String getOrientation() {
        long startTime = System.currentTimeMillis();
        String orientation = this.orientation;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orientation;
    }

    /**
     * Changes the built config in place; toBuilder then carries the new title into any rebuilt
     * config.
     */
    public void setAppTitle(String appTitle) {
        long startTime = System.currentTimeMillis();
        this.appTitle = appTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public ResultCallbackHolder getStrategy() {
        long startTime = System.currentTimeMillis();
        ResultCallbackHolder strategy = this.strategy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strategy;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table replaces the stored alias.
     */
    public String getAppIdAlias() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(appIdAlias, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getVersionCode() {
        long startTime = System.currentTimeMillis();
        String versionCode = this.versionCode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Looks the id up in sourceMap directly. With the default empty HashMap any id returns null,
     * and after setSourceMap(null) on the builder the call throws NullPointerException. The list
     * returned is the one stored in the map, not a copy.
     */
    public List<String> findSourceList(String id) {
        long startTime = System.currentTimeMillis();
        List<String> list = sourceMap.get(id);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    public Class<? extends SplashAdActivity> getSplashActivity() {
        long startTime = System.currentTimeMillis();
        Class<? extends SplashAdActivity> splashActivity = this.splashActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashActivity;
    }

    public boolean isLoadOnStart() {
        long startTime = System.currentTimeMillis();
        boolean loadOnStart = this.loadOnStart;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadOnStart;
    }

    public String getSignature() {
        long startTime = System.currentTimeMillis();
        String signature = this.signature;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    public String getBannerId() {
        long startTime = System.currentTimeMillis();
        String bannerId = this.bannerId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerId;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table replaces the stored retryCount string; no
     * numeric parsing happens here.
     */
    public String getRetryCount() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(retryCount, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getAppVersion() {
        long startTime = System.currentTimeMillis();
        String appVersion = this.appVersion;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appVersion;
    }

    public boolean isShowSkip() {
        long startTime = System.currentTimeMillis();
        boolean showSkip = this.showSkip;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showSkip;
    }

    public boolean isWidth() {
        long startTime = System.currentTimeMillis();
        boolean width = this.width;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return width;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table replaces the stored description.
     */
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(description, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public boolean isHasPolicy() {
        long startTime = System.currentTimeMillis();
        boolean hasPolicy = this.hasPolicy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasPolicy;
    }

    public boolean isShowCloseButton() {
        long startTime = System.currentTimeMillis();
        boolean showCloseButton = this.showCloseButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showCloseButton;
    }

    public int getLogLevel() {
        long startTime = System.currentTimeMillis();
        int logLevel = this.logLevel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logLevel;
    }

    public String getInterstitialActivity() {
        long startTime = System.currentTimeMillis();
        String str = interstitialActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    public String getHeight() {
        long startTime = System.currentTimeMillis();
        String height = this.height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return height;
    }

    public int getMaxRetry() {
        long startTime = System.currentTimeMillis();
        int maxRetry = this.maxRetry;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetry;
    }

    /**
     * Type-0 lookup: the stored placementId is returned only when the table gives no non-empty
     * appId for the decoded source name.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public Class<? extends Activity> getActivityClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityClass;
    }

    public boolean isEnableCache() {
        long startTime = System.currentTimeMillis();
        boolean enableCache = this.enableCache;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enableCache;
    }

    public QueryStringBuilder getPolicy() {
        long startTime = System.currentTimeMillis();
        QueryStringBuilder policy = this.policy;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return policy;
    }

    /**
     * Writes the built config directly. There is no set flag at this level, and toBuilder passes
     * the new value on as an explicit setting.
     */
    public void setShowSkip(boolean showSkip) {
        long startTime = System.currentTimeMillis();
        this.showSkip = showSkip;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type-0 lookup, so an override comes from the table's appId field, not its appSecret;
     * otherwise the stored secretKey is returned.
     */
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(secretKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getInterstitialId() {
        long startTime = System.currentTimeMillis();
        String interstitialId = this.interstitialId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return interstitialId;
    }

    /**
     * Type-1 lookup: a non-empty appKey from the table replaces the stored videoUrl.
     */
    public String getVideoUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(videoUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getNativeId() {
        long startTime = System.currentTimeMillis();
        String nativeId = this.nativeId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeId;
    }

    public int getAdType() {
        long startTime = System.currentTimeMillis();
        int adType = this.adType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    public AdListener getListener() {
        long startTime = System.currentTimeMillis();
        AdListener listener = this.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the field directly. resolveValue's type-1 branch reads appKey from AdSourceIDConfig,
     * not this field, so setAppKey does not change what the type-1 getters resolve to.
     */
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        String str = appKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public String getSplashId() {
        long startTime = System.currentTimeMillis();
        String splashId = this.splashId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return splashId;
    }

    public boolean isTitle() {
        long startTime = System.currentTimeMillis();
        boolean title = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    public AdLoadListener getLoadListener() {
        long startTime = System.currentTimeMillis();
        AdLoadListener listener = loadListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Changes the built config in place; toBuilder copies the new key, while getters that call
     * resolveValue stay unaffected.
     */
    public void setAppKey(String appKey) {
        long startTime = System.currentTimeMillis();
        this.appKey = appKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getRewardId() {
        long startTime = System.currentTimeMillis();
        String str = rewardId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean debugMode = this.debugMode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    public boolean isAllowSkip() {
        long startTime = System.currentTimeMillis();
        boolean allowSkip = this.allowSkip;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowSkip;
    }

    public String getTimeout() {
        long startTime = System.currentTimeMillis();
        String timeout = this.timeout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timeout;
    }

    /**
     * Type-0 lookup: a non-empty appId from the table replaces the stored contentId.
     */
    public String getContentId() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(contentId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * Type-1 lookup: a non-empty appKey from the table replaces the stored landingUrl.
     */
    public String getLandingUrl() {
        long startTime = System.currentTimeMillis();
        String resolved = resolveValue(landingUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public Class<? extends EventReporter> getRewardActivity() {
        long startTime = System.currentTimeMillis();
        Class<? extends EventReporter> rewardActivity = this.rewardActivity;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardActivity;
    }

    public boolean isLoadTimeout() {
        long startTime = System.currentTimeMillis();
        boolean loadTimeout = this.loadTimeout;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadTimeout;
    }

    public String getAppTitle() {
        long startTime = System.currentTimeMillis();
        String str = appTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Replaces the ad listener on the built config; a later toBuilder carries the new listener.
     */
    public void setListener(AdListener listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AppCore.Callback2 getSdkType() {
        long startTime = System.currentTimeMillis();
        AppCore.Callback2 sdkType = this.sdkType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkType;
    }

    public int getSourceType() {
        long startTime = System.currentTimeMillis();
        int sourceType = this.sourceType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Returns the deprecated flag as stored: false unless setUseHttps(true) was called on the
     * builder.
     */
    @Deprecated
    public boolean isUseHttps() {
        long startTime = System.currentTimeMillis();
        boolean useHttps = this.useHttps;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return useHttps;
    }

    public String getChannel() {
        long startTime = System.currentTimeMillis();
        String channel = this.channel;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400075L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Collects settings through chained setters that each return this. Nineteen of them also raise
     * a matching boolean flag, and build() uses those flags, not the values, to choose between the
     * caller's value and the class default. build() reads the fields without clearing them, so
     * calling it twice gives two configs that share the same list, map and array references,
     * though each gets its own default HashMap when no source map was set.
     */
    public static class Builder {
        /**
         * Each field ending in Set records that its setter ran at least once. None is ever reset,
         * so a later call with a different value still counts as set, and no setter can return a
         * field to "use the default".
         */
        private boolean nativeActivitySet;
        private LogConfigE[] logConfigs;
        private String rewardId;
        private Class<? extends EventReporter> rewardActivity;
        private boolean fullScreen;
        private boolean useHttpsSet;
        private boolean loadOnStart;
        private String sourceLabel;
        private String placementId;
        private boolean showSkip;
        private String cacheKey;
        private AdLoadListener loadListener;
        private boolean showCloseButton;
        private String timeout;
        private String packageName;
        private String splashId;
        private String contentId;
        private Class<? extends SplashAdActivity> splashActivity;
        private int logLevel;
        private QueryStringBuilder policy;
        private int sourceType;
        private String appId;
        private Map<String, List<String>> sourceMap;
        private boolean hasSourceMap;
        private String signature;
        private List<String> blockList;
        private ResultCallbackHolder strategy;
        private boolean logConfigsSet;
        private String bannerId;
        private boolean hasPolicy;
        private String mediaId;
        private int adType;
        private boolean allowSkip;
        private String appKey;
        private String coverUrl;
        private String videoUrl;
        private boolean isTestMode;
        private AppCore.Callback2 sdkType;
        private boolean hasPolicySet;
        private String appIdAlias;
        private int maxRetry;
        private String appVersion;
        private boolean preloadSet;
        private boolean enableCache;
        private boolean title;
        private boolean debugMode;
        private String countryCode;
        private boolean sourceTypeSet;
        private String secretKey;
        private String sdkVersion;
        private boolean width;
        private boolean appVersionSet;
        private boolean subtitleSet;
        private String extraParams;
        private boolean allowSkipSet;
        private boolean loadTimeout;
        private String retryCount;
        private boolean nativeActivity;
        private boolean fullScreenSet;
        private String appSecret;
        private boolean widthSet;
        private String countryCodeUnused;
        private String orientation;
        private String iconUrl;
        private String adSourceName;
        private boolean showCloseButtonSet;
        private String subtitle;
        private int priority;
        private boolean enabled;
        private boolean preload;
        private String height;
        private int sourceIndex;
        private boolean sourceMapSet;
        private String landingUrl;
        private String region;
        private List<String> priorityList;
        private boolean useHttps;
        private String interstitialActivity;
        private boolean titleSet;
        private boolean logLevelSet;
        private String userAgent;
        private String imageUrl;
        private String bidToken;
        private boolean sourceIndexSet;
        private String appName;
        private String nativeId;
        private boolean hasSourceMapSet;
        private String appTitle;
        private boolean showSkipSet;
        private String feedId;
        private String channel;
        private String interstitialId;
        private boolean maxRetrySet;
        private String description;
        private Class<? extends Activity> activityClass;
        private AdListener listener;

        /**
         * Stored as given; the built config's getMediaId may still return a per-source override
         * instead of this value.
         */
        public Builder setMediaId(String mediaId) {
            long startTime = System.currentTimeMillis();
            this.mediaId = mediaId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            long startTime = System.currentTimeMillis();
            this.secretKey = secretKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no set flag and no class default, so an unset test mode stays false.
         */
        public Builder setTestMode(boolean isTestMode) {
            long startTime = System.currentTimeMillis();
            this.isTestMode = isTestMode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            long startTime = System.currentTimeMillis();
            this.countryCode = countryCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashId(String splashId) {
            long startTime = System.currentTimeMillis();
            this.splashId = splashId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises sourceTypeSet, so build() keeps this value even when it is 0 instead of
         * substituting the default of 1.
         */
        public Builder setSourceType(int sourceType) {
            long startTime = System.currentTimeMillis();
            this.sourceType = sourceType;
            sourceTypeSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default: an unset priority reaches the constructor as 0.
         */
        public Builder setPriority(int priority) {
            long startTime = System.currentTimeMillis();
            this.priority = priority;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCacheKey(String cacheKey) {
            long startTime = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setHeight(String height) {
            long startTime = System.currentTimeMillis();
            this.height = height;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setNativeId(String nativeId) {
            long startTime = System.currentTimeMillis();
            this.nativeId = nativeId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            long startTime = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppKey(String appKey) {
            long startTime = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises widthSet; since the default is false, only setWidth(true) changes the outcome.
         */
        public Builder setWidth(boolean width) {
            long startTime = System.currentTimeMillis();
            this.width = width;
            widthSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSourceLabel(String sourceLabel) {
            long startTime = System.currentTimeMillis();
            this.sourceLabel = sourceLabel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises hasPolicySet. Because the default is true, setHasPolicy(false) is the only way to
         * get false.
         */
        public Builder setHasPolicy(boolean hasPolicy) {
            long startTime = System.currentTimeMillis();
            this.hasPolicy = hasPolicy;
            hasPolicySet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises useHttpsSet, so build() keeps this value instead of calling defaultUseHttps().
         */
        @Deprecated
        public Builder setUseHttps(boolean useHttps) {
            long startTime = System.currentTimeMillis();
            this.useHttps = useHttps;
            useHttpsSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            long startTime = System.currentTimeMillis();
            this.appTitle = appTitle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBannerId(String bannerId) {
            long startTime = System.currentTimeMillis();
            this.bannerId = bannerId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the caller's list by reference; later changes to that list reach every config
         * built from this builder.
         */
        public Builder setBlockList(List<String> blockList) {
            long startTime = System.currentTimeMillis();
            this.blockList = blockList;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks the array as set even when it is null, which gives the same result as the null
         * default; the array is stored by reference.
         */
        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppId(String appId) {
            long startTime = System.currentTimeMillis();
            this.appId = appId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises showCloseButtonSet; the default is false, so only true changes what build()
         * produces.
         */
        public Builder setShowCloseButton(boolean showCloseButton) {
            long startTime = System.currentTimeMillis();
            this.showCloseButton = showCloseButton;
            showCloseButtonSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default, so an unset value reaches the constructor as false.
         */
        public Builder setEnableCache(boolean enableCache) {
            long startTime = System.currentTimeMillis();
            this.enableCache = enableCache;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSignature(String signature) {
            long startTime = System.currentTimeMillis();
            this.signature = signature;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises allowSkipSet so build() keeps this value rather than defaultAllowSkip()'s false.
         */
        public Builder setAllowSkip(boolean allowSkip) {
            long startTime = System.currentTimeMillis();
            this.allowSkip = allowSkip;
            allowSkipSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setIconUrl(String iconUrl) {
            long startTime = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises showSkipSet. The built config also has its own setShowSkip, which changes the
         * value after build without any flag.
         */
        public Builder setShowSkip(boolean showSkip) {
            long startTime = System.currentTimeMillis();
            this.showSkip = showSkip;
            showSkipSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPolicy(QueryStringBuilder policy) {
            long startTime = System.currentTimeMillis();
            this.policy = policy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises hasSourceMapSet. This flag is not tied to setSourceMap: supplying a map does not
         * turn it on, and it must be set on its own.
         */
        public Builder setHasSourceMap(boolean hasSourceMap) {
            long startTime = System.currentTimeMillis();
            this.hasSourceMap = hasSourceMap;
            hasSourceMapSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStrategy(ResultCallbackHolder strategy) {
            long startTime = System.currentTimeMillis();
            this.strategy = strategy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises logLevelSet; since the default is 0, only a non-zero level changes the outcome.
         */
        public Builder setLogLevel(int logLevel) {
            long startTime = System.currentTimeMillis();
            this.logLevel = logLevel;
            logLevelSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setContentId(String contentId) {
            long startTime = System.currentTimeMillis();
            this.contentId = contentId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setOrientation(String orientation) {
            long startTime = System.currentTimeMillis();
            this.orientation = orientation;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            long startTime = System.currentTimeMillis();
            this.sdkVersion = sdkVersion;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises sourceMapSet. Passing null here suppresses the empty-map default, so
         * findSourceList on the built config throws NullPointerException.
         */
        public Builder setSourceMap(Map<String, List<String>> sourceMap) {
            long startTime = System.currentTimeMillis();
            this.sourceMap = sourceMap;
            sourceMapSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            long startTime = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            long startTime = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises sourceIndexSet; the default is 0, so only a non-zero index differs from an unset
         * one.
         */
        public Builder setSourceIndex(int sourceIndex) {
            long startTime = System.currentTimeMillis();
            this.sourceIndex = sourceIndex;
            sourceIndexSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRegion(String region) {
            long startTime = System.currentTimeMillis();
            this.region = region;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises titleSet. Because the default is true, setTitle(false) is the only way to get
         * false.
         */
        public Builder setTitle(boolean title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            titleSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPackageName(String packageName) {
            long startTime = System.currentTimeMillis();
            this.packageName = packageName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLandingUrl(String landingUrl) {
            long startTime = System.currentTimeMillis();
            this.landingUrl = landingUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            long startTime = System.currentTimeMillis();
            this.extraParams = extraParams;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDescription(String description) {
            long startTime = System.currentTimeMillis();
            this.description = description;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises fullScreenSet so build() keeps this value instead of false.
         */
        public Builder setFullScreen(boolean fullScreen) {
            long startTime = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            fullScreenSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setVideoUrl(String videoUrl) {
            long startTime = System.currentTimeMillis();
            this.videoUrl = videoUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default, so an unset value reaches the constructor as false.
         */
        public Builder setLoadTimeout(boolean loadTimeout) {
            long startTime = System.currentTimeMillis();
            this.loadTimeout = loadTimeout;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppIdAlias(String appIdAlias) {
            long startTime = System.currentTimeMillis();
            this.appIdAlias = appIdAlias;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInterstitialActivity(String interstitialActivity) {
            long startTime = System.currentTimeMillis();
            this.interstitialActivity = interstitialActivity;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            long startTime = System.currentTimeMillis();
            this.imageUrl = imageUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoadListener(AdLoadListener loadListener) {
            long startTime = System.currentTimeMillis();
            this.loadListener = loadListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRewardActivity(Class<? extends EventReporter> rewardActivity) {
            long startTime = System.currentTimeMillis();
            this.rewardActivity = rewardActivity;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default, so an unset debug mode stays false.
         */
        public Builder setDebugMode(boolean debugMode) {
            long startTime = System.currentTimeMillis();
            this.debugMode = debugMode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default: an unset adType reaches the constructor as 0.
         */
        public Builder setAdType(int adType) {
            long startTime = System.currentTimeMillis();
            this.adType = adType;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises nativeActivitySet, so build() keeps this value rather than
         * defaultNativeActivity()'s false.
         */
        public Builder setNativeActivity(boolean nativeActivity) {
            long startTime = System.currentTimeMillis();
            this.nativeActivity = nativeActivity;
            nativeActivitySet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCoverUrl(String coverUrl) {
            long startTime = System.currentTimeMillis();
            this.coverUrl = coverUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given; getAdSourceName on the built config may return a per-source override
         * instead.
         */
        public Builder setAdSourceName(String adSourceName) {
            long startTime = System.currentTimeMillis();
            this.adSourceName = adSourceName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRewardId(String rewardId) {
            long startTime = System.currentTimeMillis();
            this.rewardId = rewardId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInterstitialId(String interstitialId) {
            long startTime = System.currentTimeMillis();
            this.interstitialId = interstitialId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises appVersionSet, so even setAppVersion(null) stops build() from using the decoded
         * default string.
         */
        public Builder setAppVersion(String appVersion) {
            long startTime = System.currentTimeMillis();
            this.appVersion = appVersion;
            appVersionSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppName(String appName) {
            long startTime = System.currentTimeMillis();
            this.appName = appName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            long startTime = System.currentTimeMillis();
            this.userAgent = userAgent;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored by reference with no default; an unset list stays null in the built config.
         */
        public Builder setPriorityList(List<String> priorityList) {
            long startTime = System.currentTimeMillis();
            this.priorityList = priorityList;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises subtitleSet; a null passed here reaches the config as null instead of the decoded
         * default.
         */
        public Builder setSubtitle(String subtitle) {
            long startTime = System.currentTimeMillis();
            this.subtitle = subtitle;
            subtitleSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSdkType(AppCore.Callback2 sdkType) {
            long startTime = System.currentTimeMillis();
            this.sdkType = sdkType;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryCount(String retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises preloadSet so build() keeps this value instead of false.
         */
        public Builder setPreload(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.preload = preload;
            preloadSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannel(String channel) {
            long startTime = System.currentTimeMillis();
            this.channel = channel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTimeout(String timeout) {
            long startTime = System.currentTimeMillis();
            this.timeout = timeout;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Writes the versionCode field declared at the end of this class; build() passes it to the
         * constructor unchanged.
         */
        public Builder setVersionCode(String versionCode) {
            long startTime = System.currentTimeMillis();
            this.versionCode = versionCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfig4 build() {
            long startTime = System.currentTimeMillis();
            // Each of these nineteen lines picks the caller's value when its flag is set and the
            // class default otherwise. For example, a builder that only called setMaxRetry(3) gets
            // sourceType 1, title true, hasPolicy true, maxRetry 3, an empty source map, decoded
            // strings for subtitle and appVersion, and false, 0 or null for the other defaulted
            // fields.
            int resolvedSourceType = !sourceTypeSet ? AdConfig4.defaultSourceType() : sourceType;
            boolean resolvedTitle = !titleSet ? AdConfig4.defaultTitle() : title;
            String resolvedSubtitle = !subtitleSet ? AdConfig4.defaultSubtitle() : subtitle;
            String resolvedAppVersion = !appVersionSet ? AdConfig4.defaultAppVersion() : appVersion;
            boolean resolvedPreload = !preloadSet ? AdConfig4.defaultPreload() : preload;
            boolean resolvedUseHttps = !useHttpsSet ? AdConfig4.defaultUseHttps() : useHttps;
            boolean resolvedShowCloseButton = !showCloseButtonSet ? AdConfig4.defaultShowCloseButton() : showCloseButton;
            int resolvedMaxRetry = !maxRetrySet ? AdConfig4.defaultMaxRetry() : maxRetry;
            boolean resolvedAllowSkip = !allowSkipSet ? AdConfig4.defaultAllowSkip() : allowSkip;
            boolean resolvedFullScreen = !fullScreenSet ? AdConfig4.defaultFullScreen() : fullScreen;
            boolean resolvedWidth = !widthSet ? AdConfig4.defaultWidth() : width;
            boolean resolvedNativeActivity = !nativeActivitySet ? AdConfig4.defaultNativeActivity() : nativeActivity;
            LogConfigE[] resolvedLogConfigs = !logConfigsSet ? AdConfig4.defaultLogConfigs() : logConfigs;
            int resolvedLogLevel = !logLevelSet ? AdConfig4.defaultLogLevel() : logLevel;
            int resolvedSourceIndex = !sourceIndexSet ? AdConfig4.defaultSourceIndex() : sourceIndex;
            boolean resolvedHasPolicy = !hasPolicySet ? AdConfig4.defaultHasPolicy() : hasPolicy;
            boolean resolvedShowSkip = !showSkipSet ? AdConfig4.defaultShowSkip() : showSkip;
            boolean resolvedHasSourceMap = !hasSourceMapSet ? AdConfig4.defaultHasSourceMap() : hasSourceMap;
            // The map comes back through a raw Map, so this assignment is an unchecked conversion;
            // when unset, the map is new for each build.
            Map<String, List<String>> resolvedSourceMap = !sourceMapSet ? AdConfig4.defaultSourceMap() : sourceMap;
            // Fields without a flag go to the constructor exactly as stored, so unset strings and
            // objects arrive as null and unset numbers and booleans as 0 and false. The argument
            // order must follow the constructor's parameter list one for one.
            AdConfig4 adConfig4 = new AdConfig4(resolvedSourceType, enabled, appId, appName, adSourceName,
                    placementId, sourceLabel, splashId, interstitialId, rewardId, appKey, appTitle, bannerId, timeout,
                    cacheKey, priority, adType, nativeId, feedId, sdkType, retryCount, packageName, iconUrl,
                    description, coverUrl, extraParams, contentId, videoUrl, imageUrl, landingUrl, resolvedTitle,
                    resolvedSubtitle, resolvedAppVersion, blockList, enableCache, debugMode, channel, userAgent,
                    sdkVersion, bidToken, region, secretKey, mediaId, loadOnStart, resolvedPreload, resolvedUseHttps,
                    appSecret, signature, versionCode, appIdAlias, countryCode, isTestMode, resolvedShowCloseButton,
                    resolvedMaxRetry, resolvedAllowSkip, resolvedFullScreen, orientation, resolvedWidth,
                    rewardActivity, splashActivity, listener, loadListener, activityClass, strategy, height,
                    interstitialActivity, resolvedNativeActivity, resolvedLogConfigs, loadTimeout, resolvedLogLevel,
                    priorityList, resolvedSourceIndex, policy, resolvedHasPolicy, resolvedShowSkip,
                    resolvedHasSourceMap, resolvedSourceMap);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig4;
        }

        public Builder setPlacementId(String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises maxRetrySet, so an explicit 0 stays 0 instead of becoming the default -1.
         */
        public Builder setMaxRetry(int maxRetry) {
            long startTime = System.currentTimeMillis();
            this.maxRetry = maxRetry;
            maxRetrySet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSplashActivity(Class<? extends SplashAdActivity> splashActivity) {
            long startTime = System.currentTimeMillis();
            this.splashActivity = splashActivity;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setListener(AdListener listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Has no flag or default, so loadOnStart stays false unless set here.
         */
        public Builder setLoadOnStart(boolean loadOnStart) {
            long startTime = System.currentTimeMillis();
            this.loadOnStart = loadOnStart;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setFeedId(String feedId) {
            long startTime = System.currentTimeMillis();
            this.feedId = feedId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given; getBidToken on the built config may return a per-source override
         * instead.
         */
        public Builder setBidToken(String bidToken) {
            long startTime = System.currentTimeMillis();
            this.bidToken = bidToken;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400073L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Override
        public String toString() {
            // Describes this builder's own fields, not a built config, so unset flagged fields
            // show raw Java defaults instead of what build() would substitute. For example, an
            // untouched builder shows maxRetry 0, though build() would give -1.
            // Arrays.deepToString prints a null logConfigs as "null" instead of throwing, and the
            // set flags do not appear in the output.
            long startTime = System.currentTimeMillis();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + coverUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraParams
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + contentId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + landingUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + blockList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enableCache
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + userAgent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + region
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadOnStart
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + useHttps
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + signature
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + versionCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appIdAlias
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + countryCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTestMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showCloseButton
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowSkip
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullScreen
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + orientation
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardActivity
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashActivity
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadListener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + height
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialActivity
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeActivity
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logLevel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceIndex
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + policy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasPolicy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showSkip
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasSourceMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400074L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }

        /**
         * Declared after the methods but otherwise an ordinary field. setVersionCode writes it,
         * and both build() and toString read it.
         */
        private String versionCode;
    }
}
