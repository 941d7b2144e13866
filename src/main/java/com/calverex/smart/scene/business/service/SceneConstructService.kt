package com.calverex.smart.scene.business.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.rn.WithoutGatewayParamBean
import java.io.Serializable

/**
 * The scene construct module's entry points that other scene screens call: creating a scene from
 * the guide, opening a scene's detail (editor), and handing conditions and actions to the scene
 * under edit (the one the detail screen of [context]'s task shows).
 */
abstract class SceneConstructService : MicroService() {
    abstract fun launchConstructGuideActivity(context: Context, bundle: Bundle? = null)

    /**
     * Opens the detail of [sceneId], or of a new scene when it is null; [from] names the entry
     * (a route target such as "createAuto"), [param] a preset (a LocalSceneParamBean for a scene
     * of a device's panel, a WithoutGatewayParamBean for a manual scene without a gateway).
     */
    abstract fun launchSceneDetailActivity(context: Context, sceneId: String?, from: String? = null, param: Serializable? = null)

    /** Opens a scene's detail from a business entry ([subType]: the business, [action]: what to do there). */
    abstract fun launchBizSceneDetailActivity(context: Context, sceneId: String?, subType: String?, action: String?)

    /** Adds [condition] to the scene under edit, or replaces the one at [index]. */
    abstract fun updateEditSceneCondition(context: Context, condition: SceneCondition, index: Int? = null)

    /** Adds [actions] to the scene under edit, or replaces from [index] on. */
    abstract fun updateEditSceneActions(context: Context, actions: List<SceneAction>, index: Int?)

    /** Adds [action] to the scene under edit, or replaces the one at [index] (-1 or null: adds). */
    abstract fun updateEditSceneAction(context: Context, action: SceneAction, index: Int?)

    abstract fun getEditScene(context: Context): NormalScene?

    /** Removes a gateway-less manual scene's action from its device; true when it is done. */
    abstract fun clearActionInDevWithoutGateway(activity: Activity, param: WithoutGatewayParamBean): Boolean

    abstract fun launchIconStyleActivity(activity: Activity, color: String?, icon: String?, isFromRN: Boolean)

    abstract fun launchEffectivePeriodActivity(
        activity: Activity, preConditionJson: String?, isFromRN: Boolean, resultLauncher: ActivityResultLauncher<Intent>?,
    )
}
