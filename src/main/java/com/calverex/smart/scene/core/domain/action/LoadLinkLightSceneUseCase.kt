/*
 * Fetches the list on ioDispatcher and reports failure as a value, not a throw.
 */
package com.calverex.smart.scene.core.domain.action

import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The home's light scenes, which an edited scene can run as a light linkage.
 */
class LoadLinkLightSceneUseCase(
    private val actionRepository: ActionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The caller suspends until the repository returns; only Exceptions are caught, so an Error
     * still propagates.
     */
    suspend operator fun invoke(relationId: Long): Result<List<NormalScene>> = withContext(ioDispatcher) {
        try {
            Result.Success(actionRepository.getLinkLightSceneList(relationId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
