package com.calverex.smart.scene.core.domain.edit

import com.calverex.smart.scene.repository.api.FamilySettingRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The home's scene settings (location, units); the view model is handed it, nothing calls it yet.
 */
class FamilySettingUseCase(
    private val repository: FamilySettingRepository,
    private val ioDispatcher: CoroutineDispatcher,
)
