package com.calverex.smart.scene.business.aircraft.service

import com.calverex.smart.api.service.MicroService
import kotlinx.coroutines.flow.StateFlow

/**
 * The scene being created or edited (S, with its conditions C and actions A) as other modules
 * reach it, and the home's scenes they can link to it.
 */
abstract class PlugEditScenePedestalService<C, A, S> : MicroService() {
    abstract fun getEditScene(): StateFlow<S?>

    abstract fun setEditScene(scene: S?)

    abstract fun updateCondition(condition: C, index: Int?)

    abstract fun updateActions(actions: List<A>, index: Int?)

    abstract suspend fun getSceneAll(relationId: Long?): List<S>
}
