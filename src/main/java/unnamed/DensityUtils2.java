/*
 * Converts between dp and pixels using the system display density, either through static calls
 * that re-read it or through an instance that captures it once.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils2 {
  /**
   * Captured at construction and not refreshed later.
   */
  public float density = Resources.getSystem().getDisplayMetrics().density;

  public static int dpToPx(float dp) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 before truncation rounds: 10dp at density 2.75 gives 27.5 + 0.5 = 28; negatives
    // truncate toward zero, so -10dp gives -27.
    return (int) (dp * density + 0.5f);
  }

  public static float pxToDp(int px) {
    float density = Resources.getSystem().getDisplayMetrics().density;
    return px / density;
  }

  public int toPixels(float dp) {
    return (int) (dp * density + 0.5f);
  }

  public float toDp(int px) {
    return px / density;
  }
}
