/*
 * Opens ShareDeviceManagerActivity for a Matter device in a new home. The device has one shared
 * member and one fabric. The test checks that tabs are shown, that the member's row shows its
 * name, and that tapping the row starts DevShareDetailActivity with that member.
 */
package com.calverex.smart.sharedevice.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.device.share.bean.SharedUserInfoExtBean
import com.calverex.smart.home.sdk.MatterFabrics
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

@RunWith(RobolectricTestRunner::class)
class ShareDeviceManagerActivityTest {

    @Test
    fun matterDeviceShowsMembersAndControllersAndOpensAMember() {
        val app = RuntimeEnvironment.getApplication()
        ThingHomeSdk.getHomeManagerInstance().createHome("home", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId,
                DeviceBean("m1", "bulb").apply { capability = DeviceBean.CAP_MATTER })
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        val ann = SharedUserInfoExtBean().apply { id = 3; userName = "Ann" }
        ThingHomeSdk.getDeviceShareInstance().addShare("m1", ann)
        MatterFabrics.get().addFabric("m1", 1, "This app")

        val intent = Intent(app, ShareDeviceManagerActivity::class.java).putExtra("SHARE_DEVICE_ID", "m1")
        val activity = Robolectric.buildActivity(ShareDeviceManagerActivity::class.java, intent).setup().get()
        // Idling runs the work the activity posted while starting, before the tabs are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tabs).visibility)

        val members = activity.findViewById<RecyclerView>(R.id.rv_share_list)
        // Measuring and laying out the list by hand makes it create its rows; without a layout
        // pass, getChildAt(0) has no row to return.
        members.measure(0, 0)
        members.layout(0, 0, 1000, 1000)
        val row = members.getChildAt(0) as TextView
        assertEquals("Ann", row.text.toString())
        row.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DevShareDetailActivity::class.java.name, started.component!!.className)
        // The member is passed to the detail screen as a serializable "user_info" extra with the
        // same id, 3.
        assertEquals(3L, (started.getSerializableExtra("user_info") as SharedUserInfoExtBean).id)
    }
}
