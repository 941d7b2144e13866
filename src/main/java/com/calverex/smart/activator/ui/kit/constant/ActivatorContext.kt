package com.calverex.smart.activator.ui.kit.constant

import com.calverex.smart.activator.ui.kit.bean.ActivatorCategoryBean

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
