/*
 * Holds one decoded string, exposed to Java as a static field.
 */
package unnamed

/**
 * 常量类，存放一个字符串常量
 */
class AppConstants3 {

    companion object {

        @JvmField
        val KEY: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

    }
}
