/*
 * Public home-nav entry view. It registers under the name "homeNav", the same value as
 * ThingHomeNav.COMPONENT_NAME, and in init sets as its delegate the value of an ApiFacade for
 * IHomeNavContainer, handing the facade makeNativeImplCreator as its creator.
 */
package com.calverex.smart.uibizcomponents.home.nav

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.home.nav.api.IHomeNavContainer

class UHomeNav @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ComponentBaseRoot<IHomeNavContainer>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    cmp = "homeNav"
) {

    init {
        setDelegate(
            ApiFacade<IHomeNavContainer>(
                context = context,
                cmpAttrN = attrComponentN,
                apiFClz = IHomeNavContainer::class,
                delegate = this::makeNativeImplCreator,
            ).value
        )
    }

    override fun makeNativeImplCreator(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    ): IHomeNavContainer? {
        // attrs and defStyleAttr are not passed on, so the native view is built from the context
        // alone; this never returns null.
        return ThingHomeNavNative(context)
    }
}
