/*
 * Exposes a scenes-tab item through the IScenesTabItemView interface by delegating to the value
 * ApiFacade resolves for it.
 */
package com.calverex.smart.uibizcomponents.scenestab.wrapper

import android.content.Context
import android.util.AttributeSet

import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.scenesTab.IScenesTabItemView
import com.calverex.smart.uibizcomponents.scenestab.ThingNativeScenesTabItemView

/**
 * wrapper for IScenesTabItemView
 *
 * @param context  上下文
 * @param attrs 配置
 * @param defStyleAttr 配置
 */
class ScenesTabItemViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = ""
) : ComponentBaseRoot<IScenesTabItemView>(context, attrs, defStyleAttr, componentName) {

    init {
        // The bound reference is passed to ApiFacade together with attrComponentN and the
        // interface type, and whatever value it resolves becomes the delegate.
        val function = ::makeNativeImplCreator
        setDelegate(ApiFacade(context, attrComponentN, IScenesTabItemView::class, function).value)
    }

    /**
     * Ignores attrs and defStyleAttr and returns a new native item view built from the context
     * alone.
     */
    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IScenesTabItemView {
        return ThingNativeScenesTabItemView(context)
    }
}
