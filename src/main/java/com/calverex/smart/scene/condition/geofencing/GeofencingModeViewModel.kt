package com.calverex.smart.scene.condition.geofencing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The geofence condition of the edited scene: arriving at or leaving the area around the home.
 */
class GeofencingModeViewModel @Inject constructor(
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
) : ViewModel() {
    private val _mode = MutableStateFlow(MODE_ARRIVE)
    val mode: StateFlow<String> = _mode

    private var editIndex: Int? = null

    /** Shows the scene's geofence condition at the index (none or -1: a new one). */
    fun loadGeofence(index: Int?) {
        val idx = index?.takeIf { it >= 0 } ?: return
        viewModelScope.launch {
            val condition = loadEditSceneUseCase(Unit).first().data?.conditions?.getOrNull(idx)
                ?.takeIf { it.entityType == MapUtil.ENTITY_TYPE_GEOFENCE } ?: return@launch
            editIndex = idx
            (condition.expr.firstOrNull() as? List<*>)?.getOrNull(2)?.toString()?.let { _mode.value = it }
        }
    }

    fun updateMode(mode: String) {
        _mode.value = mode
    }

    /** Adds the geofence around the home to the edited scene, or replaces the one being edited. */
    fun saveGeofence(display: String) {
        val condition = SceneCondition().apply {
            entityType = MapUtil.ENTITY_TYPE_GEOFENCE
            entityId = "${RelationUtil.homeLat},${RelationUtil.homeLon},$RADIUS_METERS"
            entityName = RelationUtil.homeName
            entitySubIds = "geofence"
            expr = listOf(listOf("\$action", "==", _mode.value))
            exprDisplay = display
        }
        updateEditConditionUseCase(condition to editIndex)
    }

    companion object {
        const val MODE_ARRIVE = "enter"
        const val MODE_LEAVE = "exit"

        /** The radius of the area around the home. */
        private const val RADIUS_METERS = 200
    }
}
