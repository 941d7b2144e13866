/*
 * Reads the icon style from the extension repository on the I/O dispatcher and wraps it as a
 * Result. Callers therefore need GenerateIconStyleUseCase to have fetched it first.
 */
package com.calverex.smart.scene.core.domain.extension

import com.calverex.smart.scene.model.edit.SceneStyle
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.repository.api.ExtRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The fetched icons and colours; an error while none were fetched.
 */
class LoadIconStyleUseCase(
    private val extRepository: ExtRepository,
    private val ioDispatcher: CoroutineDispatcher,
) {
    suspend operator fun invoke(param: Unit): Result<SceneStyle> = withContext(ioDispatcher) {
        // A non-null style becomes Success, and null becomes Error with the message "no icon
        // style", so no Success ever carries null.
        extRepository.loadIconStyle()?.let { Result.Success(it) } ?: Result.Error(Exception("no icon style"))
    }
}
