/*
 * Tests the personal-center plug service found through serviceOf. gotoPersonalCenter must send
 * exactly one route, to "home" with tab "thing_personal". Tab listeners must hear enter and leave
 * from PersonalTabGetterNew only while they are registered.
 */
package com.calverex.smart.personal

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.api.service.RedirectService
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.personal.center.plug.api.IPlugPersonalCenterService
import com.calverex.smart.personal.center.plug.api.listener.ITabChangeListener
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PersonalCenterPlugServiceImplTest {

    /**
     * The non-null assertion fails when the test class is constructed if no implementation is
     * registered.
     */
    private val service = serviceOf<IPlugPersonalCenterService>()!!

    @Test
    fun gotoPersonalCenterOpensTheHomeOnTheMeTab() {
        val routes = mutableListOf<UrlBuilder>()
        // The interceptor records every UrlBuilder that is routed, and single() below needs
        // exactly one.
        MicroServiceManager.getInstance().findServiceByInterface<RedirectService>(RedirectService::class.java.name)
            .registerUrlInterceptor { builder: UrlBuilder, _ -> routes.add(builder) }
        service.gotoPersonalCenter(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        assertEquals("home", routes.single().target)
        assertEquals("thing_personal", routes.single().params.getString("tab"))
    }

    @Test
    fun tabListenersHearTheMeTabUntilTheyUnregister() {
        val heard = mutableListOf<String>()
        val listener = object : ITabChangeListener {
            override fun onTabEnter() {
                heard.add("enter")
            }

            override fun onTabLeave() {
                heard.add("leave")
            }
        }
        service.registerTabChangeListener(listener)
        val tab = PersonalTabGetterNew()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(activity.application)
        val fragment: Fragment = tab.fragment
        // commitNow adds the fragment synchronously, so it is attached before onEnter is called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        tab.onEnter()
        tab.onLeave()
        service.unregisterTabChangeListener(listener)
        // After unregistering, this onEnter adds nothing, so the list keeps only two entries.
        tab.onEnter()
        assertEquals(listOf("enter", "leave"), heard)
    }
}
