/*
 * Checks the LINE notify switch end to end. After login the switch starts off. Tapping it must
 * start a VIEW intent whose URL carries client_id line-notify-client. The test then authorizes
 * that URL's state parameter through LineNotifyCloud, and after a pause and resume the switch must
 * show on, tying the sign-in to the authorization.
 */
package com.calverex.smart.message.base.activity.line

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.LineNotifyCloud
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LineNotifyActivityTest {

    /**
     * This runs a depth-first search for the first SwitchCompat under a view, giving null if there
     * is none, so the test depends on neither the switch's id nor its nesting.
     */
    private fun findSwitch(view: View): SwitchCompat? = view as? SwitchCompat
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findSwitch(g.getChildAt(it)) } }

    @Test
    fun switchingOnOpensTheLineSignInAndAnAuthorizedLineShowsOn() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13700000000", "pw", object : ILoginCallback {
            override fun onSuccess(user: User) {}
            override fun onError(code: String, error: String) = throw AssertionError(error)
        })
        val controller = Robolectric.buildActivity(LineNotifyActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = findSwitch(activity.window.decorView)!!
        assertEquals(false, switch.isChecked)

        switch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, signIn.action)
        val url = Uri.parse(signIn.dataString)
        assertEquals("line-notify-client", url.getQueryParameter("client_id"))
        assertTrue(LineNotifyCloud.authorize(url.getQueryParameter("state")))

        // Pause then resume stands for coming back from the sign-in page, and the switch is
        // searched for again instead of reusing the old reference.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, findSwitch(activity.window.decorView)!!.isChecked)
    }
}
