/*
 * Contract for the Line notification model: switch status, device count, menu rows, region and
 * UUID.
 */
package com.calverex.smart.message.base.model.line

import com.calverex.stencil.bean.MenuBean

interface ILineModel {
    fun getSwitchStatus()
    fun getPushedDeviceCount()
    fun getLineNotifyItems(): MutableList<MenuBean>
    fun closeLinePushStatus()
    fun getUserRegion(): String?
    fun getEncryptUUid(nativeUrl: String, appId: Int)
}
