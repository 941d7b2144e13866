package com.calverex.smart.scene.business.extensions

import android.content.Context
import com.calverex.smart.scene.business.R
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.automationTypeArray
import com.calverex.smart.scene.model.constant.pushTypeArray

/** The action's name: its device or scene, else what kind of action it is. */
fun SceneAction.title(context: Context): String = entityName?.takeIf { it.isNotEmpty() } ?: context.getString(
    when (actionExecutor) {
        in automationTypeArray -> R.string.scene_action_automation
        in pushTypeArray -> R.string.scene_action_notify
        "delay" -> R.string.scene_delay
        else -> R.string.scene_action_device
    }
)

/** What the action does, as the cloud describes it. */
fun SceneAction.subtitle(context: Context): String =
    actionDisplay ?: actionDisplayNew?.values?.joinToString(", ") { it.joinToString(" ") } ?: ""
