/*
 * Loads, on the IO dispatcher, the ids that a home's device choosers offer, each wrapped in a
 * Result that turns any thrown Exception into Error. The abstract base holds the one query, and
 * its four subclasses differ only in the DeviceListKind they pass, so one method serves
 * conditions, status conditions, locks and faces. Actions use a separate query that returns
 * devices and groups together. The mesh-only variant reuses that action query and keeps only the
 * device ids whose device has a mesh id.
 */
package com.calverex.smart.scene.core.domain.device

import com.calverex.smart.scene.model.device.ActionDeviceGroupId
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.DeviceListKind
import com.calverex.smart.scene.repository.api.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The device choosers' lists: the ids of a home's devices (and groups, for actions) that a
 * condition or an action can use.
 */
abstract class LoadConditionDeviceIdsUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val kind: DeviceListKind,
) {
    suspend operator fun invoke(relationId: Long): Result<List<String>> = withContext(ioDispatcher) {
        try {
            // The kind fixed by the subclass decides which list the repository returns for this
            // relation id.
            Result.Success(deviceRepository.getConditionDeviceIds(relationId, kind))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}

class LoadConditionDeviceListUseCase(deviceRepository: DeviceRepository, ioDispatcher: CoroutineDispatcher) :
    LoadConditionDeviceIdsUseCase(deviceRepository, ioDispatcher, DeviceListKind.CONDITION)

class LoadStatusConditionDeviceListUseCase(deviceRepository: DeviceRepository, ioDispatcher: CoroutineDispatcher) :
    LoadConditionDeviceIdsUseCase(deviceRepository, ioDispatcher, DeviceListKind.STATUS_CONDITION)

class LoadLockDeviceListUseCase(deviceRepository: DeviceRepository, ioDispatcher: CoroutineDispatcher) :
    LoadConditionDeviceIdsUseCase(deviceRepository, ioDispatcher, DeviceListKind.LOCK)

class LoadFaceDeviceListUseCase(deviceRepository: DeviceRepository, ioDispatcher: CoroutineDispatcher) :
    LoadConditionDeviceIdsUseCase(deviceRepository, ioDispatcher, DeviceListKind.FACE)

class LoadActionDeviceListUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long): Result<ActionDeviceGroupId> = withContext(ioDispatcher) {
        try {
            Result.Success(deviceRepository.getActionDeviceGroupIds(relationId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}

/**
 * The devices a scene without a gateway can use: those on a mesh, which run group commands
 * themselves.
 */
class LoadDevOptionalListUnderGroupUseCase(
    private val deviceRepository: DeviceRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(relationId: Long): Result<List<String>> = withContext(ioDispatcher) {
        try {
            // Null device ids become an empty list, and a device that the repository doesn't know
            // or that has a blank mesh id is dropped: for ids a, b and c, where a has mesh id m1,
            // b has a blank one and c is unknown, only a remains.
            Result.Success(deviceRepository.getActionDeviceGroupIds(relationId).deviceIds.orEmpty().filter {
                !deviceRepository.getDevice(it)?.meshId.isNullOrBlank()
            })
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
