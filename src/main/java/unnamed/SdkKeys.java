/*
 * Holds two constants, key and secret, which are decoded once when the Keys interface is
 * initialized.
 */
package unnamed;

public class SdkKeys {
    public interface Keys {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secret = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
