package com.calverex.smart.activator.ui.kit.utils

import android.os.Build

/** What a Bluetooth scan needs of the user. */
object BlueScanPermissionUtil {
    /** Before Android 12 a Bluetooth scan needs the location permission and location on. */
    @JvmStatic
    fun isNeedLocationPermission(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
}
