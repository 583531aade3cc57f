/*
 * Sets the status bar's color and transparency, turns dark (light-background) icons on and off,
 * and computes status-bar height. setDarkMode tries up to three ways: a window method found by
 * reflection on certain ROMs, a LayoutParams flag field changed by reflection, and then the API 23
 * system-UI flag. The first that succeeds is remembered in sCurrentDarkMode, and later setDarkMode
 * and clearDarkMode calls reuse it. Status-bar height is resolved once from a reflected resource
 * id or a default, then cached. All state is static and shared by every window this class touches.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    /**
     * -1 marks "not computed yet"; getStatusBarHeight fills it in on first use and returns the
     * cached value after that.
     */
    private static int sStatusBarHeight = -1;
    /**
     * -1 means unset; when set, it is used as pixels per dp for the default height, e.g. 3.0 gives
     * 3 * 25 + 0.5 = 75.5, truncated to 75.
     */
    public static float sStatusBarFactor = -1.0f;
    private static final int DEFAULT_STATUS_BAR_HEIGHT_DP = 25;

    public  static float statusBarAlpha = -1.0f;

    private static final int MODE_NOT_SET = 0;
    private static final int MODE_WINDOW_METHOD = 1;
    private static final int MODE_LAYOUT_PARAMS = 2;
    private static final int MODE_M = 3;

    /**
     * Once set to a non-zero mode, setDarkMode skips probing and clearDarkMode knows which method
     * to undo.
     */
    private static int sCurrentDarkMode = MODE_NOT_SET;

    /**
     * Stays null when no matching library or field is found, so the lookup runs again on the next
     * call.
     */
    private static Integer sStatusBarSystemVisibilityFlag = null;

    /**
     * 6.0 Mode
     *
     * @param window window
     * @param dark   dark or light
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setMarshmallowDarkMode(Window window, boolean dark) {
        // setSystemUiVisibility replaces the whole mask, so the light case writes LAYOUT_STABLE in
        // place of LIGHT_STATUS_BAR, which clears dark icons. buildMarshmallowFlags copies back
        // the fullscreen and layout bits already set, so those modes are not lost. The method
        // returns true in every case.
        int flags = dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flags = buildMarshmallowFlags(window, flags);
        window.getDecorView().setSystemUiVisibility(flags);
        // Type-two ROMs get the reflected window method as well, in addition to the system-UI
        // flag.
        if (RomUtils.isRomTypeTwo()) {
            setDarkModeByWindowMethod(window, dark);
        }
        return true;
    }

    /**
     * 保留 decorView 上已设置的布局、全屏和沉浸式标志
     *
     * @param window window
     * @param flags  flags
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static int buildMarshmallowFlags(Window window, int flags) {
        // Each flag is added only if the decor view already has it set; flags the caller passed in
        // are kept either way.
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_FULLSCREEN);
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        flags = appendFlagIfSet(window, flags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return flags;
    }

    /**
     * 刘海屏全屏显示FLAG
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void setCutoutMode(Window window, View contentView) {
        // getRootWindowInsets is null until the view is attached, which is why
        // applyCutoutModeOnAttach waits for attachment. With no cutout the window's mode is left
        // unchanged.
        if (contentView.getRootWindowInsets() != null
                && contentView.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static int appendFlagIfSet(Window window, int flags, int flag) {
        final int sysUiVis = window.getDecorView().getSystemUiVisibility();
        // All bits of flag must be present, so a multi-bit flag with only some bits set is not
        // copied.
        if ((sysUiVis & flag) == flag) {
            return flags | flag;
        }
        return flags;
    }

    /**
     * 通过 LayoutParams 的标志字段设置状态栏图标为深色
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setDarkModeByLayoutParams(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // The API 23 flags are applied first, whatever happens next; the returned result
            // reflects only the reflection step below.
            setMarshmallowDarkMode(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field flagsField = WindowManager.LayoutParams.class
                        .getDeclaredField(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                flagsField.setAccessible(true);
                // The bit comes from a static field, so the instance argument is null; the flags
                // value comes from this window's params. Dark ORs the bit in, light masks it out
                // with ~bit, and setAttributes is what makes the window apply the changed params.
                int bit = darkFlag.getInt(null);
                int value = flagsField.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                flagsField.setInt(lp, value);
                window.setAttributes(lp);
                // Reached only if both reflected fields exist and are accessible; any failure
                // lands in the catch and returns false, which setDarkMode treats as "not supported
                // here".
                result = true;
            } catch (Exception e) {
                // 不支持时忽略
            }
        }
        return result;
    }

    /**
     * 通过窗口方法设置状态栏前景颜色
     *
     * @param window window
     * @param dark   dark or light
     */
    public static boolean setDarkModeByWindowMethod(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = flagClass.getField(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Reads a static int field, so the object argument is ignored. The reflected
                // method takes (value, mask): dark passes the flag as both to set it, light passes
                // 0 with the flag as mask so only that bit is cleared.
                darkModeFlag = field.getInt(flagClass);
                Method flagMethod = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE, Integer.TYPE);
                if (dark) {
                    flagMethod.invoke(window, darkModeFlag, darkModeFlag);//设置深色字体
                } else {
                    flagMethod.invoke(window, 0, darkModeFlag);//清除深色字体
                }
                result = true;
            } catch (Exception e) {
                // 不支持时忽略
            }
        }
        return result;
    }

    /**
     * 设置状态栏是否为黑色字体图
     */
    public static boolean setDarkMode(Activity activity) {
        if (null == activity) {
            return false;
        }
        //针对机型兼容
        if (RomUtils.isModelKeywordMatch()) {
            return false;
        }
        //如果当前模式已经被识别出，则直接使用该模式设置即可，
        if (sCurrentDarkMode != MODE_NOT_SET) {
            // Repeat calls reuse the mode found the first time instead of probing again.
            return applyModeByType(activity, sCurrentDarkMode);
        }
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isCustomRomSupported()) {
                // 第一步:尝试通过窗口方法设置
                if (setDarkModeByWindowMethod(activity.getWindow(), true)) {
                    ret = true;
                    sCurrentDarkMode = MODE_WINDOW_METHOD;
                    return ret;
                }
            }

            // 第二步:尝试通过 LayoutParams 字段设置
            if (setDarkModeByLayoutParams(activity.getWindow(), true)) {
                ret = true;
                sCurrentDarkMode = MODE_LAYOUT_PARAMS;
                return ret;
            }

            // 第三步:设置6.0的模式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setMarshmallowDarkMode(activity.getWindow(), true);
                ret = true;
                sCurrentDarkMode = MODE_M;
                return ret;
            }
        }
        return ret;
    }

    private static boolean isCustomRomSupported() {
        // Type-two ROMs count only below API 23; from 23 on they are handled inside
        // setMarshmallowDarkMode.
        return (RomUtils.isRomTypeTwo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) || RomUtils.isRomTypeOne() || RomUtils.isRomTypeFour() || RomUtils.isRomTypeFive() || RomUtils.isRomTypeThree();
    }


    public static Integer getSystemFlagValue(Context context) {
        if (null != sStatusBarSystemVisibilityFlag) {
            return sStatusBarSystemVisibilityFlag;
        }
        String[] lib = context.getPackageManager().getSystemSharedLibraryNames();
        String flagStr = null;
        // Every library name is checked, and a later match replaces the field name chosen by an
        // earlier one.
        for (String s : lib) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                flagStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (null != flagStr) {
            try {
                Field flagField = View.class.getField(flagStr);
                // Only an int field is cached; any other type, or a reflection error, leaves the
                // cache null.
                if (flagField != null && flagField.getType() == int.class) {
                    sStatusBarSystemVisibilityFlag = flagField.getInt(null);
                }
            } catch (Exception ignored) {
            }
        }

        return sStatusBarSystemVisibilityFlag;
    }

    /**
     * 透明状态栏
     */
    public static void setTransparentStatusBar(Window window) {
        setWindowStatusBarColor(window, 1073741824);
    }

    /**
     * 根据类型设置状态栏黑色字体图标模式
     */
    private static boolean applyModeByType(Activity activity, int currentMode) {
        // Maps a stored mode back to the method that set it; MODE_NOT_SET and unknown values give
        // false.
        if (currentMode == MODE_WINDOW_METHOD) {
            return setDarkModeByWindowMethod(activity.getWindow(), true);
        } else if (currentMode == MODE_LAYOUT_PARAMS) {
            return setDarkModeByLayoutParams(activity.getWindow(), true);
        } else if (currentMode == MODE_M) {
            return setMarshmallowDarkMode(activity.getWindow(), true);
        } else {
            return false;
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (sStatusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return sStatusBarHeight;
    }

    /**
     * 初始化状态栏高度
     */
    private static void initStatusBarHeight(Context context) {
        Class<?> c;
        Object obj = null;
        Field field = null;
        int x;
        try {
            // The class is instantiated so its field can be read through an instance. Custom ROMs
            // try an alternate field first and fall back to the standard name when it is missing.
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            if (RomUtils.isCustomRom()) {
                try {
                    field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                    field = null;
                }
            }
            if (field == null) {
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            try {
                // The field holds a dimension resource id; its text is parsed as an int and
                // resolved to pixels.
                x     = Integer.parseInt(field.get(obj).toString());
                sStatusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // 过大的高度置为0，未取到时使用默认高度
        if ((RomUtils.isLargeScreenCached(context)) && sStatusBarHeight > ScreenUtils2.dpToPx(context, DEFAULT_STATUS_BAR_HEIGHT_DP)) {
            sStatusBarHeight = 0;
        } else {
            if (sStatusBarHeight <= 0) {
                if (sStatusBarFactor == -1f) {
                    sStatusBarHeight = ScreenUtils2.dpToPx(context, DEFAULT_STATUS_BAR_HEIGHT_DP);
                } else {
                    sStatusBarHeight = (int) (sStatusBarFactor * (float) DEFAULT_STATUS_BAR_HEIGHT_DP + 0.5f);
                }
            }
        }
    }


    /**
     * 表示当前设备是否支持设置状态栏颜色的特性
     */
    public static boolean isStatusBarColorSupported() {
        // Colors are supported unless the device model matches either model list.
        return !RomUtils.isModelMatch() && !RomUtils.isModelKeywordMatch();
    }

    /**
     * 设置状态栏背景颜色
     *
     * @activity activity
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        final Window window = activity.getWindow();
        setWindowStatusBarColor(window, statusColor);
    }

    /**
     * 设置状态栏颜色
     *
     * @window window
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setWindowStatusBarColor(Window window, @ColorInt int statusColor) {
        // Returns without touching the window when transparent bars are unsupported.
        if (!supportsTransparentStatusBar()) return;
        if (CutoutUtils.isCutoutSupported()) {
            applyCutoutModeOnAttach(window);
        }
        // On these ROMs and versions only the translucent flag is set, and statusColor is not
        // used.
        if (RomUtils.isVersionBelowEight() || (RomUtils.hasRomProperty() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M))) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the layout extends behind the status bar. setStatusBarColor takes effect
            // only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added and FLAG_TRANSLUCENT_STATUS
            // cleared. On API 23+ supported devices the bar is made transparent and statusColor is
            // not used; otherwise statusColor is applied.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isStatusBarColorSupported()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
            }
        }
    }

    /**
     * 设置刘海屏计算高度Factor
     *
     * @sFactor sFactor
     */
    public static void setStatusBarFactor(float sFactor) {
        sStatusBarFactor = sFactor;
    }

    public static void setStatusBarAlpha(float alpha) {
        statusBarAlpha = alpha;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutModeOnAttach(final Window window) {
        final View decorView = window.getDecorView();
        if (decorView != null) {
            // If the view is not attached yet, the listener removes itself on first attach, so the
            // cutout mode is set exactly once.
            if (ViewCompat.isAttachedToWindow(decorView)) {
                setCutoutMode(window, decorView);
            } else {
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        applyCutoutMode(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        }
    }

    public static void applyCutoutMode(Window sActivity, View decorView) {
        setCutoutMode(sActivity, decorView);
    }

    /**
     * 为 Activity 设置透明状态栏
     *
     * @activity activity
     */
    public static void setTransparentStatusBarForActivity(Activity activity) {
        setTransparentStatusBar(activity.getWindow());
    }

    private static boolean supportsTransparentStatusBar() {
        // A brand-keyword match blocks transparency only below API 26 (O).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (!RomUtils.isBrandKeywordMatch() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * 清除状态栏的颜色
     */
    public static boolean clearDarkMode(Activity activity) {
        if (null == activity) {
            return false;
        }
        // sCurrentDarkMode is not reset here, so a later setDarkMode reapplies the same mode.
        // MODE_NOT_SET returns true because there is nothing to undo.
        switch (sCurrentDarkMode) {
            case MODE_NOT_SET:
                return true;
            case MODE_WINDOW_METHOD:
                return setDarkModeByWindowMethod(activity.getWindow(), false);
            case MODE_M:
                return setMarshmallowDarkMode(activity.getWindow(), false);
            case MODE_LAYOUT_PARAMS:
                return setDarkModeByLayoutParams(activity.getWindow(), false);
        }
        return true;
    }

    public static boolean isFullscreen(Activity activity) {
        try {
            // Any exception, for example from a null activity, is reported as not fullscreen.
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
