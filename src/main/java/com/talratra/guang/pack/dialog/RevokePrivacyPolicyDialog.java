package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.syvetor.hongbao.R;

/** Asks whether to revoke the privacy consent: keep runs the first action, revoke the second. */
public class RevokePrivacyPolicyDialog {

    public static void show(Activity activity, final Runnable onKeep, final Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.start_privacy_revoke)
                .setPositiveButton(R.string.start_privacy_keep, (dialog, which) -> onKeep.run())
                .setNegativeButton(R.string.start_privacy_revoke_confirm, (dialog, which) -> onRevoke.run())
                .show();
    }
}
