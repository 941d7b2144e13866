/*
 * Connects scene lists to the scene database's FTS DAO, keyed by the relation id as a string. It
 * offers two reads that return flows and one write that replaces a rule genre's rows.
 */
package com.calverex.smart.scene.repository.util

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.db.SceneEntity
import com.calverex.smart.scene.repository.db.mapToEntity
import kotlinx.coroutines.flow.Flow

object DBUtil {
    fun getDbSceneAll(relationId: String, sceneDb: SceneDataBase): Flow<List<SceneEntity>?> =
        sceneDb.sceneFtsDao().getSceneAll(relationId)

    fun getDbScenesByType(relationId: String, sceneType: Int, sceneDb: SceneDataBase): Flow<List<SceneEntity>?> =
        sceneDb.sceneFtsDao().getScenesByType(relationId, sceneType)

    /**
     * Replaces the relation's cached scenes of one rule genre with the given ones, in their order.
     */
    fun saveScenesByType(relationId: Long, sceneType: Int, scenes: List<NormalScene>, sceneDb: SceneDataBase) {
        // Delete and insert run in one transaction, so a reader never sees the genre emptied
        // before the new rows arrive.
        sceneDb.runInTransaction {
            sceneDb.sceneFtsDao().deleteByType(relationId.toString(), sceneType)
            // Each entity carries its list index; for example, the third scene gets 2.
            sceneDb.sceneFtsDao().insertAll(scenes.mapIndexed { index, scene -> scene.mapToEntity(relationId.toString(), index) })
        }
    }
}
