/*
 * Holds thirteen independent mutable boolean flags, all false by default. It adds a bulk setter
 * for four of them and a hand-built text form that pairs each flag with a decoded label.
 */
package unnamed

data class FlagState(
    var started: Boolean = false,
    var paused: Boolean = false,
    var visible: Boolean = false,
    var muted: Boolean = false,
    var loaded: Boolean = false,
    var ready: Boolean = false,
    var finished: Boolean = false,
    var locked: Boolean = false,
    var hidden: Boolean = false,
    var pinned: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var archived: Boolean = false
) {
    /**
     * Sets only started, loaded, ready and finished. The other nine flags keep whatever values
     * they had, and nothing is cleared.
     */
    fun activateAll() {
        started = true; loaded = true; ready = true; finished = true
    }

    /**
     * Replaces the data-class toString: each value follows its own decoded label, and the text
     * ends with ")". A new property needs a matching label added here.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + started +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + paused +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visible +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + muted +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + loaded +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ready +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + finished +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locked +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hidden +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pinned +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + selected +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + expanded +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + archived + ")"
    }
}
