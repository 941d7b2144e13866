/*
 * Forwards the scene business service's calls: launches go to the router, edits to use cases and
 * reads to repositories. The only state it holds is the router, resolved once. The Hilt entry
 * point is fetched again on each call, so every answer reflects the singleton repositories at that
 * moment. getEditScene reads EditSceneRepository, while clearActionInDevWithoutGateway reads and
 * writes EditScenePedestalRepository.
 */
package com.calverex.smart.scene.construct.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.scene.business.service.SceneConstructService
import com.calverex.smart.scene.construct.aircaft.DefaultPlugSceneConstructRouterServiceImpl
import com.calverex.smart.scene.core.domain.device.ValidateSceneWithoutGatewayUseCase
import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditActionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.edit.plug.api.construct.AbsPlugSceneConstructRouterService
import com.calverex.smart.scene.edit.plug.api.construct.IPlugSceneConstructRouter
import com.calverex.smart.scene.list.plug.api.servicehook.MicroServiceHelper
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.rn.WithoutGatewayParamBean
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository
import com.calverex.smart.scene.repository.api.DeviceRepository
import com.calverex.smart.scene.repository.api.EditSceneRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.Serializable

/**
 * The scene construct module's service: its screens go through the router (a registered plug-in,
 * else the module's own), and the edited scene through the use cases of the app's Hilt component.
 */
class SceneConstructServiceImpl : SceneConstructService() {

    /**
     * Resolved on the first launch call and kept for the service's lifetime; Kotlin's lazy is
     * synchronized by default, so concurrent first calls resolve it once.
     */
    private val router: IPlugSceneConstructRouter by lazy {
        MicroServiceHelper.create(AbsPlugSceneConstructRouterService::class.java)
            .setDefaultServiceImpl(DefaultPlugSceneConstructRouterServiceImpl::class.java)
            .getService(IPlugSceneConstructRouter::class.java)
    }

    /**
     * Looked up from the application context on every call and never stored, so any Context, an
     * activity included, reaches the singleton graph without being held.
     */
    private fun entryPoint(context: Context): RouterEntryPoint =
        EntryPointAccessors.fromApplication(context.applicationContext, RouterEntryPoint::class.java)

    override fun launchConstructGuideActivity(context: Context, bundle: Bundle?) {
        router.launchConstructGuide(context, bundle)
    }

    override fun launchSceneDetailActivity(context: Context, sceneId: String?, source: String?, param: Serializable?) {
        router.launchSceneDetail(context, sceneId, source, param, null, null)
    }

    /**
     * Makes the same router call as launchSceneDetailActivity, but with source and param null and
     * the business type and action filled in instead.
     */
    override fun launchBizSceneDetailActivity(context: Context, sceneId: String?, bizType: String?, bizAction: String?) {
        router.launchSceneDetail(context, sceneId, null, null, bizType, bizAction)
    }

    override fun launchIconStyleActivity(activity: Activity, color: String?, icon: String?, fromRN: Boolean) {
        router.launchIconStyle(activity, color, icon, fromRN)
    }

    override fun launchEffectivePeriodActivity(activity: Activity, preConditionJson: String?, fromRN: Boolean, requestCode: Int?) {
        router.launchEffectivePeriod(activity, preConditionJson, fromRN, requestCode)
    }

    /**
     * Takes the value the editScene flow holds right now, null included; nothing is loaded or
     * awaited.
     */
    override fun getEditScene(context: Context): NormalScene? = entryPoint(context).editSceneRepository.editScene.value

    override fun updateEditSceneCondition(context: Context, condition: SceneCondition, index: Int?) {
        // The condition and its index travel as one pair; the use case decides what a null index
        // means.
        entryPoint(context).updateEditConditionUseCase(condition to index)
    }

    override fun updateEditSceneActions(context: Context, actions: List<SceneAction>, index: Int?) {
        entryPoint(context).updateEditActionUseCase(actions to index)
    }

    override fun updateEditSceneAction(context: Context, action: SceneAction, index: Int?) {
        // A single action is sent as a one-element list with the same index.
        updateEditSceneActions(context, listOf(action), index)
    }

    override fun clearActionInDevWithoutGateway(activity: Activity, param: WithoutGatewayParamBean): Boolean {
        val pedestal = entryPoint(activity).editScenePedestalRepository
        // Returns false when the pedestal repository has no scene under edit.
        val scene = pedestal.editScene.value ?: return false
        // A missing, empty or different scene id leaves the actions alone: with scene "s1" under
        // edit, a param id of "s2" returns false.
        if (param.sceneId.isNullOrEmpty() || scene.id != param.sceneId) return false
        // Only after both checks pass are all actions of the edited scene cleared.
        pedestal.updateActionList(emptyList())
        return true
    }

    /**
     * What the app's Hilt component gives the service (it implements each getter). The edited
     * scene is read and changed through the first four; the others are given for the scene
     * detail pages, which get them through their view models.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint {
        val editSceneRepository: EditSceneRepository
        val editScenePedestalRepository: EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>
        val updateEditConditionUseCase: UpdateEditConditionUseCase
        val updateEditActionUseCase: UpdateEditActionUseCase
        val updateEditSceneUseCase: UpdateEditSceneUseCase
        val deviceRepository: DeviceRepository
        val loadSceneDetailUseCase: LoadSceneDetailUseCase
        val validateSceneWithoutGatewayUseCase: ValidateSceneWithoutGatewayUseCase
    }
}
