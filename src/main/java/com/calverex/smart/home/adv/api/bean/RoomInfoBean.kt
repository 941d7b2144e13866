package com.calverex.smart.home.adv.api.bean

/** A room of the home page's room list. */
class RoomInfoBean {
    /** A scene placed in the room. */
    class SceneInRoom(
        var ruleId: String? = null,
        var ruleName: String? = null,
        var icon: String? = null,
        var backgroundColor: String? = null,
    )
}
