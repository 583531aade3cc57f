/*
 * Static helpers that fetch the InputMethodManager from a Context and show, hide or query the soft
 * keyboard for a given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    public static void hideSoftInputIfActive(Context context, View view) {
        // Hides only when the manager reports itself active, which also covers a missing manager,
        // since isSoftInputActive returns false then.
        if (InputMethodUtils.isSoftInputActive(context)) {
            InputMethodUtils.hideSoftInput(context, view);
        }
    }

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.showSoftInput(view, 0);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only this method checks the manager for null; showSoftInput and hideSoftInput call it
        // directly.
        return imm != null && imm.isActive();
    }
}
