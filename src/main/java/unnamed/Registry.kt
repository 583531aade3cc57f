/*
 * Exposes one string, decoded once when the object first initializes.
 */
package unnamed

object Registry {
    @JvmField
    val label: String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())
}
