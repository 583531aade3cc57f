/*
 * Persists usage statistics in the MMKV instance chosen by storeId. It keeps three things: a
 * JSON-encoded ForegroundInfo record holding a same-day count, a running total and the last update
 * time; a first-seen timestamp; and long counters stored under a shared key prefix. recordToday
 * reads the record through loadRecord, changes it and writes it back through saveRecord. Whenever
 * MmkvHelper returns no instance, writes are skipped and reads return their defaults.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object CounterStore {
    private val storeId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // ===== 统计记录操作 =====

    private fun saveRecord(record: ForegroundInfo) {
        val mmkv: MMKV = MmkvHelper.getMmkv(storeId) ?: return
        mmkv.encode(recordKey, JSON.toJSONString(record))
    }

    fun saveFirstSeen(time: Long) {
        val mmkv: MMKV = MmkvHelper.getMmkv(storeId) ?: return
        mmkv.encode(firstSeenKey, time)
    }

    /**
     * Example: if the record was last updated earlier today with count 3 and total 10, it becomes
     * count 4 and total 11. If it was last updated on an earlier day, it becomes count 1 and total
     * 11. A missing or unreadable record starts from a new ForegroundInfo().
     */
    fun recordToday() {
        var info: ForegroundInfo? = loadRecord()
        if (info == null) info = ForegroundInfo()
        val c = info.count
        val t = info.total
        // 当天计数在新的一天重置为 1
        if (DateUtils.isToday(info.lastTime)) {
            info.count = c + 1
        } else {
            info.count = 1
        }
        info.total = t + 1
        // lastTime is overwritten only after the isToday check, so that check compares against the
        // previous update's time rather than now.
        info.lastTime = System.currentTimeMillis()
        saveRecord(info)
    }

    /**
     * Returns null when there is no MMKV instance, when the stored string is missing or empty, or
     * when parsing throws. recordToday treats null as having no record yet.
     */
    fun loadRecord(): ForegroundInfo? {
        val mmkv: MMKV? = MmkvHelper.getMmkv(storeId)
        if (null != mmkv) {
            try {
                val json: String? = mmkv.decodeString(recordKey, "")
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseObject(json, ForegroundInfo::class.java)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    fun increment(key: String) {
        val mmkv: MMKV = MmkvHelper.getMmkv(storeId) ?: return
        // Reads through getCount, so a key never written counts as 0 and its first increment
        // stores 1.
        val current: Long = getCount(key)
        mmkv.encode(countKeyPrefix + key, current + 1)
    }

    fun getCount(key: String): Long {
        val mmkv: MMKV = MmkvHelper.getMmkv(storeId) ?: return 0
        return mmkv.decodeLong(countKeyPrefix + key, 0)
    }

    /**
     * With no instance or no stored value, this returns the current time instead of 0. Nothing
     * here writes that fallback back to storage.
     */
    fun getFirstSeen(): Long {
        val mmkv: MMKV = MmkvHelper.getMmkv(storeId) ?: return System.currentTimeMillis()
        return mmkv.decodeLong(firstSeenKey, System.currentTimeMillis())
    }

    // ===== 存储 key 常量 =====

    private val recordKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @Suppress("UNUSED")
    private val unusedKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val firstSeenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val countKeyPrefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
