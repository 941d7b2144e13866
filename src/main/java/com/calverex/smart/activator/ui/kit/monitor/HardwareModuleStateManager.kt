package com.calverex.smart.activator.ui.kit.monitor

import android.content.Context
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState
import com.calverex.smart.activator.ui.kit.utils.AutoScanActivatorHelper

/**
 * Follows the phone modules pairing needs.
 */
object HardwareModuleStateManager {

    /** The location state as last read. */
    var location: HardwareModuleState? = null
        private set

    /** Reads the modules' states now; pages read them again on each resume. */
    @JvmStatic
    fun initializeAndStart(context: Context) {
        location = AutoScanActivatorHelper.obtainLocationState(context)
    }
}
