package com.calverex.smart.scene.model.constant

/**
 * Action executors that enable or disable another automation.
 */
val automationTypeArray = arrayOf("ruleEnable", "ruleDisable")

/**
 * Action executors that notify the user (app push, phone call, SMS).
 */
val pushTypeArray = arrayOf("appPushTrigger", "mobileVoiceSend", "smsSend")
