/*
 * Compile-time build constants: a numeric version code of 30014 and a false debug flag, plus three
 * strings produced by StringDecoder when the class initializes.
 */
package unnamed;

public final class StatConstants {

    public static final int VERSION_CODE = 30014;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BUILD_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String VERSION_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
}
