/*
 * Holds one string constant, decoded when the nested Strings interface initializes.
 */
package unnamed;

/**
 * 常量定义接口
 */
public interface Constants {
    /**
     * 字符串常量定义
     */
    interface Strings {

        String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
