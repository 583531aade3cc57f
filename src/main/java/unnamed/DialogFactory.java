/*
 * Builds a ProgressDialog for the context and marks it non-cancelable, so the back key does not
 * dismiss it and the caller must.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {
    public static AlertDialog createProgressDialog(Context context) {
        AlertDialog alertDialog = new ProgressDialog(context);
        alertDialog.setCancelable(false);
        return alertDialog;
    }
}
