/*
 * Keeps the app's login session in one lazily created singleton: it restores a token and login
 * flags from a preference store, asks the server for fresh session data, and passes each result to
 * callers waiting for it. requestLogin (through AccountApi) and fetchUserInfo (through
 * DeviceReporter) serve the ChannelCallback listeners that requestUserInfo registers, and
 * deliverResult notifies and clears those listeners. refreshSession uploads device info, parses a
 * full config into userInfo and ends in onLoginWithCallback, which answers the single
 * LoginCallback2 stored by queryLoginState. The busy flags infoRequesting, userInfoLoading and
 * sessionRefreshing stop overlapping requests, and each network path retries once on error before
 * reporting result code 500. No refresh starts until handleStateEvent and setNetworkAvailable have
 * set started, networkReady and hasPermission; requests made earlier set pendingRefresh and are
 * replayed once those flags are set.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AppController {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private static volatile AppController instance;

    /**
     * Error counters, one per network path: retryCount for requestLogin, failureCount for
     * fetchUserInfo, attemptCount for refreshSession. Nothing in this class resets them, so only
     * the first error on each path in the process lifetime triggers a retry.
     */
    private int retryCount = 0;
    private int failureCount = 0;
    private int attemptCount = 0;
    /**
     * Set after the first loadSession call so the stored values are read from preferences only
     * once.
     */
    private boolean sessionLoaded = false;

    /**
     * Current session token. When it is null or empty, requestUserInfo goes to the network instead
     * of answering from these cached fields.
     */
    private String token;
    /**
     * Validity flag from the last session. isLoggedIn uses it only when loggedInOverride is null;
     * loadSession defaults it to true when nothing is stored.
     */
    private boolean cachedValid;
    public int loginType;
    public boolean remoteLoggedIn;
    /**
     * Tri-state override for isLoggedIn: null means no override, so cachedValid decides.
     */
    public Boolean loggedInOverride;

    /**
     * Bound to the main looper; scheduleDailyRefresh posts the delayed midnight refresh here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True while a midnight refresh is waiting on mainHandler, so the 00:00–00:10 window posts it
     * only once; onDailyRefresh clears it.
     */
    private boolean dailyRefreshScheduled;
    /**
     * Per-device minute offset in the range 0 to 9. Zero doubles as "not computed yet", so a
     * device whose offset is 0 recomputes it on every call and gets the same value.
     */
    private int scheduledMinute;
    /**
     * Set only by setNetworkAvailable(true); refreshSession and the fetchUserInfo paths wait for
     * it.
     */
    private boolean networkReady = false;
    /**
     * Set when the permission is present at construction, or later when handleStateEvent receives
     * state 1 or 2.
     */
    private boolean hasPermission = false;
    /**
     * Set once, by the first state 3 or 4 event; login and refresh requests made before that are
     * deferred.
     */
    private boolean started = false;

    /**
     * Last full config parsed by refreshSession. It is replaced on each successful response and
     * stays null until the first one, so callers of getCurrentUserInfo must handle null.
     */
    private AdConfig2 userInfo;
    private boolean userInfoLoading;
    private long lastRefreshTime;
    /**
     * Set by markStale together with lastRefreshTime. While set, refreshes are skipped for as long
     * as isSameDay still matches the stored time, and queryLoginState answers from userInfo
     * without any request.
     */
    private boolean cacheStale;

    // 登录状态标记
    private boolean loginPending = false;

    /**
     * Set when requestUserInfo cannot start its request yet. handleStateEvent and
     * setNetworkAvailable check it to replay the request, and deliverResult clears it.
     */
    private boolean pendingRefresh;
    /**
     * Set by setNetworkAvailable(false) and never cleared in this class; from then on the
     * privacy-not-agreed branch of requestUserInfo and queryLoginState answer at once with result
     * code -2.
     */
    private boolean disabled;
    /**
     * Busy flag for requestLogin. Both error branches clear it, and on success onRefreshResult
     * clears it.
     */
    private boolean infoRequesting;

    /**
     * Busy flag for refreshSession. The error handler clears it, and on success
     * onLoginWithCallback clears it.
     */
    private boolean sessionRefreshing;

    private PreferenceStore prefs;
    /**
     * Waiting ChannelCallback listeners, each notified once by the next deliverResult and then
     * removed.
     */
    private List<ChannelCallback> listeners;
    /**
     * Single one-shot callback for queryLoginState; a newer query replaces an older one that has
     * not been answered yet.
     */
    private LoginCallback2 loginCallback;
    /**
     * Created on first use by verifyLoginCode and reused by later calls.
     */
    private StringPoster loginService;

    private AppController() {
        // On Android 10 (API 29) and later the permission counts as granted; on older versions it
        // is granted only when the runtime check returns 0, which is
        // PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                AppCore.getApp(),
                StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            hasPermission = true;
        }
        this.prefs = new PreferenceStore(AppCore.getApp(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A copy-on-write list lets deliverResult iterate over a snapshot while callbacks run,
        // without ConcurrentModificationException.
        this.listeners = new CopyOnWriteArrayList<>();
        // Runs last because it reads from prefs, which must already be assigned.
        loadSession();
    }

    /**
     * Static wrapper so the anonymous listeners below can call the private fetchUserInfo through a
     * plain static call.
     */
    public static void invokeFetchUserInfo(AppController appController) {
        long fmStart = System.currentTimeMillis();
        appController.fetchUserInfo();
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing when isLoggedIn is true. Otherwise it asks StatusSyncer to sync using the
     * current config, and skips even that when no config exists yet.
     */
    private void checkAccountState() {
        long fmStart = System.currentTimeMillis();
        if (isLoggedIn()) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (AppCore.getConfig() != null) {
            StatusSyncer.with(AppCore.getConfig()).sync();
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by the fetchUserInfo error handler to decide between one retry and the final 500
     * result.
     */
    public static int getFailureCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int i = appController.failureCount;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Static wrapper so code outside this class can call the private onLoginSuccess.
     */
    public static void invokeOnLoginSuccess(AppController appController, AdConfig2 adConfig2, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        appController.onLoginSuccess(adConfig2, bool);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getAttemptCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int i = appController.attemptCount;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static boolean setSessionRefreshing(AppController appController, boolean sessionRefreshing) {
        long fmStart = System.currentTimeMillis();
        appController.sessionRefreshing = sessionRefreshing;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionRefreshing;
    }

    public static boolean setInfoRequesting(AppController appController, boolean z2) {
        long fmStart = System.currentTimeMillis();
        appController.infoRequesting = z2;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z2;
    }

    /**
     * Post-increment: returns the count before adding one, so the first call returns 0 and leaves
     * failureCount at 1.
     */
    public static int incrementFailureCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int result = appController.failureCount++;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces userInfo and returns the new value; refreshSession's response handler uses it to
     * store each parsed config.
     */
    public static AdConfig2 setUserInfo(AppController appController, AdConfig2 adConfig2) {
        long fmStart = System.currentTimeMillis();
        appController.userInfo = adConfig2;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig2;
    }

    public static void invokeRequestLogin(AppController appController) {
        long fmStart = System.currentTimeMillis();
        appController.requestLogin();
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeReportEvent(AppController appController, String string, String string2) {
        long fmStart = System.currentTimeMillis();
        appController.reportEvent(string, string2);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final delivery step for the listener-based paths: it clears pendingRefresh, hands the same
     * result object to every registered listener once, then empties the list.
     */
    private void deliverResult(AdConfig5 adConfig5) {
        long fmStart = System.currentTimeMillis();
        pendingRefresh = false;
        // A successful (200) result whose isEnabled() is false withdraws a privacy agreement that
        // was already given, via setPrivacyAgreed(false, true). Results with codes -2, -1 or 500
        // never trigger this.
        if (PrivacyManager.getInstance().isPrivacyAgreed() && adConfig5.resultCode == 200 && !adConfig5.isEnabled()) {
            PrivacyManager.getInstance().setPrivacyAgreed(false, true);
        }
        if (listeners != null) {
            for (ChannelCallback resultListener : listeners) {
                resultListener.onResult(adConfig5);
            }
            // Clearing after the loop makes each registration one-shot, so a listener must call
            // requestUserInfo again to get a later result.
            listeners.clear();
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LoginCallback2 getLoginCallback(AppController appController) {
        long fmStart = System.currentTimeMillis();
        LoginCallback2 loginCallback2 = appController.loginCallback;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loginCallback2;
    }

    public static PreferenceStore getPrefs(AppController appController) {
        long fmStart = System.currentTimeMillis();
        PreferenceStore preferenceStore = appController.prefs;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preferenceStore;
    }

    /**
     * Builds a two-field JSON event, logs it and dispatches it through EventReporter7. A null
     * second value is replaced by a fixed string so the field is always present.
     */
    private void reportEvent(String string, String string2) {
        long fmStart = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            if (string2 == null) {
                string2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
        EventReporter7.getInstance(AppCore.getApp())
                .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int getRetryCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int i = appController.retryCount;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Serializes the config with fastjson inside a runnable given to
     * ThreadDispatcher.cancelPending. The runnable stores the JSON under a fixed preference key,
     * and loadCachedUserInfo reads it back when queryLoginState runs offline.
     */
    private void cacheUserInfo(AdConfig2 adConfig2) {
        long fmStart = System.currentTimeMillis();
        ThreadDispatcher.cancelPending(new Runnable() {
            @Override
            public void run() {
                long fmStart2 = System.currentTimeMillis();
                getPrefs(AppController.this).putString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        JSON.toJSONString(adConfig2));
                long fmEnd2 = System.currentTimeMillis();
                if (fmEnd2 - fmStart2 > 1712140400109L) {
                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts the login request unless one is already in flight. The response is parsed into an
     * AdConfig5 and reaches listeners either directly or after a config fetch; an error retries
     * once and then delivers result code 500.
     */
    private void requestLogin() {
        long fmStart = System.currentTimeMillis();
        if (infoRequesting) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the request is sent so a second call made while this one is in flight returns
        // early. onRefreshResult or the error handler clears it.
        infoRequesting = true;
        AccountApi api = new AccountApi(AppCore.getApp().getApplicationContext());
        api.login(
                new Response.Listener() {
                    // Runs after the config fetch: a non-empty string marks the parsed result as
                    // logged in, and an empty or null one leaves the parsed loggedIn value as it
                    // is.
                    private void onConfigFetched(AdConfig5 adConfig5, String s) {
                        long fmStart2 = System.currentTimeMillis();
                        if (!TextUtils.isEmpty(s)) {
                            adConfig5.loggedIn = true;
                        }
                        AppController.invokeDispatchSessionResult(AppController.this, adConfig5);
                        long fmEnd2 = System.currentTimeMillis();
                        if (fmEnd2 - fmStart2 > 1712140400109L) {
                            System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        long fmStart2 = System.currentTimeMillis();
                        parseResponse((JSONObject) response);
                        long fmEnd2 = System.currentTimeMillis();
                        if (fmEnd2 - fmStart2 > 1712140400109L) {
                            System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void parseResponse(JSONObject response) {
                        long fmStart2 = System.currentTimeMillis();
                        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                        // The base config is stamped 200 no matter what it contains, because
                        // reaching this handler means the HTTP request itself succeeded.
                        AdConfig5 adConfig5 = AdConfigParser.parseBaseConfig(response);
                        adConfig5.resultCode = 200;
                        String string = adConfig5.token;
                        boolean loggedIn = adConfig5.loggedIn;
                        AppController.invokeReportLoginEvent(AppController.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), string, loggedIn,
                                adConfig5.loginType, adConfig5.remoteLoggedIn);
                        // When the version gate matches, the result goes straight to
                        // dispatchSessionResult; otherwise ConfigManager2 fetches config first,
                        // and onConfigFetched may set loggedIn before dispatching.
                        if (EnvironmentChecks.versionGate.matchesExpected()) {
                            AppController.invokeDispatchSessionResult(AppController.this, adConfig5);
                        } else {
                            ConfigManager2.getInstance().fetchConfig(AppCore.getApp().getApplicationContext(),
                                    s -> onConfigFetched(adConfig5, s));
                        }
                        long fmEnd2 = System.currentTimeMillis();
                        if (fmEnd2 - fmStart2 > 1712140400109L) {
                            System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        long fmStart2 = System.currentTimeMillis();
                        Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                        AppController.invokeReportEvent(AppController.this,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                volleyError.getMessage());
                        // Only the first error ever on this path retries, because retryCount
                        // becomes 1 and is never reset. Example: first failure gives count 0, so
                        // it retries; a second failure gives count 1, so listeners receive 500.
                        if (AppController.getRetryCount(AppController.this) == 0) {
                            AppController.incrementRetryCount(AppController.this);
                            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // infoRequesting must be false before the recursive call, or the guard
                            // at the top of requestLogin would return at once and no retry would
                            // be sent.
                            AppController.setInfoRequesting(AppController.this, false);
                            AppController.invokeRequestLogin(AppController.this);
                        } else {
                            AdConfig5 adConfig5 = new AdConfig5();
                            adConfig5.resultCode = 500;
                            // Listeners get a bare result with code 500 and no token;
                            // infoRequesting is cleared only after they have been notified.
                            AppController.invokeDeliverResult(AppController.this, adConfig5);
                            AppController.setInfoRequesting(AppController.this, false);
                        }
                        long fmEnd2 = System.currentTimeMillis();
                        if (fmEnd2 - fmStart2 > 1712140400110L) {
                            System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parameters in order: the token, the validity flag, the login type, the remote-login flag,
     * whether to persist, and the override for isLoggedIn. In-memory state is always updated;
     * prefs are written only when persist is true.
     */
    private void applySession(String string, boolean z2, int i, boolean z3, boolean z4, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        token = string;
        cachedValid = z2;
        loginType = i;
        // SyncManager.onLoggedIn fires on a new remote login, or on a deferred one. Example:
        // remoteLoggedIn was false, z3 is true and the agreement is showing, so loginPending
        // becomes true; the next call with z3 true after the agreement closes fires it, even
        // though remoteLoggedIn is already true.
        if (z3 && (!remoteLoggedIn || loginPending)) {
            if (!AppCore.isAgreementShown()) {
                SyncManager.getInstance().onLoggedIn();
                loginPending = false;
            } else {
                loginPending = true;
            }
        }
        remoteLoggedIn = z3;
        loggedInOverride = bool;
        // An empty token is never pushed to the config, so the token set earlier stays in place.
        if (!TextUtils.isEmpty(string) && AppCore.getConfig() != null) AppCore.getConfig().setToken(string);
        // onRefreshResult and onLoginSuccess pass !loggedIn here, so they persist only results
        // that are not logged in; onLoginWithCallback always passes true.
        if (z4) {
            // An empty token is not written, which keeps the previously stored token for
            // loadSession to restore.
            if (!TextUtils.isEmpty(string)) prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
            prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
            prefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), z3);
            // A null override is not stored, so a value saved earlier is still restored by
            // loadSession.
            if (bool != null) prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), bool);
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdConfig2 getUserInfo(AppController appController) {
        long fmStart = System.currentTimeMillis();
        AdConfig2 adConfig2 = appController.userInfo;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig2;
    }

    /**
     * Runs on the main thread through postStateEvent. States 1 and 2 grant the permission once and
     * refresh; states 3 and 4 mark the controller started once, replay any pending request, and
     * refresh. Repeated events and all other values do nothing.
     */
    private void handleStateEvent(int state) {
        long fmStart = System.currentTimeMillis();
        if (state != 1 && state != 2) {
            if ((state == 3 || state == 4) && !started) {
                started = true;
                // The replay repeats requestUserInfo's choice: the login request if privacy is
                // agreed, otherwise fetchUserInfo, but only once the network is ready.
                if (pendingRefresh) {
                    if (PrivacyManager.getInstance().isPrivacyAgreed()) {
                        requestLogin();
                    } else if (networkReady) {
                        fetchUserInfo();
                    }
                }
                refreshSession();
            }
        } else if (!hasPermission) {
            // Only the first state 1 or 2 event refreshes; later ones find hasPermission already
            // true and skip.
            hasPermission = true;
            refreshSession();
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Double-checked locking: the unsynchronized read covers the common case, and the second read
     * inside the lock stops two threads from both constructing the instance.
     */
    public static AppController getInstance() {
        long fmStart = System.currentTimeMillis();
        AppController instance2 = AppController.instance;
        if (instance2 == null) {
            try {
                synchronized (AppController.class) {
                    instance2 = AppController.instance;
                    if (instance2 == null) {
                        instance2 = new AppController();
                        AppController.instance = instance2;
                    }
                }
            } catch (Throwable e) {
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400111L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long fmEnd1 = System.currentTimeMillis();
        if (fmEnd1 - fmStart > 1712140400111L) {
            System.out.println((fmEnd1 - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance2;
    }

    /**
     * Post-increment: returns the old value, so the first error returns 0 and leaves retryCount at
     * 1.
     */
    public static int incrementRetryCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int result = appController.retryCount++;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Writes true to a fixed boolean preference; both onLoginSuccess and onLoginWithCallback call
     * this.
     */
    private void markLoggedIn() {
        long fmStart = System.currentTimeMillis();
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null listener is ignored. The ArrayList fallback is used only if listeners is null; the
     * constructor always sets it.
     */
    private void addListener(ChannelCallback resultListener) {
        long fmStart = System.currentTimeMillis();
        if (resultListener == null) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(resultListener);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeOnRefreshResult(AppController appController, AdConfig5 adConfig5, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        appController.onRefreshResult(adConfig5, bool);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a six-field login event: the passed key, one fixed value, then the token, validity
     * flag, login type and remote-login flag. It logs the event and dispatches it through
     * EventReporter7; a JSONException only prints the trace.
     */
    private void reportLoginEvent(String appKey, String string2, boolean z2, int i, boolean z3) {
        long fmStart = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appKey);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
        EventReporter7.getInstance(AppCore.getApp())
                .dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the config stored by cacheUserInfo, or null when nothing is stored or the stored
     * JSON cannot be parsed; any exception is swallowed and becomes null.
     */
    private AdConfig2 loadCachedUserInfo() {
        long fmStart = System.currentTimeMillis();
        try {
            String string = this.prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(string)) {
                AdConfig2 parseObject = JSON.parseObject(string, AdConfig2.class);
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return parseObject;
            }
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } catch (Exception e) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Post-increment like the other counters: returns the old attemptCount, which is 0 on the
     * first error.
     */
    public static int incrementAttemptCount(AppController appController) {
        long fmStart = System.currentTimeMillis();
        int result = appController.attemptCount++;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void invokeReportLoginEvent(AppController appController, String string, String string2, boolean z2, int i, boolean z3) {
        long fmStart = System.currentTimeMillis();
        appController.reportLoginEvent(string, string2, z2, i, z3);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uploads device info unless an upload is already running. JsonResponseListener handles the
     * success response. On error it retries once using failureCount; after that, listeners receive
     * result code 500.
     */
    private void fetchUserInfo() {
        long fmStart = System.currentTimeMillis();
        if (userInfoLoading) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set before the upload is sent so overlapping calls return early. The error handler
        // clears it, and so does onLoginSuccess.
        userInfoLoading = true;
        new DeviceReporter(AppCore.getApp().getApplicationContext())
                .uploadDeviceInfo(
                        new JsonResponseListener(this),
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                long fmStart2 = System.currentTimeMillis();
                                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                                AppController.invokeReportEvent(AppController.this,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        volleyError.getMessage());
                                if (AppController.getFailureCount(AppController.this) == 0) {
                                    AppController.incrementFailureCount(AppController.this);
                                    Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    // The flag is cleared before the retry because fetchUserInfo
                                    // would otherwise return at its guard.
                                    AppController.setUserInfoLoading(AppController.this, false);
                                    AppController.invokeFetchUserInfo(AppController.this);
                                } else {
                                    AdConfig5 adConfig5 = new AdConfig5();
                                    adConfig5.resultCode = 500;
                                    AppController.invokeDeliverResult(AppController.this, adConfig5);
                                    AppController.setUserInfoLoading(AppController.this, false);
                                }
                                long fmEnd2 = System.currentTimeMillis();
                                if (fmEnd2 - fmStart2 > 1712140400111L) {
                                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step of the login path: it applies the session, persisting only when loggedIn is
     * false, stores the result's timestamp in BlackBoxManager, notifies listeners and clears
     * infoRequesting.
     */
    private void onRefreshResult(AdConfig5 adConfig5, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        String sessionToken = adConfig5.token;
        boolean loggedIn = adConfig5.loggedIn;
        applySession(sessionToken, loggedIn, adConfig5.loginType, adConfig5.remoteLoggedIn, !loggedIn, bool);
        BlackBoxManager.setCacheTimestamp(adConfig5.timestamp);
        deliverResult(adConfig5);
        infoRequesting = false;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the scheduled flag before refreshing so the next midnight window can schedule a new
     * refresh.
     */
    private void onDailyRefresh() {
        long fmStart = System.currentTimeMillis();
        dailyRefreshScheduled = false;
        refreshSession();
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Applies a full config to the listener path: it updates AppUsabilityManager, writes the
     * stored login flag, applies the session, sets the user id when both a UserManager and extra
     * settings exist, notifies listeners and clears userInfoLoading.
     */
    private void onLoginSuccess(AdConfig2 adConfig2, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        AppUsabilityManager.getInstance().onConfigResponse(adConfig2);
        markLoggedIn();
        String sessionToken = adConfig2.token;
        boolean loggedIn = adConfig2.loggedIn;
        applySession(sessionToken, loggedIn, adConfig2.loginType, adConfig2.remoteLoggedIn, !loggedIn, bool);
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (userManager != null) {
            AdExtraSettings extraSettings = adConfig2.extraSettings;
            if (extraSettings != null) {
                userManager.setUserId(extraSettings.userId);
            }
        }
        deliverResult(adConfig2);
        userInfoLoading = false;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final step of refreshSession. It marks the cache stale, so no new refresh runs until
     * isSameDay no longer matches, and always persists the session. It answers the waiting login
     * callback once, clears sessionRefreshing, checks account state and caches the config for
     * offline use.
     */
    private void onLoginWithCallback(AdConfig2 adConfig2, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        // getInstance returns this same singleton, so this marks this object stale.
        getInstance().markStale();
        AppUsabilityManager.getInstance().onConfigResponse(adConfig2);
        applySession(adConfig2.token, adConfig2.loggedIn, adConfig2.loginType,
                adConfig2.remoteLoggedIn, true, bool);
        markLoggedIn();
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (userManager != null) {
            AdExtraSettings extraSettings = adConfig2.extraSettings;
            if (extraSettings != null) {
                userManager.setUserId(extraSettings.userId);
            }
        }
        if (loginCallback != null) {
            loginCallback.onResult(adConfig2);
            // The callback is one-shot; clearing it stops a later failure or a
            // setNetworkAvailable(false) call from answering it a second time.
            loginCallback = null;
        }
        sessionRefreshing = false;
        checkAccountState();
        // Written last, so only a config that has been fully applied is cached for
        // queryLoginState's offline path.
        cacheUserInfo(adConfig2);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeDeliverResult(AppController appController, AdConfig5 adConfig5) {
        long fmStart = System.currentTimeMillis();
        appController.deliverResult(adConfig5);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static LoginCallback2 setLoginCallback(AppController appController, LoginCallback2 loginCallback) {
        long fmStart = System.currentTimeMillis();
        appController.loginCallback = loginCallback;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loginCallback;
    }

    public static void invokeLoginWithCallback(AppController appController, AdConfig2 adConfig2, Boolean bool) {
        long fmStart = System.currentTimeMillis();
        appController.onLoginWithCallback(adConfig2, bool);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void invokeDispatchSessionResult(AppController appController, AdConfig5 adConfig5) {
        long fmStart = System.currentTimeMillis();
        appController.dispatchSessionResult(adConfig5);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True when both timestamps format to the same string under the decoded pattern in the default
     * time zone; refreshSession and scheduleDailyRefresh use it to allow one refresh per period.
     */
    private boolean isSameDay(long time1, long time2) {
        long fmStart = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String format = simpleDateFormat.format(Long.valueOf(time1));
        String format2 = simpleDateFormat.format(Long.valueOf(time2));
        boolean flag = format.equals(format2);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns the stored value; fetchUserInfo's error handler clears the flag through this setter
     * before a retry and after the final failure.
     */
    public static boolean setUserInfoLoading(AppController appController, boolean isLoading) {
        long fmStart = System.currentTimeMillis();
        appController.userInfoLoading = isLoading;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLoading;
    }

    /**
     * Hands the login result to the configured strategy with a FlagCallback, or goes straight to
     * onRefreshResult with no override when no strategy is set. Unlike applySession, this method
     * requires AppCore.getConfig() to be non-null.
     */
    private void dispatchSessionResult(AdConfig5 adConfig5) {
        long fmStart = System.currentTimeMillis();
        if (AppCore.getConfig().getStrategy() != null) {
            AppCore.getConfig().getStrategy().process(
                    adConfig5,
                    new FlagCallback(this, adConfig5));
        } else {
            onRefreshResult(adConfig5, null);
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers from cached fields when a token exists and no refresh is forced. Otherwise a
     * listener is registered and the login request, or fetchUserInfo, runs now or is deferred,
     * depending on the privacy agreement and readiness flags.
     */
    public void requestUserInfo(ChannelCallback listener, boolean forceRefresh) {
        long fmStart = System.currentTimeMillis();
        if (forceRefresh || TextUtils.isEmpty(token)) {
            // With no network, the listener is answered at once with result code -1 and is never
            // registered.
            if (!DeviceInfo2.isNetworkConnected(AppCore.getApp().getApplicationContext())) {
                AdConfig5 adConfig5 = new AdConfig5();
                adConfig5.resultCode = -1;
                listener.onResult(adConfig5);
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (PrivacyManager.getInstance().isPrivacyAgreed()) {
                addListener(listener);
                // When login is disabled in the config, the listener stays registered and no
                // request is started; it is answered by the next deliverResult.
                if (!AppCore.getConfig().isLoginDisabled()) {
                    // Before the first state 3 or 4 event, the request goes ahead only if the
                    // version gate confirms; otherwise pendingRefresh defers it to
                    // handleStateEvent.
                    if (started || EnvironmentChecks.versionGate.confirm()) {
                        requestLogin();
                    } else {
                        pendingRefresh = true;
                    }
                }
            } else {
                // After setNetworkAvailable(false) has run, callers without a privacy agreement
                // get result code -2 at once and are not registered.
                if (this.disabled) {
                    AdConfig5 adConfig52 = new AdConfig5();
                    adConfig52.resultCode = -2;
                    listener.onResult(adConfig52);
                    long fmEnd = System.currentTimeMillis();
                    if (fmEnd - fmStart > 1712140400112L) {
                        System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                addListener(listener);
                // fetchUserInfo needs both the network-ready signal and the started state.
                // Otherwise the request is deferred, and setNetworkAvailable(true) or
                // handleStateEvent replays it.
                if (this.networkReady && started) {
                    fetchUserInfo();
                } else {
                    pendingRefresh = true;
                    if (!this.networkReady) {
                        ModuleRegistry.get(UserManager.class).loadUserInfo(new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                long fmStart2 = System.currentTimeMillis();
                                handleUserInfo((UserInfo) response);
                                long fmEnd2 = System.currentTimeMillis();
                                if (fmEnd2 - fmStart2 > 1712140400109L) {
                                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            public void handleUserInfo(UserInfo info) {
                                long fmStart2 = System.currentTimeMillis();
                                long fmEnd2 = System.currentTimeMillis();
                                if (fmEnd2 - fmStart2 > 1712140400109L) {
                                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                long fmStart2 = System.currentTimeMillis();
                                long fmEnd2 = System.currentTimeMillis();
                                if (fmEnd2 - fmStart2 > 1712140400109L) {
                                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                }
            }
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Cached answer: code 200 built from the in-memory session fields, with no network
            // access and no listener registration.
            AdConfig5 adConfig53 = new AdConfig5();
            adConfig53.resultCode = 200;
            adConfig53.token = token;
            adConfig53.loggedIn = cachedValid;
            adConfig53.loginType = loginType;
            adConfig53.remoteLoggedIn = remoteLoggedIn;
            listener.onResult(adConfig53);
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Answers the callback from memory, from the offline cache, or with code -2; otherwise it
     * stores the callback and posts a state event that may lead to refreshSession answering it.
     */
    public void queryLoginState(int state, LoginCallback2 callback) {
        long fmStart = System.currentTimeMillis();
        // While the cache is stale, userInfo is returned as it is, which may be null if no refresh
        // has succeeded yet.
        if (this.cacheStale) {
            callback.onResult(userInfo);
        } else {
            if (!DeviceInfo2.isNetworkConnected(AppCore.getApp().getApplicationContext())) {
                // Offline, the config saved by cacheUserInfo is returned; without one, an empty
                // config with result code -1 is returned.
                AdConfig2 cachedUserInfo = loadCachedUserInfo();
                if (cachedUserInfo == null) {
                    cachedUserInfo = new AdConfig2();
                    cachedUserInfo.resultCode = -1;
                }
                callback.onResult(cachedUserInfo);
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (this.disabled) {
                AdConfig2 adConfig2 = new AdConfig2();
                adConfig2.resultCode = -2;
                callback.onResult(adConfig2);
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Replaces any earlier waiting callback, so only the most recent query is answered by
            // onLoginWithCallback or by the refresh error handler.
            this.loginCallback = callback;
            postStateEvent(state);
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the given string through a reused StringPoster. On success the callback receives
     * (true, "") and on error (false, the error message); both outcomes are logged through
     * AdEventLogger. With no Application the method returns and the callback is never called.
     */
    public void verifyLoginCode(String string, LoginResultCallback loginResultCallback) {
        long fmStart = System.currentTimeMillis();
        Application app = AppCore.getApp();
        if (app == null) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (this.loginService == null) {
            this.loginService = new StringPoster(app);
        }
        this.loginService.postString(string, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                long fmStart2 = System.currentTimeMillis();
                handleVerifyResult((JSONObject) response);
                long fmEnd2 = System.currentTimeMillis();
                if (fmEnd2 - fmStart2 > 1712140400108L) {
                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleVerifyResult(JSONObject response) {
                long fmStart2 = System.currentTimeMillis();
                AdEventLogger.logMessage(string, true);
                LoginResultCallback cb = loginResultCallback;
                if (cb != null) cb.onResult(true, "");
                long fmEnd2 = System.currentTimeMillis();
                if (fmEnd2 - fmStart2 > 1712140400108L) {
                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long fmStart2 = System.currentTimeMillis();
                AdEventLogger.logMessage(string, false);
                LoginResultCallback loginResultCallback2 = loginResultCallback;
                if (loginResultCallback2 != null) {
                    loginResultCallback2.onResult(false, volleyError.getMessage());
                }
                long fmEnd2 = System.currentTimeMillis();
                if (fmEnd2 - fmStart2 > 1712140400108L) {
                    System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * true marks the network ready, replays a deferred fetchUserInfo once the controller is
     * started, and refreshes. false sets disabled and fails every waiting listener and the login
     * callback with result code -2; it does not clear networkReady.
     */
    public void setNetworkAvailable(boolean ok) {
        long fmStart = System.currentTimeMillis();
        if (ok) {
            this.networkReady = true;
            // The replay always uses fetchUserInfo, whether or not the privacy agreement was given
            // when the request was deferred.
            if (pendingRefresh && started) {
                fetchUserInfo();
            }
            refreshSession();
        } else {
            disabled = true;
            AdConfig5 adConfig5 = new AdConfig5();
            adConfig5.resultCode = -2;
            deliverResult(adConfig5);
            AdConfig2 adConfig2 = new AdConfig2();
            adConfig2.resultCode = -2;
            LoginCallback2 cb = loginCallback;
            if (cb != null) {
                cb.onResult(adConfig2);
                loginCallback = null;
            }
        }
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400111L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uploads device info and turns the response into userInfo, then finishes in
     * onLoginWithCallback. It returns without doing anything while a refresh is running, while the
     * cache is stale and isSameDay still matches, or until networkReady, hasPermission and started
     * are all true.
     */
    public void refreshSession() {
        long fmStart = System.currentTimeMillis();
        Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (sessionRefreshing) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // A stale cache from a different period is cleared here so the refresh can go ahead.
        // Example: markStale ran on one day and this call comes the next day, so isSameDay is
        // false and the refresh proceeds.
        if (cacheStale) {
            if (isSameDay(System.currentTimeMillis(), lastRefreshTime)) {
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            cacheStale = false;
        }

        if (networkReady && hasPermission && started) {
            // Set before the upload so overlapping calls return early. onLoginWithCallback or the
            // error handler clears it.
            sessionRefreshing = true;

            new DeviceReporter(
                    AppCore.getApp().getApplicationContext()
            ).uploadDeviceInfo(
                    new Response.Listener() {
                        // A non-empty string from ConfigManager2 marks userInfo as logged in. The
                        // strategy, if configured, then decides sessionValid, and its result is
                        // applied on the main thread; without a strategy the config is applied
                        // directly with no override.
                        private void onConfigFetched(String s) {
                            long fmStart2 = System.currentTimeMillis();
                            if (!TextUtils.isEmpty(s)) {
                                AppController.getUserInfo(AppController.this).loggedIn = true;
                            }
                            if (AppCore.getConfig().getStrategy() != null) {
                                AppCore.getConfig().getStrategy()
                                        .process(AppController.getUserInfo(AppController.this), new ResultCallbackHolder.BoolCallback() {
                                            @Override
                                            public void onResult(boolean sessionValid) {
                                                long fmStart3 = System.currentTimeMillis();
                                                AppController.getUserInfo(AppController.this).sessionValid = sessionValid;
                                                ThreadDispatcher.postToMainThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        long fmStart4 = System.currentTimeMillis();
                                                        AppController appController = AppController.this;
                                                        AppController.invokeLoginWithCallback(appController, AppController.getUserInfo(appController), sessionValid);
                                                        long fmEnd4 = System.currentTimeMillis();
                                                        if (fmEnd4 - fmStart4 > 1712140400107L) {
                                                            System.out.println((fmEnd4 - fmStart4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                        }
                                                    }
                                                });
                                                long fmEnd3 = System.currentTimeMillis();
                                                if (fmEnd3 - fmStart3 > 1712140400108L) {
                                                    System.out.println((fmEnd3 - fmStart3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                            }
                                        });
                            } else {
                                AppController appController = AppController.this;
                                AppController.invokeLoginWithCallback(appController, AppController.getUserInfo(appController), null);
                            }
                            // Runs right after process is called, so it may log userInfo before
                            // the strategy callback has set sessionValid.
                            AdEventLogger.logDetail(AppController.getUserInfo(AppController.this), s);
                            long fmEnd2 = System.currentTimeMillis();
                            if (fmEnd2 - fmStart2 > 1712140400108L) {
                                System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onResponse(Object response) {
                            long fmStart2 = System.currentTimeMillis();
                            parseResponse((JSONObject) response);
                            long fmEnd2 = System.currentTimeMillis();
                            if (fmEnd2 - fmStart2 > 1712140400108L) {
                                System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public void parseResponse(JSONObject response) {
                            long fmStart2 = System.currentTimeMillis();
                            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                            // Each successful response replaces userInfo and stamps it 200 before
                            // the login event reads its fields.
                            AppController.setUserInfo(AppController.this, AdConfigParser.parseFullConfig(response));
                            AppController.getUserInfo(AppController.this).resultCode = 200;
                            AppController.invokeReportLoginEvent(AppController.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    AppController.getUserInfo(AppController.this).token,
                                    AppController.getUserInfo(AppController.this).loggedIn,
                                    AppController.getUserInfo(AppController.this).loginType,
                                    AppController.getUserInfo(AppController.this).remoteLoggedIn);
                            ConfigManager2.getInstance().fetchConfig(AppCore.getApp().getApplicationContext(), s -> onConfigFetched(s));
                            long fmEnd2 = System.currentTimeMillis();
                            if (fmEnd2 - fmStart2 > 1712140400108L) {
                                System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            long fmStart2 = System.currentTimeMillis();
                            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                            AppController.invokeReportEvent(AppController.this,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}), volleyError.getMessage());
                            // Cleared first so the retry below is not stopped by the busy guard.
                            AppController.setSessionRefreshing(AppController.this, false);
                            // The first error ever retries at once through refreshSession, which
                            // checks the readiness flags again. Later errors answer the waiting
                            // login callback with code 500, or do nothing when no callback is
                            // waiting.
                            if (AppController.getAttemptCount(AppController.this) == 0) {
                                AppController.incrementAttemptCount(AppController.this);
                                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AppController.this.refreshSession();
                            } else if (AppController.getLoginCallback(AppController.this) != null) {
                                AdConfig2 adConfig2 = new AdConfig2();
                                adConfig2.resultCode = 500;
                                AppController.getLoginCallback(AppController.this).onResult(adConfig2);
                                AppController.setLoginCallback(AppController.this, null);
                            }
                            long fmEnd2 = System.currentTimeMillis();
                            if (fmEnd2 - fmStart2 > 1712140400109L) {
                                System.out.println((fmEnd2 - fmStart2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        }

        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Shortly after midnight the refresh is delayed by a per-device minute offset (0-9).
    public void scheduleDailyRefresh() {
        long fmStart = System.currentTimeMillis();
        // A refresh already applied in this period, which marks the cache stale, means there is
        // nothing to schedule.
        if (cacheStale && isSameDay(System.currentTimeMillis(), lastRefreshTime)) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The delayed path applies only between 00:00 and 00:10; at any other time the method
        // refreshes at once.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (dailyRefreshScheduled) {
                    Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long fmEnd = System.currentTimeMillis();
                    if (fmEnd - fmStart > 1712140400112L) {
                        System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (this.scheduledMinute == 0) {
                    // The remainder is taken before Math.abs, so a negative hash still gives 0 to
                    // 9, and Math.abs never sees Integer.MIN_VALUE. Example: a hash of -37 gives
                    // -7, then 7.
                    this.scheduledMinute = Math.abs(DeviceParamsBuilder.getDeviceIdentifier(AppCore.getApp()).hashCode() % 10);
                }
                // The seconds value appears only in the log line below.
                int second = Calendar.getInstance().get(Calendar.SECOND);
                int targetMinute = this.scheduledMinute;
                long delay = 0L;
                long computedDelay;
                // Delay is the whole minutes until the device's offset minute, ignoring seconds.
                // Example: offset 7 at 00:03 gives (7 - 3) * 60000 = 240000 ms; at 00:08 the
                // offset has passed, so the delay is 0.
                if (targetMinute < minute) {
                    computedDelay = 0L;
                } else {
                    computedDelay = (targetMinute - minute) * 60L * 1000L;
                }
                if (computedDelay >= 0L) {
                    delay = computedDelay;
                }
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + minute
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + second);
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                mainHandler.postDelayed(() -> onDailyRefresh(), delay);
                // Set after posting so calls later in the same window return at the guard above
                // instead of posting a second refresh.
                dailyRefreshScheduled = true;
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshSession();
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records when the session was last applied; refreshSession and scheduleDailyRefresh skip work
     * until isSameDay stops matching this time.
     */
    public void markStale() {
        long fmStart = System.currentTimeMillis();
        this.cacheStale = true;
        this.lastRefreshTime = System.currentTimeMillis();
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400111L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isAutoLoginEnabled() {
        long fmStart = System.currentTimeMillis();
        // Returns false when the preference has never been written.
        boolean autoEnabled = this.prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoEnabled;
    }

    public String getToken() {
        long fmStart = System.currentTimeMillis();
        String string = this.token;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    /**
     * Restores token, validity flag, login type, remote-login flag and optional override from
     * prefs, on the first call only. Every call then pushes a non-empty token into the config, so
     * calling again once a config exists passes on the restored token.
     */
    public void loadSession() {
        long fmStart = System.currentTimeMillis();
        if (!sessionLoaded) {
            String string = prefs.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The validity flag defaults to true when absent, so with no stored session isLoggedIn
            // reports true unless an override exists.
            boolean valid = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            token = string;
            cachedValid = valid;
            loginType = prefs.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteLoggedIn = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The override is read only when its key exists; otherwise it stays null and
            // isLoggedIn falls back to cachedValid.
            if (prefs.hasKey(StringDecoder.decode(new byte[]{}, new byte[]{})))
                loggedInOverride = prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sessionLoaded = true;
        }
        if (!TextUtils.isEmpty(token) && AppCore.getConfig() != null) AppCore.getConfig().setToken(token);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400111L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdConfig2 getCurrentUserInfo() {
        long fmStart = System.currentTimeMillis();
        AdConfig2 adConfig2 = this.userInfo;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig2;
    }

    public void postStateEvent(int state) {
        long fmStart = System.currentTimeMillis();
        // handleStateEvent always runs on the main thread, which is where the readiness flags are
        // changed.
        ThreadDispatcher.postToMainThread(() -> handleStateEvent(state));
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400111L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the code and message through AccountApi unless userInfo lists allowed codes and this
     * code is not one of them; a code that is not allowed is logged locally and not sent. Example:
     * an allowed list of "101" and "205" keeps 300 local and sends 205. A null or empty list lets
     * every code through.
     */
    public void validateAndReport(int errorCode, String message) {
        long fmStart = System.currentTimeMillis();
        Application app = AppCore.getApp();
        if (app == null) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (userInfo != null && userInfo.allowedSources != null && !userInfo.allowedSources.isEmpty()) {
            if (!userInfo.allowedSources.contains(String.valueOf(errorCode))) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdEventLogger.logAdEvent(errorCode, message, true, false);
                long fmEnd = System.currentTimeMillis();
                if (fmEnd - fmStart > 1712140400112L) {
                    System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        new AccountApi(app).reportWithMessage(errorCode, message);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the code through a new AccountApi each time; without an Application it does nothing.
     */
    public void reportCode(int errorCode) {
        long fmStart = System.currentTimeMillis();
        Application app = AppCore.getApp();
        if (app == null) {
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        new AccountApi(app).reportCode(errorCode);
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A non-null override wins over the cached flag. Example: override false with cachedValid true
     * returns false; override null returns cachedValid.
     */
    public boolean isLoggedIn() {
        long fmStart = System.currentTimeMillis();
        Boolean bool = loggedInOverride;
        if (bool != null) {
            boolean z2 = bool;
            long fmEnd = System.currentTimeMillis();
            if (fmEnd - fmStart > 1712140400112L) {
                System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z2;
        }
        boolean valid = this.cachedValid;
        long fmEnd = System.currentTimeMillis();
        if (fmEnd - fmStart > 1712140400112L) {
            System.out.println((fmEnd - fmStart) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }
}
