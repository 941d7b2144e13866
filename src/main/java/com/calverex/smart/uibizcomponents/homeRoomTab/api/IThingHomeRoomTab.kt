package com.calverex.smart.uibizcomponents.homeRoomTab.api

import android.view.View
import androidx.viewpager.widget.ViewPager

/** The home page's room tabs: one tab per page (room) of the pager, and an action icon (all rooms). */
interface IThingHomeRoomTab {
    fun setViewPager(viewPager: ViewPager)
    fun setOnActionClickListener(listener: View.OnClickListener?)
}

/** A view that holds the room tabs. */
interface IHomeRoomTabContainer {
    fun getHomeRoomTab(): IThingHomeRoomTab
}
