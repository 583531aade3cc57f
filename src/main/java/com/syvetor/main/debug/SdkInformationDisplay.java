/*
 * Shows a dialog titled with the app's name. Its message puts the package name on the first line
 * and the version name with the code in brackets on the second, e.g. "1.4.0 (140)". The OK button
 * has no listener and only closes the dialog.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;

/** Shows the app's package and version in a dialog. */
public class SdkInformationDisplay {

    public static void showSdkInfo(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(AppUtils.getAppName())
                .setMessage(AppUtils.getAppPackageName() + "\n" + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
