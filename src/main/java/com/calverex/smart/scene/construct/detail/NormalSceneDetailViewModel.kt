package com.calverex.smart.scene.construct.detail

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.business.extensions.isZigbeeLocal
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.model.rn.RNCallbackActionEnum
import java.io.Serializable
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.core.domain.DeleteSceneUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionAllUseCase
import com.calverex.smart.scene.core.domain.condition.LoadConditionItemUseCase
import com.calverex.smart.scene.core.domain.device.ValidateSceneUseCase
import com.calverex.smart.scene.core.domain.edit.ClearEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.EffectScopeParams
import com.calverex.smart.scene.core.domain.edit.ExtConditionParams
import com.calverex.smart.scene.core.domain.edit.GetEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneChangeUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSupportAction
import com.calverex.smart.scene.core.domain.edit.NameUpdateEventUserCase
import com.calverex.smart.scene.core.domain.edit.RefreshSecuritySwitchUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveActionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveConditionUseCase
import com.calverex.smart.scene.core.domain.edit.RemoveStatusConditionUseCase
import com.calverex.smart.scene.core.domain.edit.ResetEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.SaveEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.SortActionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneEffectScopeUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateSceneExtConditionUseCase
import com.calverex.smart.scene.core.domain.extension.GenerateIconStyleUseCase
import com.calverex.smart.scene.core.domain.extension.LoadIconStyleUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.construct.R
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.condition.ConditionItem
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.repository.util.RelationUtil
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The scene detail page: the tap-to-run scene or automation being created or edited, its name,
 * look and effect scope, and saving, deleting and enabling it.
 */
open class NormalSceneDetailViewModel @Inject constructor(
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadEditStatusConditionsUseCase: LoadEditStatusConditionsUseCase,
    private val updateEditSceneUseCase: UpdateEditSceneUseCase,
    private val clearEditSceneUseCase: ClearEditSceneUseCase,
    private val resetEditStatusConditionsUseCase: ResetEditStatusConditionsUseCase,
    private val loadSceneDetailUseCase: LoadSceneDetailUseCase,
    private val nameUpdateEventUserCase: NameUpdateEventUserCase,
    private val loadConditionAllUseCase: LoadConditionAllUseCase,
    private val saveEditSceneUseCase: SaveEditSceneUseCase,
    private val deleteSceneUseCase: DeleteSceneUseCase,
    private val loadSimpleSceneUseCase: LoadSimpleSceneUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val loadConditionItemUseCase: LoadConditionItemUseCase,
    private val updateSceneExtConditionUseCase: UpdateSceneExtConditionUseCase,
    private val updateSceneEffectScopeUseCase: UpdateSceneEffectScopeUseCase,
    private val generateIconStyleUseCase: GenerateIconStyleUseCase,
    private val switchAutomationUseCase: SwitchAutomationUseCase,
    private val removeStatusConditionUseCase: RemoveStatusConditionUseCase,
    private val removeConditionUseCase: RemoveConditionUseCase,
    private val removeActionUseCase: RemoveActionUseCase,
    private val sortActionsUseCase: SortActionsUseCase,
    private val loadSceneChangeUseCase: LoadSceneChangeUseCase,
    private val loadIconStyleUseCase: LoadIconStyleUseCase,
    private val validateSceneUseCase: ValidateSceneUseCase,
    private val loadSupportAction: LoadSupportAction,
    private val getEditSceneUseCase: GetEditSceneUseCase,
    private val refreshSecuritySwitchUseCase: RefreshSecuritySwitchUseCase,
    private val loadSecuritySwitchUseCase: LoadSecuritySwitchUseCase,
) : ViewModel() {
    internal val _sceneDetail = MutableStateFlow<NormalScene?>(null)
    val sceneDetail: StateFlow<NormalScene?> = _sceneDetail

    /** A new scene got its generated name; from then on each change of it is saved at once. */
    internal val _generateNameOnce = MutableStateFlow(false)
    val generateNameOnce: StateFlow<Boolean> = _generateNameOnce

    internal val _sceneAutoSave = Channel<Boolean>(Channel.CONFLATED)
    val sceneAutoSave: Flow<Boolean> = _sceneAutoSave.receiveAsFlow()

    internal val _extConditionParams = MutableStateFlow<ExtConditionParams?>(null)
    val extConditionParams: StateFlow<ExtConditionParams?> = _extConditionParams

    internal val _effectScopeParams = MutableStateFlow(EffectScopeParams())
    val effectScopeParams: StateFlow<EffectScopeParams> = _effectScopeParams

    internal val _statusConditions = MutableStateFlow<List<SceneCondition>?>(null)
    val statusConditions: StateFlow<List<SceneCondition>?> = _statusConditions

    private val _statusConditionItemList = MutableStateFlow<List<ConditionItem>>(emptyList())
    val statusConditionItemList: StateFlow<List<ConditionItem>> = _statusConditionItemList

    internal val _conditionItemList = MutableStateFlow<List<ConditionItem>>(emptyList())
    val conditionItemList: StateFlow<List<ConditionItem>> = _conditionItemList

    /** The page's param (e.g. the without-gateway device), as the opener handed it. */
    internal var param: Serializable? = null

    /** The scene as loaded, to tell whether it was changed since. */
    private var originSceneJson: String? = null

    private val _navigationToFinish = Channel<Boolean>(Channel.CONFLATED)
    val navigationToFinish: Flow<Boolean> = _navigationToFinish.receiveAsFlow()

    private val _showZigbeeValidateDialog = Channel<Boolean>(Channel.UNLIMITED)
    val showZigbeeValidateDialog: Flow<Boolean> = _showZigbeeValidateDialog.receiveAsFlow()

    private val _showValidateResultDialog = Channel<Result<Boolean>>(Channel.CONFLATED)
    val showValidateResultDialog: Flow<Result<Boolean>> = _showValidateResultDialog.receiveAsFlow()

    /**
     * The result of saving the scene as another one. Nothing on this page saves a copy yet, so
     * nothing is sent; the page handles a result as it handles a save.
     */
    private val _saveAsResult = Channel<Result<NormalScene>>(Channel.CONFLATED)
    val saveAsResult: Flow<Result<NormalScene>> = _saveAsResult.receiveAsFlow()

    private val _sceneChange = Channel<Boolean>(Channel.CONFLATED)
    val sceneChange: Flow<Boolean> = _sceneChange.receiveAsFlow()

    private val _nameEditing = MutableStateFlow<Boolean?>(null)
    val nameEditing: StateFlow<Boolean?> = _nameEditing

    private val _saveResult = MutableStateFlow<Result<NormalScene>>(Result.Loading)
    val saveResult: StateFlow<Result<NormalScene>> = _saveResult

    private val _deleteResult = Channel<Result<Boolean>>(Channel.CONFLATED)
    val deleteResult: Flow<Result<Boolean>> = _deleteResult.receiveAsFlow()

    /**
     * Starts editing the home's scene of the id, or a new scene (keeping what a guide already put
     * in it), then follows the edited scene, its extension info, effect scope and status
     * conditions.
     */
    fun loadSceneDetail(sceneId: String?) {
        viewModelScope.launch {
            if (!sceneId.isNullOrEmpty()) {
                loadSceneDetailUseCase(LoadSceneDetailParam(RelationUtil.relationId, sceneId)).data?.let {
                    updateEditSceneUseCase(NormalScene(it))
                }
            } else if (loadEditSceneUseCase(Unit).first() !is Result.Success) {
                updateEditSceneUseCase(NormalScene())
            }
            originSceneJson = JSON.toJSONString(loadEditSceneUseCase(Unit).first().data)
            launch { loadEditSceneUseCase(Unit).collect { SceneDetailCollector(this@NormalSceneDetailViewModel)(it) } }
            launch { sceneDetail.collect(ExtInfoCollector(this@NormalSceneDetailViewModel)) }
            launch { sceneDetail.collect(EffectScopeCollector(this@NormalSceneDetailViewModel)) }
            launch { loadEditStatusConditionsUseCase(Unit).collect(StatusConditionsCollector(this@NormalSceneDetailViewModel)) }
        }
    }

    /** The kinds of status condition the sheet offers: a schedule. */
    fun loadStatusConditionItemList() {
        _statusConditionItemList.value = listOf(ConditionItem(CONDITION_TYPE_TIMER, R.string.scene_condition_timer))
    }

    /** The kinds of condition the add-condition sheet offers; a geofence only where [isSupportGeofence]. */
    fun loadConditionItemList(isSupportGeofence: Boolean) {
        viewModelScope.launch {
            loadConditionItemUseCase(Unit).collect(ConditionItemListCollector(isSupportGeofence, this@NormalSceneDetailViewModel))
        }
    }

    fun removeCondition(condition: SceneCondition) = removeConditionUseCase(condition)

    fun removeAction(action: SceneAction) = removeActionUseCase(action)

    fun enableNameEditing(enable: Boolean) {
        _nameEditing.value = enable
    }

    /** Names a new scene once; the scene is saved from then on as it changes. */
    fun generatedSceneName(name: String) {
        if (_generateNameOnce.value) return
        _generateNameOnce.value = true
        updateSceneExtConditionUseCase(ExtConditionParams().apply { sceneName = name })
    }

    fun closeSceneAutoSaveChannel() {
        _sceneAutoSave.close()
    }

    /** Renames the scene; a tap-to-run scene also takes the rooms it shows in. */
    fun updateSceneExtCondition(name: String, manualTab: Boolean, roomIds: List<Long>) {
        updateSceneExtConditionUseCase(ExtConditionParams().apply {
            sceneName = name
            if (manualTab) bindRoomIds = roomIds
        })
    }

    /** Saves the scene unless one of its gateways is offline, which the page is told instead. */
    fun saveScene() {
        viewModelScope.launch {
            val scene = _sceneDetail.value ?: return@launch
            // A local Zigbee scene is checked by its gateway, which the page shows meanwhile.
            val zigbee = scene.isZigbeeLocal()
            if (zigbee) _showZigbeeValidateDialog.send(true)
            val valid = validateSceneUseCase(scene)
            if (zigbee) _showZigbeeValidateDialog.send(false)
            if (valid is Result.Error) {
                _showValidateResultDialog.send(valid)
                return@launch
            }
            _saveResult.value = saveEditSceneUseCase(RelationUtil.relationId)
        }
    }

    fun deleteScene() {
        val sceneId = _sceneDetail.value?.id?.takeIf { it.isNotEmpty() } ?: return
        viewModelScope.launch {
            deleteSceneUseCase(RelationUtil.relationId to sceneId).collect { _deleteResult.send(it) }
        }
    }

    /** Turns on an automation just created, then the page closes. */
    fun switchEnable(sceneId: String) {
        viewModelScope.launch {
            switchAutomationUseCase(Triple(RelationUtil.relationId, sceneId, true))
            _navigationToFinish.send(true)
        }
    }

    fun putParam(param: Serializable) {
        this.param = param
    }

    /** Tells whether the scene was changed since it was loaded. */
    fun loadSceneChange() {
        viewModelScope.launch {
            _sceneChange.send(JSON.toJSONString(_sceneDetail.value) != originSceneJson)
        }
    }

    /**
     * Answers the RN page that opened this one: what was done to which scene, or, when nothing
     * was, a failure.
     */
    fun rnSaveCallback(sceneId: String?, action: RNCallbackActionEnum) {
        val key = "key_without_gateway_router"
        listOfNotNull(MicroServiceUtil.rnRouterService, MicroServiceUtil.sceneRnRouterService).distinct().forEach {
            if (action == RNCallbackActionEnum.TYPE_NO_OPERATE) {
                it.callbackFailure(key)
            } else {
                it.callbackSuccess(key, JSON.toJSONString(mapOf("sceneId" to sceneId, "type" to action.action)))
            }
        }
    }

    fun clearEdit() = clearEditSceneUseCase(Unit)
}
