package com.calverex.smart.uibizcomponents.home.nav.wrapper

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.home.nav.ThingSceneNav
import com.calverex.smart.uibizcomponents.home.nav.api.IThingSceneNav

/** The place of the scene page's home-name nav in a layout; the app's own nav unless one is configured. */
class ThingSceneNavWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = ThingSceneNav.COMPONENT_NAME,
) : ComponentBaseRoot<IThingSceneNav>(context, attrs, defStyleAttr, componentName) {
    init {
        setDelegate(ApiFacade(context, attrComponentN, IThingSceneNav::class, ::makeNativeImplCreator).value)
    }

    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IThingSceneNav =
        ThingSceneNav(context)
}
