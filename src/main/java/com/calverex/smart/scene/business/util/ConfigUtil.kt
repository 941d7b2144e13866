package com.calverex.smart.scene.business.util

import com.calverex.smart.thingpackconfig.PackConfig

object ConfigUtil {
    /**
     * Whether the app shows only the family management entry (a pack setting).
     */
    fun showFamilyManageOnly(): Boolean = PackConfig.getBoolean("is_show_family_manage_only", false)
}
