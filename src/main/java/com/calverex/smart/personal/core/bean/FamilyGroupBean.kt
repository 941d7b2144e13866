package com.calverex.smart.personal.core.bean

/** The home something belongs to, and whether it is only shared with the user. */
class FamilyGroupBean {
    var id: Long = 0
    var name: String? = null
    var isSharing: Boolean = false
}
