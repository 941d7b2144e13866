package com.calverex.smart.uibizcomponents

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.calverex.smart.api.MicroContext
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
}
