/*
 * Holds one string constant, KEY, produced by StringDecoder on initialization.
 */
package unnamed;

public interface StringKeys2 {
    String KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
