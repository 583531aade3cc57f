/*
 * Holds one shared constant string, decoded once when the interface initializes.
 */
package unnamed;

public interface AppConstants {

    String key = StringDecoder.decode(new byte[]{}, new byte[]{});

}
