/*
 * Robolectric tests for the Me tab that PersonalTabGetterNew builds. Each test attaches the tab's
 * fragment to a bare AppCompatActivity and lays its list out at a fixed size so the rows exist as
 * child views, then reads their texts or clicks them. Clicks are seen through a RedirectService
 * URL interceptor that records every UrlBuilder before letting it continue, so assertions compare
 * the recorded targets and params. Tests that need a user sign in first, and the @After hook signs
 * out after every test.
 */
package com.calverex.smart.personal

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.router.UrlBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.api.service.RedirectService
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.api.ILogoutCallback
import org.junit.After
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.sdk.bean.message.MessageBean
import com.calverex.smart.sdk.bean.message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalTabGetterNewTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through setup.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    init {
        // Fresco must be ready before drawee views inflate; the check skips a second
        // initialisation when an earlier test in the same process already did it.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.application)
    }

    private fun showMeTab(listId: Int = R.id.recycler_view): RecyclerView {
        val fragment = PersonalTabGetterNew().fragment
        // commitNow attaches the fragment synchronously, and idling the main looper then runs
        // whatever the fragment posted while starting, before the list is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        // An explicit measure and layout at 1080 by 4000 px makes the RecyclerView create children
        // for the rows that fit in that height; rows below it would not be found by rows().
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * The returned list fills as later clicks route, so it must be created before the clicks;
     * calling onContinue lets routing go on after each builder is recorded.
     */
    private fun routes(): List<UrlBuilder> = mutableListOf<UrlBuilder>().also { routes ->
        MicroServiceManager.getInstance().findServiceByInterface<RedirectService>(RedirectService::class.java.name)
            .registerUrlInterceptor { builder: UrlBuilder, next -> routes.add(builder); next.onContinue(builder) }
    }

    @After
    fun signOut() {
        // Both callbacks are empty, so a failed logout does not fail the test.
        ThingHomeSdk.getUserInstance().logout(object : ILogoutCallback {
            override fun onSuccess() {}
            override fun onError(code: String, error: String) {}
        })
    }

    /**
     * The callbacks are empty, so the tests assume the user is signed in once this returns; a
     * failed sign-in only shows as later assertions failing.
     */
    private fun signIn() = ThingHomeSdk.getUserInstance().loginWithPhonePassword("86", "13700000003", "pw", object : ILoginCallback {
        override fun onSuccess(user: User) {}
        override fun onError(code: String, error: String) {}
    })

    /**
     * Only children holding an R.id.content TextView count as menu rows; any other child of the
     * RecyclerView is skipped.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<TextView>(R.id.content) != null }

    @Test
    fun theMeTabShowsTheMenuCellsOfTheUserCentreListInItsOrder() {
        val titles = rows(showMeTab()).map { it.findViewById<TextView>(R.id.content).text.toString() }
        // Signed out, exactly these six cells show in this order; More Services only appears in
        // the signed-in test below.
        assertEquals(listOf("Home Management", "Message centre", "Device List", "Help Center", "Security Modes", "Camera Settings"), titles)
    }

    @Test
    fun aCellRoutesToItsEntry() {
        val routes = routes()
        rows(showMeTab()).forEach { it.performClick() }
        // One route per row, in row order; the last two cells both go to miniApp, and only the
        // last one's url parameter is checked.
        assertEquals(listOf("family_manage", "messageCenter", "sub_device_list", "helpCenter", "miniApp", "miniApp"), routes.map { it.target })
        assertEquals("godzilla://ty0es05oacfcqdeqau", routes.last().params.getString("url"))
    }

    @Test
    fun theHeadShowsTheSignedInUserAndOpensTheirDetails() {
        signIn()
        val routes = routes()
        // The profile head is found inside the RecyclerView, so it is one of the list's own
        // children.
        val head = showMeTab().findViewById<View>(R.id.profile_view)
        // A signed-in user without a nickname gets this placeholder text.
        assertEquals("Set a nickname", head.findViewById<TextView>(R.id.tv_nickname).text.toString())
        head.performClick()
        assertEquals(listOf("personal_info"), routes.map { it.target })
    }

    @Test
    fun moreServicesShowWhenTheCloudHasServicesBesideTheVoiceOnes() {
        signIn()
        val routes = routes()
        // single fails unless exactly one row carries this title, so a missing or duplicated More
        // Services row both fail here.
        val more = rows(showMeTab()).single { it.findViewById<TextView>(R.id.content).text == "More Services" }
        more.performClick()
        assertEquals(listOf("more_service"), routes.map { it.target })
        assertEquals(2, routes[0].params.getInt("extra_service_type"))
    }

    @Test
    fun theToolbarScanOpensTheScanner() {
        val routes = routes()
        // This time the toolbar list R.id.rv_menu is the one measured and laid out.
        val toolbar = showMeTab(R.id.rv_menu)
        toolbar.findViewById<View>(R.id.tv_menu_scan).performClick()
        assertEquals(listOf("scan"), routes.map { it.target })
        // The source marker is stored as the string "4", so it is read with getString.
        assertEquals("4", routes[0].params.getString("extra_source_from"))
    }

    @Test
    fun theTabShowsItsRedDotWhenAMessageIsNew() {
        PlatformStore.get().addMessage(MessageBean().apply {
            id = "me-news"; msgType = MessageType.MSG_NOTIFY.type; time = System.currentTimeMillis()
        })
        // The indicator is built without attaching the fragment; its first child is a FrameLayout
        // whose second child is the dot.
        val tab = PersonalTabGetterNew().getIndicatorView(activity) as LinearLayout
        val dot = (tab.getChildAt(0) as FrameLayout).getChildAt(1)
        // Right after the tab is built the dot is still hidden; it turns visible only after the
        // main looper runs, so the check for new messages is posted rather than done at once.
        assertEquals(View.GONE, dot.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, dot.visibility)
    }
}
