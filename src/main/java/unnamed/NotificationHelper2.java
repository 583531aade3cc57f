/*
 * Helpers for checking notification permission and opening system screens.
 * areNotificationsEnabled2 picks its detection path by SDK level: below 19 it assumes enabled,
 * from 24 it asks NotificationManagerCompat, and in between it calls an AppOpsManager check
 * through reflection, using the names held in the static constants. isChannelEnabled builds on
 * that result and, from Android O, also treats a channel with IMPORTANCE_NONE as off.
 * openNotificationSettings chooses the intent by device model and SDK level and falls back to the
 * app-details screen if the launch throws.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper2 {

    public static boolean isSpecificModel(){
        // Exact, case-sensitive comparison against the device model string.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context){
        int version = Build.VERSION.SDK_INT;

        // Starts as true so that API levels below 19, where neither branch runs, report
        // notifications as enabled.
        boolean notificationsEnabled = true;

        if(version >= 19){
            if(version >= 24){
                NotificationManagerCompat manager = NotificationManagerCompat.from(context);
                notificationsEnabled = manager.areNotificationsEnabled();
            }else{
                AppOpsManager appOps = (AppOpsManager)
                        context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;
                Class appOpsClass = null;

                try {
                    // Query the app-op mode through reflection on older platforms
                    appOpsClass = Class.forName(AppOpsManager.class.getName());
                    // Looked up by name with (int, int, String) parameters, which match the later
                    // invoke with the op value, uid and package name.
                    Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName,
                            new Class[]{Integer.TYPE, Integer.TYPE, String.class});
                    Field opPostNotification = appOpsClass.getDeclaredField(opPostNotificationField);
                    // The field is read as static, so the object argument to get is ignored. The
                    // value read is the op code passed to the check.
                    int value = (Integer)opPostNotification.get(Integer.class);
                    // Counts as enabled only when the returned mode equals MODE_ALLOWED; every
                    // other mode counts as off.
                    notificationsEnabled = ((((Integer)checkOpNoThrowMethod.invoke(appOps,
                            value, uid, pkg)).intValue()) == AppOpsManager.MODE_ALLOWED);

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any reflection failure, such as a missing method or field, reports
                    // notifications as disabled rather than enabled.
                    notificationsEnabled = false;
                }
            }
        }

        return notificationsEnabled;
    }

    public static void collapseStatusBar(@NonNull Context context) {
        Object statusBarService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no service object there is nothing to invoke, so the method returns quietly.
        if (statusBarService == null) return;

        try {
            Class<?> statusBarManager = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method collapse;
            // SDK 16 and below look up a different no-argument method name from later levels.
            if (Build.VERSION.SDK_INT<=16) {
                collapse = statusBarManager.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                collapse = statusBarManager.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            // Failures are only logged, and the method still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * 如果是8.0及以上，直接获取通知渠道开关的状态
     *
     * @param channelID
     * @return false为关闭通知，true为打开通知
     */
    public static boolean isChannelEnabled(@NonNull Context context, @Nullable String channelID) {
        // The app-wide switch is checked first, so when it is off, every channel ID, including
        // null, reports false.
        if (!areNotificationsEnabled2(context)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelID);

            // A channel that cannot be found, for example one not yet created, counts as enabled.
            if (channel == null) return true;

            // Only IMPORTANCE_NONE counts as blocked; low-importance channels still return true.
            if (channel.getImportance()== NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        // Below O there are no channels, so the app-wide result alone decides.
        return true;
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work from a non-activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model check takes precedence over every version branch.
        if (isSpecificModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            int version = Build.VERSION.SDK_INT;
            if (version >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (version > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // API 21 and below identify the app through a data URI built from the package
                // name.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // The fallback is launched outside any try, so if it also fails, the exception
            // propagates to the caller.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(),true));
        }

    }

    /**
     * Decoded once, when the class loads, and used only by the reflective lookup in
     * areNotificationsEnabled2.
     */
    private final static String
            checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{}),
            opPostNotificationField = StringDecoder.decode(new byte[]{}, new byte[]{});
}
