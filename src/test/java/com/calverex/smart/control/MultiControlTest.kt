/*
 * Walks the multi-control flow end to end under Robolectric. The flow goes from a switch's device
 * detail row to the switch binding page, then adds a second switch to a group and removes it
 * again. The @Before step signs in, creates a home and stores two boolean switch devices. homeId
 * is filled in the createHome callback and then read by switchDevice, so the home is created
 * before any device is put. After each click the main looper is idled, so posted work and new
 * dialogs settle before views are read.
 */
package com.calverex.smart.control

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.control.activity.PanelSmartSwitchDetailActivity
import com.calverex.device.base.info.activity.DevEditActivity
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.device.multicontrol.MultiControlCloud
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MultiControlTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts at 0 and is replaced in the createHome callback. switchDevice reads it at call time,
     * so a device stored before that callback runs would land under home 0.
     */
    private var homeId = 0L

    /**
     * Gives the device one boolean schema entry per given number, with id "N" and code "switch_N",
     * then stores it in the current home. For dps 1 and 2 the schema map gets keys "1" and "2".
     */
    private fun switchDevice(id: String, name: String, vararg dps: Int) = DeviceBean(id, name).apply {
        dps.forEach { dp -> schemaMap[dp.toString()] = SchemaBean().apply { this.id = dp.toString(); code = "switch_$dp"; schemaType = "bool" } }
        PlatformStore.get().putDevice(homeId, this)
    }

    @Before
    fun homeWithSwitches() {
        ThingHomeSdk.init(app)
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("1", "5550100", "secret", LoginCallback)
        ThingHomeSdk.getHomeManagerInstance().createHome("Home", 0.0, 0.0, "", listOf("Hall"), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) { homeId = homeBean.homeId }
            override fun onError(errorCode: String?, errorMsg: String?) {}
        })
        // Only dp 1 of wallA gets a display name. The menu shows "Hall light" for it and the code
        // "switch_2" for dp 2, as asserted on the binding page.
        switchDevice("wallA", "Hall switch", 1, 2).dpName["1"] = "Hall light"
        switchDevice("wallB", "Stairs switch", 1)
    }

    /**
     * A RecyclerView only has children after a layout pass, so one is forced in a 1080×3000 frame.
     * Then the text of the given TextView id is collected from each child, and children without
     * that id are skipped.
     */
    private fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0); layout(0, 0, 1080, 3000)
        return (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun switchFromTheDeviceDetailCellJoinsAnotherSwitchInAMultiControlGroup() {
        // The device detail page's "multi-control link" row opens the switch's binding menu.
        val detail = Robolectric.buildActivity(DevEditActivity::class.java,
            Intent(app, DevEditActivity::class.java).putExtra(DeviceDetailViewModel.EXTRA_DEV_ID, "wallA")).setup().get()
        ShadowLooper.idleMainLooper()
        val rows = detail.findViewById<RecyclerView>(com.calverex.smart.device_detail.R.id.rv_recycler_dev_info)
        // The same forced layout as texts, so the detail rows exist before they are searched for
        // the "Multi-control link" title.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 3000)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(com.calverex.smart.device_detail.R.id.menu_list_title)?.text == "Multi-control link" }
            .performClick()
        // The click only recorded a started intent. The shadow hands that intent back so the
        // binding page is built from it with the same extras.
        val page = Robolectric.buildActivity(PanelSmartSwitchDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        val menu = page.findViewById<RecyclerView>(R.id.rv_switch_menu)
        assertEquals(listOf("Hall light", "switch_2"), menu.texts(R.id.tv_panel_menu_list_title))

        menu.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        val group = page.findViewById<RecyclerView>(R.id.rv_bind_switch)
        assertEquals(listOf("Hall light"), group.texts(R.id.tv_panel_switch_name))

        page.findViewById<View>(R.id.tv_add_switch).performClick()
        // The add button shows a chooser dialog. The Stairs entry is found by its label prefix
        // rather than its position, so the order of the candidate devices does not matter.
        val choose = ShadowDialog.getLatestDialog() as AlertDialog
        val stairs = (0 until choose.listView.adapter.count).first { choose.listView.adapter.getItem(it).toString().startsWith("Stairs") }
        shadowOf(choose.listView).performItemClick(stairs)
        ShadowLooper.idleMainLooper()

        // Joining is checked through the cloud model: both switches must report the same group id.
        assertEquals(MultiControlCloud.groupOf("wallA", 1)!!.id, MultiControlCloud.groupOf("wallB", 1)!!.id)
        // A dp without a display name is listed as the device name plus the dp code, e.g. "Stairs
        // switch" and "switch_1" give "Stairs switch switch_1". The group switch is asserted as
        // turned on.
        assertEquals(listOf("Hall light", "Stairs switch switch_1"), group.texts(R.id.tv_panel_switch_name))
        assertTrue(page.findViewById<androidx.appcompat.widget.SwitchCompat>(R.id.sw_multi_group).isChecked)

        // Clicking the second member's name opens a confirm dialog. Accepting it takes wallB out
        // of the group, so groupOf returns null for it.
        group.getChildAt(1).findViewById<View>(R.id.tv_panel_switch_name1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(MultiControlCloud.groupOf("wallB", 1))
    }

    /**
     * Both callbacks are empty, so a failed login does not stop the setup.
     */
    private object LoginCallback : com.calverex.smart.android.user.api.ILoginCallback {
        override fun onSuccess(user: com.calverex.smart.android.user.bean.User?) {}
        override fun onError(code: String?, error: String?) {}
    }
}
