/*
 * Holds two string constants, each decoded once when the object is first accessed.
 */
package unnamed

object Keys2 {
    val TAG_PRIMARY =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

    val TAG_SECONDARY =
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
}
