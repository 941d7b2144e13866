package com.calverex.smart.activator.matter.ui.constant

import com.calverex.sdk.matter.activator.SetupPayload

/**
 * The device a Google Home share hands over, kept until the guide has read it.
 */
object MatterSharedInfoMemory {
    var devName: String? = null
        private set
    var pairCode: SetupPayload? = null
        private set

    fun create(devName: String?, pairCode: SetupPayload?) {
        this.devName = devName
        this.pairCode = pairCode
    }

    fun clear() {
        devName = null
        pairCode = null
    }
}
