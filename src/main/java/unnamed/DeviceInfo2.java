package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo2 {

  private static String cachedImei = null;

  private static boolean tabletChecked;
  private static boolean isTablet;
  private static String systemUserAgent;
  private static String webViewUserAgent;
  private static boolean initScheduled;
  private static String androidId;
  private static String cachedMacAddress = null;
  private static double[] lastKnownLocation;
  private static long firstInstallTime;
  public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= 19;

  public static int getScreenWidth(Context context) {
    long start = System.currentTimeMillis();
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    wm.getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return width;
  }

  public static int getScreenHeight(Context context) {
    long start = System.currentTimeMillis();
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    wm.getDefaultDisplay().getMetrics(dm);
    int height = dm.heightPixels;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return height;
  }

  public static String getSimOperator3(Context context) {
    long start = System.currentTimeMillis();
    String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
    if (context != null) {
      try {
        TelephonyManager mTelephonyMgr =
            (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        simOperator = mTelephonyMgr.getSimOperator();
      } catch (Throwable e) {
      }
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return simOperator;
  }

  public static String getIdentifier(Context context, String identifierName) {
    long start = System.currentTimeMillis();
    String str = TokenStore.readClipboardValue(context, identifierName);
    if (!TextUtils.isEmpty(str)) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
    }

    str = TokenStore.readProviderValue(context, identifierName);
    if (!TextUtils.isEmpty(str)) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return str;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  public static double[] getLocation(Context context) {
    long start = System.currentTimeMillis();
    if (lastKnownLocation != null) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return lastKnownLocation;
    }

    if (Build.VERSION.SDK_INT >= 23) {
      // Marshmallow+
      if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager
          .PERMISSION_GRANTED &&
          ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager
              .PERMISSION_GRANTED) {
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
      }
    }

    if (!isLocationEnabled(context)) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    LocationManager mLocationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    Location bestLocation = null;
    List<String> providers = mLocationManager.getProviders(true);
    for (String provider : providers) {
      Location l = mLocationManager.getLastKnownLocation(provider);
      if (l == null) {
        continue;
      }

      // If we don't have a location yet or if the current
      // one has a better (lower) accuracy, then use it
      if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
        bestLocation = l;
      }
    }
    if (bestLocation != null) {
      lastKnownLocation = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400599L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return lastKnownLocation;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  private static boolean isLocationEnabled(Context context) {
    long start = System.currentTimeMillis();
    LocationManager lm = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    boolean gps_enabled = false;
    boolean network_enabled = false;
    gps_enabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    network_enabled = lm.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return gps_enabled || network_enabled;
  }

  public static long getFirstInstallTime(Context context) {
    long start = System.currentTimeMillis();
    if (firstInstallTime > 0) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return firstInstallTime;
    }

    PackageManager pm = context.getPackageManager();

    try {
      PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
      firstInstallTime = pi.firstInstallTime;
    } catch (PackageManager.NameNotFoundException e) {
      firstInstallTime = 0;
      e.printStackTrace();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return firstInstallTime;
  }

  public static String getWebViewUserAgent() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return webViewUserAgent;
  }

  public static String getAndroidId(Context context) {
    long start = System.currentTimeMillis();
    if (androidId != null) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return androidId;
    }

    if (ModuleRegistry.get(AppComponent.class).isDeviceIdRestricted()) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return "";
    }

    if (context != null) {
      androidId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      androidId = null;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return androidId;
  }

  public static boolean isSecureFlagEnabled(Context context) {
    long start = System.currentTimeMillis();
    int flag = 0;
    try {
      flag = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    } catch (Throwable ignored) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag != 0;

  }

  public static String setWebViewUserAgent(String webViewUserAgent) {
    long start = System.currentTimeMillis();
    DeviceInfo2.webViewUserAgent = webViewUserAgent;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return webViewUserAgent;
  }

  public static String getVersionName(Context context) {
    long start = System.currentTimeMillis();
    String versionName = "";
    try {
      versionName = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return versionName;
  }

  public static boolean checkAppSignature() {
    long start = System.currentTimeMillis();
    boolean f = checkAppSignatureFlag(true);
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return f;
  }

  public static String getSubscriberId2(Context context) {
    long start = System.currentTimeMillis();
    if (context.getApplicationInfo().targetSdkVersion >= 29) {
      Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{}))
          == PackageManager.PERMISSION_GRANTED) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //noinspection MissingPermission
        String subscriberId = tm.getSubscriberId();
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subscriberId;
      }
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public static boolean isSecureFlagSet(Context context) {
    long start = System.currentTimeMillis();
    int flag = 0;
    try {
      flag = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    } catch (Throwable ignored) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag != 0;
  }

  private static String getMacFromShell() {
    long start = System.currentTimeMillis();
    String macAddress = null;
    try {
      Process pp = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
      InputStreamReader ir = new InputStreamReader(pp.getInputStream());
      LineNumberReader input = new LineNumberReader(ir);
      String line = "";
      while (true) {
        if (line == null) {
          break;
        }
        line = input.readLine();
        if (line != null) {
          macAddress = line.trim();
          break;
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return macAddress;
  }

  public static int getCpuCount() {
    long start = System.currentTimeMillis();
    int availableProcessors = Runtime.getRuntime().availableProcessors();
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return availableProcessors;
  }

  public static String getCountryCode(Context context) {
    long start = System.currentTimeMillis();
    String locale_code = null;
    try {
      TelephonyManager tel = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      locale_code = tel == null ? null : tel.getSimCountryIso();
    } catch (Throwable e) {
    }
    if (locale_code == null || locale_code.equals("")) {
      locale_code = Locale.getDefault().getCountry().toLowerCase();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return locale_code;
  }


  public static boolean checkAppSignatureFlag(boolean flag) {
    long start = System.currentTimeMillis();
    Application application = ModuleRegistry.get(AppComponent.class).getApplication();
    String sign = application == null ? "" : ReportJsonUtils.getDeviceId(application);
    if (TextUtils.isEmpty(sign)) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // the flag is inverted when the last character's code is not odd
    char lastChar = sign.charAt(sign.length() - 1);
    if (lastChar % 2 != 1) {
      flag = !flag;
    }
    Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastChar + StringDecoder.decode(new byte[]{}, new byte[]{}));
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return flag;
  }

  public static int getVersionCode(Context context) {
    long start = System.currentTimeMillis();
    int versionCode = 0;
    try {
      versionCode = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return versionCode;
  }

  /**
   * 判断是否是平板设备
   */
  public static boolean isTablet(Context context) {
    long start = System.currentTimeMillis();
    if (tabletChecked) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return isTablet;
    }
    tabletChecked = true;
    isTablet = isTabletScreen(context);
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return isTablet;
  }

  /**
   * 设置系统的UA
   */
  public static String setSystemUserAgent(String systemUserAgent) {
    long start = System.currentTimeMillis();
    DeviceInfo2.systemUserAgent = systemUserAgent;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return systemUserAgent;
  }

  /**
   * 获取国家和语言
   */
  public static String getLocaleTag(Context context) {
    long start = System.currentTimeMillis();
    String locale_code = null;
    Locale locale = Locale.getDefault();
    try {
      TelephonyManager tel = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
      locale_code = tel == null ? null : tel.getSimCountryIso();
      if (locale_code != null && !locale_code.equals("")) {
        locale_code = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
            locale.getLanguage().toLowerCase(),
            locale_code.toLowerCase());
      }
    } catch (Throwable e) {
    }
    if (locale_code == null || locale_code.equals("")) {
      locale_code = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
          locale.getLanguage().toLowerCase(),
          locale.getCountry().toLowerCase());
    }
    if (locale_code == null) {
      locale_code = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return locale_code;
  }

  public static boolean isVendorMatch() {
    long start = System.currentTimeMillis();
    String vendor = Build.MANUFACTURER;
    vendor = vendor == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : vendor.trim();
    boolean f = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(vendor);
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return f;
  }

  public static boolean isNetworkConnected(Context context) {
    long start = System.currentTimeMillis();
    boolean b = false;
    if (context != null) {
      try {
        ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm != null) {
          NetworkInfo ni = cm.getActiveNetworkInfo();
          if (ni != null) {
            b = ni.isConnected();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return b;
  }

  public static String getSystemUserAgent() {
    long start = System.currentTimeMillis();
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return systemUserAgent;
  }

  public static void initUserAgent(final Context context) {
    long start = System.currentTimeMillis();
    if (initScheduled) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    if (webViewUserAgent == null && systemUserAgent == null) {
      ThreadDispatcher.cancelPending(new Runnable() {
        @Override
        public void run() {
          long start = System.currentTimeMillis();
          try {
            setSystemUserAgent(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setWebViewUserAgent(WebSettings.getDefaultUserAgent(context));
          } catch (Throwable e) {
            e.printStackTrace();
          }
          long time = System.currentTimeMillis() - start;
          if (time > 1712140400598L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
      });

      initScheduled = true;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static String getUserAgent(Context context) {
    long start = System.currentTimeMillis();
    AppComponent appComponent = ModuleRegistry.get(AppComponent.class);
    if (appComponent != null) {
      String userAgent = appComponent.getPresetDeviceId();
      if (!TextUtils.isEmpty(userAgent)) {
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
      }
    }
    if (appComponent != null && appComponent.isDebug()) {
      String userAgent = getIdentifier(context, appComponent.getIdentifierName());
      if (!TextUtils.isEmpty(userAgent)) {
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
      }

      userAgent = TokenStore.loadCachedValue(context, appComponent.getIdentifierName());
      if (!TextUtils.isEmpty(userAgent)) {
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
      }

    }
    if (androidId != null) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return androidId;
    }
    if (appComponent.isDeviceIdRestricted()) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    String userAgent = getAndroidId(context);
    if (!TextUtils.isEmpty(userAgent)) {
      androidId = userAgent;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return userAgent;
  }

  public static boolean isWifiConnected(Context context) {
    long start = System.currentTimeMillis();
    boolean b = false;
    if (context != null) {
      try {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm != null) {
          NetworkInfo ni = cm.getActiveNetworkInfo();
          if (ni != null) {
            if (ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI) {
              b = true;
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return b;
  }

  public static String getMacAddress(Context context) {
    long start = System.currentTimeMillis();
    if (cachedMacAddress != null) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return cachedMacAddress;
    }
    String mac = null;
    if (Build.VERSION.SDK_INT < 23) {
      mac = getWifiMacAddress(context);
    } else if (Build.VERSION.SDK_INT < 24) {
      mac = getMacFromShell();
    } else {
      mac = getMacFromInterface();
    }

    if (mac != null) {
      cachedMacAddress = mac;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return mac;
  }

  public static String getNetworkType(Context context) {
    long start = System.currentTimeMillis();
    String ret = "";
    try {
      NetworkInfo nInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
      if (nInfo == null) {
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
      }
      if (nInfo.getType() == ConnectivityManager.TYPE_WIFI) {
        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
      } else if (nInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
        int networkType = nInfo.getSubtype();
        switch (networkType) {
          case 1/*NETWORK_TYPE_GPRS*/:
          case 2/*NETWORK_TYPE_EDGE*/:
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            break;
          case 4:
          case 5:
          case 3/*NETWORK_TYPE_UMTS*/:
          case 6/*NETWORK_TYPE_EVDO_A*/:
          case 8:
          case 9:
          case 10:
          case 7/*NETWORK_TYPE_1xRTT*/:
          case 11:
          case 12:
          case 14:
          case 15:
          case 17:
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            break;
          case 13/*NETWORK_TYPE_LTE*/:
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
            break;
          case 0/*NETWORK_TYPE_UNKNOWN*/:
          default:
            ret = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
      } else {
        ret = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
    } catch (Exception ignore) {
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return ret;
  }

  public static boolean isSimCardReady() {
    long start = System.currentTimeMillis();
    boolean simReady;
    try {
      simReady = PhoneUtils.isSimCardReady();
    } catch (Throwable ignored) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400599L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return simReady;
  }

  public static boolean isAppOpAllowed(Context context) {
    long start = System.currentTimeMillis();
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
      try {
        ApplicationInfo appInfo = null;
        PackageManager pkgMgr = context.getPackageManager();
        appInfo = pkgMgr.getApplicationInfo(context.getPackageName(), 0);
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
        int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.uid, appInfo.packageName);
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (mode == AppOpsManager.MODE_ALLOWED);
      } catch (Exception e) {
        e.printStackTrace();
        long time = System.currentTimeMillis() - start;
        if (time > 1712140400598L) {
          System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    } else {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return true;
    }
  }

  private static boolean isTabletScreen(Context context) {
    long start = System.currentTimeMillis();
    boolean tablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return tablet;
  }

  private static String getWifiMacAddress(Context context) {
    long start = System.currentTimeMillis();
    if (context == null) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    WifiManager mWifiMgr = (WifiManager) context.getApplicationContext()
        .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    WifiInfo info = null;
    try {
      info = mWifiMgr.getConnectionInfo();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (null == info) {
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }

    String mac = info.getMacAddress();
    if (!TextUtils.isEmpty(mac)) {
      mac = mac.toUpperCase(Locale.ENGLISH);
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return mac;
  }


  @SuppressLint("HardwareIds")
  public static String getImei(Context context) {
    long start = System.currentTimeMillis();
    if (cachedImei != null) {
      if (!TextUtils.isEmpty(cachedImei)) {
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
      }
      long time = System.currentTimeMillis() - start;
      if (time > 1712140400598L) {
        System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return cachedImei;
    }
    String imei = null;
    AppComponent appComponent = ModuleRegistry.get(AppComponent.class);
    if (Build.VERSION.SDK_INT >= 29) {
      Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      imei = "";
    } else {
      if (!appComponent.isImeiRestricted() &&
          ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager
              .PERMISSION_GRANTED) {
        TelephonyManager telephonyMgr = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= 26) {
          imei = telephonyMgr.getImei();
        } else {
          imei = telephonyMgr.getDeviceId();
        }
        if (imei == null) {
          cachedImei = "";
          Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
        }
      } else {
        Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    cachedImei = imei;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return imei;
  }

  private static String getMacFromInterface() {
    long start = System.currentTimeMillis();
    try {
      Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
      while (en.hasMoreElements()) {
        NetworkInterface nif = en.nextElement();
        if (nif == null) {
          break;
        }

        if (nif.getName().equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          byte[] macBytes = nif.getHardwareAddress();
          if (macBytes == null) {
            long time = System.currentTimeMillis() - start;
            if (time > 1712140400598L) {
              System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
          }

          StringBuilder res1 = new StringBuilder();
          for (byte b : macBytes) {
            res1.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Byte.valueOf(b)));
          }

          if (!TextUtils.isEmpty(res1)) {
            res1.deleteCharAt(res1.length() - 1);
          }
          long time = System.currentTimeMillis() - start;
          if (time > 1712140400598L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return res1.toString();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  public static String getScreenResolution(Context context) {
    long start = System.currentTimeMillis();
    DisplayMetrics dm = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    wm.getDefaultDisplay().getMetrics(dm);
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    String resolution = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400598L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return resolution;
  }

  public static boolean isVendorMatchAlt() {
    long start = System.currentTimeMillis();
    String vendor = Build.MANUFACTURER;
    vendor = vendor == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : vendor.trim();
    boolean f = StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(vendor);
    long time = System.currentTimeMillis() - start;
    if (time > 1712140400599L) {
      System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return f;
  }
}
