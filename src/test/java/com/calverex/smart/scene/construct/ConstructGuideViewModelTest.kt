/*
 * Builds ConstructGuideViewModel from real use cases over the fixture and one shared edit
 * repository, and checks the navigation events it emits. Tap-to-run clears any leftover scene,
 * starts a manual one and goes straight to the detail. An automation first opens its condition
 * page, and the detail follows only once a condition is written to the edited scene. A home at the
 * scene limit gets no scene and no navigation.
 */
package com.calverex.smart.scene.construct

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.construct.guide.ConstructGuideViewModel
import com.calverex.smart.scene.construct.guide.GuideNavigation
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneCreateLimitUseCase
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class ConstructGuideViewModelTest {
    /**
     * Each test gets a new fixture and edit repository, because JUnit builds a new instance for
     * each test.
     */
    private val home = SceneTestHome()
    private val io = Dispatchers.IO
    private val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())

    /**
     * Recommendations, condition kinds, security switch and limit all come from the fixture. The
     * edit use cases all share the one repository the asserts read.
     */
    private fun viewModel(): ConstructGuideViewModel {
        val conditions = DefaultConditionRepository(home.sceneService, home.sceneDb)
        return ConstructGuideViewModel(
            LoadRecommendListUseCase(DefaultRecommendRepository(home.sceneService), io),
            LoadConditionItemUseCase(conditions, io), LoadConditionAllUseCase(conditions, io),
            RefreshSecuritySwitchUseCase(home.sceneRepository, io), LoadSceneCreateLimitUseCase(home.sceneRepository, io),
            LoadEditSceneUseCase(edit, io), UpdateEditConditionUseCase(edit, io), ClearEditSceneUseCase(edit, io), home.app,
        )
    }

    @Test
    fun tapToRunStartsANewManualSceneAndOpensItsDetail() {
        // A left-over scene is put in edit so the test can show that createManual replaces it: the
        // name below must be null.
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Left over" })
        val viewModel = viewModel()
        viewModel.createManual()
        // The timeout makes the test fail rather than hang if no navigation is emitted.
        assertEquals(GuideNavigation.SceneDetail, runBlocking { withTimeout(5_000) { viewModel.navigation.first() } })
        val scene = edit.editScene.value!!
        assertEquals(null, scene.name)
        assertEquals(SceneType.SCENE_TYPE_MANUAL.type, scene.ruleGenre)
        // The new manual scene starts with one built-in condition whose display reads "Launch
        // Tap-to-Run".
        assertEquals("Launch Tap-to-Run", scene.conditions!!.single().exprDisplay)
    }

    @Test
    fun aConditionKindOpensItsPageAndTheDetailFollowsOnceTheConditionIsIn() {
        val viewModel = viewModel()
        viewModel.loadConditionItemList()
        // The timer entry is taken from the loaded kinds, so createAutomation gets the same item
        // object the guide would show.
        val timer = viewModel.conditionItemList.value.single { it.type == CONDITION_TYPE_TIMER }
        viewModel.createAutomation(timer)
        // Choosing a kind first navigates to that kind's condition page, not to the detail.
        assertEquals(GuideNavigation.CreateCondition(CONDITION_TYPE_TIMER), runBlocking { viewModel.navigation.first() })
        // Writing a timer condition into the edited scene stands in for the condition page saving
        // one. The pair's second element is null.
        UpdateEditConditionUseCase(edit, io)(SceneCondition().apply { entityType = CONDITION_TYPE_TIMER } to null)
        var next: GuideNavigation? = null
        // Each try waits 1 ms for an event, and awaitMain keeps retrying, so the main looper can
        // run the work that reacts to the new condition between tries.
        home.awaitMain { next = runBlocking { withTimeoutOrNull(1) { viewModel.navigation.first() } }; next != null }
        assertEquals(GuideNavigation.SceneDetail, next)
        // Going on to the detail also leaves the edited scene typed as an automation.
        assertEquals(SceneType.SCENE_TYPE_AUTOMATION.type, edit.editScene.value!!.ruleGenre)
    }

    @Test
    fun aHomeAtItsSceneLimitGetsNoNewScene() {
        // The home is filled up to the limit, alternating automations and manual scenes.
        repeat(LoadSceneCreateLimitUseCase.SCENE_CREATE_LIMIT) { home.scene("s$it", automation = it % 2 == 0) }
        val viewModel = viewModel()
        viewModel.checkCreateLimit()
        // The limit check finishes asynchronously; createManual is only tried once canCreate is
        // false.
        home.awaitMain { !viewModel.canCreate.value }
        viewModel.createManual()
        assertEquals(null, edit.editScene.value)
        // No navigation within 200 ms is taken as none at all.
        assertNull(runBlocking { withTimeoutOrNull(200) { viewModel.navigation.first() } })
    }
}
