package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.business.R
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.CONDITION_TYPE_TIMER
import com.calverex.smart.scene.model.condition.ConditionItem

/** The condition type of a geofence, which a scene holds once. */
private const val CONDITION_TYPE_GEOFENCE = 10

/** The name of a kind of condition. */
internal fun conditionNameRes(type: Int): Int = when (type) {
    3, 16 -> R.string.scene_condition_weather
    CONDITION_TYPE_TIMER -> R.string.scene_condition_timer
    CONDITION_TYPE_GEOFENCE -> R.string.scene_condition_geofence
    11 -> R.string.scene_condition_lock_member
    else -> R.string.scene_condition_device
}

/** Every kind of condition the add-condition sheet can offer, in the order it lists them. */
fun getDefaultConditionMap(): Map<Int, ConditionItem> =
    listOf(1, 3, CONDITION_TYPE_TIMER, CONDITION_TYPE_GEOFENCE, 11).associateWith { ConditionItem(it, conditionNameRes(it)) }

/** The kinds of condition offered for this scene; a geofence it already has can't be added again. */
fun NormalScene.constructDetailConditions(types: List<Int>): List<ConditionItem> {
    val defaults = getDefaultConditionMap()
    return types.mapNotNull { type ->
        defaults[type]?.copy(disable = type == CONDITION_TYPE_GEOFENCE &&
            conditions.orEmpty().any { it.entityType == CONDITION_TYPE_GEOFENCE })
    }
}
