/*
 * Hosts the personal info card as a ComponentBaseRoot under the name personalInfo. When
 * delegateViewFactory runs, it stores in delegate either the implementation that ApiFacade
 * supplies or a new PersonalInfoCardView. It then returns that delegate cast to View, so a
 * supplied object that is not a View throws. FEATURE is looked up through UiComponentHelper under
 * the same name.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.personalinfocard.api.IThingPersonalInfoCardConfig
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean

class PersonalInfoCardViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ComponentBaseRoot<IThingPersonalInfoCardConfig>(context, attrs, defStyleAttr, NAME) {
    companion object {
        private const val NAME = "personalInfo"

        /**
         * Resolved once, when the companion is first accessed; the trailing lambda hands
         * getFeature the native view's FEATURE.
         */
        val FEATURE: ThingPersonalCardFeatureBean = UiComponentHelper.getFeature(
            name = NAME,
            clazz = ThingPersonalCardFeatureBean::class.java
        ) {
            return@getFeature PersonalInfoCardView.FEATURE
        }
    }

    init {
        // Prefer an externally provided implementation, otherwise fall back to the native view
        delegateViewFactory = {
            ApiFacade(
                context,
                attrComponentN,
                IThingPersonalInfoCardConfig::class,
                ::makeNativeImplCreator
            ).value?.let {
                delegate = it
            } ?:let {
                // Reached only when ApiFacade's value is null, because the let block above returns
                // Unit and so never triggers the elvis.
                delegate = makeNativeImplCreator(context, attrs, defStyleAttr)
            }
            delegate as View
        }
    }

    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): IThingPersonalInfoCardConfig {
       return PersonalInfoCardView(context, attrs, defStyleAttr)
    }
}
