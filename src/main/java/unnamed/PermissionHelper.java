/*
 * Requests one runtime permission, whose name comes from StringDecoder, and turns the outcome into
 * a granted or denied callback, with a cooldown around sending the user to a system screen.
 * requestPermission is the entry point: it returns at once if the permission is held, and skips
 * the request during a 24-hour window after a stored timestamp. Otherwise it stores a request time
 * and shows a tip through PermissionTipScheduler before handing off to PermissionUtils. Both
 * result callbacks dismiss that tip first. Timestamps are kept in a PreferenceStore and mirrored
 * into two fields of the lazily created singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionHelper {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, the length of the cooldown checked in
     * requestPermission.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static PermissionHelper instance;
    /**
     * Shows a tip when a request starts (recordRequest) and dismisses it when a result arrives
     * (clearRecords), so these two calls are meant to come in pairs.
     */
    private PermissionTipScheduler recordStore;

    /**
     * In-memory copies of two persisted timestamps. They are loaded once in the constructor and
     * afterwards changed only by saveRequestTime, so a value written to the store by other code is
     * not seen here until the process restarts.
     */
    private long firstRequestTime;
    private long settingsRequestTime;


    /**
     * Reads both timestamps from the same named preference store that getRequestTime and
     * saveRequestTime open.
     */
    private PermissionHelper() {
        PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        firstRequestTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        settingsRequestTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStore = new PermissionTipScheduler();
    }

    /**
     * Creates the instance on first use; the second null check inside the class lock stops two
     * threads that both saw null from each building an instance.
     */
    public static PermissionHelper getInstance() {
        long l1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        PermissionHelper helper = instance;
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return helper;
    }

    /**
     * Only shows the tip; clearRecords is the matching call that hides it again.
     */
    public void recordRequest(String type) {
        long l1 = System.currentTimeMillis();
        recordStore.showTip(type);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Opens the store on every call, so it returns what saveRequestTime last wrote for this key,
     * not the cached fields.
     */
    public long getRequestTime(String type) {
        long l1 = System.currentTimeMillis();
        PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = prefs.getLong(type);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1712140400190l) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l;
    }

    /**
     * API 23 is where Android introduced runtime permissions. Older devices get state event 1
     * after an error log, and newer ones get event 2.
     */
    public void applyModeForSdk(Context context) {
        long l1 = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < 23) {
            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppController.getInstance().postStateEvent(1);
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400190l) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppController.getInstance().postStateEvent(2);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persists the current time under the given key. If the key equals one of two decoded keys,
     * the matching field is also updated, which keeps the cooldown check in requestPermission
     * current; any other key is only persisted.
     */
    public void saveRequestTime(String type) {
        long l1 = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putLong(type, time);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            firstRequestTime = time;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            settingsRequestTime = time;
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void clearRecords() {
        long l1 = System.currentTimeMillis();
        recordStore.dismissTip();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Exactly one of the two callbacks runs per call: granted if the permission is already held or
     * is granted later, denied during the cooldown or after a refusal.
     */
    public void requestPermission(final Activity activity, String typeName, final Runnable grantedCallBack, final Runnable deniedCallBack) {
        long l1 = System.currentTimeMillis();
        // Already granted.
        int[] permissionResult = {ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))};
        if (permissionResult[0] == PackageManager.PERMISSION_GRANTED) {
            grantedCallBack.run();
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400190l) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 跳转系统设置的冷却期内, 不再弹请求
        if (settingsRequestTime != 0 && System.currentTimeMillis() - settingsRequestTime < ONE_DAY_MILLIS) {
            Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            deniedCallBack.run();
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Built the same way as the intent in onDenied: a decoded action plus a URI whose
            // scheme-specific part is this app's package name.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));

            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            // Starts the screen in a new task, so it opens on its own even though the activity
            // passed in is used to launch it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400190l) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 记录请求开始时间
        saveRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 记录权限类型请求
        recordRequest(TextUtils.isEmpty(typeName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : typeName);
        // Despite its name, this holds the start time of the request; onDenied measures from it to
        // tell a quick refusal from a slow one.
        final long finalTypeString = System.currentTimeMillis();

        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        long l1 = System.currentTimeMillis();
                        // Continues straight to the system request without showing any custom
                        // rationale UI.
                        shouldRequest.again(true);
                        long l = System.currentTimeMillis() - l1;
                        if (l > 1712140400189l) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long l1 = System.currentTimeMillis();
                        // Hides the tip from recordRequest before the caller's code runs.
                        clearRecords();
                        grantedCallBack.run();
                        long l = System.currentTimeMillis() - l1;
                        if (l > 1712140400189l) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        long l1 = System.currentTimeMillis();
                        clearRecords();
                        boolean isEmpty1 = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean isEmpty2 = permissionsDenied != null && permissionsDenied.size() > 0;
                        // Denied forever right away (no dialog shown): send the user to the app settings
                        if (isEmpty1 && isEmpty2 && System.currentTimeMillis() - finalTypeString < 500) {
                            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                        // Runs whether or not the screen above was opened, so callers always learn
                        // of the refusal.
                        deniedCallBack.run();
                        long l = System.currentTimeMillis() - l1;
                        if (l > 1712140400189l) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400190l) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
