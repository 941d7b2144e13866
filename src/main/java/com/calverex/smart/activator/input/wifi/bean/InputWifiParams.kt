package com.calverex.smart.activator.input.wifi.bean

import java.io.Serializable

/**
 * How the Wi-Fi input opens: a retry after a failed pairing, whether the page may be closed, the
 * networks the device saw, the network to fill in, whether the phone is joined from settings and
 * whether the device takes 5 GHz.
 */
data class InputWifiParams(
    val isRetry: Boolean = false,
    val isSupportPageClose: Boolean = true,
    val wifiList: List<String>? = null,
    val ssid: String? = null,
    val isSettingConnect: Boolean = false,
    val isSupport5G: Boolean = false
) : Serializable
