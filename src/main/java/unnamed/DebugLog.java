package unnamed;

import android.util.Log;

/** Debug log that follows the policy the start registers. */
public class DebugLog {
    private static AdPolicyCallback policy;

    public static void register(AdPolicyCallback callback) {
        policy = callback;
    }

    public static void log(String tag, String message) {
        if (policy != null && policy.shouldIgnore(Log.DEBUG, message)) {
            return;
        }
        Log.d(tag, String.valueOf(message));
    }
}
