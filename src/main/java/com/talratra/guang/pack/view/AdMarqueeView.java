/*
 * Draws a one-colour rectangular border whose colour is picked by style, from either a flat colour
 * list or a pair of lists. The setters only store values and invalidate; onDraw makes the
 * selection on every draw.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 广告跑马灯边框（按样式取色的边框）
 */
public class AdMarqueeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    /**
     * setColors clears multiColors, so the last setter called decides which source onDraw uses.
     */
    private int[] colors = new int[]{0xFFFFCC00, 0xFFFFCC00};
    private int[][] multiColors;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.multiColors = null;
        invalidate();
    }

    public void setMultiColors(int[] first, int[] second) {
        this.multiColors = new int[][]{first, second};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With multiColors set, style first picks a list by parity and then a colour within it:
        // style 3 with lists of length 2 gives multiColors[1][1]. A null or empty list draws
        // nothing.
        int[] current = multiColors != null ? multiColors[style % 2] : colors;
        if (current == null || current.length == 0) {
            return;
        }
        paint.setColor(current[style % current.length]);
        // The stroke is centred on the rectangle, so insetting by half its width keeps it inside
        // the view: 4dp at density 3 is 12px, inset 6px.
        float half = paint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
