package com.calverex.smart.personal.center.plug.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.statapi.StatService

/** The personal centre's analytics events, through the app's StatService when it has one. */
object StatUtils {
    fun event(eventId: String) {
        event(eventId, null)
    }

    fun event(eventId: String, params: Map<String, String>?) {
        MicroContext.findServiceByInterface<StatService>(StatService::class.java.name)?.event(eventId, params)
    }
}
