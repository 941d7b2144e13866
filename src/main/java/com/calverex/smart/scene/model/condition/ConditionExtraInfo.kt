package com.calverex.smart.scene.model.condition

import java.io.Serializable

/**
 * How a datapoint condition is calculated ("duration": it holds for timeWindow seconds, at most
 * maxSeconds).
 */
class ConditionExtraInfo(var calType: String? = null, var timeWindow: Long? = null, var maxSeconds: Long? = null) : Serializable
