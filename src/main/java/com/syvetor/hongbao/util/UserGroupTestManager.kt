/*
 * Checks whether this device is in a test group: the config string is split on a decoded
 * delimiter, and any piece equal to CodeUtil's device digit means yes.
 */
package com.syvetor.hongbao.util

import android.text.TextUtils
import unnamed.CodeUtil
import unnamed.StringDecoder

class UserGroupTestManager private constructor() {
    companion object {
        private val userGroupTestManager: UserGroupTestManager by lazy {
            UserGroupTestManager()
        }

        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }

    fun isInTestGroup(configValue: String?): Boolean {
        if (configValue == null || TextUtils.isEmpty(configValue)) {
            return false
        }

        val deviceDigit = CodeUtil.deviceCodeDigit().toString()
        try {
            // 拆分配置并去掉末尾空项，逐项与设备数字比较
            val delimiter = Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val tokens = configValue.split(delimiter).dropLastWhile { it.isEmpty() }.toTypedArray()


            for (token in tokens) {
                if (deviceDigit == token) return true
            }
        } catch (e: Exception) {
        }
        return false
    }
}
