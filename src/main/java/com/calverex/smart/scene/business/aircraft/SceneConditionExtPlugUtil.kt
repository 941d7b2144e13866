package com.calverex.smart.scene.business.aircraft

import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.condition.ConditionItem

/** Plug-ins that extend the scene conditions; none unless the host registers one. */
object SceneConditionExtPlugUtil {
    /** Rewrites the kinds of condition the add-condition sheet offers. */
    abstract class ConditionListContainer : MicroService() {
        abstract fun getSceneConditionList(list: List<ConditionItem>): List<ConditionItem>
    }

    val mConditionListContainer: ConditionListContainer?
        get() = MicroContext.findServiceByInterface(ConditionListContainer::class.java.name)
}
