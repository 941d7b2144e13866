/*
 * Removes a Matter controller that belongs to another app from MatterSharedDetailActivity. The
 * test checks that only that controller's fabric is dropped from the device and that the screen
 * closes.
 */
package com.calverex.smart.sharedevice.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.home.sdk.MatterFabrics
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.sharedevice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MatterSharedDetailActivityTest {

    @Test
    fun removingAnotherAppsControlDropsItsFabric() {
        val app = RuntimeEnvironment.getApplication()
        ThingHomeSdk.init(app)
        // The device gets two fabrics: index 1 labelled "This app" and index 2 labelled "Other
        // hub".
        MatterFabrics.get().addFabric("dev1", 1, "This app")
        MatterFabrics.get().addFabric("dev1", 2, "Other hub")
        // The screen is given the device, fabric index 2 and its label, so it acts on the other
        // hub's controller.
        val intent = Intent(app, MatterSharedDetailActivity::class.java)
            .putExtra("devId", "dev1").putExtra("fabricIndex", 2).putExtra("label", "Other hub")
        val activity = Robolectric.buildActivity(MatterSharedDetailActivity::class.java, intent).setup().get()
        assertEquals("Other hub", activity.findViewById<TextView>(R.id.tv_app_name).text.toString())
        // The remove action is visible for this other app's fabric.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_remove_share).visibility)

        activity.findViewById<View>(R.id.tv_remove_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After confirming, only fabric 1 is left on "dev1".
        assertEquals(setOf(1), MatterFabrics.get().getFabrics("dev1").keys)
        assertTrue(activity.isFinishing)
    }
}
