/*
 * Checks the rows of the device edit screen's list against devices put straight into the SDK's
 * local store. Each test gets a new home with one room, Study. device() adds a bean named "Desk
 * plug" to that home and room, and rows() opens the screen for it and lays its list out by hand to
 * read the rows back in order. Tests then click rows and build the started activity from its
 * intent to follow where it leads.
 */
package com.calverex.device.base.info.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.device.bean.UpgradeInfoBean
import com.calverex.smart.device_detail.R
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sharedevice.ui.AddShareMainActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.smart.cloud.live.family.view.ModifyNameActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DevEditActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: HomeBean

    @Before
    fun home() {
        ThingHomeSdk.init(app)
        // Initialised once per process; later tests find it already set up.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        // Relies on the callback running before createHome returns, since device() reads the
        // lateinit home.
        ThingHomeSdk.getHomeManagerInstance().createHome("Home", 0.0, 0.0, "", listOf("Study"), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) { home = homeBean }
            override fun onError(errorCode: String?, errorMsg: String?) {}
        })
    }

    private fun device(id: String, setup: DeviceBean.() -> Unit = {}) = DeviceBean(id, "Desk plug").apply(setup).also {
        PlatformStore.get().putDevice(home.homeId, it)
        // Index 0 is Study, the only room created in home().
        PlatformStore.get().getHomeRoomList(home.homeId)[0].deviceList.add(it)
    }

    private fun rows(devId: String): List<View> {
        val activity = Robolectric.buildActivity(DevEditActivity::class.java,
            Intent(app, DevEditActivity::class.java).putExtra(DeviceDetailViewModel.EXTRA_DEV_ID, devId)).setup().get()
        // Runs work posted during setup before the list is read.
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.rv_recycler_dev_info)
        // An explicit measure and a 1080 by 4000 layout make the list attach its rows; the tall
        // height leaves room for all of them, so childCount counts every row.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Ordinary rows carry menu_list_title; the header carries the device name view instead.
     */
    private fun View.title() = (findViewById<TextView>(R.id.menu_list_title) ?: findViewById(R.id.tv_panel_device_name_tv)).text.toString()

    @Test
    fun configuredCellsShowForTheDeviceInConfigOrder() {
        // These settings plus a ready 1.0.0 to 1.1.0 upgrade give exactly the four rows asserted
        // below, in that order.
        device("plug1") { devAttribute = 4096; otaUpgradeModes = listOf(0) }
        PlatformStore.get().putUpgradeInfo("plug1", listOf(UpgradeInfoBean(0, UpgradeInfoBean.STATUS_READY, "1.0.0", "1.1.0")))
        val rows = rows("plug1")
        assertEquals(listOf("Desk plug", "Device network settings", "Help and feedback", "Check for firmware update"), rows.map { it.title() })
        assertEquals("Room: Study", rows[0].findViewById<TextView>(R.id.tv_panel_device_location_dev).text.toString())
        // Row 3, the firmware row, shows the red dot because an upgrade is ready.
        assertEquals(View.VISIBLE, rows[3].findViewById<View>(R.id.iv_red_dot).visibility)
    }

    @Test
    fun theHeaderOpensTheNameEditingWhichRenamesTheDevice() {
        device("plug3")
        rows("plug3")[0].performClick()
        // Builds the name editor from the intent the header click started.
        val edit = Robolectric.buildActivity(ModifyNameActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val name = edit.findViewById<EditText>(com.smart.cloud.live.miya.R.id.et_input)
        assertEquals("Desk plug", name.text.toString())
        name.setText("Reading lamp")
        edit.findViewById<View>(com.smart.cloud.live.miya.R.id.tv_more).performClick()
        ShadowLooper.idleMainLooper()
        // Saving changes the bean held in the store, not only the screen.
        assertEquals("Reading lamp", PlatformStore.get().getDeviceBean("plug3").name)
    }

    @Test
    fun theMatterRowOpensTheDevicesSharing() {
        device("lamp4") { capability = DeviceBean.CAP_MATTER; protocolAttribute = 1 }
        // first throws if no row is titled Matter, so this also checks the row exists.
        rows("lamp4").first { it.title() == "Matter" }.performClick()
        val sharing = Robolectric.buildActivity(AddShareMainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, sharing.findViewById<View>(com.calverex.smart.sharedevice.R.id.ll_matter_share).visibility)
    }

    @Test
    fun sharedThirdPartyDeviceHidesHeaderHelpAndSettings() {
        device("plug2") { isShare = true; accessType = 1; baseAttribute = 0x81 }
        // A shared device with these attributes shows no rows at all, not even the header.
        assertEquals(emptyList<String>(), rows("plug2").map { it.title() })
    }
}
