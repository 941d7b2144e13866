package com.calverex.smart.scene.model.constant

/**
 * How a scene's conditions combine: any one of them (OR) or all of them (AND).
 */
enum class ConditionMatch(val type: Int) {
    MATCH_TYPE_OR(1),
    MATCH_TYPE_AND(2);

    companion object {
        /** An unknown or missing value reads as OR. */
        fun getByValue(value: Int?): ConditionMatch = values().firstOrNull { it.type == value } ?: MATCH_TYPE_OR
    }
}
