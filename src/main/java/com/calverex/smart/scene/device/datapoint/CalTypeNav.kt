package com.calverex.smart.scene.device.datapoint

/** Where the datapoint condition screen goes to set a calculation (the duration of a sensor's state). */
sealed class CalTypeNav {
    class CalTypePir(val datapointKey: String) : CalTypeNav()
}
