package com.calverex.smart.scene.core.domain.action

import com.calverex.smart.scene.repository.api.ActionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Whether the account's SMS notices can be sent: their package is bought and in force
 * (status "1"; "0" not bought, "2" expired, "3" used up). An unanswered query counts as not.
 */
class LoadSmsStatusUseCase(
    private val actionRepository: ActionRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Unit): Boolean = withContext(ioDispatcher) {
        try {
            actionRepository.getSmsPushPackage().packageStatus == "1"
        } catch (e: Exception) {
            false
        }
    }
}
