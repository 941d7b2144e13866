package com.calverex.smart.scene.home.tab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.service.SceneHomeService
import com.calverex.smart.scene.home.execute.ExecuteResultFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class SceneTabScreenTest {

    /** The platform's home screen that holds the tabs, with the app's Hilt activity component. */
    class TabHost : AppCompatActivity(), GeneratedComponentManagerHolder {
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
        override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
            DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun View.withText(text: String): View? = if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withText(text) } }

    private fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    @Test
    fun theTabListsTheHomesScenesAndATapRunsATapToRunSceneShowingEachDevicesResult() {
        val home = SceneTestHome()
        val lamp = home.device("lamp")
        home.device("fan").isOnline = false
        home.scene("leave", automation = false, "lamp", "fan").actions.forEach { it.entityName = it.entityId; it.executorProperty["1"] = true }
        home.scene("sunset", automation = true, "lamp")
        val host = Robolectric.buildActivity(TabHost::class.java).setup().get()
        val tab = MicroServiceManager.getInstance().findServiceByInterface<SceneHomeService>(SceneHomeService::class.java.name)
            .providerSceneHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val page = host.window.decorView
        home.awaitMain { texts(page).containsAll(listOf("Scene leave", "Scene sunset")) }

        val row = page.withText("Scene leave")!!
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val dialog = { allFragments(host.supportFragmentManager).filterIsInstance<ExecuteResultFragment>().singleOrNull()?.dialog }
        home.awaitMain { dialog()?.window?.decorView?.let { "Device offline" in texts(it) } == true }
        assertEquals(true, lamp.dps["1"])
        // The lamp's row shows its tick, the offline fan's row says so.
        assertEquals(listOf("Scene leave", "lamp", "", "", "fan", "", "Device offline", "Done"), texts(dialog()!!.window!!.decorView))
    }
}
