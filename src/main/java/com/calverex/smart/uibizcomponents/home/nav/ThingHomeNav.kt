/*
 * Home-navigation container that hosts two text sub-views and exposes them through a
 * ThingHomeNavBean. It builds that bean with a ThingHomeNavDescriber that points back at this
 * view. During construction it binds the theme and then runs the bean's setup, and callers reach
 * the bean through getHomeNav.
 */
package com.calverex.smart.uibizcomponents.home.nav

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.home.nav.api.IHomeNavContainer
import com.calverex.smart.uibizcomponents.home.nav.api.IThingHomeNav
import com.calverex.smart.widget.ThingTextView

class ThingHomeNav @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : UIBizCmpBaseContainer(context, attrs, defStyle), IHomeNavContainer {
    /**
     * Built on first access, which is the setup call in init.
     */
    private val bean: ThingHomeNavBean by lazy {
        ThingHomeNavBean(ThingHomeNavDescriber(this))
    }

    init {
        ThingUiBizThemeConfig.themeBind(this)
        bean.setup()
    }

    companion object {
        /**
         * Both describers and ThingHomeNavNative use this name, so the native and non-native
         * variants look up the same feature configuration.
         */
        const val COMPONENT_NAME: String = "homeNav"
    }

    @SubComponent(key = "B")
    var arrowIconView: ThingTextView? = null
        private set

    @SubComponent(key = "A")
    var homeNameView: ThingTextView? = null
        private set

    override fun getHomeNav(): IThingHomeNav = bean

    override fun getComponentName(): String = COMPONENT_NAME
}
