/*
 * Builds SceneDashboardWholeHouseViewModel with a list-refresh use case and the operation
 * delegate. Instead of reading view model flows, the test collects the repository's automation and
 * manual lists directly. It checks that each list holds its scene, that switchEnable disables the
 * automation in both the list and the platform store, and that clickScene runs the manual scene.
 */
package com.calverex.smart.scene.home.dashboard

import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.home.DefaultSceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneDashboardWholeHouseViewModelTest {

    @Test
    fun refreshesTheHomesListsRunsATapToRunSceneAndSwitchesAnAutomation() {
        val home = SceneTestHome()
        val lamp = home.device("lamp")
        home.scene("leave", automation = false, "lamp").actions.first().executorProperty["1"] = true
        home.scene("sunset", automation = true, "lamp")
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        val viewModel = SceneDashboardWholeHouseViewModel(
            RefreshNormalListUseCase(repository, io),
            DefaultSceneOperateViewModelDelegate(
                LoadSceneDetailUseCase(repository, io), ExecuteManualUseCase(io), LoadSimpleSceneUseCase(repository, io),
                SwitchAutomationUseCase(repository, io), CoroutineScope(SupervisorJob() + io),
            ),
        )
        var automations: List<NormalScene> = emptyList()
        var manuals: List<NormalScene> = emptyList()
        CoroutineScope(Dispatchers.Main).launch {
            // One collector per scene type on the repository itself, so changes made through the
            // view model must reach the repository's flows to be seen here.
            launch { repository.getNormalSceneList(home.homeId, SceneType.SCENE_TYPE_AUTOMATION.type).collect { automations = it } }
            launch { repository.getNormalSceneList(home.homeId, SceneType.SCENE_TYPE_MANUAL.type).collect { manuals = it } }
        }
        home.awaitMain { automations.isNotEmpty() && manuals.isNotEmpty() }
        assertEquals(listOf("sunset"), automations.map { it.id })
        assertEquals(listOf("leave"), manuals.map { it.id })

        // The repository's automation list must re-emit with "sunset" disabled.
        viewModel.switchEnable("sunset")
        home.awaitMain { automations.firstOrNull()?.isEnabled == false }
        assertFalse(PlatformStore.get().getScene("sunset").isEnabled)

        // "leave" sets the lamp's datapoint "1" to true when run.
        viewModel.clickScene("leave", "smart")
        home.awaitMain { lamp.dps["1"] == true }
    }
}
