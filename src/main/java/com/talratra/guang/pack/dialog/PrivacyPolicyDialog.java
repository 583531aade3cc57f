/*
 * Builds and shows a new consent dialog on the given Activity each time show is called.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.hongbao.R;

/** The consent dialog of the privacy gate: agree runs the first action, refuse the second. */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(final Runnable onAgree, final Runnable onRefuse) {
        // setCancelable(false) stops the back key and outside taps from closing it, so the user
        // leaves through agree or refuse. Both Runnables must be non-null, or the matching click
        // throws.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.start_privacy_policy)
                .setCancelable(false)
                .setPositiveButton(R.string.start_privacy_agree, (dialog, which) -> onAgree.run())
                .setNegativeButton(R.string.start_privacy_refuse, (dialog, which) -> onRefuse.run())
                .show();
    }
}
