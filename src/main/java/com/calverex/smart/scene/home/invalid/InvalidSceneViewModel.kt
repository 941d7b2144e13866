/*
 * Exposes the current home's invalid automation and manual scene lists, and deletes all scenes of
 * one kind in a batch. Both lists come from a relation-id flow, so a change of relation cancels
 * the running load and starts one for the new id. A batch delete takes its ids from the list's
 * latest value. On success it sends one analytics event per id, and it publishes every result
 * through deleteResult.
 */
package com.calverex.smart.scene.home.invalid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.core.domain.DeleteBatchSceneUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidAutomationListUseCase
import com.calverex.smart.scene.core.domain.home.LoadInvalidManualListUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.succeeded

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InvalidSceneViewModel @Inject constructor(
    private val loadInvalidAutomationListUseCase: LoadInvalidAutomationListUseCase,
    private val loadInvalidManualListUseCase: LoadInvalidManualListUseCase,
    private val deleteBatchSceneUseCase: DeleteBatchSceneUseCase,
) : ViewModel() {

    /**
     * Until RelationUtil.relationId emits, currentRelationId is used as the current relation.
     */
    private val relationId = RelationUtil.relationId.stateIn(
        viewModelScope,
        whileViewSubscribed,
        RelationUtil.currentRelationId,
    )

    /**
     * The value is null until the first load emits, which tells "not loaded yet" apart from an
     * empty list; flatMapLatest drops the previous relation's load when the id changes.
     */
    val invalidAutomationList = relationId.flatMapLatest { loadInvalidAutomationListUseCase(it) }
        .stateIn(
            scope = viewModelScope,
            started = whileViewSubscribed,
            initialValue = null,
        )
    val invalidManualList = relationId.flatMapLatest { loadInvalidManualListUseCase(it) }
        .stateIn(
            scope = viewModelScope,
            started = whileViewSubscribed,
            initialValue = null,
        )

    /**
     * Starts at Loading; as a StateFlow it does not notify collectors again when an emitted result
     * equals the current one.
     */
    private val _deleteResult = MutableStateFlow<Result<Boolean>>(Result.Loading)
    val deleteResult: StateFlow<Result<Boolean>> get() = _deleteResult

    fun deleteBatchScene(isManual: Boolean) {
        viewModelScope.launch {
            // Ids come from the list's current snapshot; if the list is still null or empty, the
            // use case is called with an empty list.
            val ids = ArrayList<String>()
            if (isManual) {
                invalidManualList.value?.forEach {
                    ids.add(it.id)
                }
            } else {
                invalidAutomationList.value?.forEach {
                    ids.add(it.id)
                }
            }
            // The relation id is read from currentRelationId at call time, not from the relationId
            // flow.
            val param = RelationUtil.currentRelationId to ids
            deleteBatchSceneUseCase(param).collect {
                // Analytics events are sent before the result is published, one per deleted id.
                if (it.succeeded) {
                    ids.forEach {
                        deleteSendTianYanEvent(it, isManual)
                    }
                }
                _deleteResult.emit(it)
            }
        }
    }

    private fun deleteSendTianYanEvent(deleteSceneId: String, isManual: Boolean) {
        // Builds the event payload: sceneId, sceneType (yijianRun for manual, automation
        // otherwise) and homeId as the relation id's string form.
        val sceneType = if (isManual) "yijianRun" else "automation"
        val deleteMaps = mutableMapOf<String, String>()
        deleteMaps["sceneId"] = deleteSceneId
        deleteMaps["sceneType"] = sceneType
        deleteMaps["homeId"] = RelationUtil.currentRelationId.toString()
        AnalysisUtil.eventMap("thing_mymqtsant8kdcfp4ub275pfludop0rvd", deleteMaps)
    }
}
