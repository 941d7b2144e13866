/*
 * Declares the scene table's reads, as Flows that emit again when the table changes. Its insert
 * replaces any row with the same home and scene id.
 */
package com.calverex.smart.scene.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SceneFstDao {
    @Query("SELECT * FROM scene WHERE relationId = :relationId ORDER BY ruleGenre, sortIndex")
    fun getSceneAll(relationId: String): Flow<List<SceneEntity>?>

    @Query("SELECT * FROM scene WHERE relationId = :relationId AND ruleGenre = :ruleGenre ORDER BY sortIndex")
    fun getScenesByType(relationId: String, ruleGenre: Int): Flow<List<SceneEntity>?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(scenes: List<SceneEntity>)

    /**
     * Clears one rule genre of a home and leaves the home's other genres in place.
     */
    @Query("DELETE FROM scene WHERE relationId = :relationId AND ruleGenre = :ruleGenre")
    fun deleteByType(relationId: String, ruleGenre: Int)
}
