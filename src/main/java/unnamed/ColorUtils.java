/*
 * Static helpers for packed ARGB colour ints: per-channel linear blending and alpha replacement or
 * scaling.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {
    /**
     * Each channel moves from the first colour toward the second by the clamped fraction,
     * truncated toward zero; blending 0xFF000000 and 0xFFFFFFFF at 0.5 gives 255*0.5=127.5, so 127
     * per colour channel and 0xFF7F7F7F.
     */
    public static int blendColors(@ColorInt int i, @ColorInt int i2, float f) {
        float clamp = CommonUtils.clampFloat(f, 0.0f, 1.0f);
        int i3 = (int) ((Color.alpha(i2) - Color.alpha(i)) * clamp);
        int i4 = (int) ((Color.red(i2) - Color.red(i)) * clamp);
        int i5 = (int) ((Color.green(i2) - Color.green(i)) * clamp);
        int i6 = (int) ((Color.blue(i2) - Color.blue(i)) * clamp);
        return Color.argb(Color.alpha(i) + i3, Color.red(i) + i4, Color.green(i) + i5, Color.blue(i) + i6);
    }

    public static String toHexString(@ColorInt int i) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i));
    }

    public static int withAlpha(@ColorInt int i, float f) {
        return applyAlpha(i, f, true);
    }

    /**
     * Keeps the RGB bits and rebuilds alpha as base times f, where base is 255 when z is true or
     * the colour's own alpha otherwise; alpha 128 with f 0.5 and z false gives 64. f is not
     * clamped, so f 2 with base 255 gives 510, whose top bit is shifted out, leaving alpha 0xFE.
     */
    public static int applyAlpha(@ColorInt int i, float f, boolean z) {
        return (i & 16777215) | (((int) ((z ? 255 : 255 & (i >> 24)) * f)) << 24);
    }
}
