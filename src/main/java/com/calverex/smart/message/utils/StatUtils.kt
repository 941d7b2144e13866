/*
 * Sends analytics events through the StatService found via MicroServiceManager; when no such
 * service is registered, the event is dropped.
 */
package com.calverex.smart.message.utils

import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.statapi.StatService

/** Analytics events of the message centre. */
object StatUtils {

    /**
     * Java callers may pass only the event id, sending an empty value map.
     */
    @JvmStatic
    @JvmOverloads
    fun event(eventId: String, values: Map<String, String> = emptyMap()) {
        MicroServiceManager.getInstance().findServiceByInterface<StatService>(StatService::class.java.name)
            ?.event(eventId, values)
    }
}
