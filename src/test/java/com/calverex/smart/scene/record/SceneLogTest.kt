package com.calverex.smart.scene.record

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailWithEventIdUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
import com.calverex.smart.scene.record.exception.ExceptionDetailViewModel
import com.calverex.smart.scene.record.list.ExecuteStatus
import com.calverex.smart.scene.record.list.SceneLogsActivity
import com.calverex.smart.scene.record.list.SceneLogsViewModel
import com.calverex.smart.scene.repository.repository.DefaultLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun theNextPageFollowsTheLastRunShownAndItsDayGoesOn() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("leave", automation = false, "lamp")
        val io = Dispatchers.IO
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to "leave") as Result.Success }
        repeat(SceneLogsViewModel.PAGE_SIZE + 1) { runBlocking { ExecuteManualUseCase(io)(scene.data) } }
        val logs = DefaultLogRepository(home.sceneService, home.sceneDb)
        val viewModel = SceneLogsViewModel(SceneLogsIncludeLocalListUseCase(logs, io), LoadSceneDetailUseCase(home.sceneRepository, io), SceneLogDetailListUseCase(logs, io))

        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = true)
        home.awaitMain { viewModel.logList.value.size == SceneLogsViewModel.PAGE_SIZE }
        assertEquals(true, viewModel.hasMore.value)
        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = false)
        home.awaitMain { !viewModel.hasMore.value }
        val rows = viewModel.logList.value
        assertEquals(SceneLogsViewModel.PAGE_SIZE + 1, rows.map { it.eventId }.distinct().size)
        assertEquals(SceneLogsViewModel.LOG_TYPE_RUN, rows.last().type)
    }

    @Test
    fun theSceneLogAndAFailedRunsMessageOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()

        MicroServiceUtil.getLogService()!!.goSceneLogActivity(app)
        assertEquals(SceneLogsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        MicroServiceUtil.getLogService()!!.launchLogDetail(app, "event-1")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(SceneLogDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("event-1", detail.getStringExtra("extra_event_id"))
    }
}
