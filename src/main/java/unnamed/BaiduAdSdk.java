/*
 * Connects the Baidu mobile ads SDK to the AdLoaderBase contract. loadAd first checks that an app
 * id alias is present. It then gives WebView a separate data directory in secondary processes,
 * initializes Baidu only in processes named after the package, and starts the MDID SDK, whose
 * callback logs the OAID. attachActivity sets Baidu's permission flags at most once per instance,
 * guarded by the inherited enabled flag. Only positions 5 and 6 may load, and getAdUnitId hands
 * PlatformAdLoader a fixed decoded value.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class BaiduAdSdk extends AdLoaderBase {

    /**
     * Preference key recording that the app-list setting has been switched on, so
     * setPermissionAppList(true) runs only the first time requestPermissions sees the key unset in
     * the stored preferences.
     */
    private static final String APP_LIST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Decoded constant returned by getAdUnitId; PlatformAdLoader copies it into sdkAppId.
     */
    private static final String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Finds this process's name by scanning the running app processes for the entry whose pid
     * equals Process.myPid(). It returns null for a null context or when no entry matches.
     */
    private String getRunningProcessName(Context context) {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400506L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The decoded service name's result is cast to ActivityManager, so that name has to
        // resolve to an ActivityManager or the cast throws.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                String result = processInfo.processName;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400506L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the Baidu config from the application context, with the app name taken from
     * config.getSdkVersion() and the appsid from config.getAppIdAlias(), then initializes the SDK.
     */
    private void initBaiduSdk(Context context, AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        new BDAdConfig.Builder().setAppName(config.getSdkVersion()).setAppsid(config.getAppIdAlias()).build(context.getApplicationContext()).init();//初始化Sdk
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * checkSelfPermission needs API 23, which is why attachActivity only calls this when SDK_INT
     * is at least M. A non-zero result means the permission is not granted, because
     * PERMISSION_GRANTED is 0, and only in that case is the matching Baidu setting switched on.
     */
    @TargetApi(value = Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        // The location setting is switched on if either of the two checked permissions is not
        // granted.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        // The flag is written before setPermissionAppList is called. As a result, a later call
        // with the same preference store skips this block.
        PreferenceStore util = new PreferenceStore(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!util.getBooleanOr(APP_LIST_KEY, false)) {
            util.putBoolean(APP_LIST_KEY, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An empty or null app id alias logs an error and returns before any SDK is touched. For
     * example, an alias of "" leaves Baidu and MDID uninitialized.
     */
    @Override
    public void loadAd(Context context, AdConfig4 builder) {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(builder.getAppIdAlias())) {
            Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400506L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String processName = PackageUtils.getCurrentProcessName(context);
        // From Android P a WebView data directory cannot be shared by several processes. Every
        // process whose name differs from the package name therefore gets its own suffix, and this
        // must run before the process creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (processName != null && !context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // startsWith accepts the main process and processes named with the package as a prefix,
        // such as "a.b:remote" for package "a.b". resume() is called only after Baidu has been
        // initialized here.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduSdk(context, builder);
            resume();
        }

        // MDID is started in every process, using AppCore's application rather than the passed
        // context. The catch of Throwable keeps a failure or missing library from escaping loadAd.
        // The returned code is only logged.
        try {
            int result = MdidSdkHelper.InitSdk(AppCore.getApp(), true, (isCallback, idSupplier) -> onOaidReady(isCallback, idSupplier));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * MDID callback: the OAID is logged as a warning when a supplier arrives, and isCallback is
     * ignored.
     */
    private static void onOaidReady(boolean isCallback, IdSupplier idSupplier) {
        long startTime = System.currentTimeMillis();
        if (idSupplier != null) {
            String oaid = idSupplier.getOAID();
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class attaches first. enabled is cleared afterward whether or not permissions were
     * handled, so on API below M the setup is skipped for good on this instance, not just
     * postponed.
     */
    @Override
    public void attachActivity(Activity activity) {
        long startTime = System.currentTimeMillis();

        super.attachActivity(activity);
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        enabled = false;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Any position may show for this adapter.
     */
    @Override
    public boolean canShow(int pos) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();

        String result = SDK_VERSION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canLoad(int pos) {
        long startTime = System.currentTimeMillis();

        // Only positions 5 and 6 are loadable. For example, pos 5 returns true and pos 4 returns
        // false.
        boolean can = (pos == 6 || pos == 5);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400506L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return can;
    }
}
