/*
 * Static helpers read display, locale, telephony, network, time zone and clipboard state from
 * Android system services, each fetching its service by a decoded name and casting it to the
 * expected manager type. Static fields cache the status bar height, where -1 means not yet
 * resolved, and the device id, so repeat calls skip the system lookup once a value is held. Many
 * readers catch exceptions and hand back a fallback such as false, null, an empty string or a
 * locale-derived value, so callers must accept those results. Device classification delegates to
 * RomUtils checks, and the app channel comes from ComponentManager's app provider.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo {
    /**
     * Starts at -1 and stays -1 after a failed lookup, so getStatusBarHeight retries on every call
     * until one succeeds.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * getDeviceType returns only TYPE_WIFI, TYPE_2G or TYPE_3G. TYPE_5G is 6, above
     * TYPE_UNKNOWN_MOBILE at 5, so the numeric order does not follow network generation.
     */
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_2G = 2;
    public static final int TYPE_3G = 3;
    public static final int TYPE_4G = 4;
    public static final int TYPE_UNKNOWN_MOBILE = 5;
    public static final int TYPE_5G = 6;

    /**
     * Stays null while the permission is missing or no manager is found, so getImei tries again on
     * the next call.
     */
    private static String cachedDeviceId;
    private static String cachedNetworkName = "";

    public static int getScreenWidth(Context context) {
        Display display = ((WindowManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
        return display.getWidth();
    }

    /**
     * Builds a language-and-country string from two values passed to a decoded format, both
     * lowercased. The SIM country ISO is tried first with the default locale's language, for
     * example "en" and "us". When the SIM value is null or empty, or the telephony lookup throws,
     * the locale's own language and country are used instead.
     */
    public static String getCountryCode(Context context) {
        Locale l = Locale.getDefault();
        String cc = null;
        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telManager != null) {
                cc = telManager.getSimCountryIso();
                // An empty ISO is left unformatted, so cc stays empty and the locale branch below
                // replaces it.
                if (cc != null && !cc.equals("")) {
                    cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            l.getLanguage().toLowerCase(),
                            cc.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        if (cc == null || cc.equals("")) {
            cc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    l.getLanguage().toLowerCase(),
                    l.getCountry().toLowerCase());
        }
        if (cc == null)
            cc = StringDecoder.decode(new byte[]{}, new byte[]{});
        return cc;
    }


    /**
     * Checks run in order: a manufacturer match wins over a brand match, so a device matching both
     * gets TYPE_2G. A device matching neither gets TYPE_WIFI.
     */
    public static int getDeviceType() {
        if (RomUtils.isManufacturerMatch()) {
            return TYPE_2G;
        } else if (RomUtils.isBrandMatchOne()) {
            return TYPE_3G;
        }
        return TYPE_WIFI;
    }

    // Reads a system property via reflection, falling back to the default on any failure
    private static String getSystemProperty(String key, String defaultValue) {
        try {
            Class systemProperties = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = systemProperties.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            String value = (String) (get.invoke(systemProperties, key, defaultValue));
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }


    /**
     * Uses the cached pixel height when one is held. Otherwise it loads a class by decoded name,
     * creates an instance and reads a public field as an integer resource id, then converts that
     * id to pixels. On any exception it prints the stack trace and returns -1.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        try {
            // Resolves the dimension resource id reflectively, then caches its pixel size
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The field value goes through its string form, so a non-numeric value throws
            // NumberFormatException, which the catch below handles.
            int x = Integer.parseInt(field.get(obj).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedStatusBarHeight;
    }


    /**
     * Joins the default display's width and height in pixels with a decoded separator: a 1080 by
     * 2340 screen gives "1080", the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight;
    }


    public static String getAppChannel(Context context) {
        // The channel comes from ComponentManager's singleton app provider, and the context
        // argument takes no part.
        return ComponentManager.Companion.getInstance().getAppProvider().getChannel();
    }


    /**
     * Begins with a decoded default and keeps it when context is null or when any Throwable
     * occurs, for example a null manager causing a NullPointerException. Otherwise it returns
     * whatever getSimOperator reports.
     */
    public static String getSimOperator2(Context context) {
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                TelephonyManager mTelephonyManager;
                mTelephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = mTelephonyManager.getSimOperator();
            }
        } catch (Throwable e) {
        }
        return simOperator;
    }


    public static String getSimCountryCode(Context context) {

        String ciso = null;
        try {
            TelephonyManager telManager = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (telManager != null) {
                // A null ISO makes toLowerCase throw. The catch swallows that, and the locale
                // fallback below supplies the country.
                ciso = telManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {

        }
        if (ciso == null || ciso.equals(""))
            ciso = Locale.getDefault().getCountry().toLowerCase();

        return ciso;
    }


    /**
     * True only when the active network exists, is connected and has type TYPE_WIFI. A null
     * context, missing manager, no active network or an exception all give false.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = false;
        try {
            if (context != null) {
                ConnectivityManager connectivity;
                connectivity = (ConnectivityManager) context
                        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            connected = true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connected;
    }


    /**
     * Resolves a dimension identifier from three decoded strings, where 0 means not found and
     * yields 0. The lookup runs twice, once to test and once to use. Unlike getStatusBarHeight,
     * nothing is cached here.
     */
    public static int getStatusBarHeightRes(Context context) {
        if (context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context.getResources().getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
    }


    public static void setViewHeightToStatusBar(Context context, View view) {
        // Does nothing below API 19, or when the view has no layout params yet.
        if (Build.VERSION.SDK_INT >= 19) {
            //android4.4以上才设置
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(context);
            if (params != null) {
                //设置view的高度为状态栏高度
                params.height = Math.max(statusBarHeight, 0);
                view.setLayoutParams(params);
            }
        }
    }


    public static boolean isSpecialDevice() {
        // The || chain short-circuits, so later RomUtils checks are skipped once any earlier one
        // returns true.
        return RomUtils.isBrandMatchTwo() || RomUtils.isBrandMatchThree() || RomUtils.isCustomRom() || RomUtils.isBrandMatchOne() || RomUtils.isModelMatch() || RomUtils.isModelKeywordMatch() || RomUtils.isManufacturerMatch();
    }


    /**
     * From API 23 up, requests one decoded permission with request code 0 when it is not granted.
     * The outcome arrives through the activity's permission-result callback, not through this
     * method.
     */
    public static void requestPhonePermission(Activity activity) {
        if (null == activity) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{StringDecoder.decode(new byte[]{}, new byte[]{})}, 0);
            }
        }
    }


    public static String getImei(Context context) {
        // Returns "" on Android Q and later, or when SettingsStore reports its pref key, before
        // any cache or telephony access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || SettingsStore.getInstance().hasPrefKey()) {
            return "";
        }
        if (cachedDeviceId != null)
            return cachedDeviceId;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id is read only with the permission granted. Otherwise the result is null, or the
        // earlier cached value.
        if (telephonyManager != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED)
            cachedDeviceId = telephonyManager.getDeviceId();
        return cachedDeviceId;

    }


    /**
     * Replaces the current clipboard content with copyText. Nothing here catches a failed service
     * lookup.
     */
    public static void copyToClipboard(Context context, String copyText) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cmb.setText(copyText);
    }



    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }


    public static String getTimeZoneName() {
        // Short name of the default zone in standard time, with daylight saving ignored, formatted
        // for the default locale.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * True for any connected active network, whatever its type, looked up through the application
     * context. Only NoSuchFieldError is caught, so other exceptions reach the caller.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        try {
            if (context != null) {
                ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        connected = true;
                    }
                }
            }
        } catch (NoSuchFieldError e) {
            e.printStackTrace();
        }
        return connected;
    }


    /**
     * Returns the clipboard's plain text, or null when it is empty or when the lookup or cast
     * throws.
     */
    public static CharSequence getClipboardText(Context context) {
        ClipboardManager clipboard = null;
        CharSequence copiedContent = null;
        try {
            clipboard = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            copiedContent = clipboard.getText();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return copiedContent;
    }


    /**
     * Maps the active network to a decoded label. Wi-Fi gets one label, and mobile splits into one
     * label for 2G subtypes, another for 3G subtypes and a default for all other subtypes. Any
     * other connection type gets its own label. With no active network, or after an exception, it
     * returns "".
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = null;
            networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }
            int networkType = networkInfo.getType();
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkType == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    // Covers every other mobile subtype, including LTE, NR and the unknown
                    // subtype.
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }
}
