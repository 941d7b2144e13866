/*
 * Runs GeofencingModeActivity against the scene being edited. It checks that choosing "Leave home"
 * stores one geofence condition with its expression and display text. Reopening at index 0 must
 * show that choice checked, and switching to "Arrive home" must rewrite the same condition's
 * expression.
 */
package com.calverex.smart.scene.condition

import android.content.Intent
import android.widget.RadioButton
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity
import com.calverex.smart.scene.model.NormalScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class GeofenceConditionScreenTest {

    @Test
    fun leavingHomeIsSavedAsTheScenesGeofenceAndShowsWhenEditedAgain() {
        val home = SceneTestHome()
        // The scene is put in edit first; the screen writes its condition into it, and editedScene
        // reads it back.
        SceneScreens.edit(NormalScene().apply { name = "Away" })
        val adding = SceneScreens.start(GeofencingModeActivity::class.java)
        SceneScreens.click(adding, "Leave home")
        SceneScreens.click(adding, "Save")
        val saved = SceneScreens.editedScene().conditions!!.single()
        // Besides the entity type, the expression is checked as a nested list compared against
        // "exit".
        assertEquals(10, saved.entityType)
        assertEquals(listOf(listOf("\$action", "==", "exit")), saved.expr)
        assertEquals("Leave home", saved.exprDisplay)

        // "extra_index" 0 opens the screen on the condition just saved instead of adding a new
        // one.
        val editing = SceneScreens.start(GeofencingModeActivity::class.java, Intent().putExtra("extra_index", 0))
        val leave = SceneScreens.withText(SceneScreens.root(editing), "Leave home") as RadioButton
        // The radio button is only checked once loading on the main thread has finished, hence the
        // wait.
        home.awaitMain { leave.isChecked }
        SceneScreens.click(editing, "Arrive home")
        SceneScreens.click(editing, "Save")
        // Saving in edit mode replaces the single condition rather than adding a second one.
        assertEquals(listOf(listOf("\$action", "==", "enter")), SceneScreens.editedScene().conditions!!.single().expr)
    }
}
