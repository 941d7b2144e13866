package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.EditSceneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The device condition being edited, as the lock-member page is handed it; that page reads the
 * edited scene's condition itself, so nothing here is called yet.
 */
class LoadEditDeviceDetailUseCase(
    private val editSceneRepository: EditSceneRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
