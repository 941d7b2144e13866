package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.repository.api.DeviceRepository
import com.calverex.smart.scene.source.DeviceDataSource
import com.calverex.smart.sdk.bean.DeviceBean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultDeviceRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val deviceDataSource: DeviceDataSource,
) : DeviceRepository {
    override fun getDevice(devId: String): DeviceBean? = deviceDataSource.getDevice(devId)
}
