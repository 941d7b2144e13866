/*
 * Fetches the package on ioDispatcher and wraps the result, or any Exception, in a Result.
 */
package com.calverex.smart.scene.core.domain.action

import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The account's paid package of phone-call notices: its status and the notices left. */
class LoadMobilePushUseCase(
    private val actionRepository: ActionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The Unit argument carries nothing; callers invoke it as useCase(Unit).
     */
    suspend operator fun invoke(param: Unit): Result<AlarmTimesCount> = withContext(ioDispatcher) {
        try {
            Result.Success(actionRepository.getMobilePushPackage())
        } catch (e: Exception) {
            // A failed query yields Result.Error instead of throwing to the caller.
            Result.Error(e)
        }
    }
}
