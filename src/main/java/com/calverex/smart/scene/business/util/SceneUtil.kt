package com.calverex.smart.scene.business.util

import android.app.Activity
import com.calverex.smart.scene.condition.geofencing.GeofencingModeActivity
import com.calverex.smart.scene.condition.member.LockMemberActivity
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.condition.weather.WeatherListActivity
import com.calverex.smart.scene.condition.weather.detail.WeatherDetailActivity
import com.calverex.smart.scene.device.choose.DeviceChooseActivity
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER

/** Opens the scene's condition screens. */
object SceneUtil {
    /** Opens the screen that creates a condition of the type, as a trigger or, by [style], a status condition. */
    fun launchCreateCondition(type: Int, activity: Activity, style: Int = CONDITION_STYLE_TRIGGER) {
        when (type) {
            1, 11 -> DeviceChooseActivity.launchDeviceChoose(activity, type, conditionGenre = style, bizType = 128)
            3 -> WeatherListActivity.launchWeatherList(activity, style)
            CONDITION_TYPE_TIMER -> TimerActivity.launch(activity)
            MapUtil.ENTITY_TYPE_GEOFENCE -> MicroServiceUtil.getConditionService()?.launchGeofencing(activity)
        }
    }

    /** The same for an RN page ([isFromRN]); [style] null is a trigger. */
    fun launchCreateCondition(type: Int, activity: Activity, isFromRN: Boolean, style: Int?) {
        launchCreateCondition(type, activity, style ?: CONDITION_STYLE_TRIGGER)
    }

    /** Opens the screen of [condition], the one at [index] of the scene under edit. */
    fun launchEditCondition(
        condition: com.calverex.smart.scene.model.condition.SceneCondition, activity: Activity, index: Int, isFromRN: Boolean,
    ) {
        when (condition.entityType) {
            1 -> MicroServiceUtil.deviceService?.launchDeviceConditionDetailActivity(activity, null, index, null, isFromRN)
            CONDITION_TYPE_TIMER -> TimerActivity.launch(activity, index)
            MapUtil.ENTITY_TYPE_GEOFENCE -> GeofencingModeActivity.launch(activity, index)
            3 -> WeatherDetailActivity.launch(activity, condition.entitySubIds, index = index)
            11 -> LockMemberActivity.launchLockMember(activity, condition.entityId, index)
        }
    }

    /** Opens the datapoint screen of a device action, the one at [index] of the scene's actions. */
    fun launchEditAction(action: com.calverex.smart.scene.model.action.SceneAction, activity: Activity, index: Int, isFromRN: Boolean) {
        MicroServiceUtil.deviceService?.launchEditActionDatapoint(activity, action, index, isFromRN)
    }
}
