package com.calverex.smart.scene.record

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailWithEventIdUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel
import com.calverex.smart.scene.record.list.ExecuteStatus
import com.calverex.smart.scene.record.list.SceneLogsViewModel
import com.calverex.smart.scene.repository.repository.DefaultLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneLogTest {

    @Test
    fun theLogListsEachRunAndARunsDetailShowsWhatEachActionDid() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan").isOnline = false
        home.scene("leave", automation = false, "lamp", "fan")
        home.scene("back", automation = false, "lamp")
        val io = Dispatchers.IO
        listOf("leave", "back").forEach { id ->
            val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to id) as Result.Success }
            runBlocking { ExecuteManualUseCase(io)(scene.data) }
        }
        val logs = DefaultLogRepository(home.sceneService, home.sceneDb)
        val viewModel = SceneLogsViewModel(SceneLogsIncludeLocalListUseCase(logs, io), LoadSceneDetailUseCase(home.sceneRepository, io), SceneLogDetailListUseCase(logs, io))

        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = true)
        home.awaitMain { viewModel.logList.value.size == 2 }
        val (back, leave) = viewModel.logList.value
        assertEquals(listOf("back", "leave"), listOf(back.sceneId, leave.sceneId))
        assertEquals(listOf(SceneLogsViewModel.LOG_TYPE_DAY, SceneLogsViewModel.LOG_TYPE_RUN), listOf(back.type, leave.type))
        assertEquals(listOf(ExecuteStatus.EXECUTE_SUCCESS_TYPE.value, ExecuteStatus.EXECUTE_FAILURE_TYPE.value), listOf(back.executeResult, leave.executeResult))

        viewModel.loadLogDetail("leave", leave.eventId)
        home.awaitMain { viewModel.logDetailList.value.size == 2 && viewModel.sceneDetail.value != null }
        assertEquals("Scene leave", viewModel.sceneDetail.value!!.name)
        val fanAction = viewModel.logDetailList.value[1]!!

        // The exception page reads the run's kept details of the failed action.
        val exception = ExceptionDetailViewModel(SceneLogDetailUseCase(logs, io), SceneLogDetailWithEventIdUseCase(logs, io))
        exception.loadDetailList(fanAction.actionId!!, leave.eventId)
        home.awaitMain { exception.detailList.value.isNotEmpty() }
        assertEquals("fan" to ActionExecuteStatus.EXECUTE_ACTION_RESULT_OFFLINE.ordinal, exception.detailList.value.single().let { it.detailId to it.status })

        // Fetching a run's details again replaces what is kept instead of adding to it.
        runBlocking(io) { logs.getExecuteLogDetailList(home.homeId, leave.eventId, 0, Long.MAX_VALUE, 0) }
        assertEquals(2, runBlocking(io) { home.sceneDb.logFstDao().searchAllById(home.homeId, leave.eventId)!!.size })
    }
}
