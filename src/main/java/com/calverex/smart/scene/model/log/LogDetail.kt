package com.calverex.smart.scene.model.log

/**
 * The result of one member (device) of an action in a scene run.
 */
class LogDetail {
    var detailId: String? = null
    var detailName: String? = null
    var status: Int = 0
    var msg: String? = null
}
