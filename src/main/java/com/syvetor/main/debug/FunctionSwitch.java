package com.syvetor.main.debug;

import com.syvetor.hongbao.debug.JYDebug;
import com.talratra.guang.debugtools.model.DebugModel;

/** Debug panel card of the app's function switches (the main module's debug switch). */
public class FunctionSwitch {

    public static DebugModel getDebugModel() {
        return JYDebug.buildDebugModel();
    }
}
