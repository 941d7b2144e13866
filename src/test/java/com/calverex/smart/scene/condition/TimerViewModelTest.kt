package com.calverex.smart.scene.condition

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.timer.TimerViewModel
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class TimerViewModelTest {

    @Test
    fun setsATimerConditionOnWeekdaysAndChangesItsTimeLater() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Wake up" })
        fun viewModel() = TimerViewModel(LoadEditSceneUseCase(edit, io), UpdateEditConditionUseCase(edit, io), home.app)

        viewModel().apply { updateTime(7, 30); updateLoops("0111110"); saveTimer() }
        assertEquals("Mon Tue Wed Thu Fri 07:30", edit.editScene.value!!.conditions!!.single().exprDisplay)

        val editing = viewModel().apply { loadTimer(0) }
        home.awaitMain { editing.time.value == "07:30" }
        assertEquals("0111110", editing.loops.value)
        editing.updateTime(8, 5)
        editing.updateLoops("1111111")
        editing.saveTimer()
        assertEquals("Every day 08:05", edit.editScene.value!!.conditions!!.single().exprDisplay)
    }
}
