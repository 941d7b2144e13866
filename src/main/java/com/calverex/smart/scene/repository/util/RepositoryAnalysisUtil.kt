/*
 * Sends named events, with optional string parameters, to the StatService that MicroContext finds.
 * When none is registered, the event is dropped.
 */
package com.calverex.smart.scene.repository.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

/**
 * Reports the scene repository's events (database failures) to the analytics service.
 */
object RepositoryAnalysisUtil {
    fun eventMap(eventId: String, params: Map<String, String>? = null) {
        MicroContext.findServiceByInterface<StatService>(StatService::class.java.name)?.event(eventId, params)
    }

    /**
     * The reason travels as the single "reason" parameter.
     */
    fun eventSqlCipherPassException(reason: String) {
        eventMap("thing_scene_sqlcipher_pass_exception", mapOf("reason" to reason))
    }

    fun eventDBCorruptExceptionRecreate() {
        eventMap("thing_scene_db_corrupt_recreate")
    }
}
