package com.calverex.smart.scene.condition

import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.geofencing.GeofencingModeViewModel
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

@RunWith(RobolectricTestRunner::class)
class GeofencingModeViewModelTest {

    @Test
    fun leavingHomeBecomesTheScenesGeofenceAndCanBeChangedToArriving() {
        val home = SceneTestHome()
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Away" })
        fun viewModel() = GeofencingModeViewModel(UpdateEditConditionUseCase(edit, io), LoadEditSceneUseCase(edit, io))

        viewModel().apply { updateMode(GeofencingModeViewModel.MODE_LEAVE); saveGeofence("Leave home") }
        val saved = edit.editScene.value!!.conditions!!.single()
        assertEquals(10, saved.entityType)
        assertEquals(listOf(listOf("\$action", "==", "exit")), saved.expr)

        val editing = viewModel().apply { loadGeofence(0) }
        home.awaitMain { editing.mode.value == GeofencingModeViewModel.MODE_LEAVE }
        editing.updateMode(GeofencingModeViewModel.MODE_ARRIVE)
        editing.saveGeofence("Arrive home")
        assertEquals("Arrive home", edit.editScene.value!!.conditions!!.single().exprDisplay)
    }
}
