/*
 * Gets and sets an allowed flag; setAllowed also answers with a boolean.
 */
package unnamed;

public interface PrivacySettings {
    boolean isAllowed();

    boolean setAllowed(boolean allowed);
}
