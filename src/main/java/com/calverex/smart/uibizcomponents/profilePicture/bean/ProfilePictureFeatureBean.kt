package com.calverex.smart.uibizcomponents.profilePicture.bean

import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.bean.FeatureBaseBean

/** The configured look of the user's head: the icon font and the background colour (0: none). */
open class ProfilePictureFeatureBean : FeatureBaseBean() {
    var iconfontStyle: String? = null
    var navBackgroundColor: Int = 0

    /** The background as a theme colour, "@Color(B1)" (the theme's b1). */
    fun setNavBackgroundColor(themeColor: String) {
        navBackgroundColor = when (Regex("""@Color\((\w+)\)""").matchEntire(themeColor)?.groupValues?.get(1)) {
            "B1" -> ThingTheme.b1
            "B2" -> ThingTheme.b2
            "M1" -> ThingTheme.m1
            else -> 0
        }
    }
}
