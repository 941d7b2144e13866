package com.calverex.smart.device.net.ui.wifiutil

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import com.calverex.smart.sdk.ThingSdk

/**
 * The phone's Wi-Fi: the network it is on, and the system's Wi-Fi settings.
 */
object Wifi {

    /** The SSID the phone is connected to, without quotes; "" when none can be read. */
    fun currentSSID(): String {
        val wifi = ThingSdk.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ssid = wifi.connectionInfo?.ssid?.removeSurrounding("\"") ?: return ""
        return if (ssid == WifiManager.UNKNOWN_SSID.removeSurrounding("\"") || ssid == "<unknown ssid>") "" else ssid
    }

    fun openWifiSetting() {
        ThingSdk.getApplication().startActivity(
            Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
