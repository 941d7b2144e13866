/*
 * Opens DevShareDetailActivity for a share that was added to the share SDK first, and checks how
 * the screen shows and changes it. One test removes the share through the confirm dialog. The
 * other changes the share's validity after the activity is recreated while its dialog is open.
 * openShareOf returns the ActivityController, so a test can recreate the activity.
 */
package com.calverex.smart.sharedevice.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.device.share.bean.SharedUserInfoExtBean
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sharedevice.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DevShareDetailActivityTest {

    /**
     * Fresco is initialised only when no earlier test has done it. The share is added before the
     * activity starts so the screen can find it, and the member and device id are passed as
     * "user_info" and "dev_id".
     */
    private fun openShareOf(member: SharedUserInfoExtBean, devId: String = "dev1"): ActivityController<DevShareDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        ThingHomeSdk.init(app)
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        ThingHomeSdk.getDeviceShareInstance().addShare(devId, member)
        val intent = Intent(app, DevShareDetailActivity::class.java).putExtra("user_info", member).putExtra("dev_id", devId)
        return Robolectric.buildActivity(DevShareDetailActivity::class.java, intent).setup()
    }

    @Test
    fun detailShowsTheShareAndRemovesIt() {
        val activity = openShareOf(SharedUserInfoExtBean().apply { id = 7; userName = "Ann"; forever = true }).get()
        assertEquals("Ann", activity.findViewById<TextView>(R.id.tv_username).text.toString())
        // A share with forever = true reads "Permanent".
        assertEquals("Permanent", activity.findViewById<TextView>(R.id.tv_valid).text.toString())

        activity.findViewById<View>(R.id.tv_remove_share).performClick()
        // Idling lets the confirm dialog appear before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Confirming the removal leaves "dev1" with no shares and closes the screen.
        assertEquals(emptyList<SharedUserInfoExtBean>(), ThingHomeSdk.getDeviceShareInstance().getShareList("dev1"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theValidityDialogStillSetsTheShareAfterTurningTheDevice() {
        val screen = openShareOf(SharedUserInfoExtBean().apply {
            // 86_400_000 ms is 24 hours, so this time-limited share is still valid when the test
            // runs.
            id = 8; userName = "Bob"; forever = false; endTime = System.currentTimeMillis() + 86_400_000L
        }, "dev2")
        // Tapping the validity row opens the validity dialog.
        screen.get().findViewById<View>(R.id.ll_valid).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Recreating the activity stands in for a rotation; the dialog found afterwards is the one
        // shown for the new activity instance.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ThingHomeSdk.getDeviceShareInstance().getShareList("dev2").single().forever)
        // Pressing the neutral button is expected to make the share permanent, both in the SDK and
        // on the new activity's screen.
        assertEquals("Permanent", screen.get().findViewById<TextView>(R.id.tv_valid).text.toString())
    }
}
