package com.calverex.smart.scene.model.device

/**
 * A datapoint an action can set: its id, name, kind ("bool", "enum", "value", ...), the options
 * of an enum or the range of a value, and the value chosen (null: the action leaves it alone).
 */
data class ActionDatapointData(
    val dpId: String,
    val name: String?,
    val type: String?,
    val options: List<String> = emptyList(),
    val min: Int = 0,
    val max: Int = 0,
    val step: Int = 1,
    val value: Any? = null,
)
