/*
 * Drives DelayActivity over the shared edit draft from SceneScreens. The first pass adds a delay
 * after an existing dpIssue action; the second reopens that delay by its index and changes it in
 * place, so the draft still holds two actions.
 */
package com.calverex.smart.scene.action

import android.content.Intent
import android.widget.NumberPicker
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.delay.DelayActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class DelayActionScreenTest {

    /** Turns the picker to the value as a swipe does, telling its listener. */
    private fun turn(picker: NumberPicker, value: Int) {
        // setValueInternal with notify set is reached by reflection because NumberPicker's public
        // setValue does not call the value-change listener.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, value, true)
    }

    @Test
    fun aDelayIsAddedBetweenTheActionsAndChangedWhenOpenedAgain() {
        // Signs in and makes a home current; its awaitMain is used when the second screen loads.
        val home = SceneTestHome()
        SceneScreens.edit(NormalScene().apply {
            name = "Leave"
            actions = listOf(SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to false) })
        })
        val adding = SceneScreens.start(DelayActivity::class.java)
        turn(adding.findViewById(R.id.npMinutes), 1)
        turn(adding.findViewById(R.id.npSeconds), 30)
        SceneScreens.click(adding, "Save")
        // Saving appends the delay after the dpIssue action.
        assertEquals(listOf("dpIssue", "delay"), SceneScreens.editedScene().actions!!.map { it.actionExecutor })

        // extra_edit_index 1 opens the delay saved above instead of adding a new one.
        val editing = SceneScreens.start(DelayActivity::class.java, Intent().putExtra("extra_edit_index", 1))
        // The pickers load the saved delay asynchronously, so the test waits for seconds to show
        // 30 before turning hours.
        home.awaitMain { editing.findViewById<NumberPicker>(R.id.npSeconds).value == 30 }
        turn(editing.findViewById(R.id.npHours), 1)
        SceneScreens.click(editing, "Save")
        val actions = SceneScreens.editedScene().actions!!
        assertEquals(2, actions.size)
        // Only hours changed and the delay was replaced rather than added: two actions, reading 1
        // h, 1 min, 30 s.
        assertEquals(listOf("1", "1", "30"), listOf("hours", "minutes", "seconds").map { actions[1].executorProperty!![it].toString() })
    }
}
