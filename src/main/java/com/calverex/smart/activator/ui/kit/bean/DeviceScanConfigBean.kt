package com.calverex.smart.activator.ui.kit.bean

import java.io.Serializable

/**
 * A device a scan found: its id, name and icon.
 */
class DeviceScanConfigBean(
    val devId: String,
    private val name: String?,
    private val icon: String?,
    val productId: String?
) : Serializable {
    fun getDeviceConfigName(): String? = name

    fun getDeviceConfigIcon(): String? = icon
}
