/*
 * Holds fixed SDK constants: a package name, an empty string, a version code and name, a build
 * type and a disabled debug flag.
 */
package unnamed;

public final class SdkConstants4 {
    public static final String packageName         = "com.vivo.identifier";
    public static final String emptyValue          = "";
    public static final int    versionCode         = 13;
    public static final String versionName         = "1.0.0.12.jar";
    public static final String buildType           = "release";
    public static final boolean debugEnabled       = false;
}
