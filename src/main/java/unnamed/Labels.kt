/*
 * Holds two string constants, each produced once by StringDecoder.decode during companion
 * initialization.
 */
package unnamed

class Labels {

    companion object {
        @JvmField
        val textA: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        @JvmField
        val textB: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
}
