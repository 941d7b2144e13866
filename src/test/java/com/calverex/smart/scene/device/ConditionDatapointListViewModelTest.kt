/*
 * Checks that ConditionDatapointListViewModel saves a numeric comparison on a device datapoint
 * into the edited scene. A second view model over the same edit repository then reads the
 * condition back by its index. The device has two read-only datapoints: an enum at id 1 and a
 * value ranging from 0 to 100 at id 2.
 */
package com.calverex.smart.scene.device

import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceDpListByGenreUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase
import com.calverex.smart.scene.device.datapoint.ConditionDatapointListViewModel
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConditionDatapointListViewModelTest {

    @Test
    fun savesAValueConditionOnADatapointAndReadsItBackForEditing() {
        val home = SceneTestHome()
        home.device("sensor").schemaMap.apply {
            put("1", SchemaBean().apply { id = "1"; name = "Mode"; schemaType = "enum"; mode = "ro"; property = """{"range":["dry","wet"]}""" })
            put("2", SchemaBean().apply { id = "2"; name = "Humidity"; schemaType = "value"; mode = "ro"; property = """{"min":0,"max":100,"unit":"%"}""" })
        }
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply { name = "Damp" })
        val devices = DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource())
        // The factory makes the chooser and the editor separate instances that share only the edit
        // and device repositories.
        fun viewModel() = ConditionDatapointListViewModel(LoadConditionDeviceDpListByGenreUseCase(devices, io),
            LoadEditSceneUseCase(edit, io), LoadEditStatusConditionsUseCase(edit, io),
            UpdateEditConditionUseCase(edit, io), UpdateEditStatusConditionUseCase(edit, io))

        val chooser = viewModel()
        // The saved entitySubIds of "2" shows that 1 here selects the Humidity datapoint, not the
        // datapoint whose id is 1.
        chooser.getDatapointDetail("sensor", 1)
        home.awaitMain { chooser.datapointDetail.value != null }
        chooser.changeValueOperator(">")
        chooser.updateValueData(60)
        // Saving adds to the edited scene asynchronously, hence the wait for a non-empty
        // conditions list.
        chooser.saveDeviceCondition("Humidity > 60")
        home.awaitMain { !edit.editScene.value?.conditions.isNullOrEmpty() }
        val condition = edit.editScene.value!!.conditions!!.single()
        assertEquals(listOf("sensor", "2", "Humidity > 60"), listOf(condition.entityId, condition.entitySubIds, condition.exprDisplay))
        // The expression is one triple of datapoint reference, operator and value, with the
        // datapoint written as $dp followed by its id.
        assertEquals(listOf(listOf("\$dp2", ">", 60)), condition.expr)

        val editor = viewModel()
        // index = 0 opens the edited scene's first condition for editing, instead of picking a
        // device datapoint.
        editor.getDatapointDetail(index = 0)
        home.awaitMain { editor.datapointDetail.value?.valueTypeData?.value == 60 }
        // Operators are pairs of a symbol and a selected flag, and exactly one of them, ">", is
        // marked selected.
        assertEquals(">", editor.datapointDetail.value!!.valueTypeData!!.operators.single { it.second }.first)
    }
}
