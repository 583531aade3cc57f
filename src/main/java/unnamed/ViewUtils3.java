/*
 * Static view helpers: detaching a view from its parent and converting density-independent pixels
 * to pixels using the context's display density.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils3 {
    public static void removeFromParent(View view) {
        long start = System.currentTimeMillis();
        // A null view, or a parent that is not a ViewGroup, makes this a no-op.
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(view);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (1712140400298L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public static int dpToPx(Context context, float dp) {
        long start = System.currentTimeMillis();
        // Adding 0.5 before the int cast rounds positive results to nearest, e.g. 10 dp at density
        // 1.5 gives 15. Negative input truncates toward zero instead, so -10 dp gives -14.
        int value = (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400298L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }
}
