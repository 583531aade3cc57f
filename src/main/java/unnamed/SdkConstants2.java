/*
 * Holds shared constants: a request code, a debug flag fixed to false, and three string keys
 * decoded once when the class is initialized.
 */
package unnamed;

public final class SdkConstants2 {
    public static final int REQUEST_CODE = 30001;

    public static final boolean DEBUG = false;

    public static final String KEY_ONE = StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});

    public static final String KEY_TWO = StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});

    public static final String KEY_THREE = StringDecoder.decode(
                        new byte[] {},
                        new byte[] {});
}
