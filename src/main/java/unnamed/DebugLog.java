/*
 * Sends debug, info, warn and verbose messages to logcat under the class name as the tag. A
 * registered AdPolicyCallback can drop any message by its severity and text.
 */
package unnamed;

import android.util.Log;

/** The SDK's debug log: writes to logcat unless the registered policy says to leave the message out. */
public class DebugLog {

    private static final String TAG = DebugLog.class.getSimpleName();
    /**
     * volatile so that a callback registered on one thread is seen by logging threads. While it is
     * null, every message is printed.
     */
    private static volatile AdPolicyCallback policy;

    public static void register(AdPolicyCallback callback) {
        policy = callback;
    }

    public static void log(String message, Object... args) {
        // Formats only when arguments are given, so a message containing % but no args is printed
        // unchanged.
        print(Log.DEBUG, args.length == 0 ? message : String.format(message, args));
    }

    public static void info(String message) {
        print(Log.INFO, message);
    }

    public static void warn(String message) {
        print(Log.WARN, message);
    }

    public static void verbose(String message) {
        print(Log.VERBOSE, message);
    }

    private static void print(int severity, String message) {
        // Read once into a local, so a concurrent register cannot swap the policy between the null
        // check and the call.
        AdPolicyCallback p = policy;
        if (p != null && p.shouldIgnore(severity, message)) {
            return;
        }
        // valueOf prints a null message as the text null.
        Log.println(severity, TAG, String.valueOf(message));
    }
}
