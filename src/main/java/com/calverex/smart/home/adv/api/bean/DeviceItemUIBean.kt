/*
 * Holds one device or group entry for a list view, with mutable selection and room-hiding flags;
 * as a data class, equality covers every constructor property.
 */
package com.calverex.smart.home.adv.api.bean

data class DeviceItemUIBean constructor(
    val index: Int = 0,
    val id: String ="",
    val name: String ="",
    val icon: String? ="",
    val isOnline: Boolean = true,
    val isBluetooth: Boolean = false,
    val isLocal: Boolean = false,
    val isShare: Boolean = false,
    val isGroup: Boolean = false,
    val roomId: Long = -1L,
    val room: String? = "",
    var isSelect: Boolean = false,
    var isHideInRoom: Boolean = false,
) {

    /**
     * Passes false positionally as isOnline, so entries built from an id and group flag start
     * offline, unlike the default true.
     */
    constructor(
        id: String, isGroup: Boolean
    ) : this(
        0, id, "", "", false,  isGroup = isGroup, roomId = -1L, room = ""
    )

    /**
     * Every other field keeps its default, so the entry counts as online.
     */
    constructor(
        id: String,
    ) : this(
        0, id
    )

    /**
     * Leaves out index, isSelect and isHideInRoom.
     */
    override fun toString(): String {
        return "{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", icon=" + icon + ", isOnline=" + isOnline + ", isBluetooth=" + isBluetooth + ", isLocal=" + isLocal + ", isShare=" + isShare + ", isGroup=" + isGroup + ", roomId=" + roomId + ", room=" + room + '}'
    }
}
