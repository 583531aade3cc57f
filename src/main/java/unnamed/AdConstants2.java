/*
 * Holds shared fixed values: a debug flag set to false, the integer event code 30002, and three
 * string keys decoded when the class initializes.
 */
package unnamed;

public final class AdConstants2 {
    public static final boolean debugEnabled = false;
    public static final int eventCode = 30002;
    public static final String tagKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    public static final String valueKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    public static final String prefixKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
}
