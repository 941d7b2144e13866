package com.calverex.smart.scene.business.aircraft.service

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/** The scene lists as other modules reach them: the tabs, and the home's scenes cached or fetched. */
abstract class PlugHomeScenePedestalService<T> : MicroService() {
    abstract fun getSceneTab(): Flow<Pair<SceneType, Boolean>>

    abstract fun getInternalSceneTab(): Channel<Pair<SceneType, Boolean>>

    abstract suspend fun refreshSimpleSceneAll(relationId: Long?)

    abstract fun getSimpleSceneAll(relationId: Long?): Flow<List<T>>

    abstract suspend fun getSceneAll(relationId: Long?): List<T>

    abstract suspend fun getRemoteSimpleSceneAll(relationId: Long?): Result<List<T>>
}
