package com.calverex.smart.scene.business.util

import com.calverex.smart.scene.model.condition.SceneCondition

/** Geofence conditions of automations. */
object MapUtil {
    /** The condition entity type of a geofence (arriving at or leaving a place). */
    const val ENTITY_TYPE_GEOFENCE = 10

    fun isContainGeoFencing(conditions: List<SceneCondition>?): Boolean =
        conditions?.any { it.entityType == ENTITY_TYPE_GEOFENCE } == true
}
