package com.calverex.smart.scene.model

/**
 * The status conditions of a scene (conditions that must hold, not triggers), edited apart from
 * the scene.
 */
class StatusConditions<T>(val conditions: List<T> = emptyList())
