/*
 * Converts between pixels and density-independent pixels using the system display density, which
 * is read once at class load.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * Stays 1.0 when system resources are unavailable, so both conversions become plain rounding.
     */
    private static float density = 1.0f;

    static {
        Resources resource = Resources.getSystem();
        if (resource != null) {
            density = resource.getDisplayMetrics().density;
        }
    }

    /**
     * Adds 0.5 before truncating so the result rounds, e.g. 31.5 px at density 3.0 gives 10.5 plus
     * 0.5, which truncates to 11.
     */
    public static int pxToDp(float value) {
        return (int) (value / density + 0.5F);
    }

    public static int dpToPx(float value) {
        return (int) (value * density + 0.5F);
    }

}
