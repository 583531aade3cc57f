/*
 * Static helpers that wrap Android PackageManager, ActivityManager and Intent calls to query
 * installed apps (labels, icons, versions, install time, non-system packages), to find the current
 * process name, and to open activities such as app launches, store pages, settings pages and APK
 * installation. No instance is ever created, and the only shared state is cachedFirstInstallTime,
 * which the first successful getFirstInstallTime call fills. Several launchers go through
 * startActivitySafely, so a failed startActivity becomes false instead of a thrown exception.
 * installApk combines getInstallApkIntent with startActivitySafely, and getCurrentProcessName
 * falls back to getProcessNameByReflection. Nearly every method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed constant, without changing its result.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for managing application-related tasks such as retrieving app icons,
 * launching apps, installing APKs, checking app installations, and more.
 */
public class PackageUtils {
    /**
     * This app's PackageInfo.firstInstallTime, cached by getFirstInstallTime. A value of 0 means
     * not loaded yet, so after a failed lookup it stays 0 and the next call queries PackageManager
     * again.
     */
    private static long cachedFirstInstallTime;

    /**
     * Retrieve the name of the current process
     *
     * @param context Context
     * @return name of the current process
     */
    public static String getCurrentProcessName(Context context) {
        // Tries four strategies in order and returns the first usable name:
        // Application.getProcessName on API 28 and later, then reading a file whose path is built
        // around the pid, then scanning ActivityManager's running processes, then
        // getProcessNameByReflection. It returns null only when the scan finds no entry for this
        // pid.
        long startTime = System.currentTimeMillis();
        // Application.getProcessName exists only from API 28 (P), so older devices go straight to
        // the file read. An empty name also falls through to the file read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (!TextUtils.isEmpty(name)) {
                long duration = System.currentTimeMillis() - startTime;
                // Elapsed milliseconds since startTime are compared with a fixed constant, and the
                // duration is printed with a decoded suffix only above it. The same check runs
                // before every return in this class and never alters what is returned.
                if (duration > 1712140400597L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return name;
            }
        }
        try {
            // The path is the decoded prefix, then the pid, then the decoded suffix. For pid 1234
            // it is prefix + "1234" + suffix.
            String cmdlineFile = StringDecoder.decode(new byte[]{}, new byte[]{});
            int pid = android.os.Process.myPid();
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            BufferedReader reader = new BufferedReader(new FileReader(new File(cmdlineFile + pid + format)));
            // readLine returns null on an empty file, so trim throws. The catch below treats that,
            // a missing file, or any read error as a miss and moves on to the next strategy.
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400597L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        } catch (Exception e) {
            // A failure here only logs the stack trace, and control continues to the
            // ActivityManager lookup.
            e.printStackTrace();
        }
        int pid = android.os.Process.myPid();
        String actManager = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike the file read, this lookup and the scan below sit outside any try block, so an
        // exception here propagates to the caller.
        ActivityManager am = (ActivityManager) context.getSystemService(actManager);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null. In that case the reflection result is returned
        // as is, and it may itself be null.
        if (runningApps == null) {
            String processName = getProcessNameByReflection();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return processName;
        }
        // Matches on this process's pid, and the first matching entry wins. If no entry matches,
        // execution falls through to return null.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                String processName = procInfo.processName;
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400597L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return processName;
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Retrieve app's version code
     *
     * @param context context
     * @param pkg     package name
     * @return app version code
     */
    public static int getVersionCode(Context context, String pkg) {
        // Reads the int versionCode field. Because 0 is also the default when the lookup throws
        // (for example when the package is not installed), callers cannot tell a missing package
        // from a real code of 0.
        long startTime = System.currentTimeMillis();
        int versionCode = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionCode;
    }

    /**
     * Retrieve app's friendly name
     *
     * @param context app context
     * @param pkg     package name
     * @return the retrieved app name
     */
    public static String getAppName(Context context, String pkg) {
        // Starts from "" so that any exception, such as an uninstalled package, yields an empty
        // label instead of null.
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(pkg, 0);
            appName = packageManager.getApplicationLabel(appInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    /**
     * Parses the string and starts an activity for it, using the decoded action and
     * FLAG_ACTIVITY_NEW_TASK. Returns true only if startActivity did not throw, and returns false
     * at once for a null string.
     */
    public static boolean openUri(Context context, String urlString) {
        long startTime = System.currentTimeMillis();
        if (urlString == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean ok = false;
        Uri uri = Uri.parse(urlString);
        if (uri != null) {
            String view = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(view, uri);
            // setFlags replaces all flags. NEW_TASK is what lets a non-Activity context, such as
            // the application context, start this activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ok;
    }

    /**
     * Returns this app's first-install timestamp from PackageInfo. After the first success it
     * answers from cachedFirstInstallTime without touching PackageManager. On failure it returns
     * whatever is cached, which is still 0.
     */
    public static long getFirstInstallTime(Context context) {
        long startTime = System.currentTimeMillis();
        if (cachedFirstInstallTime != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedFirstInstallTime;
        }
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = pi.firstInstallTime;
            // Logs both the first-install and last-update times through Logger2 with decoded text,
            // but only firstInstallTime is cached.
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + firstInstallTime +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pi.lastUpdateTime);
            cachedFirstInstallTime = firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reading the field after the try gives the freshly stored value on success, or 0 when the
        // lookup threw before anything was cached.
        long result = cachedFirstInstallTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true when an explicit intent aimed at componentName resolves to at least one
     * activity. Null arguments, a null or empty result list, or any exception all give false.
     */
    public static boolean isComponentResolvable(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            PackageManager pm = context.getPackageManager();
            Intent resolver = new Intent();
            resolver.setComponent(componentName);
            // Setting a component narrows the query to that single activity, so a non-empty list
            // means that activity exists and is visible to this app.
            List<ResolveInfo> infos = pm.queryIntentActivities(resolver, 0);
            if (infos != null && !infos.isEmpty()) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400597L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Retrieve app's version name
     *
     * @param context context
     * @param pkg     package name
     * @return the retrieved version name
     */
    public static String getVersionName(Context context, String pkg) {
        // Any exception leaves "". A package that declares no versionName makes the field null,
        // and that null is returned as is.
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(pkg, 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return versionName;
    }

    /**
     * Collects package names whose ApplicationInfo lacks FLAG_SYSTEM, so updated system apps,
     * which keep that flag, are excluded. A null context returns null, not an empty list. There is
     * no try block, so PackageManager errors propagate.
     */
    public static List<String> getNonSystemPackageNames(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        List<String> result = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            // FLAG_SYSTEM is bit 0x1. Flags 0x81 have it set, so that package is skipped, while
            // flags 0x80 do not, so that package is kept.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                result.add(packageInfo.packageName);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Retrieve app's icon
     *
     * @param context context
     * @param pkg     package name
     * @return the retrieved icon
     */
    public static Drawable getAppIcon(Context context, String pkg) {
        // Null arguments return null. loadIcon can allocate a large bitmap, and OutOfMemoryError
        // is caught on its own because it is an Error, not an Exception. Either failure returns
        // null.
        long startTime = System.currentTimeMillis();
        if (context == null || pkg == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(pkg, 0);
            drawable = info.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * Returns the primary external storage root path only when the storage state matches the
     * decoded state string, ignoring case. Otherwise it returns null.
     */
    public static String getExternalStorageDir() {
        long startTime = System.currentTimeMillis();
        String state = Environment.getExternalStorageState();
        String mounted = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (state.equalsIgnoreCase(mounted)) {
            File storageDirectory = Environment.getExternalStorageDirectory();
            String result = storageDirectory.toString();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Open app's store page on store app
     *
     * @param context     context
     * @param packageName package name
     */
    public static void openAppStore(Context context, String packageName) {
        // Makes up to two attempts. First it tries a URI made of a decoded prefix plus
        // packageName. If no activity resolves that, it tries a second decoded prefix. If neither
        // resolves, nothing starts, and the void return gives the caller no signal.
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent storeIntent = new Intent(action);
        storeIntent.setData(uri);
        storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (storeIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, storeIntent);
        } else {
            // The same intent is reused: setData swaps only the URI, while the action stays. The
            // flags are set again before the second resolve check.
            storeIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
            storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (storeIntent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, storeIntent);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads a class named by a decoded string through Application's class loader, with initialize
     * set to false. It then finds a declared no-argument method named by another decoded string,
     * makes it accessible, and invokes it with a null receiver, as a static method. Only a String
     * result is returned. Any other result, or any Throwable including linkage errors, gives null.
     */
    public static String getProcessNameByReflection() {
        long startTime = System.currentTimeMillis();
        try {
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            Class<?> classType = Class.forName(className, false, Application.class.getClassLoader());
            String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Method methodMethod = classType.getDeclaredMethod(methodName);
            methodMethod.setAccessible(true);
            Object result = methodMethod.invoke(null);
            if (result instanceof String) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400597L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return (String) result;
            }
        } catch (Throwable ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Launch an app
     *
     * @param context     native context
     * @param packageName destination package name to be launched
     */
    public static boolean launchApp(Context context, String packageName) {
        // result starts true and becomes false only when getLaunchIntentForPackage or
        // startActivity throws. No flags are added here, so the intent is started exactly as
        // PackageManager built it.
        long startTime = System.currentTimeMillis();
        boolean result = true;
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Start an activity when the context is not necessarily an activity (e.g. a Service)
     * NOTE: we need {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag to start an activity without current activity
     *
     * @param context Activity or Service context
     */
    public static void startActivityNewTask(Context context) {
        // Unlike startActivitySafely, nothing here catches a failure, so an unresolvable decoded
        // action makes startActivity throw to the caller. addFlags keeps any existing flags
        // instead of replacing them.
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Get an intent to install an APK
     *
     * @param context   Context
     * @param targetApk The target APK to be installed
     * @return the intent to be fired by a context.startActivity response
     */
    public static Intent getInstallApkIntent(Context context, File targetApk) {
        // An intent is always returned. When context is null or the file is missing or not a
        // regular file, it carries only the action and flags, with no data. targetApk must be
        // non-null whenever context is non-null, since exists() is called on it.
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context != null && targetApk.exists() && targetApk.isFile()) {
            Uri fileUri;
            if (context.getApplicationInfo().targetSdkVersion < 24 ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fileUri = Uri.fromFile(targetApk);
            } else {
                // The authority is this package name plus a decoded suffix, and it must match a
                // FileProvider declared for the app. FileProvider throws if the file lies outside
                // that provider's configured paths, and nothing here catches it.
                fileUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), targetApk);
            }
            String mimeType = StringDecoder.decode(new byte[]{}, new byte[]{});
            intent.setDataAndType(fileUri, mimeType);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return intent;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * This function is a safe way to run {@link Context#startActivity(Intent)} method because it wraps the call inside
     * a try/catch block
     *
     * Tips if you are passing an application context use {@link Intent#FLAG_ACTIVITY_NEW_TASK} flag to your intent
     *
     * @param context context that uses to start an activity
     * @param intent  an intent that holds necessary information to start a target activity
     * @return true if the {@link Context#startActivity(Intent)} runs successfully
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Catches only Exception, covering for example ActivityNotFoundException and
        // SecurityException, and returns false for those. Errors still propagate.
        long startTime = System.currentTimeMillis();
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }


    /**
     * Start the activity for a fixed action in a new task, ignoring failures
     *
     * @param context context
     */
    public static void startDefaultActivity(Context context) {
        // The decoded string is passed as the intent action, and any failure to start is absorbed
        // by startActivitySafely.
        long startTime = System.currentTimeMillis();
        String category = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(category);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivitySafely(context, intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Check whether an application is already installed
     *
     * @param context      context
     * @param packageName  target package name
     * @return installed ? true:false
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // getPackageInfo throws for an absent package, and the empty catch leaves packageInfo
        // null, which gives false. On Android 11 and later the answer also depends on whether that
        // package is visible to this app.
        long startTime = System.currentTimeMillis();
        if (context == null || packageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(packageName, 0);
        } catch (Exception ignored) {
        }
        boolean installed = packageInfo != null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return installed;
    }

    /**
     * Delegates to isPackageInstalled with a fixed package name literal, so a null context gives
     * false. This method does no timing of its own.
     */
    public static boolean isAlipayInstalled(Context context) {
        return isPackageInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * Same as getAppName but works from a supplied ApplicationInfo, with no package lookup. Null
     * arguments or a null label give "". loadLabel is not inside a try block, so its exceptions
     * propagate.
     */
    public static String getAppLabel(Context context, ApplicationInfo appInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || appInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        CharSequence label = appInfo.loadLabel(packageManager);
        String labelString = "";
        if (label != null) {
            labelString = label.toString();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return labelString;
    }

    /**
     * If the decoded permission is already granted, it starts an activity for a decoded action in
     * a new task, with nothing catching a failure. Otherwise, if context is an Activity, it asks
     * for the permission with request code 1001, and that code comes back to the Activity's
     * permission-result callback. A non-Activity context without the permission does nothing.
     */
    public static void checkAndRequestPermission(Context context) {
        long startTime = System.currentTimeMillis();
        String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            String action = StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(action);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, 1001);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike getAppIcon, loadIcon here has no try block, so exceptions and OutOfMemoryError reach
     * the caller. Null arguments return null.
     */
    public static Drawable getIconFromInfo(Context context, ApplicationInfo appInfo) {
        long startTime = System.currentTimeMillis();
        if (context == null || appInfo == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Drawable icon = appInfo.loadIcon(pm);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return icon;
    }

    /**
     * Get an app icon res id
     *
     * @param context         native context
     * @param destPackageName target package name
     */
    public static int getAppIconResId(Context context, String destPackageName) {
        // Returns the icon resource ID as it exists in the target package's own resources, not in
        // this app's. 0 means null input, no icon declared, or a failed lookup, including
        // OutOfMemoryError.
        long startTime = System.currentTimeMillis();
        if (context == null || destPackageName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int resId = 0;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(destPackageName, 0);
            resId = appInfo.icon;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resId;
    }

    /**
     * Install an APK on a device
     *
     * @param context native context
     * @param apkFile apk file path
     */
    public static boolean installApk(Context context, File apkFile) {
        // context must be non-null, since getApplicationContext is called on it directly. Starting
        // from the application context depends on the NEW_TASK flag that getInstallApkIntent sets.
        // The result is true whenever startActivity did not throw, even for an intent that lacks
        // data because the file was missing.
        long startTime = System.currentTimeMillis();
        Intent intent = getInstallApkIntent(context, apkFile);
        boolean result = startActivitySafely(context.getApplicationContext(), intent);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Get an intent to launch an application
     *
     * @param destPkg      destination package name to be started
     * @param context      native context
     * @return null if the target package doesn't launchable
     */
    public static Intent getLaunchIntent(String destPkg, Context context) {
        // Note that the package name comes first here, unlike the other methods. Returns null when
        // either argument is null or when the package has no launchable entry, in which case
        // getLaunchIntentForPackage returns null.
        long startTime = System.currentTimeMillis();
        if (destPkg == null || context == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(destPkg);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return intent;
    }

    /**
     * Open the detail settings page
     *
     * @param context    native context
     */
    public static void openAppDetailSettings(Context context) {
        // Follows the same two-attempt pattern as openAppStore, built from this app's own package
        // name. It does nothing, silently, when neither URI resolves.
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        String action = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent appDetailIntent = new Intent(action);
        appDetailIntent.setData(uri);
        appDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (appDetailIntent.resolveActivity(context.getPackageManager()) != null) {
            startActivitySafely(context, appDetailIntent);
        } else {
            appDetailIntent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + context.getPackageName()));
            appDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (appDetailIntent.resolveActivity(context.getPackageManager()) != null) {
                startActivitySafely(context, appDetailIntent);
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks PackageManager for the icon of one activity. Null arguments, a NameNotFoundException or
     * any other exception, and OutOfMemoryError all give null.
     */
    public static Drawable getActivityIcon2(Context context, ComponentName componentName) {
        long startTime = System.currentTimeMillis();
        if (context == null || componentName == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400597L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Drawable drawable = null;
        try {
            PackageManager pk = context.getPackageManager();
            drawable = pk.getActivityIcon(componentName);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }

    /**
     * check is there any app market available in the mobile or not
     *
     * @param ctx native context
     * @return true if there is an available app market access otherwise false
     */
    public static boolean isAppMarketAvailable(Context ctx) {
        // Returns true when any activity resolves an intent built from a decoded action and a
        // decoded URI. Nothing is started. ctx must be non-null because there is no null check or
        // try block.
        long startTime = System.currentTimeMillis();
        boolean available = false;
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        Uri uri = Uri.parse(url);
        String view = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(view, uri);
        PackageManager pm = ctx.getPackageManager();
        if (intent.resolveActivity(pm) != null) {
            available = true;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400597L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }
}
