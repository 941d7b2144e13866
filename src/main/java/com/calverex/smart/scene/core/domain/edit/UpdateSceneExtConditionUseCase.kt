/*
 * Merges an ExtConditionParams into the scene under edit. It reads the repository's edited scene,
 * builds a NormalScene from it, overwrites only the fields that are given, and writes the result
 * back with setEditScene.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Writes the given extension info into the scene being edited; fields left null keep their value.
 */
class UpdateSceneExtConditionUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(param: ExtConditionParams) {
        // With nothing under edit, a default NormalScene is the base, so the call still leaves an
        // edited scene in the repository.
        val scene = NormalScene(editSceneRepository.editScene.value ?: NormalScene())
        param.sceneName?.let { scene.name = it }
        param.scenePreConditions?.let { scene.preConditions = it }
        param.displayColor?.let { scene.displayColor = it }
        param.sceneIcon?.let { scene.coverIcon = it }
        param.showTop?.let { scene.isStickyOnTop = it }
        // Only the match's type value is stored on the scene.
        param.conditionMatch?.let { scene.matchType = it.type }
        // Room ids become strings, so [3, 7] gives ["3", "7"]. An empty list replaces the rooms
        // with none.
        param.bindRoomIds?.let { ids -> scene.roomIds = ids.map { it.toString() } }
        editSceneRepository.setEditScene(scene)
    }
}
