/*
 * Supplies SceneDashboardFragment with the current home's tap-to-run scenes from the local cache
 * and, when the dashboard recommendation setting is on, its recommended scenes. Both lists follow
 * a shared home id and switch to the new home's data when it changes. refreshManualData,
 * refreshRecommendData and unlikeRecommend act on the id's current value in viewModelScope, so
 * they stop when the view model is cleared. clickScene and navigationActions come from the
 * delegated SceneOperateViewModelDelegate.
 */
package com.calverex.smart.scene.home.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCase
import com.calverex.smart.scene.core.domain.home.LoadNormalManualListUseCaseFromRemote
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendConfig
import com.calverex.smart.scene.core.domain.recommend.LoadDashboardRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.UnlikeRecommendUseCase
import com.calverex.smart.scene.core.domain.recommend.WriteDashboardRecommendConfig
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The dashboard fragment's data: the current home's tap-to-run scenes (cached, fetched again on
 * refresh) and its recommended scenes while the user keeps them shown.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class SceneDashboardViewModel @Inject constructor(
    private val loadNormalManualListUseCase: LoadNormalManualListUseCase,
    private val loadNormalManualListUseCaseFromRemote: LoadNormalManualListUseCaseFromRemote,
    private val loadDashboardRecommendUseCase: LoadDashboardRecommendUseCase,
    private val unlikeRecommendUseCase: UnlikeRecommendUseCase,
    private val loadDashboardRecommendConfig: LoadDashboardRecommendConfig,
    private val refreshRecommendListUseCase: RefreshRecommendListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate,
    private val writeDashboardRecommendConfig: WriteDashboardRecommendConfig,
) : ViewModel(), SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    /**
     * Begins at the id current at creation; its value is what every action below sends.
     */
    private val relationId: StateFlow<Long> =
        RelationUtil.relationId.stateIn(viewModelScope, whileViewSubscribed, RelationUtil.currentRelationId)

    /**
     * flatMapLatest drops the previous home's flow on each id change.
     */
    val manualList: Flow<List<NormalScene>> = relationId.flatMapLatest { loadNormalManualListUseCase(it) }

    val recommendList: Flow<List<RecommendScene>> = relationId.flatMapLatest {
        // With the setting off, one empty list is emitted so the fragment clears its
        // recommendations; the setting is checked again on each id change.
        if (loadDashboardRecommendConfig()) loadDashboardRecommendUseCase(it) else flowOf(emptyList())
    }

    /** Fetches the manual scenes from the cloud (which fills the cache that [manualList] reads). */
    fun refreshManualData() {
        // The remote flow is cold, so it must be collected for the fetch to run; its values are
        // discarded here.
        viewModelScope.launch { loadNormalManualListUseCaseFromRemote(relationId.value).collect {} }
    }

    fun refreshRecommendData() {
        viewModelScope.launch { refreshRecommendListUseCase(relationId.value) }
    }

    fun unlikeRecommend(recommendId: Long) {
        // Sent as a pair of home id and recommendation id: home 12 and recommendation 40 give 12
        // to 40.
        viewModelScope.launch { unlikeRecommendUseCase(relationId.value to recommendId) }
    }

}
