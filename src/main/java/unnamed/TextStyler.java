/*
 * Static helpers that change a TextView's Paint to apply or remove fake bold, strikethrough and a
 * glyph outline stroke. Each helper reads the clock before and after its change and prints the
 * elapsed time with a decoded suffix when it exceeds a fixed threshold. The numbered stroke
 * helpers delegate to setStrokeWidth, so a call to them runs two nested timings.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyler {

    public static void setBold(TextView view) {
        long start = System.currentTimeMillis();
        view.getPaint().setFakeBoldText(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void clearBold(TextView view) {
        long start = System.currentTimeMillis();
        view.getPaint().setFakeBoldText(false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrikeThrough(TextView view) {
        long start = System.currentTimeMillis();
        // 17 = STRIKE_THRU_TEXT_FLAG | ANTI_ALIAS_FLAG
        view.getPaint().setFlags(17);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrokeWidth1(TextView view) {
        long start = System.currentTimeMillis();
        // Widths 1 to 4 go through setStrokeWidth, which does the clamping and style change.
        setStrokeWidth(view, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrokeWidth2(TextView view) {
        long start = System.currentTimeMillis();
        setStrokeWidth(view, 2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrokeWidth3(TextView view) {
        long start = System.currentTimeMillis();
        setStrokeWidth(view, 3);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrokeWidth4(TextView view) {
        long start = System.currentTimeMillis();
        setStrokeWidth(view, 4);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void setStrokeWidth(TextView view, int width) {
        long start = System.currentTimeMillis();
        // Negative widths are clamped, so -3 becomes a width of 0.
        if (width < 0) {
            width = 0;
        }

        // With FILL_AND_STROKE the stroke is drawn around the filled glyph, so a larger width
        // makes text look heavier.
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth((float) width);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static void clearStroke(TextView view) {
        long start = System.currentTimeMillis();
        // Keeps FILL_AND_STROKE but sets width 0, which removes the extra thickness without
        // restoring the previous style.
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(0.0F);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400596L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
