package com.calverex.smart.ipc.panel.api.base.mircoservice

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.api.service.MicroServiceManager

/**
 * Finds the service registered under [type], else makes the default one; the one found is kept
 * for [type] until [remove].
 */
class MicroServiceHelper private constructor(private val type: Class<*>) {
    private var defaultImpl: Class<*>? = null

    fun setDefaultServiceImpl(impl: Class<*>) = apply { defaultImpl = impl }

    fun <T> getService(asType: Class<T>): T {
        val service = SERVICES.getOrPut(type) {
            MicroServiceManager.getInstance().findServiceByInterface<MicroService>(type.name)
                ?: defaultImpl!!.getDeclaredConstructor().newInstance()
        }
        return asType.cast(service)
    }

    companion object {
        private val SERVICES = mutableMapOf<Class<*>, Any>()

        @JvmStatic
        fun create(type: Class<*>) = MicroServiceHelper(type)

        @JvmStatic
        fun remove(type: Class<*>) {
            SERVICES.remove(type)
        }
    }
}
