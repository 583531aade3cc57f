package unnamed;

import com.blankj.utilcode.util.AppUtils;

/**
 * The app's own info for the analytics profile: its version name.
 */
public final class AppInfoHelper {
    public static String getAppInfo() {
        return AppUtils.getAppVersionName();
    }
}
