package com.calverex.smart.scene.device.datapoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.device.LoadLightActionDeviceDpListUseCase
import com.calverex.smart.scene.core.domain.device.LoadLightActionGroupDpListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.PanelType
import com.calverex.smart.scene.model.device.ActionDatapointData
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The datapoints of a device (or group) that an action of the edited scene sets: each with the
 * value the scene already gives it, chosen anew and saved as the scene's action on that device.
 */
class ActionDatapointListViewModel @Inject constructor(
    private val loadLightActionDeviceDpListUseCase: LoadLightActionDeviceDpListUseCase,
    private val loadLightActionGroupDpListUseCase: LoadLightActionGroupDpListUseCase,
    private val updateEditActionUseCase: UpdateEditActionUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
) : ViewModel() {
    /** The edited scene is bound to a scene panel, for all its devices or some. */
    var isBoundForPanel = false
    var isAllDevice = false
    var existSceneActionList: List<SceneAction> = emptyList()

    private val _datapointList = MutableStateFlow<List<ActionDatapointData>>(emptyList())
    val datapointList: StateFlow<List<ActionDatapointData>> = _datapointList

    private val _loaded = MutableStateFlow(false)

    /** The datapoint list has been loaded (it may be empty). */
    val loaded: StateFlow<Boolean> = _loaded

    fun loadDatapointList(entityId: String, isGroup: Boolean) {
        viewModelScope.launch {
            loadEditSceneUseCase(Unit).first().data?.let { scene ->
                isBoundForPanel = scene.isBoundForPanel || scene.isBoundForWiFiPanel
                isAllDevice = scene.panelType == PanelType.ALL_DEVICES.ordinal
                existSceneActionList = scene.actions.orEmpty()
            }
            val existingValues = existSceneActionList.firstOrNull { it.entityId == entityId }?.executorProperty.orEmpty()
            val list = if (isGroup) loadLightActionGroupDpListUseCase(entityId.toLong()).data
            else loadLightActionDeviceDpListUseCase(entityId).data
            _datapointList.value = list.orEmpty().map { it.copy(value = existingValues[it.dpId]) }
            _loaded.value = true
        }
    }

    /** Chooses the datapoint's value (null: the action leaves it alone). */
    fun chooseValue(dpId: String, value: Any?) {
        _datapointList.value = _datapointList.value.map { if (it.dpId == dpId) it.copy(value = value) else it }
    }

    /** Puts the chosen values as the scene's action on the entity, in place of its earlier one. */
    fun saveAction(entityId: String, entityName: String?, isGroup: Boolean) {
        val action = SceneAction().apply {
            actionExecutor = if (isGroup) "deviceGroupDpIssue" else "dpIssue"
            this.entityId = entityId
            this.entityName = entityName
            executorProperty = _datapointList.value.filter { it.value != null }.associate { it.dpId to it.value!! }
        }
        val index = existSceneActionList.indexOfFirst { it.entityId == entityId }.takeIf { it >= 0 }
        updateEditActionUseCase(listOf(action) to index)
    }
}
