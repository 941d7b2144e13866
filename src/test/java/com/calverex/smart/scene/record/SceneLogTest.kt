/*
 * Checks the scene log data layer and the log service's entry points. The first two tests build a
 * home, run a manual scene through ExecuteManualUseCase, and read the logs through a
 * SceneLogsViewModel built over a DefaultLogRepository that uses the home's scene service and
 * database. The third test only checks which activity each log-service call starts and what extra
 * it carries.
 */
package com.calverex.smart.scene.record

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogDetailListUseCase
import com.calverex.smart.scene.core.domain.log.SceneLogsIncludeLocalListUseCase
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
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
    fun fetchingARunsDetailsAgainReplacesWhatIsKeptInsteadOfAddingToIt() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan").isOnline = false
        home.scene("leave", automation = false, "lamp", "fan")
        val io = Dispatchers.IO
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to "leave") as Result.Success }
        runBlocking { ExecuteManualUseCase(io)(scene.data) }
        val logs = DefaultLogRepository(home.sceneService, home.sceneDb)
        // All three use cases share the same repository, so the list and its details read the same
        // stored logs.
        val viewModel = SceneLogsViewModel(SceneLogsIncludeLocalListUseCase(logs, io), LoadSceneDetailUseCase(home.sceneRepository, io), SceneLogDetailListUseCase(logs, io))
        // Times from 0 to Long.MAX_VALUE cover every run, and refresh = true loads from the first
        // page.
        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = true)
        home.awaitMain { viewModel.logList.value.isNotEmpty() }
        // A single run produces exactly one list entry, whose event id keys its details.
        val eventId = viewModel.logList.value.single().eventId

        // The same run's details are fetched twice. Each fetch writes what it gets into sceneDb.
        repeat(2) { runBlocking(io) { logs.getExecuteLogDetailList(home.homeId, eventId, 0, Long.MAX_VALUE, 0) } }
        // Two kept rows, one for each action (lamp and fan), not four, show that the second fetch
        // replaced the first instead of adding to it.
        assertEquals(2, runBlocking(io) { home.sceneDb.logFstDao().searchAllById(home.homeId, eventId)!!.size })
    }

    @Test
    fun theNextPageFollowsTheLastRunShownAndItsDayGoesOn() {
        val home = SceneTestHome()
        home.device("lamp")
        home.scene("leave", automation = false, "lamp")
        val io = Dispatchers.IO
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to "leave") as Result.Success }
        // One more run than a page holds, so the first page is full and exactly one run is left
        // for the next page.
        repeat(SceneLogsViewModel.PAGE_SIZE + 1) { runBlocking { ExecuteManualUseCase(io)(scene.data) } }
        val logs = DefaultLogRepository(home.sceneService, home.sceneDb)
        val viewModel = SceneLogsViewModel(SceneLogsIncludeLocalListUseCase(logs, io), LoadSceneDetailUseCase(home.sceneRepository, io), SceneLogDetailListUseCase(logs, io))

        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = true)
        home.awaitMain { viewModel.logList.value.size == SceneLogsViewModel.PAGE_SIZE }
        // A full first page leaves hasMore set.
        assertEquals(true, viewModel.hasMore.value)
        // refresh = false asks for the page that follows the runs already shown.
        viewModel.loadLogList(0, Long.MAX_VALUE, refresh = false)
        home.awaitMain { !viewModel.hasMore.value }
        val rows = viewModel.logList.value
        // PAGE_SIZE + 1 distinct event ids means no run was shown twice or dropped across the two
        // pages.
        assertEquals(SceneLogsViewModel.PAGE_SIZE + 1, rows.map { it.eventId }.distinct().size)
        // The run from the second page ends the list as a run row.
        assertEquals(SceneLogsViewModel.LOG_TYPE_RUN, rows.last().type)
    }

    @Test
    fun theSceneLogAndAFailedRunsMessageOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()

        // The log service is expected to exist, and to open the log list from an application
        // context.
        MicroServiceUtil.getLogService()!!.goSceneLogActivity(app)
        assertEquals(SceneLogsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        MicroServiceUtil.getLogService()!!.launchLogDetail(app, "event-1")
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(SceneLogDetailActivity::class.java.name, detail.component!!.className)
        // The event id travels in the "extra_event_id" extra.
        assertEquals("event-1", detail.getStringExtra("extra_event_id"))
    }
}
