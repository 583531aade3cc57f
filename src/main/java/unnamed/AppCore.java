/*
 * Static facade that boots the SDK and forwards app-facing calls to singletons and to modules
 * looked up in ModuleRegistry. init runs the full startup in a fixed order. It records privacy
 * consent, stores the Application and AdConfig4, and stops early in processes that isProcessValid
 * rejects. It then sets up storage, logging, the session, config refresh and ad loaders, sets
 * sInitialized, and replays any scheme URL that handleSchemeUrl queued. initSecondary is a lighter
 * entry point: when it runs before init finishes, it calls initSdkComponents and sets
 * sPendingInit, so methods gated on "isPendingInit() || isInitialized()" accept calls after either
 * path. Most methods wrap their body in the same elapsed-time guard, which prints only when the
 * measured duration exceeds a fixed constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;
import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;
import com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.log.LogConfigE;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppCore {

    /**
     * Written by initWithOptions, init and initSecondary. getApp falls back to Utils.getApp()
     * while this is null, but most other methods dereference it directly, so one of those entry
     * points must run first.
     */
    private static Application sApplication;
    /**
     * Becomes true only at the end of a successful init, after the process check. While it is
     * false, checkInitialized throws and handleSchemeUrl queues URLs instead of opening them.
     */
    private static boolean sInitialized;
    /**
     * Set by initSecondary when it runs initSdkComponents before init has finished. init skips
     * initSdkComponents while this is set and clears it afterwards, so the components are set up
     * once across the two entry points.
     */
    private static boolean sPendingInit;
    private static boolean sEnabled;
    /**
     * Replaced by init, initSecondary and setConfig. Some getters return a default while it is
     * null, but getAgreementVersion, getAccessToken, getAppSecret, startBackgroundTasks, initAds,
     * buildDeviceJson and initSdkComponents dereference it without checking.
     */
    private static AdConfig4 sConfig;
    /**
     * Cached result of PackageUtils.getCurrentProcessName, filled lazily by getDeviceId. Once it
     * holds a non-empty value it is reused for the life of the process.
     */
    private static String sDeviceId;
    /**
     * Written only by setChannel and read only by getChannel; resolveChannelId computes its
     * channel separately and never reads this field.
     */
    private static String sChannel;
    /**
     * One shared PageEventProperties that updateStoreEntry, removeStoreEntry and addStoreEntry
     * change in place. All three return this same instance, so a caller keeping the reference sees
     * every later change.
     */
    private static PageEventProperties sStore = new PageEventProperties();
    /**
     * Read at callback time by the user-info listeners in requestUserInfo, so a listener set after
     * the request starts still receives its result.
     */
    private static WxLoginListener sListener;
    /**
     * Holds at most one URL given to handleSchemeUrl before init finished. A second call before
     * init overwrites the first, and handlePendingScheme clears it once it has been replayed.
     */
    private static String sPendingScheme = null;
    /**
     * Replaced as a whole by setTokenInfo; hasToken checks only that its token is non-empty.
     */
    private static TokenInfo sTokenInfo;
    private static final int MODE_FIRST = 1;
    private static final int MODE_SECOND = 2;

    /**
     * Not instantiable; every member is static.
     */
    private AppCore() {}

    /**
     * Full startup, meant for the main thread. It always calls initApp first, so the privacy flag
     * is reset to not agreed on every call, including repeated ones. sApplication and sConfig are
     * assigned before isProcessValid and initSdkComponents because both read them.
     */
    @MainThread
    public static void init(Application application, AdConfig4 config) {
        // Start time for the elapsed-time guard that comes before each return.
        long __ts = System.currentTimeMillis();
        initApp(application, false);
        // A second call stops here, after initApp has already reset privacy consent, so none of
        // the later steps run twice.
        if (sInitialized) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When the config is enabled, a non-empty signature must be a decimal integer. For
        // example, "12a" makes Integer.parseInt throw NumberFormatException, and init aborts
        // before sApplication or sConfig is assigned.
        if (config.isEnabled()) {
            String siteIdText = config.getSignature();
            if (!TextUtils.isEmpty(siteIdText)) {
                Integer.parseInt(siteIdText);
            }
        }

        // Utils needs the Application before later helpers use it; initSdkComponents calls
        // Utils.init again on the same instance.
        Utils.init(application);

        sApplication = application;
        Logger2.setEnabled(config.isEnabled());
        sConfig = config;
        AppContext.init(application);
        // Writes the stored timestamp only if none exists, so a value from an earlier launch is
        // kept.
        CacheHelper.initTimestampIfMissing(application);
        SystemClock.currentThreadTimeMillis();
        // In a rejected process, init leaves sApplication, sConfig and AppContext set but
        // sInitialized false, so calls guarded by checkInitialized throw there.
        if (!isProcessValid(application)) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Runs before session loading and component setup, so the reflective changes are in place
        // before anything else starts.
        disableHiddenApiCheck();
        AppController.getInstance().loadSession();
        DeviceInfo2.initUserAgent(sApplication);
        // Skipped when initSecondary has already run initSdkComponents, which would otherwise
        // register lifecycle callbacks and bus listeners a second time.
        if (!sPendingInit) {
            initSdkComponents();
        }
        // Session setup receives the same config object that is stored in sConfig.
        SdkUserSession.getInstance().init(sApplication, config);
        AdEventLogger.logState(config);

        // Order matters: the cached snapshot is loaded first, then the live config, then scheduled
        // refresh, then any refresh that was left pending.
        AdConfigCache.loadConfigSnapshot();
        AdConfigManager.getInstance().loadConfig();
        AdConfigManager.getInstance().refreshOnSchedule();
        AdConfigManager.getInstance().resumePendingRefresh();
        ImageLoaderHelper.initLoader(sApplication);
        // Creates the AdConfigLoader instance that requireInstance later returns to requestAdvert
        // and notifyListeners.
        AdConfigLoader.getInstance(config);

        // Both flags change before the main-process work and handlePendingScheme, so code reached
        // from those steps already sees the SDK as initialised.
        sInitialized = true;
        sPendingInit = false;

        // Launch reporting, lifecycle observation, deferred startup tasks and BlackBoxManager run
        // only in the process whose name equals the package name.
        if (isMainProcess(sApplication)) {
            EventReporter7.getInstance(application).reportLaunch();
            ProcessLifecycleObserver.register();
            startPostInitTasks(application);
            BlackBoxManager.init(sApplication);
        }

        // Zero and positive values are passed to AdLoaderCache as expiry minutes; a negative
        // value, for example -1, leaves its own setting unchanged.
        if (config.getMaxRetry() >= 0) {
            AdLoaderCache.getInstance().setExpiryMinutes(config.getMaxRetry());
        }

        // The process component is loaded only when a country code is configured; otherwise only a
        // warning is logged.
        if (!TextUtils.isEmpty(config.getCountryCode())) {
            initProcessComponent();
        } else {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Must come after sInitialized is set. Before that, handleSchemeUrl would queue the URL
        // again, and handlePendingScheme would then clear it, losing it.
        handlePendingScheme();
        PendingAppStore.getInstance().triggerProcessing();

        // isDebugMode reflects config.isEnabled(), so these reflective attach and signature-upload
        // steps follow the same flag used for Logger2.
        if (isDebugMode()) {
            ConfigReflector.attachApplication(application);
            SignatureVerifier.uploadSignatureInfo(application);
        }

        new MediaObserver().registerObserver(application);

        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lighter startup that does not reset privacy consent, unlike init. It checks the process
     * first and, only when init has not finished, runs initSdkComponents and marks sPendingInit,
     * so pending-gated methods start working.
     */
    @MainThread
    public static void initSecondary(Application application, AdConfig4 config) {
        long __ts = System.currentTimeMillis();
        // sApplication must be set before isProcessValid, because the process name lookup reads
        // it.
        sApplication = application;
        if (!isProcessValid(application)) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        sConfig = config;
        Logger2.setEnabled(config.isEnabled());
        AppContext.init(application);
        AppController.getInstance().loadSession();
        // The user agent is set up only when EnvironmentChecks.versionGate.matchesAlternate() is
        // false.
        if (!EnvironmentChecks.versionGate.matchesAlternate()) {
            DeviceInfo2.initUserAgent(sApplication);
        }
        // After a completed init this branch is skipped, so components are not set up twice.
        if (!sInitialized) {
            sPendingInit = true;
            initSdkComponents();
        }
        AdEventLogger.logStatus(PrivacyManager.getInstance().isPrivacyAgreed());
        if (isMainProcess(sApplication)) {
            // Background tasks need loadOnStart set and versionGate.confirm() to be false;
            // requestUserInfo runs in the main process either way.
            if (config.isLoadOnStart() && !EnvironmentChecks.versionGate.confirm()) {
                startBackgroundTasks();
            }
            requestUserInfo();
        }

        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports sInitialized directly; it stays false after initSecondary, which sets only the
     * pending flag.
     */
    public static boolean isInitialized() {
        long __ts = System.currentTimeMillis();
        boolean __result = sInitialized;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * True from initSecondary's component setup until init completes and clears it.
     */
    public static boolean isPendingInit() {
        long __ts = System.currentTimeMillis();
        boolean __result = sPendingInit;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns 0 when no UserManager is registered or it has no user info yet, so 0 also stands for
     * unknown.
     */
    public static int getMustangUserCount() {
        long __ts = System.currentTimeMillis();
        UserManager manager = ModuleRegistry.get(UserManager.class);
        if (manager != null) {
            UserInfo info = manager.getUserInfo();
            if (info != null) {
                int __result = info.getMustangUserNum();
                if (System.currentTimeMillis() - __ts > 1712140400072L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return __result;
            }
        }
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Throws RuntimeException before init. Otherwise it parses the media id as a decimal int:
     * "100" gives 100, and a non-numeric id throws NumberFormatException.
     */
    public static int getAgreementVersion() {
        long __ts = System.currentTimeMillis();
        checkInitialized();
        int __result = Integer.parseInt(sConfig.getMediaId());
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * The UserManager lookup is dereferenced directly, so a UserManager must be registered in
     * ModuleRegistry.
     */
    public static void updateUserCallback(AccountListener listener) {
        long __ts = System.currentTimeMillis();
        ModuleRegistry.get(UserManager.class).setConfigListener(listener);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Before init, only a warning is logged; afterwards the flag goes to AdPreloader.preloadAds.
     */
    public static void setAdSwitch(boolean enabled) {
        boolean on = enabled;
        long __ts = System.currentTimeMillis();
        if (!isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPreloader.getInstance().preloadAds(on);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only increments the PersistedState counter and has no init check.
     */
    public static void preloadAd() {
        long __ts = System.currentTimeMillis();
        PersistedState.getInstance().incrementCounter();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AppController.refreshSession.
     */
    public static void clearAllCache() {
        long __ts = System.currentTimeMillis();
        AppController.getInstance().refreshSession();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the init check, this delegates to AdPreloader.preload().
     */
    public static void stopTimer() {
        long __ts = System.currentTimeMillis();
        if (!isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPreloader.getInstance().preload();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * After the init check, this delegates to AdPreloader.loadAds().
     */
    public static void startTimer() {
        long __ts = System.currentTimeMillis();
        if (!isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPreloader.getInstance().loadAds();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When no MappedSourceThree module is registered, a non-null callback is told about the
     * failure at once, with two decoded strings and an empty JSONObject. Otherwise the id, the
     * account and the callback go to loadAdForSlot.
     */
    public static void loginWithCallback(String userId, String account, MappedSourceThree.LoadCallback callback) {
        String loginId = userId;
        String userName = account;
        MappedSourceThree.LoadCallback loginCallback = callback;
        long __ts = System.currentTimeMillis();
        MappedSourceThree mappedSourceThree = ModuleRegistry.get(MappedSourceThree.class);
        if (mappedSourceThree == null) {
            if (loginCallback != null) {
                loginCallback.onResult(false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONObject());
            }
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        mappedSourceThree.loadAdForSlot(loginId, userName, loginCallback);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same failure path as loginWithCallback; when the module exists, the string and callback go
     * to loadAd.
     */
    public static void fetchData(String s, MappedSourceThree.LoadCallback callback) {
        String accessToken = s;
        MappedSourceThree.LoadCallback oPPOCallback = callback;
        long __ts = System.currentTimeMillis();
        MappedSourceThree oPPOHandler = ModuleRegistry.get(MappedSourceThree.class);
        if (oPPOHandler == null) {
            if (oPPOCallback != null) {
                oPPOCallback.onResult(false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONObject());
            }
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        oPPOHandler.loadAd(accessToken, oPPOCallback);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns PrivacyManager's agreed flag, the same flag that initApp and initWithOptions set.
     */
    public static boolean isAgreementShown() {
        long __ts = System.currentTimeMillis();
        boolean __result = PrivacyManager.getInstance().isPrivacyAgreed();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Forwards the key and the remaining value to EventReporter7.reportTimed; it needs
     * sApplication set for the reporter instance.
     */
    public static void setCacheEntry(String key, long remaining) {
        long __ts = System.currentTimeMillis();
        EventReporter7.getInstance(sApplication).reportTimed(key, remaining);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the code and callback to AppController.verifyLoginCode.
     */
    public static void requestConfig(String code, LoginResultCallback callback) {
        long __ts = System.currentTimeMillis();
        AppController.getInstance().verifyLoginCode(code, callback);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the state value and callback to AppController.queryLoginState.
     */
    public static void setStateListener(int state, LoginCallback2 callback) {
        int loginState = state;
        long __ts = System.currentTimeMillis();
        AppController.getInstance().queryLoginState(loginState, callback);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the given int through AppController.postStateEvent.
     */
    public static void setLogLevel(int level) {
        int errorCode = level;
        long __ts = System.currentTimeMillis();
        AppController.getInstance().postStateEvent(errorCode);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Internet checking is always allowed from this entry point; use initWithOptions to choose
     * otherwise.
     */
    public static void initApp(Application application, boolean agreed) {
        boolean privacyAgreed = agreed;
        boolean allowInternetCheck = true;
        long __ts = System.currentTimeMillis();
        initWithOptions(application, privacyAgreed, allowInternetCheck);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the fixed code 6 through AppController.reportCode.
     */
    @Deprecated
    public static void signOut() {
        long __ts = System.currentTimeMillis();
        AppController.getInstance().reportCode(6);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws IllegalStateException when loadOnStart is off. Both callers in this class,
     * initSecondary and startPostInitTasks, check the flag before calling. The device id fetch
     * gets a callback that only runs the timing guard.
     */
    public static void startBackgroundTasks() {
        long __ts = System.currentTimeMillis();
        if (!sConfig.isLoadOnStart()) {
            IllegalStateException __ex = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw __ex;
        }
        DeviceIdManager.getInstance(sApplication).fetchDeviceId(sApplication, new Runnable() {
            @Override
            public void run() {
                long __ts = System.currentTimeMillis();
                if (System.currentTimeMillis() - __ts > 1712140400070L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whether PrivacyManager allows what the given AdConfig5 describes.
     */
    public static boolean checkPermissions(AdConfig5 config) {
        AdConfig5 privacyConfig = config;
        long __ts = System.currentTimeMillis();
        boolean __result = PrivacyManager.getInstance().isAllowedBy(privacyConfig);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Passes the started activity to PrivacyManager.fetchConfig.
     */
    public static void onActivityStarted(Activity activity) {
        long __ts = System.currentTimeMillis();
        PrivacyManager.getInstance().fetchConfig(activity);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands a task to ThreadDispatcher.cancelPending. Because the task reads sConfig when it runs
     * rather than when it is queued, each step checks the field again. ReportScheduler.start and
     * the channel log line run even when sConfig is null.
     */
    private static void startPostInitTasks(Application application) {
        long __ts = System.currentTimeMillis();
        ThreadDispatcher.cancelPending(() -> {
            long __taskTs = System.currentTimeMillis();
            if (sConfig != null && sConfig.isLoadOnStart()) {
                startBackgroundTasks();
            }
            if (sConfig != null && sConfig.isEnableCache()) {
                // initAds throws unless enable-cache is set, so the same flag is checked before
                // calling it.
                initAds();
            }
            if (sConfig != null) {
                requestUserInfo();
            }
            ReportScheduler.start();
            // Logs the channel from resolveChannelId and the page type or user agent from
            // getChannelCode, joined with decoded separators.
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChannelCode(application));
            if (System.currentTimeMillis() - __taskTs > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __taskTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Treats the process as invalid only when a decoded string contains the process name after a
     * decoded regex replacement; replaceAll uses regex rules for the pattern. A null process name,
     * or any exception, leaves the result true.
     */
    private static boolean isProcessValid(Application application) {
        long __ts = System.currentTimeMillis();
        boolean valid = true;
        try {
            String processName = getProcessName();
            if (processName != null) {
                String sourceType = processName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).contains(sourceType)) {
                    valid = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * Returns the current process name from PackageUtils and caches it in sDeviceId. An empty or
     * null result is not cached, so the next call retries; a non-empty one is reused even when a
     * different Context is passed.
     */
    public static String getDeviceId(Context context) {
        Context context2 = context;
        long __ts = System.currentTimeMillis();
        if (TextUtils.isEmpty(sDeviceId)) {
            sDeviceId = PackageUtils.getCurrentProcessName(context2);
        }
        String __result = sDeviceId;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Resolves through getDeviceId with sApplication, so initWithOptions, init or initSecondary
     * must run first.
     */
    public static String getProcessName() {
        long __ts = System.currentTimeMillis();
        String __result = getDeviceId(sApplication);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Reflectively creates and runs an AppInitializer2, but only in the main process or in a
     * process whose name starts with the package name plus a decoded suffix.
     */
    private static void initProcessComponent() {
        long __ts = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String packageName = sApplication.getPackageName();
        // The prefix match accepts every process whose name starts with this string.
        String componentName = packageName + StringDecoder.decode(new byte[]{}, new byte[]{});
        String currentProcessName = getProcessName();
        if (currentProcessName.equals(packageName) || currentProcessName.startsWith(componentName)) {
            Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentProcessName);
            AppInitializer2 instance = null;
            try {
                // The class named by a decoded string needs an accessible no-arg constructor and
                // must implement AppInitializer2. Any failure, including a wrong type, is logged,
                // and initialisation is skipped.
                instance = (AppInitializer2) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            } catch (Exception e) {
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (instance != null) {
                instance.init(sApplication);
            }
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Any other process only gets a warning that includes its name.
        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentProcessName);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * TextUtils.equals returns false when the cached process name is null, so an unknown process
     * is never treated as the main one.
     */
    public static boolean isMainProcess(Context context) {
        Context context2 = context;
        long __ts = System.currentTimeMillis();
        boolean __result = TextUtils.equals(getProcessName(), context2.getPackageName());
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns null before init or when no AppKeys module is registered; otherwise the AppKeys
     * module is returned as FunctionInnerBuy.
     */
    @Nullable
    public static FunctionInnerBuy getInnerBuy() {
        long __ts = System.currentTimeMillis();
        FunctionInnerBuy __result;
        if (sInitialized) {
            AppKeys appKeys = ModuleRegistry.get(AppKeys.class);
            if (appKeys != null) {
                __result = appKeys;
                if (System.currentTimeMillis() - __ts > 1712140400071L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return __result;
            }
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null before init or when no FunctionModuleImpl is registered.
     */
    @Nullable
    public static FunctionModule getFunctionModule() {
        long __ts = System.currentTimeMillis();
        if (sInitialized) {
            FunctionModuleImpl module = ModuleRegistry.get(FunctionModuleImpl.class);
            if (module != null) {
                if (System.currentTimeMillis() - __ts > 1712140400071L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return module;
            }
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Can be null until init, initSecondary or setConfig has stored a config.
     */
    public static AdConfig4 getConfig() {
        long __ts = System.currentTimeMillis();
        AdConfig4 __result = sConfig;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns the activity currently recorded by ActivityTracker.
     */
    public static Activity getTopActivity() {
        long __ts = System.currentTimeMillis();
        Activity __result = ActivityTracker.getCurrentActivity();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns 0 when no MappedSourceThree module is registered; otherwise it returns that module's
     * getTimeout value.
     */
    public static long getTimeOffset() {
        long __ts = System.currentTimeMillis();
        MappedSourceThree mappedSourceThree = ModuleRegistry.get(MappedSourceThree.class);
        if (mappedSourceThree == null) {
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        long __result = mappedSourceThree.getTimeout();
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Before init, the URL is queued as is, even when empty, and init replays it later. After
     * init, an empty URL is ignored. Otherwise the URL is recorded through setSplashId when a
     * config exists and then opened through RouteNavigator with the application context.
     */
    public static void handleSchemeUrl(String s) {
        String url = s;
        long __ts = System.currentTimeMillis();
        if (!sInitialized) {
            sPendingScheme = url;
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        checkInitialized();
        if (TextUtils.isEmpty(url)) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (sConfig != null) {
            setSplashId(url);
        }
        RouteNavigator.navigateFromContext(url, sApplication);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws before init; otherwise returns the config's secret key.
     */
    public static String getAccessToken() {
        long __ts = System.currentTimeMillis();
        checkInitialized();
        String __result = sConfig.getSecretKey();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Picks one of two decoded strings. The first is used only when a config exists and
     * isHasPolicy is false; a missing config gets the second.
     */
    public static String getLoginToken() {
        long __ts = System.currentTimeMillis();
        String str;
        if (sConfig != null && !sConfig.isHasPolicy()) {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
        str = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the ItemCache singleton.
     */
    public static ItemCache getMetaInfo() {
        long __ts = System.currentTimeMillis();
        ItemCache __result = ItemCache.getInstance();
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Falls back to Utils.getApp() until sApplication is set, so it works before initApp as long
     * as Utils has an application.
     */
    public static Application getApp() {
        long __ts = System.currentTimeMillis();
        if (sApplication == null) {
            Application __result = Utils.getApp();
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        Application __result2 = sApplication;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result2;
    }

    /**
     * Saves the string through PermissionHelper.saveRequestTime. handleSchemeUrl passes the whole
     * URL here, and getStoredLong reads the value back by key.
     */
    public static void setSplashId(String splashId) {
        String splashId2 = splashId;
        long __ts = System.currentTimeMillis();
        PermissionHelper.getInstance().saveRequestTime(splashId2);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads what PermissionHelper stored for the key, for example a URL that handleSchemeUrl
     * passed to setSplashId.
     */
    public static long getStoredLong(String key) {
        long __ts = System.currentTimeMillis();
        long __result = PermissionHelper.getInstance().getRequestTime(key);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns false when no MappedSourceThree module is registered; otherwise returns its isReady
     * flag.
     */
    public static boolean isAgreed() {
        long __ts = System.currentTimeMillis();
        MappedSourceThree mappedSourceThree = ModuleRegistry.get(MappedSourceThree.class);
        if (mappedSourceThree == null) {
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean __result = mappedSourceThree.isReady();
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Ignored while no config is stored; otherwise it enables or disables everything in the
     * AdConfigLoader built for sConfig.
     */
    public static void setUserAgreement(boolean flag) {
        boolean enabled = flag;
        long __ts = System.currentTimeMillis();
        if (sConfig == null) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdConfigLoader.getInstance(sConfig).setAllEnabled(enabled);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports config.isEnabled(), not config.isDebugMode(); initSdkComponents checks the two flags
     * separately. Returns false while sConfig is null.
     */
    public static boolean isDebugMode() {
        long __ts = System.currentTimeMillis();
        if (sConfig == null) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean __result = sConfig.isEnabled();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns Convert.signRequestBody applied to the non-null body.
     */
    public static String signBody(@NonNull String s) {
        String data = s;
        long __ts = System.currentTimeMillis();
        String __result = Convert.signRequestBody(data);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns the config's app key, or an empty string while no config is stored.
     */
    public static String getAppId() {
        long __ts = System.currentTimeMillis();
        if (sConfig != null) {
            String __result = sConfig.getAppKey();
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Stores the value for getChannel only; resolveChannelId ignores it.
     */
    public static void setChannel(String value) {
        String channel = value;
        long __ts = System.currentTimeMillis();
        sChannel = channel;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the application before privacy consent is recorded, so the process-name helpers can
     * use it from then on.
     */
    public static void initWithOptions(Application application, boolean privacyAgreed, boolean allowInternetCheck) {
        long __ts = System.currentTimeMillis();
        sApplication = application;
        PrivacyManager.getInstance().setPrivacyAgreed(privacyAgreed, allowInternetCheck);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * May be null until setListener is called.
     */
    public static WxLoginListener getListener() {
        long __ts = System.currentTimeMillis();
        WxLoginListener __result = sListener;
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Throws RuntimeException with a decoded message while sInitialized is false. initSecondary
     * alone does not satisfy it.
     */
    private static void checkInitialized() {
        long __ts = System.currentTimeMillis();
        if (!sInitialized) {
            RuntimeException __ex = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw __ex;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 1 when no config is stored; otherwise the config's log level. isNormalMode treats 1
     * as the non-normal value.
     */
    public static int getPlatformType() {
        long __ts = System.currentTimeMillis();
        int __result = sConfig == null ? 1 : sConfig.getLogLevel();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Checks the scheme against the application's signature through SignatureVerifier; needs
     * sApplication set.
     */
    public static boolean isSchemeSupported(String scheme) {
        String uriScheme = scheme;
        long __ts = System.currentTimeMillis();
        boolean __result = SignatureVerifier.verifySignature(sApplication, uriScheme);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Does nothing below API 28. Otherwise two independent reflective steps run, each in its own
     * try, so a failure in the first does not stop the second. The second step calls a static
     * no-arg method on a class named by a decoded string and sets a boolean field on the returned
     * object to true.
     */
    private static void disableHiddenApiCheck() {
        long __ts = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 28) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method declaredMethod = cls.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            Field declaredField = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared component setup for init and initSecondary, which use their flags to run it once
     * between them. It dereferences sConfig for the log configs, so a config must be stored before
     * it is called.
     */
    private static void initSdkComponents() {
        long __ts = System.currentTimeMillis();
        Utils.init(sApplication);
        // MMKV is initialised before ModuleRegistry.initAll and before the other components set up
        // here.
        MMKV.initialize(sApplication);
        if (isDebugMode()) {
            MMKV.setLogLevel(MMKVLogLevel.LevelDebug);
        }
        ModuleRegistry.initAll(sApplication);
        AdSourceConfigManager.init(sApplication);
        // Tags from the config are preferred; when the config gives null, tags loaded by
        // ConfigReflector are disabled instead.
        LogConfigE[] listeners = sConfig.getLogConfigs();
        if (listeners == null) {
            LogConfigE[] fromJsonArray = ConfigReflector.loadLogConfigs();
            LogFilter.getInstance().disableTags(fromJsonArray);
        } else {
            LogFilter.getInstance().disableTags(listeners);
        }
        boolean mainProcess = isMainProcess(sApplication);
        // Activity tracking is registered only in the main process; ActivityTracker receives the
        // config.
        if (mainProcess) {
            ActivityTracker activityTracker = new ActivityTracker(sConfig);
            sApplication.registerActivityLifecycleCallbacks(activityTracker);
            sApplication.registerActivityLifecycleCallbacks(ActivityAdTracker.getInstance());
        }
        EventReporter7.getInstance(sApplication).syncDeviceInfo();
        // Uses the config's isDebugMode flag, which differs from isDebugMode() above; the extra
        // tracker and the app and device info sends also require the main process.
        if (mainProcess && sConfig != null && sConfig.isDebugMode()) {
            sApplication.registerActivityLifecycleCallbacks(new ActivityTracker3());
            AnalyticsUtil.sendAppInfo();
            AnalyticsUtil.sendDeviceInfo();
        }
        if (sConfig != null) {
            // LogSwitch follows the same enabled flag as Logger2.
            LogSwitch.enabled = sConfig.isEnabled();
        }
        PlatformInit.init(sApplication);
        new AdCacheConfigListener().registerToBus();
        AdConfigManager.getInstance().start();
        // Caches the privacy config for the config's content id as the last setup step.
        PrivacyConfigPreloader.cachePrivacyConfig(sConfig.getContentId());
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty string when no AppComponent is registered.
     */
    public static String getDeviceChannel() {
        long __ts = System.currentTimeMillis();
        AppComponent component = ModuleRegistry.get(AppComponent.class);
        if (component != null) {
            String __result = component.getChannel();
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Returns 0 when no AppComponent is registered.
     */
    public static int getSdkVersionCode() {
        long __ts = System.currentTimeMillis();
        AppComponent component = ModuleRegistry.get(AppComponent.class);
        if (component != null) {
            int __result = component.getSDKVersionCode();
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Replaces any earlier token info; the stored expiry value is not checked here or in hasToken.
     */
    public static void setTokenInfo(String s, long j) {
        String token = s;
        long validUntil = j;
        long __ts = System.currentTimeMillis();
        sTokenInfo = new TokenInfo(token, validUntil);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True only when token info exists and its token is non-empty; for example, a token of "" with
     * any expiry gives false.
     */
    public static boolean hasToken() {
        long __ts = System.currentTimeMillis();
        TokenInfo tokenInfo = sTokenInfo;
        boolean __result = tokenInfo != null && !TextUtils.isEmpty(tokenInfo.getToken());
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * May be null until setTokenInfo is called.
     */
    public static TokenInfo getTokenInfo() {
        long __ts = System.currentTimeMillis();
        TokenInfo __result = sTokenInfo;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Only swaps the field; none of the steps init ran with the old config are repeated.
     */
    public static void setConfig(AdConfig4 config) {
        long __ts = System.currentTimeMillis();
        sConfig = config;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the listener for requestUserInfo callbacks and also passes it to AdConfigService,
     * which must be registered in ModuleRegistry.
     */
    public static void setListener(WxLoginListener listener) {
        long __ts = System.currentTimeMillis();
        sListener = listener;
        ModuleRegistry.get(AdConfigService.class).setListener(listener);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds the listener to AdConfigService with the fixed type value 1.
     */
    public static void bindListener(Context context, WxLoginListener listener) {
        long __ts = System.currentTimeMillis();
        ModuleRegistry.get(AdConfigService.class).bindListener(context, 1, listener);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false with a warning before either startup path; otherwise returns LogoutManager's
     * logged-in state.
     */
    @Deprecated
    public static boolean isAutoLogin() {
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isLoggedIn = LogoutManager.getInstance(sApplication).isLoggedIn();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLoggedIn;
    }

    /**
     * For example, with no config getPlatformType returns 1, so this returns false.
     */
    public static boolean isNormalMode() {
        long __ts = System.currentTimeMillis();
        boolean __result = getPlatformType() != 1;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns the sEnabled field as is.
     */
    public static boolean isEnabled() {
        long __ts = System.currentTimeMillis();
        boolean __result = sEnabled;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Resolves the channel for sApplication through resolveChannelId.
     */
    public static String getChannelName() {
        long __ts = System.currentTimeMillis();
        String __result = resolveChannelId(sApplication);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns what setChannel last stored, or null.
     */
    public static String getChannel() {
        long __ts = System.currentTimeMillis();
        String __result = sChannel;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns the config's getChannel value, or an empty string while no config is stored.
     */
    public static String getAppVersion() {
        long __ts = System.currentTimeMillis();
        if (sConfig != null) {
            String __result = sConfig.getChannel();
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    /**
     * Builds a JSON object with the app key, a fixed decoded value, and two forms of the user
     * agent. An empty user agent gives empty strings for both fields. sConfig must be non-null,
     * because a NullPointerException is not a JSONException and is not caught here.
     */
    public static JSONObject buildDeviceJson() {
        long __ts = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            String userAgent = DeviceInfo2.getUserAgent(sApplication);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sConfig.getAppKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // JSON errors here fall through to the inner handler, not the outer one
            try {
                // If encrypt throws, neither user-agent field is added; if encode throws, only the
                // encrypted field is present.
                String encrypted = !TextUtils.isEmpty(userAgent) ? StringCipher.encrypt(userAgent) : "";
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
                String encoded = !TextUtils.isEmpty(userAgent) ? Convert.encode(userAgent) : "";
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * Returns the config's feed id; sConfig must be non-null.
     */
    public static String getAppSecret() {
        long __ts = System.currentTimeMillis();
        String __result = sConfig.getFeedId();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns null when no UserManager is registered or it holds no user info.
     */
    public static String getUserId() {
        long __ts = System.currentTimeMillis();
        UserManager manager = ModuleRegistry.get(UserManager.class);
        if (manager != null) {
            UserInfo info = manager.getUserInfo();
            if (info != null) {
                String userId = info.getUserId();
                if (System.currentTimeMillis() - __ts > 1712140400072L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return userId;
            }
        }
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null when no UserManager is registered or it holds no user info; getUserInfo is
     * called twice, once for the check and once for the read.
     */
    public static String getAliUserId2() {
        long __ts = System.currentTimeMillis();
        UserManager manager = ModuleRegistry.get(UserManager.class);
        String str;
        if (manager == null || manager.getUserInfo() == null) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        str = manager.getUserInfo().getAliUserId();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the URL string to IntentRouter.dispatchPayload, the same router that showAppRecommend
     * uses for JSON payloads.
     */
    public static void openWebView(Context context, String url) {
        Context context2 = context;
        String targetUrl = url;
        long __ts = System.currentTimeMillis();
        IntentRouter.dispatchPayload(context2, targetUrl);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests user info only when a UserManager is registered and has none cached.
     */
    public static void refreshUserInfoIfMissing() {
        long __ts = System.currentTimeMillis();
        UserManager manager = ModuleRegistry.get(UserManager.class);
        if (manager == null) {
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (manager.getUserInfo() != null) {
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        requestUserInfo();
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The request is skipped when PrivacyManager reports privacy as agreed. Otherwise UserManager,
     * which must be registered, loads user info, and both the success and error paths notify the
     * current listener.
     */
    private static void requestUserInfo() {
        long __ts = System.currentTimeMillis();
        if (PrivacyManager.getInstance().isPrivacyAgreed()) {
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ModuleRegistry.get(UserManager.class).loadUserInfo(new Response.Listener<UserInfo>() {
            @Override
            public void onResponse(UserInfo response) {
                long __ts = System.currentTimeMillis();
                // The success path logs the result twice and then passes it on.
                handleUserInfo(response);
                if (System.currentTimeMillis() - __ts > 1712140400069L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleUserInfo(UserInfo userInfo) {
                long __ts = System.currentTimeMillis();
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.toString());
                Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + userInfo.toString());
                // Reads the listener at callback time; a null listener means the result is only
                // logged.
                if (AppCore.getListener() != null) {
                    AppCore.getListener().onUserInfo(userInfo);
                }
                if (System.currentTimeMillis() - __ts > 1712140400069L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long __ts = System.currentTimeMillis();
                // A null error message is added to the log text as the word "null".
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                if (AppCore.getListener() != null) {
                    // Failure reaches the listener as a null user info.
                    AppCore.getListener().onUserInfo(null);
                }
                if (System.currentTimeMillis() - __ts > 1712140400070L) {
                    System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the source page on the shared store and returns the store itself.
     */
    public static PageEventProperties updateStoreEntry(String s) {
        String sourcePage = s;
        long __ts = System.currentTimeMillis();
        sStore.setSourcePage(sourcePage);
        PageEventProperties pageEventProperties = sStore;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageEventProperties;
    }

    /**
     * Sets the page URL on the shared store; nothing is removed.
     */
    public static PageEventProperties removeStoreEntry(String url) {
        String pageUrl = url;
        long __ts = System.currentTimeMillis();
        sStore.setPageUrl(pageUrl);
        PageEventProperties pageEventProperties = sStore;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageEventProperties;
    }

    /**
     * Sets the page type, which getChannelCode reads before it falls back to the user agent.
     */
    public static PageEventProperties addStoreEntry(String s) {
        String sourcePage = s;
        long __ts = System.currentTimeMillis();
        sStore.setPageType(sourcePage);
        PageEventProperties pageEventProperties = sStore;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageEventProperties;
    }

    /**
     * Returns the shared store instance.
     */
    public static PageEventProperties getStore() {
        long __ts = System.currentTimeMillis();
        PageEventProperties pageEventProperties = sStore;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageEventProperties;
    }

    /**
     * Reports the value through EventReporter7.reportWithExtra.
     */
    public static void setPageName(String url) {
        long __ts = System.currentTimeMillis();
        EventReporter7.getInstance(sApplication).reportWithExtra(url);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Flushes pending events with the flag false.
     */
    public static void flushEvents() {
        long __ts = System.currentTimeMillis();
        EventReporter7.getInstance(sApplication).flushPending(false);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the result of TimedStringDecoder.decodeString on the given value.
     */
    public static String encryptText(String value) {
        String hexText = value;
        long __ts = System.currentTimeMillis();
        String __result = TimedStringDecoder.decodeString(hexText);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Replays the URL queued before init and then clears it. An empty or null entry is skipped.
     */
    private static void handlePendingScheme() {
        long __ts = System.currentTimeMillis();
        if (!TextUtils.isEmpty(sPendingScheme)) {
            handleSchemeUrl(sPendingScheme);
            sPendingScheme = null;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The lifecycle owner may be null; both arguments go to AdCacheMonitor.observe.
     */
    public static void bindAdCache(@Nullable LifecycleOwner lifecycleOwner, @NonNull AdCacheListener cacheListener) {
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        AdCacheListener resourceListener = cacheListener;
        long __ts = System.currentTimeMillis();
        AdCacheMonitor.observe(lifecycleOwner2, resourceListener);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes the listener from AdCacheMonitor.
     */
    public static void unbindAdCache(@NonNull AdCacheListener cacheListener) {
        long __ts = System.currentTimeMillis();
        AdCacheMonitor.removeObserver(cacheListener);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the callback with AdCacheMonitor under the given module number.
     */
    public static void registerAdCache(int module, AdCacheCallback callback) {
        long __ts = System.currentTimeMillis();
        AdCacheMonitor.registerCallback(module, callback);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts an EventMessage with code 0 wrapping the key and value on EventBus's default instance,
     * so only subscribers registered there receive it.
     */
    public static void postEvent(String key, String value) {
        long __ts = System.currentTimeMillis();
        EventBus.getDefault().post(new EventMessage(0, new StringPair(key, value)));
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the AuthPayApi login with the flag fixed to true; showRewardAd lets the caller choose
     * it.
     */
    public static void showRewardVideo(Activity activity, AuthCallback authCallback) {
        Activity activity2 = activity;
        AuthCallback callback = authCallback;
        long __ts = System.currentTimeMillis();
        ModuleRegistry.get(AuthPayApi.class).login(activity2, true, callback);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * AuthPayApi must be registered, because the lookup is dereferenced directly.
     */
    public static void showRewardAd(Activity activity, boolean appPay, AuthCallback callback) {
        Activity activity2 = activity;
        AuthCallback callback2 = callback;
        long __ts = System.currentTimeMillis();
        ModuleRegistry.get(AuthPayApi.class).login(activity2, appPay, callback2);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a completed init. It builds a JSON payload whose nested object holds the status hint
     * and the app name plus a true flag, and sends the text through IntentRouter. Any exception is
     * printed, and nothing is dispatched.
     */
    public static void showAppRecommend(Activity activity) {
        long __ts = System.currentTimeMillis();
        if (!isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            JSONObject appScene = new JSONObject();
            appScene.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject appMarket = new JSONObject();
            appMarket.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    ReportJsonUtils.getStatusHint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppName());
            appMarket.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            appScene.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appMarket);
            IntentRouter.dispatchPayload(activity, appScene.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Codes 5, 6, 7, 10, 10029 and 10030 are dropped. For example, 10029 does nothing, while 3
     * goes to AppController.validateAndReport with the message.
     */
    public static void reportError(int errorCode, String message) {
        int code = errorCode;
        String reason = message;
        long __ts = System.currentTimeMillis();
        if (code != 5 && code != 6 && code != 7 && code != 10 && code != 10029 && code != 10030) {
            AppController.getInstance().validateAndReport(code, reason);
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the AdConfigLoader instance that init created, through requireInstance.
     */
    public static void requestAdvert(String placementId, AdCallback3 callback) {
        long __ts = System.currentTimeMillis();
        AdConfigLoader.requireInstance().fetchAd(placementId, callback);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void addAdStateListener(AdStateListener listener) {
        long __ts = System.currentTimeMillis();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs either startup path; then LogoutManager checks the activity and may log out.
     */
    @Deprecated
    public static void bindWechatId(Activity activity) {
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogoutManager.getInstance(activity).checkAndLogout(activity);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a completed init; the pending state from initSecondary is not enough. It then calls
     * LogoutManager.fetchData with two nulls.
     */
    public static void logout(Context context) {
        long __ts = System.currentTimeMillis();
        if (!isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogoutManager.getInstance(context).fetchData(null, null);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike the other guarded methods, it only warns before init and then carries on: it marks
     * agreement with 0 and runs the usability check with the listener.
     */
    public static void showAd(Activity activity, LoginStateListener listener) {
        LoginStateListener listener2 = listener;
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AgreementManager.markAgreed(0);
        AppUsabilityManager.getInstance().checkAndRun(listener2);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Saves the JSON through EventTracker once either startup path has run.
     */
    public static void trackJson(JSONObject data) {
        JSONObject jsonData = data;
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventTracker.getInstance().saveData(jsonData);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the named event and its properties to EventTracker once either startup path has run.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventTracker.getInstance().onEvent(eventName, properties);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Launches through ConfigReflector with the activity once either startup path has run.
     */
    public static void showSplashAd(Activity activity) {
        Activity activity2 = activity;
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConfigReflector.launchWithActivity(activity2);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false with a warning before startup; otherwise it returns AppUsabilityManager's
     * blocked flag.
     */
    public static boolean isAdReady() {
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean isBlocked = AppUsabilityManager.getInstance().isBlocked();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isBlocked;
    }

    /**
     * Asks PrivacyManager to make sure privacy is handled and then notifies the listener.
     */
    public static void requestPermission(Activity activity, ActionListener listener) {
        Activity activity2 = activity;
        ActionListener listener2 = listener;
        long __ts = System.currentTimeMillis();
        PrivacyManager.getInstance().ensurePrivacyThen(activity2, listener2);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls PrivacyManager.revokePrivacyPolicy with the activity.
     */
    public static void showPrivacyDialog(Activity activity) {
        long __ts = System.currentTimeMillis();
        PrivacyManager.getInstance().revokePrivacyPolicy(activity);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the four strings, in the same order, to EventReporter2.reportFourStrings.
     */
    public static void logEvent(String s, String s1, String s2, String s3) {
        String number = s;
        String provider = s1;
        String callType = s2;
        String status = s3;
        long __ts = System.currentTimeMillis();
        EventReporter2.reportFourStrings(number, provider, callType, status);
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the JSON through EventTracker with no callbacks once either startup path has run.
     */
    public static void reportJson(JSONObject object) {
        JSONObject content = object;
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventTracker.getInstance().reportWithCallback(content, null, null);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws before init; otherwise it attaches the activity to each adapter of the
     * AdConfigLoader, in list order.
     */
    public static void notifyListeners(Activity activity) {
        Activity activity2 = activity;
        long __ts = System.currentTimeMillis();
        checkInitialized();
        List<AdLoaderBase> loaders = AdConfigLoader.requireInstance().getAdapters();
        for (int i = 0; i < loaders.size(); i++) {
            loaders.get(i).attachActivity(activity2);
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the last eCPM recorded by AdRevenueTracker.
     */
    public static BigDecimal getBalance() {
        long __ts = System.currentTimeMillis();
        BigDecimal __result = AdRevenueTracker.getInstance().getLastEcpm();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Returns null when no MappedSourceThree module is registered; otherwise returns its
     * getVersionName value.
     */
    public static String getAuthCode() {
        long __ts = System.currentTimeMillis();
        MappedSourceThree mappedSourceThree = ModuleRegistry.get(MappedSourceThree.class);
        if (mappedSourceThree == null) {
            if (System.currentTimeMillis() - __ts > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String token = mappedSourceThree.getVersionName();
        if (System.currentTimeMillis() - __ts > 1712140400072L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }

    /**
     * Throws IllegalStateException unless the config enables caching; startPostInitTasks checks
     * this before calling. sConfig must be non-null.
     */
    public static void initAds() {
        long __ts = System.currentTimeMillis();
        if (!sConfig.isEnableCache()) {
            IllegalStateException __ex = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw __ex;
        }
        PermissionHelper.getInstance().applyModeForSdk(sApplication);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Throws before init; otherwise it runs execute on the config's getSdkType value.
     */
    public static void startSplashFlow() {
        long __ts = System.currentTimeMillis();
        checkInitialized();
        sConfig.getSdkType().execute();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports the JSON through EventTracker.report once either startup path has run.
     */
    public static void submitJson(JSONObject json) {
        JSONObject content = json;
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventTracker.getInstance().report(content);
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prefers the page type from the shared store and falls back to the user agent when it is
     * empty. For example, after addStoreEntry("feed") it returns "feed".
     */
    public static String getChannelCode(Context context) {
        String __result;
        Context context2 = context;
        long __ts = System.currentTimeMillis();
        String sourcePage = getStore().getPageType();
        if (TextUtils.isEmpty(sourcePage)) {
            sourcePage = DeviceInfo2.getUserAgent(context2);
        }
        __result = sourcePage;
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Starts from ReportJsonUtils's report JSON and adds the current time before signing, so the
     * signature covers the timestamp. RequestSigner then runs after the first signature field is
     * present. A JSONException stops the remaining steps and returns whatever was already added.
     */
    public static String buildReportJson(Context context) {
        Context context2 = context;
        long __ts = System.currentTimeMillis();
        JSONObject jSONObject = ReportJsonUtils.buildReportJson(context2);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
            String signature = Convert.generateSign(jSONObject);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
            RequestSigner.addSignature(jSONObject);
        } catch (JSONException unused) {
        }
        String __result = jSONObject.toString();
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Needs either startup path. LogoutManager checks the login state asynchronously, and the tip
     * activity opens only when the callback receives true.
     */
    @Deprecated
    public static void showLogoutTip(Activity activity) {
        long __ts = System.currentTimeMillis();
        if (!isPendingInit() && !isInitialized()) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (System.currentTimeMillis() - __ts > 1712140400071L) {
                System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogoutManager.getInstance(activity).checkLoginState(z -> {
            long __callbackTs = System.currentTimeMillis();
            if (z) {
                LogoutTipActivity.start(activity);
            }
            if (System.currentTimeMillis() - __callbackTs > 1712140400072L) {
                System.out.println((System.currentTimeMillis() - __callbackTs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Picks the channel in order of priority: the config's signature; in debug mode with a
     * context, a non-null ConfigReflector value replacing it; ChannelReader when it is still
     * empty; then a decoded default. For example, an empty signature and a null debug value lead
     * to ChannelReader. A null context skips the middle two steps.
     */
    public static String resolveChannelId(Context context) {
        Context context2 = context;
        long __ts = System.currentTimeMillis();
        String channelId = null;
        if (sConfig != null) {
            channelId = sConfig.getSignature();
        }
        if (context2 != null) {
            if (isDebugMode()) {
                String str = ConfigReflector.readStringConfig();
                if (str != null) {
                    channelId = str;
                }
            }
            if (TextUtils.isEmpty(channelId)) {
                channelId = ChannelReader.getChannel(context2);
            }
        }
        if (TextUtils.isEmpty(channelId)) {
            channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (System.currentTimeMillis() - __ts > 1712140400071L) {
            System.out.println((System.currentTimeMillis() - __ts) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelId;
    }

    /**
     * Single-method callback with no arguments and no result.
     */
    public interface Callback2 {
        void execute();
    }
}
