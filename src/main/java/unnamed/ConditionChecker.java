/*
 * Immutable value: its three fields are set once in the constructor and are only read back through
 * getters.
 */
package unnamed;

/** 更新信息：目标版本、是否强制更新、文件名 */
public class ConditionChecker {
    private final String name;
    private final int targetVersion;
    private final boolean forceUpdate;

    public ConditionChecker(String name, int targetVersion, boolean forceUpdate) {
        this.name = name;
        this.targetVersion = targetVersion;
        this.forceUpdate = forceUpdate;
    }

    public String getName() {
        return name;
    }

    public int getTargetVersion() {
        return targetVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
