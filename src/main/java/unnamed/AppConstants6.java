/*
 * Holds build-wide constants: a fixed version code, a debug switch set to false, and three labels
 * produced by StringDecoder when the class loads.
 */
package unnamed;

public final class AppConstants6 {

    public static final int versionCode = 30014;
    public static final boolean isDebug = false;

    public static final String labelA = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String labelB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String labelC = StringDecoder.decode(new byte[]{}, new byte[]{});
}
