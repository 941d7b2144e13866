/*
 * Builds AutomationListViewModel over the home's scene repository and real use cases after filling
 * that repository's cache. Both lists are collected on the main dispatcher while their values are
 * read. An automation whose only device is gone must appear only in the invalid list. Switching
 * the other automation off must show in the view model's list and in the platform store.
 */
package com.calverex.smart.scene.home.automation

import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationSelectListUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.home.DefaultSceneOperateViewModelDelegate
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutomationListViewModelTest {

    @Test
    fun listsTheHomesAutomationsAndSwitchesOneOff() {
        val home = SceneTestHome()
        home.device("lamp")
        // "sunset" names the lamp, which exists; "gone" names "removed", which is never created.
        home.scene("sunset", automation = true, "lamp")
        home.scene("gone", automation = true, "removed")
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        val recommendRepository = DefaultRecommendRepository(home.sceneService)
        // The scene page's sync (SceneHomeViewModel) fetches the home's scenes into the cache the lists read.
        runBlocking(Dispatchers.IO) { repository.refreshNormalList(home.homeId) }
        // The operation delegate gets its own SupervisorJob scope, so one failing child coroutine
        // does not cancel the others in it.
        val viewModel = AutomationListViewModel(
            LoadNormalAutomationListUseCase(repository, io),
            LoadNormalAutomationSelectListUseCase(repository, io),
            LoadNormalAutomationListUseCaseFromRemote(repository, io),
            LoadInvalidAutomationListUseCase(repository, io),
            LoadRecommendListUseCase(recommendRepository, io),
            LoadCollectListUseCase(recommendRepository, io),
            DefaultSceneOperateViewModelDelegate(
                LoadSceneDetailUseCase(repository, io), ExecuteManualUseCase(io), LoadSimpleSceneUseCase(repository, io),
                SwitchAutomationUseCase(repository, io), CoroutineScope(SupervisorJob() + io),
            ),
            WriteSceneListIsEmpty(repository, io),
        )
        val scope = CoroutineScope(Dispatchers.Main)
        // These collectors stay active on main while the value fields are polled; scope.cancel at
        // the end stops them.
        scope.launch { viewModel.combineSelectionNormalAutomationList.collect {} }
        scope.launch { viewModel.invalidAutomationList.collect {} }
        // The two lists fill independently, so the wait covers both before asserting.
        home.awaitMain { viewModel.combineSelectionNormalAutomationList.value?.any { it.id == "sunset" } == true && viewModel.invalidAutomationList.value?.isNotEmpty() == true }
        assertEquals(listOf("gone"), viewModel.invalidAutomationList.value!!.map { it.id })

        // The switch toggles "sunset"; the wait that follows expects it to end disabled.
        viewModel.validateSwitchEnable("sunset")
        home.awaitMain { viewModel.combineSelectionNormalAutomationList.value?.first { it.id == "sunset" }?.isEnabled == false }
        // The change reaches the platform store, not only the view model's list.
        assertFalse(PlatformStore.get().getScene("sunset").isEnabled)
        scope.cancel()
    }
}
