/*
 * Describer for ThingHomeNavNative: it finds the icon and name views by id in the inflated layout
 * and fetches the feature bean under the home-nav component name.
 */
package com.calverex.smart.uibizcomponents.home.nav

import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.home.nav.feature.HomeNavFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingTextView

internal class ThingHomeNavNativeDescriber(
    private val native: ThingHomeNavNative,
) : IHomeNavDescriber {

    /**
     * The !! throws if no feature bean is configured under the homeNav name.
     */
    private val feature by lazy {
        UIConfigUtil.getFeatureBean<HomeNavFeatureBean>(
            ThingHomeNav.COMPONENT_NAME,
            HomeNavFeatureBean::class.java,
        )!!
    }
    /**
     * findViewById runs once, on first use, and the lazy keeps that result, null included, so the
     * first access must follow inflation.
     */
    private val icon by lazy {
        native.findViewById<ThingTextView>(R.id.icon)
    }
    private val name by lazy {
        native.findViewById<ThingTextView>(R.id.name)
    }
    override fun getFeatureBean(): HomeNavFeatureBean = feature

    override fun getIconView(): ThingTextView? = icon

    override fun getNameView(): ThingTextView? = name

    override fun getComponentName(): String = ThingHomeNav.COMPONENT_NAME
}
