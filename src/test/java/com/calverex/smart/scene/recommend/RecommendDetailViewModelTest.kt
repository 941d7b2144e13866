/*
 * Checks that disliking a recommendation after loading it clears the edit draft and saves nothing
 * to the home. The view model gets real use cases on Dispatchers.IO. All the edit-scene use cases
 * share one DefaultEditSceneRepository, which lets the test see the draft that load writes and
 * dislike clears. Events are collected into a list from construction, on a main-thread scope. The
 * recommendation has a lamp dpIssue action and an SMS action, the same as in the screen test.
 */
package com.calverex.smart.scene.recommend

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.action.LoadMobileStatusUseCase
import com.calverex.smart.scene.core.domain.action.LoadPushListUseCase
import com.calverex.smart.scene.core.domain.action.LoadSmsStatusUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendDetailUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadOemProductUrlUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadProductUrlUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.SaveRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel
import com.calverex.smart.scene.recommend.detail.RecommendDetailViewModel.Event
import com.calverex.smart.scene.repository.repository.DefaultActionRepository
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecommendDetailViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own home. viewModel
     * reads home, io and edit during initialization, so these fields must stay declared above it.
     */
    private val home = SceneTestHome()
    private val io = Dispatchers.IO
    private val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
    private val events = mutableListOf<Event>()
    /**
     * Push and SMS status use cases read an action repository over the home's scene service, and
     * condition loading also uses the home's scene database.
     */
    private val viewModel = run {
        val recommend = DefaultRecommendRepository(home.sceneService)
        val push = DefaultActionRepository(home.sceneService)
        RecommendDetailViewModel(
            SaveRecommendUseCase(home.sceneRepository, io), UnifiedDislikeRecommendUseCase(recommend, io),
            LoadDeviceRecommendDetailUseCase(recommend, io), LoadPushListUseCase(edit, io),
            RefreshUnifiedRecommendListUseCase(recommend, io), LoadOemProductUrlUseCase(recommend, io),
            LoadProductUrlUseCase(recommend, io), LoadMobileStatusUseCase(push, io), LoadSmsStatusUseCase(push, io),
            UpdateEditSceneUseCase(edit, io), LoadEditSceneUseCase(edit, io),
            LoadConditionAllUseCase(DefaultConditionRepository(home.sceneService, home.sceneDb), io),
            ClearEditSceneUseCase(edit, io), UpdateEditActionUseCase(edit, io), RemoveActionUseCase(edit, io),
            GetEditSceneUseCase(edit, io),
        ).also { vm -> CoroutineScope(Dispatchers.Main).launch { vm.event.collect { events += it } } }
    }
    private val nightLight = RecommendScene().apply {
        id = 41
        name = "Night light"
        recommendId = "r1"
        sceneType = SceneType.SCENE_TYPE_MANUAL.type
        actions = listOf(
            SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to true) },
            SceneAction().apply { actionExecutor = "smsSend" },
        )
    }

    @Test
    fun aDislikedRecommendationIsLeftUnsaved() {
        viewModel.load("r1", nightLight) { "SMS" }
        // Waits until load has filled the shared edit draft, so dislike acts on a loaded scene.
        home.awaitMain { edit.editScene.value != null }
        viewModel.dislike()
        home.awaitMain { events.isNotEmpty() }
        // Exactly one event is expected, Disliked.
        assertEquals(listOf(Event.Disliked), events)
        assertNull(edit.editScene.value)
        // Reads the home's manual scenes from the remote source and expects no names, which shows
        // dislike did not save the recommendation.
        assertEquals(emptyList<String>(), runBlocking { home.sceneRepository.getRemoteNormalSceneList(home.homeId, SceneType.SCENE_TYPE_MANUAL.type) }.map { it.name })
    }
}
