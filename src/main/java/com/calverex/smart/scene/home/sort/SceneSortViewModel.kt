package com.calverex.smart.scene.home.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.SortSceneListUseCase
import com.calverex.smart.scene.core.domain.manage.ModifyRoomsBatchSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The sort and manage page of one scene type: the home's scenes in their order, reordered by
 * dragging and saved in that order, and deleted one by one.
 */
class SceneSortViewModel @Inject constructor(
    private val loadNormalManualListUseCase: LoadNormalManualListUseCase,
    private val loadNormalAutomationListUseCase: LoadNormalAutomationListUseCase,
    private val loadNormalManualListUseCaseFromRemote: LoadNormalManualListUseCaseFromRemote,
    private val loadNormalAutomationListUseCaseFromRemote: LoadNormalAutomationListUseCaseFromRemote,
    private val sortSceneListUseCase: SortSceneListUseCase,
    private val validateSceneUseCase: ValidateSceneUseCase,
    private val deleteSceneUseCase: DeleteSceneUseCase,
    private val deleteBatchSceneUseCase: DeleteBatchSceneUseCase,
    private val modifyRoomsBatchSceneUseCase: ModifyRoomsBatchSceneUseCase,
) : ViewModel() {
    private val _normalList = MutableStateFlow<List<NormalScene>>(emptyList())
    val normalList: StateFlow<List<NormalScene>> = _normalList

    /** Whether the order or the scenes changed on this page. */
    var listChanged = false
        private set

    private val _sortResult = MutableSharedFlow<Result<Boolean>>(replay = 1)
    val sortResult: Flow<Result<Boolean>> = _sortResult

    private val _deleteResult = MutableSharedFlow<Result<Boolean>>(replay = 1)
    val deleteResult: Flow<Result<Boolean>> = _deleteResult

    /**
     * Loads the home's scenes of the type from the cloud, in their current order; when that fails,
     * the cached list is shown.
     */
    fun loadNormalList(sceneType: SceneType) {
        val relationId = RelationUtil.relationId_2
        viewModelScope.launch {
            val remote = if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
                loadNormalAutomationListUseCaseFromRemote(relationId)
            } else {
                loadNormalManualListUseCaseFromRemote(relationId)
            }.first()
            _normalList.value = when (remote) {
                is Result.Success -> remote.data
                else -> if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
                    loadNormalAutomationListUseCase(relationId).first()
                } else {
                    loadNormalManualListUseCase(relationId).first()
                }
            }
        }
    }

    /** The list in its new order after a drag. */
    fun updateNormalList(list: List<NormalScene>) {
        _normalList.value = list
        listChanged = true
    }

    fun sortNormalList(list: List<NormalScene>) {
        viewModelScope.launch {
            _sortResult.emit(Result.Loading)
            sortSceneListUseCase(RelationUtil.relationId_2 to list.map { it.id }).collect {
                _sortResult.emit(it)
            }
        }
    }

    /**
     * Deletes a scene after checking that the gateways that keep it locally are online.
     */
    fun deleteScene(sceneId: String) {
        val scene = _normalList.value.firstOrNull { it.id == sceneId } ?: return
        viewModelScope.launch {
            val validated = validateSceneUseCase(scene)
            if (validated is Result.Error) {
                _deleteResult.emit(validated)
                return@launch
            }
            deleteSceneUseCase(RelationUtil.relationId_2 to sceneId).collect {
                if (it is Result.Success) {
                    _normalList.value = _normalList.value.filterNot { scene -> scene.id == sceneId }
                    listChanged = true
                }
                _deleteResult.emit(it)
            }
        }
    }
}
