/*
 * Hosts the thirdPartyMultiB component and picks its delegate when the factory runs. The delegate
 * is either an implementation obtained through ApiFacade or the native
 * PersonalThirdPartyMultiItemView. The resolved feature values are exposed as FEATURE.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uicomponents.thirdpartymultib.api.IThirdPartyMultiBView
import com.calverex.smart.uicomponents.thirdpartymultib.bean.ThirdPartyMultiBViewFeatureBean

class PersonalThirdPartyMultiItemViewStub @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ComponentBaseRoot<IThirdPartyMultiBView>(context, attrs, defStyleAttr, NAME) {

    companion object {
        private const val NAME = "thirdPartyMultiB"
        /**
         * The native view's FEATURE bean is passed as the lambda argument to getFeature.
         */
        val FEATURE: ThirdPartyMultiBViewFeatureBean = UiComponentHelper.getFeature(NAME,ThirdPartyMultiBViewFeatureBean::class.java) { PersonalThirdPartyMultiItemView.FEATURE }
    }

    init {
        // Prefer an externally provided implementation, fall back to the native view
        setDelegateViewFactory {
            val value = ApiFacade<IThirdPartyMultiBView>(
                context,
                attrComponentN,
                IThirdPartyMultiBView::class,
                ::makeNativeImplCreator
            ).value
            // When ApiFacade yields null, the native view is built with the same constructor
            // arguments.
            delegate = value ?: makeNativeImplCreator(context, attrs, defStyleAttr)
            // This cast requires every delegate to be a View, and the native one is a CardView.
            delegate as View
        }
    }

    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IThirdPartyMultiBView {
        return PersonalThirdPartyMultiItemView(context, attrs, defStyleAttr)
    }
}
