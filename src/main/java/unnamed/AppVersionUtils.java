/*
 * Reads this app's version name from PackageManager once. It derives major, minor and patch
 * numbers by splitting that name on one fixed separator and parsing the parts at index 0, 1 and 2.
 * Each value lives in a static cache where null or -1 means not yet known, so a failed lookup or
 * too few parts leaves the sentinel and the next call tries again. getVersionKey joins major and
 * minor with a separator and keeps the result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {
    private static String versionNameCache;
    private static int majorVersionCache = -1; // 主版本号缓存
    private static int minorVersionCache = -1; // 次版本号缓存
    private static int patchVersionCache = -1; // 补丁版本号
    private static String fullVersionCache;
    /**
     * 获得补丁版本号
     * @param context Context实例
     * @return 补丁版本号
     */
    public static int getPatchVersion(Context context) {
        if (patchVersionCache == -1) {
            String version = getVersionName(context);
            // String.split reads its argument as a regular expression, and a name made only of
            // separators yields no parts at all.
            String[] versions = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (versions.length >= 3)
                patchVersionCache = Integer.parseInt(versions[2]);
        }
        return patchVersionCache;
    }

    /**
     * 获得主版本号
     * @param context Context实例
     * @return 主版本号
     */
    private static int getMajorVersion(Context context) {
        if (majorVersionCache == -1) {
            String version = getVersionName(context);
            String[] versions = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty name splits into one empty part, so Integer.parseInt throws
            // NumberFormatException here, as it does for any part that is not a plain integer.
            if (versions.length != 0)
                majorVersionCache = Integer.parseInt(versions[0]);
        }
        return majorVersionCache;
    }

    /**
     * 获取版本名称
     *
     * @param context Context实例
     * @return 版本名称，获取失败时为空字符串
     */
    public static String getVersionName(Context context) {
        if (versionNameCache == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // Flag 0 asks for no extra package details; only versionName is read from the
                // result.
                PackageInfo packInfo = packageManager.getPackageInfo(context
                        .getPackageName(), 0);
                versionNameCache = packInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return versionNameCache == null ? "" : versionNameCache;
    }

    /**
     * 由主版本号和副版本号组装版本key
     *
     * @param context Context实例
     * @return 版本key
     */
    public static String getVersionKey(Context context) {
        // The joined key is never empty once built, so after one successful build the cached key
        // is reused.
        if(fullVersionCache==null||fullVersionCache.equals("")){
            fullVersionCache=getMajorVersion(context)+StringDecoder.decode(new byte[]{}, new byte[]{})+getMinorVersion(context);
        }
        return fullVersionCache;
    }

    /**
     * 获得副版本号
     * @param context Context实例
     * @return 副版本号
     */
    private static int getMinorVersion(Context context) {
        if (minorVersionCache == -1) {
            String version = getVersionName(context);
            String[] versions = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (versions.length >= 2)
                minorVersionCache = Integer.parseInt(versions[1]);
        }
        return minorVersionCache;
    }


}
