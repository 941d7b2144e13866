package com.calverex.smart.scene.core.domain.log

import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.LogRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * What each action of one scene run (event) did; the details are kept locally for the exception
 * page.
 */
class SceneLogDetailListUseCase(
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(eventId: String): Result<List<ExecuteLogDetail?>> = withContext(ioDispatcher) {
        try {
            Result.Success(logRepository.getExecuteLogDetailList(RelationUtil.relationId, eventId, 0, Long.MAX_VALUE, 0))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
