package com.calverex.smart.scene.repository.repository

import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.repository.db.LogEntity

/**
 * A run's action detail as the log table keeps it.
 */
fun ExecuteLogDetail.mapToEntity(relationId: Long, eventId: String?) =
    LogEntity(0, relationId, eventId, actionId ?: "", JSON.toJSONString(this))
