/*
 * Exposes scene tab state and scene lists by forwarding every call to a ScenePedestalRepository
 * taken from the Hilt singleton component. The repository is looked up once per instance, during
 * construction, through an entry point on the application that MicroContext returns, so the Hilt
 * graph must be ready before this class is created. Each override passes the repository result
 * back unchanged, so null relationId values, flows and channels behave exactly as the repository
 * defines them.
 */
package com.calverex.smart.scene.home.aircraft

import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.aircraft.service.PlugHomeScenePedestalService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class PlugHomeScenePedestalServiceImpl : PlugHomeScenePedestalService<NormalScene>() {

    /**
     * The entry point lets this class, which Hilt does not build, pull the repository from the
     * application-wide singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ScenePedestal {
        fun getScenePedestalRepository(): ScenePedestalRepository<NormalScene>
    }

    /**
     * Must stay declared above scenePedestal, because property initializers run in declaration
     * order and scenePedestal reads this field.
     */
    private val sceneHiltEntryPoint: ScenePedestal =
        EntryPointAccessors.fromApplication(
            MicroContext.getApplication(),
            ScenePedestal::class.java
        )
    private val scenePedestal: ScenePedestalRepository<NormalScene> =
        sceneHiltEntryPoint.getScenePedestalRepository()

    override fun getSceneTab(): Flow<Pair<SceneType, Boolean>> {
        return scenePedestal.getSceneTab()
    }

    /**
     * Returns the repository's Channel itself, so an element one receiver takes is not seen by any
     * other receiver of the same channel.
     */
    override fun getInternalSceneTab(): Channel<Pair<SceneType, Boolean>> {
        return scenePedestal.getInternalSceneTab()
    }

    override suspend fun refreshSimpleSceneAll(relationId: Long?) {
        return scenePedestal.refreshSimpleSceneAll(relationId)
    }

    override fun getSimpleSceneAll(relationId: Long?): Flow<List<NormalScene>> {
        return scenePedestal.getSimpleSceneAll(relationId)
    }

    override suspend fun getSceneAll(relationId: Long?): List<NormalScene> {
        return scenePedestal.getSceneAll(relationId)
    }

    override suspend fun getRemoteSimpleSceneAll(relationId: Long?): Result<List<NormalScene>> {
        return scenePedestal.getRemoteSimpleSceneAll(relationId)
    }

}
