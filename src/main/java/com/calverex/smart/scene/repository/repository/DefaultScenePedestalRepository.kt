/*
 * Fetches a relation's scenes from the scene service's basic service. On refresh, it rewrites the
 * scene database one rule genre at a time. Reads come from CacheLoaderUtil's flow over that
 * database, while getSceneAll and getRemoteSimpleSceneAll go straight to the service. A conflated
 * channel carries the latest scene tab and its flag to whoever collects it.
 */
package com.calverex.smart.scene.repository.repository

import android.content.Context
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.successOr
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.util.CacheLoaderUtil
import com.calverex.smart.scene.repository.util.DBUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The home's scenes from the scene service, cached in the scene database (and, by type, in the
 * secure preferences, which a cold start shows first).
 */
@Singleton
class DefaultScenePedestalRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val sceneDb: SceneDataBase,
    private val context: Context,
) : ScenePedestalRepository<NormalScene> {
    /**
     * A conflated channel never makes a sender suspend, and an unread pair is replaced by the next
     * one, so a late collector sees only the latest tab.
     */
    private val internalSceneTab = Channel<Pair<SceneType, Boolean>>(Channel.CONFLATED)

    /**
     * receiveAsFlow shares the one channel, so with several collectors each pair goes to just one
     * of them.
     */
    override fun getSceneTab(): Flow<Pair<SceneType, Boolean>> = internalSceneTab.receiveAsFlow()

    override fun getInternalSceneTab(): Channel<Pair<SceneType, Boolean>> = internalSceneTab

    override suspend fun refreshSimpleSceneAll(relationId: Long?) {
        val scenes = getRemoteSimpleSceneAll(relationId)
        // A null relation still makes the remote call (as 0) but saves nothing. A failed fetch
        // leaves the cache as it was.
        if (relationId == null || scenes !is Result.Success) {
            return
        }
        // Every SceneType is rewritten, even one with no matching scenes, so a genre whose last
        // scene is gone is emptied. For example, if two of three fetched scenes match one type and
        // one matches another, those types get two rows and one row, and every other type gets
        // none.
        SceneType.values().forEach { type ->
            DBUtil.saveScenesByType(relationId, type.type, scenes.data.filter { it.ruleGenre == type.type }, sceneDb)
        }
    }

    /**
     * A null relation reads the cache under id 0.
     */
    override fun getSimpleSceneAll(relationId: Long?): Flow<List<NormalScene>> =
        CacheLoaderUtil.getCacheFlow(relationId ?: 0L, sceneDb)

    /**
     * Any failure becomes an empty list, so callers can't tell an error from a home with no
     * scenes.
     */
    override suspend fun getSceneAll(relationId: Long?): List<NormalScene> =
        getRemoteSimpleSceneAll(relationId).successOr(emptyList())

    /**
     * Exceptions raised while suspended, including one resumed by the callback, are logged and
     * returned as Result.Error. Otherwise the Result comes from SceneAllCallback.
     */
    override suspend fun getRemoteSimpleSceneAll(relationId: Long?): Result<List<NormalScene>> = try {
        suspendCoroutine {
            // The service gets 0 for a null relation, while the callback keeps the original
            // nullable id.
            sceneService.basicService().getSimpleSceneAll(relationId ?: 0L, SceneAllCallback(relationId, it))
        }
    } catch (e: Exception) {
        L.e("DefaultScenePedestalRepository", "getRemoteSimpleSceneAll failed: ${e.message}")
        Result.Error(e)
    }
}
