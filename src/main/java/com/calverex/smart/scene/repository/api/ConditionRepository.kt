package com.calverex.smart.scene.repository.api

/**
 * What the condition pickers load from the scene service (weather, city, timer, lock members).
 */
interface ConditionRepository
