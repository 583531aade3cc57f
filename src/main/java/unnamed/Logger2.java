/*
 * Wraps Android's Log calls behind one static on/off switch and a per-tag filter. The logging
 * methods reach isLoggable before any Log call, then normalise the tag with buildTag, drop null
 * messages silently, and pass the text to the matching Log level. Info, debug and verbose text
 * longer than CHUNK_SIZE is cut into pieces and sent as several calls, while warning and error
 * text goes out in one call. The enabled flag is the only mutable state, shared by every method;
 * it starts false, so no Log call happens until setEnabled(true). The banner methods and
 * logException route through the other public methods and repeat their checks.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class Logger2 {
    /**
     * Upper length of each piece handed to Log by the splitting loops. The split test is strictly
     * greater-than, so a message of exactly 4000 characters goes out in a single call.
     */
    public static final int CHUNK_SIZE = 4000;
    /**
     * The loops test splitCount <= MAX_SPLIT_COUNT, so up to five full chunks go out before the
     * loop stops. Whatever is left is then logged whole, however long it is. Example: a
     * 25000-character message gives five 4000-character calls (20000 characters) and then one call
     * with the last 5000.
     */
    public static final int MAX_SPLIT_COUNT = 4;
    /**
     * buildTag checks this prefix to tell whether a tag already carries it, so the prefix is not
     * added a second time.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(
            new byte[] {},
            new byte[] {});
    /**
     * Global switch that starts off. Only setEnabled writes it; isLoggable and isEnabled read it.
     */
    private static boolean enabled = false;

    /**
     * Builds a new LogFileWriter on every call and passes the nullable tag through unchanged. It
     * does not read enabled or the tag filter, so it works even while logging is off.
     */
    public static LogFileWriter forTag(@Nullable String tag) {
        long time = System.currentTimeMillis();
        LogFileWriter obj = new LogFileWriter(tag);
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return obj;
    }

    /**
     * Behaves the same as logInfoWithFile with file output turned off.
     */
    public static void logInfo(String tag, String message) {
        long time = System.currentTimeMillis();
        logInfoWithFile(tag, message, false);
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * The isLoggable check runs before buildTag, so a disabled or filtered tag costs no tag
     * building. A null message returns only after the tag is built, and nothing is logged for it.
     */
    public static void logInfoWithFile(String tag, String message, boolean logToFile) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // Splitting keeps each info call at CHUNK_SIZE characters or fewer, up to the split limit.
        int splitCount = 0;
        if (message.length() > CHUNK_SIZE) {
            while (message.length() > CHUNK_SIZE && splitCount <= MAX_SPLIT_COUNT) {
                String chunk = message.substring(0, CHUNK_SIZE);
                Log.i(realTag, chunk);
                // Reassigning message means that after the loop it holds only the tail that has
                // not been logged yet. The next Log.i sends exactly that tail and never repeats
                // text that was already sent.
                message = message.substring(CHUNK_SIZE);
                splitCount++;
            }
        }
        // For a message of CHUNK_SIZE characters or fewer, this is the only call. For a longer
        // one, it carries the final remainder. Example: 8000 characters gives one chunk of 4000 in
        // the loop and then this call with the other 4000.
        Log.i(realTag, message);

        if (logToFile) {
            StoragePaths.StorageDirs storage = null;
            FileUtils3.appendTextAsync(
                    storage.packageDir,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}) + realTag + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}) + message + "\r\n");
        }
        long dur = System.currentTimeMillis() - time;

        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Unlike the info, debug and verbose paths, there is no chunking here. The whole message goes
     * to Log.w in one call, whatever its length.
     */
    public static void logWarning(String tag, String message) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        Log.w(realTag, message);
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Behaves the same as logErrorWithFile with file output turned off. logException also comes
     * here when the throwable has a message.
     */
    public static void logError(String tag, String message) {
        long time = System.currentTimeMillis();
        logErrorWithFile(tag, message, false);
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Uses the same gate as the info path: the isLoggable check first, then buildTag, then a
     * silent return on a null message.
     */
    public static void logErrorWithFile(String tag, String message, boolean logToFile) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // Error text is not split. A long message is passed to Log.e in a single call.
        Log.e(realTag, message);

        if (logToFile) {
            StoragePaths.StorageDirs storage = null;
            FileUtils3.appendTextAsync(
                    storage.packageDir,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}) + realTag + StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}) + message + "\r\n");
        }
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Follows the info path step for step, at debug level: the same gate, the same null check and
     * the same five-chunk limit.
     */
    public static void logDebug(String tag, String message) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // The split limit here is MAX_SPLIT_COUNT, the same as logInfoWithFile, unlike the higher
        // fixed limit in logDebugLong.
        int splitCount = 0;
        if (message.length() > CHUNK_SIZE) {
            while (message.length() > CHUNK_SIZE && splitCount <= MAX_SPLIT_COUNT) {
                String chunk = message.substring(0, CHUNK_SIZE);
                Log.d(realTag, chunk);
                message = message.substring(CHUNK_SIZE);
                splitCount++;
            }
        }
        // Sends the remainder, or the whole message when it was short enough not to be split.
        Log.d(realTag, message);

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Follows the same path as logDebug, with output at verbose level.
     */
    public static void logVerbose(String tag, String message) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // Uses the same chunking rule as the info path, so at most five full chunks plus one
        // remainder call.
        int splitCount = 0;
        if (message.length() > CHUNK_SIZE) {
            while (message.length() > CHUNK_SIZE && splitCount <= MAX_SPLIT_COUNT) {
                String chunk = message.substring(0, CHUNK_SIZE);
                Log.v(realTag, chunk);
                message = message.substring(CHUNK_SIZE);
                splitCount++;
            }
        }
        Log.v(realTag, message);

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * throwable must not be null, because getMessage is called on it without a check. Only the
     * message text is logged here, not the stack trace.
     */
    public static void logException(String tag, Throwable throwable) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String msg = throwable.getMessage();
        // With no message there is nothing to pass to logError, so the stack trace goes to
        // standard error through printStackTrace. That output does not pass through buildTag or
        // Log.
        if (msg == null) {
            throwable.printStackTrace();
        } else {
            // logError runs isLoggable again and builds the tag itself, so the raw tag is passed
            // along and the prefix is not added twice.
            logError(tag, msg);
        }
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Passing the throwable to Log.d makes Android attach its stack trace to the entry. A null
     * message returns early, so in that case the throwable is not logged either.
     */
    public static void logDebugWithThrowable(String tag, String message, Throwable throwable) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        // The message is not split here, even when it exceeds CHUNK_SIZE.
        Log.d(realTag, message, throwable);

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Meant for long debug output. It splits like logDebug but allows up to nine full chunks
     * instead of five.
     */
    public static void logDebugLong(String tag, String message) {
        long time = System.currentTimeMillis();
        if (!isLoggable(tag)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        String realTag = buildTag(tag);
        if (message == null) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }

        int splitCount = 0;
        if (message.length() > CHUNK_SIZE) {
            // The fixed limit of 8 allows nine chunks (36000 characters) before the loop stops.
            // Example: 40000 characters gives nine 4000-character calls, then one final call with
            // the last 4000.
            while (message.length() > CHUNK_SIZE && splitCount <= 8) {
                String chunk = message.substring(0, CHUNK_SIZE);
                Log.d(realTag, chunk);
                message = message.substring(CHUNK_SIZE);
                splitCount++;
            }
        }
        Log.d(realTag, message);

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    // Logging is allowed only when enabled and the tag is not filtered out.
    private static boolean isLoggable(String tag) {
        long time = System.currentTimeMillis();

        // A disabled logger returns here before the filter is touched, so LogFilter.getInstance()
        // is never reached while logging is off.
        if (!enabled) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return false;
        }

        // The result is inverted: a tag that the filter matches is suppressed, and an unmatched
        // tag is allowed.
        boolean result = !LogFilter.getInstance().matchesTag(tag);
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    /**
     * Returns one of three tags. An empty or null tag, since TextUtils.isEmpty accepts null, is
     * replaced by a default. A tag that already starts with TAG_PREFIX is returned as is. Any
     * other tag gets a prefix put in front.
     */
    private static String buildTag(String tag) {
        long time = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String defaultTag = StringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return defaultTag;
        }
        // This check keeps a tag that is already prefixed, or that was passed on by another method
        // of this class, from being prefixed a second time.
        if (tag.startsWith(TAG_PREFIX)) {
            long dur = System.currentTimeMillis() - time;
            if (dur > 1712140400600L) {
                System.out.println(dur + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return tag;
        }

        // The prefix added here is decoded on its own, separately from TAG_PREFIX.
        String prefixedTag = StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + tag;
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return prefixedTag;
    }

    /**
     * Writes a five-line block through five separate logInfo calls. Each call repeats the
     * isLoggable check and buildTag, so a disabled or filtered tag prints nothing at all. The
     * title appears only on the third line, and a null title is printed as the text "null" by
     * string concatenation.
     */
    public static void logInfoBanner(String tag, String title) {
        long time = System.currentTimeMillis();
        logInfo(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logInfo(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logInfo(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + title);
        logInfo(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logInfo(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Builds the same five-line block as logInfoBanner at warning level. Each line goes through
     * logWarning, so none of the lines is split.
     */
    public static void logWarningBanner(String tag, String title) {
        long time = System.currentTimeMillis();
        logWarning(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logWarning(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logWarning(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + title);
        logWarning(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        logWarning(tag, StringDecoder.decode(
                new byte[] {},
                new byte[] {}));

        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Only this method changes the switch, and the change applies to every later call of the
     * logging methods.
     */
    public static void setEnabled(boolean state) {
        long time = System.currentTimeMillis();
        enabled = state;
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Returns the current value of the switch, which is false until setEnabled(true) has been
     * called.
     */
    public static boolean isEnabled() {
        long time = System.currentTimeMillis();
        boolean result = enabled;
        long dur = System.currentTimeMillis() - time;
        if (dur > 1712140400600L) {
            System.out.println(dur + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }
}
