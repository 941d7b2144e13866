package com.calverex.smart.scene.edit.plug.api.condition.bean

/**
 * A condition of a type that a plug-in adds: its type, the index of the condition edited (null: a
 * new one), the RN page's parameters and whether an RN page asked.
 */
data class ExternalSceneConditionRouter(
    val type: String,
    val editIndex: Int?,
    val param: Map<String, Any>?,
    val isFromRN: Boolean,
)
