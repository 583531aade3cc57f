/*
 * Base type whose subclasses report readiness, enabled state and ConditionChecker acceptance.
 */
package unnamed;

public abstract class AbstractGate {
    public abstract boolean isReady();
    public abstract boolean accept(ConditionChecker conditionChecker);
    public abstract boolean isEnabled();
    public AbstractGate() {
    }

}
