/*
 * Loads a manual scene by the current relation id and a scene id, then streams the state of each
 * action's execution to the UI. monitorExecuteResult stores the scene in manualScene and first
 * sends a list with every action marked as loading. It then collects execution updates and sends
 * each filtered list through a channel exposed as a flow. releaseDeviceMonitor works on the stored
 * scene, so it acts only after monitorExecuteResult has stored a non-null scene.
 */
package com.calverex.smart.scene.home.execute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailFromNetOnlyUseCase
import com.calverex.smart.scene.core.domain.execute.LoadExecuteResultUseCase
import com.calverex.smart.scene.core.domain.execute.ReleaseDeviceMonitorUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.mapToExecuteScene
import com.calverex.smart.scene.execute.model.ActionExecuteResult
import com.calverex.smart.scene.execute.model.ActionExecuteStatus
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.getData
import com.calverex.smart.scene.model.result.successOr
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ExecuteResultViewModel @Inject constructor(
    private val loadExecuteResultUseCase: LoadExecuteResultUseCase,
    private val loadSimpleSceneUseCase: LoadSimpleSceneUseCase,
    private val loadSceneDetailFromNetOnlyUseCase: LoadSceneDetailFromNetOnlyUseCase,
    private val releaseDeviceMonitorUseCase: ReleaseDeviceMonitorUseCase
) : ViewModel() {
    private val _manualScene = MutableStateFlow<NormalScene?>(value = null)
    val manualScene: StateFlow<NormalScene?> = _manualScene
    /**
     * An unlimited channel means trySend is never refused for lack of space, and receiveAsFlow
     * hands each list to a single collector without replaying earlier lists.
     */
    private val _executeResultList =
        Channel<List<ActionExecuteResult>>(capacity = Channel.UNLIMITED)
    val executeResultList: Flow<List<ActionExecuteResult>> = _executeResultList.receiveAsFlow()

    fun monitorExecuteResult(sceneId: String) {
        viewModelScope.launch {
            val manualScene =
                loadSimpleSceneUseCase(Pair(RelationUtil.currentRelationId, sceneId))
                    .getData()
            _manualScene.value = manualScene
            // The first emission drops actions marked as deleted devices and delay executors, and
            // marks the rest as loading and not under delay. A null scene or null actions produces
            // an empty list.
            _executeResultList.trySend(
                manualScene?.actions?.filterNot {
                    it.isDevDelMark || it.actionExecutor == "delay"
                }?.map {
                    ActionExecuteResult(false, action = it, ActionExecuteStatus.EXECUTE_ACTION_RESULT_LOADING)
                } ?: listOf()
            )
            try {
                // These early returns come after the initial emission, so the UI still receives
                // the loading list, or an empty one, when there is nothing to monitor.
                if (manualScene == null || manualScene.id.isNullOrEmpty()) {
                    return@launch
                }
                val actions = manualScene.actions
                if (actions.isNullOrEmpty()) {
                    return@launch
                }
                val scene = manualScene.mapToExecuteScene()
                // Each emission replaces the whole list. A non-success result becomes an empty
                // list, and here only delay actions are filtered out.
                loadExecuteResultUseCase(scene).collect {
                    L.d(
                        "ExecuteScene.execute",
                        "execute result on collect, size: ${it.getData()?.size}, id: ${Integer.toHexString(System.identityHashCode(it.getData()))}"
                    )
                    _executeResultList.trySend(
                        it.successOr(listOf()).filterNot { executeResult ->
                            executeResult.action.actionExecutor == "delay"
                        }
                    )
                }
            } catch (exception: Exception) {
                // Failures in mapping or collection are logged rather than rethrown, so the last
                // list sent stays on screen.
                L.e("ExecuteScene.execute", exception.message, exception)
            }
        }
    }

    /**
     * This does nothing when no scene has been loaded yet, because manualScene is still null.
     */
    fun releaseDeviceMonitor() {
        viewModelScope.launch {
            _manualScene.value?.let {
                releaseDeviceMonitorUseCase(it.mapToExecuteScene())
            }
        }
    }
}
