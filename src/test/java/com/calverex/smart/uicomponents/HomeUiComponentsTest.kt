package com.calverex.smart.uicomponents

import android.view.View
import android.widget.TextView
import com.calverex.smart.api.MicroContext
import com.calverex.smart.uicomponents.scenerecommendtab.ThingNativeSceneRecommendTabView
import com.calverex.smart.uicomponents.scenerecommendtab.wrapper.SceneRecommendTabViewWrapper
import com.calverex.smart.uicomponents.thirdparty.ThingThirdPartyView
import com.calverex.smart.uicomponents.thirdpartysingleb.ThingThirdPartySingleBView
import com.calverex.smart.widget.ThingBadge
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeUiComponentsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        MicroContext.init(app)
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
    }

    @Test
    fun configuredComponentsDriveTheViewsOfTheirKeys() {
        val entry = ThingThirdPartyView(app)
        entry.setItemName("Voice assistant")
        entry.setShowArrowRightIcon(false)
        assertEquals("Voice assistant", entry.findViewWithTag<TextView>("A1").text.toString())
        assertEquals(View.GONE, entry.findViewWithTag<View>("A3").visibility)

        val tile = ThingThirdPartySingleBView(app)
        val badge = tile.findViewWithTag<ThingBadge>("B3")
        assertEquals(View.GONE, badge.visibility)
        tile.setBadgeName("120")
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("120", badge.text.toString())
    }

    @Test
    fun wrapperShowsTheNativeImplementationOfItsApi() {
        val wrapper = SceneRecommendTabViewWrapper(app)
        assertTrue(wrapper.delegate is ThingNativeSceneRecommendTabView)
        wrapper.delegate!!.setSceneTitle("Good morning")
        assertEquals("Good morning", wrapper.findViewWithTag<TextView>("B").text.toString())
    }
}
