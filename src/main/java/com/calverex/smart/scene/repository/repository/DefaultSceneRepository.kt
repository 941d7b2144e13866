/*
 * Sends a home's scene edits to the scene service's basic service: sorting, room moves, saving,
 * deleting and automation switches. Each callback is bridged into a suspend call, and the home's
 * whole cached list is then refreshed through the pedestal repository. Typed lists are read from
 * the database via CacheLoaderUtil, while details, invalid scenes and a remote page come straight
 * from the service. It also keeps an in-memory flag per scene type for whether that list is empty.
 */
package com.calverex.smart.scene.repository.repository

import android.content.Context
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.successOr
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository
import com.calverex.smart.scene.repository.api.SceneRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.util.CacheLoaderUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultSceneRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val sceneDb: SceneDataBase,
    private val context: Context,
    private val scenePedestalRepository: ScenePedestalRepository<NormalScene>,
) : SceneRepository {

    /**
     * Reads the database rather than the service, so it reflects the last refresh that rewrote the
     * cache.
     */
    override fun getNormalSceneList(relationId: Long, sceneType: Int): Flow<List<NormalScene>> =
        CacheLoaderUtil.getCacheFlow(relationId, sceneDb, sceneType)

    /**
     * Refreshes every type of the home, not just one, because the pedestal repository rewrites all
     * rule genres from a single fetch.
     */
    override suspend fun refreshNormalList(relationId: Long) {
        scenePedestalRepository.refreshSimpleSceneAll(relationId)
    }

    /** The first page, large enough for a home's scenes of a type (and then cached by type). */
    override suspend fun getRemoteNormalSceneList(relationId: Long, sceneType: Int): List<NormalScene> {
        // Only page 0 of PAGE_SIZE is requested, so a home with more than 200 scenes of the type
        // gets the first 200.
        val scenes: Result<List<NormalScene>> = suspendCoroutine {
            sceneService.basicService().getSimpleScenesByType(
                relationId, sceneType, PAGE_SIZE, 0, SceneByTypeCallback(sceneType, PAGE_SIZE, 0, relationId, it),
            )
        }
        // An error Result from SceneByTypeCallback becomes an empty list.
        return scenes.successOr(emptyList())
    }

    override suspend fun sortSceneList(relationId: Long, sceneIds: List<String>): Boolean {
        val sorted: Boolean = suspendCoroutine {
            sceneService.basicService().sortSceneList(relationId, sceneIds, ResumeCallback(it))
        }
        // The refresh runs only after the callback succeeds, whatever Boolean it carries. An
        // onError throws out of suspendCoroutine first, so the cache is not refreshed and the
        // exception reaches the caller.
        refreshNormalList(relationId)
        return sorted
    }

    override suspend fun modifyRoomsBatch(relationId: Long, sceneIds: List<String>, roomIds: List<Long>): Boolean {
        val modified: Boolean = suspendCoroutine {
            sceneService.basicService().modifyRoomsBatch(relationId, sceneIds, roomIds, ResumeCallback(it))
        }
        // Same order as sortSceneList: refresh after the service answers, then return its flag
        // unchanged.
        refreshNormalList(relationId)
        return modified
    }

    override suspend fun saveScene(relationId: Long, scene: NormalScene): NormalScene {
        val saved: NormalScene = suspendCoroutine {
            // An empty id marks a new scene, which is created. Any other id modifies the existing
            // scene.
            if (scene.id.isEmpty()) {
                sceneService.basicService().saveScene(relationId, scene, SaveSceneCallback(it))
            } else {
                sceneService.basicService().modifyScene(relationId, scene, ModifySceneCallback(it))
            }
        }
        refreshNormalList(relationId)
        // The scene returned is the one the save or modify callback resumed with, not the
        // argument.
        return saved
    }

    /**
     * Goes through the batch call, so a single delete refreshes the list too.
     */
    override suspend fun deleteScene(relationId: Long, sceneId: String): Boolean = deleteBatchScene(relationId, listOf(sceneId))

    /**
     * Comes straight from the service, with no caching and no refresh.
     */
    override suspend fun getInvalidSceneList(relationId: Long, sceneType: Int): List<NormalScene> =
        suspendCoroutine { sceneService.basicService().getInvalidSceneList(relationId, sceneType, ResumeCallback(it)) }

    override suspend fun getSimpleScene(relationId: Long, sceneId: String): NormalScene =
        suspendCoroutine { sceneService.basicService().getSceneDetail(relationId, sceneId, ResumeCallback(it)) }

    override suspend fun deleteBatchScene(relationId: Long, sceneIds: List<String>): Boolean {
        val deleted: Boolean = suspendCoroutine {
            sceneService.basicService().deleteSceneBatch(relationId, sceneIds, ResumeCallback(it))
        }
        refreshNormalList(relationId)
        return deleted
    }

    override suspend fun switchAutomation(relationId: Long, sceneId: String, enable: Boolean): Boolean {
        val switched: Boolean = suspendCoroutine {
            if (enable) {
                // The automation calls take only the scene id; relationId is used just for the
                // refresh that follows.
                sceneService.basicService().enableAutomation(sceneId, ResumeCallback(it))
            } else {
                sceneService.basicService().disableAutomation(sceneId, ResumeCallback(it))
            }
        }
        refreshNormalList(relationId)
        return switched
    }

    /**
     * A concurrent map, so flags can be set and read from different threads without locking. It is
     * keyed by scene type alone, not by relation.
     */
    private val emptyLists = java.util.concurrent.ConcurrentHashMap<Int, Boolean>()

    override fun setSceneListEmpty(sceneType: Int, isEmpty: Boolean) {
        emptyLists[sceneType] = isEmpty
    }

    /**
     * A type whose flag was never set counts as empty.
     */
    override fun isSceneListEmpty(sceneType: Int): Boolean = emptyLists[sceneType] ?: true

    companion object {
        /**
         * Page size for the single request made by getRemoteNormalSceneList.
         */
        private const val PAGE_SIZE = 200
    }

    /**
     * Resumes with the service's result; an error resumes with an Exception carrying its message.
     */
    private class ResumeCallback<T>(private val continuation: Continuation<T>) : IResultCallback<T> {
        /**
         * A Continuation may be resumed only once, so the service has to call exactly one of these
         * methods, once.
         */
        override fun onSuccess(result: T) {
            continuation.resume(result)
        }

        /**
         * The error code is dropped and only the message reaches the caller. A null message gives
         * an Exception with no message.
         */
        override fun onError(errorCode: String?, errorMessage: String?) {
            continuation.resumeWithException(Exception(errorMessage))
        }
    }
}
