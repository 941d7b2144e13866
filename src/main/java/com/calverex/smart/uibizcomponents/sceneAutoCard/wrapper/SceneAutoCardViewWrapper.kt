/*
 * Builds the scene auto card as a shell whose behaviour comes from an ISceneAutoCardView delegate.
 * The init block gives ApiFacade the context, the base class's attrComponentN, the interface type
 * and a reference to makeNativeImplCreator, then installs the facade's value as the delegate.
 */
package com.calverex.smart.uibizcomponents.sceneAutoCard.wrapper

import android.content.Context
import android.util.AttributeSet

import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.sceneAutoCard.ThingNativeSceneAutoCardView
import com.calverex.smart.uibizcomponents.sceneAutoCard.api.ISceneAutoCardView

class SceneAutoCardViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = ""
) :
    ComponentBaseRoot<ISceneAutoCardView>(context, attrs, defStyleAttr, componentName) {

    /**
     * Only the context reaches the native view; attrs and defStyleAttr are accepted but not
     * forwarded.
     */
    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): ISceneAutoCardView {
        return ThingNativeSceneAutoCardView(context)
    }

    init {
        // Falls back to the native implementation when no other one is available
        val facade = ::makeNativeImplCreator
        setDelegate(
            ApiFacade<ISceneAutoCardView>(
                context, attrComponentN,
                ISceneAutoCardView::class,
                facade
            ).value
        )
    }
}
