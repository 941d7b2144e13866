package com.calverex.smart.home.adv.api.interf

/** Hears the rooms checked in the multi-room dialog. */
interface DevRoomCheckCallback {
    fun onRoomsChecked(roomIds: List<Long>)
}
