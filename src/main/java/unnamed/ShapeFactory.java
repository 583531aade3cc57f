/*
 * Builds a GradientDrawable that has the same radius on all four corners and is either filled
 * solid or drawn as an outline.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 形状工厂
 */
public class ShapeFactory {

    /**
     * 创建圆角形状
     * @param radius 圆角半径
     * @param color 颜色
     * @param filled 是否填充
     * @param strokeWidth 描边宽度
     * @return 形状对象
     */
    public static GradientDrawable createRoundedDrawable(int radius, int color, boolean filled, int strokeWidth) {
        long startTime = System.currentTimeMillis();
        // Eight entries are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners.
        float[] radii = new float[8];
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        radii[4] = radius;
        radii[5] = radius;
        radii[6] = radius;
        radii[7] = radius;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        // Filled gets the colour as its body and no stroke. Outlined gets a transparent body and a
        // stroke of strokeWidth in that colour. For example, (8, red, false, 2) gives a clear
        // shape with a 2px red border.
        drawable.setColor(filled ? color : Color.TRANSPARENT);
        drawable.setStroke(filled ? 0 : strokeWidth, color);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return drawable;
    }
}
