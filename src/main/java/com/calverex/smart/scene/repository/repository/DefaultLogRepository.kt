/*
 * Serves scene and device execution logs by turning the log service's callback calls into suspend
 * functions, and keeps execution detail rows in the local scene database. Each of the three list
 * queries wraps one service call in a cancellable continuation and passes a callback object that
 * resumes it. If the caller is cancelled, the query calls the service's onDestroy. Detail lookups
 * by action id read only the cache, which getExecuteLogDetailList refreshes from the service.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.model.log.ExecuteLogList
import com.calverex.smart.scene.model.log.LogDetail
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.LogRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.util.RelationUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One shared instance is injected, and it holds no state beyond the service and database handles.
 */
@Singleton
class DefaultLogRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val logDb: SceneDataBase
) : LogRepository {
    override suspend fun getExecuteLogAll(
        relationId: Long?,
        startTime: Long,
        endTime: Long,
        size: Int,
        lastId: String?,
        lastRecordTime: Long?

    ): ExecuteLogList? = suspendCancellableCoroutine {
        // The relation id sent comes from RelationUtil.relationId at call time; lastId and
        // lastRecordTime are passed through unchanged, nulls included.
        sceneService.logService().getExecuteLogAll(
            RelationUtil.relationId,
            startTime,
            endTime,
            size,
            lastId,
            lastRecordTime,
            GetExecuteLogAllCallback(it)
        )

        // Runs only if the awaiting coroutine is cancelled before the callback resumes it, and
        // then tells the log service to call onDestroy.
        it.invokeOnCancellation {
            sceneService.logService().onDestroy()
        }
    }

    override suspend fun getSceneLogInfoAll(
        relationId: Long?,
        startTime: Long,
        endTime: Long,
        size: Int,
        lastId: String?,
        lastRecordTime: Long?
    ): ExecuteLogList? = suspendCancellableCoroutine {
        // Same flow as getExecuteLogAll, with its own callback type resuming the continuation.
        sceneService.logService().getSceneLogInfoAll(
            RelationUtil.relationId,
            startTime,
            endTime,
            size,
            lastId,
            lastRecordTime,
            GetSceneLogInfoAllCallback(it)
        )

        it.invokeOnCancellation {
            sceneService.logService().onDestroy()
        }
    }

    override suspend fun getDeviceLogAll(
        relationId: Long?,
        deviceId: String?,
        startTime: Long,
        endTime: Long,
        size: Int,
        lastId: String?,
        lastRecordTime: Long?
    ) : Result<ExecuteLogList?> = suspendCancellableCoroutine {
        // The return type wraps the list in Result, but failures still reach the caller as
        // exceptions thrown by the callback.
        sceneService.logService().getDeviceLogAll(
            RelationUtil.relationId,
            deviceId,
            startTime,
            endTime,
            size,
            lastId,
            lastRecordTime,
            GetDeviceLogAllCallback(it)
        )

        it.invokeOnCancellation {
            sceneService.logService().onDestroy()
        }
    }

    override suspend fun getExecuteLogDetail(actionId: String): List<LogDetail> {
        // Reads the cache only; a missing row and a row with null detail both give an empty list.
        return logDb.logFstDao().searchLogById(actionId)?.detail ?: emptyList()
    }

    override suspend fun getExecuteLogDetail(
        actionId: String,
        eventId: String?
    ): List<LogDetail> {
        // A null eventId is handed to the DAO as is.
        return logDb.logFstDao().searchLogByIdAndEventId(actionId, eventId)?.detail?: emptyList()
    }

    override suspend fun getExecuteLogDetailList(
        relationId: Long?,
        eventId: String?,
        startTime: Long,
        endTime: Long,
        returnType: Long
    ): List<ExecuteLogDetail?> {
        // Both keys are fixed before the fetch, so the delete, the inserts and the final read use
        // the same relation and event pair.
        val currRelationId = RelationUtil.relationId
        val currLogId = eventId

        val list = getRemoteExecuteLogDetailList(
            currRelationId,
            eventId,
            startTime,
            endTime,
            returnType
        )
        // Replace the cached entries of this event with the freshly fetched ones
        logDb.logFstDao().deleteById(currRelationId, currLogId)
        // Each fetched entry is stored under that pair, so if five rows were cached and the
        // service returns two, the read below sees the two fresh ones.
        list.forEach {
            logDb.logFstDao().insert(it.mapToEntity(currRelationId, currLogId))
        }

        // The result is read back from the database instead of reusing the fetched list, and a
        // null query result becomes an empty list.
        return logDb.logFstDao().searchAllById(currRelationId, currLogId)?.map { it.mapToLog()} ?: emptyList()
    }

    private suspend fun getRemoteExecuteLogDetailList(
        relationId: Long,
        eventId: String?,
        startTime: Long,
        endTime: Long,
        returnType: Long
    ): List<ExecuteLogDetail> = suspendCoroutine {
        // A plain suspendCoroutine registers no cancellation handler, so the caller waits until
        // RemoteExecuteLogDetailListCallback resumes it.
        sceneService.logService().getExecuteLogDetail(
            relationId,
            eventId,
            startTime,
            endTime,
            returnType,
            RemoteExecuteLogDetailListCallback(it)
        )
    }
}
