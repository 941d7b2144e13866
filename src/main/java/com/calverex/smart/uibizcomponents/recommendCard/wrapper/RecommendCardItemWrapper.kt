/*
 * Provides a recommend card item view that forwards its work to an IRecommendCardItemView
 * delegate: construction reads a component name with getAttrComponentN, passes it with the
 * interface type and makeNativeImplCreator to ApiFacade, and installs the facade's value through
 * setDelegate.
 */
package com.calverex.smart.uibizcomponents.recommendCard.wrapper

import android.content.Context
import android.util.AttributeSet

import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.recommendCard.ThingNativeRecommendCardItemView
import com.calverex.smart.uibizcomponents.recommendCard.api.IRecommendCardItemView

/**
 *
 * 推荐卡片包装类
 *
 */
class RecommendCardItemWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, componentName: String = "") : ComponentBaseRoot<IRecommendCardItemView>(context, attrs, defStyleAttr, componentName) {
    init {
        val attrComponentName = this.getAttrComponentN()
        // Falls back to the native implementation through makeNativeImplCreator
        val facade = ApiFacade(context, attrComponentName, IRecommendCardItemView::class, ::makeNativeImplCreator)
        this.setDelegate(facade.value)
    }

    /**
     * Only the context is used here; attrs and defStyleAttr are ignored when the native view is
     * built.
     */
    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IRecommendCardItemView {
        return ThingNativeRecommendCardItemView(context)
    }
}
