package com.calverex.smart.activator.ui.kit.utils

import android.content.Context
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState

object AutoScanActivatorHelper {
    /** Whether location, which reading the Wi-Fi name needs, is on and allowed. */
    @JvmStatic
    fun obtainLocationState(context: Context): HardwareModuleState = when {
        !PermissionUtil.checkSystemGPSLocation(context) -> HardwareModuleState.Disabled
        !PermissionUtil.checkOneLocationPermission(context) -> HardwareModuleState.NoPermission
        else -> HardwareModuleState.Available
    }
}
