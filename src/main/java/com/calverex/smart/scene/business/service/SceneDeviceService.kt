package com.calverex.smart.scene.business.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/**
 * The scene device module's pages that other modules (the RN scene page) open: the device chooser
 * for a condition or an action, and a device's datapoint condition.
 */
abstract class SceneDeviceService : MicroService() {
    /** The devices to choose for a condition of [conditionType], or for an action when it is 0. */
    abstract fun launchDeviceChooseActivity(
        context: Context,
        conditionType: Int,
        resultLauncher: ActivityResultLauncher<Intent?>?,
        zigbeeDevId: String?,
        operateSchema: OperateSceneSchemeEnum?,
        isFromRn: Boolean,
    )

    /** The datapoint condition of the device, or of the edited scene's condition at [index]. */
    abstract fun launchDeviceConditionDetailActivity(
        context: Context,
        deviceId: String?,
        index: Int?,
        resultLauncher: ActivityResultLauncher<Intent>?,
        isFromRn: Boolean,
    )

    /** Closes the device chooser once its choice is made. */
    abstract fun finishDeviceChoose()
}
