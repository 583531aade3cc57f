/*
 * Groups a debug flag, three decoded string keys and a numeric error code as static constants,
 * with the strings decoded once during class initialization.
 */
package unnamed;

public final class AdConstants6 {

  public static final boolean DEBUG_MODE = false;
  public static final String KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final int ERROR_CODE = 30014;
}
