package com.calverex.smart.scene.business.eventbus

import com.calverex.smart.scene.model.action.SceneAction

/**
 * Posted for the lighting module when an RN page hands over actions of its scenario library:
 * [type] 0 to add [actions], 1 to edit them.
 */
data class LightScenarioLibModel(val type: Int, val actions: List<SceneAction>?)
