package com.calverex.smart.scene.model

import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import java.io.Serializable

/**
 * A scene of a home: a tap-to-run scene (ruleGenre manual) or an automation with conditions.
 */
class NormalScene : Serializable {
    var id: String = ""
    var name: String? = null
    var displayColor: String? = null
    var coverIcon: String? = null
    var ruleGenre: Int = 0
    var isEnabled: Boolean = true
    var actions: List<SceneAction>? = null
    var conditions: List<SceneCondition>? = null
    var statusConditions: List<SceneCondition>? = null
    var matchType: Int = 0
    var roomIds: List<Long>? = null
}
