/*
 * Tests SceneHomeViewModel against a test home. The tests watch results through the scene
 * repository's normal scene list flows instead of the view model's own lists. Both tests start
 * with syncSceneData followed by registerDeviceBeanReadyListener before their first wait. The
 * first test then adds a scene and expects a swipe refresh to bring it in and clear
 * swipeRefreshing, checks the pair that tabIndex emits, and checks the guide flag round trip. The
 * second expects a scene disabled through the SDK to show as disabled in the repository's list.
 * Collectors run on a main-thread scope that is cancelled at the end of each test.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.home.DeleteDbSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadGuideShownConfig
import com.calverex.smart.scene.core.domain.home.LoadIsSceneListEmpty
import com.calverex.smart.scene.core.domain.home.LoadSceneTabIconMore
import com.calverex.smart.scene.core.domain.home.LoadSceneTabUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase
import com.calverex.smart.scene.core.domain.home.WriteGuideShownConfig
import com.calverex.smart.scene.core.domain.recommend.RefreshCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.prefs.SharedPreferenceStorage
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.calverex.smart.sdk.api.IResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneHomeViewModelTest {

    @Test
    fun syncsTheHomesScenesRefreshesOnPullAndFollowsTheTabAndTheGuide() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("leave", automation = false, "lamp")
        val repository = home.sceneRepository
        val viewModel = viewModel(home)
        var manuals: List<NormalScene> = emptyList()
        var tab: Pair<SceneType, Boolean>? = null
        val scope = CoroutineScope(Dispatchers.Main)
        // Collects the manual list straight from the repository, so the test sees what the view
        // model's sync writes there, not what the page shows.
        scope.launch { repository.getNormalSceneList(home.homeId, SceneType.SCENE_TYPE_MANUAL.type).collect { manuals = it } }
        scope.launch { viewModel.tabIndex.collect { tab = it } }

        viewModel.syncSceneData()
        viewModel.registerDeviceBeanReadyListener()
        // The first sync must bring in "leave", the only scene that exists at this point.
        home.awaitMain { manuals.map { it.id } == listOf("leave") }

        // "read" is added to the home after the first sync. The refresh below is what has to bring
        // it into the repository's list.
        home.scene("read", automation = false, "lamp")
        viewModel.onSwipeRefresh()
        // The wait needs both scenes and the refresh flag back at false. A refresh that loads the
        // scene but never clears swipeRefreshing would keep it waiting.
        home.awaitMain { manuals.size == 2 && !viewModel.swipeRefreshing.value }

        viewModel.setTabIndex(SceneType.SCENE_TYPE_MANUAL)
        home.awaitMain { tab != null }
        // setTabIndex emits a pair of the scene type and a flag, and the flag is expected to be
        // false here.
        assertEquals(SceneType.SCENE_TYPE_MANUAL to false, tab)

        // A new SharedPreferenceStorage is expected to report the guide as not shown. After
        // writeGuideShownConfig, the very next read sees it shown, with no wait.
        assertFalse(viewModel.isGuideShown())
        viewModel.writeGuideShownConfig()
        assertTrue(viewModel.isGuideShown())
        scope.cancel()
    }

    @Test
    fun anAutomationSwitchedElsewhereIsSwitchedInThePagesList() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("sunset", automation = true, "lamp")
        val repository = home.sceneRepository
        val viewModel = viewModel(home)
        var automations: List<NormalScene> = emptyList()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { repository.getNormalSceneList(home.homeId, SceneType.SCENE_TYPE_AUTOMATION.type).collect { automations = it } }
        viewModel.syncSceneData()
        viewModel.registerDeviceBeanReadyListener()
        // The sync has to deliver "sunset" enabled before the switch below can be seen as a
        // change.
        home.awaitMain { automations.firstOrNull()?.isEnabled == true }

        // The scene is disabled through the SDK's scene instance, not through the view model, and
        // its callback does nothing. The test relies on the repository's automation list following
        // that change to isEnabled false.
        ThingHomeSdk.newSceneInstance("sunset").disableScene("sunset", object : IResultCallback {
            override fun onError(code: String?, error: String?) {}
            override fun onSuccess() {}
        })
        home.awaitMain { automations.firstOrNull()?.isEnabled == false }
        scope.cancel()
    }

    /**
     * The load and write guide use cases share one SharedPreferenceStorage, which is why a write
     * is seen by the next read. LoadIsSceneListEmpty takes the repository with no dispatcher.
     */
    private fun viewModel(home: SceneTestHome): SceneHomeViewModel {
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        val recommendRepository = DefaultRecommendRepository(home.sceneService)
        val preferences = SharedPreferenceStorage()
        return SceneHomeViewModel(
            RefreshNormalListUseCase(repository, io),
            RefreshUnifiedRecommendListUseCase(recommendRepository, io),
            RefreshCollectListUseCase(recommendRepository, io),
            SwitchDbAutomationUseCase(repository, io),
            DeleteDbSceneUseCase(repository, io),
            LoadSceneDetailUseCase(repository, io),
            LoadSceneTabUseCase(home.pedestalRepository, io),
            LoadGuideShownConfig(preferences),
            WriteGuideShownConfig(preferences),
            LoadIsSceneListEmpty(repository),
            LoadSceneTabIconMore(repository, io),
            home.sceneService,
        )
    }
}
