/*
 * Collects static helpers for screen geometry, unit conversion, window flags and several device
 * and system-setting queries. The usable width and height helpers start from queryRealScreenSize,
 * then subtract status-bar or navigation-bar amounts depending on orientation, RomUtils brand
 * checks and system settings read through the key constants. Navigation-bar height falls back from
 * a dimension resource to the gap between the real and reported screen heights. The only mutable
 * state is featureCache, filled on first use, and density is read once from system resources at
 * class load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

public class ScreenUtils2 {
    /**
     * Setting keys are resolved once at class load. The primary keys back isGlobalSettingDisabled
     * and isSecureSettingEnabled, and the secondary keys back isGlobalSettingEnabled and
     * isSecureSettingDisabled.
     */
    private static final String globalKeyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureKeyPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});

    @TargetApi(17)
    public static boolean isGlobalSettingDisabled(Context context) {
        // An absent setting reads as the default 0, so this also returns true when the key was
        // never written.
        int i = Settings.Global.getInt(context.getContentResolver(), globalKeyPrimary, 0);
        if (i == 0) {
            return true;
        }
        return false;
    }
    private static final String globalKeySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Taken from system resources at class load, so it ignores per-context overrides. dipToPx and
     * pxToDp use this value, while dpToPx and pxToDpInt read the context's density instead.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    private static final String unusedKeyTertiary = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secureKeySecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isLollipopOrAbove() {
        if (Build.VERSION.SDK_INT >= 21) {
            return true;
        }
        return false;
    }

    /**
     * Any failure inside readReflectiveFlag gives false. A true flag is then confirmed by the
     * primary secure setting only on isBrandMatchThree devices, and is kept as true otherwise.
     */
    public static boolean isReflectiveFlagEnabled(Context context) {
        boolean enabled = readReflectiveFlag();
        if (enabled) {
            if (RomUtils.isBrandMatchThree()) {
                enabled = isSecureSettingEnabled(context);
            } else {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * API levels below 11 are assumed to have a menu key, and levels 11 through 13 report none.
     * From level 14 on, the answer comes from hasPermanentMenuKey.
     */
    public static boolean hasMenuKey(Context context) {
        if (Build.VERSION.SDK_INT < 11) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= 14) {
            if (ViewConfiguration.get(context).hasPermanentMenuKey()) {
                return true;
            }
            return false;
        }
        return false;
    }

    public static final boolean hasEitherSystemFeature(Context context) {
        // Computed on the first call and reused afterwards, so later calls ignore their context.
        // The second feature is only queried when the first is absent.
        if (featureCache == null) {
            boolean hasFeature;
            PackageManager pm = context.getPackageManager();
            if (pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                hasFeature = true;
            } else {
                hasFeature = pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            featureCache = Boolean.valueOf(hasFeature);
        }
        return featureCache.booleanValue();
    }

    private static Boolean featureCache = null;

    public static boolean isExternalStorageStateMatch() {
        // Calling equals on the decoded constant means a null storage state simply compares
        // unequal.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float getScaledDensity(Context context) {
        return context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int dipToPx(int dip) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dip at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative inputs truncate toward zero after the
        // shift, so -10 gives -27.
        return (int) ((((float) dip) * density) + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) ((getDensity(context) * ((float) dp)) + 0.5d);
    }

    public static int pxToDp(float px) {
        // Uses the same rounding in reverse: 300 px at density 2.75 is about 109.09, and adding
        // 0.5 then casting gives 109.
        return (int) ((px / density) + 0.5f);
    }

    public static int pxToDpInt(Context context, int px) {
        return (int) ((((float) px) / getDensity(context)) + 0.5d);
    }

    public static int spToPx(Context context, int sp) {
        // scaledDensity includes the user's font scale, so sp results change with that setting
        // while dp results do not.
        return (int) ((getScaledDensity(context) * ((float) sp)) + 0.5d);
    }

    public static int pxToSp(Context context, int px) {
        return (int) ((((float) px) / getScaledDensity(context)) + 0.5d);
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        int heightPixels = getDisplayMetrics2(context).heightPixels;
        // When both the manufacturer check and the secondary global setting hold, the
        // navigation-bar dimension is added back. If that resource is missing,
        // getNavBarDimenHeight returns -1 and the result drops by one pixel.
        if (RomUtils.isManufacturerMatch() && isGlobalSettingEnabled(context)) {
            return heightPixels + getNavBarDimenHeight(context);
        }
        return heightPixels;
    }

    public static int getSystemDimensionSize(Context context) {
        // Manufacturer-matched devices use a framework dimension looked up by name. All others
        // read a resource ID from a field of a reflectively instantiated class, and any failure on
        // that path yields 0.
        if (RomUtils.isManufacturerMatch()) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
            return 0;
        }
        try {
            Class<?> forName = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object newInstance = forName.newInstance();
            int dimenId = Integer.parseInt(forName.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(newInstance).toString());
            if (dimenId > 0) {
                return context.getResources().getDimensionPixelSize(dimenId);
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // Returns 0 when the theme defines no actionBarSize. Otherwise the complex dimension is
        // converted with this context's display metrics.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static int getViewUsableWidth(View view) {
        return getUsableWidth(view.getContext(), ViewUtils.isNavBarIncluded(view));
    }

    public static int getUsableWidth(Context context, boolean includeNavBar) {
        int width = getRealScreenSize(context)[0];
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        boolean isLandscape = context.getResources().getConfiguration().orientation == 2;
        if (!includeNavBar) {
            // On brand-keyword devices below API 26 in landscape, twice the status bar height is
            // removed: a 2340 px wide screen with an 80 px status bar yields 2180.
            if (isLandscape && RomUtils.isBrandKeywordMatch() && Build.VERSION.SDK_INT < 26) {
                return width - (StatusBarUtils.getStatusBarHeight(context) * 2);
            }
            return width;
        }
        // In landscape on isBrandMatchOne devices, index 1 of getNavBarSize is subtracted unless
        // the secondary secure setting reads 0.
        if (isLandscape && RomUtils.isBrandMatchOne() && !isSecureSettingDisabled(context)) {
            return width - ViewUtils.getNavBarSize(context)[1];
        }
        return width;
    }

    public static int[] getRealScreenSize(Context context) {
        return queryRealScreenSize(context);
    }

    private static int[] queryRealScreenSize(Context context) {
        int x = 0;
        int y = 0;
        int[] ret = new int[2];
        // The WindowManager comes from a decoded service name. The metrics read next are the
        // fallback values if both later steps fail.
        Display display = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        y = dm.heightPixels;
        x = dm.widthPixels;
        try {
            // Both reflective getters must succeed for x and y to change together. If only the
            // second one throws, x holds the new width while y keeps the metrics height.
            x = ((Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display, new Object[0])).intValue();
            y = ((Integer) Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(display, new Object[0])).intValue();
        } catch (Exception e) {
        }
        // On API 17 and above, getRealSize fills realSize, but x and y are overwritten only after
        // the reflective invoke also succeeds. If that invoke throws, the values from the earlier
        // steps are kept.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                Point realSize = new Point();
                display.getRealSize(realSize);
                Method sizeMethod = Display.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Point.class});
                sizeMethod.invoke(display, new Object[]{realSize});
                x = realSize.x;
                y = realSize.y;
            } catch (Exception e2) {
            }
        }
        // Index 0 is the width and index 1 is the height, the order every caller in this class
        // relies on.
        ret[0] = x;
        ret[1] = y;
        return ret;
    }

    public static int getViewUsableHeight(View view) {
        return getUsableHeight(view.getContext(), ViewUtils.isNavBarIncluded(view));
    }

    private static int getUsableHeight(Context context, boolean includeNavBar) {
        int height = getRealScreenSize(context)[1];
        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Any other value, including
        // undefined, counts as not portrait.
        int portrait = context.getResources().getConfiguration().orientation != 1 ? 0 : 1;
        // Mirrors the landscape width rule for portrait height: brand-keyword devices below API 26
        // lose twice the status bar height when the navigation bar is not included.
        if (!includeNavBar && portrait != 0 && RomUtils.isBrandKeywordMatch() && Build.VERSION.SDK_INT < 26) {
            return height - (StatusBarUtils.getStatusBarHeight(context) * 2);
        }
        return height;
    }

    public static int getActivityUsableWidth(Activity activity) {
        return getUsableWidth(activity, ViewUtils.isActivityNavBarIncluded(activity));
    }

    public static int getStatusBarUsableHeight(Activity activity) {
        return getUsableHeight(activity, ViewUtils.isActivityNavBarIncluded(activity));
    }

    public static String getLocaleString(Context context) {
        Locale locale;
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // Joins language and country around a decoded separator. On API 24 and above, only the
        // first locale in the list is used.
        return locale.getLanguage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + locale.getCountry();
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isFullScreenWindow(Activity activity) {
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, and the mask test is true only when
        // that bit is set.
        if ((activity.getWindow().getAttributes().flags & 1024) == 1024) {
            return true;
        }
        return false;
    }

    public static boolean isFullScreen(Context context) {
        // Any context that is not an Activity, such as an application context, returns false
        // without a window being inspected.
        if (!(context instanceof Activity) || (((Activity) context).getWindow().getAttributes().flags & 1024) != 1024) {
            return false;
        }
        return true;
    }

    public static void setFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        // 512 is FLAG_LAYOUT_NO_LIMITS and 1024 is FLAG_FULLSCREEN. clearFullScreenFlags removes
        // the same two bits.
        window.addFlags(512);
        window.addFlags(1024);
    }

    private static int getNavBarDimenHeight(Context context) {
        int id = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        // -1 marks a missing resource, so getNavigationBarHeight can tell it apart from a real
        // zero height.
        return -1;
    }

    private static boolean readReflectiveFlag() {
        boolean flag = false;
        try {
            // Invokes a static no-argument method on a class named at runtime, then a no-argument
            // method on the returned object. A null result, a missing method or a failed cast all
            // land in the catch and give false.
            Method m = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m.setAccessible(true);
            Object o = m.invoke(null, new Object[0]);
            Method m2 = o.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            m2.setAccessible(true);
            return ((Boolean) m2.invoke(o, new Object[0])).booleanValue();
        } catch (Exception ex) {
            ex.printStackTrace();
            return flag;
        }
    }

    public static boolean isSecureSettingEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), secureKeyPrimary, 0) != 0;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        // Checks only that an active network exists, not its connected state. The service name is
        // decoded at runtime.
        return ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo() != null;
    }

    public static boolean hasNoHardwareKeys(Context context) {
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        // Key code 4 is KeyEvent.KEYCODE_BACK. Either a permanent menu key or a back key means
        // hardware keys are present.
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(4);
        if (hasMenuKey || hasBackKey) {
            return false;
        }
        return true;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for unknown packages, and that exception
            // is the usual false path.
            if (context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getNavigationBarHeight(Context context) {
        // Devices with a hardware menu or back key are treated as having no navigation bar and get
        // 0.
        if (!hasNoHardwareKeys(context)) {
            return 0;
        }
        int height = getNavBarDimenHeight(context);
        if (height >= 0) {
            return height;
        }
        // Fallback when the dimension resource is missing: real height minus reported height, so
        // 2400 and 2280 give 120.
        return getRealScreenSize(context)[1] - getScreenHeight(context);
    }

    public static boolean isSecureSettingDisabled(Context context) {
        // An unset key reads as 0, so a missing setting counts as disabled.
        return Settings.Secure.getInt(context.getContentResolver(), secureKeySecondary, 0) == 0;
    }

    public static boolean isGlobalSettingEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), globalKeySecondary, 0) != 0;
    }

    public static boolean isLocaleCountryMatch(Context context) {
        Locale locale;
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            locale = configuration.getLocales().get(0);
        } else {
            locale = configuration.locale;
        }
        // The country is compared case-insensitively, so lower-case and upper-case region codes
        // both match.
        return locale.getCountry().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void clearFullScreenFlags(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(1024);
        window.clearFlags(512);
    }
}
