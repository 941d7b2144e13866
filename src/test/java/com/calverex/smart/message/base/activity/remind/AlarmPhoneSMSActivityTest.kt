/*
 * Checks that the phone-alarm service page shows its subscribe area until the billing cloud holds
 * a package for the service. The page is opened twice through its own launch helper, once before
 * and once after the package is set. The package is set back to "0" with zero amounts at the end,
 * so later tests see the service unpaid again.
 */
package com.calverex.smart.message.base.activity.remind

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.AlarmServiceCloud
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.message.R
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlarmPhoneSMSActivityTest {

    /**
     * Each call builds a fresh host and a fresh page from the intent that launch started, and
     * idles so the page's loading has finished before it is read.
     */
    private fun open(): AlarmPhoneSMSActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AlarmPhoneSMSActivity.launch(host, "TAG_ALARM_PHONE")
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AlarmPhoneSMSActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theServiceStaysToBeBoughtUntilBillingSaysItIsBought() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13200000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        val unpaid = open()
        assertEquals(View.VISIBLE, unpaid.findViewById<View>(R.id.layoutServer).visibility)
        // While unpaid, the button reads "Subscribe".
        assertEquals("Subscribe", unpaid.findViewById<TextView>(R.id.tvOpenServer).text.toString())

        // A new page is opened after the package is set, so it reads the changed state when it
        // loads.
        AlarmServiceCloud.setPackage("phone_notify_serve", "1", 100, 100)
        assertEquals(View.GONE, open().findViewById<View>(R.id.layoutServer).visibility)
        // This reset runs only when the assertion above passes.
        AlarmServiceCloud.setPackage("phone_notify_serve", "0", 0, 0)
    }
}
