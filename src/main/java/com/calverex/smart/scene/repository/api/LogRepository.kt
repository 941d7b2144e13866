/*
 * These suspending reads cover the scene log. Three paged queries over a period take a page size
 * and the previous row's id and record time, and the device query wraps its page in Result. The
 * detail queries return an action's LogDetail list, with or without an event id, and a run's
 * ExecuteLogDetail entries, which may be null.
 */
package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.model.log.ExecuteLogList
import com.calverex.smart.scene.model.log.LogDetail
import com.calverex.smart.scene.model.result.Result

/**
 * The scenes' execution log: the runs of the current home, and the action details of a run.
 */
interface LogRepository {
    suspend fun getExecuteLogAll(relationId: Long?, startTime: Long, endTime: Long, size: Int, lastId: String?, lastRecordTime: Long?): ExecuteLogList?

    suspend fun getSceneLogInfoAll(relationId: Long?, startTime: Long, endTime: Long, size: Int, lastId: String?, lastRecordTime: Long?): ExecuteLogList?

    suspend fun getDeviceLogAll(relationId: Long?, deviceId: String?, startTime: Long, endTime: Long, size: Int, lastId: String?, lastRecordTime: Long?): Result<ExecuteLogList?>

    suspend fun getExecuteLogDetail(actionId: String): List<LogDetail>

    /**
     * This overload takes an event id that may be null, and the one above takes none.
     */
    suspend fun getExecuteLogDetail(actionId: String, eventId: String?): List<LogDetail>

    suspend fun getExecuteLogDetailList(relationId: Long?, eventId: String?, startTime: Long, endTime: Long, returnType: Long): List<ExecuteLogDetail?>
}
