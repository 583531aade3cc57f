/*
 * Static helpers that style the Android status bar and fit views around it. Color and translucency
 * calls pick a path by API level: Window methods on 5.0 and later, StatusBarTint on 4.4, and
 * nothing below that. Layout helpers read the height through getStatusBarHeight, which computes it
 * from the first activity passed in and caches it in a static field for the rest of the process.
 * setStatusBarStyle combines the pieces and must set the layout flags before setLightStatusBar,
 * because setting those flags replaces the whole visibility value.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 设置状态栏的一些工具类
 */
public class StatusBarHelper {
    /**
     * Cached pixel height shared by every activity. Zero or below means not yet known and triggers
     * a new computation; no method here resets it.
     */
    private static int statusBarHeight;

    /**
     * Below 4.4 this does nothing. On 5.0 and later the value goes straight to
     * Window.setStatusBarColor. On 4.4 it goes to StatusBarTint.setResource, and any tint failure
     * is printed and ignored.
     */
    public static void setStatusBarColor2(Activity activity, int colorResourceId) {
        if (activity == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) { // 4.4
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) { //5.0
                activity.getWindow().setStatusBarColor(colorResourceId);
            } else {
                try {
                    StatusBarTint statusBarTint = new StatusBarTint(activity);
                    statusBarTint.setStatusBarVisible(true);
                    statusBarTint.setResource(colorResourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 判断状态栏模式
     *
     * @return 6.0及以上且状态栏为浅色模式（暗色图标）时返回true
     */
    public static boolean isLightStatusBarMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0
            int oldSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            // The mask keeps only the light-status-bar bit, so other visibility flags on the decor
            // view do not change the answer.
            if ((oldSystemUiVisibility & 0x00002000) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 当前活动
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        // With a null activity and an empty cache, the compute call returns early, so 0 comes
        // back.
        if (statusBarHeight <= 0) {
            StatusBarHelper.computeStatusBarHeight(activity);
        }
        return statusBarHeight;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 当前活动
     */
    public static void computeStatusBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        if (statusBarHeight <= 0) {
            Rect frame = new Rect();
            // The top of the window's visible frame is taken as the height. If that gives 0 or
            // less, the system dimension resource is used instead.
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            statusBarHeight = frame.top;

            if (statusBarHeight <= 0) {
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ));
                // getIdentifier returns 0 when no such resource exists, and getDimensionPixelSize
                // then throws Resources.NotFoundException to the caller.
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
    }

    /**
     * 设置控件的高度时增加状态栏的高度
     */
    public static void setHeightWithStatusBar(Activity activity, View targetView) {
        // Offset 0 makes the view exactly as tall as the status bar, not its old height plus the
        // bar.
        setHeightWithStatusBarOffset(activity, targetView, 0);
    }

    /**
     * 状态栏字体和icon设置为浅色
     *
     * @param activity 当前活动
     */
    public static void clearLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        //白色状态栏字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0
            View decorView = activity.getWindow().getDecorView();
            int oldSystemUiVisibility = decorView.getSystemUiVisibility();
            // AND with the complement clears just the light-status-bar bit and keeps all other
            // flags, which turns the icons back to light.
            int clearStatusBarFlag = ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(oldSystemUiVisibility & clearStatusBarFlag);
        }
    }

    /**
     * 给控件添加上状态栏的padding
     *
     * @param activity 当前活动
     * @param view     控件
     */
    public static void setPaddingTopStatusBar(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // The top padding is replaced, not added to, so calling this twice leaves the same
            // padding. Failures such as a null view are printed and swallowed.
            view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏透明
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.KITKAT) {//4.4
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {//5.0
                Window window = activity.getWindow();
                //设置为全屏
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // This replaces the whole visibility value, so a light-status-bar flag set earlier
                // is lost. Content now draws under a transparent bar.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    StatusBarTint statusBarTint = new StatusBarTint(activity);
                    // On 4.4 the tint view is only hidden.
                    statusBarTint.setStatusBarVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 设置状态栏高度偏移
     */
    public static void setContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        // Overwrites the first content child's top margin with the status bar height, so repeated
        // calls do not stack. The cast below needs FrameLayout params; any other type throws
        // ClassCastException, which is not caught here.
        int statusBarHeight = getStatusBarHeight(activity);
        View view = activity.findViewById(android.R.id.content);
        if (view instanceof ViewGroup) {
            View childView = ((ViewGroup) view).getChildAt(0);
            if (childView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                layoutParams.topMargin = statusBarHeight;
                childView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 状态栏字体和icon改成暗色
     *
     * @param activity 当前活动
     */
    public static void setLightStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        //暗色状态栏字体
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0
            View decorView = activity.getWindow().getDecorView();
            int oldSystemUiVisibility = decorView.getSystemUiVisibility();
            int setStatusBarFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            // OR keeps the existing flags and adds the light-status-bar bit, which gives dark
            // icons.
            decorView.setSystemUiVisibility(oldSystemUiVisibility | setStatusBarFlag);
        }
    }

    /**
     * 设置控件的高度为状态栏高度加上偏移量
     *
     * @param offset 在状态栏高度上增加的高度
     */
    public static void setHeightWithStatusBarOffset(Activity activity, View targetView, int offset) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
            // For example, a 63-pixel status bar with offset 20 gives a height of 83. A view
            // without layout params throws, and the exception is printed.
            layoutParams.height = statusBarHeight + offset;
            targetView.setLayoutParams(layoutParams);
            targetView.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复状态栏高度
     *
     * @param activity 当前活动
     */
    public static void clearContentTopMargin(Activity activity) {
        if (activity == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(activity);
        View view = activity.findViewById(android.R.id.content);
        if (view instanceof ViewGroup) {
            View childView = ((ViewGroup) view).getChildAt(0);
            if (childView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
                if (layoutParams != null) {
                    int topMargin = layoutParams.topMargin;
                    // Subtracts the height at most once per call, and only when the margin is
                    // large enough. With a 24-pixel bar, 60 becomes 36, while 10 stays 10 because
                    // it would go negative.
                    if (topMargin >= statusBarHeight) {
                        layoutParams.topMargin = topMargin - statusBarHeight;
                        childView.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }

    /**
     * 将控件的上边距设置为状态栏高度
     *
     * @param activity 当前活动
     * @param targetView 控件
     */
    public static <T extends ViewGroup.MarginLayoutParams> void setViewTopMargin(Activity activity, View targetView) {
        if (activity == null) {
            return;
        }
        try {
            int statusBarHeight = getStatusBarHeight(activity);
            // The cast to T erases to MarginLayoutParams, so params of another type throw
            // ClassCastException, which is caught below. Only the params object changes; no
            // setLayoutParams or requestLayout follows.
            ViewGroup.MarginLayoutParams layoutParams = (T) targetView.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置状态栏样式
     *
     * @param activity             当前活动
     * @param isLightStatusBarMode true，6.0上设置状态栏图标为暗色模式
     * @param statusBarColor       6.0及以上的状态栏颜色
     * @param failedStatusBarColor 在低于6.0的机器上使用的状态栏颜色
     */
    public static void setStatusBarStyle(Activity activity, boolean isLightStatusBarMode, int statusBarColor, int failedStatusBarColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // 5.x has no light-icon flag, so failedStatusBarColor is used there instead of
        // statusBarColor.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {  //5.0及以上
            //设置为全屏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (sdkInt >= Build.VERSION_CODES.M) { //6.0及以上
                window.setStatusBarColor(statusBarColor);
                if (isLightStatusBarMode) {
                    // Must run after the visibility reset above, which would otherwise clear the
                    // light bit.
                    setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(failedStatusBarColor);
            }
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {  //4.4及以上
            //打开透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                //可设置状态栏颜色
                StatusBarTint statusBarTint = new StatusBarTint(activity);
                statusBarTint.setStatusBarVisible(true);
                statusBarTint.setColor(failedStatusBarColor);
            } catch (Exception e) {
            }
        }
    }
}
