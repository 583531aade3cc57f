/*
 * Drives a privacy-consent flow around a lazily created singleton that keeps its state in a
 * PreferenceStore. ensurePrivacyThen is the entry point: it checks AppUsabilityManager, the stored
 * agreement flag, the config and the AppController token. From there it either finishes at once,
 * records agreement silently, or goes through onResume to show PrivacyPolicyDialog and report
 * codes to the ActionListener. fetchConfig and getDisplayCount keep the last policy version in
 * step with the server, while revokePrivacyPolicy and logout clear stored state and end the
 * process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {
    /**
     * Volatile so that the unsynchronized first read in getInstance sees a fully built instance
     * that was published under the lock.
     */
    private static volatile PrivacyManager sInstance;
    /**
     * Cache of the value getUniqueId returns; it is reloaded from the store on every call to that
     * method before being read.
     */
    private String processName;
    /**
     * In-memory only, so it starts false on each process start; only setPrivacyAgreed changes it,
     * and nothing here persists it.
     */
    private boolean privacyAgreed = false;
    /**
     * Captured once when the singleton is built; it supplies the token matched against the config
     * block list and the login state used by the checks below.
     */
    private final AppController appController = AppController.getInstance();
    /**
     * Backing store for the agreement flag, the policy version and the unique id; it is built in
     * the constructor, so AppCore.getApp() must already return the application when the singleton
     * is first requested.
     */
    private final PreferenceStore preferenceStore;
    /**
     * Set true by agreePrivacy and loaded from the store at construction; when true,
     * ensurePrivacyThen finishes at once and isAllowedBy returns false.
     */
    private boolean logoutTip;
    /**
     * Last known policy version: loaded from the store at construction, sent by fetchConfig and
     * replaced by getDisplayCount from the server reply.
     */
    private String removeLine;

    /**
     * Private so instances come only from getInstance; it reads the stored state once here, and
     * the agreement flag defaults to false when nothing is stored.
     */
    private PrivacyManager() {
        Application application = AppCore.getApp();
        this.preferenceStore = new PreferenceStore(application,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.logoutTip = this.preferenceStore.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.removeLine = this.preferenceStore.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Double-checked locking: a throwable from the constructor is caught inside the lock and
     * rethrown after it through sneakyThrow, so even a checked exception escapes unchanged; a
     * failed build leaves sInstance null, so the next call tries again.
     */
    public static PrivacyManager getInstance() {
        // Each method here brackets its work with two System.currentTimeMillis reads and prints
        // the elapsed time plus a decoded suffix only when it exceeds the fixed bound; the pattern
        // never changes a return value or the control flow.
        long currentTimeMillis = System.currentTimeMillis();
        PrivacyManager instance = sInstance;
        if (instance == null) {
            Throwable error = null;
            synchronized (PrivacyManager.class) {
                try {
                    instance = sInstance;
                    if (instance == null) {
                        instance = new PrivacyManager();
                        sInstance = instance;
                    }
                } catch (Throwable e) {
                    error = e;
                }
            }
            if (error != null) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400115L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                throw sneakyThrow(error);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Static bridge to the private agreePrivacy, called from the anonymous callbacks below.
     */
    public static void callAgreePrivacy(PrivacyManager manager) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.agreePrivacy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a policy-version reply: optBoolean falls back to false and optString to an empty
     * string when a key is absent, so a reply missing the version field stores an empty version. A
     * reply with the change flag true shows PrivacyPolicyVChangeDialog with the change text; in
     * every case the version goes to removeLine and the store for the next fetchConfig.
     */
    private void getDisplayCount(Activity activity, JSONObject object) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean changed = object.optBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        String version = object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String changeContent = object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        removeLine = version;
        if (changed) {
            PrivacyPolicyVChangeDialog.show(activity, changeContent);
        }
        preferenceStore.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), version);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private onResume, used by the user-info callback in ensurePrivacyThen.
     */
    public static void callOnResume(PrivacyManager manager, Activity activity, ActionListener actionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.onResume(activity, actionListener);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks AppUsabilityManager whether to proceed: a true result hands the activity and listener
     * to that manager with no dialog, and a false result shows the privacy dialog.
     */
    private void onResume(final Activity activity, final ActionListener actionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        AppUsabilityManager.getInstance().checkAndRun(new LoginStateListener() {
            @Override
            public void onResult(boolean boolean2) {
                long currentTimeMillis1 = System.currentTimeMillis();
                if (boolean2) {
                    AppUsabilityManager.getInstance().bindActivity(activity, actionListener);
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1712140400114L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                // Codes sent to the listener: 0 just before the dialog is shown, 1 after agreement
                // followed by onFinish, 2 on decline with no onFinish, so onFinish follows only
                // agreement.
                PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(activity);
                actionListener.onResult(0);
                dialog.show(new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        PrivacyManager.callAgreePrivacy(PrivacyManager.this);
                        // Sets privacyAgreed to false; setPrivacyAgreed notifies the statistics
                        // and device components only when the flag was true before this call.
                        PrivacyManager.this.setPrivacyAgreed(false, true);
                        actionListener.onResult(1);
                        actionListener.onFinish();
                        long l2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l2 > 1712140400114L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        actionListener.onResult(2);
                        long l2 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l2 > 1712140400114L) {
                            System.out.println(l2 + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712140400115L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // onRelease does nothing beyond its own timing check.
            @Override
            public void onRelease() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400115L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge to the private logout, called from the revoke dialog's confirm action.
     */
    public static void callLogout(PrivacyManager manager, Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        manager.logout(activity);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the stored agreement flag and policy version, shows the logout tip via
     * LogoutTipActivity, resets AppUsabilityManager's logout and release state, and closes every
     * activity before the delayed exit.
     */
    private void logout(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        preferenceStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        preferenceStore.putString(StringDecoder.decode(new byte[]{},
                new byte[]{}), null);
        LogoutTipActivity.logoutOperating(activity);
        AppUsabilityManager.getInstance().setLogoutShown(false);
        AppUsabilityManager.getInstance().release(false);
        ActivityUtils.finishAllActivities();
        // Quit the process shortly after all activities are closed
        ThreadDispatcher.postMainDelayed(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            System.exit(0);
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1712140400115L) {
                System.out.println(l1
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 100L);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the in-memory agreement and writes true to the store, so a later ensurePrivacyThen,
     * even after a restart, finishes without a dialog until logout clears it.
     */
    private void agreePrivacy() {
        long currentTimeMillis = System.currentTimeMillis();
        logoutTip = true;
        preferenceStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns only the in-memory flag set by setPrivacyAgreed, not the stored agreement held in
     * logoutTip.
     */
    public boolean isPrivacyAgreed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = privacyAgreed;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns 0, whatever the current state.
     */
    public int getStatusCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Returns a persistent id: it reads the stored value, and when that is null or empty it
     * generates one with IdGenerator and stores it, so later calls and restarts return the same
     * id.
     */
    public String getUniqueId() {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.processName = this.preferenceStore.getString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            this.processName = IdGenerator.generateUniqueId();
            this.preferenceStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.processName);
        }
        String result = this.processName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shows RevokePrivacyPolicyDialog with two actions: the first only times itself, the second
     * notifies the configured revoke listener when there is one and then logs out, which ends the
     * process.
     */
    public void revokePrivacyPolicy(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        RevokePrivacyPolicyDialog.show(activity, () -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1712140400115L) {
                System.out.println(l1
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdConfig4 config = AppCore.getConfig();
                // Either the config or its listener may be null; both cases skip the notification,
                // but logout still runs.
                if (config != null && config.getPrivacyRevokeListener() != null) {
                    config.getPrivacyRevokeListener().onPrivacyRevoked();
                }
                PrivacyManager.callLogout(PrivacyManager.this, activity);
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712140400115L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The checks run in a fixed order: a blocked app binds the activity and stops; a stored
     * agreement finishes at once; an always-show config takes the dialog path and extends the
     * splash timeout by 2000 ms; otherwise the token decides.
     */
    public void ensurePrivacyThen(final Activity activity, final ActionListener actionListener) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AppUsabilityManager.getInstance().isBlocked()) {
            AppUsabilityManager.getInstance().bindActivity(activity, actionListener);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (logoutTip) {
            actionListener.onFinish();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (AppCore.getConfig().isAlwaysShowPrivacy()) {
            onResume(activity, actionListener);
            SplashTimer.extendTimeout(2000L);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // With a token, a required check while the controller is not logged in records agreement
        // silently and finishes. A required check while logged in, or a check that is not
        // required, takes the dialog path.
        if (!TextUtils.isEmpty(appController.getToken())) {
            if (isPrivacyCheckRequired()) {
                if (!appController.isLoggedIn()) {
                    agreePrivacy();
                    actionListener.onFinish();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1712140400115L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                onResume(activity, actionListener);
            } else {
                onResume(activity, actionListener);
            }
        } else {
            // Channel not known yet: request it first, then decide
            appController.requestUserInfo(new ChannelCallback() {
                @Override
                public void onResult(AdConfig5 result) {
                    long currentTimeMillis1 = System.currentTimeMillis();
                    // The same decision runs once user info arrives, but here result.isEnabled
                    // picks the dialog path and a disabled result records agreement silently; a
                    // check that is not required always takes the dialog path.
                    if (PrivacyManager.this.isPrivacyCheckRequired()) {
                        if (result.isEnabled()) {
                            PrivacyManager.callOnResume(PrivacyManager.this, activity, actionListener);
                        } else {
                            PrivacyManager.callAgreePrivacy(PrivacyManager.this);
                            actionListener.onFinish();
                        }
                    } else {
                        PrivacyManager.callOnResume(PrivacyManager.this, activity, actionListener);
                    }
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1712140400114L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                }
            }, false);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false when the token equals a block-list entry. Otherwise it returns true when the
     * config is null or its privacy mode is 0, and false for any other mode. Example: token "a"
     * with list ["b","a"] gives false; no match with mode 2 gives false; no match with mode 0
     * gives true.
     */
    public boolean isPrivacyCheckRequired() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig4 config = AppCore.getConfig();
        boolean required = true;
        if (config != null) {
            // Channels listed in the config skip the privacy check
            if (config.getBlockList() != null && !TextUtils.isEmpty(appController.getToken())) {
                for (String channel : config.getBlockList()) {
                    // equals is called on the token, which is non-empty at this point, so a null
                    // entry in the list simply fails to match.
                    if (appController.getToken().equals(channel)) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712140400115L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return false;
                    }
                }
            }
            if (config.getPrivacyMode() != 0) {
                required = false;
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return required;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Stores the new value, then reacts only to a true-to-false change. On that change it passes
     * false to StatisticsManager and DeviceInfoCollector. When isAutoLoginSuccess is also true and
     * the controller is not logged in, it requests user info with a callback that ignores the
     * result. Every other transition just updates the field.
     */
    public void setPrivacyAgreed(boolean isAgreed, boolean isAutoLoginSuccess) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean previous = privacyAgreed;
        privacyAgreed = isAgreed;
        if (previous && !isAgreed) {
            StatisticsManager.getInstance().setPrivacyAgreed(isAgreed);
            DeviceInfoCollector.getInstance(AppCore.getApp()).setPrivacyAgreed(isAgreed);
            if (isAutoLoginSuccess && !AppController.getInstance().isLoggedIn()) {
                AppController.getInstance().requestUserInfo(new ChannelCallback() {
                    @Override
                    public void onResult(AdConfig5 result) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712140400115L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                }, true);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false once agreement is stored, result.isEnabled() when the check is required, and
     * true otherwise. result is dereferenced only in the required case, so a null result passes
     * when logoutTip is true or no check is needed.
     */
    public boolean isAllowedBy(AdConfig5 result) {
        long currentTimeMillis = System.currentTimeMillis();
        if (logoutTip) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isPrivacyCheckRequired()) {
            boolean allowed = result.isEnabled();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400115L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return allowed;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reports event 1 to StatReporter, then requests the policy version using the last known one.
     * A reply is handled by getDisplayCount, and an error only times itself.
     */
    public void fetchConfig(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        StatReporter.INSTANCE.report(1);
        PolicyNetController.getInstance().requestPolicyVersion(removeLine, object -> getDisplayCount(activity, object), e -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1712140400115L) {
                System.out.println(l1
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored agreement flag, the same one agreePrivacy sets and ensurePrivacyThen
     * checks first.
     */
    public boolean isLogoutPending() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = this.logoutTip;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400115L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat the throw as unchecked at the call site,
        // so any Throwable is rethrown as is. The RuntimeException return type is never produced;
        // it only lets callers write throw sneakyThrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
