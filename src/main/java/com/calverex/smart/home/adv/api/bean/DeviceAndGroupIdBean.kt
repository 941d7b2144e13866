package com.calverex.smart.home.adv.api.bean

/** A device (or, with [isGroup], a group) by id. */
data class DeviceAndGroupIdBean(val id: String, val isGroup: Boolean = false)
