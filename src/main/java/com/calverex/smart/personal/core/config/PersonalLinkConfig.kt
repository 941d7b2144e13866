package com.calverex.smart.personal.core.config

/** The entries of the personal centre whose link the app may configure (PersonalCore.dynamicLinkConfig). */
object PersonalLinkConfig {
    const val HELP_CENTER = "helpCenter"
    const val MESSAGE_CENTER = "messageCenter"
    const val FAMILY_MANAGER = "familyManager"
    const val MORE_SERVICE = "moreService"
    const val SETTING = "setting"
}
