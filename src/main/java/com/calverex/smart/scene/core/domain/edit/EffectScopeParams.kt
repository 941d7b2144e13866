package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.model.condition.PreCondition
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.ConditionMatch

/**
 * An automation's effect scope as the detail page shows it: its effective period and its status
 * conditions with how they combine.
 */
class EffectScopeParams {
    var scenePreConditions: List<PreCondition>? = null
    var statusConditionMatch: ConditionMatch? = null
    var statusConditions: List<SceneCondition>? = null
}
