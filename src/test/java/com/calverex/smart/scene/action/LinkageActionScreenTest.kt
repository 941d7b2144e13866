/*
 * Drives the linkage screens of a tap-to-run scene. LinkageTypeListActivity lists the kinds of
 * linkage, each with a count of scenes already chosen, and tapping a kind starts
 * ChooseLinkageActivity, which the test then starts itself from the recorded intent. Rows are read
 * from the ListView adapter's items rather than from views, so no layout is needed, and awaitMain
 * waits while each list loads.
 */
package com.calverex.smart.scene.action

import android.widget.ListView
import android.widget.TextView
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity
import com.calverex.smart.scene.action.linkage.LinkageTypeListActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class LinkageActionScreenTest {

    /**
     * Uses each adapter item's toString, which the assertions expect to match the row's title.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    private fun tap(list: ListView, row: String) {
        val position = rows(list).indexOf(row)
        // performItemClick with a freshly made row view calls the list's item listener as a tap
        // would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    @Test
    fun theTapToRunScenesChosenReplaceTheEarlierChoiceAmongTheActions() {
        val home = SceneTestHome()
        home.device("lamp")
        // Three tap-to-run scenes, each acting on the lamp; self is the scene being edited.
        listOf("self", "leave", "read").forEach { home.scene(it, automation = false, "lamp") }
        SceneScreens.edit(NormalScene().apply {
            id = "self"
            name = "Leave home"
            actions = listOf("dpIssue" to "lamp", "ruleTrigger" to "leave").map { (executor, entity) ->
                SceneAction().apply { actionExecutor = executor; entityId = entity }
            }
        })
        val kinds = SceneScreens.start(LinkageTypeListActivity::class.java, LinkageTypeListActivity.intent(home.app, SceneType.SCENE_TYPE_MANUAL))
        val kindList = kinds.findViewById<ListView>(R.id.lvLinkage)
        home.awaitMain { rows(kindList).isNotEmpty() }
        // The count comes from the draft's single ruleTrigger action, which points at leave.
        tap(kindList, "Run a tap-to-run scene (1 chosen)")
        // Robolectric records the started intent instead of launching it, so the test starts the
        // next screen with that intent.
        val opened = shadowOf(kinds).nextStartedActivity
        assertEquals(ChooseLinkageActivity::class.java.name, opened.component!!.className)

        val choose = SceneScreens.start(ChooseLinkageActivity::class.java, opened)
        val sceneList = choose.findViewById<ListView>(R.id.lvLinkage)
        // The edited scene self is left out of the choices.
        home.awaitMain { rows(sceneList) == listOf("Scene leave", "Scene read") }
        tap(sceneList, "Scene leave")
        // The first tap unselects leave, chosen earlier, and the second selects read.
        tap(sceneList, "Scene read")
        SceneScreens.click(choose, "Save")
        // The dpIssue action stays first, and the ruleTrigger now points at read alone.
        assertEquals(listOf("dpIssue" to "lamp", "ruleTrigger" to "read"),
            SceneScreens.editedScene().actions!!.map { it.actionExecutor to it.entityId })
    }

    @Test
    fun withNoOtherTapToRunSceneTheChoiceSaysThereAreNone() {
        val home = SceneTestHome()
        // Only the edited scene exists and the draft has no actions, so there is nothing else to
        // choose.
        home.scene("self", automation = false)
        SceneScreens.edit(NormalScene().apply { id = "self"; name = "Leave home" })
        val kinds = SceneScreens.start(LinkageTypeListActivity::class.java, LinkageTypeListActivity.intent(home.app, SceneType.SCENE_TYPE_MANUAL))
        val kindList = kinds.findViewById<ListView>(R.id.lvLinkage)
        home.awaitMain { rows(kindList).isNotEmpty() }
        // With none chosen, the row title carries no count.
        tap(kindList, "Run a tap-to-run scene")

        val choose = SceneScreens.start(ChooseLinkageActivity::class.java, shadowOf(kinds).nextStartedActivity)
        val empty = choose.findViewById<TextView>(R.id.tvLinkageEmpty)
        // The empty text becomes visible only once loading finishes, so the test waits for it.
        home.awaitMain { empty.isShown }
        assertEquals("No scenes to choose", empty.text.toString())
    }
}
