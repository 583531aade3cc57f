/*
 * Measures milliseconds between successive log calls; a zero startTime marks the first call.
 */
package unnamed

object TimingLogger {
    private var startTime: Long = 0
    private var counter: Int = 1
    @JvmField
    val LOG_TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    fun log(message: String) {
        val currentTime = System.currentTimeMillis()
        if (startTime == 0L) {
            startTime = currentTime
            val logMessage = message + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            counter++
            val logMessage =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + counter + "," + message +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (currentTime - startTime)
        }
        // startTime is reset on each call, so elapsed time counts from the previous call: calls at
        // 1000 and 1250 ms give 250, with counter 2.
        startTime = currentTime
    }
}
