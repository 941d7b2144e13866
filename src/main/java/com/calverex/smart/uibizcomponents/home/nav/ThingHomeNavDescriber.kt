/*
 * Gives a ThingHomeNavBean access to a ThingHomeNav: its two text sub-views, its component name
 * and the HomeNavFeatureBean looked up under that name.
 */
package com.calverex.smart.uibizcomponents.home.nav

import com.calverex.smart.uibizcomponents.home.nav.feature.HomeNavFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingTextView

class ThingHomeNavDescriber(
    private val homeNav: ThingHomeNav,
) : IHomeNavDescriber {
    /**
     * Looked up once, on first use; the !! throws NullPointerException if UIConfigUtil returns
     * null.
     */
    private val feature: HomeNavFeatureBean
            by lazy {
                UIConfigUtil.getFeatureBean<HomeNavFeatureBean>(
                    componentName,
                    HomeNavFeatureBean::class.java,
                )!!
            }

    override fun getFeatureBean(): HomeNavFeatureBean = feature

    /**
     * Read on every call rather than cached, so it reflects whatever the container's field holds
     * at that moment.
     */
    override fun getIconView(): ThingTextView? = homeNav.arrowIconView

    override fun getNameView(): ThingTextView? = homeNav.homeNameView

    override fun getComponentName(): String = ThingHomeNav.COMPONENT_NAME
}
