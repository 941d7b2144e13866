package com.calverex.smart.personal.core.bean

/** The user's package of the paid alarm service: its state and what is left. */
class AlarmTimesCount {
    /** "0" not bought, "1" bought, "2" expired, "3" used up. */
    var packageStatus: String? = null
    var totalCount: Int = 0
    var remainCount: Int = 0
}
