/*
 * Keeps one app-wide LiveData of whether GPS or network location is on, read through
 * PermissionUtil.checkSystemGPSLocation. The provider-change receiver is registered in onActive
 * and removed in onInactive, so each broadcast that arrives while an observer is active re-reads
 * the state.
 */
package com.calverex.smart.device.net.ui.wifiutil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData
import com.calverex.smart.sdk.ThingSdk

/**
 * Whether the system's location is on; told again on each change while observed.
 */
class GpsLiveData private constructor() : LiveData<Boolean>() {

    /**
     * The application context, so the singleton keeps no activity alive.
     */
    private val context: Context = ThingSdk.getApplication().applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            value = PermissionUtil.checkSystemGPSLocation(context)
        }
    }

    override fun onActive() {
        context.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Reads now so that a new observer gets a value without waiting for a change.
        value = PermissionUtil.checkSystemGPSLocation(context)
    }

    override fun onInactive() {
        context.unregisterReceiver(receiver)
    }

    companion object {
        private val sInstance by lazy { GpsLiveData() }

        @JvmStatic
        fun getInstance(): GpsLiveData = sInstance
    }
}
