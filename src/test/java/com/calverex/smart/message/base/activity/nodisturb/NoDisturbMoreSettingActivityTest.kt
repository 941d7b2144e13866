/*
 * Logs a user in, opens the no-disturb "more settings" screen and finds the marketing row in its
 * switch list by the row's visible text. It then flips that row's switch and checks the change
 * twice: once through the push status the SDK reports, and once on the row as it is drawn again.
 * The SDK is set up and the login is made before the activity is built. The main looper is idled
 * after setup and again after the click, so that queued main-thread work has run before anything
 * is read.
 */
package com.calverex.smart.message.base.activity.nodisturb

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.user.ThingUserManager
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.ThingHomeSdk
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
class NoDisturbMoreSettingActivityTest {

    @Test
    fun turningMarketingOffReachesTheServerAndStays() {
        ThingHomeSdk.init(RuntimeEnvironment.getApplication())
        ThingUserManager.get().loginWithPhonePassword("86", "13800000000", "secret", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) {}
        })
        val activity = Robolectric.buildActivity(NoDisturbMoreSettingActivity::class.java).setup().get()
        // Idling runs the work posted during setup, so the RecyclerView has laid-out child rows to
        // search.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.rv_message_switch)
        // Only rows that are currently laid out are searched, and first throws
        // NoSuchElementException if none of them holds the exact text.
        val marketing = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewByText("Marketing notifications") }
        val switch = findSwitch(marketing)!!
        // The switch must start on, so a single click is expected to turn marketing off.
        assertEquals(true, switch.isChecked)

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        var server: Boolean? = null
        // The assertion below only sees a value if onSuccess runs before getPushStatusByType
        // returns; otherwise server stays null and the check fails.
        ThingHomeSdk.getPushInstance().getPushStatusByType(PushType.PUSH_MARKETING, object : IThingDataCallback<Boolean> {
            override fun onSuccess(result: Boolean) { server = result }
            override fun onError(errorCode: String, errorMessage: String) {}
        })
        assertEquals(false, server)
        // The row is looked up again instead of reusing marketing, so the check reads whatever
        // view the list shows after the change.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewByText("Marketing notifications") }
        assertEquals(false, findSwitch(row)!!.isChecked)
    }

    /**
     * Searches depth-first and is true if this view, or any view below it, is a TextView whose
     * text equals the argument exactly; a text with a trailing space would not match.
     */
    private fun android.view.View.findViewByText(text: String): Boolean =
        if (this is TextView && this.text.toString() == text) true
        else this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewByText(text) }

    /**
     * Returns this view if it is a SwitchCompat; otherwise returns the first switch found
     * depth-first through the children in index order, or null when a leaf holds none.
     */
    private fun findSwitch(view: android.view.View): SwitchCompat? =
        view as? SwitchCompat ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findSwitch(g.getChildAt(it)) } }
}
