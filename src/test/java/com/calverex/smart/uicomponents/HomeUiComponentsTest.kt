/*
 * Builds home and personal-centre components on the test Application, calls their setters or
 * properties, and reads back child views found by tag or by resource id from the
 * native_uibizcomponents module. Two tests check wrappers: each exposes a delegate whose setters
 * show up in the wrapper's own view tree. The init hook prepares MicroContext and Fresco before
 * every test.
 */
package com.calverex.smart.uicomponents

import android.view.View
import android.widget.TextView
import com.calverex.smart.api.MicroContext
import com.calverex.smart.uibizcomponents.home.nav.ThingSceneNav
import com.calverex.smart.uibizcomponents.home.nav.UHomeNav
import com.calverex.smart.uibizcomponents.home.weather.ThingComfortableSpaceEmptyNative
import com.calverex.smart.uibizcomponents.home.weather.ThingHomeWeatherEmpty
import com.calverex.smart.uibizcomponents.oneClickGo.ThingOneClickGoItemView
import com.calverex.smart.uibizcomponents.oneClickGo.wrapper.OneClickGoItemViewWrapper
import com.calverex.smart.uibizcomponents.personalinfocard.ThingPersonalInfoCard
import com.calverex.smart.uibizcomponents.profilePicture.ThingProfilePictureView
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
        // Fresco's state is static, so the guard initialises it only once per JVM.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
    }

    @Test
    fun configuredComponentsDriveTheViewsOfTheirKeys() {
        val entry = ThingThirdPartyView(app)
        entry.setItemName("Voice assistant")
        entry.setShowArrowRightIcon(false)
        assertEquals("Voice assistant", entry.findViewWithTag<TextView>("A1").text.toString())
        // Turning the arrow off is expected to make the view tagged A3 GONE, so it takes no space.
        assertEquals(View.GONE, entry.findViewWithTag<View>("A3").visibility)

        val tile = ThingThirdPartySingleBView(app)
        val badge = tile.findViewWithTag<ThingBadge>("B3")
        // The badge starts gone and shows only once a badge name is set, with that name as its
        // text.
        assertEquals(View.GONE, badge.visibility)
        tile.setBadgeName("120")
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("120", badge.text.toString())
    }

    @Test
    fun personalCentreAndSceneCardComponents() {
        val profile = ThingProfilePictureView(app)
        profile.setNickName("Ann")
        // The test expects this empty nickname to leave "Ann" in place, so empty input does not
        // clear the field.
        profile.setNickName("")
        profile.shouldShowHeadPictureRedBadge(true)
        assertEquals("Ann", profile.tvNickname.text.toString())
        assertEquals(View.VISIBLE, profile.findViewWithTag<View>("E").visibility)

        val row = ThingPersonalInfoCard(app)
        row.setContent("Settings")
        row.shouldShowRedBadge(true)
        assertEquals("Settings", row.findViewWithTag<TextView>("B").text.toString())
        assertEquals(View.VISIBLE, row.findViewWithTag<View>("D").visibility)

        val card = ThingOneClickGoItemView(app)
        card.setTitle("Leave home")
        card.setActionNum("3 actions")
        assertEquals("Leave home", card.findViewWithTag<TextView>("C").text.toString())
        // The right-top icon carries its icon-font key as content description: the edit key by
        // default, the add key after setRightTopIcon(true).
        assertEquals("card_edit_IC3_N3", card.obtainRightTopIconTv().contentDescription)
        card.setRightTopIcon(true)
        assertEquals("smart_card_add_IC3_N1", card.obtainRightTopIconTv().contentDescription)
    }

    @Test
    fun homeNavAndWeatherCards() {
        val sceneNav = ThingSceneNav(app)
        sceneNav.setHomeName("My home")
        assertEquals("My home", sceneNav.getHomeName().toString())
        // The arrow view is expected to carry the drop-down arrow icon key as its content
        // description.
        assertEquals("input_arrow_down_IC3_N4", sceneNav.arrowIconView!!.contentDescription)

        val homeNav = UHomeNav(app)
        // The name is set through the delegate's home-nav object and read back by id from the
        // wrapper, so the delegate sits in the wrapper's view tree.
        homeNav.delegate!!.getHomeNav().setHomeName("Beach house")
        assertEquals("Beach house", homeNav.findViewById<TextView>(com.calverex.smart.native_uibizcomponents.R.id.name).text.toString())

        val weather = ThingHomeWeatherEmpty(app)
        // Assigning the welcomeText property is expected to fill the view tagged A.
        weather.welcomeText = "Good evening"
        assertEquals("Good evening", weather.findViewWithTag<TextView>("A").text.toString())

        val comfort = ThingComfortableSpaceEmptyNative(app)
        comfort.title = "Comfort"
        comfort.setNewTagVisible(true)
        assertEquals("Comfort", comfort.findViewById<TextView>(com.calverex.smart.native_uibizcomponents.R.id.tv_title).text.toString())
        assertEquals(View.VISIBLE, comfort.findViewById<View>(com.calverex.smart.native_uibizcomponents.R.id.im_new_tag).visibility)
    }

    @Test
    fun wrapperShowsTheNativeImplementationOfItsApi() {
        val wrapper = SceneRecommendTabViewWrapper(app)
        // The wrapper is expected to choose the native implementation as its delegate.
        assertTrue(wrapper.delegate is ThingNativeSceneRecommendTabView)
        wrapper.delegate!!.setSceneTitle("Good morning")
        assertEquals("Good morning", wrapper.findViewWithTag<TextView>("B").text.toString())

        val card = OneClickGoItemViewWrapper(app)
        card.delegate!!.setTitle("Movie night")
        assertEquals("Movie night", card.findViewWithTag<TextView>("C").text.toString())
    }
}
