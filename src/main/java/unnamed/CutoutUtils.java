/*
 * Returns true on Android 9 (API 28) and later, where DisplayCutout exists.
 */
package unnamed;

import android.os.Build;

public class CutoutUtils {
    /** 系统是否提供刘海屏（DisplayCutout）接口 */
    public static boolean isCutoutSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
