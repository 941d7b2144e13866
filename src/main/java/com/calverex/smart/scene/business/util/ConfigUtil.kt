package com.calverex.smart.scene.business.util

import com.calverex.smart.thingpackconfig.PackConfig

object ConfigUtil {
    /**
     * Whether the app shows only the family management entry (a pack setting).
     */
    fun showFamilyManageOnly(): Boolean = PackConfig.getBoolean("is_show_family_manage_only", false)

    /** Whether the user signed up outside mainland China (phone code other than 86). */
    fun isForeignAccount(): Boolean = RelationUtil.userCountryCode.let { it.isNotEmpty() && it != "86" }
}
