package com.calverex.smart.scene.record

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.model.constant.ExecuteResult
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.repository.DefaultLogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneLogTest {

    @Test
    fun aRunSceneIsLoggedAndItsActionDetailsAreCachedPerRun() {
        val home = SceneTestHome()
        home.device("lamp")
        home.device("fan").isOnline = false
        home.scene("leave", automation = false, "lamp", "fan")
        val io = Dispatchers.IO
        val scene = runBlocking { LoadSimpleSceneUseCase(home.sceneRepository, io)(home.homeId to "leave") as Result.Success }
        runBlocking { ExecuteManualUseCase(io)(scene.data) }
        val logs = DefaultLogRepository(home.sceneService, home.sceneDb)

        val run = runBlocking { logs.getExecuteLogAll(home.homeId, 0, Long.MAX_VALUE, 20, null, null) }!!.datas.single()
        assertEquals("leave", run.ruleId)
        assertEquals(ExecuteResult.EXECUTE_RESULT_PART_SUCCESS.value, run.execResult)

        val details = runBlocking(io) { logs.getExecuteLogDetailList(home.homeId, run.eventId, 0, Long.MAX_VALUE, 0) }
        assertEquals(listOf("lamp", "fan"), details.map { it!!.actionEntityId })
        // A second fetch replaces the run's cached details instead of adding to them.
        runBlocking(io) { logs.getExecuteLogDetailList(home.homeId, run.eventId, 0, Long.MAX_VALUE, 0) }
        assertEquals(2, home.sceneDb.logFstDao().let { dao -> runBlocking(io) { dao.searchAllById(home.homeId, run.eventId)!!.size } })
    }
}
