package com.calverex.smart.home.adv.api.interf

/** Hears the room chosen in the room dialog. */
interface DevRoomSelectCallback {
    fun onRoomSelected(roomId: Long)
}
