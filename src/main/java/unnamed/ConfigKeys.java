/*
 * Holds two string constants, each built once at class load by passing an encoded byte array and a
 * key array to StringDecoder.decode.
 */
package unnamed;

public class ConfigKeys {
    public static final String
            FIRST_KEY = StringDecoder.decode(new byte[]{85, -5, -127, 28, 115, -65, -115, -113, -49, -30, -57, 15, -110, -55, 30, -7, 117, 71, 13}, new byte[]{33, -62, -57, 111, 18, -45, -23, -30}),
            SECOND_KEY = StringDecoder.decode(new byte[]{-84, -65, 23, -16, 2, -56, -2, 74, -66, -63, -78, 80, -71, -86, 10, -68, -83}, new byte[]{-40, -48, 105, -123, 103, -88, -101, 37});
}
