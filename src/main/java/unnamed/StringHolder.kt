/*
 * Holds one decoded string; without @JvmField, Java reaches it through Companion.getValue().
 */
package unnamed

/**
 * 常量类，存放一个字符串常量
 */
class StringHolder {

    companion object {

        val value: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )

    }
}
