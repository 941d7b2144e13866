/*
 * Saves the scene held by the edit repository to a home on the IO dispatcher and puts the returned
 * scene back as the edited one.
 */
package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.EditSceneRepository
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Saves the edited scene to the home (relation id); the saved scene, with its id, becomes the
 * edited one.
 */
class SaveEditSceneUseCase(
    private val sceneRepository: SceneRepository,
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long): Result<NormalScene> = withContext(ioDispatcher) {
        // With nothing being edited, this returns Error without contacting the scene repository.
        val scene = editSceneRepository.editScene.value
            ?: return@withContext Result.Error(IllegalStateException("no scene is being edited"))
        try {
            val saved = sceneRepository.saveScene(relationId, scene)
            // The edited scene is replaced only after the save succeeds, so a failed save leaves
            // it untouched.
            editSceneRepository.setEditScene(saved)
            Result.Success(saved)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
