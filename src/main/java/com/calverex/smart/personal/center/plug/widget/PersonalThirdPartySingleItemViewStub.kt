/*
 * Declares a placeholder view for the "thirdPartySingleB" component that picks its concrete
 * IThirdPartySingleBView at construction. The init block installs a delegate factory that asks
 * ApiFacade for an implementation and builds PersonalThirdPartySingleItemView when none comes
 * back.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uicomponents.thirdpartysingleb.api.IThirdPartySingleBView
import com.calverex.smart.uicomponents.thirdpartysingleb.bean.ThirdPartySingleBViewFeatureBean

class PersonalThirdPartySingleItemViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ComponentBaseRoot<IThirdPartySingleBView>(context, attrs, defStyleAttr, NAME) {

    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): IThirdPartySingleBView {
        return PersonalThirdPartySingleItemView(context, attrs, defStyleAttr)
    }
    companion object {
        private const val NAME = "thirdPartySingleB"

        /**
         * Computed once, on first access to the companion: a service-supplied bean named
         * "thirdPartySingleB" wins; otherwise the native view's defaults apply, and later
         * registrations are not seen.
         */
        val FEATURE: ThirdPartySingleBViewFeatureBean =
            UiComponentHelper.getFeature(NAME, ThirdPartySingleBViewFeatureBean::class.java) {
                PersonalThirdPartySingleItemView.FEATURE
            }
    }

    init {
        // Prefer an externally provided implementation, fall back to the native view
        setDelegateViewFactory {
            // makeNativeImplCreator serves twice: inside the facade lambda with the arguments the
            // facade passes, and as the fallback with this stub's own constructor arguments.
            delegate = ApiFacade(context, attrComponentN, IThirdPartySingleBView::class) { ctx, attrSetN, defStyleN ->
                makeNativeImplCreator(ctx, attrSetN, defStyleN)
            }.value ?: makeNativeImplCreator(context, attrs, defStyleAttr)
            delegate as View
        }
    }
}
