package com.calverex.smart.scene.model.log

/**
 * A page of the execution log, newest first, with the number of runs in the asked period.
 */
class ExecuteLogList {
    var totalCount: Int = 0
    var datas: List<ExecuteLogItem> = emptyList()
}
