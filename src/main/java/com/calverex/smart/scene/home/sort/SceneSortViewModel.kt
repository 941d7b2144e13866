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
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem
import com.calverex.smart.scene.model.result.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The sort and manage page of one scene type: the home's scenes in their order, reordered by
 * dragging and saved in that order, and deleted one by one.
 */
@HiltViewModel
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

    private val chosenIds = MutableStateFlow<List<String>>(emptyList())

    /** The chosen scenes' ids (the manage grid of the whole-house mode). */
    val chooseList: List<String> get() = chosenIds.value

    val chooseSize: Flow<Int> = chosenIds.map { it.size }

    /** The scenes of the manage grid, each with whether it is chosen. */
    val normalSceneChooseItemList: Flow<List<NormalSceneChooseItem>> =
        combine(_normalList, chosenIds) { list, chosen -> list.map { NormalSceneChooseItem(it, it.id in chosen) } }

    private val _batchDeleteResult = MutableSharedFlow<Result<Boolean>>(replay = 1)
    val batchDeleteResult: Flow<Result<Boolean>> = _batchDeleteResult

    private val _modifyRoomResult = MutableSharedFlow<Result<Boolean>>(replay = 1)
    val modifyRoomResult: Flow<Result<Boolean>> = _modifyRoomResult

    private val _navigationConfirmDialog = MutableSharedFlow<List<NormalScene>>(extraBufferCapacity = 1)

    /** Chosen scenes that a batch delete left, because the gateways that keep them are offline. */
    val navigationConfirmDialog: Flow<List<NormalScene>> = _navigationConfirmDialog

    private val _showZigbeeValidateDialog = MutableSharedFlow<String?>(replay = 1)

    /** The name of the scene whose gateways are being checked before it is deleted; null when done. */
    val showZigbeeValidateDialog: Flow<String?> = _showZigbeeValidateDialog

    /** Chooses the scene, or unchooses it. */
    fun updateNormalSceneChooseItemList(sceneId: String) {
        chosenIds.value = if (sceneId in chosenIds.value) chosenIds.value - sceneId else chosenIds.value + sceneId
    }

    /**
     * Deletes the chosen scenes that their gateways let go; the others are listed for the user.
     */
    fun batchDeleteScenes() {
        val chosen = _normalList.value.filter { it.id in chosenIds.value }
        viewModelScope.launch {
            val blocked = chosen.filter { validateSceneUseCase(it) is Result.Error }
            if (blocked.isNotEmpty()) {
                _navigationConfirmDialog.emit(blocked)
            }
            val ids = (chosen - blocked.toSet()).map { it.id }
            if (ids.isEmpty()) return@launch
            deleteBatchSceneUseCase(RelationUtil.currentRelationId to ids).collect {
                if (it is Result.Success) {
                    _normalList.value = _normalList.value.filterNot { scene -> scene.id in ids }
                    chosenIds.value = chosenIds.value - ids.toSet()
                    listChanged = true
                }
                _batchDeleteResult.emit(it)
            }
        }
    }

    /** Puts the chosen scenes in the given rooms. */
    fun modifyRooms(roomIds: List<Long>) {
        val ids = chosenIds.value
        viewModelScope.launch {
            modifyRoomsBatchSceneUseCase(Triple(RelationUtil.currentRelationId, ids, roomIds)).collect {
                if (it is Result.Success) listChanged = true
                _modifyRoomResult.emit(it)
            }
        }
    }

    /**
     * Loads the home's scenes of the type from the cloud, in their current order; when that fails,
     * the cached list is shown.
     */
    fun loadNormalList(sceneType: SceneType) {
        val relationId = RelationUtil.currentRelationId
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
            sortSceneListUseCase(RelationUtil.currentRelationId to list.map { it.id }).collect {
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
            _showZigbeeValidateDialog.emit(scene.name)
            val validated = validateSceneUseCase(scene)
            _showZigbeeValidateDialog.emit(null)
            if (validated is Result.Error) {
                _deleteResult.emit(validated)
                return@launch
            }
            deleteSceneUseCase(RelationUtil.currentRelationId to sceneId).collect {
                if (it is Result.Success) {
                    _normalList.value = _normalList.value.filterNot { scene -> scene.id == sceneId }
                    listChanged = true
                }
                _deleteResult.emit(it)
            }
        }
    }
}
