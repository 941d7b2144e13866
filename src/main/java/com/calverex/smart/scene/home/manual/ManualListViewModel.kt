/*
 * Builds the tap-to-run tab's lists from one shared home id. The filtered list combines the home
 * id with the chosen filter, and flatMapLatest drops the previous query whenever either one
 * changes. Each list it emits also records, under the manual scene type, whether it is empty. The
 * invalid list restarts its query for the home each time that home's manual list emits, and the
 * recommended and collected lists follow the home id too.
 */
package com.calverex.smart.scene.home.manual

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.home.LoadNormalManualSelectListUseCase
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
 * The tap-to-run tab: the home's manual scenes under the chosen filter, how many of them can no
 * longer run, the recommended and collected ones, and the scene operations (run, open).
 */
class ManualListViewModel @Inject constructor(
    private val loadNormalManualListUseCase: LoadNormalManualListUseCase,
    private val loadNormalManualSelectListUseCase: LoadNormalManualSelectListUseCase,
    private val loadNormalManualListUseCaseFromRemote: LoadNormalManualListUseCaseFromRemote,
    private val loadInvalidManualListUseCase: LoadInvalidManualListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate,
    private val loadRecommendListUseCase: LoadRecommendListUseCase,
    private val loadCollectListUseCase: LoadCollectListUseCase,
    private val writeSceneListIsEmpty: WriteSceneListIsEmpty,
) : ViewModel(), SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    /**
     * Seeded with the current id so that derived flows start at once. As a StateFlow it skips an
     * id equal to the last one, so choosing the same home again reloads nothing.
     */
    private val relationId = RelationUtil.relationId.stateIn(viewModelScope, whileViewSubscribed, RelationUtil.currentRelationId)

    /**
     * Null until updateSelectionArgs is called; it is passed unchanged, paired with the home id,
     * to the select use case.
     */
    private val _selectedConditionsBean = MutableStateFlow<DeviceSearchConditionsBean?>(null)
    val selectedConditionsBean: StateFlow<DeviceSearchConditionsBean?> = _selectedConditionsBean

    /** The filtered list; null until the first list is read. */
    val combineSelectionNormalManualList: StateFlow<List<NormalScene>?> =
        combine(relationId, _selectedConditionsBean) { relationId, conditions -> relationId to conditions }
            .flatMapLatest { loadNormalManualSelectListUseCase(it) }
            .onEach { writeSceneListIsEmpty(SceneType.SCENE_TYPE_MANUAL.type to it.isEmpty()) }
            .stateIn(viewModelScope, whileViewSubscribed, null)

    /** The manual scenes that can no longer run, read again whenever the list changes. */
    val invalidManualList: StateFlow<List<NormalScene>?> =
        relationId.flatMapLatest { id -> loadNormalManualListUseCase(id).flatMapLatest { loadInvalidManualListUseCase(id) } }
            .stateIn(viewModelScope, whileViewSubscribed, null)

    /**
     * A plain Flow, not shared: each collector runs its own load for the pair (home id, manual
     * type).
     */
    val recommendManualList: Flow<List<RecommendScene>> =
        relationId.flatMapLatest { loadRecommendListUseCase(it to SceneType.SCENE_TYPE_MANUAL.type) }

    val collectManualList: Flow<List<RecommendScene>> =
        relationId.flatMapLatest { loadCollectListUseCase(it to SceneType.SCENE_TYPE_MANUAL.type) }

    init {
        // Each home shown is fetched from the cloud once; the lists above follow the cache.
        viewModelScope.launch {
            // The inner collect holds this loop until that remote flow ends. Because relationId
            // keeps only its latest value, ids that change in the meantime are skipped and the
            // newest one is fetched next.
            relationId.collect { loadNormalManualListUseCaseFromRemote(it).collect {} }
        }
    }

    fun updateSelectionArgs(conditions: DeviceSearchConditionsBean?) {
        // Assigning a value equal to the current one emits nothing, so the filtered list is not
        // reloaded.
        _selectedConditionsBean.value = conditions
    }
}
