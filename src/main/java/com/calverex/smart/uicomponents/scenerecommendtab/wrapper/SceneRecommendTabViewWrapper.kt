/*
 * Hosts the scene recommend tab behind IThingSceneRecommendTab, with the implementing delegate
 * picked at construction through ApiFacade.
 */
package com.calverex.smart.uicomponents.scenerecommendtab.wrapper

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uicomponents.scenerecommendtab.ThingNativeSceneRecommendTabView
import com.calverex.smart.uicomponents.scenerecommendtab.api.IThingSceneRecommendTab

class SceneRecommendTabViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = ""
) : ComponentBaseRoot<IThingSceneRecommendTab>(context, attrs, defStyleAttr, componentName) {

    /**
     * The attribute component name, the interface class and a reference to makeNativeImplCreator
     * go to ApiFacade, and its value becomes the delegate.
     */
    init {
        val attrComponentN = getAttrComponentN()
        delegate = ApiFacade(
            context,
            attrComponentN,
            IThingSceneRecommendTab::class,
            ::makeNativeImplCreator
        ).value
    }

    /**
     * Ignores attrs and defStyleAttr and builds the native view from context alone.
     */
    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): IThingSceneRecommendTab {
        return ThingNativeSceneRecommendTabView(context)
    }
}
