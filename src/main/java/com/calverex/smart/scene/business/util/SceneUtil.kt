package com.calverex.smart.scene.business.util

import android.app.Activity
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER

/** Opens the scene's condition and action screens. */
object SceneUtil {
    /**
     * Opens the screen that creates a condition of the type, as a trigger or, by [style], a status
     * condition ([isFromRN]: for an RN page, which the screen answers).
     */
    fun launchCreateCondition(type: Int, activity: Activity, isFromRN: Boolean = false, style: Int? = CONDITION_STYLE_TRIGGER) {
        when (type) {
            CONDITION_TYPE_TIMER -> TimerActivity.launch(activity)
        }
    }

    /** Opens the screen of [condition], the one at [index] of the scene under edit. */
    fun launchEditCondition(condition: SceneCondition, activity: Activity, index: Int, isFromRN: Boolean = false) {
        when (condition.entityType) {
            CONDITION_TYPE_TIMER -> TimerActivity.launch(activity)
        }
    }

    /** Opens the datapoint screen of a device action, the one at [index] of the scene's actions. */
    fun launchEditAction(action: SceneAction, activity: Activity, index: Int, isFromRN: Boolean = false) {
        MicroServiceUtil.deviceService?.launchEditActionDatapoint(activity, action, index, isFromRN)
    }
}
