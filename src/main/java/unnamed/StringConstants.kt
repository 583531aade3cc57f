/*
 * Holds two decoded strings exposed as static Java fields, each decoded once on first use of the
 * companion.
 */
package unnamed

/**
 * 配置常量类，存放应用中使用的字符串常量
 */
class StringConstants {

    companion object {

        @JvmField
        val PREFS_NAME: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )

        @JvmField
        val PREFS_KEY: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )


    }
}
