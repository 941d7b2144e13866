/*
 * Wraps the scene service's condition callbacks as cancellable suspend functions: weather options,
 * lock members, the city list, a city from coordinates, and the condition types for a relation.
 * Every method has the same shape, resuming with the result or with an Exception holding the error
 * message. List results turn null into an empty list.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.condition.LockDeviceMember
import com.calverex.smart.scene.model.condition.WeatherData
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class DefaultConditionRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val sceneDb: SceneDataBase,
) : ConditionRepository {
    /**
     * Cancelling the caller ends the wait but does not stop the service request, because no
     * cancellation handler is registered; a callback that arrives later is ignored.
     */
    override suspend fun getWeatherList(relationId: Long, conditionGenre: Int): List<WeatherData> = suspendCancellableCoroutine {
        sceneService.conditionService().getWeatherList(relationId, conditionGenre, object : IResultCallback<List<WeatherData>> {
            override fun onSuccess(result: List<WeatherData>?) {
                // A null list means there are no weather options, not that the call failed.
                it.resume(result.orEmpty())
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // Only the message is kept and the error code is dropped, so callers cannot tell
                // failures apart by code.
                it.resumeWithException(Exception(errorMessage))
            }
        })
    }

    override suspend fun getLockMemberList(relationId: Long, devId: String): List<LockDeviceMember> = suspendCancellableCoroutine {
        sceneService.conditionService().getLockMemberList(relationId, devId, object : IResultCallback<List<LockDeviceMember>> {
            override fun onSuccess(result: List<LockDeviceMember>?) {
                it.resume(result.orEmpty())
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                it.resumeWithException(Exception(errorMessage))
            }
        })
    }

    override suspend fun getCityList(): List<LocationCity> = suspendCancellableCoroutine {
        sceneService.conditionService().getCityList(object : IResultCallback<List<LocationCity>> {
            override fun onSuccess(result: List<LocationCity>?) {
                it.resume(result.orEmpty())
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                it.resumeWithException(Exception(errorMessage))
            }
        })
    }

    /**
     * Coordinates are passed longitude first, in the order the service method takes them.
     */
    override suspend fun locateCity(lon: Double, lat: Double): LocationCity? = suspendCancellableCoroutine {
        sceneService.conditionService().getCityByCoordinate(lon, lat, object : IResultCallback<LocationCity> {
            override fun onSuccess(result: LocationCity?) {
                // Unlike the list calls, a null city is passed through unchanged, so the caller
                // must handle the case of no match.
                it.resume(result)
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                it.resumeWithException(Exception(errorMessage))
            }
        })
    }

    /**
     * Condition types come back as plain integers, and null becomes an empty list.
     */
    override suspend fun getConditionTypeList(relationId: Long): List<Int> = suspendCancellableCoroutine {
        sceneService.conditionService().getConditionTypeList(relationId, object : IResultCallback<List<Int>> {
            override fun onSuccess(result: List<Int>?) {
                it.resume(result.orEmpty())
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                it.resumeWithException(Exception(errorMessage))
            }
        })
    }
}
