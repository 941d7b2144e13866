package com.calverex.smart.message.base.activity.line

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.network.Business
import com.calverex.smart.android.network.http.BusinessResponse
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.message.R
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.smart.sdk.bean.DeviceBean
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LineDeviceManagerActivityTest {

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
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13600000000", "pw", object : com.calverex.smart.android.user.api.ILoginCallback {
            override fun onSuccess(user: com.calverex.smart.android.user.bean.User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        ThingHomeSdk.getHomeManagerInstance().createHome("home", 0.0, 0.0, "", emptyList(), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) = PlatformStore.get().putDevice(homeBean.homeId, DeviceBean("line-dev", "siren").apply { iconUrl = "file:///siren.png" })
            override fun onError(errorCode: String, errorMsg: String) = throw AssertionError(errorMsg)
        })
        val core = PersonalCore.newPersonalMessageCore()
        result<Boolean> { core.saveFinalPushDeviceList(listOf("line-dev"), it) }

        val activity = Robolectric.buildActivity(LineDeviceManagerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_line_device)
        assertEquals(1, list.adapter!!.itemCount)

        val toolbar = activity.findViewById<Toolbar>(R.id.action_bar_layout)
        val actions = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
        actions.filterIsInstance<ImageView>().last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(0).findViewById<View>(R.id.iv_line_device_remove).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        actions.filterIsInstance<TextView>().first { it.text == "Done" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), result<MutableList<LinePushDeviceBean>> { core.getCheckedPushDeviceList(it) }!!.map { it.devId })
    }
}
