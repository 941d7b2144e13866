/*
 * Builds SceneDashboardDPCViewModel from its manual-list, recommendation and dashboard-config use
 * cases, with one preference storage used both to load and to write the config. After refreshData
 * the collected manual list must hold only the tap-to-run scene, not the automation. Running that
 * scene must set the lamp's datapoint.
 */
package com.calverex.smart.scene.home.dashboard

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadDashboardNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig
import com.calverex.smart.scene.home.DefaultSceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.prefs.SharedPreferenceStorage
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneDashboardDPCViewModelTest {

    @Test
    fun showsTheHomesTapToRunScenesAndRunsOne() {
        val home = SceneTestHome()
        val lamp = home.device("lamp")
        // The first action of "leave" sets datapoint "1" to true, which is what the run is checked
        // against.
        home.scene("leave", automation = false, "lamp").actions.first().executorProperty["1"] = true
        home.scene("sunset", automation = true, "lamp")
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        val recommendRepository = DefaultRecommendRepository(home.sceneService)
        // One storage instance is shared by the load and write config use cases.
        val preferences = SharedPreferenceStorage()
        val viewModel = SceneDashboardDPCViewModel(
            LoadDashboardNormalManualListUseCase(repository, io), RefreshNormalListByTypeUseCase(repository, io),
            LoadDashboardRecommendUseCase(recommendRepository, io), UnlikeRecommendUseCase(recommendRepository, io),
            UnifiedDislikeRecommendUseCase(recommendRepository, io), LoadDashboardRecommendConfig(preferences),
            RefreshRecommendListUseCase(recommendRepository, io), RefreshUnifiedRecommendListUseCase(recommendRepository, io),
            DefaultSceneOperateViewModelDelegate(
                LoadSceneDetailUseCase(repository, io), ExecuteManualUseCase(io), LoadSimpleSceneUseCase(repository, io),
                SwitchAutomationUseCase(repository, io), CoroutineScope(SupervisorJob() + io),
            ),
            WriteDashboardRecommendConfig(preferences), io,
        )
        var manuals: List<NormalScene> = emptyList()
        // The collector starts before refreshData, so the refreshed list is caught in the local
        // variable.
        CoroutineScope(Dispatchers.Main).launch { viewModel.manualList.collect { manuals = it } }
        viewModel.refreshData()
        home.awaitMain { manuals.isNotEmpty() }
        // "sunset" is an automation, so the manual list leaves it out.
        assertEquals(listOf("leave"), manuals.map { it.id })

        // Runs through the delegate's ExecuteManualUseCase on the IO dispatcher, so the result is
        // awaited.
        viewModel.executeManual(manuals.first())
        home.awaitMain { lamp.dps["1"] == true }
    }
}
