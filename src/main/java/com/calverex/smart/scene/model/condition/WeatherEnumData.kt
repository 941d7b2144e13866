package com.calverex.smart.scene.model.condition

/**
 * One state a weather condition can watch (sunny, sunrise ...), checked when the condition
 * watches it; for sunrise and sunset, [sunTimer] minutes before (negative) or after it.
 */
data class WeatherEnumData(
    val weatherSubType: String,
    val weatherName: String,
    val checked: Boolean = false,
    val sunTimer: Int = 0,
)
