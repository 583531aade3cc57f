/*
 * Starts the app's analytics, ad and component services in two phases around privacy consent.
 * preInit sets up MMKV, the UMConfigure pre-init, the ad policy callback and lifecycle tracking.
 * init stores the launch configuration and pre-initializes the share manager in restricted mode.
 * It also registers SDK version super properties, runs startApp at once if consent is already
 * stored, and then starts components. If consent is not yet stored, onPrivacyAgreed records it
 * later and runs startApp. startApp lifts restricted mode for a full init, starts analytics,
 * refreshes the session and sets the user identity and profile. onPrivacyAgreed needs init to have
 * stored launchConfig first, because startApp writes into it.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {

    /**
     * Taken from the holder when this class initializes; the constructor reads Utils.getApp(), so
     * Utils must already have an application when AppInitializer is first touched.
     */
    private static final AppInitializer INSTANCE = SingletonHolder.getInstance();

    private final Application application;
    private AdParams launchConfig;
    /**
     * Static and set by either init or onPrivacyAgreed; once set, onPrivacyAgreed returns at once,
     * so it cannot run startApp a second time.
     */
    private static boolean initialized = false;

    private AppInitializer() {
        this.application = Utils.getApp();
    }

    public static class SingletonHolder {
        private static final AppInitializer instance = new AppInitializer();

        private SingletonHolder() {}

        public static AppInitializer getInstance() {
            return instance;
        }
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void preInit() {
        MMKV.initialize(application);
        preInitSdk();
        initAdSdk();
        AppLifecycleTracker.getInstance().registerLifecycleCallbacks(application);
    }

    private void startService() {
        ComponentManager.Companion.getProvider().getStartupManager().initComponents();
    }

    private void initAnalytics() {
        // appId holds the channel string from ChannelHelper and goes into UMConfigure.init's
        // channel argument; the separate channel below is a numeric setting.
        String appId = String.valueOf(ChannelHelper.getChannel(Utils.getApp()));
        String buildNumber = Integer.toString(AppUtils2.getVersionCode(Utils.getApp(), Utils.getApp().getPackageName()));
        String versionName = AppUtils2.getVersionName(Utils.getApp(), Utils.getApp().getPackageName());
        // In debug builds this comes from SettingsStore's stored int, otherwise from
        // Constants2.widthValue; either way it becomes a decimal string.
        final String channel = Integer.toString(DebugConfig.isDebugEnabled()
                ? SettingsStore.getInstance().getConfigInt()
                : Constants2.widthValue);

        String umengAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UMConfigure.init(Utils.getApp(), umengAppKey, appId, UMConfigure.DEVICE_TYPE_PHONE, Constants2.sdkUserKey);

        UMCrash.setAppVersion(versionName, channel, buildNumber);
        // channel is final so this anonymous callback can capture it; each crash callback returns
        // the decoded prefix followed by that value.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
            }
        });

        LogWriter.getInstance().reportLog(appId, versionName, channel);
    }

    public void stopServices() {
        ComponentManager.Companion.getProvider().getSensorsAnalyticsManager().stopTrackService();
    }

    public void onPrivacyAgreed() {
        if (initialized) return;
        initialized = true;

        // Consent is recorded before startApp runs, and data collection is enabled only after
        // startApp has finished.
        SettingsStore.getInstance().setAgreed();
        startApp();

        SensorsDataAPI.sharedInstance().enableDataCollect();
        // Builds the same identity string startApp already passes to identify.
        String identity = Constants2.identityPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                DeviceParamsBuilder.getDeviceIdentifier(Utils.getApp());
        SensorsDataAPI.sharedInstance().identify(identity);
    }

    public void init(AdParams launchConfig) {
        // Must be stored before startMainFlow, which writes targetActivity into it; a null
        // argument would throw there.
        this.launchConfig = launchConfig;
        ComponentManager.Companion companion = ComponentManager.Companion;
        companion.getProvider().getAppAgent().openApp();

        DensityUtil2.adjustDensity(application);
        SensorsAnalyticsHelper.initSensors(application);
        ThreadDispatcher.runOnMainThread(() -> {
            ThreadDispatcher.postToMainThread(() -> ComponentManager.Companion.getProvider().getIsLPAgent().toShareWeChatPath());
            PrefsStore3.refreshAll();
        }, false);
        startMainFlow();
        // JSON errors are swallowed, so missing version properties never stop the rest of init.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), companion.getProvider().getShareManager().getSDKVersionCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), companion.getProvider().getShareManager().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(json);
        } catch (JSONException e) {
        }
        // Users who have already consented start fully here; initialized is set first so a later
        // onPrivacyAgreed call does nothing.
        if (SettingsStore.getInstance().isPrivacyAllowed()) {
            initialized = true;
            startApp();
        }
        // Runs whether or not consent exists, after any consent-dependent startup.
        startService();
    }

    private void startMainFlow() {
        // Only debug builds with a cached id override the device id the share manager uses.
        if (DebugConfig.isDebugEnabled()) {
            String id = DeviceParamsBuilder.getCachedId();
            if (!TextUtils.isEmpty(id)) {
                ComponentManager.Companion.getProvider().getShareManager().setDebugDeviceId(id);
            }
        }
        ComponentManager.Companion companion = ComponentManager.Companion;
        // Restricted mode stays on through this pre-init; openMainActivity turns it off before
        // fullInit.
        companion.getProvider().getShareManager().setRestrictedMode(application, true);
        new FlagState().activateAll();

        launchConfig.targetActivity = MainActivity.class;
        companion.getProvider().getShareManager().preInit(application, launchConfig);
        companion.getProvider().getSensorsAnalyticsManager().initTrackService(application);
    }

    private void openMainActivity() {
        String id = ComponentManager.Companion.getProvider().getIsLPAgent().getUserId();
        // Falls back to the channel when there is no user id, so the tracked event always carries
        // a value unless both are empty.
        if (TextUtils.isEmpty(id)) {
            id = ChannelHelper.getChannel(Utils.getApp());
        }
        String numUserId;
        try {
            JSONObject json = new JSONObject();
            numUserId = id;
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), numUserId);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ComponentManager.Companion companion = ComponentManager.Companion;
        companion.getProvider().getShareManager().setRestrictedMode(application, false);
        launchConfig.targetActivity = MainActivity.class;
        companion.getProvider().getShareManager().fullInit(application, launchConfig);
        companion.getProvider().getItemsCountingManager().init(Utils.getApp());
        // Stops the track service that startMainFlow started with initTrackService.
        stopServices();
    }

    private void startApp() {
        openMainActivity();
        initAnalytics();
        ComponentManager.Companion companion = ComponentManager.Companion;
        // The session is refreshed only when a token exists and SettingsStore does not report
        // stale data; openApp runs in every case.
        if (!TextUtils.isEmpty(companion.getProvider().getIsLPAgent().getToken()) && !SettingsStore.getInstance().isStale()) {
            companion.getProvider().getAppAgent().refreshSession();
        }
        companion.getProvider().getAppAgent().openApp();
        companion.getProvider().getLaunchAgent().onLaunch();
        String deviceId = DeviceParamsBuilder.getDeviceIdentifier(Utils.getApp());
        String identity = Constants2.identityPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
        SensorsDataAPI.sharedInstance().identify(identity);
        try {
            JSONObject json = new JSONObject();
            // With an empty device id, only the manufacturer goes into the profile. Otherwise the
            // lowercased last character is added, along with two values CodeUtil derives from it
            // and from the whole id; for example, an id ending in "F" stores 'f'.
            if (!TextUtils.isEmpty(deviceId)) {
                char lowerCase = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int c2iNumberValue = CodeUtil.charToDigit(lowerCase);
                int hashTail = CodeUtil.hashTail(deviceId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerCase);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c2iNumberValue);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hashTail);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            SensorsAnalyticsHelper.setProfile(json, true);
        } catch (Exception e) {
        }
        ComponentManager.Companion.getProvider().getcustomManager().register(application);
        new OverScroller(Utils.getApp());
    }

    private void initAdSdk() {
        // Caching is disabled and loads are limited to 7; the policy callback passed to DebugLog
        // reports every message as ignorable whenever debug mode is on, whatever its severity or
        // text.
        AdRequestConfig adRequestConfig = AdRequestConfig.builder()
                .setCacheEnabled(false)
                .setOrientation(0)
                .setLoadLimit(7)
                .setAppKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();

        DebugLog.register(new AdPolicyCallback(adRequestConfig) {
            @Override
            public boolean shouldIgnore(int severity, @Nullable String errorMessage) {
                return DebugConfig.isDebugEnabled();
            }
        });
    }

    private void preInitSdk() {
        // Library logging follows the debug flag; the channel comes from ChannelHelper, as it does
        // later in initAnalytics.
        UMConfigure.setLogEnabled(DebugConfig.isDebugEnabled());
        String umengAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String channelValue = String.valueOf(ChannelHelper.getChannel(application));
        UMConfigure.preInit(application, umengAppKey, channelValue);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
