package com.calverex.smart.scene.repository.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.model.log.ExecuteLogDetail
import com.calverex.smart.scene.model.log.LogDetail

/**
 * A cached action detail of one scene run (event) of a relation (home), the detail kept as JSON.
 */
@Entity(tableName = "log")
class LogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val relationId: Long,
    val eventId: String?,
    val actionId: String,
    val json: String,
) {
    fun mapToLog(): ExecuteLogDetail = JSON.parseObject(json, ExecuteLogDetail::class.java)

    val detail: List<LogDetail>
        get() = mapToLog().detail
}
