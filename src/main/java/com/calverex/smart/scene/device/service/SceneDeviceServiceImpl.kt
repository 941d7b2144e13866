/*
 * Implements the scene device service by forwarding to this module's activities for choosing a
 * device, editing a condition's details and editing an action's datapoints. It also reports
 * whether a device has an infrared panel and sends a local scene to a switch's button by
 * publishing datapoints through the home SDK. The class holds no state, so each call stands on its
 * own.
 */
package com.calverex.smart.scene.device.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.fastjson.JSON
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.business.service.SceneDeviceService
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.device.datapoint.EditActionDatapointListActivity
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
import com.calverex.smart.scene.model.device.InfraredUi
import com.calverex.smart.sdk.bean.DeviceBean
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class SceneDeviceServiceImpl : SceneDeviceService() {

    override fun launchDeviceChooseActivity(
        context: Context,
        conditionType: Int,
        resultLauncher: ActivityResultLauncher<Intent?>?,
        zigbeeDevId: String?,
        operateSchema: OperateSceneSchemeEnum?,
        isFromRn: Boolean,
    ) {
        // A null scheme falls back to SCHEMA_NORMAL, and the condition style is always the trigger
        // style.
        DeviceChooseActivity.launchDeviceChoose(context, conditionType, resultLauncher, zigbeeDevId,
            operateSchema ?: OperateSceneSchemeEnum.SCHEMA_NORMAL, isFromRn, CONDITION_STYLE_TRIGGER, 128)
    }

    override fun launchDeviceConditionDetailActivity(
        context: Context,
        deviceId: String?,
        index: Int?,
        resultLauncher: ActivityResultLauncher<Intent>?,
        isFromRn: Boolean,
    ) {
        DeviceConditionDetailActivity.launchDeviceConditionDetail(context, deviceId, index, resultLauncher, isFromRn)
    }

    override fun finishDeviceChoose() {
        // Closes the open device chooser through the activity's static finishForResult.
        DeviceChooseActivity.finishForResult()
    }

    override fun launchEditActionDatapoint(activity: Activity, action: SceneAction, index: Int, isFromRn: Boolean) {
        EditActionDatapointListActivity.launch(activity, action)
    }

    /** An infrared device's panel is its product's; other devices have none. */
    override fun getInfraredUi(context: Context, devId: String): InfraredUi? =
        DeviceUtil.getDevice(devId)?.takeIf { it.capability and DeviceBean.CAP_INFRARED != 0 }?.let { InfraredUi().apply { pid = it.productId } }

    /** The switch's button data point gets the local scene (its local id, id and the action) straight from the app. */
    override fun passThroughByLocal(
        activity: Activity, localId: String, id: Long, btnId: String, devId: String, action: Int, callback: IResultCallback<Unit>,
    ) {
        // Maps the button's datapoint id to an object holding localId, id and action; for example,
        // btnId "1" gives {"1":{"localId":…,"id":…,"action":…}}.
        val dps = JSON.toJSONString(mapOf(btnId to mapOf("localId" to localId, "id" to id, "action" to action)))
        // Publishes the JSON to the device and adapts the SDK callback to the scene API callback,
        // with success reported as Unit.
        ThingHomeSdk.newDeviceInstance(devId).publishDps(dps, object : com.calverex.smart.sdk.api.IResultCallback {
            // The SDK's error code and message are passed on unchanged.
            override fun onError(code: String?, error: String?) = callback.onError(code, error)

            override fun onSuccess() = callback.onSuccess(Unit)
        })
    }

    /**
     * The application component's entry for this service; the pages it opens take what they use
     * from their own view models, so it asks for nothing yet.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint
}
