package com.calverex.smart.scene.device.service

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.business.service.SceneDeviceService
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.device.datapoint.detail.DeviceConditionDetailActivity
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum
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
        DeviceChooseActivity.finishForResult()
    }

    /**
     * The application component's entry for this service; the pages it opens take what they use
     * from their own view models, so it asks for nothing yet.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint
}
