/*
 * Builds home-screen business components on the test Application, drives them through setters or
 * their UI config, and reads back the child views they fill. Children are found by tag through the
 * text helper and findViewWithTag, or by code string through getViewByCode, so the assertions fix
 * which child each setter writes. The init hook prepares MicroContext and Fresco before every
 * test. The pager helper supplies titled pages that the tab components turn into tabs. Clicks are
 * recorded in local lists or counters so taps can be checked in order.
 */
package com.calverex.smart.uibizcomponents

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.calverex.smart.api.MicroContext
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calverex.smart.uibizcomponents.homeRoomTab.ThingHomeRoomTab
import com.calverex.smart.uibizcomponents.recommendCard.ThingNativeRecommendCardItemView
import com.calverex.smart.uibizcomponents.recommendCard.wrapper.RecommendCardItemWrapper
import com.calverex.smart.uibizcomponents.scenesTab.ThingNativeSceneScenesTab
import com.calverex.smart.uibizcomponents.homeRoomTab.ThingHomeRoomTabNative
import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils
import com.calverex.smart.widget.ThingTabs
import com.calverex.smart.uibizcomponents.home.devicecard.ThingHomeDeviceCard2
import com.calverex.smart.uibizcomponents.home.devicecard.ThingLargeDeviceCardNativeView
import com.calverex.smart.uibizcomponents.home.devicecard.ThingSmallDeviceCardNativeView
import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.calverex.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener
import com.calverex.smart.uibizcomponents.homedevicelinearcard.ThingHomeDeviceLinearCard
import com.calverex.smart.uibizcomponents.home.weather.ThingComfortableSpace
import com.calverex.smart.uibizcomponents.home.weather.ThingHomeWeather
import com.calverex.smart.uibizcomponents.home.weather.ThingHomeWeatherNative
import com.calverex.smart.uibizcomponents.home.weather.wrapper.ThingHomeWeatherWrapper
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeBizCardsTest {
    /**
     * JUnit makes a new instance for each test method, so each test reads the Application
     * Robolectric made for that test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        MicroContext.init(app)
        // Fresco's state is static, so the guard initialises it only once however many tests run
        // in this JVM.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
    }

    /**
     * Finds a descendant TextView by tag and returns its text as a String; a tag that matches
     * nothing ends in a NullPointerException.
     */
    private fun View.text(tag: String) = findViewWithTag<TextView>(tag).text.toString()

    @Test
    fun weatherCardsShowTemperatureDashboardsAndTheWeather() {
        val weather = ThingHomeWeather(app)
        weather.setTemperature("26°")
        // The assertions below expect the first pair's name under tag C and the second pair's
        // value under tag D.
        weather.setDashboardInfos(listOf("Humidity" to "40%", "PM2.5" to "12"))
        weather.setWeatherInfo("clear", null)
        assertEquals("26°", weather.text("A"))
        assertEquals("Humidity", weather.text("C"))
        assertEquals("12", weather.text("D"))
        assertEquals("|", weather.text("LINE1"))
        assertEquals(View.VISIBLE, weather.findViewWithTag<View>("H").visibility)
        val animation = weather.getChildAt(0) as LottieAnimationView
        assertEquals(View.VISIBLE, animation.visibility)
        // The animation loads off the main thread and is handed back to it.
        repeat(100) {
            // Each pass sleeps 20 ms only while no composition has arrived, then idles the main
            // looper so a posted result is delivered; 100 passes cap the wait at about 2 seconds
            // of sleep before the assertion.
            if (animation.composition == null) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(animation.composition != null)
        // Clearing slot 0 empties the first dashboard name, which is the text under tag C.
        weather.clearDashboardInfo(0)
        assertEquals("", weather.text("C"))

        val comfort = ThingComfortableSpace(app)
        comfort.setTitle("Living room")
        comfort.setNewTagVisible(true)
        // With index 2, the test expects the value under tag F.
        comfort.setDashboardInfo("CO2", "400", 2)
        assertEquals("Living room", comfort.text("J"))
        assertEquals(View.VISIBLE, comfort.findViewWithTag<View>("K").visibility)
        assertEquals("400", comfort.text("F"))

        val wrapper = ThingHomeWeatherWrapper(app)
        // The delegate is chosen at construction, and text set on it is found from the wrapper, so
        // the delegate sits inside the wrapper's view tree.
        assertTrue(wrapper.delegate is ThingHomeWeatherNative)
        wrapper.delegate!!.setTemperature("18°")
        assertEquals("18°", wrapper.text("A"))
    }

    @Test
    fun deviceCardsShowTheDeviceAndPassTapsOn() {
        val taps = mutableListOf<String>()
        val grid = ThingHomeDeviceCard2(app)
        // Properties assigned on the UI config are expected to show at once in the card's views,
        // with no separate refresh call.
        grid.getUiConfig().apply {
            deviceNameViewText = "Lamp"
            roomViewText = "Kitchen"
            switchViewIconFontKey = "power_IC3_N1"
            switchViewClickListener = View.OnClickListener { taps += "switch" }
        }
        assertEquals("Lamp", grid.text("C"))
        assertEquals("Kitchen", grid.text("E"))
        assertEquals(View.GONE, grid.getViewByCode("I")!!.visibility)
        // This click adds "switch" to taps, the first of the two entries checked after the linear
        // card's row tap.
        grid.getViewByCode("B")!!.performClick()
        // The icon-font key assigned to the switch view comes back as its content description.
        assertEquals("power_IC3_N1", grid.getViewByCode("B")!!.contentDescription)

        val linear = ThingHomeDeviceLinearCard(app)
        linear.getUiConfig().apply {
            devFunctionRecyclerViewData = listOf(HomeDeviceFunctionDataBean("1", "Brightness", "80%"), HomeDeviceFunctionDataBean("2", "Mode", "Read"))
            deviceFunctionItemClickListener = OnDeviceFunctionClickListener { taps += it.dpId }
            recommendSceneViewVisible = View.VISIBLE
            recommendSceneViewText = "Good night"
        }
        // An exact width of 1080 with an unspecified height, followed by layout, makes the
        // RecyclerView create its item views; without layout it would have no children to count.
        linear.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        linear.layout(0, 0, 1080, linear.measuredHeight)
        val list = linear.getViewByCode("J") as RecyclerView
        assertEquals(2, list.childCount)
        // Each row is expected to join the function name and value with a space, so the second
        // bean gives "Mode Read".
        assertEquals("Mode Read", (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        // Tapping the second row hands its bean to the listener, which records dpId "2" after the
        // earlier "switch".
        assertEquals(listOf("switch", "2"), taps)

        val small = ThingSmallDeviceCardNativeView(app)
        small.getUiConfig().deviceNameViewText = "Fan"
        assertEquals("Fan", (small.getViewByCode("C") as TextView).text.toString())
        val large = ThingLargeDeviceCardNativeView(app)
        large.getUiConfig().statusViewText = "On"
        assertEquals("On", (large.getViewByCode("F") as TextView).text.toString())
    }

    /**
     * Builds a ViewPager whose adapter has one page per title; each page is a bare View added to
     * the container and returned as its own key, which is why isViewFromObject compares by
     * identity.
     */
    private fun pager(titles: List<String>) = ViewPager(app).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = titles.size
            override fun isViewFromObject(view: View, any: Any) = view === any
            override fun getPageTitle(position: Int) = titles[position]
            override fun instantiateItem(container: ViewGroup, position: Int): Any = View(app).also { container.addView(it) }
        }
    }

    @Test
    fun roomTabsShowOneTabPerRoomAndTheAllRoomsAction() {
        val pager = pager(listOf("All", "Kitchen", "Bedroom"))
        var actions = 0
        val tab = ThingHomeRoomTab(app)
        tab.getHomeRoomTab().setViewPager(pager)
        tab.getHomeRoomTab().setOnActionClickListener { actions++ }
        // One tab view is expected per pager title, so three titles give three children.
        val titles = tab.mTab!!
        assertEquals(3, titles.childCount)
        assertEquals("Kitchen", (titles.getChildAt(1) as TextView).text.toString())
        // The more icon forwards its click to the action listener set on the inner room tab.
        tab.mMoreIcon.performClick()
        assertEquals(1, actions)

        val native = ThingHomeRoomTabNative(app)
        native.getHomeRoomTab().setViewPager(pager)
        val nativeTabs = native.findViewById<ThingTabs>(com.calverex.smart.native_uibizcomponents.R.id.tabs)
        assertEquals(3, nativeTabs.childCount)
        // Assigning wrap-content params is expected to come back with a fixed height equal to the
        // pixel value of the P4+P6+P4 expression.
        native.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        assertEquals(UIBizComponentUtils.calculateDimenExpressionPixel("P4+P6+P4").toInt(), native.layoutParams.height)
    }

    @Test
    fun nativeSceneTabsTakeTheirThemedPaddingAndMoreIcon() {
        val tab = ThingNativeSceneScenesTab(app)
        var more = 0
        tab.setMoreOnClickListener { more++ }
        tab.setViewPager(pager(listOf("Tap-to-run", "Automation")))
        val titles = tab.findViewById<ThingTabs>(com.calverex.smart.native_uibizcomponents.R.id.tab)
        assertEquals(2, titles.childCount)
        // The second tab's left padding is expected to equal the pixels of the P6 expression.
        assertEquals(UIBizComponentUtils.calculateDimenExpressionPixel("P6").toInt(), titles.getChildAt(1).paddingLeft)
        assertEquals("segement_more_IC3_N3", tab.obtainMoreIcon().contentDescription)
        tab.obtainMoreIcon().performClick()
        assertEquals(1, more)
    }

    @Test
    fun recommendCardWrapperShowsTheNativeCard() {
        val wrapper = RecommendCardItemWrapper(app)
        val card = wrapper.delegate as ThingNativeRecommendCardItemView
        // The card is a direct child of the wrapper, so findViewById on the wrapper reaches its
        // title and hot-count views.
        assertTrue(card.parent === wrapper)
        card.setTitle("Wake up gently")
        card.setHotCount("1.2k")
        val texts = listOf(com.calverex.smart.native_uibizcomponents.R.id.tv_title, com.calverex.smart.native_uibizcomponents.R.id.tv_hot_count)
            .map { wrapper.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Wake up gently", "1.2k"), texts)
    }
}
