/*
 * Holds shared string keys and integer error codes as static constants. The eighteen string keys
 * are each produced by StringDecoder when the class is first initialized, so they are decoded once
 * and then reused. The integer codes are compile-time constants that callers compare against or
 * pass along directly.
 */
package unnamed;

public class ErrorCodes {

    public static final String KEY_F = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_G = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_Q = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_O = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_J = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_D = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_P = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_K = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_H = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_I = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_L = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_M = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_N = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_E = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_L2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static final int literals are inlined into calling classes at compile time, so changing one
     * of these values needs every user recompiled.
     */
    public static final int CODE_507 = 507;

    public static final int CODE_506 = 506;

    public static final int CODE_503 = 503;

    public static final int CODE_701 = 701;

    /**
     * The only negative code in this class; the others are positive.
     */
    public static final int CODE_NEG_500 = -500;

    public static final int CODE_515 = 515;

}
