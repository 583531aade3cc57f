/*
 * Reads window insets and system resources to tell whether the screen has a cutout, whether a
 * navigation bar takes space, and how big the navigation bar is.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/** 刘海屏与导航栏 */
public class ViewUtils {

    public static boolean hasNotch(Activity activity) {
        // getDisplayCutout exists only from API 28, so older devices always report no notch.
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }
        // getRootWindowInsets returns null while the view is not attached, and that case gives
        // false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    public static boolean isNavBarIncluded(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        // Any positive stable inset at the bottom, right or left counts; the top inset is not
        // checked.
        return insets != null && (insets.getStableInsetBottom() > 0 || insets.getStableInsetRight() > 0
                || insets.getStableInsetLeft() > 0);
    }

    public static boolean isActivityNavBarIncluded(Activity activity) {
        return isNavBarIncluded(activity.getWindow().getDecorView());
    }

    /** @return {导航栏高度, 导航栏宽度} */
    public static int[] getNavBarSize(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the dimension does not exist, and a missing dimension gives
        // a size of 0.
        int heightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int widthId = res.getIdentifier("navigation_bar_width", "dimen", "android");
        return new int[]{heightId > 0 ? res.getDimensionPixelSize(heightId) : 0,
                widthId > 0 ? res.getDimensionPixelSize(widthId) : 0};
    }
}
