/*
 * Reports ad display events through AnalyticsTracker. All three public methods share report, which
 * builds a JSON object with the placement id, the price info's ecpm and source when present, and
 * an optional position.
 */
package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AdComponent
import unnamed.AnalyticsTracker
import unnamed.AppCommonUtils

/** 宿主广告位的展示统计：展示、曝光、展示位置 */
class SensorsMustangAD private constructor() {

    companion object {
        const val EVENT_SHOW = "mustang_ad_show"
        const val EVENT_EXPOSURE = "mustang_ad_exposure"
        const val EVENT_SHOW_POSITION = "mustang_ad_show_position"

        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }

    fun reportShow(component: AdComponent?) = report(EVENT_SHOW, component, null)

    fun reportExposure(component: AdComponent?) = report(EVENT_EXPOSURE, component, null)

    fun reportShowPosition(component: AdComponent?, position: String?) = report(EVENT_SHOW_POSITION, component, position)

    private fun report(event: String, component: AdComponent?, position: String?) {
        // A null component sends no event.
        if (component == null) return
        val data = JSONObject()
        data.put("placement_id", component.requestBuilder.placementId)
        // Without price info the event carries only the placement id, plus the position if one is
        // given.
        component.priceInfo?.let {
            data.put("ecpm", it.ecpm)
            data.put("source", it.source)
        }
        position?.let { data.put("position", it) }
        AnalyticsTracker.getInstance(AppCommonUtils.getApplication()).log(event, data)
    }
}
