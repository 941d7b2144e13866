/*
 * One weather row. A row is not in conflict unless isConflict is set.
 */
package com.calverex.smart.scene.condition.weather

data class WeatherListData(
    val entitySubId: String,
    val weatherTypeName: String,
    val isConflict: Boolean = false
)
