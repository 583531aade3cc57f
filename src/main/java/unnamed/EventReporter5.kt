/*
 * Sends analytics events through SensorsAnalyticsHelper. Each event is a JSON object holding a
 * code string, a step number from 1 to 6 for the event kind, and EventTracker2's feature flag.
 * Start, session and page reports pass an AtomicBoolean gate, so each is sent at most once while
 * this object lives; result, progress and network reports send on every call.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

object EventReporter5 {

    private val startSent = AtomicBoolean(false)
    private val sessionSent = AtomicBoolean(false)
    private val errorSent = AtomicBoolean(false)
    private val pageSent = AtomicBoolean(false)

    private fun buildEvent(globalCode: String, step: Int): JSONObject {
        val json = JSONObject()
        // A JSONException is only printed, so the returned object may lack the later fields.
        try {
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), globalCode)

            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), step)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), EventTracker2.isFeatureEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun reportStart() {
        // compareAndSet lets only the first caller through, even across threads; later calls, even
        // with a different id, send nothing.
        if (startSent.compareAndSet(false, true)) {
            val json = buildEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }

    fun reportSession(id: String) {
        if (sessionSent.compareAndSet(false, true)) {
            val json = buildEvent(id, 2)
            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }

    fun reportOnce(id: String) {
        if (pageSent.compareAndSet(false, true)) {
            val json = buildEvent(id, 3)
            SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
        }
    }

    fun reportResult(code: Int, success: Boolean) {
        // Every call sends; the key joins the code, a decoded separator and one of two decoded
        // suffixes chosen by success.
        val key = "$code" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (success) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val json = buildEvent(key, 4)
        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    fun reportProgress(step: Int) {
        val code = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + step
        val json = buildEvent(code, 5)
        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }

    fun reportNetworkState(step: Int, first: Boolean, second: Boolean, third: Boolean) {
        // Example: (2, true, false, true) gives "2", the decoded separator, then
        // "true_false_true", and the event is sent with step 6.
        val state = "$step" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${first}_${second}_${third}"
        val json = buildEvent(state, 6)
        SensorsAnalyticsHelper.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), json)
    }
}
