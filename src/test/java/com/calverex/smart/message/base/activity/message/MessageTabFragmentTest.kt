/*
 * Checks that entering the message tab fragment marks the tab holding unread news with a dot and
 * switches the pager to that tab. A family message stamped with the current time is added first,
 * the fragment is committed into a bare activity, and onEnter is called by hand. The PagerTab is
 * found by searching the view tree rather than by id. The test expects three tabs, a dot on index
 * 1, and the pager on item 1.
 */
package com.calverex.smart.message.base.activity.message

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.message.R
import com.calverex.smart.sdk.bean.message.MessageBean
import com.calverex.smart.sdk.bean.message.MessageType
import com.calverex.smart.uispecs.component.tab.PagerTab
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
class MessageTabFragmentTest {

    /**
     * This runs a depth-first search and returns the first PagerTab under a view, or null if there
     * is none.
     */
    private fun findTab(view: View): PagerTab? = view as? PagerTab
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findTab(g.getChildAt(it)) } }

    @Test
    fun enteringTheTabShowsTheDotOfTheTabWithNewsAndOpensIt() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        PlatformStore.get().addMessage(MessageBean().apply {
            id = "tab-news"; msgType = MessageType.MSG_FAMILY.type; time = System.currentTimeMillis()
            msgTypeContent = "Home"; msgContent = "Ann joined"
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MessageTabFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onEnter()
        shadowOf(Looper.getMainLooper()).idle()

        val tab = findTab(fragment.requireView())!!
        assertEquals(3, tab.childCount)
        assertTrue(tab.isTabDotShown(1))
        assertEquals(1, fragment.requireView().findViewById<ViewPager>(R.id.vp_message).currentItem)
    }
}
