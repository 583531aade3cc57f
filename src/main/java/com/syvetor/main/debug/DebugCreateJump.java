/*
 * Builds a debug-panel model for the activity, titled with the runtime class's simple name:
 * DebugCreateJump unless a subclass calls it.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

/** Debug panel card (DebugCreateJump). */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, getClass().getSimpleName());
    }
}
