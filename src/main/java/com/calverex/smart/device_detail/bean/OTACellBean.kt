package com.calverex.smart.device_detail.bean

/** The firmware row: whether it shows, and -1 unknown, 0 up to date, 1 new version, 2 upgrading. */
data class OTACellBean(var show: Boolean = false, var otaStatus: Int = -1)
