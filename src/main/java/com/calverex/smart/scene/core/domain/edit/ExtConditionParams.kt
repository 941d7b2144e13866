package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.condition.PreCondition
import com.calverex.smart.scene.model.constant.ConditionMatch

/**
 * A scene's extension info as its pages edit it: name, look, effective period, rooms, whether it
 * shows on top and how its conditions combine. A null field is left as the scene has it.
 */
class ExtConditionParams {
    var sceneName: String? = null
    var scenePreConditions: List<PreCondition>? = null
    var displayColor: String? = null
    var sceneIcon: String? = null
    var showTop: Boolean? = null
    var conditionMatch: ConditionMatch? = null
    var bindRoomIds: List<Long>? = null
}
