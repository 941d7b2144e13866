/*
 * Exercises SceneDetailActivity end to end under Robolectric. Screens are opened through UrlRouter
 * routes and driven by clicking real views and dialogs, and the resulting scenes are read back
 * from the shared SceneTestHome. Helpers find views by type or text in a view tree, start
 * whichever activity a screen launched last and wait for it to finish, and save a scene from its
 * detail page. UI work is posted to the main looper, so each step waits through home.awaitMain
 * before the next click. The English qualifier makes text lookups such as "Save" and "Schedule"
 * match.
 */
package com.calverex.smart.scene.construct

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.construct.detail.ConditionDialogFragment
import com.calverex.smart.scene.construct.detail.SceneDetailActivity
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SceneDetailScreenTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own home, and
     * scenes and devices do not carry over between tests.
     */
    private val home = SceneTestHome()

    /**
     * Collects this view and every descendant that is an instance of type, depth-first with each
     * parent before its children. A view that is not a ViewGroup contributes only itself or
     * nothing. Hidden views are included, so callers that need visible ones filter on isShown.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)!!) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    /**
     * single throws when no button, or more than one button, carries the text, so a changed label
     * or a duplicate button fails the test at this point.
     */
    private fun View.button(text: String): Button = all(Button::class.java).single { it.text.toString() == text }

    /** Starts the screen that [from] started last, lets it do its work and finish. */
    private fun runNext(from: Activity, work: (Activity) -> Unit) {
        // nextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one launch. The recorded intent is passed to the new activity, so its extras arrive as
        // they would on a real launch.
        val next = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        work(activity)
        // The caller continues only once the started screen is finishing, so whatever that screen
        // does on the way out has run before the next step.
        home.awaitMain { activity.isFinishing }
    }

    @Test
    fun createsAnAutomationOnItsScreensWithATimerAndARunOfATapToRunScene() {
        home.scene("leave", automation = false)
        val start = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The createAuto route starts a detail screen for a new scene, and the intent it recorded
        // is replayed to build the activity under test.
        UrlRouter.execute(start, "createAuto")
        val detail = Robolectric.buildActivity(SceneDetailActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val page = detail.window.decorView

        // If: the add-condition sheet offers the home's kinds; the timer adds one at the picked time.
        page.button("Add a condition").performClick()
        // The sheet is a fragment whose view is created later, so the wait checks that the view
        // exists and not merely that the fragment is present.
        home.awaitMain { detail.supportFragmentManager.fragments.any { it is ConditionDialogFragment && it.view != null } }
        val sheet = detail.supportFragmentManager.fragments.filterIsInstance<ConditionDialogFragment>().single()
        val kinds = sheet.requireView().all(RecyclerView::class.java).single()
        // The wait covers both the adapter count and the laid-out children, because rows only
        // exist as clickable views after layout.
        home.awaitMain { (kinds.adapter?.itemCount ?: 0) > 0 && kinds.childCount > 0 }
        // The "Schedule" text sits inside a row. Walking up the parents until reaching the direct
        // child of the RecyclerView finds the row itself, and the row's click is what picks the
        // kind.
        kinds.all(View::class.java).first { (it as? android.widget.TextView)?.text == "Schedule" }.let { row ->
            generateSequence(row) { it.parent as? View }.first { it.parent === kinds }.performClick()
        }
        // Saving the timer screen as it opens adds one condition with whatever time it shows.
        runNext(detail) { it.findViewById<Button>(R.id.btnSave).performClick() }
        // A tapped condition opens its screen at its index.
        home.awaitMain { page.all(TextView::class.java).any { it.text.startsWith("Schedule") } }
        page.all(TextView::class.java).first { it.text.startsWith("Schedule") }.performClick()
        // The first condition passes its index 0 as extra_index. The default of -1 makes a missing
        // extra fail the assertion.
        assertEquals(0, shadowOf(detail).nextStartedActivity.getIntExtra("extra_index", -1))

        // Then: run the home's tap-to-run scene.
        page.button("Add an action").performClick()
        home.awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        val actionSheet = ShadowAlertDialog.getLatestAlertDialog()
        // Item index 1 is the entry whose screens lead to the ruleTrigger action asserted at the
        // end.
        shadowOf(actionSheet).clickOnItem(1)
        // Two screens nest here. The first lists action kinds, and its first row opens a scene
        // chooser. The chooser's save returns to the kinds screen, which is then finished by hand
        // so that runNext's wait on it ends.
        runNext(detail) { types ->
            val list = types.findViewById<ListView>(R.id.lvLinkage)
            home.awaitMain { list.adapter.count > 0 }
            shadowOf(list).performItemClick(0)
            runNext(types) { choose ->
                val scenes = choose.findViewById<ListView>(R.id.lvLinkage)
                home.awaitMain { scenes.adapter.count > 0 }
                shadowOf(scenes).performItemClick(0)
                choose.findViewById<Button>(R.id.btnSave).performClick()
            }
            types.finish()
        }

        // Save asks for the name first, then saves the scene.
        page.button("Save").performClick()
        // Two kinds of dialog appear in this flow. The name prompt is an AppCompat AlertDialog,
        // found through ShadowDialog, while the sheets are platform AlertDialogs, found through
        // ShadowAlertDialog.
        home.awaitMain { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val nameDialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        nameDialog.window!!.decorView.all(ThingCommonClearEditText::class.java).single().setEditTextStr("Morning")
        nameDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A new automation asks whether to enable it.
        home.awaitMain { ShadowAlertDialog.getLatestAlertDialog() !== actionSheet }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        home.awaitMain { detail.isFinishing }

        val saved = home.scenes().single { it.name == "Morning" }
        assertEquals(1, saved.conditions!!.size)
        // The timer left exactly one condition, and the single action runs the "leave" scene
        // through the ruleTrigger executor.
        assertEquals(listOf("ruleTrigger" to "leave"), saved.actions.map { it.actionExecutor to it.entityId })
    }

    /**
     * Takes the same route path as other edit flows but for an existing scene, named by the
     * sceneId extra.
     */
    private fun openByRoute(sceneId: String): SceneDetailActivity {
        val start = Robolectric.buildActivity(Activity::class.java).setup().get()
        UrlRouter.execute(start, "editScene", Bundle().apply { putString("sceneId", sceneId) })
        return Robolectric.buildActivity(SceneDetailActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    }

    private fun SceneDetailActivity.save() {
        // Only a shown "Save" view counts, because the page can hold hidden views with the same
        // text. The wait afterwards holds until the page finishes after saving.
        window.decorView.all(TextView::class.java).single { it.isShown && it.text.toString() == "Save" }.performClick()
        home.awaitMain { isFinishing }
    }

    @Test
    fun aLongPressRemovesAConditionAndAnActionFromTheScene() {
        home.device("lamp")
        home.device("fan")
        home.scene("morning", automation = true, "lamp", "fan").apply {
            // The page shows these condition names, and the long presses below find the rows by
            // them.
            conditions = mutableListOf<Any>(SceneCondition().apply { entityType = 3; entityName = "Sunrise" },
                SceneCondition().apply { entityType = 3; entityName = "Rain" })
            // Action names are built from the device ids, giving "Run lamp" and "Run fan" for the
            // lookups.
            actions.forEach { it.entityName = "Run ${it.entityId}" }
        }
        val detail = openByRoute("morning")
        val page = detail.window.decorView
        // Both targets are waited for before pressing, because the lists fill asynchronously.
        home.awaitMain { page.all(TextView::class.java).map { it.text.toString() }.containsAll(listOf("Rain", "Run fan")) }
        page.all(TextView::class.java).single { it.text.toString() == "Rain" }.performLongClick()
        page.all(TextView::class.java).single { it.text.toString() == "Run fan" }.performLongClick()
        // Removal is asynchronous, so the rows disappearing confirms that both long presses took
        // effect before saving.
        home.awaitMain { page.all(TextView::class.java).none { it.text.toString() in listOf("Rain", "Run fan") } }
        detail.save()
        val saved = home.scenes().single()
        // Only the pressed entries are removed: Sunrise and the lamp action remain.
        assertEquals(listOf("Sunrise"), saved.conditions!!.map { (it as SceneCondition).entityName })
        assertEquals(listOf("lamp"), saved.actions.map { it.entityId })
    }

    @Test
    fun theAddActionSheetAddsAMessagePush() {
        home.device("lamp")
        home.scene("leave", automation = false, "lamp").conditions = mutableListOf<Any>(SceneCondition().apply { entityType = 99 })
        val detail = openByRoute("leave")
        val page = detail.window.decorView
        home.awaitMain { page.all(Button::class.java).any { it.text.toString() == "Add an action" } }
        page.button("Add an action").performClick()
        home.awaitMain { ShadowAlertDialog.getLatestAlertDialog() != null }
        val sheet = ShadowAlertDialog.getLatestAlertDialog()
        // The item is looked up by its label, so the test does not depend on where Notification
        // sits in the sheet.
        shadowOf(sheet).clickOnItem(shadowOf(sheet).items.indexOf("Notification"))
        runNext(detail) { push ->
            SceneScreens.click(push, "App notification")
            SceneScreens.click(push, "Save")
        }
        home.awaitMain { page.all(TextView::class.java).any { it.text.toString() == "Notification" } }
        detail.save()
        // The push action is appended after the scene's existing device action.
        assertEquals(listOf("dpIssue", "appPushTrigger"), home.scenes().single().actions.map { it.actionExecutor })
    }

    @Test
    fun renamesAHomesSceneOpenedByItsRouteThenDeletesIt() {
        home.device("lamp")
        // A tap-to-run scene keeps its launch condition, as the add-scene guide gives it.
        home.scene("leave", automation = false, "lamp").conditions = mutableListOf<Any>(SceneCondition().apply { entityType = 99 })
        // Reopening from scratch each time means the second pass reads the renamed scene from the
        // home, not from the first activity's state.
        fun open(): SceneDetailActivity {
            val start = Robolectric.buildActivity(Activity::class.java).setup().get()
            UrlRouter.execute(start, "editScene", Bundle().apply { putString("sceneId", "leave") })
            return Robolectric.buildActivity(SceneDetailActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        }

        val detail = open()
        val name = detail.findViewById<TextView>(R.id.tvSceneName)
        // The title is waited for before clicking, because the scene loads asynchronously.
        home.awaitMain { name.text.toString() == "Scene leave" }
        name.performClick()
        val field = detail.findViewById<ThingCommonClearEditText>(R.id.etSceneName)
        home.awaitMain { field.isShown }
        field.setEditTextStr("Leave home")
        // The IME Done action commits the typed name and brings the title back, which the
        // following visibility wait detects.
        field.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        home.awaitMain { name.isShown }
        detail.window.decorView.all(TextView::class.java).single { it.isShown && it.text.toString() == "Save" }.performClick()
        home.awaitMain { detail.isFinishing }
        assertEquals("Leave home", home.scenes().single().name)

        val again = open()
        home.awaitMain { again.findViewById<TextView>(R.id.tvSceneName).text.toString() == "Leave home" }
        again.findViewById<View>(R.id.cellMoreSetting).performClick()
        home.awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val moreSettings = ShadowAlertDialog.getLatestAlertDialog()
        // The positive button of the more-settings dialog leads to a second confirmation. That
        // confirmation is waited for by identity and accepted, which deletes the scene.
        moreSettings.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        home.awaitMain { ShadowAlertDialog.getLatestAlertDialog() !== moreSettings }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        home.awaitMain { again.isFinishing }
        // After deletion the home has no scenes at all.
        assertEquals(emptyList<Any>(), home.scenes())
    }
}
