/*
 * Holds one nested key constant whose value StringDecoder produces at class initialization.
 */
package unnamed;

public interface AdTextConstants {

    interface Keys {
        String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
