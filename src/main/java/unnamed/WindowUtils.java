/*
 * Window helpers for display cutouts and a light status bar. applyStatusBarStyles first lets the
 * activity's window extend into the cutout and then runs the light-status-bar step, while
 * applyWindowStyle runs only the second step on a bare window. The status-bar height is fetched
 * from StatusBarUtils once and cached in a static field for every later call.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class WindowUtils {
   public static final int FLAG_LAYOUT_STABLE = 256;
   public static final int FLAG_HIDE_NAVIGATION = 512;
   public static final int FLAG_LAYOUT_FULLSCREEN = 1024;

   /**
    * -1 means the height has not been computed yet; after that, the first activity's value is
    * returned for all activities.
    */
   private static int cachedStatusBarHeight = -1;

   public static boolean hasNotch(Activity activity) {
      return ViewUtils.hasNotch(activity);
   }

   public static int getStatusBarHeight(Activity activity) {
      // A null activity returns 0 and leaves the cache untouched.
      if (activity == null) {
         return 0;
      } else {
         if (cachedStatusBarHeight == -1) {
            cachedStatusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
         }

         return cachedStatusBarHeight;
      }
   }

   public static void applyStatusBarStyles(Activity activity) {
      enableCutoutForActivity(activity);
      applyLightStatusBar(activity);
   }

   public static void enableCutoutForActivity(Activity activity) {
      enableCutoutMode(activity.getWindow());
   }

   public static void enableCutoutMode(Window window) {
      // layoutInDisplayCutoutMode exists only from API 28, so older versions leave the window
      // unchanged.
      if (Build.VERSION.SDK_INT >= 28) {
         android.view.WindowManager.LayoutParams lp = window.getAttributes();
         lp.layoutInDisplayCutoutMode = 1;
         window.setAttributes(lp);
      }

   }

   public static void applyLightStatusBar(Activity activity) {
      Window win = activity.getWindow();
      applyLightStatusBarHack(win);
   }

   public static void applyLightStatusBarHack(Window win) {
      // Acts only on API 26 or 27 when the brand and a system property read by reflection both
      // match decoded values. It then calls a decoded Window method with 768 by reflection,
      // printing and ignoring any failure.
      if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)
              && Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
              && getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
      {
         try {
            Class c = Window.class;
            Method m = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
            m.invoke(win, 768);
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * A reflection failure returns defaultValue, so the caller's comparison then runs against the
    * default.
    */
   private static String getSystemProperty(String key, String defaultValue) {
      try {
         Class clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
         Method method = clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
         return (String)method.invoke(clz, key, defaultValue);
      } catch (Exception e) {
         e.printStackTrace();
         return defaultValue;
      }
   }

   public static void applyWindowStyle(Window window) {
      applyLightStatusBarHack(window);
   }
}
