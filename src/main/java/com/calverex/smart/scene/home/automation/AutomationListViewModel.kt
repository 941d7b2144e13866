package com.calverex.smart.scene.home.automation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalAutomationSelectListUseCase
import com.calverex.smart.scene.core.domain.home.WriteSceneListIsEmpty
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.SceneType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The automation tab: the home's automations under the chosen filter, how many of them can no
 * longer run, the recommended and collected ones, and the scene operations (open, switch on or off).
 */
class AutomationListViewModel @Inject constructor(
    private val loadNormalAutomationListUseCase: LoadNormalAutomationListUseCase,
    private val loadNormalAutomationSelectListUseCase: LoadNormalAutomationSelectListUseCase,
    private val loadNormalAutomationListUseCaseFromRemote: LoadNormalAutomationListUseCaseFromRemote,
    private val loadInvalidAutomationListUseCase: LoadInvalidAutomationListUseCase,
    private val loadRecommendListUseCase: LoadRecommendListUseCase,
    private val loadCollectListUseCase: LoadCollectListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate,
    private val writeSceneListIsEmpty: WriteSceneListIsEmpty,
) : ViewModel(), SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    private val relationId = RelationUtil.relationId.stateIn(viewModelScope, whileViewSubscribed, RelationUtil.currentRelationId)

    private val _selectedConditionsBean = MutableStateFlow<DeviceSearchConditionsBean?>(null)
    val selectedConditionsBean: StateFlow<DeviceSearchConditionsBean?> = _selectedConditionsBean

    /** The filtered list; null until the first list is read. */
    val combineSelectionNormalAutomationList: StateFlow<List<NormalScene>?> =
        combine(relationId, _selectedConditionsBean) { relationId, conditions -> relationId to conditions }
            .flatMapLatest { loadNormalAutomationSelectListUseCase(it) }
            .onEach { writeSceneListIsEmpty(SceneType.SCENE_TYPE_AUTOMATION.type to it.isEmpty()) }
            .stateIn(viewModelScope, whileViewSubscribed, null)

    /** The automations that can no longer run, read again whenever the list changes. */
    val invalidAutomationList: StateFlow<List<NormalScene>?> =
        relationId.flatMapLatest { id -> loadNormalAutomationListUseCase(id).flatMapLatest { loadInvalidAutomationListUseCase(id) } }
            .stateIn(viewModelScope, whileViewSubscribed, null)

    val recommendAutomationList: Flow<List<RecommendScene>> =
        relationId.flatMapLatest { loadRecommendListUseCase(it to SceneType.SCENE_TYPE_AUTOMATION.type) }

    val collectAutomationList: Flow<List<RecommendScene>> =
        relationId.flatMapLatest { loadCollectListUseCase(it to SceneType.SCENE_TYPE_AUTOMATION.type) }

    init {
        // Each home shown is fetched from the cloud once; the lists above follow the cache.
        viewModelScope.launch {
            relationId.collect { loadNormalAutomationListUseCaseFromRemote(it).collect {} }
        }
    }

    fun updateSelectionArgs(conditions: DeviceSearchConditionsBean?) {
        _selectedConditionsBean.value = conditions
    }

    /** Switches the automation on or off once its list has it (a scene no longer listed stays as it is). */
    fun validateSwitchEnable(sceneId: String) {
        if (combineSelectionNormalAutomationList.value?.any { it.id == sceneId } == true) {
            switchEnable(sceneId)
        }
    }
}
