/*
 * Shares a stored device with an account through AddShareMainActivity's menu dialog. The test then
 * checks the result three ways: the toast, the device's share list, and the recent contacts. A
 * second share to an unknown account must produce an error toast.
 */
package com.calverex.smart.sharedevice.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sharedevice.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddShareMainActivityTest {

    /**
     * Opens the share dialog from the menu item, types the account into the dialog's first
     * EditText, and confirms. Idling after each click lets the dialog appear and then lets the
     * result toast post.
     */
    private fun shareWith(activity: AddShareMainActivity, account: String) {
        activity.findViewById<View>(R.id.menu_app_share).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(dialog.window!!.decorView)!!.setText(account)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first EditText found depth-first, or null when the tree has none.
     */
    private fun findEdit(view: View): EditText? = view as? EditText
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findEdit(g.getChildAt(it)) } }

    @Test
    fun sharingWithAnAccountAddsItAndARecentContact() {
        val app = RuntimeEnvironment.getApplication()
        // The device is stored in onSuccess; the activity is built afterwards with "d1", so the
        // test relies on this callback having run by then.
        ThingHomeSdk.getHomeManagerInstance().createHome("home", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId, DeviceBean("d1", "plug"))
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        val intent = Intent(app, AddShareMainActivity::class.java).putExtra(AddShareMainActivity.SHARE_DEVICE_ID, "d1")
        val activity = Robolectric.buildActivity(AddShareMainActivity::class.java, intent).setup().get()

        shareWith(activity, "13800001111")

        assertEquals("Shared", ShadowToast.getTextOfLatestToast())
        // After the share, the device's share list holds exactly that one account.
        assertEquals(listOf("13800001111"), ThingHomeSdk.getDeviceShareInstance().getShareList("d1").map { it.userName })
        // The shared account also becomes the first entry in recent contacts.
        assertEquals("13800001111", ThingHomeSdk.getDeviceShareInstance().getRecentContacts(1, 5).list[0].username)

        shareWith(activity, "not an account")
        // An unknown account gives a toast made of "No account " followed by the text that was
        // entered.
        assertEquals("No account not an account", ShadowToast.getTextOfLatestToast())
    }
}
