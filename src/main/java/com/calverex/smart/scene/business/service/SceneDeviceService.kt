package com.calverex.smart.scene.business.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.device.InfraredUi

/** The scene device module's entry: choosing a device and its datapoints for a condition or action. */
abstract class SceneDeviceService : MicroService() {
    /** [conditionType] 0: an action's device, 1: a condition's device. */
    abstract fun launchDeviceChooseActivity(
        context: Context, conditionType: Int, resultLauncher: ActivityResultLauncher<Intent?>?, zigbeeDevId: String?,
        operateSchema: OperateSceneSchemeEnum?, isFromRN: Boolean,
    )

    /** Closes the device chooser once its choice is handed on. */
    abstract fun finishDeviceChoose()

    /** The datapoint screen of the condition under edit (its device [deviceId], at [index]). */
    abstract fun launchDeviceConditionDetailActivity(
        context: Context, deviceId: String?, index: Int?, resultLauncher: ActivityResultLauncher<Intent>?, isFromRn: Boolean,
    )

    /** The datapoint screen of a device action being edited (at [index] of the scene's actions). */
    abstract fun launchEditActionDatapoint(activity: Activity, action: SceneAction, index: Int, isFromRN: Boolean)

    /** The infrared panel's UI of an infrared device, which its actions keep. */
    abstract fun getInfraredUi(context: Context, devId: String): InfraredUi?

    /** Binds a sig-mesh switch's button [btnId] to a gateway-less local scene, sent to the device directly. */
    abstract fun passThroughByLocal(
        activity: Activity, localId: String, id: Long, btnId: String, devId: String, action: Int, callback: IResultCallback<Unit>,
    )
}
