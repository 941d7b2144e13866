/*
 * Tests the push-settings hub. The first test reads the alarm rows and the do-not-disturb summary,
 * then turns alarm pushes off with a switch and checks the change on the SDK and on the redrawn
 * row. The second test reaches the hub through the "push_setting" route. From there it opens the
 * phone-alarm page and presses its subscribe button, which must start the web service page while
 * the page stays unpaid. Three helpers work together: texts flattens a view tree into its strings,
 * row uses that to pick a list child by title, and findSwitch finds the switch inside a row.
 */
package com.calverex.smart.message.base.activity.nodisturb

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.base.activity.remind.AlarmPhoneSMSActivity
import com.facebook.drawee.backends.pipeline.Fresco
import com.smart.cloud.live.Backend
import com.smart.cloud.live.web.WebActivity
import com.calverex.smart.message.R
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.push.PushType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NodisturbSwitchActivityTest {

    /**
     * Collects the text of every TextView depth-first, in child order; other leaf views add
     * nothing, so a row holding only images gives an empty list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches the title as one whole text entry, not as a substring, among the laid-out children;
     * it throws if none matches.
     */
    private fun row(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { title in texts(it) }

    private fun findSwitch(view: View): SwitchCompat? = view as? SwitchCompat
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findSwitch(g.getChildAt(it)) } }

    @Test
    fun theHubShowsTheSwitchesAndTurnsAlarmPushesOff() {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13500000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        val activity = Robolectric.buildActivity(NodisturbSwitchActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val alarms = activity.findViewById<RecyclerView>(R.id.rv_message_switch)
        // The do-not-disturb row must show "None" as one of its texts while no period is set.
        assertEquals(true, "None" in texts(row(alarms, "Do not disturb")))
        // Calling texts on the RecyclerView itself searches all of its laid-out rows at once.
        assertEquals(true, texts(alarms).contains("Phone call alarms"))

        findSwitch(row(alarms, "Alarm notifications"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        var on: Boolean? = null
        // on stays null unless the callback runs before getPushStatusByType returns, and a null
        // fails the check below.
        ThingHomeSdk.getPushInstance().getPushStatusByType(PushType.PUSH_ALARM, object : IThingDataCallback<Boolean> {
            override fun onSuccess(result: Boolean) { on = result }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        assertEquals(false, on)
        // The row is found again after the change, so the check reads the view as it is drawn
        // afterwards.
        assertEquals(false, findSwitch(row(alarms, "Alarm notifications"))!!.isChecked)
    }

    @Test
    fun theSettingsRouteLeadsToThePhoneAlarmsServicePageWhichLeavesItUnpaid() {
        // Guarded so that this test and others in the same process do not initialise Fresco a
        // second time.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13500000001", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        // As the message centre's settings icon opens the push settings.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A bare activity hosts the route call, so the hub's intent can be read from its shadow.
        UrlRouter.execute(UrlBuilder(host, "push_setting"))
        val settings = Robolectric.buildActivity(NodisturbSwitchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The whole row is clicked, not a switch inside it, and the phone page's intent is read
        // from the hub's shadow.
        row(settings.findViewById(R.id.rv_message_switch), "Phone call alarms").performClick()
        val phone = Robolectric.buildActivity(AlarmPhoneSMSActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        phone.findViewById<View>(R.id.tvOpenServer).performClick()
        var page: Intent? = null
        // The lambda keeps the first intent it finds, so a later poll that returns null cannot
        // clear it; it reports true once an intent is held.
        Backend.waitUntil { page = page ?: shadowOf(phone).nextStartedActivity; page != null }
        assertEquals(WebActivity::class.java.name, page!!.component!!.className)
        // Only the part before '?' is compared, so any query parameters added to the URL do not
        // affect the check.
        assertEquals("thingsmart://alarm_service/phone", page!!.getStringExtra("extra_url")!!.substringBefore('?'))
        // The subscribe area stays visible after the web page opens, so opening the page alone
        // does not mark the service as bought.
        assertEquals(View.VISIBLE, phone.findViewById<View>(R.id.layoutServer).visibility)
    }
}
