package com.calverex.smart.scene.business.aircraft

import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService

/** Plug-ins that extend the scene actions; none unless the host registers one. */
object SceneActionExtPlugUtil {
    /** Keeps the names of the light groups that scenes link, read again when scenes change. */
    abstract class LightLinkedNameGetterContainer : MicroService() {
        abstract fun refreshLinkedList()
    }

    fun getLightLinkedNameGetterContainer(): LightLinkedNameGetterContainer? =
        MicroContext.findServiceByInterface(LightLinkedNameGetterContainer::class.java.name)
}
