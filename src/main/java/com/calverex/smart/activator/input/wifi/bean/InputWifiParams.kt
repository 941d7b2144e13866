package com.calverex.smart.activator.input.wifi.bean

import com.calverex.smart.sdk.bean.ConnectResult
import com.calverex.smart.sdk.bean.WiFiScanResult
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
) : Serializable {
    /** Whether the page offers to skip the network (a Matter device of another maker). */
    var showSkip: Boolean = false

    /** A Matter device's networks: [matterWifiList] as the device saw them, [connectResult] its connection. */
    var matter: Boolean = false
    var matterWifiList: List<WiFiScanResult> = emptyList()
    var connectResult: ConnectResult? = null

    /** Opens the manual input at once. */
    var openManualPage: Boolean = false
}
