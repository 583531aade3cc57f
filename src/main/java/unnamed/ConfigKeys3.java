/*
 * Holds one shared preference key constant, decoded once when the interface is loaded.
 */
package unnamed;

public interface ConfigKeys3 {
    String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
