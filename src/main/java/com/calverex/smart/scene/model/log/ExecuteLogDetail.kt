package com.calverex.smart.scene.model.log

/**
 * What one action of a scene run did: the entity it acted on, its status and, for a group or a
 * linked scene, the result of each member.
 */
class ExecuteLogDetail {
    var actionId: String? = null
    var actionEntityId: String? = null
    var actionEntityName: String? = null
    var actionExecutor: String? = null
    var executeStatus: Int = 0
    var errorMsg: String? = null
    var detail: List<LogDetail> = emptyList()
}
