package com.calverex.smart.scene.model.constant

/**
 * The result of one scene run in the execution log: every action ran, none ran, or only some.
 */
enum class ExecuteResult(val value: Int) {
    EXECUTE_RESULT_FAILURE(0),
    EXECUTE_RESULT_SUCCESS(1),
    EXECUTE_RESULT_PART_SUCCESS(2),
}
