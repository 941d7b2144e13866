package com.calverex.smart.scene.repository.db

import androidx.room.Entity
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.model.NormalScene

/**
 * A cached scene of a relation (home): its rule genre, its place in the home's order and the scene
 * itself as JSON.
 */
@Entity(tableName = "scene", primaryKeys = ["relationId", "sceneId"])
class SceneEntity(
    val relationId: String,
    val sceneId: String,
    val ruleGenre: Int,
    val sortIndex: Int,
    val json: String,
) {
    fun mapToNormalScene(): NormalScene = JSON.parseObject(json, NormalScene::class.java)
}

fun NormalScene.mapToEntity(relationId: String, sortIndex: Int) =
    SceneEntity(relationId, id, ruleGenre, sortIndex, JSON.toJSONString(this))
