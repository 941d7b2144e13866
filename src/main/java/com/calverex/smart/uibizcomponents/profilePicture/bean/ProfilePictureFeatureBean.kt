package com.calverex.smart.uibizcomponents.profilePicture.bean

/** The configured look of the user's head: the icon font and the background colour (0: none). */
open class ProfilePictureFeatureBean {
    var iconfontStyle: String? = null
    var navBackgroundColor: Int = 0
}
