/*
 * Wraps android.util.Log and filters every call through the shared LogLevelConfig with the call's
 * priority before building a tag and forwarding. Each level has three forms: plain, one with an
 * object whose class name and calling method go into the tag, and one with a Throwable that is
 * passed on to Log. The level constants match Android's Log priorities, VERBOSE 2 through ASSERT
 * 7.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    /**
     * Every method reads this one shared config.
     */
    private static LogLevelConfig logger = new LogLevelConfig();
    public static final int LEVEL_ASSERT = 7;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_WARN = 5;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final void debug(String str, String str2) {
        // 3 is LEVEL_DEBUG; the other methods test their own level constants the same way.
        if (logger.meetsLevel(3)) {
            Log.d(buildTag(str, null), str2);
        }
    }

    public static final void debugWithObject(String str, String str2, Object obj) {
        if (logger.meetsLevel(3)) {
            Log.d(buildTag(str, obj), str2);
        }
    }

    public static final void debugWithThrowable(String str, String str2, Throwable th) {
        if (logger.meetsLevel(3)) {
            Log.d(buildTag(str, null), str2, th);
        }
    }

    public static final void error(String str, String str2) {
        if (logger.meetsLevel(6)) {
            Log.e(buildTag(str, null), str2);
        }
    }

    public static final void errorWithObject(String str, String str2, Object obj) {
        if (logger.meetsLevel(6)) {
            Log.e(buildTag(str, obj), str2);
        }
    }

    public static final void errorWithThrowable(String str, String str2, Throwable th) {
        if (logger.meetsLevel(6)) {
            Log.e(buildTag(str, null), str2, th);
        }
    }

    public static final String getStackTrace2(Throwable th) {
        return Log.getStackTraceString(th);
    }

    public static final void info(String str, String str2) {
        if (logger.meetsLevel(4)) {
            Log.i(buildTag(str, null), str2);
        }
    }

    public static final void infoWithObject(String str, String str2, Object obj) {
        if (logger.meetsLevel(4)) {
            Log.i(buildTag(str, obj), str2);
        }
    }

    public static final void infoWithThrowable(String str, String str2, Throwable th) {
        if (logger.meetsLevel(4)) {
            Log.i(buildTag(str, null), str2, th);
        }
    }

    public static final boolean isDebugEnabled() {
        return logger.isSupported();
    }

    /**
     * Result comes straight from LogLevelConfig.isDisabled.
     */
    public static final boolean isEnabled() {
        return logger.isDisabled();
    }

    /**
     * Asks Android directly and bypasses the LogLevelConfig filter.
     */
    public static final boolean isLoggable(String str, int i) {
        return Log.isLoggable(str, i);
    }

    /**
     * i is an Android priority; returns what Log.println returns when the level passes, otherwise
     * -1.
     */
    public static final int printLog(int i, String str, String str2) {
        if (logger.meetsLevel(i)) {
            return Log.println(i, buildTag(str, null), str2);
        }
        return -1;
    }

    /**
     * The tag is the decoded prefix, then, when obj is given, its class name, a separator, the
     * caller's method name and another separator, then str; e.g. infoWithObject("Net", msg, this)
     * called from onStart in com.x.Foo gives prefix + "com.x.Foo" + sep + "onStart" + sep + "Net".
     */
    private static final String buildTag(String str, Object obj) {
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (obj != null) {
                decode = decode + obj.getClass().getName();
                decode = decode + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Stack index 0 is buildTag and 1 is the xxxWithObject method, so 2 is the method
                // that called it.
                decode = decode + new Exception().getStackTrace()[2].getMethodName();
                decode = decode + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            decode = decode + str;
        } catch (Exception e) {
        }
        // If an exception was swallowed above, this returns the tag as far as it got, without str.
        return decode;
    }

    public static final void verbose(String str, String str2) {
        if (logger.meetsLevel(2)) {
            Log.v(buildTag(str, null), str2);
        }
    }

    public static final void verboseWithObject(String str, String str2, Object obj) {
        if (logger.meetsLevel(2)) {
            Log.v(buildTag(str, obj), str2);
        }
    }

    public static final void verboseWithThrowable(String str, String str2, Throwable th) {
        if (logger.meetsLevel(2)) {
            Log.v(buildTag(str, null), str2, th);
        }
    }

    public static final void warn(String str, String str2) {
        if (logger.meetsLevel(5)) {
            Log.w(buildTag(str, null), str2);
        }
    }

    public static final void warnWithObject(String str, String str2, Object obj) {
        if (logger.meetsLevel(5)) {
            Log.w(buildTag(str, obj), str2);
        }
    }

    public static final void warnWithThrowable(String str, String str2, Throwable th) {
        if (logger.meetsLevel(5)) {
            Log.w(buildTag(str, null), str2, th);
        }
    }
}
