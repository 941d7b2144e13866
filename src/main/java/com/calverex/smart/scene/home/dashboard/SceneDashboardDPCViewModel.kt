/*
 * Feeds the dashboard container's card through ISceneDashboadViewModel: the current home's
 * tap-to-run scenes and, when the dashboard recommendation setting is on, its recommended scenes.
 * Both lists follow one shared home id flow and switch to the new home's data when that id
 * changes. Refreshes and dislikes use the id's current value and run in viewModelScope. Running a
 * scene and the screens it asks for come from the delegated SceneOperateViewModelDelegate.
 */
package com.calverex.smart.scene.home.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.dpc.ISceneDashboadViewModel
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadDashboardNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListByTypeUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListParams
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.UnifiedDislikeRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.constant.SceneType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home dashboard card's data for the dashboard container: the current home's tap-to-run
 * scenes and, unless the user closed them, its recommended scenes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SceneDashboardDPCViewModel @Inject constructor(
    private val loadDashboardNormalManualListUseCase: LoadDashboardNormalManualListUseCase,
    private val refreshNormalListByTypeUseCase: RefreshNormalListByTypeUseCase,
    private val loadDashboardRecommendUseCase: LoadDashboardRecommendUseCase,
    private val unlikeRecommendUseCase: UnlikeRecommendUseCase,
    private val unifiedDislikeRecommendUseCase: UnifiedDislikeRecommendUseCase,
    private val loadDashboardRecommendConfig: LoadDashboardRecommendConfig,
    private val refreshRecommendListUseCase: RefreshRecommendListUseCase,
    private val refreshUnifiedRecommendListUseCase: RefreshUnifiedRecommendListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate,
    private val writeDashboardRecommendConfig: WriteDashboardRecommendConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ISceneDashboadViewModel, SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    companion object {
        /**
         * Sent as the source of scene clicks and unified recommendation refreshes made from this
         * card.
         */
        const val SOURCE = "dashboard"
    }

    /**
     * Starts from the id current at creation, then follows RelationUtil.relationId under the
     * whileViewSubscribed policy; every action below reads its value.
     */
    private val relationId: StateFlow<Long> =
        RelationUtil.relationId.stateIn(viewModelScope, whileViewSubscribed, RelationUtil.currentRelationId)

    /**
     * flatMapLatest cancels the previous home's flow on each id change, so a late list for the old
     * home never reaches the card.
     */
    override val manualList: Flow<List<NormalScene>> =
        relationId.flatMapLatest { loadDashboardNormalManualListUseCase(it) }

    override val recommendList: Flow<List<RecommendScene>> = relationId.flatMapLatest {
        // The setting is read again on each home change. When it is off, one empty list is emitted
        // so the card clears any recommendations already shown.
        if (loadDashboardRecommendConfig()) loadDashboardRecommendUseCase(it) else flowOf(emptyList())
    }

    override fun refreshData() {
        viewModelScope.launch {
            // Both refreshes are called in order in one coroutine for the same home id. The manual
            // one is narrowed to the tap-to-run scene type by the pair.
            refreshNormalListByTypeUseCase(relationId.value to SceneType.SCENE_TYPE_MANUAL.type)
            refreshUnifiedRecommendListUseCase(RefreshRecommendListParams(relationId.value, SOURCE))
        }
    }

    override fun executeManual(scene: NormalScene) = clickScene(scene.id, SOURCE)

    override fun dislikeRecommend(recommendId: String?, bizId: String?) {
        // recommendId wins and bizId is the fallback: with recommendId null and bizId "b7", "b7"
        // is disliked. With both null, nothing is sent.
        val id = recommendId ?: bizId ?: return
        viewModelScope.launch { unifiedDislikeRecommendUseCase(relationId.value, id) }
    }
}
