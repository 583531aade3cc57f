/*
 * Answers questions about the device: whether the screen is large, whether the app may draw
 * overlays, and which ROM, brand, model, board or manufacturer it runs. The static initializer
 * runs once at class load and reads two system properties into romProperty and versionProperty.
 * Before O it loads them from a properties file under the system root directory, and otherwise, or
 * when a key is missing, it uses a static String-taking method found by reflection. The match
 * methods compare these cached, lowercased values and Build fields against decoded keywords. The
 * version checks parse a dotted number out of versionProperty and combine it with isCustomRom.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class RomUtils {

    private static boolean isLargeScreenCached;
    private static boolean isLargeScreen;

    public static boolean isLargeScreenCached(Context context) {
        if (isLargeScreenCached) {
            return isLargeScreen;
        }
        boolean result = isLargeScreen = isLargeScreen(context);
        isLargeScreenCached = true;
        return result;
    }

    /**
     * Reads the current configuration on every call; only isLargeScreenCached keeps a result.
     */
    private static boolean isLargeScreen(Context context) {
        int layout = context.getResources().getConfiguration().screenLayout;
        // screen size bits; 3 and above means a large screen
        layout = layout & 0x0000000f;
        return layout >= 3;
    }

    static {
        isLargeScreenCached = false;

        Properties prop = new Properties();
        // Only releases before O fill prop from the file; from O on prop stays empty, so every
        // lookup in readSystemProperty falls through to the reflective method.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(
                        new File(Environment.getRootDirectory(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                prop.load(fis);
            } catch (Exception e) {
                Logger2.logDebugWithThrowable(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        e);
            } finally {
                // Runs even when opening the file threw, in which case fis is still null.
                CommonUtils.closeQuietly(fis);
            }
        }
        // If the class or method lookup throws, romProperty and versionProperty stay null, so
        // hasRomProperty, isVersionKeywordMatch and isVersionBelowEight return false and every
        // isRomType check is false.
        try {
            Method mtd = Class.forName(StringDecoder.decode(new byte[]{
                        76, 92, 84, 75, 87, 92, 81, 23, 88, 70, 23, 126, 75, 67, 77, 93, 88, 101, 75, 88, 69, 92, 95, 70, 89, 92, 75
                    }, new byte[]{})).getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.class);
            // romProperty and versionProperty are declared further down without initializers, so
            // the values assigned here are not reset when their declarations are reached.
            romProperty = readSystemProperty(prop, mtd, StringDecoder.decode(new byte[]{
                        95, 93, 30, 84, 81, 64, 92, 23, 66, 92, 23, 91, 87, 66, 74, 81, 90, 91, 23, 89, 84, 84, 72
                    }, new byte[]{}));
            versionProperty = readSystemProperty(prop, mtd, StringDecoder.decode(new byte[]{
                        95, 93, 30, 91, 77, 92, 89, 93, 25, 81, 80, 94, 66, 92, 88, 65, 27, 92, 93
                    }, new byte[]{}));

        } catch (Exception e) {
            Logger2.logDebugWithThrowable(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e);

        }
    }

    /**
     * android.permission.SYSTEM_ALERT_WINDOW => OP_SYSTEM_ALERT_WINDOW (24)
     */
    public static boolean isOverlayPermitted(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // App ops exist from API 19, so newer devices ask AppOpsManager. Older ones fall back to a
        // bit in the application flags.
        if (sdkVersion >= 19) {
            return isAppOpAllowed(context, 24);
        } else {
            try {
                int flags = context.getApplicationInfo().flags;
                // 134217728 is the same value as 0x8000000, so this is true exactly when that
                // single bit is set.
                if ((flags & 0x8000000) == 134217728) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    @TargetApi(19)
    private static boolean isAppOpAllowed(Context context, int op) {
        if (Build.VERSION.SDK_INT >= 19) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {

                Method method = manager.getClass().getDeclaredMethod(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, int.class, String.class);
                int result = (int) method.invoke(manager, op, Binder.getCallingUid(),
                        context.getPackageName());
                // Any mode other than MODE_ALLOWED, such as ignored, errored or default, counts as
                // not permitted.
                return result == AppOpsManager.MODE_ALLOWED;

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private static final String VERSION_KEYWORD = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * With this list empty, isBoardInList never finds a match, so isCustomRom depends only on
     * isVersionKeywordMatch.
     */
    private static final String[] BOARD_LIST = {};

    private static final String MODEL_KEYWORD = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String MODEL_NAME_KEYWORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ROM_KEY_CLASS = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String BRAND_KEYWORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ROM_KEY_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isCustomRom() {
        return isBoardInList(BOARD_LIST) || isVersionKeywordMatch();
    }

    private static final String ROM_KEY_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isVersionKeywordMatch() {
        // versionProperty was lowercased in readSystemProperty, so the keyword is matched against
        // lowercase text.
        return !TextUtils.isEmpty(versionProperty) && versionProperty.contains(VERSION_KEYWORD);
    }

    public static boolean isModelKeywordMatch() {
        String model = Build.MODEL;
        // Only the model is lowercased; the keyword is used as decoded.
        return (model != null && model.toLowerCase().contains(MODEL_NAME_KEYWORD));
    }

    public static boolean isModelMatch() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(MODEL_KEYWORD);
    }

    public static boolean isBrandKeywordMatch() {
        // BRAND_LOWER is computed once at class load, so each brand check compares against the
        // same cached text.
        return BRAND_LOWER.contains(BRAND_KEYWORD);
    }

    public static boolean isBrandMatchOne() {
        String brand = BRAND_LOWER;
        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandMatchTwo() {

        String brand = BRAND_LOWER;

        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandMatchThree() {

        String brand = BRAND_LOWER;

        return brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isManufacturerMatch() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        // Unlike the brand and model checks, this needs an exact match of the whole lowercased
        // manufacturer, not a substring.
        return manufacturer.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public static boolean isRomTypeOne() {
        // Calling equals on the constant makes a null romProperty give false instead of throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isRomTypeTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isRomTypeThree() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isRomTypeFour() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isRomTypeFive() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romProperty);
    }

    public static boolean isSupportedVersionFive() {

        // stays true unless the version is parsed and found below 5.2.4
        boolean supported = true;
        // The decoded pattern picks out a version number, and the decoded separator must split it
        // into exactly three numeric parts. Parts 5, 1, 9 give false because the minor part is
        // below 2. Parts 5, 2, 3 give false because the third part is below 4. Parts 5, 2, 4 and
        // 6, 0, 0 stay true, and 4, 9, 9 gives false. Text that does not match, or splits into
        // some other count, leaves supported true.
        if (versionProperty != null && !versionProperty.equals("")) {

            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Matcher matcher = pattern.matcher(versionProperty);

            if (matcher.find()) {
                String version = matcher.group();
                if (version != null && !version.equals("")) {
                    String[] versionArray = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (versionArray.length == 3) {
                        int majorVersion = Integer.parseInt(versionArray[0]);
                        if (majorVersion >= 5) {
                            if (majorVersion == 5) {
                                int smallVersion = Integer.parseInt(versionArray[1]);
                                if (smallVersion < 2) {
                                    supported = false;
                                } else if (smallVersion == 2) {
                                    int buildVersion = Integer.parseInt(versionArray[2]);
                                    if (buildVersion < 4) {
                                        supported = false;
                                    }
                                }
                            }
                        } else {
                            supported = false;
                        }
                    }

                }

            }
        }

        // Even a supported version gives false unless isCustomRom also holds.
        return isCustomRom() && supported;
    }

    public static boolean isVersionBelowEight() {

        boolean versionThreeUnderEight = false;
        if (versionProperty != null && !versionProperty.equals("")) {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));


            Matcher matcher = pattern.matcher(versionProperty);


            if (matcher.find()) {
                String version = matcher.group();
                if (version != null && !version.equals("")) {
                    String[] versionInfo = version.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only the first part is read: a first part of 7 sets the flag, and 8 or more
                    // leaves it false. No match, or an empty versionProperty, also leaves it
                    // false.
                    if (versionInfo.length >= 1) {

                        int versionStart = Integer.parseInt(versionInfo[0]);
                        if (versionStart < 8) {
                            versionThreeUnderEight = true;
                        }
                    }
                }
            }
        }

        return isCustomRom() && versionThreeUnderEight;
    }


    @Nullable
    private static String readSystemProperty(Properties properties, Method mtd, String propName) {
        String property = properties.getProperty(propName);
        if (property == null) {
            try {
                property = (String) mtd.invoke(null, propName);
            } catch (Exception e) {
                // do nothing
            }
        }
        return property != null ? property.toLowerCase() : property;
    }

    private static final String BRAND_LOWER = Build.BRAND.toLowerCase();
    private static String versionProperty;

    /**
     * Compares the board by exact, case-sensitive equality with each entry, and a null board never
     * matches.
     */
    private static boolean isBoardInList(String[] boardList) {
        String board = Build.BOARD;
        if (board == null) {
            return false;
        }
        for (String board2 : boardList) {
            if (board.equals(board2)) {
                return true;
            }
        }
        return false;

    }

    public static boolean hasRomProperty() {
        // Both a null romProperty, left when the lookup failed, and an empty one count as absent.
        return !TextUtils.isEmpty(romProperty);
    }
    private static String romProperty;
}
