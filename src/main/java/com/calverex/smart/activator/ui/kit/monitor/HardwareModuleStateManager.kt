package com.calverex.smart.activator.ui.kit.monitor

import android.content.Context
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState
import com.calverex.smart.activator.ui.kit.utils.AutoScanActivatorHelper

/**
 * Follows the phone modules pairing needs and tells the pages that registered when one changes.
 */
object HardwareModuleStateManager {

    interface ModuleStateCallback {
        fun onLocationStateChanged(state: HardwareModuleState)
    }

    private val callbacks = mutableListOf<ModuleStateCallback>()

    /** The location state as last read. */
    var location: HardwareModuleState? = null
        private set

    /** Reads the modules' states now; pages read them again on each resume. */
    @JvmStatic
    fun initializeAndStart(context: Context) {
        val state = AutoScanActivatorHelper.obtainLocationState(context)
        if (state != location) {
            location = state
            callbacks.toList().forEach { it.onLocationStateChanged(state) }
        }
    }

    @JvmStatic
    fun registerModuleStateCallback(callback: ModuleStateCallback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    @JvmStatic
    fun unregisterModuleStateCallback(callback: ModuleStateCallback) {
        callbacks.remove(callback)
    }
}
