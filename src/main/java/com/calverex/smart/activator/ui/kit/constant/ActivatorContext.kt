package com.calverex.smart.activator.ui.kit.constant

import com.calverex.smart.activator.ui.kit.bean.ActivatorCategoryBean
import com.calverex.smart.android.ble.api.ScanType

/**
 * What the pairing flow keeps between its screens.
 */
object ActivatorContext {
    /** The category of the device being added, as the add-device list gave it. */
    @JvmStatic
    var targetActivatorCategory: ActivatorCategoryBean? = null

    /** EZ pairings that failed in a row; the guides offer AP mode after some. */
    @JvmStatic
    var ezConfigFailureCount = 0
}

/** The kinds of Bluetooth device a Bluetooth pairing scan looks for by default. */
val blueScanDefaultTypeList = arrayListOf(ScanType.SINGLE, ScanType.MESH, ScanType.SIG_MESH)
