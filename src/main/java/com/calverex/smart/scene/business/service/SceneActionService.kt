package com.calverex.smart.scene.business.service

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType

/** The scene action module's entry: the screens of the actions that are not a device's. */
abstract class SceneActionService : MicroService() {
    /** Push, call or SMS notice; [pushTypes]: the executors already chosen. */
    abstract fun launchMessagePushActivity(
        activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, pushTypes: Array<String?>?, isFromRN: Boolean,
    )

    /** The delay action, new or [action] to edit. */
    abstract fun launchDelayActivity(
        activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, index: Int?, action: SceneAction?, isFromRN: Boolean,
    )

    /** The list of scenes of [sceneType] an action runs or switches; [actionsJson]: the actions chosen so far. */
    abstract fun launchLinkageTypeListActivity(
        activity: Activity, resultLauncher: ActivityResultLauncher<Intent>?, actionsJson: String?, sceneType: SceneType, isFromRN: Boolean,
    )

    /** Edits the chosen linkage actions of [sceneType] ([actionsJson]). */
    abstract fun launchChooseLinkageActivity(
        activity: Activity, sceneType: SceneType, resultLauncher: ActivityResultLauncher<Intent>?, actionsJson: String?,
        isCreate: Boolean, isFromRN: Boolean,
    )
}
