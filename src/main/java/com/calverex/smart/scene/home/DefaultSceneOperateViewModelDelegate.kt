/*
 * Runs scene taps, detail opening and automation switching in the injected application scope, and
 * reports back through two flows. The first carries navigation actions, which the collecting
 * screen performs with its activity and fragment manager; the second carries the latest switch
 * result. clickScene and switchEnable first read the scene for the current relation id and stop
 * without any output when it is missing.
 */
package com.calverex.smart.scene.home

import android.os.Bundle
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import com.calverex.smart.scene.home.execute.ExecuteResultFragment
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.getData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs the scene operations in the application scope, so that they finish even when the screen
 * that asked for them goes away.
 */
class DefaultSceneOperateViewModelDelegate(
    private val loadSceneDetailUseCase: LoadSceneDetailUseCase,
    private val executeManualUseCase: ExecuteManualUseCase,
    private val loadSimpleSceneUseCase: LoadSimpleSceneUseCase,
    private val switchAutomationUseCase: SwitchAutomationUseCase,
    private val applicationScope: CoroutineScope,
) : SceneOperateViewModelDelegate {
    /**
     * UNLIMITED capacity lets trySend succeed without suspending while the channel is open, so
     * actions wait until a screen collects them; receiveAsFlow hands each action to only one
     * collector.
     */
    private val navigationChannel = Channel<SceneNavigationAction>(Channel.UNLIMITED)
    override val navigationActions: Flow<SceneNavigationAction> = navigationChannel.receiveAsFlow()

    /**
     * replay = 1 lets a collector that subscribes after a switch still receive its latest result.
     */
    private val _switchResult = MutableSharedFlow<Result<Boolean>>(replay = 1)
    override val switchResult: Flow<Result<Boolean>> = _switchResult

    override fun clickScene(sceneId: String, source: String) {
        applicationScope.launch {
            val scene = loadSimpleSceneUseCase(RelationUtil.currentRelationId to sceneId).getData() ?: return@launch
            // Manual scenes are run; every other genre opens the detail page instead.
            if (scene.ruleGenre == SceneType.SCENE_TYPE_MANUAL.type) {
                // The run's results show in their dialog, each device's as it comes.
                navigationChannel.trySend(SceneNavigationAction { _, fragmentManager ->
                    ExecuteResultFragment.newInstance(sceneId).show(fragmentManager, ExecuteResultFragment::class.java.name)
                })
                // Runs only after the dialog's navigation has been queued; its outcome is only
                // logged here.
                val result = executeManualUseCase(scene)
                L.i(TAG, "execute $sceneId from $source: $result")
            } else {
                navigationChannel.trySend(sceneDetailNavigation(sceneId))
            }
        }
    }

    override fun launchSceneDetail(sceneId: String) {
        applicationScope.launch {
            // Navigates only when the detail load returns Success; any other result sends nothing.
            if (loadSceneDetailUseCase(LoadSceneDetailParam(RelationUtil.currentRelationId, sceneId)) is Result.Success) {
                navigationChannel.trySend(sceneDetailNavigation(sceneId))
            }
        }
    }

    override fun switchEnable(sceneId: String) {
        applicationScope.launch {
            val relationId = RelationUtil.currentRelationId
            val scene = loadSimpleSceneUseCase(relationId to sceneId).getData() ?: return@launch
            // Requests the inverse of the current isEnabled, so an enabled scene is sent false;
            // the use case's result is emitted whether it succeeds or fails.
            _switchResult.emit(switchAutomationUseCase(Triple(relationId, sceneId, !scene.isEnabled)))
        }
    }

    /** The scene module's router opens the scene's detail page. */
    private fun sceneDetailNavigation(sceneId: String) = SceneNavigationAction { activity, _ ->
        UrlRouter.execute(activity, "thingSmart://editScene", Bundle().apply { putString("sceneId", sceneId) })
    }

    companion object {
        private const val TAG = "SceneOperateViewModelDelegate"
    }
}
