/*
 * Static helpers for reporting an event and reading a session id. Neither method reads its Context
 * or event argument, so a call does nothing beyond its own timing check.
 */
package unnamed;

import android.content.Context;

public class EventReporter3 {
    public static void reportEvent(Context context, String event) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSessionId(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401066L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Callers always get an empty, non-null id, so no null check is needed on the result.
        return "";
    }
}
