package com.calverex.smart.scene.execute.model

/**
 * Where one action of a running tap-to-run scene stands.
 */
enum class ActionExecuteStatus {
    EXECUTE_ACTION_RESULT_LOADING,
    EXECUTE_ACTION_RESULT_DELAY,
    EXECUTE_ACTION_RESULT_OFFLINE,
    EXECUTE_ACTION_RESULT_TIME_OUT,
    EXECUTE_ACTION_RESULT_REMOVE,
    EXECUTE_ACTION_RESULT_SUCCESS,
}
