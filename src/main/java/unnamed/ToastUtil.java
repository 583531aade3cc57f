/*
 * makeText only builds the toast; show and showToast both build a LENGTH_SHORT toast through it
 * and display it at once.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public class ToastUtil {

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static void show(Context context, String text) {
        makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        show(context, text);
    }
}
