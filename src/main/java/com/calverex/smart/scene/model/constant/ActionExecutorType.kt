package com.calverex.smart.scene.model.constant

/**
 * Action executors that enable or disable another automation.
 */
val automationTypeArray = arrayOf("ruleEnable", "ruleDisable")

/**
 * Action executors that notify the user (app push, phone call, SMS).
 */
val pushTypeArray = arrayOf("appPushTrigger", "mobileVoiceSend", "smsSend")

/**
 * Action executors that act on a device (its datapoints, or an infrared remote's keys).
 */
val deviceTypeActionArray = arrayOf("dpIssue", "irIssueVii")
