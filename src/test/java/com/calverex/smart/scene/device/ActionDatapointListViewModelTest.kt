package com.calverex.smart.scene.device

import com.calverex.smart.android.device.bean.SchemaBean
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.core.domain.device.LoadLightActionDeviceDpListUseCase
import com.calverex.smart.scene.core.domain.device.LoadLightActionGroupDpListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.device.datapoint.ActionDatapointListViewModel
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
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
class ActionDatapointListViewModelTest {

    @Test
    fun listsTheDevicesWritableDatapointsWithTheScenesValuesAndSavesTheChosenOnes() {
        val home = SceneTestHome()
        home.device("lamp").schemaMap.apply {
            put("1", SchemaBean().apply { id = "1"; name = "Power"; schemaType = "bool"; mode = "rw" })
            put("2", SchemaBean().apply { id = "2"; name = "Mode"; schemaType = "enum"; mode = "rw"; property = """{"range":["white","colour"]}""" })
            put("3", SchemaBean().apply { id = "3"; name = "Power used"; schemaType = "value"; mode = "ro" })
        }
        val io = Dispatchers.IO
        val edit = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        UpdateEditSceneUseCase(edit, io)(NormalScene().apply {
            name = "Reading"
            actions = listOf(SceneAction().apply { actionExecutor = "delay" }, SceneAction().apply {
                actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to false)
            })
        })
        val devices = DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource())
        val viewModel = ActionDatapointListViewModel(LoadLightActionDeviceDpListUseCase(devices, io),
            LoadLightActionGroupDpListUseCase(devices, io), UpdateEditActionUseCase(edit, io), LoadEditSceneUseCase(edit, io))

        viewModel.loadDatapointList("lamp", isGroup = false)
        home.awaitMain { viewModel.datapointList.value.isNotEmpty() }
        assertEquals(listOf("Power" to false, "Mode" to null), viewModel.datapointList.value.map { it.name to it.value })
        assertEquals(listOf("white", "colour"), viewModel.datapointList.value[1].options)

        viewModel.chooseValue("1", true)
        viewModel.chooseValue("2", "colour")
        viewModel.saveAction("lamp", "Lamp", isGroup = false)
        val actions = edit.editScene.value!!.actions!!
        assertEquals(listOf("delay", "dpIssue"), actions.map { it.actionExecutor })
        assertEquals(mapOf("1" to true, "2" to "colour"), actions[1].executorProperty)
    }
}
