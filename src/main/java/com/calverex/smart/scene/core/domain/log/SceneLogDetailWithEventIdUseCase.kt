package com.calverex.smart.scene.core.domain.log

import com.calverex.smart.scene.model.log.LogDetail
import com.calverex.smart.scene.repository.api.LogRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The kept result of each member of one action (first) of one scene run (second).
 */
class SceneLogDetailWithEventIdUseCase(
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Pair<String, String?>): List<LogDetail> = withContext(ioDispatcher) {
        logRepository.getExecuteLogDetail(param.first, param.second)
    }
}
