/*
 * Tapping help on NotSupportShareDeviceActivity opens NotSupportShareHelpActivity with the current
 * home's id from DeviceShareDataHelper, and closes the first screen.
 */
package com.calverex.smart.sharedevice.ui

import android.view.View
import com.calverex.smart.sharedevice.R
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotSupportShareDeviceActivityTest {

    @Test
    fun helpOpensTheHelpPageForTheCurrentHomeInsteadOfThisOne() {
        // The activity is started without extras, so any home id must come from
        // DeviceShareDataHelper.
        val activity = Robolectric.buildActivity(NotSupportShareDeviceActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_help).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(NotSupportShareHelpActivity::class.java.name, started.component!!.className)
        // The -1 default would show up here if the intent carried no "current_home_id".
        assertEquals(DeviceShareDataHelper.getCurrentRelationId(), started.getLongExtra("current_home_id", -1))
        assertTrue(activity.isFinishing)
    }
}
