/*
 * Tests the security alarm fragment's three filters in turn: date range, device, then event type,
 * each applied with the shared confirm button. The test logs in, creates a home named Villa
 * holding two cameras, and adds four report messages at 10:00 on days 0 to 2 back. Each filter
 * narrows the alarms on the fragment's adapter, and the filters combine. shown() sorts the ids so
 * row order never matters.
 */
package com.calverex.smart.message.base.activity.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.message.R
import com.calverex.smart.message.base.widget.calendar.bean.CalendarDay
import com.calverex.smart.sdk.bean.DeviceBean
import com.calverex.smart.sdk.bean.message.MessageBean
import com.calverex.smart.sdk.bean.message.MessageType
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SecurityMessageAlarmFragmentTest {

    /**
     * Fixing the hour at 10:00 keeps each alarm well inside its day, so a range of whole days
     * clearly includes or excludes it. For example, daysAgo(2) is two calendar days back at 10
     * o'clock with the current minutes kept.
     */
    private fun daysAgo(days: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -days); set(Calendar.HOUR_OF_DAY, 10)
    }

    /**
     * msgSrcId ties the alarm to a device id and msgCode to its event, and the device and event
     * filters below are expected to follow these.
     */
    private fun alarm(id: String, device: String, code: String, title: String, days: Int) =
        PlatformStore.get().addMessage(MessageBean().apply {
            this.id = id; msgSrcId = device; msgCode = code; msgTypeContent = title; msgContent = "$title at $device"
            msgType = MessageType.MSG_REPORT.type; time = daysAgo(days).timeInMillis
        })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the list out and taps its row (or day) that shows the text. */
    private fun RecyclerView.tap(text: String) {
        // Exact measure specs give the rows a real size, since a list without layout has no
        // children to search. The first row whose tv_name shows the text is tapped, and if none
        // matches, first throws NoSuchElementException and fails the test.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 3000)
        (0 until childCount).map { getChildAt(it) }.first { row ->
            row.findViewById<TextView>(R.id.tv_name)?.text?.toString() == text
        }.performClick()
        idle()
    }

    @Test
    fun alarmsAreFilteredByDateDeviceAndEvent() {
        val app = RuntimeEnvironment.getApplication()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13200000001", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        // homeId is set inside onSuccess, so the devices land in the created home only if that
        // callback ran before createHome returned.
        var homeId = 0L
        ThingHomeSdk.getHomeManagerInstance().createHome("Villa", 0.0, 0.0, "", listOf("Hall"), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) { homeId = homeBean.homeId }
            override fun onError(errorCode: String?, errorMsg: String?) {}
        })
        PlatformStore.get().putDevice(homeId, DeviceBean("cam1", "Door camera"))
        PlatformStore.get().putDevice(homeId, DeviceBean("cam2", "Garage camera"))
        alarm("a1", "cam1", "motion", "Motion", 0)
        alarm("a2", "cam2", "doorbell", "Doorbell", 1)
        alarm("a3", "cam1", "doorbell", "Doorbell", 2)
        alarm("a4", "cam1", "motion", "Motion", 2)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SecurityMessageAlarmFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        fun shown() = fragment.mAdapter.originalList.map { it.data.id }.sorted()
        // With no filter applied, all four alarms show.
        assertEquals(listOf("a1", "a2", "a3", "a4"), shown())

        // Two days ago up to yesterday.
        activity.findViewById<View>(R.id.ll_date_select).performClick()
        val calendar = activity.findViewById<RecyclerView>(R.id.dpv_calendar)
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        calendar.layout(0, 0, 1080, 6000)
        // Days are found by tag, with a CalendarDay built from the same date expected to equal it.
        // Tapping two days back and then yesterday selects that range, which drops a1 from today
        // and keeps a2, a3 and a4.
        calendar.findViewWithTag<View>(CalendarDay(daysAgo(2))).performClick()
        calendar.findViewWithTag<View>(CalendarDay(daysAgo(1))).performClick()
        activity.findViewById<View>(R.id.tv_select_confirm).performClick()
        idle()
        assertEquals(listOf("a2", "a3", "a4"), shown())

        val filters = activity.findViewById<RecyclerView>(R.id.rv_filter)
        activity.findViewById<View>(R.id.ll_device_select).performClick()
        idle()
        // The device filter is chosen home first, then device. Picking Door camera (cam1) within
        // the date range leaves a3 and a4, and the selector label shows its name.
        filters.tap("Villa")
        filters.tap("Door camera")
        activity.findViewById<View>(R.id.tv_select_confirm).performClick()
        idle()
        assertEquals("Door camera", activity.findViewById<TextView>(R.id.device_selector_tv).text.toString())
        assertEquals(listOf("a3", "a4"), shown())

        // The event filter reuses the same rv_filter list. Doorbell combined with cam1 and the
        // date range leaves only a3.
        activity.findViewById<View>(R.id.ll_class_select).performClick()
        idle()
        filters.tap("Doorbell")
        activity.findViewById<View>(R.id.tv_select_confirm).performClick()
        idle()
        assertEquals(listOf("a3"), shown())
    }
}
