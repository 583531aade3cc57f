/*
 * Holds static app constants: a disabled flag, app code 30002 and three config keys that
 * StringDecoder produces when the class is initialised.
 */
package unnamed;

public final class AppConstants7 {
    public static final boolean FLAG_ENABLED = false;

    public static final int APP_CODE = 30002;

    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
}
