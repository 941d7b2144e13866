package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.SceneRepository

/** Whether the shown list of a scene type is empty. */
class LoadIsSceneListEmpty(private val sceneRepository: SceneRepository) {
    operator fun invoke(sceneType: Int): Boolean = sceneRepository.isSceneListEmpty(sceneType)
}
