package com.calverex.smart.scene.action.linkage

/** The action executors of a linkage: run a tap-to-run scene or a light scene, enable or disable an automation. */
internal object LinkageExecutor {
    const val RULE_TRIGGER = "ruleTrigger"
    const val RULE_LIGHT_TRIGGER = "ruleLightTrigger"
    const val RULE_ENABLE = "ruleEnable"
    const val RULE_DISABLE = "ruleDisable"
}
