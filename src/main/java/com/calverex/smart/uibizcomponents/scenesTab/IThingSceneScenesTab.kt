package com.calverex.smart.uibizcomponents.scenesTab

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.uibizcomponents.scenesTab.bean.ThingSceneScenesTabFeatureBean
import com.calverex.smart.widget.ThingTextView

/** The scene page's tab strip (automation, tap-to-run) with its "more" icon. */
interface IThingSceneScenesTab {
    fun setMoreOnClickListener(listener: View.OnClickListener)

    fun setViewPager(viewpager: ViewPager)

    fun updateIndicator()

    fun obtainMoreIcon(): ThingTextView?

    fun getFeature(): ThingSceneScenesTabFeatureBean?
}
