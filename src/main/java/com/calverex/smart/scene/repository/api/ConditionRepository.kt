package com.calverex.smart.scene.repository.api

import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.condition.LockDeviceMember
import com.calverex.smart.scene.model.condition.WeatherData

/**
 * What the condition pickers load from the scene service (weather, city, timer, lock members).
 */
interface ConditionRepository {
    suspend fun getWeatherList(relationId: Long, conditionGenre: Int): List<WeatherData>

    suspend fun getLockMemberList(relationId: Long, devId: String): List<LockDeviceMember>

    suspend fun getCityList(): List<LocationCity>

    suspend fun locateCity(lon: Double, lat: Double): LocationCity?

    suspend fun getConditionTypeList(relationId: Long): List<Int>
}
