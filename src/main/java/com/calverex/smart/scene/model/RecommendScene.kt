package com.calverex.smart.scene.model

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import java.io.Serializable

/**
 * A scene the cloud recommends to a home (or that the user collected from the recommendations),
 * with the rule it proposes: its conditions, how they combine (ConditionMatch) and its actions.
 */
data class RecommendScene(
    val id: String,
    val name: String,
    val coverIcon: String? = null,
    val background: String? = null,
    val color: String? = null,
    val hotCount: Int = 0,
    val recommendId: String? = null,
    val recommendSource: Int = 0,
    val sceneType: Int = 0,
    val conditions: List<SceneCondition>? = null,
    val actions: List<SceneAction>? = null,
    val matchType: Int = 1,
) : Serializable
