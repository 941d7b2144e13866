/*
 * Asks the extension repository to fetch the icon style on the I/O dispatcher and reports either
 * success or the caught exception as a Result. LoadIconStyleUseCase reads the fetched style
 * afterwards.
 */
package com.calverex.smart.scene.core.domain.extension

import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ExtRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Fetches the icons and colours a scene's look can be chosen from.
 */
class GenerateIconStyleUseCase(
    private val extRepository: ExtRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The Unit parameter carries nothing, and the Success holds only Unit.
     */
    suspend operator fun invoke(param: Unit): Result<Unit> = withContext(ioDispatcher) {
        try {
            Result.Success(extRepository.generateIconStyle())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
