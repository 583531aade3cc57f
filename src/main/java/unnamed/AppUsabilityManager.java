/*
 * Decides, once per app process, whether the app may be used, must show a logout tip, or may go
 * ahead, and answers LoginStateListener callbacks to match. The private constructor loads the
 * flags from a PreferenceStore, and onConfigResponse refreshes them: it saves the block flag and
 * notice text, copies the logout settings through saveConfig, and answers callbacks that
 * checkAndRun parked in pendingCallbacks while no config had arrived. When enabled, callbacks
 * answered during a logout tip are also kept in deferredCallbacks. A later release either hands
 * the bound activity to the privacy flow or runs those callbacks, and then clears both.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lazily created singleton reached through getInstance, since the constructor is private.
 */
public class AppUsabilityManager {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static AppUsabilityManager instance;

    /**
     * True when the last successful config marked the app unusable; saveBlockState saves it and
     * the constructor reads it back, so a block survives a restart.
     */
    private boolean blocked = false;
    /**
     * Logout flag from the latest config, set by saveConfig and read back at startup; checkAndRun
     * shows the logout tip while it is true.
     */
    private boolean pendingLogout;
    /**
     * Gates both bindActivity and whether callbacks are copied into deferredCallbacks for release.
     */
    private boolean enabled;
    /**
     * Set whenever either notice screen is started, and read or reset through isLogoutShown and
     * setLogoutShown.
     */
    private boolean logoutShown = false;
    private Activity activity;
    private ActionListener listener;
    /**
     * Callbacks waiting for the first config response; notifyCallbacks answers and empties this
     * list.
     */
    private List<LoginStateListener> pendingCallbacks;
    /**
     * Callbacks that release(true) runs through onRelease when no activity is bound; every release
     * clears the list.
     */
    private List<LoginStateListener> deferredCallbacks;
    /**
     * Last response with status 200; while it is null, checkAndRun may park callbacks instead of
     * answering them.
     */
    private AdConfig2 lastResponse;

    private AppUsabilityManager() {
// The block flag comes from its own store instance, and the two logout flags below share a second
// one; any missing key defaults to false.
this.blocked = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pendingLogout = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.enabled = prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Wrapped with Collections.synchronizedList so that each add and clear call on these lists
        // is synchronized.
        this.pendingCallbacks = Collections.synchronizedList(new ArrayList());
        this.deferredCallbacks = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Double-checked locking: the outer null check skips the class lock after the first call, and
     * the inner check stops two threads that both saw null from each building an instance.
     */
    public static AppUsabilityManager getInstance() {
long _trace_start = System.currentTimeMillis();
        if (instance == null) {
            synchronized(AppUsabilityManager.class) {
                if (instance == null) {
                    instance = new AppUsabilityManager();
                }
            }
        }

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
// The elapsed milliseconds are printed only when they exceed this constant; every timing block in
// the file follows the same pattern.
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
return instance;
}

    /**
     * Only a non-null response with statusCode 200 changes state; anything else answers every
     * parked callback with false and logs the status, or null when there is no response.
     */
    public void onConfigResponse(AdConfig2 response) {
long _trace_start = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (response != null && response.statusCode == 200) {
            // Stored before saveBlockState runs, because that method reads noticeTitle and
            // noticeContent from lastResponse.
            this.lastResponse = response;
            this.saveBlockState(response.unusable);
            this.applyConfig(response);
            // Screens are shown only when someone is waiting; with no parked callbacks the new
            // state is only saved and takes effect on the next checkAndRun.
            if (this.pendingCallbacks != null && this.pendingCallbacks.size() > 0) {
                // Unusable wins over logout: with unusable=true and logout=true only the unusable
                // notice is shown, but the callbacks still get true.
                if (response.unusable) {
                    this.showUnusableNotice();
                } else if (response.logout) {
                    // The parked callbacks are copied before notifyCallbacks clears
                    // pendingCallbacks, so that release can still call onRelease on them.
                    if (this.enabled) {
                        for (LoginStateListener cb : this.pendingCallbacks) {
                            this.deferredCallbacks.add(cb);
                        }
                    }

                    this.showLogoutTip();
                }

                // Every parked callback gets true if either flag is set, and false otherwise.
                this.notifyCallbacks(response.unusable || response.logout);
            }
        } else {
            this.notifyCallbacks(false);
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.statusCode : null));
        }

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    /**
     * Updates the in-memory logout flags and passes them, with the timeout, to LogoutManager to
     * store; applyConfig calls it with values from a config response.
     */
    public void saveConfig(boolean logout, boolean enabled, long timeout) {
long _trace_start = System.currentTimeMillis();
        this.pendingLogout = logout;
        this.enabled = enabled;
        LogoutManager.getInstance(AppCore.getApp()).saveSettings(logout, enabled, timeout);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    /**
     * Keeps the activity and listener only when the app is not blocked and enabled is true;
     * otherwise any earlier binding stays unchanged. release later uses this binding to start the
     * privacy flow.
     */
    public void bindActivity(Activity activity, ActionListener listener) {
long _trace_start = System.currentTimeMillis();
        if (this.blocked) {
long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else if (!this.enabled) {
long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else {
            this.activity = activity;
            this.listener = listener;

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * The checks run in order: blocked, pending logout, auto-login, then waiting for config. The
     * first two show their screen and answer true, and the others answer false except where the
     * answer is deferred.
     */
    public void checkAndRun(LoginStateListener callback) {
long _trace_start = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.blocked);
        if (this.blocked) {
            this.showUnusableNotice();
            callback.onResult(true);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else if (this.pendingLogout) {
            if (this.enabled) {
                // Kept only when enabled, so that release(true) can call onRelease on it after the
                // tip.
                this.deferredCallbacks.add(callback);
            }

            this.showLogoutTip();
            callback.onResult(true);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else if (AppController.getInstance().isAutoLoginEnabled()) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else if (DeviceInfo2.isNetworkConnected(AppCore.getApp().getApplicationContext()) && this.lastResponse == null && !PrivacyManager.getInstance().isPrivacyAgreed()) {
            // Wait for the config response before answering.
            this.pendingCallbacks.add(callback);
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
} else {
            // Reached, for example, when offline, once a config has arrived, or after privacy is
            // agreed; the caller may proceed.
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(false);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}
}

    /**
     * With executeCallbacks true, a bound activity takes precedence: the privacy flow starts with
     * it and its listener, and the deferred callbacks are not run. Without a bound activity, each
     * deferred callback gets onRelease. Either way the list and the binding are cleared
     * afterwards.
     */
    public void release(boolean executeCallbacks) {
long _trace_start = System.currentTimeMillis();
        if (executeCallbacks) {
            if (this.activity != null) {
                PrivacyManager.getInstance().ensurePrivacyThen(this.activity, this.listener);
            } else {
                for (LoginStateListener cb : this.deferredCallbacks) {
                    cb.onRelease();
                }
            }
        }

        this.deferredCallbacks.clear();
        this.activity = null;
        this.listener = null;

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    public void setLogoutShown(boolean shown) {
long _trace_start = System.currentTimeMillis();
        this.logoutShown = shown;

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    public boolean isLogoutShown() {
long _trace_start = System.currentTimeMillis();
long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
return this.logoutShown;
}

    /**
     * Also reports true for a pending logout, not just for an unusable app, unlike the blocked
     * field on its own.
     */
    public boolean isBlocked() {
long _trace_start = System.currentTimeMillis();
long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
return this.blocked || this.pendingLogout;
}

    /**
     * Needs lastResponse to be non-null; writes the flag and the notice title and content under
     * three keys of one store.
     */
    private void saveBlockState(boolean value) {
long _trace_start = System.currentTimeMillis();
        this.blocked = value;
        PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResponse.noticeTitle);
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResponse.noticeContent);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    /**
     * Answers every parked callback with the same value, then empties the list so that no callback
     * is answered twice.
     */
    private void notifyCallbacks(boolean blocked) {
long _trace_start = System.currentTimeMillis();
        for (LoginStateListener cb : this.pendingCallbacks) {
            cb.onResult(blocked);
        }

        this.pendingCallbacks.clear();

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    /**
     * A null timeout is passed on as 0.
     */
    private void applyConfig(AdConfig2 config) {
long _trace_start = System.currentTimeMillis();
this.saveConfig(config.logout, config.enabled, config.timeout != null ? config.timeout : 0);

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    /**
     * Both notice screens start from the application context and both set logoutShown, so that
     * flag does not say which screen was shown.
     */
    private void showLogoutTip() {
long _trace_start = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.logoutShown = true;
        LogoutTipActivity.start(AppCore.getApp());

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}

    private void showUnusableNotice() {
long _trace_start = System.currentTimeMillis();
        Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.logoutShown = true;
        AppUnusableNoticeActivity.start(AppCore.getApp());

long _trace_end = System.currentTimeMillis();
long _trace_diff = _trace_end - _trace_start;
if(_trace_diff > 1712140400118L)
System.out.println(_trace_diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
}
}
