package com.calverex.smart.scene.business.util

import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.homepage.mask.api.MaskContract
import com.calverex.smart.thingpackconfig.PackConfig

object ConfigUtil {
    /** The user's temperature unit: Fahrenheit in the United States, else Celsius. */
    val tempUnitSign: String
        get() = if (java.util.Locale.getDefault().country == "US") "℉" else "℃"

    /**
     * Whether the app shows only the family management entry (a pack setting).
     */
    fun showFamilyManageOnly(): Boolean = PackConfig.getBoolean("is_show_family_manage_only", false)

    /** Whether the app is a brand's own build (a pack setting): it offers the scenes collected from recommendations. */
    fun isOem(): Boolean = PackConfig.getBoolean("is_oem", false)

    /** Whether the user signed up outside mainland China (phone code other than 86). */
    fun isForeignAccount(): Boolean = RelationUtil.userCountryCode.let { it.isNotEmpty() && it != "86" }

    /** The home page's guide-mask presenter; the host app registers one when it shows guides. */
    abstract class GuideMaskService : MicroService(), MaskContract.Presenter

    /** Asks the home page to show the page's guides now. */
    fun requestGuideMask(view: MaskContract.View<MaskContract.Presenter>) {
        MicroContext.findServiceByInterface<GuideMaskService>(GuideMaskService::class.java.name)?.requestMask(view)
    }
}
