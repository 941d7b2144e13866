/*
 * A tap-to-run scene holds actions for an online lamp, an offline fan and a device that was never
 * created, plus a delay. The test runs it through ExecuteManualUseCase and checks the lamp's
 * datapoint. It then collects every list ExecuteResultViewModel emits while monitoring the scene.
 * The first emission is a loading placeholder; the second carries each device action's final
 * status.
 */
package com.calverex.smart.scene.home.execute

import com.calverex.smart.home.sdk.bean.scene.SceneTask
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailFromNetOnlyUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.execute.LoadExecuteResultUseCase
import com.calverex.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExecuteResultViewModelTest {

    @Test
    fun runsATapToRunSceneAndShowsEachActionsResult() {
        val home = SceneTestHome()
        val lamp = home.device("lamp")
        home.device("fan").isOnline = false
        // The first action turns lamp datapoint "1" on; the delay is appended after the three
        // device actions.
        home.scene("leave", automation = false, "lamp", "fan", "gone").actions.apply {
            first().executorProperty["1"] = true
            add(SceneTask().apply { actionExecutor = "delay" })
        }
        val io = Dispatchers.IO
        val viewModel = ExecuteResultViewModel(
            LoadExecuteResultUseCase(io),
            LoadSimpleSceneUseCase(home.sceneRepository, io),
            LoadSceneDetailFromNetOnlyUseCase(home.sceneRepository, io),
            ReleaseDeviceMonitorUseCase(io),
        )
        // The cast throws if the scene cannot be loaded as Success.
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to "leave") as Result.Success }
        // By the time runBlocking returns, execution has reported Success(true) and the lamp's
        // datapoint is already set.
        assertEquals(Result.Success(true), runBlocking { ExecuteManualUseCase(io)(scene.data) })
        assertEquals(true, lamp.dps["1"])

        val lists = mutableListOf<List<ActionExecuteResult>>()
        val scope = CoroutineScope(Dispatchers.Main)
        // Every emission is kept in order so the placeholder and the final results can be checked
        // separately.
        scope.launch { viewModel.executeResultList.collect { lists.add(it) } }
        viewModel.monitorExecuteResult("leave")
        // At least two emissions are needed: the placeholder, then the results.
        home.awaitMain { lists.size >= 2 }

        // The placeholder leaves out the removed device and the delay; the results leave out only the delay.
        assertEquals(listOf("lamp" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_LOADING, "fan" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_LOADING),
            lists[0].map { it.action.entityId to it.executeStatus })
        // Each device action gets a status: the lamp succeeded, the fan is offline, and "gone" is
        // marked removed.
        assertEquals(listOf("lamp" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS, "fan" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_OFFLINE,
            "gone" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_REMOVE), lists[1].map { it.action.entityId to it.executeStatus })
        scope.cancel()
    }
}
