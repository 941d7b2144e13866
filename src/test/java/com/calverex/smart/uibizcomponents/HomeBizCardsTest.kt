package com.calverex.smart.uibizcomponents

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.calverex.smart.api.MicroContext
import androidx.recyclerview.widget.RecyclerView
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
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun init() {
        MicroContext.init(app)
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
    }

    private fun View.text(tag: String) = findViewWithTag<TextView>(tag).text.toString()

    @Test
    fun weatherCardsShowTemperatureDashboardsAndTheWeather() {
        val weather = ThingHomeWeather(app)
        weather.setTemperature("26°")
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
            if (animation.composition == null) Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(animation.composition != null)
        weather.clearDashboardInfo(0)
        assertEquals("", weather.text("C"))

        val comfort = ThingComfortableSpace(app)
        comfort.setTitle("Living room")
        comfort.setNewTagVisible(true)
        comfort.setDashboardInfo("CO2", "400", 2)
        assertEquals("Living room", comfort.text("J"))
        assertEquals(View.VISIBLE, comfort.findViewWithTag<View>("K").visibility)
        assertEquals("400", comfort.text("F"))

        val wrapper = ThingHomeWeatherWrapper(app)
        assertTrue(wrapper.delegate is ThingHomeWeatherNative)
        wrapper.delegate!!.setTemperature("18°")
        assertEquals("18°", wrapper.text("A"))
    }

    @Test
    fun deviceCardsShowTheDeviceAndPassTapsOn() {
        val taps = mutableListOf<String>()
        val grid = ThingHomeDeviceCard2(app)
        grid.getUiConfig().apply {
            deviceNameViewText = "Lamp"
            roomViewText = "Kitchen"
            switchViewIconFontKey = "power_IC3_N1"
            switchViewClickListener = View.OnClickListener { taps += "switch" }
        }
        assertEquals("Lamp", grid.text("C"))
        assertEquals("Kitchen", grid.text("E"))
        assertEquals(View.GONE, grid.getViewByCode("I")!!.visibility)
        grid.getViewByCode("B")!!.performClick()
        assertEquals("power_IC3_N1", grid.getViewByCode("B")!!.contentDescription)

        val linear = ThingHomeDeviceLinearCard(app)
        linear.getUiConfig().apply {
            devFunctionRecyclerViewData = listOf(HomeDeviceFunctionDataBean("1", "Brightness", "80%"), HomeDeviceFunctionDataBean("2", "Mode", "Read"))
            deviceFunctionItemClickListener = OnDeviceFunctionClickListener { taps += it.dpId }
            recommendSceneViewVisible = View.VISIBLE
            recommendSceneViewText = "Good night"
        }
        linear.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        linear.layout(0, 0, 1080, linear.measuredHeight)
        val list = linear.getViewByCode("J") as RecyclerView
        assertEquals(2, list.childCount)
        assertEquals("Mode Read", (list.getChildAt(1) as TextView).text.toString())
        list.getChildAt(1).performClick()
        assertEquals(listOf("switch", "2"), taps)

        val small = ThingSmallDeviceCardNativeView(app)
        small.getUiConfig().deviceNameViewText = "Fan"
        assertEquals("Fan", (small.getViewByCode("C") as TextView).text.toString())
        val large = ThingLargeDeviceCardNativeView(app)
        large.getUiConfig().statusViewText = "On"
        assertEquals("On", (large.getViewByCode("F") as TextView).text.toString())
    }
}
