package com.calverex.smart.scene.action

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.action.delay.DelayViewModel
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelayViewModelTest {

    @Test
    fun addsADelayBetweenActionsAndChangesIt() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply {
            name = "Leave"
            actions = listOf(SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to false) })
        })
        fun viewModel() = DelayViewModel(LoadEditSceneUseCase(edit, io), UpdateEditActionUseCase(edit, io))

        viewModel().apply { updateDelay(0, 1, 30); saveDelay() }
        assertEquals(listOf("dpIssue", "delay"), edit.editScene.value!!.actions!!.map { it.actionExecutor })

        val editing = viewModel().apply { loadDelay(1) }
        home.awaitMain { editing.delay.value == Triple(0, 1, 30) }
        editing.updateDelay(1, 0, 0)
        editing.saveDelay()
        val actions = edit.editScene.value!!.actions!!
        assertEquals(2, actions.size)
        assertEquals("1", actions[1].executorProperty!!["hours"])
    }
}
