package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Whether the app runs as a debug build: debug servers, debug logs and debug tools follow it. */
public class DebugConfig {

    private static final DebugConfig INSTANCE = new DebugConfig();

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    public static boolean getCurrent() {
        return isDebug();
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isEnabled() {
        return isDebug();
    }

    public static boolean needLogDebug() {
        return isDebug();
    }

    public static boolean trackKeyValue() {
        return isDebug();
    }
}
