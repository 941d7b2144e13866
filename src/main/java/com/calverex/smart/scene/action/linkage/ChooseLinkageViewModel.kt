package com.calverex.smart.scene.action.linkage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The home's scenes of one type that the edited scene links with one executor (runs a tap-to-run
 * scene, enables or disables an automation): the ones it already links are checked, and the
 * checked ones are saved as its actions of that executor.
 */
class ChooseLinkageViewModel @Inject constructor(
    private val loadNormalManualListUseCase: LoadNormalManualListUseCase,
    private val loadNormalAutomationListUseCase: LoadNormalAutomationListUseCase,
    private val loadNormalManualListUseCaseFromRemote: LoadNormalManualListUseCaseFromRemote,
    private val loadNormalAutomationListUseCaseFromRemote: LoadNormalAutomationListUseCaseFromRemote,
    private val updateEditActionListUseCase: UpdateEditActionListUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
) : ViewModel() {
    private val _linkageList = MutableStateFlow<List<Pair<NormalScene, Boolean>>>(emptyList())

    /** Each scene that can be linked, and whether it is chosen. */
    val linkageList: StateFlow<List<Pair<NormalScene, Boolean>>> = _linkageList

    private var executor = LinkageExecutor.RULE_TRIGGER
    private var editActions: List<SceneAction> = emptyList()

    /**
     * Loads the home's scenes of the type (from the cloud, else the cache), the edited scene
     * itself left out; [sceneIds] narrows them (the light scenes).
     */
    fun loadLinkageList(sceneType: SceneType, executor: String, sceneIds: List<String>? = null) {
        this.executor = executor
        viewModelScope.launch {
            val editScene = loadEditSceneUseCase(Unit).first().data
            editActions = editScene?.actions.orEmpty()
            val linked = editActions.filter { it.actionExecutor == executor }.map { it.entityId }.toSet()
            val relationId = RelationUtil.currentRelationId
            val manual = sceneType == SceneType.SCENE_TYPE_MANUAL
            val remote = if (manual) loadNormalManualListUseCaseFromRemote(relationId).first()
            else loadNormalAutomationListUseCaseFromRemote(relationId).first()
            val scenes = (remote as? Result.Success)?.data
                ?: if (manual) loadNormalManualListUseCase(relationId).first() else loadNormalAutomationListUseCase(relationId).first()
            _linkageList.value = scenes
                .filter { it.id != editScene?.id && (sceneIds == null || it.id in sceneIds) }
                .map { it to (it.id in linked) }
        }
    }

    fun switchChosen(sceneId: String) {
        _linkageList.value = _linkageList.value.map { (scene, chosen) -> scene to (if (scene.id == sceneId) !chosen else chosen) }
    }

    /**
     * Puts the chosen scenes in place of the edited scene's actions of this executor, where the
     * first of them stood (at the end when there was none); its other actions stay.
     */
    fun saveLinkage() {
        val chosen = _linkageList.value.filter { it.second }.map { (scene, _) ->
            SceneAction().apply {
                actionExecutor = executor
                entityId = scene.id
                entityName = scene.name
            }
        }
        val first = editActions.indexOfFirst { it.actionExecutor == executor }
        val actions = editActions.filter { it.actionExecutor != executor }.toMutableList()
        val at = if (first < 0) actions.size else editActions.take(first).count { it.actionExecutor != executor }
        actions.addAll(at, chosen)
        updateEditActionListUseCase(actions)
    }
}
