/*
 * Exposes recommended and collected scene lists per scene type for the current home, read from the
 * use cases as flows. recommendList and collectList build a fresh flow on each call. The four
 * state properties hold one shared flow each for tap-to-run and automation, kept alive while
 * observed. refresh asks the unified-recommendation use case to fetch again.
 */
package com.calverex.smart.scene.recommend.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.recommend.LoadCollectListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListParams
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.SceneType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The current home's recommended scenes of a type and those collected from them.
 */
@HiltViewModel
class RecommendListViewModel @Inject constructor(
    private val loadRecommendListUseCase: LoadRecommendListUseCase,
    private val loadCollectListUseCase: LoadCollectListUseCase,
    private val refreshUnifiedRecommendListUseCase: RefreshUnifiedRecommendListUseCase,
) : ViewModel() {
    /**
     * The home id is read when the flow is built, so the flow stays on the home that was current
     * at that moment.
     */
    fun recommendList(sceneType: Int): Flow<List<RecommendScene>> =
        loadRecommendListUseCase(RelationUtil.currentRelationId to sceneType)

    fun collectList(sceneType: Int): Flow<List<RecommendScene>> =
        loadCollectListUseCase(RelationUtil.currentRelationId to sceneType)

    /** The lists of each scene type as the scene lists show them (null until read). */
    val recommendManualList: StateFlow<List<RecommendScene>?> = recommendList(SceneType.SCENE_TYPE_MANUAL.type).asState()
    /**
     * Built while the view model is constructed, so these four follow the home that was current
     * then.
     */
    val recommendAutomationList: StateFlow<List<RecommendScene>?> = recommendList(SceneType.SCENE_TYPE_AUTOMATION.type).asState()
    val collectManualList: StateFlow<List<RecommendScene>?> = collectList(SceneType.SCENE_TYPE_MANUAL.type).asState()
    val collectAutomationList: StateFlow<List<RecommendScene>?> = collectList(SceneType.SCENE_TYPE_AUTOMATION.type).asState()

    /**
     * Starts as null and keeps the source collected for 5 s after the last observer leaves, so a
     * quick rotation does not restart the load.
     */
    private fun Flow<List<RecommendScene>>.asState() = stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /** Fetches the home's recommendations again; the lists follow. */
    fun refresh() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch { refreshUnifiedRecommendListUseCase(RefreshRecommendListParams(RelationUtil.currentRelationId)) }
    }
}
