package com.calverex.smart.scene.core

import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.NormalScene

/** The analytics parameters of a scene card: the home, the scene, its type and its place in the list. */
fun generateBuryingPointData(scene: NormalScene, index: Int = 0): MutableMap<String, String> = mutableMapOf(
    "homeId" to RelationUtil.currentRelationId.toString(),
    "sceneId" to (scene.id ?: ""),
    "ruleGenre" to scene.ruleGenre.toString(),
    "position" to index.toString(),
)
