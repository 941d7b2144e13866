/*
 * Tells whether a gateway is online from local device data, and fetches and caches the scene icon
 * style from the scene service. loadIconStyle returns null until generateIconStyle has finished
 * successfully, and all callers of this singleton share the one cached value.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.model.edit.SceneStyle
import com.calverex.smart.scene.repository.api.ExtRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class DefaultExtRepository @Inject constructor(
    private val sceneService: ISceneService,
) : ExtRepository {
    /**
     * Volatile, so a style written after the fetch is visible to loadIconStyle on another thread.
     */
    @Volatile
    private var iconStyle: SceneStyle? = null

    override fun isGatewayOnline(gatewayId: String): Boolean =
        ThingHomeSdk.getDataInstance().getDeviceBean(gatewayId)?.isOnline == true

    override suspend fun generateIconStyle() {
        iconStyle = suspendCancellableCoroutine { continuation ->
            sceneService.basicService().getIconStyle(object : IResultCallback<SceneStyle> {
                override fun onSuccess(result: SceneStyle?) {
                    continuation.resume(result)
                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // On error the assignment never happens, so the previously cached style stays.
                    continuation.resumeWithException(Exception(errorMessage))
                }
            })
        }
    }

    override fun loadIconStyle(): SceneStyle? = iconStyle
}
