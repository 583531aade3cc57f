/*
 * Reads the ignored version set from the "ignored_versions" preferences, or returns an empty set
 * when nothing was saved.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** 用户选择忽略的版本号 */
public class IgnoredVersions {
    public static Set<String> getAll() {
        return AppContext.getContext().getSharedPreferences("ignored_versions", 0)
                .getStringSet("versions", new HashSet<String>());
    }
}
