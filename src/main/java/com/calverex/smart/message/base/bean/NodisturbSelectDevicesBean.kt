/*
 * Holds a device selection: an all-devices flag plus an optional id array.
 */
package com.calverex.smart.message.base.bean

// 选择设备时传入的devids集合。
class NodisturbSelectDevicesBean {
    var allDevIds = false
    var devIds: Array<String>? = null
}
