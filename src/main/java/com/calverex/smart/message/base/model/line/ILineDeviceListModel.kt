package com.calverex.smart.message.base.model.line

/** The devices of one home that can push to LINE. */
interface ILineDeviceListModel {
    fun getHomeDeviceListByIds(homeId: Long)
}
