package com.calverex.smart.activator.ui.kit.utils.wifiutil

import android.content.Context
import android.net.wifi.WifiManager
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.device.net.ui.wifiutil.Wifi as NetWifi

/**
 * The phone's Wi-Fi, for the pairing pages.
 */
object Wifi {
    /** The shortest password a WPA network takes. */
    const val passwordMinLength = 8

    fun currentSSID(): String = NetWifi.currentSSID()

    fun getCurrentSsid(): String = NetWifi.currentSSID()

    fun openWifiSetting() = NetWifi.openWifiSetting()

    /** Whether the phone's network is on the 5 GHz band. */
    fun is5GHz(): Boolean {
        val wifi = ThingSdk.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return (wifi.connectionInfo?.frequency ?: 0) > 4900
    }
}
