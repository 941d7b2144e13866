// Stand-in for the scene SDK's pushed updates: scene changes of the in-memory cloud as they happen;
// gateway migrations and recommendation changes, which nothing in the stand-in makes, never arrive.
package com.calverex.smart.scene.api.bean

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.service.SceneChangeCallback
import com.calverex.smart.scene.model.home.SceneChangeTypeV1
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow

data class SceneChangeBean(val sceneId: String, val sceneChangeType: SceneChangeTypeV1)

/** A scene moved to another gateway (relation id, scene id). */
data class SceneUpdateBean(val relationId: String, val ruleId: String)

/** A recommendation of a home changed (home id, recommendation, operation). */
data class RecommendSceneUpdateBean(val ownerId: String, val recommendId: String, val operateType: Int)

object SceneUpdateFlows {
    @JvmStatic
    fun sceneChangeFlow(): Flow<SceneChangeBean> = callbackFlow {
        val listener = object : SceneChangeCallback {
            override fun onEnableScene(sceneId: String) { trySend(SceneChangeBean(sceneId, SceneChangeTypeV1.SCENE_ENABLE)) }
            override fun onDisableScene(sceneId: String) { trySend(SceneChangeBean(sceneId, SceneChangeTypeV1.SCENE_DISABLE)) }
            override fun onUpdateScene(sceneId: String) { trySend(SceneChangeBean(sceneId, SceneChangeTypeV1.SCENE_UPDATE)) }
            override fun onAddScene(sceneId: String) { trySend(SceneChangeBean(sceneId, SceneChangeTypeV1.SCENE_ADD)) }
            override fun onDeleteScene(sceneId: String) { trySend(SceneChangeBean(sceneId, SceneChangeTypeV1.SCENE_DELETE)) }
        }
        ThingHomeSdk.getSceneManagerInstance().addSceneChangeListener(listener)
        awaitClose { ThingHomeSdk.getSceneManagerInstance().removeSceneChangeListener(listener) }
    }

    @JvmStatic
    fun sceneUpdateFlow(): Flow<SceneUpdateBean> = emptyFlow()

    @JvmStatic
    fun recommendSceneUpdateFlow(): Flow<RecommendSceneUpdateBean> = emptyFlow()
}
