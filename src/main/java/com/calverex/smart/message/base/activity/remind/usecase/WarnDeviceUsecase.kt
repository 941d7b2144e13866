/*
 * Passes each request to the repository with the server type's value and wraps it in execute, so
 * failures come back as Result.Error instead of being thrown. The device list is fetched by page
 * number with a fixed size of PAGE_SIZE, and onDestroy releases the repository.
 */
package com.calverex.smart.message.base.activity.remind.usecase

import com.calverex.smart.message.base.activity.remind.repository.AlarmRemindRepository
import com.calverex.smart.message.base.activity.remind.usecase.base.Result
import com.calverex.smart.message.base.activity.remind.usecase.base.UseCase
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.personal.core.bean.WarnDeviceConfig

/** The devices of a home that the paid alarm service covers, and the alarms each one sends. */
class WarnDeviceUsecase(private val repo: AlarmRemindRepository) : UseCase() {

    suspend fun getWarnDeviceList(gid: String, serverType: ServerType, pageNo: Int): Result<WarnDeviceBean> =
        execute { repo.getWarnDeviceList(gid, serverType.value, pageNo, PAGE_SIZE) }

    suspend fun getWarnDeviceConfig(gid: String, serverType: ServerType, deviceId: String): Result<ArrayList<WarnDeviceConfig>> =
        execute { repo.getWarnDeviceConfig(gid, serverType.value, deviceId) }

    /**
     * configIds is sent as a single string, exactly as given.
     */
    suspend fun updateWarnDeviceConfig(gid: String, serverType: ServerType, deviceId: String, configIds: String): Result<Boolean> =
        execute { repo.updateWarnDeviceConfig(gid, serverType.value, deviceId, configIds) }

    override fun onDestroy() {
        repo.onDestroy()
    }

    companion object {
        /**
         * Number of rows requested for each list page.
         */
        const val PAGE_SIZE = 20
    }
}
