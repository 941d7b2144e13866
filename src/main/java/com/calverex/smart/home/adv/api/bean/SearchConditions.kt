/*
 * Defines bit flags for search condition kinds; each control mode variant adds one more bit to
 * CONTROL_MODE.
 */
package com.calverex.smart.home.adv.api.bean

object SearchConditions {
    // Search condition flags
    const val ROOM: Int = 0x01
    const val CATEGORY: Int = 0x02
    const val CONTROL_MODE: Int = 0x04


    // Control mode variants
    const val CONTROL_MODE_GROUP_ONLY: Int = CONTROL_MODE or 0x10
    /**
     * Combines to 0x0C, while GROUP_ONLY is 0x14.
     */
    const val CONTROL_MODE_DEVICE_ONLY: Int = CONTROL_MODE or 0x08

}
