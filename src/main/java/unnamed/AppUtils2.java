/*
 * Static helpers around Android's package, activity and notification services: querying installed
 * packages and archives, starting or launching activities, and inspecting running tasks and
 * processes for this app. Each helper reads state on demand and keeps no fields. Most catch
 * exceptions and fall back to null, false, 0 or an empty string. getCurrentProcessName tries
 * several sources in a fixed order and falls back to getProcessNameReflectively only when the
 * process list is unavailable.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {
    public static boolean isAppInForeground(Context paramContext) {
        // Looks up the system service and casts it to ActivityManager. Importance 100 is the
        // foreground level, and the process must also carry this app's own process name.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.importance == 100 && runningAppProcessInfo.processName.equals(paramContext.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any package name parsed from the archive counts as a valid APK. Parse failures and
     * exceptions leave the name empty, which gives false.
     */
    public static Boolean isApkArchive(Context context, String path) {
        String packageName = "";
        try {
            PackageInfo infos = context.getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            if (null != infos) {
                packageName = infos.applicationInfo.packageName;
            }
        } catch (Exception ignored) {
        }

        return !TextUtils.isEmpty(packageName);
    }

    /**
     * Inspects up to 10 running tasks and returns null when the list is null or empty.
     */
    public static String getTopActivityClassName(Context context){
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        String currentPackageName = context.getPackageName();
        if(tasks == null || tasks.isEmpty()){
            return null;
        }
        // Use the first task belonging to this app; otherwise the first task in the list
        int find = 0;
        int size = tasks.size();
        ActivityManager.RunningTaskInfo task = null;

        // Matching either the top or the base activity picks the first task that involves this
        // package; find stays 0 when none does.
        for (int i=0; i<size; i++) {
            task = tasks.get(i);
            if (task.topActivity.getPackageName().equals(currentPackageName) || task.baseActivity.getPackageName().equals(currentPackageName)) {
                find = i;
                break;
            }
        }
        return tasks.get(find).topActivity.getClassName();
    }

    /**
     * A context that is not an Activity has no task of its own, so FLAG_ACTIVITY_NEW_TASK is added
     * before starting. Any exception is printed and reported as false.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null context or empty package name short-circuits to false. A lookup failure is swallowed
     * and leaves packageInfo null.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        return packageInfo != null;
    }

    /**
     * Returns the package's display label, or null on any lookup failure.
     */
    public static String getAppName(Context context, String application_id) {
        try {
            PackageManager localPackageManager = context.getPackageManager();
            ApplicationInfo localApplicationInfo = localPackageManager.getApplicationInfo(application_id, 0);
            return localApplicationInfo.loadLabel(localPackageManager).toString();
        } catch (Exception localNameNotFoundException) {
        }
        return null;
    }

    /**
     * Returns an empty string when the lookup fails; on success it returns whatever versionName
     * the package declares.
     */
    public static String getVersionName(Context context, String pkgName) {
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Posts a high-priority, auto-cancelling notification tagged with the app name under id 65670
     * and reports it to PushAutoTrackHelper. A background thread then cancels it after about 2000
     * ms. The cancel must reuse the same tag and id to remove the notification. Errors before the
     * thread starts are swallowed.
     */
    public static void showNotification(@DrawableRes int iconResId, Context context, String title, String content) {
        try {
            NotificationManager manager = (NotificationManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(iconResId)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setAutoCancel(true)
                    .build();
            String tag = context.getString(R.string.app_name);
            int id = 65670;
            manager.notify(tag, id, notification);
            PushAutoTrackHelper.onNotify(manager, tag, id, notification);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    manager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the package's launch intent. Any exception from the lookup or the launch is printed
     * and yields false.
     */
    public static boolean launchApp(Context context, String applicationId) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent startActivity = packageManager.getLaunchIntentForPackage(applicationId);
            context.startActivity(startActivity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null context or empty id returns null, and so does any failure while loading the icon.
     */
    public static Drawable getAppIcon(Context context, String applicationId) {
        if (context == null || TextUtils.isEmpty(applicationId)) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationId, 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads a class by name without initialising it, then calls one of its declared no-argument
     * methods with a null receiver, so the method must be static. Only a String result is
     * returned; anything else or any Throwable gives null.
     */
    public static String getProcessNameReflectively() {
        try {
            final Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            final Method getProcessName = activityThreadClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));

            getProcessName.setAccessible(true);

            final Object invoke = getProcessName.invoke(null);
            if (invoke instanceof String) {
                return (String) invoke;
            }
        } catch (Throwable e) {
        }

        return null;
    }

    /**
     * Returns 0 when the lookup fails, otherwise the package's integer versionCode.
     */
    public static int getVersionCode(Context context, String pkgName) {
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * method to get current process name
     *
     * @param context
     * @return String
     */
    public static String getCurrentProcessName(Context context) {
        // Starting from Android P, the Application class provides a direct method to get the current process name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String processName = Application.getProcessName();

            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }

        // Second source: the first line of a file whose path is built around this process's pid,
        // trimmed. A missing file or an empty read falls through to the next source.
        try {
            BufferedReader reader = new BufferedReader(new FileReader(new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the above two methods fail, directly call the ActivityManager interface to get the process name.
        final int myPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        // A non-null list with no entry for this pid returns null here; reflection is not tried in
        // that case.
        if (processList != null) {
            for (ActivityManager.RunningAppProcessInfo app : processList) {
                if (app.pid == myPid) {
                    return app.processName;
                }
            }
            return null;
        }
        // If the ActivityManager returns no process list, fall back to reflection.
        return getProcessNameReflectively();
    }

    /**
     * Looks through up to 50 running tasks and moves only the first one whose top activity is from
     * this package to the front, with no extra flags.
     */
    public static void bringAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(50);
        String pkgName = context.getPackageName();
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getPackageName().equals(pkgName)) {
                activityManager.moveTaskToFront(task.id, 0);
                break;
            }
        }
    }

    /**
     * Returns true when any of up to 50 running tasks, not only the first, has its top activity
     * from this package.
     */
    public static boolean isAppOnTop(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(50);
        String pkgName = context.getPackageName();
        for(ActivityManager.RunningTaskInfo taskInfo : runningTaskInfoList){
            if(taskInfo.topActivity.getPackageName().equals(pkgName))
                return true;
        }
        return false;
    }
}
