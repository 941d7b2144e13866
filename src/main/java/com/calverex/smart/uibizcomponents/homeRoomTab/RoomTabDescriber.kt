/*
 * Describes a ThingHomeRoomTab to the shared room-tab logic. It returns the container's annotated
 * sub-component fields, together with a feature bean loaded from UI configuration under the
 * component name.
 */
package com.calverex.smart.uibizcomponents.homeRoomTab

import android.view.View
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IHomeRoomTabDescriber
import com.calverex.smart.uibizcomponents.homeRoomTab.bean.ThingHomeRoomTabFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

/**
 *@Description: Room TAB 描述信息，供默认逻辑使用
 */
class RoomTabDescriber(private val roomTab: ThingHomeRoomTab) : IHomeRoomTabDescriber {

    /**
     * The bean is loaded once, on first access. The !! makes a missing configuration entry for
     * homeRoomTab throw here instead of returning null.
     */
    private val feature by lazy { UIConfigUtil.getFeatureBean(getComponentName(), ThingHomeRoomTabFeatureBean::class.java)!! }

    override fun getFeatureBean(): ThingHomeRoomTabFeatureBean {
        return feature
    }

    override fun getComponentName(): String {
        return ThingHomeRoomTab.COMPONENT_NAME
    }

    override fun getTabView(): ThingTabs? {
        return roomTab.mTab
    }

    override fun getActionView(): ThingTextView {
        // mMoreIcon is lateinit, so this throws if it is read before the field is assigned.
        return roomTab.mMoreIcon
    }

    override fun getMaskView(): View? {
        return roomTab.mView
    }
}
