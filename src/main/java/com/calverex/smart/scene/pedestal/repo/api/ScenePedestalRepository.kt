package com.calverex.smart.scene.pedestal.repo.api

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

/**
 * A home's scenes as the scene pages and their hosts read them: the cached lists, the remote list,
 * and the tab that a change of list asks to show.
 */
interface ScenePedestalRepository<T> {
    /** Which tab to show (the type of the scenes last refreshed) and whether it holds scenes. */
    fun getSceneTab(): Flow<Pair<SceneType, Boolean>>

    fun getInternalSceneTab(): Channel<Pair<SceneType, Boolean>>

    /** Fetches the home's scenes and writes them to the cache. */
    suspend fun refreshSimpleSceneAll(relationId: Long?)

    /** The cached scenes of the home, updated as the cache changes. */
    fun getSimpleSceneAll(relationId: Long?): Flow<List<T>>

    /** The home's scenes from the cloud, or an empty list when they cannot be had. */
    suspend fun getSceneAll(relationId: Long?): List<T>

    suspend fun getRemoteSimpleSceneAll(relationId: Long?): Result<List<T>>
}
