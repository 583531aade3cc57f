/*
 * Exposes one string, decoded once when the companion object initializes.
 */
package unnamed

class Strings {

    companion object {
        @JvmField
        val label: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
    }
}
