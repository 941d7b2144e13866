package com.calverex.smart.activator.input.wifi.inter

/**
 * Told once when the Wi-Fi input ends: the network and password for CONFIRM, nulls otherwise.
 */
interface InputWifiCallback {
    fun wifiInfo(ssid: String?, password: String?, clickType: InputWifiClickTypeEnum)
}
