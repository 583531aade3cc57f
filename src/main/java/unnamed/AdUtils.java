/*
 * Non-instantiable class with no members yet.
 */
package unnamed;

public final class AdUtils {
    /**
     * Private constructor stops anyone from creating an instance.
     */
    private AdUtils() {
    }
}
