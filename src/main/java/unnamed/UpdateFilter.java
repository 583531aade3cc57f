/*
 * Subclasses decide from a ConditionChecker whether to update, and may throw while deciding.
 */
package unnamed;

public abstract class UpdateFilter {
    public abstract boolean needsUpdate(ConditionChecker condition) throws Exception;
}
