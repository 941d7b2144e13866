/*
 * Container view for the room tab. Its tab, more icon and mask are fields tagged as sub-components
 * A, B and C, and they are not assigned in this class. On construction it binds the theme and then
 * runs the shared HomeRoomTabImpl, built over a RoomTabDescriber of this view.
 */
package com.calverex.smart.uibizcomponents.homeRoomTab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IHomeRoomTabContainer
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IThingHomeRoomTab
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

class ThingHomeRoomTab
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IHomeRoomTabContainer {
    companion object {
        const val COMPONENT_NAME = "homeRoomTab"
    }

    @SubComponent(key = "A")
    var mTab: ThingTabs? = null

    // Reading this before it is assigned throws UninitializedPropertyAccessException, for example
    // through RoomTabDescriber.getActionView.
    @SubComponent(key = "B")
    lateinit var mMoreIcon: ThingTextView

    @SubComponent(key = "C")
    var mView: View? = null

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    private val impl by lazy { HomeRoomTabImpl(RoomTabDescriber(this)) }

    override fun getHomeRoomTab(): IThingHomeRoomTab {
        return impl
    }

    // The init block comes after the impl declaration, so the lazy delegate already exists when
    // setup touches impl. Placed earlier, that delegate field would still be unset.
    init {
        ThingUiBizThemeConfig.themeBind(this)
        impl.setup()
    }
}
