package com.calverex.smart.message.base.utils

import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean

object DeviceUtils {

    /** The homes that have devices, each with its devices that have an id. */
    @JvmStatic
    fun filterNodisturbDeviceList(beans: List<NodisturbDevicesBean>?): MutableList<NodisturbDevicesBean> =
        beans.orEmpty().onEach { home -> home.devices = home.devices.orEmpty().filter { !it.devId.isNullOrEmpty() } }
            .filter { it.devices.isNotEmpty() }.toMutableList()
}
