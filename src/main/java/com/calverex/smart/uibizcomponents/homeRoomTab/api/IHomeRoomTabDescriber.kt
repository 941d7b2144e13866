package com.calverex.smart.uibizcomponents.homeRoomTab.api

import android.view.View
import com.calverex.smart.uibizcomponents.homeRoomTab.bean.ThingHomeRoomTabFeatureBean
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.widget.ThingTextView

/** The views of a room tab strip (tabs, action icon, mask) and its features. */
interface IHomeRoomTabDescriber {
    fun getComponentName(): String
    fun getFeatureBean(): ThingHomeRoomTabFeatureBean
    fun getTabView(): ThingTabs?
    fun getActionView(): ThingTextView
    fun getMaskView(): View?
}
