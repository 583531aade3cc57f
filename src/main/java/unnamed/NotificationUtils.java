/*
 * Reports whether the app may post notifications and opens a settings screen where the user can
 * change that. The check picks one of three paths by API level. Below KitKat it assumes yes. From
 * KitKat up to before N it calls an AppOpsManager check through reflection, using names held in
 * two decoded static strings. From N on it asks NotificationManagerCompat. The settings opener
 * builds an intent for one specific device model or by API level, and falls back to the app
 * details settings screen if no activity handles the intent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * Method and field names resolved at class load and used by the reflective app-op lookup.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});

    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        // Calls slower than the threshold are reported on stdout
        long startTime = System.currentTimeMillis();
        // AppOpsManager is not used below KitKat, so notifications are reported as enabled there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            boolean result = true;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400097L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            // The uid and package name identify this app to the reflective op check.
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class<?> appOpsClass;

            try {
                // Looks up the app-op check and its operation code by reflection
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opFieldName);

                // The field is static, so the argument to get is ignored; its int value is the op
                // code passed as the first argument of the check.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; every other mode returned yields false.
                boolean result = ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712140400097L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712140400097L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        } else {
            // From N onward the compat library gives the answer without reflection.
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            boolean result = manager.areNotificationsEnabled();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400097L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Checks whether the device model equals one specific model.
     */
    public static boolean isTargetModel() {
        long startTime = System.currentTimeMillis();
        // String.equals is exact and case-sensitive, and a null Build.MODEL gives false.
        boolean result = (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400097L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The device model test takes precedence over the API-level branches. On API 26 and above, and
     * on 22 to 25, the package name and uid go in as extras; on 21 and below the package is sent
     * as URI data instead.
     */
    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // NEW_TASK lets the activity start from a context that is not itself an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // This fallback start is outside any try, so if it also finds no handler the
            // ActivityNotFoundException reaches the caller.
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400097L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
