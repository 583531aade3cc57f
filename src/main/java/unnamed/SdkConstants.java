/*
 * Holds SDK constants: version code 3020000, a debug switch fixed to false, and three setting
 * strings produced by StringDecoder during class initialization.
 */
package unnamed;

/**
 * SDK配置相关的常量
 *
 */

public final class SdkConstants{

    public static final int VERSION_CODE           = 3020000;        // sdk versionCode
    public static final boolean DEBUG              = false;               //调试开关
    public static final String MAIN_SETTING        = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_SETTING       = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String AUX_SETTING         = StringDecoder.decode(new byte[]{}, new byte[]{});

}
