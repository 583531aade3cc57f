/*
 * Groups fixed app settings: a debug flag set to false, three strings produced at class load by
 * StringDecoder, and an integer request code.
 */
package unnamed;

public final class AppConstants2 {
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE = 30014;
}
