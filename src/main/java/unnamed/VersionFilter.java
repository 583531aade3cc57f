/*
 * Decides whether an offered version needs an update by comparing it with the installed
 * versionCode and with a list of ignored versions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionFilter extends UpdateFilter {
    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    @Override
    public boolean needsUpdate(ConditionChecker condition) throws Exception {
        int currentVersion = getVersionCode(AppContext.getContext());

        // 更新条件：新版本高于当前版本，且（强制更新或不在忽略列表中）
        return condition.getTargetVersion() > currentVersion &&
                (condition.isForceUpdate() ||
                        !IgnoredVersions.getAll().contains(String.valueOf(condition.getTargetVersion())));
    }
}
