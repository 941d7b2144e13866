package com.calverex.smart.scene.edit.plug.api.action.bean

/**
 * An action of a type that a plug-in adds: its type (executor), the index of the action edited
 * (null: a new one), the RN page's parameters and whether an RN page asked.
 */
data class ExternalSceneActionRouter(
    val type: String?,
    val editIndex: Int?,
    val param: Map<String, Any>?,
    val isFromRN: Boolean,
)
