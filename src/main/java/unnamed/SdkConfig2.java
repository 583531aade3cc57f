/*
 * Compile-time SDK constants: app key, channel, version code, debug flag and base URL, read
 * directly as static fields.
 */
package unnamed;

public final class SdkConfig2
{

    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 5010306;

    public static final boolean DEBUG = false;

    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

}
