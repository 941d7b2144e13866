/*
 * Native variant of the home nav: it inflates uibiz_home_nav into itself and drives it through a
 * ThingHomeNavBean backed by ThingHomeNavNativeDescriber. It exposes the same IHomeNavContainer
 * API as ThingHomeNav.
 */
package com.calverex.smart.uibizcomponents.home.nav

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.home.nav.api.IHomeNavContainer
import com.calverex.smart.uibizcomponents.home.nav.api.IThingHomeNav

internal class ThingHomeNavNative @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
)
    : NativeCmpBaseContainer(context, attrs, defStyle), IHomeNavContainer {

    private val bean: ThingHomeNavBean by lazy {
        ThingHomeNavBean(ThingHomeNavNativeDescriber(this))
    }

    init {
        ViewCompat.setElevation(this, 0F)
        cardElevation = 0F
        // Must come before bean.setup, because the describer finds the icon and name views by id
        // inside this layout and keeps the first lookup.
        inflate(context, R.layout.uibiz_home_nav, this)
        bean.setup()
        // Cleared after setup, so the container draws no background of its own.
        background = null
    }

    override fun getHomeNav(): IThingHomeNav = bean

    override fun getComponentName(): String = ThingHomeNav.COMPONENT_NAME
}
