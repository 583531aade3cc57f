/*
 * Sets the status bar color and whether its icons are dark, for a Window or an Activity. The
 * static block looks up two Activity methods, a LayoutParams field and a View constant by
 * reflection. A lookup that fails leaves null or 0 behind. The public methods check these in turn
 * and fall back to system UI visibility flags. setActivityStatusBarColor chooses dark icons when
 * calculateLuminance gives less than 50.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StatusBarUtil {

    /**
     * 设置窗口状态栏颜色
     *
     * @param window 需要设置的窗口
     * @param color  状态栏的颜色值
     */
    public static void setStatusBarColor(Window window, int color) {
        // Writes the color through the reflected field, then on API 23 and above always turns the
        // flag on, whatever the color. Any exception is printed.
        try {
            setLayoutParamsColor(window, color);
            if (Build.VERSION.SDK_INT > 22) {
                setLightStatusBarFlag(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWindowDarkStatusBar(Window window, boolean isDarkColor) {
        // Below API 23 a LayoutParams flag, found by name, is added to or removed from a reflected
        // int field. From API 23 the View flag is used and the reflected color field is then reset
        // to 0.
        if (Build.VERSION.SDK_INT < 23) {
            updateLayoutFlag(window.getAttributes(), StringDecoder.decode(new byte[]{}, new byte[]{}), isDarkColor);
        } else {
            View decor = window.getDecorView();
            if (decor != null) {
                setLightStatusBarFlag(decor, isDarkColor);
                setLayoutParamsColor(window, 0);
            }
        }
    }

    /**
     * 检测颜色的亮度是否低于指定值
     *
     * @param color     要检测的颜色
     * @param threshold 阈值
     * @return 如果颜色亮度低于阈值，则为真；否则为假
     */
    public static boolean isDarkerThan(int color, int threshold) {
        // calculateLuminance returns 0 to 255, so threshold is compared on that scale.
        return calculateLuminance(color) < threshold;
    }


    private static void setLightStatusBarFlag(View decor, boolean darkStatusBarFlag) {
        int oldVis = decor.getSystemUiVisibility();
        // If lightStatusBarFlag stayed 0 because its lookup failed, newVis equals oldVis and
        // nothing is set.
        int newVis = darkStatusBarFlag ? (oldVis | lightStatusBarFlag) : (oldVis & ~lightStatusBarFlag);
        if (newVis != oldVis) {
            decor.setSystemUiVisibility(newVis);
        }
    }

    private static void setLayoutParamsColor(Window window, int color) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Without the reflected field the color is not applied at all.
        if (sLayoutColor == null) {
            return;
        }
        try {
            int old = (int) sLayoutColor.getInt(attributes);
            // The attributes are written back only when the value changes, which avoids needless
            // window updates.
            if (old != color) {
                sLayoutColor.set(attributes, color);
                window.setAttributes(attributes);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    public static void setActivityDarkStatusBar(Activity activity, boolean darkStatusBarFlag) {
        setActivityDarkMode(activity, darkStatusBarFlag, true);
    }

    /**
     * The reflected Activity method takes priority. The window fallback runs only when
     * isSetLightStatusBarFlag is true. So when setActivityStatusBarColor passes isDarkColor for
     * both arguments, a light color changes nothing here.
     */
    private static void setActivityDarkMode(Activity activity, boolean darkStatusBarFlag, boolean isSetLightStatusBarFlag) {
        if (sSetStatusBarDarkMode != null) {
            try {
                sSetStatusBarDarkMode.invoke(activity, darkStatusBarFlag);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (isSetLightStatusBarFlag) {
            setWindowDarkStatusBar(activity.getWindow(), darkStatusBarFlag);
        }
    }

    /**
     * 设置Activity状态栏的颜色
     * <p>
     * 默认会根据颜色的灰度来判断 是设置状态栏的icon是深色还是浅色
     *
     * @param activity 需要设置颜色的activity
     * @param color    状态栏的颜色值
     */
    public static void setActivityStatusBarColor(Activity activity, int color) {
        // When the reflected method exists it handles the whole call. Otherwise the color decides
        // the icon darkness, and whether the color field was found decides the path.
        if (sSetStatusBarColor != null) {
            try {
                sSetStatusBarColor.invoke(activity, color);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            boolean isDarkColor = isDarkerThan(color, 50);
            if (sLayoutColor != null) {
                setActivityDarkMode(activity, isDarkColor, isDarkColor);
                setStatusBarColor(activity.getWindow(), color);
            } else {
                setActivityDarkStatusBar(activity, isDarkColor);
            }
        }
    }

    /**
     * 按标志名把布局参数中的标志位加入或移出系统界面可见性
     */
    private static boolean updateLayoutFlag(WindowManager.LayoutParams attributes, String flagName, boolean on) {
        // Reads the int of the field named flagName, then ORs it into or clears it from a second
        // reflected int field. It returns true only if that field changed. getDeclaredField looks
        // only at the object's own class. Any failure is printed and gives false.
        try {
            Field sourceFlag = attributes.getClass().getDeclaredField(flagName);
            sourceFlag.setAccessible(true);
            int sourceInt = sourceFlag.getInt(attributes);
            Field field = attributes.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            int systemUiVisibility = field.getInt(attributes);
            int newVis = on ? (systemUiVisibility | sourceInt) : (systemUiVisibility & ~sourceInt);
            if (systemUiVisibility != newVis) {
                field.setInt(attributes, newVis);
                return true;
            } else {
                return false;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 设置状态栏背景色
     **/
    private static Method sSetStatusBarColor;

    /**
     * 设置状态栏深色浅色切换
     **/
    private static Method sSetStatusBarDarkMode;

    /**
     * 状态栏背景色
     **/
    private static Field sLayoutColor;

    /**
     * 状态栏系统界面标志
     **/
    private static int lightStatusBarFlag;


    /**
     * 亮度计算
     */
    public static int calculateLuminance(int rgb) {
        // Example: for 0x336699, red 51, green 102 and blue 153 give 51*38 + 102*75 + 153*15 =
        // 11883. 11883 >> 7 = 92.
        int red = (rgb & 0xff0000) >> 16;
        int green = (rgb & 0x00ff00) >> 8;
        int blue = (rgb & 0x0000ff);
        // The weights add up to 128, so the shift by 7 turns the sum into a weighted mean, and
        // 0xFFFFFF gives 255.
        int level = red * 38 + green * 75 + blue * 15;
        return level >> 7;
    }

    static {
        // Each lookup has its own try, so one failure does not stop the ones after it.
        try {
            sSetStatusBarColor = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            sSetStatusBarDarkMode = Activity.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        try {
            Class<WindowManager.LayoutParams> LayoutParams = WindowManager.LayoutParams.class;
            sLayoutColor = LayoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        //setLightStatusBarFlag反射
        try {
            Field field = View.class.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getInt(null) reads a static field.
            lightStatusBarFlag = field.getInt(null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
