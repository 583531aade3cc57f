package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user what changed in a new version of the privacy policy. */
public class PrivacyPolicyVChangeDialog {

    public static void show(Activity activity, String changeContent) {
        new AlertDialog.Builder(activity)
                .setMessage(changeContent)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
