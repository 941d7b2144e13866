/*
 * Forwards the edited scene, condition and action updates, and the scene list to two
 * singleton-scoped repositories. Both repositories are looked up through Hilt entry points on the
 * application that MicroContext returns. The lookups run in property initializers, so constructing
 * the service requires the Hilt application to be ready, and each instance keeps the repositories
 * it got then.
 */
package com.calverex.smart.scene.construct.aircaft

import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.aircraft.service.PlugEditScenePedestalService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.StateFlow

/**
 * The edited scene and the home's scenes for other modules, forwarded to the repositories of the
 * app's Hilt component (resolved when the service is made, so the application must be set up).
 */
class PlugEditScenePedestalServiceImpl : PlugEditScenePedestalService<SceneCondition, SceneAction, NormalScene>() {

    /**
     * An entry point lets this class, which Hilt does not construct, pull the repository from the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EditScenePedestal {
        fun getEditScenePedestalRepository(): EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ScenePedestal {
        fun getScenePedestalRepository(): ScenePedestalRepository<NormalScene>
    }

    /**
     * Resolved during construction, so creating the service before the Hilt application exists
     * fails here.
     */
    private val editPedestal: EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> =
        EntryPointAccessors.fromApplication(MicroContext.getApplication(), EditScenePedestal::class.java)
            .getEditScenePedestalRepository()

    private val scenePedestal: ScenePedestalRepository<NormalScene> =
        EntryPointAccessors.fromApplication(MicroContext.getApplication(), ScenePedestal::class.java)
            .getScenePedestalRepository()

    override fun getEditScene(): StateFlow<NormalScene?> = editPedestal.editScene

    override fun setEditScene(scene: NormalScene?) = editPedestal.setEditScene(scene)

    override fun updateCondition(condition: SceneCondition, index: Int?) = editPedestal.updateCondition(condition, index)

    /**
     * The whole list and the index go to the repository's updateAction as they are.
     */
    override fun updateActions(actions: List<SceneAction>, index: Int?) = editPedestal.updateAction(actions, index)

    /**
     * A null relationId is passed through unchanged, and the repository decides which scenes that
     * returns.
     */
    override suspend fun getSceneAll(relationId: Long?): List<NormalScene> = scenePedestal.getSceneAll(relationId)
}
