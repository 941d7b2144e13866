/*
 * Declares a placeholder view for the "thirdParty" component that resolves its IThirdPartyView at
 * construction. The init block's factory asks ApiFacade for an implementation and otherwise builds
 * PersonalThirdPartyView, then returns the chosen delegate as the View to show.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uicomponents.thirdparty.api.IThirdPartyView
import com.calverex.smart.uicomponents.thirdparty.bean.ThirdPartyFeatureBean

class PersonalThirdPartyViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentBaseRoot<IThirdPartyView>(context, attrs, defStyleAttr, NAME) {

    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): IThirdPartyView {
        return PersonalThirdPartyView(context, attrs, defStyleAttr)
    }

    companion object {
        private const val NAME = "thirdParty"

        /**
         * Read once, on first companion access: a bean the service returns for "thirdParty" takes
         * precedence over PersonalThirdPartyView.FEATURE.
         */
        val FEATURE: ThirdPartyFeatureBean = UiComponentHelper.getFeature(
            NAME, ThirdPartyFeatureBean::class.java
        ) {
            PersonalThirdPartyView.FEATURE
        }
    }

    init {
        // Prefer an externally provided implementation, fall back to the native view
        setDelegateViewFactory {
            delegate = ApiFacade(context, attrComponentN, IThirdPartyView::class) { ctx, attrSetN, defStyleN ->
                makeNativeImplCreator(ctx, attrSetN, defStyleN)
            }.value ?: makeNativeImplCreator(context, attrs, defStyleAttr)
            // The interface is not a View, so whichever implementation is chosen must extend View
            // or this cast throws ClassCastException.
            delegate as View
        }
    }
}
