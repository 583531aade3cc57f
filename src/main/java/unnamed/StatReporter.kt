/*
 * Sends integer codes through StatisticNetModel, only when a code is above the last one that was
 * reported successfully. That last code is cached in memory and also kept in the default MMKV
 * instance. The success callback stores the new code, while the error callback only builds a
 * message. The value -5 means the cache has not been loaded yet.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatReporter {

    const val ERROR_UNKNOWN: Int = -1
    const val ERROR_NETWORK: Int = -2
    const val ERROR_PARSE: Int = -3
    const val ERROR_TIMEOUT: Int = -4

    val KEY_PREFIX = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    val KEY_LAST_REPORTED = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * Starts at -5, below every ERROR_ constant, so any of those codes passes the check until
     * something is stored.
     */
    private var cachedReportedCode: Int = -5

    private fun logVolleyError(code: Int, e: VolleyError) {
        // 只拼接消息，不输出
        val msg = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + code
    }

    /**
     * Updates the cache before writing, so later report calls in this process see the new
     * threshold even when defaultMMKV returns null.
     */
    private fun saveReportedCode(code: Int) {
        cachedReportedCode = code
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putInt(KEY_LAST_REPORTED, code)

        val msg = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + code
    }

    /**
     * Storage is read again on every call while the cache still holds -5, which happens when
     * nothing is stored yet.
     */
    private fun loadReportedCode(): Int {
        if (cachedReportedCode == -5) {
            val mmkv = MMKV.defaultMMKV()
            cachedReportedCode = mmkv?.getInt(KEY_LAST_REPORTED, -5) ?: -5
        }
        return cachedReportedCode
    }

    /**
     * 上报成功后保存数据到缓存
     */
    private fun onReportSuccess(code: Int, json: JSONObject) {
        val msg = StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + code

        saveReportedCode(code)
    }

    /**
     * The comparison is strict. Example: with 3 last reported, report(3) and report(2) return
     * early, while report(4) goes to the network.
     */
    fun report(code: Int) {
        val msg = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + code + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + loadReportedCode()

        // 不大于已上报的 code 时跳过
        if (code <= loadReportedCode()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // The threshold changes only in the success callback. A failed request, or an exception
        // while starting one, leaves it unchanged, so the same code can be sent again.
        try {
            StatisticNetModel.Companion.getInstance().reportCode(code,
                { json ->
                    onReportSuccess(code, json)
                },
                { e ->
                    logVolleyError(code, e)
                })
        } catch (e: Exception) {
            e.stackTrace
            val msg = StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ) + e
        }
    }
}
