/*
 * Static helpers for a single Android app: package-presence checks, dialogs, settings and share
 * launches, persistent and device identifiers, and listing installed apps. Most helpers run
 * against the process-wide Application from Utils.getApp(), so callers need no Context. The
 * isAllowed-style entry points each pass one fixed package string to checkAllowed. In debug
 * builds, checkAllowed first consults MediaStoreKvStore for a stored override. Dialog buttons
 * finish the caller's activity before launching settings through the application context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Helper class that contains common app logic
 */
public class AppCommonUtils {
    private AppCommonUtils() {
    }

    /**
     * The context argument is not passed on; the check always runs with the application context.
     */
    public static boolean isAllowed(Context context) {
        return checkAllowed(getApplication(), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    /**
     * Returns whether pkg is installed, unless a debug override applies. In debug builds pkg must
     * be non-null, because pkg.equals is called on it.
     */
    public static boolean checkAllowed(Context context, String pkg) {
        String res = "";
        // Only four package names have override keys. For any other package, res stays at its
        // initial value.
        if (DebugConfig.isDebug()) {
            // a stored override can force the result for known packages
            if (pkg.equals(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {
                res = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            } else if (pkg.equals(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {
                res = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            } else if (pkg.equals(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {
                res = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            } else if (pkg.equals(StringDecoder.decode(new byte[]{  }, new byte[]{  }))) {
                res = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
            }
            // A stored value equal to the first constant forces true and one equal to the second
            // forces false. Any other value falls through to the real install check.
            if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(res)) {
                return true;
            }
            if (StringDecoder.decode(new byte[]{  }, new byte[]{  }).equals(res)) {
                return false;
            }
        }
        // This is the only path in release builds and the fallback for debug builds without a
        // matching override.
        return AppUtils2.isPackageInstalled(context, pkg);
    }

    public static boolean isAllowedNow() {
        return checkAllowed(getApplication(), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    /**
     * Shows a non-cancelable two-button dialog. Both buttons dismiss it and, when finishActivity
     * is set, finish the activity behind context; only the positive button then opens this app's
     * settings screen.
     */
    public static void showConfirmDialog(final Context context, String message, final boolean finishActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        builder.setMessage(message);
        final DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {

            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    // The activity is resolved from the context at click time, and nothing is
                    // finished if the context does not lead to one.
                    Activity currentActivity = ActivityUtils.getActivityByContext(context);
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                }
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        };
        builder.setNegativeButton(StringDecoder.decode(new byte[]{  }, new byte[]{  }), dismissListener);
        builder.setPositiveButton(StringDecoder.decode(new byte[]{  }, new byte[]{  }), new DialogInterface
                .OnClickListener() {

            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (finishActivity) {
                    Activity currentActivity = ActivityUtils.getActivityByContext(context);
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                }
                // This runs after finish(), which is safe here because openAppSettings starts from
                // the application context, not from the activity being closed.
                openAppSettings();
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
            }
        });
        // Without this, back or an outside tap would close the dialog without running either
        // listener, so the activity would never be finished.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same dialog without finishing the caller; the positive button still opens app settings.
     */
    public static void showSimpleDialog(Context context, String message) {
        showConfirmDialog(context, message, false);
    }

    public static boolean isAllowedByApp() {
        return checkAllowed(getApplication(), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }

    /**
     * Every helper here that launches an activity or reads preferences uses this process-wide
     * context.
     */
    public static Application getApplication() {
        return Utils.getApp();
    }

    /**
     * Returns an ID that lives in the stats prefs of PrefsStore3. It is generated and stored on
     * the first call and returned as stored on later calls.
     */
    public static String getDeviceId() {
        PrefsStore3 prefsStore = PrefsStore3.getStatsPrefs(getApplication());
        String id = prefsStore.getString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), "");
        if (TextUtils.isEmpty(id)) {
            id = generateId();
            prefsStore.putString(StringDecoder.decode(new byte[]{  }, new byte[]{  }), id);
            // The write is asynchronous, so the ID is returned before it is known to be on disk.
            prefsStore.commitAsync();
        }
        return id;
    }

    /**
     * Builds the intent from the string constants plus this app's package name, so it targets this
     * app.
     */
    public static void openAppSettings() {
        Context context = getApplication();

        Intent intent = new Intent(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{  }, new byte[]{  }) + context.getPackageName()));
        // This flag is required because startActivity is called on an Application context, which
        // has no task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static void shareText(String text, String title) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }), title);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{  }, new byte[]{  }), text);
        shareIntent.setType(StringDecoder.decode(new byte[]{  }, new byte[]{  }));

        // A null chooser title lets the system show its default heading.
        Intent intent = Intent.createChooser(shareIntent, null);
        Application ctx = AppCommonUtils.getApplication();
        ctx.startActivity(intent);
    }

    /**
     * Appends five random decimal digits to the current millisecond time. For example, a time of
     * 1234 and digits 5,0,7,1,9 give "123450719". The result is digits only, and its length grows
     * with the length of the time value.
     */
    private static String generateId() {
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(System.currentTimeMillis()));
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    /**
     * Intent data and type are set by FileUriUtils.setIntentData from the file and a constant; the
     * launch goes through AppUtils2.startActivitySafely.
     */
    public static void shareFile(String filePath, Context context) {
        Intent shareIntent = new Intent(StringDecoder.decode(new byte[]{  }, new byte[]{  }));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File f = new File(filePath);
        FileUriUtils.setIntentData(
                context,
                shareIntent,
                StringDecoder.decode(new byte[]{  }, new byte[]{  }),
                f,
                false);

        AppUtils2.startActivitySafely(context, shareIntent);
    }

    /**
     * Maps package name to label for installed packages without the system flag. A null context
     * gives an empty map.
     */
    public static Map<String, String> getUserAppNames(Context context) {
        Map<String, String> installedPackagesMap = new HashMap<>();
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo pkgInfo = installedPackages.get(i);
                // A result of zero means FLAG_SYSTEM is clear, so the package is kept as a user
                // app.
                if ((pkgInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = pkgInfo.packageName;
                    CharSequence appName = pm.getApplicationLabel(installedPackages.get(i).applicationInfo);

                    // Skips packages whose label equals their package name.
                    if (!appName.equals(packageName)) {
                        installedPackagesMap.put(packageName, String.valueOf(appName));
                    }
                }
            }
        }
        return installedPackagesMap;
    }

    /**
     * Returns a two-element array holding the DeviceConfig device ID and MAC address. Both stay
     * null for a null context. If the MAC lookup throws after the ID succeeds, only index 1 is
     * null.
     */
    public static String[] getDeviceIds(Context context) {
        String[] ids = new String[2];
        if (context != null) {
            try {
                ids[0] = DeviceConfig.getDeviceId(context);
                ids[1] = DeviceConfig.getMac(context);
            } catch (Exception ignore) {
            }
        }

        return ids;
    }

    /**
     * Asks the user to continue a permission request. The positive button calls
     * request.again(true) and the negative button calls again(false). The dialog keeps the default
     * cancelable setting, so dismissing it with back calls neither.
     */
    public static void showRationaleDialog(Activity activity, String msg, final PermissionUtils.OnRationaleListener.ShouldRequest request) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{  }, new byte[]{  }))
                .setMessage(msg)
                .setPositiveButton(StringDecoder.decode(new byte[]{  }, new byte[]{  }), new DialogInterface.OnClickListener() {

                    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.again(true);
                        com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{  }, new byte[]{  }), new DialogInterface.OnClickListener() {

                        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.again(false);
                            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                })
                .show();
    }

    /**
     * Same check as the other isAllowed variants, for a further fixed package string.
     */
    public static boolean isAllowedByApp2() {
        return checkAllowed(getApplication(), StringDecoder.decode(new byte[]{  }, new byte[]{  }));
    }
}
