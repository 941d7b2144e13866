package com.calverex.smart.uibizcomponents.home.nav

import com.calverex.smart.uibizcomponents.home.nav.api.IThingHomeNav
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont

/** The home nav's behaviour over the views that its [describer] holds. */
class ThingHomeNavBean(private val describer: IHomeNavDescriber) : IThingHomeNav {

    /** Puts the drop-down arrow of the configured icon font. */
    fun setup() {
        describer.getIconView()?.setIconfont(describer.getFeatureBean().iconfontStyle, "input_arrow_down_IC3_N4")
    }

    override fun getHomeName(): CharSequence? = describer.getNameView()?.text

    override fun setHomeName(homeName: CharSequence?) {
        describer.getNameView()?.text = homeName
    }
}
