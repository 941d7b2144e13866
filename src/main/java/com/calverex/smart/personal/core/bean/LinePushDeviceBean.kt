package com.calverex.smart.personal.core.bean

/** A device whose alarms can be pushed to LINE, and whether it is picked. */
class LinePushDeviceBean {
    var devId: String? = null
    var name: String? = null
    var icon: String? = null
    var isSelected: Boolean = false

    /** Already pushing to LINE. */
    var checked: Boolean = false
}
