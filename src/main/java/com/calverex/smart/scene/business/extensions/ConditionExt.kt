package com.calverex.smart.scene.business.extensions

import com.calverex.smart.scene.model.condition.SceneCondition

/**
 * Whether the scene already has a weather condition on this kind of weather, which a second one
 * of the same kind would contradict when all conditions must hold.
 */
fun judgeEntityTypeIsConflict(entitySubId: String, conditions: List<SceneCondition>?): Boolean =
    conditions.orEmpty().any { it.entityType in WEATHER_ENTITY_TYPES && it.entitySubIds == entitySubId }

/** The entity types of weather conditions (as the edit store reads them). */
private val WEATHER_ENTITY_TYPES = listOf(3, 16)
