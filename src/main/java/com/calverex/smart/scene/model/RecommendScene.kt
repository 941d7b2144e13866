package com.calverex.smart.scene.model

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import java.io.Serializable

/**
 * A scene the cloud recommends to a home (or that the user collected from the recommendations),
 * with the rule it proposes: its conditions, how they combine (ConditionMatch) and its actions.
 * [id] is the recommendation's scene template, [recommendId] and [recommendSource] the unified
 * feed's recommendation, [jumpUrl] the page a card opens instead of the detail. A plain bean with
 * body properties, which fastjson reads from an RN page's JSON.
 */
class RecommendScene : Serializable {
    var id: Long = 0
    var name: String? = null
    var coverIcon: String? = null
    var background: String? = null
    var color: String? = null
    var hotCount: String? = null
    var recommendId: String? = null
    var recommendSource: String? = null
    var sceneType: Int = 0
    var jumpUrl: String? = null
    var conditions: List<SceneCondition>? = null
    var actions: List<SceneAction>? = null
    var matchType: Int = 1
}
