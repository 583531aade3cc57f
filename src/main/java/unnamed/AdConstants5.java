/*
 * Pairs the fixed error code 1008 with a message from StringDecoder.decode.
 */
package unnamed;

public class AdConstants5 {

    public static final int ERROR_CODE = 1008;
    public static final String ERROR_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
