/*
 * Checks how scene recommendations reach the screen, under Robolectric, in two tests. The first
 * test hosts a tap-to-run list page inside a scene page so that SceneHomePageExtImpl adds its
 * recommendation rows to that page's RecyclerView. The second test binds the dashboard recommend
 * adapter from SceneRecommendServiceImpl straight to a RecyclerView. HostActivity's factory builds
 * RecommendListViewModel from three use cases over the shared `cloud` repository in the companion.
 * The list page calls the extension in a fixed order: onInit in onCreate, onListRvCreate before
 * returning its view, then onViewCreated before taking adapters from onListRvConfig. The helpers
 * `texts` and `clickable` walk a row's view tree to read its text and to find the view to tap.
 */
package com.calverex.smart.scene.recommend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.api.IThingNewScenePlugin
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.list.RecommendListViewModel
import com.calverex.smart.scene.recommend.optimize.SceneHomePageExtImpl
import com.calverex.smart.scene.recommend.service.SceneRecommendServiceImpl
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendListTest {

    /** The activity's view model factory, as the app's Hilt component makes the list's view model. */
    class HostActivity : FragmentActivity() {
        /**
         * The factory ignores modelClass, so only a request for RecommendListViewModel gets an
         * instance of the class it asked for.
         */
        override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // All three use cases run their work on the IO dispatcher, while the test reads
                // results on the main thread through awaitMain.
                val io = Dispatchers.IO
                return RecommendListViewModel(
                    LoadRecommendListUseCase(cloud, io), LoadCollectListUseCase(cloud, io), RefreshUnifiedRecommendListUseCase(cloud, io),
                ) as T
            }
        }
    }

    /** The scene tab's page that holds the list pages. */
    class ScenePage : Fragment() {
        /**
         * The container id comes from the companion's PAGE_CONTAINER, so this view and the child
         * transaction in the first test agree on where the list page goes.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            android.widget.FrameLayout(requireContext()).apply { id = PAGE_CONTAINER }
    }

    /** The tap-to-run list page as it hands its list to the recommendation rows. */
    class ManualListPage : Fragment() {
        /**
         * The extension is created when the fragment is constructed, so it exists before onCreate
         * hands it the fragment.
         */
        val ext = SceneHomePageExtImpl()
        lateinit var rv: RecyclerView

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Passing the manual type means only manual recommendations show: of the three stored
            // scenes, the automation "Sunset lights" never becomes a row.
            ext.onInit(this, SceneType.SCENE_TYPE_MANUAL.type)
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            // The layout manager is set before the extension sees the list, so the extension gets
            // a list that can already lay out rows.
            rv = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
            ext.onListRvCreate(rv)
            return rv
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            ext.onViewCreated(view, savedInstanceState)
            // ConcatAdapter shows the returned adapters one after another, which puts the title
            // row "Recommended" before the cards in the first test.
            rv.adapter = ConcatAdapter(ext.onListRvConfig(rv))
        }
    }

    /**
     * Collects non-empty TextView texts depth-first in child order, so a card reads top to bottom,
     * as in ["Good morning", "1.2k"]; a view that is neither TextView nor ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the first view in pre-order that has a click listener, checking the view itself
     * before its children; it returns null when no view in the tree has one.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun theTapToRunListShowsTheHomesRecommendedScenesUnderATitleAndACardTapTagsItsPage() {
        val home = SceneTestHome()
        val recommended = listOf(
            RecommendScene().apply { id = 11; name = "Good morning"; hotCount = "1.2k"; sceneType = SceneType.SCENE_TYPE_MANUAL.type },
            RecommendScene().apply { id = 12; name = "Leave home"; sceneType = SceneType.SCENE_TYPE_MANUAL.type; jumpUrl = "thingSmart://miniApp?id=7" },
            RecommendScene().apply { id = 13; name = "Sunset lights"; sceneType = SceneType.SCENE_TYPE_AUTOMATION.type },
        )
        // The scenes are stored before any page exists, so the list page's first load can find
        // them under this home's id.
        recommended.forEach { PlatformStore.get().putRecommendScene(home.homeId, it) }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val scenePage = ScenePage()
        // commitNow creates scenePage's view at once, so PAGE_CONTAINER exists when the child page
        // is added.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, scenePage).commitNow()
        val page = ManualListPage()
        // The list page goes into scenePage's child manager, nested the way the scene tab holds
        // its list pages.
        scenePage.childFragmentManager.beginTransaction().add(PAGE_CONTAINER, page).commitNow()

        // Three children means the title plus the two manual cards.
        home.awaitMain { page.rv.childCount == 3 }
        val rows = (0 until 3).map { texts(page.rv.getChildAt(it)) }
        // A card shows its hotCount when it has one ("1.2k"); "Leave home" has none and shows
        // "---" instead.
        assertEquals(listOf(listOf("Recommended"), listOf("Good morning", "1.2k"), listOf("Leave home", "---")), rows)

        val leaveHome = recommended[1]
        // Child 2 is the "Leave home" card. Tapping it is expected to rewrite jumpUrl on the same
        // RecommendScene object, adding "&utm_rtid=" and 16 lowercase letters or digits after the
        // existing "?id=7".
        clickable(page.rv.getChildAt(2))!!.performClick()
        val tagged = leaveHome.jumpUrl!!
        assertTrue(tagged, tagged.matches(Regex("""thingSmart://miniApp\?id=7&utm_rtid=[a-z0-9]{16}""")))
        // A second tap must leave the tagged url as it is, so the tag is added only once.
        clickable(page.rv.getChildAt(2))!!.performClick()
        assertEquals(tagged, leaveHome.jumpUrl)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aDashboardCardsDeleteDislikesItsRecommendationAndACardWithoutItsIdsIsKept() {
        val home = SceneTestHome()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The launcher is registered with a no-op callback only because the adapter factory takes
        // one as a parameter.
        val detailLauncher = activity.activityResultRegistry.register("detail", ActivityResultContracts.StartActivityForResult()) {}
        val disliked = mutableListOf<Pair<String?, String?>>()
        // The lambda records each (recommendId, recommendSource) pair that the adapter reports as
        // disliked.
        val adapter = SceneRecommendServiceImpl().providerDashboardRecommendAdapter(
            activity, detailLauncher as ActivityResultLauncher<Intent?>,
        ) { recommendId, source -> disliked += recommendId to source }
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Setting the list as the content view attaches it, so it lays out and creates its two
        // card views.
        activity.setContentView(rv)
        rv.adapter = adapter
        // The second scene has no recommendId or recommendSource.
        adapter.submitList(listOf(
            RecommendScene().apply { id = 1; name = "Wake up"; recommendId = "r-1"; recommendSource = "feed" },
            RecommendScene().apply { id = 2; name = "Sleep" },
        ))

        home.awaitMain { rv.childCount == 2 }
        // The first card shows the "Intelligent recommendation" label together with the scene
        // name.
        assertTrue(texts(rv.getChildAt(0)).containsAll(listOf("Intelligent recommendation", "Wake up")))
        rv.getChildAt(0).findViewWithTag<View>("D").performClick()
        rv.getChildAt(1).findViewWithTag<View>("D").performClick()
        // Only the card with ids reported a dislike, as ("r-1", "feed"); the tap on the second
        // card's "D" view reported nothing.
        assertEquals(listOf<Pair<String?, String?>>("r-1" to "feed"), disliked)
    }

    companion object {
        /** The recommend repository as the app's component makes it, over the platform's scene service. */
        val cloud = DefaultRecommendRepository(PluginManager.service(IThingNewScenePlugin::class.java).sceneServiceInstance())
        /**
         * The id is generated once per process, so ScenePage's container and the add call in the
         * test always match.
         */
        val PAGE_CONTAINER = View.generateViewId()
    }
}
