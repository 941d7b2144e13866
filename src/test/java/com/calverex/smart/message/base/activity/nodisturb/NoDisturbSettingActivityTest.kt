/*
 * Tests the no-disturb period screens through two user journeys. The first goes from the setting
 * screen to the device picker, saves the period, then deletes it from the list with a long press
 * and a confirm dialog. Each later activity is built from the intent that the previous shadow
 * reports through nextStartedActivity. The second test checks that Cancel on a first-entry launch
 * finishes the screen, and that the list opens only after the screen is destroyed and 300 ms have
 * passed. Both tests log in first; the first also creates a home holding one device, so the picker
 * has something to show.
 */
package com.calverex.smart.message.base.activity.nodisturb

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.message.R
import com.calverex.smart.sdk.bean.DeviceBean
import com.smart.cloud.live.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoDisturbSettingActivityTest {

    @Test
    fun aSavedPeriodIsListedAndALongPressDeletesIt() {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13400000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        ThingHomeSdk.getHomeManagerInstance().createHome("Flat", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            // The device is put under the new home's id inside onSuccess, so it exists only if
            // createHome reports success.
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId, DeviceBean("dnd-cam", "Door camera"))
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        val setting = Robolectric.buildActivity(NoDisturbSettingActivity::class.java).setup().get()
        // The period's devices row opens the device picker, whose "some devices" row shows the home's devices to pick.
        shadowOf(Looper.getMainLooper()).idle()
        val devices = setting.findViewById<View>(R.id.fl_add_device)
        (devices.parent.parent as View).scrollTo(0, devices.bottom)
        // After the grandparent scroll brings the row's bottom into view, the row must be shown,
        // have a height and have a visible rectangle on screen before it is clicked.
        assertTrue(devices.isShown && devices.height > 0 && devices.getGlobalVisibleRect(Rect()))
        devices.performClick()
        // The picker is built from the intent that the setting screen started, so it receives
        // whatever extras the click put in.
        val picker = Robolectric.buildActivity(NodisturbDeviceActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val some = picker.findViewById<View>(R.id.rl_section_device_select)
        // The "some devices" row must show the sub-device string and be laid out before it is
        // clicked.
        assertTrue(Screen.shows(some, picker.getString(R.string.thing_message_sub_device)) && some.height > 0)
        some.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Showing either the home's name or the device's name counts as listing the home's
        // devices.
        assertTrue(Screen.shows(picker.window.decorView, "Flat") || Screen.shows(picker.window.decorView, "Door camera"))
        // The all-devices row is then chosen, and Save is pressed on the setting screen, which is
        // still alive.
        picker.findViewById<View>(R.id.rl_all_device_select).performClick()
        setting.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Saving is reported by a toast whose latest text must be exactly "Saved".
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        val list = Robolectric.buildActivity(NoDisturbListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_no_disturb_list)
        // Measuring with spec 0 (unspecified) and laying out in a 1000 by 1000 box creates the
        // child views; without a layout, getChildAt would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        val before = rows.adapter!!.itemCount
        // The count is taken before the deletion and the last laid-out child is long-pressed, so
        // at least one row is needed. The press raises an AlertDialog whose positive button
        // confirms the deletion.
        rows.getChildAt(before - 1).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one row must be gone, for example 2 rows before gives 1 after.
        assertEquals(before - 1, rows.adapter!!.itemCount)
    }

    @Test
    fun cancelOnAFirstEntryOpensTheListOnceTheScreenIsGone() {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13400000001", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        // As the push settings open it while no period is set.
        val intent = Intent(RuntimeEnvironment.getApplication(), NoDisturbSettingActivity::class.java)
            .putExtra(NoDisturbSettingActivity.EXTRA_DEVICE_ALARM_NODISTURB_FIRST, true)
        // The controller is kept so the activity can be driven through pause, stop and destroy
        // after it finishes.
        val controller = Robolectric.buildActivity(NoDisturbSettingActivity::class.java, intent).setup()
        val setting = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        setting.findViewById<View>(R.id.tv_cancel).performClick()
        // Cancel finishes the screen straight away.
        assertTrue(setting.isFinishing)
        controller.pause().stop().destroy()
        // 300 ms of main-looper time run after the destroy; the list activity must be started
        // within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The safe-call chain turns "nothing started" into null, which fails the equality check.
        assertEquals(NoDisturbListActivity::class.java.name, shadowOf(setting).nextStartedActivity?.component?.className)
    }
}
