package com.calverex.smart.scene.construct.extension

import androidx.lifecycle.ViewModel
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.core.domain.extension.LocateCityByCityIdUseCase
import javax.inject.Inject

/**
 * The effective period of an automation, as the app's Hilt component builds it; no screen in the
 * tree uses it yet.
 */
class EffectivePeriodViewModel @Inject constructor(
    private val locateCityByCoordinateUseCase: LocateCityByCoordinateUseCase,
    private val locateCityByCityIdUseCase: LocateCityByCityIdUseCase,
    private val familySettingUseCase: FamilySettingUseCase,
) : ViewModel()
