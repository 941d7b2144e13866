/*
 * Checks that a trial user's Me tab offers an exit cell that calls the sign-in module. A
 * TrialLogin registered as the AbsLoginPlugService reports a temporary user and counts exits; the
 * test then attaches the tab's fragment, lays its list out and clicks the child showing the exit
 * text.
 */
package com.calverex.smart.personal.center.plug

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.PersonalTabGetterNew
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TemporaryExitCellTest {

    /** A sign-in module whose user only tries the app out. */
    private class TrialLogin : AbsLoginPlugService() {
        /**
         * Counts calls to gotoLogoutTemporaryUser, the only effect the test checks.
         */
        var exits = 0
        override fun isTemporaryUser() = true
        override fun gotoCompleteUserInfoViewController(context: Context) {}
        override fun gotoLogoutTemporaryUser(context: Context) { exits++ }
    }

    @Test
    fun aTemporaryUserExitsTheTrialFromTheMeTab() {
        val login = TrialLogin()
        // Registered before the fragment is built, so the tab finds this module when it creates
        // its cells.
        MicroServiceManager.getInstance().registerService(AbsLoginPlugService::class.java, login)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.application)
        val fragment = PersonalTabGetterNew().fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // At 6000 px, more rows are laid out than at the 4000 px used in PersonalTabGetterNewTest,
        // so lower rows exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)

        val exit = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it is TextView && it.text.toString() == "Exit the trial" }
        exit.performClick()
        assertEquals(1, login.exits)
    }
}
