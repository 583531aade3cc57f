/*
 * Sends debug-level messages to the Android log under one fixed tag; logIfEnabled drops the
 * message when its flag is false.
 */
package unnamed;

import android.util.Log;

public class LogUtils {

    private static final String TAG = StringDecoder.decode(new byte[] {},new byte[] {});

    public static void logIfEnabled(String message, boolean enable){
        if(enable){
            logDebug(message);
        }
    }


    public static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
