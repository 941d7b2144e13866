/*
 * When run as a pipeline task, the class starts three main-thread collectors on the scene
 * service's update flows and turns each matching event into a use-case call obtained from a Hilt
 * entry point. Recommend updates for the current relation refresh the unified recommend list.
 * Scene updates reload a locally stored scene and, if it is found, its detail. Scene add, delete
 * and update changes refresh the normal list, while enable and disable changes switch the stored
 * automation flag. The collectors share one scope that is cancelled when the homepage trigger
 * service reports a destroyed fragment.
 */
package com.calverex.smart.scene.home

import android.app.Activity
import androidx.fragment.app.Fragment
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.homepage.trigger.api.AbsHomepageTriggerService
import com.calverex.smart.homepage.trigger.api.impl.DefaultLifecycleListener
import com.calverex.smart.pipelinemanager.core.task.AbsPipelineTask
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.business.aircraft.SceneActionExtPlugUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailParam
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneFromLocalUseCase
import com.calverex.smart.scene.core.domain.home.RefreshNormalListUseCase
import com.calverex.smart.scene.core.domain.home.SwitchDbAutomationUseCase
import com.calverex.smart.scene.core.domain.recommend.RefreshRecommendListParams
import com.calverex.smart.scene.core.domain.recommend.RefreshUnifiedRecommendListUseCase
import com.calverex.smart.scene.model.home.SceneChangeTypeV1
import com.calverex.smart.scene.model.result.getData
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.catch

class SceneHomePipeLine : AbsPipelineTask() {

    /*<editor-fold desc="coroutine">*/
    private val ceHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            L.e(TAG, "$context catch exception: ${exception.message}")
        }
    }

    /**
     * MainScope supplies a SupervisorJob on the main dispatcher, so one failing collector does not
     * cancel the other two. The name and the handler are added to each coroutine launched from it.
     */
    private val mainScope = MainScope() + CoroutineName(TAG) + ceHandler
    /*</editor-fold>*/

    private val entryPoint: SceneInitEntryPoint = EntryPointAccessors.fromApplication(
        MicroContext.getApplication().applicationContext, SceneInitEntryPoint::class.java
    )

    private val sceneService: ISceneService = entryPoint.sceneService

    override fun run() {
        L.i(TAG, "hash: ${Integer.toHexString(System.identityHashCode(this@SceneHomePipeLine))} running...")

        // When the trigger service cannot be found, no listener is registered and nothing here
        // ever cancels the scope.
        MicroContext.findServiceByInterface<AbsHomepageTriggerService>(AbsHomepageTriggerService::class.java.name)?.run {
            registerLifecycleListener(object : DefaultLifecycleListener() {
                override fun onFragmentOnDestroy(activity: Activity, fragment: Fragment) {
                    super.onFragmentOnDestroy(activity, fragment)
                    // The listener removes itself on the first reported fragment destruction,
                    // whichever fragment it is, so cancellation is attempted at most once per run.
                    unregisterLifecycleListener(this)

                    if (mainScope.isActive) {
                        L.i(TAG, "$TAG cancel all Jobs.")
                        runCatching { mainScope.cancel(CancellationException("$TAG cancel all Jobs.")) }
                    }
                }
            })
        }

        mainScope.launch(CoroutineName("RecommendSceneUpdate")) {
            sceneService.loadRecommendSceneUpdateFlow()
                .catch { e -> L.e(TAG, "RecommendSceneUpdateFlow cancelled: $e") }
                .collect {
                    L.i(TAG, "recommend scene operate on collect.")
                    // Compares the current relation id, as a string, with the event's owner id;
                    // compareTo returning 0 means the strings are equal. For example, relation 42
                    // matches "42" but not "042". Events with an empty recommend id or a negative
                    // operate type are dropped.
                    if (RelationUtil.currentRelationId.toString()
                            .compareTo(it.ownerId) == 0 && it.recommendId.isNotEmpty() && it.operateType >= 0 && isActive
                    ) {
                        L.i(TAG, "relationId: ${it.ownerId} recommend list syncing...")
                        val uc = entryPoint.unifiedRefreshRecommendAllUC
                        // Launched with a fresh SupervisorJob, so collection continues without
                        // waiting for the refresh and a failing refresh does not cancel the
                        // collector.
                        launch(CoroutineName("RecommendSceneUpdate-RefreshRecommendList") + SupervisorJob()) {
                            // The relation id is read again inside the launch rather than taken
                            // from the event, with "TAB" passed as the second parameter.
                            uc(RefreshRecommendListParams(RelationUtil.currentRelationId, "TAB"))
                        }
                    }
                }
        }

        mainScope.launch(CoroutineName("SceneUpdate")) {
            sceneService.loadSceneUpdateFlow()
                .catch { e -> L.e(TAG, "SceneUpdateFlow cancelled: $e") }
                .collect {
                    L.i(TAG, "scene gateway migration on collect.")
                    if (RelationUtil.currentRelationId.toString()
                            .compareTo(it.relationId) == 0 && it.ruleId.isNotEmpty() && isActive
                    ) {
                        val loadSimpleSceneUC = entryPoint.loadSimpleSceneUC
                        val loadSceneDetailUC = entryPoint.loadSceneDetailUC
                        launch(CoroutineName("SceneUpdate-RefreshSceneDetail") + SupervisorJob()) {
                            // The local lookup is keyed by the pair of relation id and rule id.
                            // Detail is loaded only when that lookup returns data, so rules with
                            // no locally stored scene are skipped.
                            val result = loadSimpleSceneUC(RelationUtil.currentRelationId to it.ruleId)
                            if (result.getData() != null) {
                                L.i(TAG, "relationId: ${it.relationId} gwId syncing...")
                                loadSceneDetailUC(
                                    LoadSceneDetailParam(RelationUtil.currentRelationId, it.ruleId, true)
                                )
                            }
                        }
                    }
                }
        }

        mainScope.launch(CoroutineName("SceneChange")) {
            sceneService.loadSceneChangeFlow()
                .catch { e -> L.e(TAG, "SceneChangeFlow cancelled: $e") }
                .collect {
                    L.i(TAG, "scene change on collect. ${it.sceneChangeType.name}, id: ${it.sceneId}")
                    // Change types other than these five fall into else and are ignored.
                    when (it.sceneChangeType) {
                        SceneChangeTypeV1.SCENE_ADD,
                        SceneChangeTypeV1.SCENE_DELETE,
                        SceneChangeTypeV1.SCENE_UPDATE,
                        -> if (isActive) syncNormalData(this@launch)

                        SceneChangeTypeV1.SCENE_DISABLE ->
                            if (isActive) switchDbAutomation(this@launch, it.sceneId, false)

                        SceneChangeTypeV1.SCENE_ENABLE ->
                            if (isActive) switchDbAutomation(this@launch, it.sceneId, true)

                        else -> Unit
                    }
                }
        }

        L.i(TAG, "run end...")
    }

    /**
     * Fire-and-forget: the use case runs in a new coroutine on the given scope, and the call
     * returns before the switch completes.
     */
    private fun switchDbAutomation(cs: CoroutineScope, sceneId: String, enable: Boolean) {
        L.i(TAG, "sceneId: $sceneId make enable: $enable ing...")
        val uc = entryPoint.switchDbAutomationUC
        cs.launch(CoroutineName("SceneChange-switchAutomation") + SupervisorJob()) {
            uc.runSwitchDbAutomation(sceneId, enable)
        }
    }

    /**
     * The normal-list refresh is launched without waiting, like switchDbAutomation.
     */
    private fun syncNormalData(cs: CoroutineScope) {
        L.i(TAG, "syncNormalData ing...")
        val uc = entryPoint.refreshNormalListUC
        cs.launch(CoroutineName("SceneChange-RefreshNormalList") + SupervisorJob()) {
            uc.runRefreshNormalList()
        }
        // Runs right after the launch, so it may execute before the list refresh finishes. It is
        // skipped when no container is returned.
        SceneActionExtPlugUtil.getLightLinkedNameGetterContainer()?.refreshLinkedList()
    }

    /**
     * Exposes the singleton-scoped service and use cases that this non-injected task reads through
     * entryPoint.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SceneInitEntryPoint {
        val sceneService: ISceneService
        val loadSceneDetailUC: LoadSceneDetailUseCase
        val loadSimpleSceneUC: LoadSimpleSceneFromLocalUseCase
        val unifiedRefreshRecommendAllUC: RefreshUnifiedRecommendListUseCase
        val refreshNormalListUC: RefreshNormalListUseCase
        val switchDbAutomationUC: SwitchDbAutomationUseCase
    }

    companion object {
        /**
         * Used both as the log tag and as the scope's coroutine name.
         */
        const val TAG = "SceneHomePipeLineOnCreate"
    }
}
