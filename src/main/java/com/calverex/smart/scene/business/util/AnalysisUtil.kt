package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

/**
 * Reports the scene module's events to the analytics service.
 */
object AnalysisUtil {
    fun eventMap(eventId: String, params: Map<String, String>? = null) {
        MicroContext.findServiceByInterface<StatService>(StatService::class.java.name)?.event(eventId, params)
    }

    fun eventMap(eventId: String, key: String, value: String) = eventMap(eventId, mapOf(key to value))
}
