/*
 * Enables or disables one automation through the repository on the I/O dispatcher and returns the
 * outcome as a Result.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.SceneRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Enables or disables an automation of a home (relation id, scene id, enable).
 */
class SwitchAutomationUseCase(
    private val sceneRepository: SceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Triple<Long, String, Boolean>): Result<Boolean> = withContext(ioDispatcher) {
        try {
            // Setting third to true enables the automation and false disables it. The Boolean the
            // repository returns is passed on as the Success value.
            Result.Success(sceneRepository.switchAutomation(param.first, param.second, param.third))
        } catch (e: Exception) {
            // An Exception from the repository becomes Result.Error instead of reaching the
            // caller.
            Result.Error(e)
        }
    }
}
