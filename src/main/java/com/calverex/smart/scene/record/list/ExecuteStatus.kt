package com.calverex.smart.scene.record.list

/**
 * How a log row shows a scene run: failed (also a partial run), succeeded or still running.
 */
enum class ExecuteStatus(val value: Int) {
    EXECUTE_FAILURE_TYPE(0),
    EXECUTE_SUCCESS_TYPE(1),
    EXECUTE_RUNNING_TYPE(2),
}
