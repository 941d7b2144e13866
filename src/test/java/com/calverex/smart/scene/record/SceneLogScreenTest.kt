/*
 * Runs a manual scene that has one online and one offline device, then walks the three log screens
 * in order: the list of runs, one run's actions, and the failed action's details. Each screen
 * starts from the intent the previous click fired, and its rows are read as the texts of each
 * RecyclerView child. The "en" qualifier fixes the English strings that the assertions compare.
 */
package com.calverex.smart.scene.record

import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
import com.calverex.smart.scene.record.exception.ExceptionDetailActivity
import com.calverex.smart.scene.record.list.SceneLogsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SceneLogScreenTest {

    /**
     * Reads only the children the list has already laid out, so callers first wait with awaitMain
     * until the expected rows are there.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { SceneScreens.texts(list.getChildAt(it)) }

    @Test
    fun theLogListsEachRunAndARunOpensWhatEachActionDidAndWhyOneFailed() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan").isOnline = false
        // Each action is renamed "Lamp " plus its device id, so the two actions read "Lamp lamp"
        // and "Lamp fan".
        home.scene("leave", automation = false, "lamp", "fan").actions.forEach { it.entityName = "Lamp ${it.entityId}" }
        // The cast fails the test if the scene can't be loaded; the run below then writes the log
        // that the screens show.
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, Dispatchers.IO)(home.homeId to "leave") as Result.Success }
        runBlocking { ExecuteManualUseCase(Dispatchers.IO)(scene.data) }

        val logs = SceneScreens.start(SceneLogsActivity::class.java)
        val logList = logs.findViewById<RecyclerView>(R.id.rv_logs)
        // The run's row is found by its "Scene leave" text, not by position.
        home.awaitMain { rows(logList).any { "Scene leave" in it } }
        val run = logList.getChildAt(rows(logList).indexOfFirst { "Scene leave" in it })
        // The last two texts of the row are the scene name and its status; the run counts as
        // "Failed" because the fan is offline.
        assertEquals(listOf("Scene leave", "Failed"), SceneScreens.texts(run).takeLast(2))
        run.performClick()

        // The detail screen is started with the very intent that the row click fired, so it gets
        // that run's extras.
        val detail = SceneScreens.start(SceneLogDetailActivity::class.java, shadowOf(logs).nextStartedActivity)
        val actionList = detail.findViewById<RecyclerView>(R.id.rv_logs)
        home.awaitMain { actionList.childCount == 2 }
        // Each action row ends with its own result: the lamp succeeded, and the offline fan gives
        // "Device offline".
        assertEquals(listOf(listOf("Lamp lamp", "Succeeded"), listOf("Lamp fan", "Device offline")), rows(actionList).map { it.takeLast(2) })

        // The failed action opens the run's kept details of it.
        actionList.getChildAt(1).performClick()
        val failure = SceneScreens.start(ExceptionDetailActivity::class.java, shadowOf(detail).nextStartedActivity)
        val failureList = failure.findViewById<RecyclerView>(R.id.rv_logs)
        home.awaitMain { failureList.childCount == 1 }
        assertEquals(listOf("Lamp fan", "Device offline"), rows(failureList).single().takeLast(2))
    }
}
