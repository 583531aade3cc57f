/*
 * Rewrites the application's display metrics so that the screen width spans 360 dp while the
 * user's font scale is kept. For example, a 1080-pixel-wide screen gets density 3.0 and densityDpi
 * 480.
 */
package unnamed;

import android.app.Application;
import android.util.DisplayMetrics;

/** Screen adaptation: scales the app's density so that the screen is DESIGN_WIDTH_DP wide. */
public class DensityUtil2 {
    private static final float DESIGN_WIDTH_DP = 360f;

    public static void adjustDensity(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        // scaledDensity / density is the user's font scale, so 1.15 gives 1.15 x 3.0 = 3.45.
        float scaledDensity = density * (metrics.scaledDensity / metrics.density);
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
