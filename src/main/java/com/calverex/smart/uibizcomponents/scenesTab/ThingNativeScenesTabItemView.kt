package com.calverex.smart.uibizcomponents.scenestab

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.scenesTab.IScenesTabItemView

/** The scene tab's item card drawn natively: an empty card with no shadow. */
class ThingNativeScenesTabItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IScenesTabItemView {

    init {
        cardElevation = 0f
    }

    override fun getComponentName(): String = "scenesTabItem"
}
