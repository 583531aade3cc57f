/*
 * Fixed configuration values read elsewhere in the program: a boolean switch set to false, a
 * numeric version code, and ten strings produced by StringDecoder.decode.
 */
package unnamed;

/**
 * 配置
 */
public final class AppConstants5 {
    /**
     * 是否启用
     */
    public static final boolean ENABLED = false;

    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 5010507;

    /**
     * These come from a method call, so they are not compile-time constants: each is computed once
     * when the class is initialised, and callers read the stored string instead of an inlined
     * literal, unlike ENABLED and VERSION_CODE.
     */
    public static final String CONFIG_VALUE_1 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_2 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_3 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_4 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_5 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_6 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_7 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_8 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_9 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_VALUE_10 = StringDecoder.decode(new byte[]{},new byte[]{});
}
