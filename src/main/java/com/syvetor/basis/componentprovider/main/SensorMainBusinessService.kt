package com.syvetor.basis.componentprovider.main

import org.json.JSONObject

/** Base of a main business service; the hooks a service extends with super calls. */
abstract class SensorMainBusinessService : IMainBusinessService {

    override fun onPageResumed() {
    }

    override fun onAppStart() {
    }

    override fun onAccountChanged(changes: JSONObject?) {
    }

    override fun onConfigUpdated(updates: JSONObject?) {
    }
}
