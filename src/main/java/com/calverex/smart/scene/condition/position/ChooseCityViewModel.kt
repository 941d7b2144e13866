package com.calverex.smart.scene.condition.position

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calverex.smart.scene.core.domain.condition.LoadCityListUseCase
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import javax.inject.Inject

/**
 * The city picker of a weather condition, as the app's Hilt component builds it; no screen in the
 * tree uses it yet.
 */
class ChooseCityViewModel @Inject constructor(
    private val locateCityByCoordinateUseCase: LocateCityByCoordinateUseCase,
    private val loadCityListUseCase: LoadCityListUseCase,
    private val familySettingUseCase: FamilySettingUseCase,
    private val context: Context,
) : ViewModel()
