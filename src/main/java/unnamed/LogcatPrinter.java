/*
 * Sends every message first to LogCollector and then to Android logcat at the given priority,
 * using DEFAULT_TAG when the tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogcatPrinter implements LogPrinter {

    public static final String DEFAULT_TAG = "NO_TAG";

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        LogCollector.collect(msg);
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, msg);
    }
}
