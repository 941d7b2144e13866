package com.calverex.smart.uibizcomponents.homedevicefunction.listener

import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean

/** Told when a function of a device card is tapped. */
fun interface OnDeviceFunctionClickListener {
    fun onItemClick(data: HomeDeviceFunctionDataBean)
}
