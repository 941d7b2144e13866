/*
 * Hosts the profile picture header as a ComponentBaseRoot registered under the name
 * profilePicture. When delegateViewFactory runs, it stores in delegate either the
 * IProfilePictureView that ApiFacade supplies or a new PersonalProfileView. It returns that
 * delegate cast to View, which throws if the object is not a View.
 */
package com.calverex.smart.personal.center.plug.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.profilePicture.api.IProfilePictureView
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean

class PersonalProfileViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ComponentBaseRoot<IProfilePictureView>(context, attrs, defStyleAttr, NAME) {

    companion object {
        private const val NAME = "profilePicture"

        /**
         * Looked up once by name and class when the companion initializes, with
         * PersonalProfileView's shared FEATURE given to getFeature through the lambda.
         */
        val FEATURE: ProfilePictureFeatureBean = UiComponentHelper.getFeature(
            name = NAME,
            clazz = ProfilePictureFeatureBean::class.java
        ) {
            return@getFeature PersonalProfileView.FEATURE
        }
    }

    init {
        // Prefer an externally provided implementation, otherwise fall back to the native view
        delegateViewFactory = {
            ApiFacade(
                context,
                attrComponentN,
                IProfilePictureView::class,
                ::makeNativeImplCreator
            ).value?.let {
                delegate = it
            } ?:let {
                // Runs only when ApiFacade's value is null, since the let block above always
                // yields Unit.
                delegate = makeNativeImplCreator(context, attrs, defStyleAttr)
            }
            delegate as View
        }
    }

    override fun makeNativeImplCreator(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ): IProfilePictureView {
      return PersonalProfileView(context, attrs, defStyleAttr)
    }
}
