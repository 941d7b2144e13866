/*
 * Checks the voice-assistant cells of the Me tab. Two third-party entries are put into
 * SpeechSkillAuthManager before the tab is built, and a RedirectService interceptor records each
 * route. After layout the test collects every TextView in the list by walking the view tree, then
 * clicks the Alexa cell's container and expects a thingweb route whose Uri starts with the entry's
 * url followed by a clientId query.
 */
package com.calverex.smart.personal.center.plug

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.api.service.RedirectService
import com.calverex.smart.personal.PersonalTabGetterNew
import com.calverex.smart.speech.skill.auth.manager.SpeechSkillAuthManager
import com.calverex.smart.speech.skill.auth.manager.bean.ThirdPartyInfoBean
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThirdServiceCellTest {

    /**
     * Depth-first walk returning every TextView under this view in child order; a TextView has no
     * children to visit because it is not a ViewGroup.
     */
    private fun View.texts(): List<TextView> = when (this) {
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        is TextView -> listOf(this)
        else -> emptyList()
    }

    /**
     * Each entry is in group 1 with isNeedDeal set, and uses its title as both nameKey and remark.
     */
    private fun voiceService(title: String, key: String, link: String) = SpeechSkillAuthManager.putThirdParty(ThirdPartyInfoBean().apply {
        group = 1; nameKey = title; remark = title; attributeKey = key; url = link; isNeedDeal = true
    })

    @Test
    fun theVoiceServicesShowInARowAndOpenTheirPages() {
        voiceService("Alexa", "ECHO_SUPPORT", "https://voice.test/alexa")
        voiceService("Google Assistant", "GOOGLE_HOME_SUPPORT", "https://voice.test/google")
        // The interceptor is added before the fragment exists, so the click's route is caught.
        val routes = mutableListOf<UrlBuilder>()
        MicroServiceManager.getInstance().findServiceByInterface<RedirectService>(RedirectService::class.java.name)
            .registerUrlInterceptor { builder: UrlBuilder, next -> routes.add(builder); next.onContinue(builder) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.application)
        val fragment = PersonalTabGetterNew().fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)

        // isShown drops name views that are hidden themselves or inside a hidden parent;
        // containsAll lets other shown names sit beside the two.
        val names = list.texts().filter { it.id == R.id.tv_name && it.isShown }.map { it.text.toString() }
        // The found names become the failure message, so a failing run shows what the row held.
        assertTrue(names.toString(), names.containsAll(listOf("Alexa", "Google Assistant")))
        // The clickable cell is the name's grandparent, so the click goes there, not to the
        // TextView.
        val alexa = list.texts().first { it.id == R.id.tv_name && it.text.toString() == "Alexa" }
        (alexa.parent.parent as View).performClick()
        assertEquals("thingweb", routes.last().target)
        // The Uri keeps the given url and adds a clientId query, so only the prefix is compared.
        assertTrue(routes.last().params.getString("Uri")!!.startsWith("https://voice.test/alexa?clientId="))
    }
}
