/*
 * Keeps the whole-house dashboard's normal list refreshed for the current relation id. Creating
 * the view model starts a coroutine that watches the relation-id flow and calls the refresh use
 * case once changes settle. Scene operation calls are forwarded to the injected delegate through
 * Kotlin interface delegation.
 */
package com.calverex.smart.scene.home.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.home.SceneOperateViewModelDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SceneDashboardWholeHouseViewModel @Inject constructor(
    private val refreshNormalListUseCase: RefreshNormalListUseCase,
    private val sceneOperateViewModelDelegate: SceneOperateViewModelDelegate
) : ViewModel(), SceneOperateViewModelDelegate by sceneOperateViewModelDelegate {

    companion object {
        const val TAG = "SceneDashboardWholeHouseViewModel"
    }

    /**
     * Starts from currentRelationId so a value exists before the upstream flow emits.
     */
    private val relationId: StateFlow<Long> =
        RelationUtil.relationId
            .stateIn(viewModelScope, whileViewSubscribed, RelationUtil.currentRelationId)

    init {
        refreshManualList()
    }

    private fun refreshManualList() {
        viewModelScope.launch {
            // Debounce waits until the id has stayed unchanged for 500 ms, so rapid switches lead
            // to one refresh, and collectLatest cancels a refresh that is still running when a
            // newer id arrives.
            relationId.debounce(500).collectLatest {
                refreshNormalListUseCase(relationId.value)
            }
        }
    }
}
