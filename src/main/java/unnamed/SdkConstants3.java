/*
 * Holds fixed SDK settings: a numeric version code, a debug flag set off, and name, path and token
 * strings produced by StringDecoder at class load.
 */
package unnamed;

public final class SdkConstants3 {

    public final static int VERSION_CODE = 3010301;

    public final static boolean DEBUG = false;

    public final static String SDK_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String SDK_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final static String SDK_TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});
}
