/*
 * Robolectric tests for the screen that lists devices pushing notifications to LINE. The first
 * test logs in, creates a home holding one device, saves that device to the push list through
 * PersonalCore, then removes it in the screen's edit mode and taps Done. It then checks that the
 * saved list is empty. The second test follows the whole app path: pair a plug, open push
 * settings, then the LINE row, then its devices row, then the add-device picker. It ticks the
 * plug, saves, and hands the picker's result back so the list shows only the plug.
 */
package com.calverex.smart.message.base.activity.line

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.core.kit.constant.ConfigModeEnum
import com.calverex.smart.activator.search.result.ui.activity.SearchResultActivity
import com.calverex.smart.activator.ui.kit.route.RouterOperator
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.ipc.TestHome
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.nodisturb.NodisturbSwitchActivity
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.smart.sdk.bean.DeviceBean
import com.facebook.drawee.backends.pipeline.Fresco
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LineDeviceManagerActivityTest {

    /**
     * result turns a listener-based call into a return value. It only sees a result if the
     * listener runs before the call returns, and gives null otherwise. onFailure fails the test
     * with the response's error message.
     */
    private fun <T : Any> result(call: (Business.ResultListener<T>) -> Unit): T? {
        var value: T? = null
        call(object : Business.ResultListener<T> {
            override fun onFailure(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) = throw AssertionError(bizResponse?.errorMsg)
            override fun onSuccess(bizResponse: BusinessResponse?, bizResult: T?, apiName: String?) { value = bizResult }
        })
        return value
    }

    @Test
    fun aRemovedDeviceStopsPushingToLineOnceSaved() {
        // The guard keeps Fresco from being started twice across tests in the same process.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        // Login and home creation are expected to answer through their callbacks. line-dev is put
        // under the new home's id inside onSuccess, so it only exists if creating the home
        // succeeded.
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13600000000", "pw", object : com.calverex.smart.android.user.api.ILoginCallback {
            override fun onSuccess(user: com.calverex.smart.android.user.bean.User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        ThingHomeSdk.getHomeManagerInstance().createHome("home", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId, DeviceBean("line-dev", "siren").apply { iconUrl = "file:///siren.png" })
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        val core = PersonalCore.newPersonalMessageCore()
        // Saving line-dev first means the screen opens with exactly one row.
        result<Boolean> { core.saveFinalPushDeviceList(listOf("line-dev"), it) }

        val activity = Robolectric.buildActivity(LineDeviceManagerActivity::class.java).setup().get()
        // Idling runs the list load posted to the main looper before the adapter is counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_line_device)
        assertEquals(1, list.adapter!!.itemCount)

        val toolbar = activity.findViewById<Toolbar>(R.id.action_bar_layout)
        // Toolbar children are collected once. The last ImageView is used as the edit action and
        // the TextView reading Done as the save action, so the test depends on their order and
        // text.
        val actions = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        actions.filterIsInstance<ImageView>().last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row is taken from the list returned by Screen.laidOut. The size check catches a
        // remove icon that is present but has no area to tap.
        val remove = Screen.laidOut(list).getChildAt(0).findViewById<View>(R.id.iv_line_device_remove)
        assertTrue("the remove icon has a size to tap", remove.width > 0 && remove.height > 0)
        // The test then confirms in the dialog and taps Done before reading the saved list back.
        remove.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        actions.filterIsInstance<TextView>().first { it.text == "Done" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Reading the checked list from PersonalCore shows the removal reached what is stored, not
        // just what the screen displays.
        assertEquals(emptyList<String>(), result<MutableList<LinePushDeviceBean>> { core.getCheckedPushDeviceList(it) }!!.map { it.devId })
    }

    @Test
    fun aDevicePairedThroughTheAppIsAddedToLineAndListed() {
        // A signed-in user pairs a plug on the app's pairing screen (as the AP guide opens it).
        val homeId = TestHome.current()
        // The plug is put in pairing mode so the search started below has a device to find.
        ThingActivatorDeviceCoreKit.putInPairingMode(TestHome.device("line-plug", "Desk plug", DeviceBean.CAP_WIFI))
        val app = RuntimeEnvironment.getApplication()
        // The call passes AP mode, the network name and password, and a token made from the
        // current home id. Casting null to String selects which overload is called.
        RouterOperator.goToSearchResult(app, ConfigModeEnum.AP.type, "HomeNet", "secret1234", "$homeId-token", null as String?)
        Robolectric.buildActivity(SearchResultActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Idling 2.1 seconds of main-looper time lets the pairing screen's delayed work run before
        // moving on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))

        // The message centre's push settings, their LINE row, then LINE's devices row.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The push_setting route starts from a plain host activity. Each later screen is built
        // from the intent its parent started, as it would be in the app.
        UrlRouter.execute(UrlBuilder(host, "push_setting"))
        val settings = Robolectric.buildActivity(NodisturbSwitchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.rl_line_switch).performClick()
        val line = Robolectric.buildActivity(LineNotifyActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // LINE rows are picked by the text they show, not by position.
        val lineRows = Screen.laidOut(line.findViewById(R.id.rv_line_switch))
        (0 until lineRows.childCount).map { lineRows.getChildAt(it) }.first { Screen.shows(it, "Devices that push to LINE") }.performClick()
        val devices = Robolectric.buildActivity(LineDeviceManagerActivity::class.java, shadowOf(line).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Add devices: the home's page lists the plug; tick it and save.
        devices.findViewById<View>(R.id.tv_add_device).performClick()
        // The add button starts the picker for a result, so its intent is kept to deliver that
        // result back later.
        val add = shadowOf(devices).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LineHomeDevice::class.java, add.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val choices = Screen.laidOut(picker.findViewById(R.id.rv_line_device))
        (0 until choices.childCount).map { choices.getChildAt(it) }.first { Screen.shows(it, "Desk plug") }.performClick()
        val toolbar = picker.findViewById<Toolbar>(R.id.action_bar_layout)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == "Save" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Separately built activities do not pass results to each other here, so the picker's
        // result code is handed to the devices screen by hand, with no data.
        shadowOf(devices).receiveResult(add.intent, shadowOf(picker).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()

        val list = Screen.laidOut(devices.findViewById(R.id.rv_line_device))
        // Joining the shown texts of every row into one list checks that a single text appears,
        // the plug's name, and nothing else.
        assertEquals(listOf("Desk plug"), (0 until list.childCount).flatMap { Screen.shownTexts(list.getChildAt(it)) })
    }
}
