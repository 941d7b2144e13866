package com.calverex.smart.message.base.activity.nodisturb

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NoDisturbSettingActivityTest {

    @Test
    fun aSavedPeriodIsListedAndALongPressDeletesIt() {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13400000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        val setting = Robolectric.buildActivity(NoDisturbSettingActivity::class.java).setup().get()
        setting.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        val list = Robolectric.buildActivity(NoDisturbListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_no_disturb_list)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 1000)
        val before = rows.adapter!!.itemCount
        rows.getChildAt(before - 1).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before - 1, rows.adapter!!.itemCount)
    }
}
