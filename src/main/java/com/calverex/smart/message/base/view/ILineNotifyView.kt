/*
 * A view implements this to receive a menu list (which may be null), a device count, a boolean
 * status, a URL string and a navigation request.
 */
package com.calverex.smart.message.base.view

import com.calverex.stencil.bean.MenuBean

interface ILineNotifyView {
    fun updateList(list: List<MenuBean>?)
    fun upDateCheckedDevice(deviceNumber: Int)
    fun jumpToLineDeviceActivity()
    fun upDateSwitchStatus(status: Boolean)
    fun upDateLineState(url: String)
}
