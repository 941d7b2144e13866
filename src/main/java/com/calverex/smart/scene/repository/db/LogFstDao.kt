/*
 * Declares the log table's queries. The lookups by action id, alone or with an event id, return
 * only the newest matching row, the one with the highest id. The relation-and-event lookup and the
 * delete cover every matching row.
 */
package com.calverex.smart.scene.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The scene database's log table: the action details of scene runs.
 */
@Dao
interface LogFstDao {
    @Query("SELECT * FROM log WHERE actionId = :actionId ORDER BY id DESC LIMIT 1")
    fun searchLogById(actionId: String): LogEntity?

    @Query("SELECT * FROM log WHERE actionId = :actionId AND eventId IS :eventId ORDER BY id DESC LIMIT 1")
    fun searchLogByIdAndEventId(actionId: String, eventId: String?): LogEntity?

    @Query("SELECT * FROM log WHERE relationId = :relationId AND eventId IS :eventId ORDER BY id")
    fun searchAllById(relationId: Long, eventId: String?): List<LogEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(log: LogEntity)

    /**
     * IS rather than = lets a null eventId match the rows stored without one.
     */
    @Query("DELETE FROM log WHERE relationId = :relationId AND eventId IS :eventId")
    fun deleteById(relationId: Long, eventId: String?)
}
