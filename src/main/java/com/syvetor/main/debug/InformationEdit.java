package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/** Debug panel card and item for editing the app's debug information. */
public class InformationEdit {
    /** The eCPM typed on the debug screen; empty until one is typed. */
    private static String debugEcpm = "";

    public static String getDebugEcpm() {
        return debugEcpm;
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, activity.getLocalClassName()).appendItem(getEditItem(activity));
    }

    public static DebugModelItem getEditItem(Activity activity) {
        return new DebugModelItem();
    }

    public static DebugModelItem createDebugItem(Activity activity) {
        return getEditItem(activity);
    }
}
