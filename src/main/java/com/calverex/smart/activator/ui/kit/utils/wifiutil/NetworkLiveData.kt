package com.calverex.smart.activator.ui.kit.utils.wifiutil

/** Whether the phone is on a network, for the pairing pages. */
typealias NetworkLiveData = com.calverex.smart.device.net.ui.wifiutil.NetworkLiveData
