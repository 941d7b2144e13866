package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.model.action.SceneAction

/** Whether the action was made from the lighting module's scenario library (its extra property "lightScenarioLib"). */
fun SceneAction.isLightScenarioLib(): Boolean = extraProperty?.get("lightScenarioLib") == true
