/*
 * Connects the home page's room tab strip to the views that an IHomeRoomTabDescriber supplies.
 * setup() prepares the action icon, the tabs and the optional mask frame from the describer's
 * feature bean. The two interface methods pass the pager and the action click on to those views.
 * The describer is asked for each view on every call, so a tab view or mask that it reports as
 * null is skipped.
 */
package com.calverex.smart.uibizcomponents.homeRoomTab

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IHomeRoomTabDescriber
import com.calverex.smart.uibizcomponents.homeRoomTab.api.IThingHomeRoomTab
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont

/** The room tabs' behaviour over the views that [describer] gives. */
class HomeRoomTabImpl(val describer: IHomeRoomTabDescriber) : IThingHomeRoomTab {

    /** Shows the action icon and, when the feature customises the frame, the mask's rounded frame. */
    fun setup() {
        val feature = describer.getFeatureBean()
        describer.getActionView().setIconfont(null, "home_room_all_IC3_N3")
        describer.getTabView()?.disableTabDot()
        // Without this flag the mask keeps whatever background it already had.
        if (feature.frameBgColorCustomized) {
            describer.getMaskView()?.background = GradientDrawable().apply {
                // cornerRadii is applied only when radiuses is set; GradientDrawable reads it as
                // eight values, two per corner.
                feature.radiuses?.let { cornerRadii = it }
                // With frameColorUseMask the fill is transparent, so only the rounded shape
                // applies; otherwise the fill is the theme's b3 colour.
                setColor(if (feature.frameColorUseMask) Color.TRANSPARENT else ThingTheme.b3)
            }
        }
    }

    override fun setViewPager(viewPager: ViewPager) {
        describer.getTabView()?.setViewPager(viewPager)
    }

    override fun setOnActionClickListener(listener: View.OnClickListener?) {
        describer.getActionView().setOnClickListener(listener)
    }
}
