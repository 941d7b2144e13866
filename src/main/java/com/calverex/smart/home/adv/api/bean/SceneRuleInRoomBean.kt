package com.calverex.smart.home.adv.api.bean

import java.io.Serializable

/** A scene rule shown in a room card: [type] is one of RoomCardSubBean's types, [code] the scene's code. */
class SceneRuleInRoomBean(
    val ruleId: String?,
    val ruleName: String?,
    val type: Int,
    val icon: String? = null,
    val background: String? = null,
    val code: String? = null,
) : Serializable
