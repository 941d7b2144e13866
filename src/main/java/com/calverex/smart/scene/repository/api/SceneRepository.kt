package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.NormalScene
import kotlinx.coroutines.flow.Flow

/**
 * A home's scenes for the scene lists: the cached lists by type, and the cloud's operations on
 * scenes, each of which brings the cache up to date.
 */
interface SceneRepository {
    fun getNormalSceneList(relationId: Long, sceneType: Int): Flow<List<NormalScene>>

    /** Fetches the home's scenes into the cache. */
    suspend fun refreshNormalList(relationId: Long)

    /** The home's scenes of one type, from the cloud, in the home's order. */
    suspend fun getRemoteNormalSceneList(relationId: Long, sceneType: Int): List<NormalScene>

    /** Puts the home's scenes in the given order. */
    suspend fun sortSceneList(relationId: Long, sceneIds: List<String>): Boolean

    /** Puts the given scenes in the given rooms. */
    suspend fun modifyRoomsBatch(relationId: Long, sceneIds: List<String>, roomIds: List<Long>): Boolean

    /** Creates the scene (it has no id yet) or saves its changes; the saved scene comes back. */
    suspend fun saveScene(relationId: Long, scene: NormalScene): NormalScene

    suspend fun deleteScene(relationId: Long, sceneId: String): Boolean

    suspend fun getInvalidSceneList(relationId: Long, sceneType: Int): List<NormalScene>

    suspend fun getSimpleScene(relationId: Long, sceneId: String): NormalScene

    suspend fun deleteBatchScene(relationId: Long, sceneIds: List<String>): Boolean

    suspend fun switchAutomation(relationId: Long, sceneId: String, enable: Boolean): Boolean

    /** Notes whether the shown list of a scene type is empty. */
    fun setSceneListEmpty(sceneType: Int, isEmpty: Boolean)

    /** Whether the shown list of a scene type was empty (true until a list is shown). */
    fun isSceneListEmpty(sceneType: Int): Boolean
}
