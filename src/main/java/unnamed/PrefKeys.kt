/*
 * Holds three decoded key strings, each decoded once when the companion first loads and exposed to
 * Java as static fields.
 */
package unnamed

/**
 *  常量类
 */
class PrefKeys {

    companion object {

        @JvmField
        val NAME_KEY: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        @JvmField
        val VALUE_KEY: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )
        @JvmField
        val PREFIX_KEY: String = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )

    }
}
