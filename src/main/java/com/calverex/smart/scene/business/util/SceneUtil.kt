package com.calverex.smart.scene.business.util

import android.app.Activity
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.condition.weather.WeatherListActivity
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
}
