package com.calverex.smart.scene.business.service

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.rn.WithoutGatewayParamBean
import java.io.Serializable

/**
 * The scene construct module's entry points that other modules call: creating a scene from the
 * guide, opening a scene's detail (editor) and its look and effective-period pages, and putting
 * conditions and actions into the scene being edited.
 */
abstract class SceneConstructService : MicroService() {
    abstract fun launchConstructGuideActivity(context: Context, bundle: Bundle? = null)

    /** Opens the scene of the id, or a new one (no id) with what the draft already holds. */
    abstract fun launchSceneDetailActivity(context: Context, sceneId: String?, source: String? = null, param: Serializable? = null)

    abstract fun launchBizSceneDetailActivity(context: Context, sceneId: String?, bizType: String?, bizAction: String?)

    abstract fun launchIconStyleActivity(activity: Activity, color: String?, icon: String?, fromRN: Boolean)

    abstract fun launchEffectivePeriodActivity(activity: Activity, preConditionJson: String?, fromRN: Boolean, requestCode: Int?)

    /** The scene being created or edited, if any. */
    abstract fun getEditScene(context: Context): NormalScene?

    /** Adds the condition to the edited scene (no index) or replaces the one at the index. */
    abstract fun updateEditSceneCondition(context: Context, condition: SceneCondition, index: Int? = null)

    /** Adds the actions to the edited scene (no index, or -1) or replaces the one at the index. */
    abstract fun updateEditSceneActions(context: Context, actions: List<SceneAction>, index: Int?)

    abstract fun updateEditSceneAction(context: Context, action: SceneAction, index: Int?)

    /** Drops the actions of the edited scene when it is the device's scene given; true when it was. */
    abstract fun clearActionInDevWithoutGateway(activity: Activity, param: WithoutGatewayParamBean): Boolean
}
