package com.calverex.smart.scene.business.util

import android.app.Activity
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER

/** Opens the scene's condition screens. */
object SceneUtil {
    /** Opens the screen that creates a condition of the type, as a trigger or, by [style], a status condition. */
    fun launchCreateCondition(type: Int, activity: Activity, style: Int = CONDITION_STYLE_TRIGGER) {
        when (type) {
            CONDITION_TYPE_TIMER -> TimerActivity.launch(activity)
        }
    }
}
