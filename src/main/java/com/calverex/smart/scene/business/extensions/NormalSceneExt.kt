package com.calverex.smart.scene.business.extensions

import android.content.Context
import com.calverex.smart.scene.business.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.constant.LinkageType

/** The scene runs without the cloud: on a gateway or within the local network. */
fun NormalScene.isLocal(): Boolean = linkageType != LinkageType.CLOUD.value

/** The scene runs on its Zigbee gateway. */
fun NormalScene.isZigbeeLocal(): Boolean = linkageType == LinkageType.LOCAL.value

/** Some action is not a standard scene of a scene switch, so a switch can't run the scene itself. */
fun NormalScene.isComplexScene(): Boolean = actions.orEmpty().any { !it.containStandardSceneInfo() }

/**
 * Two conditions can't hold at once: the same kind of weather twice, or two schedules.
 */
fun NormalScene.hasConditionConflict(): Boolean {
    val all = conditions.orEmpty()
    return all.count { it.entityType == CONDITION_TYPE_TIMER } > 1 ||
        all.withIndex().any { (i, c) -> judgeEntityTypeIsConflict(c.entitySubIds, all.drop(i + 1)) }
}

/** The scene's effective period ("start - end", or all day), or null when it has none. */
fun NormalScene.effectiveTime(context: Context): String? {
    val expr = preConditions.orEmpty().firstOrNull { it.condType == "timeCheck" }?.expr ?: return null
    val start = expr["start"]?.toString()
    val end = expr["end"]?.toString()
    return if (start.isNullOrEmpty() || end.isNullOrEmpty() || expr["timeInterval"] == "allDay") {
        context.getString(R.string.scene_effective_all_day)
    } else {
        "$start - $end"
    }
}
