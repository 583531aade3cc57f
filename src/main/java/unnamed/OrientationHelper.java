/*
 * On Android 8.0 (API 26) only, unlockOrientation checks by reflection whether the activity's
 * theme is translucent or floating and, if so, sets the orientation in the activity's ActivityInfo
 * to unspecified. Every reflective step catches its exceptions and prints the stack trace instead
 * of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationHelper {
    /**
     * Reads an ActivityInfo from a declared Activity field and edits that object in place; returns
     * false if the field is missing or the cast fails.
     */
    private static boolean setOrientationUnspecified(Activity activity) {
        try {
            String fieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
            Field declaredField = Activity.class.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) declaredField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 判断透明
     */
    private static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field styleableRes = styleableClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int[] styleable = (int[]) styleableRes.get(null);
            TypedArray typedArray = activity.obtainStyledAttributes(styleable);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{},
                new byte[]{}), TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            // invoke with a null receiver requires a static method; any failure leaves the result
            // false.
            isTranslucentOrFloating = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 适配8.0系统
     */
    public static void unlockOrientation(Activity activity) {
        // The && stops the reflective check from running on other API levels; the boolean from
        // setOrientationUnspecified is ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            setOrientationUnspecified(activity);
        }
    }
}
