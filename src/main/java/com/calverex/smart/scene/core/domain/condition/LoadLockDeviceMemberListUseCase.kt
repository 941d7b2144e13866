/*
 * Queries the lock members of one device in the current home on the IO dispatcher and wraps the
 * list in a Result.
 */
package com.calverex.smart.scene.core.domain.condition

import com.calverex.smart.scene.model.condition.LockDeviceMember
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.util.RelationUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The members who can open the door lock of the current home.
 */
class LoadLockDeviceMemberListUseCase(
    private val conditionRepository: ConditionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(devId: String): Result<List<LockDeviceMember>> = withContext(ioDispatcher) {
        try {
            // The home comes from the relation id read at call time and the device from the
            // caller; any Exception becomes Error.
            Result.Success(conditionRepository.getLockMemberList(RelationUtil.relationId, devId))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
