/*
 * An invitation code the platform doesn't recognise makes DeviceInvitationLogicFlow show a toast
 * that explains why and close the activity it was given.
 */
package com.calverex.smart.sharedevice.applink

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceInvitationLogicFlowTest {

    @Test
    fun anUnknownInvitationCodeShowsWhyAndClosesThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Intent().putExtra(DeviceInvitationLogicFlow.INTENT_EXTRAS_KEY_CODE, "nope")
        val flow = DeviceInvitationLogicFlow(intent, activity)
        // The flow reports that it consumes an intent carrying the code extra.
        assertTrue(flow.isConsume)

        flow.handle(intent)
        // Idling the main looper runs any posted toast and finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("The invitation link is invalid or has expired", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }
}
