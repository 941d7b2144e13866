/*
 * Fetches the SMS notice package from the action repository on the IO dispatcher and wraps it in a
 * Result, so a failed request comes back as a value.
 */
package com.calverex.smart.scene.core.domain.action

import com.calverex.smart.personal.core.bean.AlarmTimesCount
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The account's paid package of SMS notices: its status and the notices left. */
class LoadSmsPushUseCase(
    private val actionRepository: ActionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Unit): Result<AlarmTimesCount> = withContext(ioDispatcher) {
        try {
            // Any Exception thrown by the repository call becomes an Error, so callers check the
            // Result instead of catching.
            Result.Success(actionRepository.getSmsPushPackage())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
