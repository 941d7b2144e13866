/*
 * Exercises TimerActivity with its repeat sub-screen TimerOptionActivity, passing the result
 * between them by hand. The first test saves 07:30 on weekdays, then reopens the condition by
 * index and changes the minute. The second test starts from a stored timer condition and checks
 * that a minute changed on screen survives recreate before saving. Both read the result from the
 * edited scene's single condition.
 */
package com.calverex.smart.scene.condition

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TimePicker
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.condition.timer.TimerOptionActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.SceneCondition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class TimerConditionScreenTest {

    @Test
    fun aTimeRepeatedOnWeekdaysIsSavedAsTheScenesConditionAndChangedWhenOpenedAgain() {
        val home = SceneTestHome()
        SceneScreens.edit(NormalScene().apply { name = "Wake up" })
        val timer = SceneScreens.start(TimerActivity::class.java)
        // The picker is set directly, without touch input, before the repeat screen is opened.
        timer.findViewById<TimePicker>(R.id.timePicker).apply { hour = 7; minute = 30 }

        timer.findViewById<android.view.View>(R.id.btnRepeat).performClick()
        // The option screen is not started automatically; the intent the timer asked to start for
        // a result is taken and then launched by hand.
        val repeat = shadowOf(timer).nextStartedActivityForResult.intent
        val option = SceneScreens.start(TimerOptionActivity::class.java, repeat)
        listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday").forEach { day ->
            (SceneScreens.withText(SceneScreens.root(option), day) as CheckBox).isChecked = true
        }
        SceneScreens.click(option, "Save")
        // The option screen's result code and intent are fed back to the timer. Without this, the
        // timer would keep its default repeat and the display would lack the days.
        shadowOf(timer).receiveResult(repeat, shadowOf(option).resultCode, shadowOf(option).resultIntent)

        SceneScreens.click(timer, "Save")
        // The display lists the chosen days in short form before the time, e.g. five days and 7:30
        // give "Mon Tue Wed Thu Fri 07:30".
        assertEquals("Mon Tue Wed Thu Fri 07:30", SceneScreens.editedScene().conditions!!.single().exprDisplay)

        // Index 0 opens the saved condition for editing.
        val editing = SceneScreens.start(TimerActivity::class.java, Intent().putExtra("extra_index", 0))
        val picker = editing.findViewById<TimePicker>(R.id.timePicker)
        // The picker is filled from the stored condition asynchronously, so the test waits for
        // 07:30 before changing it.
        home.awaitMain { picker.hour == 7 && picker.minute == 30 }
        picker.minute = 45
        SceneScreens.click(editing, "Save")
        // Only the minute changed, so the days must carry over: "…Fri 07:45".
        assertEquals("Mon Tue Wed Thu Fri 07:45", SceneScreens.editedScene().conditions!!.single().exprDisplay)
    }

    @Test
    fun aTimeChangedOnAnOpenedTimerSurvivesTurningTheDevice() {
        val home = SceneTestHome()
        SceneScreens.edit(NormalScene().apply {
            name = "Wake up"
            // The condition is stored with entity type 6 and an expression map holding a time and
            // a loops string.
            conditions = listOf(SceneCondition().apply { entityType = 6; expr = listOf(mapOf("time" to "07:30", "loops" to "0000000")) })
        })
        val screen = Robolectric.buildActivity(TimerActivity::class.java, Intent().putExtra("extra_index", 0)).setup()
        home.awaitMain { screen.get().findViewById<TimePicker>(R.id.timePicker).let { it.hour == 7 && it.minute == 30 } }
        // Picker minute is moved from 30 to 45 before the activity is recreated.
        screen.get().findViewById<TimePicker>(R.id.timePicker).minute = 45

        // recreate destroys the activity and builds a new one.
        screen.recreate()
        // The sleep gives background work started by the new activity time to finish, and idling
        // the main looper then runs whatever it posted. Saving earlier could read an unfinished
        // state.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        SceneScreens.click(screen.get(), "Save")
        // The saved time must be the 07:45 chosen before recreation, not the 07:30 stored in the
        // scene.
        assertEquals("07:45", (SceneScreens.editedScene().conditions!!.single().expr.single() as Map<*, *>)["time"])
    }
}
