package com.calverex.smart.scene.core.domain.log

import com.calverex.smart.scene.model.log.LogDetail
import com.calverex.smart.scene.repository.api.LogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The kept result of each member of one action of a scene run.
 */
class SceneLogDetailUseCase(
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(actionId: String): List<LogDetail> = withContext(ioDispatcher) {
        logRepository.getExecuteLogDetail(actionId)
    }
}
