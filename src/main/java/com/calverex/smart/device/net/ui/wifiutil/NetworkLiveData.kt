/*
 * Keeps one app-wide LiveData of whether the active network is connected. update refreshes it when
 * observation starts and on each connectivity or Wi-Fi state broadcast, and the receiver is
 * registered only between onActive and onInactive.
 */
package com.calverex.smart.device.net.ui.wifiutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import com.calverex.smart.sdk.ThingSdk

/**
 * Whether the phone is on a network; told again on each network or Wi-Fi change while observed.
 */
class NetworkLiveData private constructor() : LiveData<Boolean>() {

    private val context: Context = ThingSdk.getApplication().applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = update()
    }

    private fun update() {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives null and so false; a network that exists but isn't connected
        // also gives false.
        value = connectivity.activeNetworkInfo?.isConnected == true
    }

    override fun onActive() {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // Wi-Fi state broadcasts also trigger a re-read, alongside connectivity changes.
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        context.registerReceiver(receiver, filter)
        update()
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    companion object {
        private val sInstance by lazy { NetworkLiveData() }

        @JvmStatic
        fun getInstance(): NetworkLiveData = sInstance
    }
}
