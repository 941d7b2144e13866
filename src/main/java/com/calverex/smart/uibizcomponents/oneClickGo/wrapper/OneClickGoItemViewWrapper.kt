/*
 * Provides a one-click-go item view that forwards its work to an IOneClickGoItemView delegate:
 * construction reads a component name with getAttrComponentN, passes it with the interface type
 * and makeNativeImplCreator to ApiFacade, and installs the facade's value through setDelegate.
 */
package com.calverex.smart.uibizcomponents.oneClickGo.wrapper

import android.content.Context
import android.util.AttributeSet

import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.oneClickGo.ThingNativeOneClickGoItemView2
import com.calverex.smart.uibizcomponents.oneClickGo.api.IOneClickGoItemView

/**
 *
 * 一键执行条目视图包装类
 * One-click-go item view wrapper class
 *
 */
class OneClickGoItemViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, componentName:String = "") : ComponentBaseRoot<IOneClickGoItemView>(context, attrs, defStyleAttr, componentName) {
    init {
        val attrComponentName = this.getAttrComponentN()
        // Falls back to the native implementation through makeNativeImplCreator
        val facade = ApiFacade(context, attrComponentName, IOneClickGoItemView::class, ::makeNativeImplCreator)
        this.setDelegate(facade.value)
    }

    /**
     * Only the context is used here; attrs and defStyleAttr are ignored when the native view is
     * built.
     */
    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IOneClickGoItemView {
        return ThingNativeOneClickGoItemView2(context)
    }
}
