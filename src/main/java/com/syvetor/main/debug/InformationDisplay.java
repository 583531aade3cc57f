/*
 * Builds a debug-panel model titled with the current process name, one space, then the app's
 * version name. buildModel returns exactly what getDebugModel builds for the same activity.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.talratra.guang.debugtools.model.DebugModel;

/** Debug panel card: the running process and the app's version. */
public class InformationDisplay {

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, ProcessUtils.getCurrentProcessName() + " " + AppUtils.getAppVersionName());
    }

    public static DebugModel buildModel(Activity activity) {
        return getDebugModel(activity);
    }
}
