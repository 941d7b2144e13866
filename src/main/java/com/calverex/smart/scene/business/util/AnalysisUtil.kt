package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

/**
 * Reports the scene module's events to the analytics service.
 */
object AnalysisUtil {
    /** Keys left null are dropped, and values are sent as text. */
    fun eventMap(eventId: String, params: Map<out String?, Any?>? = null) {
        val values = params?.entries?.filter { it.key != null }?.associate { it.key!! to (it.value?.toString() ?: "") }
        MicroContext.findServiceByInterface<StatService>(StatService::class.java.name)?.event(eventId, values)
    }

    fun eventMap(eventId: String, key: String, value: String) = eventMap(eventId, mapOf(key to value))
}
