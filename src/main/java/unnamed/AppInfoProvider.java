/*
 * Answers an SDK's configuration, identity and privacy queries by forwarding each one to AppCore
 * and its config object, SettingsStore, AdConfigCache, PrivacyManager or PackageUtils. Event and
 * error calls go out through EventReporter2, and startTracking goes through IntentRouter. Most
 * methods wrap their single delegate call in a wall-clock measurement and print the elapsed time
 * plus a decoded suffix only when it passes a fixed threshold. The class keeps no fields of its
 * own; the application is stored by ApplicationHolder through setApplication. Many getters call
 * methods on AppCore.getConfig() without checking it, so that config must exist before they run.
 * isDisabled reports whether it is missing, and only getExtraTag and getSubChannel guard against
 * null themselves.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state, so every value is read fresh from its delegate on each call, and two calls can
 * differ if the delegates change in between.
 */
public class AppInfoProvider extends ApplicationHolder implements AppComponent {

    @Override
    public int getMode() {
        // Timing pattern used by most methods: the start time is taken before the delegate call
        // and the difference is checked against the constant afterwards. The print runs only when
        // the elapsed milliseconds exceed that constant, and the returned value never depends on
        // it.
        long start = System.currentTimeMillis();
        int value = SettingsStore.getInstance().getConfigInt();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return value;
    }

    @Override
    public boolean isDisabled() {
        long start = System.currentTimeMillis();
        // True when AppCore holds no config object. Callers can check this before using getters
        // such as getPresetDeviceId or getProductId, which call methods on that object directly
        // and would throw a NullPointerException when it is null.
        boolean missing = AppCore.getConfig() == null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return missing;
    }

    @Override
    public String getIdentifierName() {
        long start = System.currentTimeMillis();
        // The result comes solely from StringDecoder.decode on two empty arrays; no configuration
        // is consulted.
        String defaultText = StringDecoder.decode(new byte[]{},new byte[]{});
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return defaultText;
    }

    @Override
    public String getPresetDeviceId() {
        long start = System.currentTimeMillis();
        // Throws a NullPointerException if AppCore.getConfig() returns null; nothing here catches
        // it.
        String value = AppCore.getConfig().getConfigString();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return value;
    }

    @Override
    public boolean shouldDeferEvents() {
        long start = System.currentTimeMillis();
        boolean flag = AppCore.isPendingInit();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return flag;
    }

    public boolean isRemoteEnabled() {
        long start = System.currentTimeMillis();
        boolean enabled = AppCore.isEnabled();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return enabled;
    }

    @Override
    public String getChannel() {
        long start = System.currentTimeMillis();
        String channel = AppCore.getChannel();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return channel;
    }

    @Override
    public JSONObject getExtraParams() {
        long start = System.currentTimeMillis();
        JSONObject config;
        try {
            // Parses the login token from AppCore as a JSON object. A JSONException from a
            // malformed token is swallowed, and the method returns null instead of throwing.
            config = new JSONObject(AppCore.getLoginToken());
        } catch (JSONException e) {
            config = null;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return config;
    }

    @Override
    public String getSdkVersionName() {
        long start = System.currentTimeMillis();
        // Returns whatever AppCore.getChannelName gives; no version lookup happens in this method.
        String name = AppCore.getChannelName();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return name;
    }

    public boolean isFeatureActive() {
        long start = System.currentTimeMillis();
        // The store can be null. In that case a log line is written and the method returns false.
        AdConfig3 store = AdConfigCache.loadHighEcpmStore();
        boolean active = false;
        if (store == null) {
            Logger2.logError(null, StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            active = store.uploadMarkStatus == 1;
            String status = active ? StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{});
            Logger2.logError(null, StringDecoder.decode(new byte[]{},new byte[]{}) + status);
        }
        boolean result = store != null && store.uploadMarkStatus == 1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return result;
    }

    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = AppCore.isNormalMode();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return ready;
    }

    @Override
    public String getDeviceId() {
        long start = System.currentTimeMillis();
        // The identifier is derived by AppCore.resolveChannelId from the application object
        // returned by AppCore.getApp.
        String deviceId = AppCore.resolveChannelId(AppCore.getApp());
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return deviceId;
    }

    @Override
    public int getSDKVersionCode() {
        long start = System.currentTimeMillis();
        // A fixed literal; no lookup is made, so changing the reported SDK version code means
        // editing this number.
        int versionCode = 30014;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return versionCode;
    }

    @Override
    public String getProductId() {
        long start = System.currentTimeMillis();
        String key = AppCore.getConfig().getAppKey();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return key;
    }

    public boolean isPremium() {
        long start = System.currentTimeMillis();
        // Like the other unguarded getters, this fails with a NullPointerException when the config
        // is absent.
        boolean premium = AppCore.getConfig().isPremium();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return premium;
    }

    /**
     * Builds opening text, then each element followed by a separator, then closing text, all
     * decoded. The separator therefore also follows the last item. For a list of two items, a and
     * b, the output is opening+a+sep+b+sep+closing. A null or empty list gives just
     * opening+closing, and a null element is appended as "null" by StringBuilder.
     */
    private String joinList(List<?> list) {
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (list != null && list.size() > 0) {
            for (Object item : list) {
                builder.append(item).append(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
        String result = builder.append(StringDecoder.decode(new byte[]{},new byte[]{})).toString();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return result;
    }

    @Override
    public List<String> getBlockedIds() {
        long start = System.currentTimeMillis();
        // Reads the same cached store as isFeatureActive; a null store leaves the result null and
        // only logs.
        AdConfig3 store = AdConfigCache.loadHighEcpmStore();
        List<String> list = null;

        if (store == null) {
            Logger2.logError(null, StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            // The caller receives the store's own filterEventList field by reference, so changes
            // to the returned list act on that field.
            list = store.filterEventList;
            String prefix = StringDecoder.decode(new byte[]{},new byte[]{});
            Logger2.logError(null, prefix + joinList(list));
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return list;
    }

    @Override
    public void trackEvent(String eventName, JSONObject params) {
        long start = System.currentTimeMillis();
        // Sends the event through EventReporter2.sendJson, the same call reportEvent makes without
        // the timing wrapper.
        EventReporter2.sendJson(eventName, params);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
    }

    public String getChannelId() {
        long start = System.currentTimeMillis();
        // Returns AppCore.getAppVersion unchanged.
        String version = AppCore.getAppVersion();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return version;
    }

    @Override
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // Stores the application in ApplicationHolder. getApplicationContext later reads it back
        // through getApplication, so this must be called before that method is relied on.
        super.setApplication(application);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
    }

    public void startTracking(Context context, String target) {
        long start = System.currentTimeMillis();
        // Passes the context and target straight to IntentRouter.dispatchPayload; no checks are
        // made here.
        IntentRouter.dispatchPayload(context, target);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
    }

    @Override
    public String getAppId() {
        long start = System.currentTimeMillis();
        // Reads the value from AppCore.getAppId without checking it.
        String sessionId = AppCore.getAppId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return sessionId;
    }

    public String getRegion() {
        long start = System.currentTimeMillis();
        String region = AppCore.getConfig().getRegion();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return region;
    }

    @Override
    public boolean isDebug() {
        long start = System.currentTimeMillis();
        boolean debug = AppCore.isDebugMode();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return debug;
    }

    public String getAccountName() {
        long start = System.currentTimeMillis();
        String name = AppCore.getConfig().getAccountName();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return name;
    }

    @Override
    public Class<? extends EventReporter> getImplementationClass() {
        long start = System.currentTimeMillis();
        Class<? extends EventReporter> activityClass = AppCore.getConfig().getRewardActivity();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {

            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return activityClass;
    }

    @Override
    public int getAppVersionCode() {
        long start = System.currentTimeMillis();
        Context context = AppCore.getApp();
        int versionCode;

        // In debug mode a positive configured value overrides the installed version code.
        if (isDebug()) {
            // Integer.parseInt throws a NumberFormatException on a non-numeric string, and that
            // exception escapes this method. A value of "25" returns 25, while "0" or "-3" falls
            // through to the installed version code below.
            String config = ConfigReflector.readStringConfig();
            if (config != null && Integer.parseInt(config) > 0) {
                versionCode = Integer.parseInt(config);
                long dur1 = System.currentTimeMillis() - start;
                if (dur1 > 1712140400146L) {

                    System.out.println(dur1 + StringDecoder.decode(new byte[]{},new byte[]{}));

                }
                return versionCode;
            }
        }

        // Looks up the version code of the app's own package, using the context from
        // AppCore.getApp rather than the one stored by setApplication.
        versionCode = PackageUtils.getVersionCode(context, context.getPackageName());
        long dur2 = System.currentTimeMillis() - start;
        if (dur2 > 1712140400146L) {

            System.out.println(dur2 + StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        return versionCode;
    }

    @Override
    public String getExtraTag() {
        long start = System.currentTimeMillis();
        // Unlike most getters, this checks for a null config and returns null in that case instead
        // of throwing.
        String name = AppCore.getConfig() != null ? AppCore.getConfig().getOptionalName() : null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return name;
    }

    @Override
    public String getSubChannel() {
        long start = System.currentTimeMillis();
        // Uses the same null guard as getExtraTag, so a missing config yields null.
        String id = AppCore.getConfig() != null ? AppCore.getConfig().getOptionalId() : null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return id;
    }

    public boolean isOptedIn() {
        long start = System.currentTimeMillis();
        // Reports whether PrivacyManager has recorded privacy agreement. The three restriction
        // flags below reuse this answer.
        boolean optedIn = PrivacyManager.getInstance().isPrivacyAgreed();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return optedIn;
    }

    public String getCountryCode() {
        long start = System.currentTimeMillis();
        // Dereferences the config without a null check.
        String code = AppCore.getConfig().getCountryCode();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return code;
    }

    @Override
    public void reportError(JSONObject config) {
        long start = System.currentTimeMillis();
        // Fills a ConfigRecord with a fixed decoded type and two values looked up by key in the
        // given JSON. org.json's optString gives an empty string for an absent key, so the record
        // is still sent. A null config argument throws a NullPointerException before anything is
        // reported.
        ConfigRecord record = new ConfigRecord();
        record.type = StringDecoder.decode(new byte[]{},new byte[]{});
        String firstValue = config.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        String secondValue = config.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
        record.firstValue = firstValue;
        record.secondValue = secondValue;
        EventReporter2.reportBean(record);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public int getRetryCount() {
        long start = System.currentTimeMillis();
        // Returns AppCore.getPlatformType unchanged.
        int platform = AppCore.getPlatformType();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return platform;
    }

    @Override
    public String getMacAddress() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400146L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Always returns the empty string; the timing block around it measures no work.
        return "";
    }

    @Override
    public Context getApplicationContext() {
        // Returns the application held by ApplicationHolder, which is whatever setApplication last
        // stored.
        return getApplication();
    }

    @Override
    public boolean isReportDisabled() {
        // Untimed, and it throws if the config is null.
        return AppCore.getConfig().isReportBlocked();
    }

    // The privacy flag stands while the SDK runs restricted (before consent): no device identifier is read
    @Override
    public boolean isDeviceIdRestricted() {
        return isOptedIn();
    }

    @Override
    public boolean isImeiRestricted() {
        // All three restriction flags return isOptedIn, so they always change together whenever
        // PrivacyManager's agreement state changes.
        return isOptedIn();
    }

    @Override
    public boolean useFixedDeviceId() {
        return isOptedIn();
    }

    @Override
    public String getAppName() {
        // Reads the name straight from the config, with no timing and no null check.
        return AppCore.getConfig().getAppName();
    }

    @Override
    public String getUserAgent() {
        // Also relies on a non-null config.
        return AppCore.getConfig().getUserAgent();
    }

    @Override
    public void reportEvent(String eventName, JSONObject params) {
        // Identical delegation to trackEvent, except that no elapsed time is measured.
        EventReporter2.sendJson(eventName, params);
    }
}
