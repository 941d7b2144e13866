package com.calverex.smart.scene.core.domain.log

import com.calverex.smart.scene.model.log.ExecuteLogList
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.LogRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Which runs to list: the period and, for the next page, the last run shown.
 */
data class SceneLogsParam(val startTime: Long, val endTime: Long, val size: Int, val lastId: String? = null, val lastRecordTime: Long? = null)

/**
 * A page of the current home's scene runs, those run locally (by a gateway) included.
 */
class SceneLogsIncludeLocalListUseCase(
    private val logRepository: LogRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: SceneLogsParam): Result<ExecuteLogList> = withContext(ioDispatcher) {
        try {
            val list = logRepository.getSceneLogInfoAll(RelationUtil.relationId, param.startTime, param.endTime, param.size, param.lastId, param.lastRecordTime)
            list?.let { Result.Success(it) } ?: Result.Error(Exception("no log"))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
