/*
 * Sends log messages to DebugLog, or to Android's Log.e under TAG for errors, but only when
 * DEBUG_ENABLED is true.
 */
package unnamed;

import android.util.Log;

/**
 * Logging helpers that only write output in debug builds.
 */

public class AppLog {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This is read once when the class is initialized, so a later change in what
     * DebugConfig.isDebug returns does not affect these methods.
     */
    public static final boolean DEBUG_ENABLED = DebugConfig.isDebug();

    public static void logInfo(String msg) {
        if (DEBUG_ENABLED) {
            DebugLog.info(msg);
        }
    }

    public static void logWarning(String msg) {
        if (DEBUG_ENABLED) {
            DebugLog.warn(msg);
        }
    }

    public static void logError(String msg) {
        if (DEBUG_ENABLED) {
            Log.e(TAG, msg);
        }
    }

    public static void logVerbose(String msg) {
        if (DEBUG_ENABLED) {
            DebugLog.verbose(msg);

        }
    }
}
