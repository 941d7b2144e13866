/*
 * Walks through WeatherListActivity into WeatherDetailActivity, whose intent is taken from the
 * list and started by hand. It checks that picking "Rainy" and saving returns RESULT_OK and stores
 * one condition comparing "$condition" with "rainy".
 */
package com.calverex.smart.scene.condition

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.weather.WeatherListActivity
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity
import com.calverex.smart.scene.model.NormalScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class WeatherConditionScreenTest {

    @Test
    fun aWeatherStateChosenFromTheListIsSavedAsTheScenesCondition() {
        val home = SceneTestHome()
        SceneScreens.edit(NormalScene().apply { name = "Rainy day" })

        val list = SceneScreens.start(WeatherListActivity::class.java)
        // The list fills asynchronously; "Weather" must be shown before it can be clicked.
        home.awaitMain { SceneScreens.withText(SceneScreens.root(list), "Weather") != null }
        SceneScreens.click(list, "Weather")
        // Clicking the row only records a start-for-result; the intent is reused below to open the
        // detail screen.
        val opened = shadowOf(list).nextStartedActivityForResult.intent
        assertEquals(WeatherDetailActivity::class.java.name, opened.component!!.className)

        val detail = SceneScreens.start(WeatherDetailActivity::class.java, opened)
        // Weather states load after the screen starts, so the test waits for "Rainy" to appear.
        home.awaitMain { SceneScreens.withText(SceneScreens.root(detail), "Rainy") != null }
        SceneScreens.click(detail, "Rainy")
        SceneScreens.click(detail, "Save")
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        val condition = SceneScreens.editedScene().conditions!!.single()
        // The saved expression compares the weather value in lower case, though the label shows
        // "Rainy".
        assertEquals(listOf(listOf("\$condition", "==", "rainy")), condition.expr)
    }
}
