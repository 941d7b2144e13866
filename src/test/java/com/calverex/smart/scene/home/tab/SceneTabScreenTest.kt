/*
 * Runs the scene tab as a user sees it. TabHost hosts the fragment that SceneHomeService supplies
 * through MicroServiceManager. The tests find views by their text, tap the nearest clickable
 * ancestor, and open started activities by hand from Robolectric's shadow. texts gathers every
 * TextView's text depth-first, withText returns the first TextView with an exact text, and
 * allFragments walks child fragment managers so nested fragments such as the manual list and the
 * run-result dialog can be found. The four tests cover an invalid scene reaching the invalid
 * dialog, a store recommendation saved into the list with its colour, a recreation that does not
 * double rows, and a run with an offline device.
 */
package com.calverex.smart.scene.home.tab

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.business.service.SceneHomeService
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.execute.ExecuteResultFragment
import com.calverex.smart.scene.home.invalid.SceneInvalidDialogActivity
import com.calverex.smart.scene.home.optimize.OptimizeManualListFragment
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SceneTabScreenTest {

    /** The platform's home screen that holds the tabs, with the app's Hilt activity component. */
    class TabHost : AppCompatActivity(), GeneratedComponentManagerHolder {
        /**
         * Created lazily on first use, once the activity exists, since ActivityComponentManager is
         * given the activity itself.
         */
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
        /**
         * Wraps the default factory with Hilt's activity factory, so view models asked for by this
         * activity and its fragments come from Hilt.
         */
        override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
            DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns null when nothing matches. A TextView with other text ends the search on that
     * branch, since a TextView is not a ViewGroup.
     */
    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    /**
     * Each fragment comes before the fragments in its own child manager, so lastOrNull and
     * singleOrNull below see nested fragments too.
     */
    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun tab(): Pair<TabHost, View> {
        val host = Robolectric.buildActivity(TabHost::class.java).setup().get()
        // Looks up the tab fragment through the service interface, the same way the platform
        // would, instead of constructing it directly.
        val tab = MicroServiceManager.getInstance().findServiceByInterface<SceneHomeService>(SceneHomeService::class.java.name)
            .providerSceneHomeFragment()
        // commitNow attaches the fragment before this returns. The decor view is handed back
        // because all the text helpers search from it.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to host.window.decorView
    }

    /**
     * Starts at the TextView with the text and walks up through parents to the first view with a
     * click listener. It throws if the text is missing or if no ancestor is clickable.
     */
    private fun View.tap(text: String) =
        generateSequence(withText(text)!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    @Test
    fun aSceneSavedWithoutAColourShowsInTheInvalidList() {
        val home = SceneTestHome()
        // A scene saved with one dpIssue action on the entity "removed", for which no device
        // exists, and with no colour set. Its callback is ignored, so the test learns of the save
        // only through the page.
        home.sceneService.basicService().saveScene(home.homeId, NormalScene().apply {
            name = "Gone lamp"
            actions = listOf(SceneAction().apply { actionExecutor = "dpIssue"; entityId = "removed" })
        }, object : IResultCallback<NormalScene> {
            override fun onSuccess(result: NormalScene) {}
            override fun onError(errorCode: String?, errorMessage: String?) {}
        })
        val (host, page) = tab()
        // Waits for a caption starting with "1 scene" and taps it. The home holds one scene, the
        // invalid one saved above.
        home.awaitMain { texts(page).any { it.startsWith("1 scene") } }
        page.tap(texts(page).first { it.startsWith("1 scene") })
        // Robolectric records started activities without launching them, so the recorded intent is
        // built into SceneInvalidDialogActivity here. The wait then expects the scene's name in
        // it.
        val invalid = Robolectric.buildActivity(SceneInvalidDialogActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        home.awaitMain { "Gone lamp" in texts(invalid.window.decorView) }
    }

    @Test
    fun theTabListsTheStoresRecommendationsAndATapOpensOne() {
        val home = SceneTestHome()
        home.device("lamp")
        PlatformStore.get().putRecommendScene(home.homeId, RecommendScene().apply {
            id = 11; name = "Good morning"; recommendId = "r11"; sceneType = SceneType.SCENE_TYPE_MANUAL.type; color = "#FF8800"
            actions = listOf(SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to true) })
        })
        val (host, page) = tab()
        // The list's rows follow its empty view: the list is scrolled to them.
        val list = { allFragments(host.supportFragmentManager).filterIsInstance<OptimizeManualListFragment>().lastOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.rv_normal_linkage) }
        // Three adapter items must exist before the list can scroll to the last one, at index 2.
        home.awaitMain { list()?.adapter?.itemCount == 3 }
        list()!!.scrollToPosition(2)
        home.awaitMain { "Good morning" in texts(page) }
        page.tap("Good morning")
        val next = shadowOf(host).nextStartedActivity
        // Tapping the recommendation must start RecommendDetailActivity, and the class name is
        // checked before that activity is built.
        assertEquals(RecommendDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(RecommendDetailActivity::class.java, next).setup().get()
        home.awaitMain { "Good morning" in texts(detail.window.decorView) }

        // Saved, it is the home's tap-to-run scene, on a card of the recommendation's colour.
        detail.window.decorView.tap("Save")
        // The wait needs both the detail screen finishing and the first row of the list showing "1
        // actions", so the save has reached the list.
        home.awaitMain { detail.isFinishing && list()?.getChildAt(0)?.let { "1 actions" in texts(it) } == true }
        val row = list()!!.getChildAt(0)
        // The row's texts in depth-first order: a "●" mark, the name, then the action count.
        assertEquals(listOf("●", "Good morning", "1 actions"), texts(row))
        val card = generateSequence(row.withText("Good morning")!!) { it.parent as? View }.first { it.hasOnClickListeners() }
        // 0xFFFF8800 is #FF8800 with full alpha. The background is cast to ColorDrawable, so a
        // card drawn another way fails here.
        assertEquals(0xFFFF8800.toInt(), (card.background as ColorDrawable).color)
    }

    @Test
    fun afterTurningThePhoneEachPageShowsItsScenesOnce() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("leave", automation = false, "lamp")
        home.scene("sunset", automation = true, "lamp")
        // The controller is kept, unlike in tab(), so the same activity can be recreated later.
        val controller = Robolectric.buildActivity(TabHost::class.java).setup()
        val tab = MicroServiceManager.getInstance().findServiceByInterface<SceneHomeService>(SceneHomeService::class.java.name)
            .providerSceneHomeFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        home.awaitMain { texts(controller.get().window.decorView).containsAll(listOf("Scene leave", "Scene sunset")) }

        // Destroys and rebuilds the activity. The fragment added earlier comes back through the
        // fragment manager's saved state, so the test does not add it again.
        controller.recreate()
        val page = controller.get().window.decorView
        home.awaitMain { texts(page).containsAll(listOf("Scene leave", "Scene sunset")) }
        // Lets a second list, if any, load its rows too.
        repeat(20) { Thread.sleep(20); home.awaitMain { true } }
        // Each name is counted over the whole window, so any second list showing a scene would
        // make its count 2 instead of 1.
        assertEquals(listOf(1, 1), listOf("Scene leave", "Scene sunset").map { name -> texts(page).count { it == name } })
    }

    @Test
    fun theTabListsTheHomesScenesAndATapRunsATapToRunSceneShowingEachDevicesResult() {
        val home = SceneTestHome()
        val lamp = home.device("lamp")
        val fan = home.device("fan").apply { isOnline = false }
        home.scene("leave", automation = false, "lamp", "fan").actions.forEach { it.entityName = it.entityId; it.executorProperty["1"] = true }
        home.scene("sunset", automation = true, "lamp")
        val (host, page) = tab()
        home.awaitMain { texts(page).containsAll(listOf("Scene leave", "Scene sunset")) }

        val row = page.withText("Scene leave")!!
        // Clicks the nearest clickable ancestor of the "leave" row, which runs the tap-to-run
        // scene.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Re-found on every call, because the dialog fragment appears only after the tap.
        val dialog = { allFragments(host.supportFragmentManager).filterIsInstance<ExecuteResultFragment>().singleOrNull()?.dialog }
        // The wait ends once the run-result dialog shows "Device offline" for the fan.
        home.awaitMain { dialog()?.window?.decorView?.let { "Device offline" in texts(it) } == true }
        // The online lamp's dp "1" becomes true. The offline fan's dp stays unset, so the action
        // was not applied to it.
        assertEquals(true, lamp.dps["1"])
        assertNull(fan.dps["1"])
        // The lamp's row shows its tick, the offline fan's row says so.
        assertEquals(listOf("Scene leave", "lamp", "", "", "fan", "", "Device offline", "Done"), texts(dialog()!!.window!!.decorView))
    }
}
