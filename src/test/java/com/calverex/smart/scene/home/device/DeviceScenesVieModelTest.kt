/*
 * Three scenes share two devices: the lamp is in tap-to-run "leave" and automation "sunset", the
 * fan only in "cool". The view model is initialised for the lamp, and its manual and automation
 * flows are collected on main. Each must hold exactly the one lamp scene of its kind, so "cool" is
 * left out.
 */
package com.calverex.smart.scene.home.device

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSceneAllListUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.home.DefaultSceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceScenesVieModelTest {

    @Test
    fun showsOnlyTheScenesThatNameTheDeviceSplitByKind() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan")
        home.scene("leave", automation = false, "lamp")
        home.scene("sunset", automation = true, "lamp")
        home.scene("cool", automation = false, "fan")
        val io = Dispatchers.IO
        val repository = home.sceneRepository
        // The delegate's scope uses a SupervisorJob, so a failing child does not cancel the
        // others.
        val viewModel = DeviceScenesVieModel(
            LoadSceneAllListUseCase(repository, io), RefreshNormalListByTypeUseCase(repository, io),
            RefreshNormalListUseCase(repository, io),
            DefaultSceneOperateViewModelDelegate(
                LoadSceneDetailUseCase(repository, io), ExecuteManualUseCase(io), LoadSimpleSceneUseCase(repository, io),
                SwitchAutomationUseCase(repository, io), CoroutineScope(SupervisorJob() + io),
            ),
        )
        // Initialised before the collectors start, with a null second argument.
        viewModel.init("lamp", null)
        var manuals: List<NormalScene> = emptyList()
        var automations: List<NormalScene> = emptyList()
        CoroutineScope(Dispatchers.Main).launch {
            launch { viewModel.manualScenes.collect { manuals = it } }
            launch { viewModel.automationScenes.collect { automations = it } }
        }
        // Both kinds must arrive before the assertions, since the flows emit independently.
        home.awaitMain { manuals.isNotEmpty() && automations.isNotEmpty() }
        // "cool" is absent because it names only the fan.
        assertEquals(listOf("leave"), manuals.map { it.id })
        assertEquals(listOf("sunset"), automations.map { it.id })
    }
}
