package com.calverex.smart.scene.list.plug.api.servicehook

import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService

/**
 * Finds the plug-in registered for a scene service, else makes the module's default
 * implementation, and hands it on as the plug-in API.
 */
class MicroServiceHelper private constructor(private val serviceClass: Class<out MicroService>) {
    private var defaultServiceImpl: Class<*>? = null

    fun setDefaultServiceImpl(impl: Class<*>): MicroServiceHelper = apply { defaultServiceImpl = impl }

    fun <T> getService(api: Class<T>): T {
        val registered: MicroService? = MicroContext.findServiceByInterface(serviceClass.name)
        return api.cast(registered ?: defaultServiceImpl!!.getDeclaredConstructor().newInstance())
    }

    companion object {
        fun create(serviceClass: Class<out MicroService>) = MicroServiceHelper(serviceClass)
    }
}
