package com.calverex.smart.scene.model.log

/**
 * One run of a scene in the execution log: the scene (rule), when it ran, its result and the event
 * that the run's action details are kept under.
 */
class ExecuteLogItem {
    var eventId: String? = null
    var ruleId: String? = null
    var ruleName: String? = null
    var execTime: Long = 0
    var execResult: Int = 0
    var execResultMsg: String? = null
    var runMode: String? = null
}
