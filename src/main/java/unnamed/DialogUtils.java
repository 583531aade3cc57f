/*
 * Shows and dismisses dialogs only while the Activity behind them is usable, finding that Activity
 * by unwrapping the dialog's context.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

import com.blankj.utilcode.util.ActivityUtils;

public class DialogUtils {
    public static void dismissSafely(final Dialog view) {
        if (view != null && view.isShowing()) {
            final Activity activity = getActivity(view);
            // Dismiss is skipped when no Activity is found or the Activity is finishing.
            if (activity != null && !activity.isFinishing()) {
                view.dismiss();
            }
        }
    }

    private static Activity getActivity(final Dialog dialog) {
        Activity activity;
        Context context;
        // Peels ContextThemeWrapper layers through getBaseContext until it reaches an Activity;
        // any other context type ends the walk with null.
        for (context = dialog.getContext(); !(context instanceof Activity); context = ((ContextThemeWrapper)context).getBaseContext()) {
            if (!(context instanceof ContextThemeWrapper)) {
                activity = null;
                return activity;
            }
        }
        activity = (Activity)context;
        return activity;
    }

    public static void showSafely(final Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            // When the Activity is not alive, the dialog stays hidden and only a debug line
            // records it.
            if (!ActivityUtils.isActivityAlive(getActivity(dialog))) {
                DebugLog.log("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
            }
            else {
                dialog.show();
            }
        }
    }
}
