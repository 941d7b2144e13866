package com.calverex.smart.activator.ui.kit.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * Whether the system's location is on, for the pairing pages.
 */
object GpsLiveData {
    fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) =
        com.calverex.smart.device.net.ui.wifiutil.GpsLiveData.getInstance().observe(owner, observer)
}
