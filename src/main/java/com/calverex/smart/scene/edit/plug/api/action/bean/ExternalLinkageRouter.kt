package com.calverex.smart.scene.edit.plug.api.action.bean

/** The linkage actions of a type that a plug-in adds ([actionsJson]: those chosen so far). */
data class ExternalLinkageRouter(
    val type: String,
    val actionsJson: String?,
    val isFromRN: Boolean,
)
