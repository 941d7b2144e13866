/*
 * Tests the panel caller service found under its abstract class name. A device placed in a home
 * makes goPanelWithCheckAndTip start the loading screen with the device id. That screen shows a
 * runtime-missing error after LOAD_TIME_MS, hides it on retry and shows it again after the same
 * wait. Its edit button opens the device detail page. An application context also starts the
 * panel, and an unknown id gets a toast and no new activity.
 */
package com.calverex.smart.panelcaller

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.calverex.device.base.info.activity.DevEditActivity
import com.calverex.smart.api.MicroContext
import com.calverex.smart.device_detail.viewmodel.DeviceDetailViewModel
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.panelcaller.api.AbsPanelCallerService
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.sdk.bean.DeviceBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PanelCallerTest {

    /**
     * Each test gets its own caller, since JUnit builds a new instance per test.
     */
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The panel service as the app registers it. */
    private fun panelService() = MicroContext.findServiceByInterface<AbsPanelCallerService>(AbsPanelCallerService::class.java.name)

    /**
     * homeId keeps 0 unless the createHome callback runs before createHome returns, and the device
     * is stored under whatever id results.
     */
    private fun aDeviceInAHome(id: String) {
        var homeId = 0L
        ThingHomeSdk.getHomeManagerInstance().createHome("Home", 0.0, 0.0, "", listOf("Hall"), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) { homeId = homeBean.homeId }
            override fun onError(errorCode: String?, errorMsg: String?) {}
        })
        PlatformStore.get().putDevice(homeId, DeviceBean().apply { devId = id })
    }

    @Test
    fun loadingScreenShowsTheLoadErrorAndRetriesIt() {
        aDeviceInAHome("dev1")
        panelService().goPanelWithCheckAndTip(caller, "dev1")
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals("dev1", intent.getStringExtra(PanelCallerLoadingActivity.DEV_ID))
        val loading = Robolectric.buildActivity(PanelCallerLoadingActivity::class.java, intent).setup().get()
        val error = loading.findViewById<View>(R.id.error_container)
        // Advancing the main looper by exactly LOAD_TIME_MS is enough to show the error.
        ShadowLooper.idleMainLooper(PanelCallerServiceImpl.LOAD_TIME_MS, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(loading.getString(R.string.panel_runtime_missing),
            loading.findViewById<TextView>(R.id.panel_exception_title).text.toString())

        loading.findViewById<View>(R.id.panel_exception_button).performClick()
        // Retry hides the error at once, and a second wait of the same length shows it again.
        assertEquals(View.GONE, error.visibility)
        ShadowLooper.idleMainLooper(PanelCallerServiceImpl.LOAD_TIME_MS, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, error.visibility)

        // "Device details" opens the device's detail page through the router.
        loading.findViewById<View>(R.id.panel_exception_edit).performClick()
        // The detail page's intent must name DevEditActivity and carry the same device id.
        val details = shadowOf(loading).nextStartedActivity
        assertEquals(DevEditActivity::class.java.name, details.component!!.className)
        assertEquals("dev1", details.getStringExtra(DeviceDetailViewModel.EXTRA_DEV_ID))
    }

    @Test
    fun anApplicationContextOpensThePanelAsAnActivityDoes() {
        aDeviceInAHome("dev2")
        val app = caller.application
        // Given the application and an explicit tip id, the call still starts the loading screen,
        // read from the application's shadow.
        panelService().goPanelWithCheckAndTip(app, "dev2", R.string.panel_device_removed)
        assertEquals("dev2", shadowOf(app).nextStartedActivity.getStringExtra(PanelCallerLoadingActivity.DEV_ID))
    }

    @Test
    fun removedDeviceGetsTheTipAndNoPanel() {
        // "gone" is never stored, and with no tip id passed, the toast must show
        // panel_device_removed.
        panelService().goPanelWithCheckAndTip(caller, "gone")
        assertEquals(caller.getString(R.string.panel_device_removed), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(caller).nextStartedActivity)
    }
}
