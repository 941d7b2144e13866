/*
 * Opens the alarm-system reminder screen and clicks its no-repeat row. The time dialog fragment
 * that appears is found by its class-name tag. The test sets 1 hour and 30 minutes on the dialog's
 * pickers and saves. It then checks the stored duration read back from the SDK, and the text the
 * list shows afterwards.
 */
package com.calverex.smart.message.base.activity.remind

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.remind.dialog.RemindTimeDialogFragment
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.push.AlarmRemindBean
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.smart.widget.ThingPicker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmSystemActivityTest {

    /**
     * Collects the text of every TextView depth-first, in child order, so a row can be matched by
     * any label it contains.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPickedRepeatTimeReachesTheServerAndShows() {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13300000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        val activity = Robolectric.buildActivity(AlarmSystemActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // Picks the first laid-out row whose texts include the label exactly; it throws if none
        // does.
        val repeatRow = (0 until list.childCount).map { list.getChildAt(it) }.first { "No-repeat period" in texts(it) }
        repeatRow.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The fragment is looked up by a tag equal to the dialog class's full name, and the cast
        // fails if no fragment carries that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(RemindTimeDialogFragment::class.java.name) as DialogFragment
        val view = dialog.requireView()
        // The picker values are set directly instead of being scrolled.
        view.findViewById<ThingPicker>(R.id.pickerHour).value = 1
        view.findViewById<ThingPicker>(R.id.pickerMinute).value = 30
        view.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Starting at -1 means a callback that never runs cannot pass the check for 90.
        var minutes = -1
        ThingHomeSdk.getPushInstance().getNonRepeatRemindByType(PushType.PUSH_ALARM_SYSTEM, object : IThingDataCallback<AlarmRemindBean> {
            override fun onSuccess(result: AlarmRemindBean) { minutes = result.noRepeatRemindDuration }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        // 1 hour and 30 minutes is stored as 1 × 60 + 30 = 90 minutes.
        assertEquals(90, minutes)
        // The list must show the new duration in its hours-and-minutes form.
        assertEquals(true, texts(list).contains("1 h 30 min"))
    }
}
