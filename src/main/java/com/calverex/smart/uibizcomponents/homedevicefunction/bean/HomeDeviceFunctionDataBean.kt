package com.calverex.smart.uibizcomponents.homedevicefunction.bean

/** One function (datapoint) of a device shown on its card: its name and current value. */
class HomeDeviceFunctionDataBean(val dpId: String, val name: String?, val value: String?)
