/*
 * Adapts the five SceneChangeCallback notifications into SceneChange values sent to the producer
 * scope. Each one tags the scene id with the matching SceneChangeType. monitorSceneChangeMqtt
 * creates this callback with its own scope. Every send uses trySend, so the notifying thread never
 * suspends. A closed or full channel drops the event and logs the error, with no retry.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.api.service.SceneChangeCallback

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.onFailure

/**
 * @see SceneHomeViewModel.registerSceneChangeMqttFlow
 */
class SceneChangeMqttCallback(
    private val callbackFlow: ProducerScope<SceneChange>
) : SceneChangeCallback {
    /**
     * Becomes SCENE_DISABLE, which SceneChangeMqttCollector maps to switchDbAutomation(sceneId,
     * false).
     */
    override fun onDisableScene(sceneId: String) {
        callbackFlow.trySend(SceneChange(sceneId, SceneChangeType.SCENE_DISABLE)).onFailure { error ->
            L.e(
                "Scene",
                "onDisableScene{sceneId: $sceneId} Downstream has been cancelled or failed, t: ${error?.message}",
                error
            )
        }
    }

    /**
     * Becomes SCENE_ENABLE, mapped by the collector to switchDbAutomation(sceneId, true).
     */
    override fun onEnableScene(sceneId: String) {
        callbackFlow.trySend(SceneChange(sceneId, SceneChangeType.SCENE_ENABLE)).onFailure { error ->
            L.e(
                "Scene",
                "onEnableScene{sceneId: $sceneId} Downstream has been cancelled or failed, t: ${error?.message}",
                error
            )
        }
    }

    /**
     * Becomes SCENE_DELETE, which the collector answers with a full syncNormalData.
     */
    override fun onDeleteScene(sceneId: String) {
        callbackFlow.trySend(SceneChange(sceneId, SceneChangeType.SCENE_DELETE)).onFailure { error ->
            L.e(
                "Scene",
                "onDeleteScene{sceneId: $sceneId} Downstream has been cancelled or failed, t: ${error?.message}",
                error
            )
        }
    }

    /**
     * Becomes SCENE_ADD, also answered with syncNormalData rather than a per-scene change.
     */
    override fun onAddScene(sceneId: String) {
        callbackFlow.trySend(SceneChange(sceneId, SceneChangeType.SCENE_ADD)).onFailure { error ->
            L.e(
                "Scene",
                "onAddScene{sceneId: $sceneId} Downstream has been cancelled or failed, t: ${error?.message}",
                error
            )
        }
    }

    /**
     * Becomes SCENE_UPDATE, likewise resynced as a whole.
     */
    override fun onUpdateScene(sceneId: String) {
        callbackFlow.trySend(SceneChange(sceneId, SceneChangeType.SCENE_UPDATE)).onFailure { error ->
            L.e(
                "Scene",
                "onUpdateScene{sceneId: $sceneId} Downstream has been cancelled or failed, t: ${error?.message}",
                error
            )
        }
    }
}
