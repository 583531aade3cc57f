/*
 * Builds a debug-panel model for the activity, titled with the runtime class's simple name:
 * DebugCreateJumpAd unless a subclass calls it.
 */
package com.syvetor.main.debug;

import android.app.Activity;

import com.talratra.guang.debugtools.model.DebugModel;

/** Debug panel card (DebugCreateJumpAd). */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, getClass().getSimpleName());
    }
}
