package com.calverex.smart.scene.core

/**
 * The weather kind as the analytics events name it: its sub-id.
 */
fun getWeatherType(weatherType: String): String = weatherType
