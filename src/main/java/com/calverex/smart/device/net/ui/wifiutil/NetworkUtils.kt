/*
 * Tells whether the Wi-Fi radio is on, asking the system WifiManager through the application
 * context so that callers need not pass a context.
 */
package com.calverex.smart.device.net.ui.wifiutil

import android.content.Context
import android.net.wifi.WifiManager
import com.calverex.smart.sdk.ThingSdk

object NetworkUtils {
    /** Whether the phone's Wi-Fi is switched on. */
    fun isEnabled(): Boolean {
        val wifi = ThingSdk.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifi.isWifiEnabled
    }
}
