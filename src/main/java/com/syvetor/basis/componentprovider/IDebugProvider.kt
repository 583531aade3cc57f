package com.syvetor.basis.componentprovider

import com.talratra.guang.debugtools.model.DebugModel

/** The main module's debug panel card. */
interface IDebugProvider {
    fun getDebugModel(): DebugModel?

    companion object {
        const val MAIN_BUSINESS_PATH = "/main_business/service/main"
    }
}
