/*
 * Keeps one router object that opens a decoded ARouter route carrying routePath. It also caches a
 * string in memory, backed by MMKV, with the app's channel id as fallback; addListener fills that
 * cache if needed and passes the value straight to the caller.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 管理跳转路由与缓存值
 */
class ChannelRouter private constructor() {

    companion object {
        @JvmField
        val KV_ID: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val CACHE_KEY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Holder.holder is read when the companion initializes, so every getInstance call returns
         * that one object.
         */
        private val instance: ChannelRouter = Holder.holder

        fun getInstance(): ChannelRouter {
            return instance
        }
    }

    object Holder {
        val holder: ChannelRouter = ChannelRouter()
    }

    /**
     * 从组件管理器获取channelId，为空时返回空串
     */
    private fun loadChannelId(): String {
        return ComponentManager.getInstance().getAppInfoProvider().getChannelId() ?: ""
    }

    val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    val initialized = AtomicBoolean(false)

    var routePath: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        get() {
            return field
        }


    /**
     * An empty field means not loaded, so each read while empty goes back to MMKV; the setter
     * ignores empty values, so the value can be replaced but never cleared.
     */
    var cachedValue: String = ""
        get() {
            if (field.isEmpty()) {
                val mm = MmkvHelper.getMmkv(KV_ID)
                field = mm.decodeString(CACHE_KEY, "") ?: ""
            }
            return field
        }
        set(newValue) {
            if (newValue.isNotEmpty()) {
                field = newValue
                MmkvHelper.getMmkv(KV_ID).encode(CACHE_KEY, newValue)
            }
        }

    fun navigateToRoute() {
        if (!routePath.isEmpty()) {
            // Runs only for a non-empty routePath, which goes in as the last string extra after
            // fixed flags and a single-space string.
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), routePath)
                .navigation()
        }
    }

    /**
     * Removal matches by equality, so callers must pass the same lambda instance they hold.
     */
    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    fun addListener(listener: (String) -> Unit) {
        // Reading cachedValue may already hit MMKV; the channel id goes through the setter, which
        // persists only non-empty values, and the listener is then called once.
        if (cachedValue.isEmpty()) {
            cachedValue = ComponentManager.getInstance().getAppInfoProvider().getChannelId() ?: ""
        }
        listener(cachedValue)
    }
}
