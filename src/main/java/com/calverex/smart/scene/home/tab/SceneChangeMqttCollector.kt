/*
 * Routes each SceneChange to the view model. Enable and disable flip the stored automation's
 * switch by scene id. Add, delete and update trigger a full data resync.
 */
package com.calverex.smart.scene.home.tab

import kotlinx.coroutines.flow.FlowCollector

/**
 * @see SceneHomeViewModel.registerSceneChangeMqttListener
 */
internal class SceneChangeMqttCollector(
    private val model: SceneHomeViewModel
) : FlowCollector<SceneChange> {
    override suspend fun emit(value: SceneChange) {
        // Any other SceneChangeType falls into the empty else branch and is ignored.
        when (value.sceneChangeType) {
            SceneChangeType.SCENE_DISABLE -> {
                model.switchDbAutomation(value.sceneId, false)
            }
            SceneChangeType.SCENE_ENABLE -> {
                model.switchDbAutomation(value.sceneId, true)
            }
            SceneChangeType.SCENE_ADD -> {
                // The sceneId is not used here; the model resyncs all of its data instead.
                model.syncNormalData()
            }
            SceneChangeType.SCENE_DELETE -> {
                model.syncNormalData()
            }
            SceneChangeType.SCENE_UPDATE -> {
                model.syncNormalData()
            }
            else -> {}
        }
    }
}
