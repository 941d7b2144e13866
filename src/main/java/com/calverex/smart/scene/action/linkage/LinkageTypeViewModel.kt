package com.calverex.smart.scene.action.linkage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.action.LoadLinkLightSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.model.result.successOr
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The kinds of linkage an edited scene can have with scenes of one type, each with how many
 * scenes it links so: tap-to-run scenes (and light scenes, where the home has some) to run, or
 * automations to enable or disable.
 */
class LinkageTypeViewModel @Inject constructor(
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadLinkLightSceneUseCase: LoadLinkLightSceneUseCase,
) : ViewModel() {
    private val _linkageTypes = MutableStateFlow<List<Pair<String, Int>>>(emptyList())

    /** Each linkage executor, and how many actions of the edited scene have it. */
    val linkageTypes: StateFlow<List<Pair<String, Int>>> = _linkageTypes

    /** The ids of the home's light scenes. */
    var lightSceneIds: List<String> = emptyList()
        private set

    fun loadLinkageTypes(sceneType: SceneType) {
        viewModelScope.launch {
            val executors = if (sceneType == SceneType.SCENE_TYPE_AUTOMATION) {
                listOf(LinkageExecutor.RULE_ENABLE, LinkageExecutor.RULE_DISABLE)
            } else {
                lightSceneIds = loadLinkLightSceneUseCase(RelationUtil.currentRelationId).successOr(emptyList()).map { it.id }
                listOfNotNull(LinkageExecutor.RULE_TRIGGER, LinkageExecutor.RULE_LIGHT_TRIGGER.takeIf { lightSceneIds.isNotEmpty() })
            }
            loadEditSceneUseCase(Unit).collect { result ->
                val actions = result.data?.actions.orEmpty()
                _linkageTypes.value = executors.map { executor -> executor to actions.count { it.actionExecutor == executor } }
            }
        }
    }
}
